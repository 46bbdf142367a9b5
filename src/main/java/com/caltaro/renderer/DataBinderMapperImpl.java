/*
 * Maps nine layout resource ids to their generated binding classes, and maps tags back to layout
 * ids. getDataBinder looks the layout id up in layoutIndexes, then compares the root view's tag
 * with one exact string before building the binding, so an untagged view or a wrong tag throws.
 * getLayoutId and convertBrIdToString answer reverse lookups from two static tables.
 * collectDependencies hands the data binding runtime the mappers of three other modules alongside
 * this one.
 */
package com.caltaro.renderer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltaro.renderer.databinding.ActivityCropPhotoBindingImpl;
import com.caltaro.renderer.databinding.DialogBeautyBottomBindingImpl;
import com.caltaro.renderer.databinding.DialogBeautyDownloadTipBindingImpl;
import com.caltaro.renderer.databinding.DialogFaceBeautyGroupBindingImpl;
import com.caltaro.renderer.databinding.DialogStickerBottomBindingImpl;
import com.caltaro.renderer.databinding.ItemBeautyFilterBindingImpl;
import com.caltaro.renderer.databinding.ItemBeautyStickerBindingImpl;
import com.caltaro.renderer.databinding.ItemPhotoBeautyBindingImpl;
import com.caltaro.renderer.databinding.LayoutBeautyDownloadProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each R.layout id to a case number from 1 to 9; SparseIntArray.get returns 0 for an absent
   * key, which is why no case uses 0.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(9);

  static {
    layoutIndexes.put(R.layout.activity_crop_photo, 1);
    layoutIndexes.put(R.layout.dialog_beauty_bottom, 2);
    layoutIndexes.put(R.layout.dialog_beauty_download_tip, 3);
    layoutIndexes.put(R.layout.dialog_face_beauty_group, 4);
    layoutIndexes.put(R.layout.dialog_sticker_bottom, 5);
    layoutIndexes.put(R.layout.item_beauty_filter, 6);
    layoutIndexes.put(R.layout.item_beauty_sticker, 7);
    layoutIndexes.put(R.layout.item_photo_beauty, 8);
    layoutIndexes.put(R.layout.layout_beauty_download_progress, 9);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, skips the switch and returns null instead of throwing.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout listed here needs its tag, so a null tag fails before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag is compared with equals, so any other tag, including the tag of another layout
          // in this table, reaches the throw below.
          if ("layout/activity_crop_photo_0".equals(tag)) {
            return new ActivityCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_photo is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_beauty_bottom_0".equals(tag)) {
            return new DialogBeautyBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beauty_bottom is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_beauty_download_tip_0".equals(tag)) {
            return new DialogBeautyDownloadTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beauty_download_tip is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_face_beauty_group_0".equals(tag)) {
            return new DialogFaceBeautyGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_face_beauty_group is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_sticker_bottom_0".equals(tag)) {
            return new DialogStickerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_bottom is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_beauty_filter_0".equals(tag)) {
            return new ItemBeautyFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beauty_filter is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_beauty_sticker_0".equals(tag)) {
            return new ItemBeautyStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_beauty_sticker is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_photo_beauty_0".equals(tag)) {
            return new ItemPhotoBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo_beauty is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_beauty_download_progress_0".equals(tag)) {
            return new LayoutBeautyDownloadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_beauty_download_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout falls through to null once the first view's tag
      // has passed the null check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value used for a missing layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call; capacity 3 matches the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, its table is built on the first call to convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Ids run from 0 to 15 with no gaps, and id 0 is _all.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "coverData");
      sKeys.put(3, "data");
      sKeys.put(4, "entity");
      sKeys.put(5, "groupInfo");
      sKeys.put(6, "isAutoAccept");
      sKeys.put(7, "isCameraPermission");
      sKeys.put(8, "isExternalStoragePermission");
      sKeys.put(9, "isMicroPhonePermission");
      sKeys.put(10, "isShowCameraPermission");
      sKeys.put(11, "isShowMicroPhonePermission");
      sKeys.put(12, "isShowMuteFlag");
      sKeys.put(13, "leftPositionInfo");
      sKeys.put(14, "rightPositionInfo");
      sKeys.put(15, "video");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder, mapping each tested string to the layout
   * whose case accepts it; the table is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // These keys and layouts must stay in step with layoutIndexes and with the switch cases, or
      // getLayoutId and getDataBinder will disagree about a layout.
      sKeys.put("layout/activity_crop_photo_0", R.layout.activity_crop_photo);
      sKeys.put("layout/dialog_beauty_bottom_0", R.layout.dialog_beauty_bottom);
      sKeys.put("layout/dialog_beauty_download_tip_0", R.layout.dialog_beauty_download_tip);
      sKeys.put("layout/dialog_face_beauty_group_0", R.layout.dialog_face_beauty_group);
      sKeys.put("layout/dialog_sticker_bottom_0", R.layout.dialog_sticker_bottom);
      sKeys.put("layout/item_beauty_filter_0", R.layout.item_beauty_filter);
      sKeys.put("layout/item_beauty_sticker_0", R.layout.item_beauty_sticker);
      sKeys.put("layout/item_photo_beauty_0", R.layout.item_photo_beauty);
      sKeys.put("layout/layout_beauty_download_progress_0", R.layout.layout_beauty_download_progress);
    }
  }
}

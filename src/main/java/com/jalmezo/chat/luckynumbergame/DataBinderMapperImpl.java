/*
 * Maps the lucky number game's layout resources to their data binding classes. A layout id is
 * first turned into a local case number through layoutIds. The view's root tag must then match the
 * expected tag for that layout before the binding is built. LayoutIdLookup does the reverse lookup
 * from tag to layout id, and BrIdLookup turns bindable property ids into names. Mappers from two
 * other modules are reported as dependencies so that their layouts and ids resolve as well.
 */
package com.jalmezo.chat.luckynumbergame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumberLoseBindingImpl;
import com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumberNotInvolvedBindingImpl;
import com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumberWinBindingImpl;
import com.jalmezo.chat.luckynumbergame.databinding.DialogLuckNumbercOnfirmBindingImpl;
import com.jalmezo.chat.luckynumbergame.databinding.LiveItemLuckyNumberBindingImpl;
import com.jalmezo.chat.luckynumbergame.databinding.LuckyEndLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource layout id to the local case number used by the switch in getDataBinder;
   * SparseIntArray.get returns 0 for an absent key, and the callers read 0 as not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.dialog_luck_number_lose, 2);
    layoutIds.put(R.layout.dialog_luck_number_not_involved, 3);
    layoutIds.put(R.layout.dialog_luck_number_win, 4);
    layoutIds.put(R.layout.dialog_luck_numberc_onfirm, 5);
    layoutIds.put(R.layout.live_item_lucky_number, 6);
    layoutIds.put(R.layout.lucky_end_layout, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added below, which let bindings and property ids from the
    // base adapters library and the common module resolve alongside this module's own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lucky_end_layout gives 7, while a layout from another module gives 0 and
    // falls through to the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout the view was inflated from; comparing it with the expected
      // tag makes a view from another layout throw instead of being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          throw new IllegalArgumentException("The tag for dialog_luck_number is invalid. Received: " + tag);
        }
        // Each layout accepts only its _0 tag, so each case checks one string and throws with the
        // received tag on any other value.
        case  2: {
          if ("layout/dialog_luck_number_lose_0".equals(tag)) {
            return new DialogLuckNumberLoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_number_lose is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_luck_number_not_involved_0".equals(tag)) {
            return new DialogLuckNumberNotInvolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_number_not_involved is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_luck_number_win_0".equals(tag)) {
            return new DialogLuckNumberWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_number_win is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_luck_numberc_onfirm_0".equals(tag)) {
            return new DialogLuckNumbercOnfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_numberc_onfirm is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/live_item_lucky_number_0".equals(tag)) {
            return new LiveItemLuckyNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_item_lucky_number is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/lucky_end_layout_0".equals(tag)) {
            return new LuckyEndLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_end_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and every
      // other path ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/lucky_end_layout_0" gives R.layout.lucky_end_layout; a tag not in the map
    // gives null here and 0 is returned.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that brIdNames does not hold.
    String tmpVal = BrIdLookup.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdLookup {
    /**
     * Ids 0 to 13 with the property names used in bindings, read by convertBrIdToString.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(14);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "betInfo");
      brIdNames.put(2, "canClick");
      brIdNames.put(3, "click");
      brIdNames.put(4, "coverData");
      brIdNames.put(5, "data");
      brIdNames.put(6, "entity");
      brIdNames.put(7, "isFemale");
      brIdNames.put(8, "isShowDownloadIcon");
      brIdNames.put(9, "isShowHistory");
      brIdNames.put(10, "isShowScoreView");
      brIdNames.put(11, "leftPositionInfo");
      brIdNames.put(12, "rightPositionInfo");
      brIdNames.put(13, "scoreLevel");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Keys are the same root tags checked in getDataBinder and values are layout ids, so a tag
     * passed through getLayoutId and then layoutIds reaches the matching case.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(7);

    static {
      layoutIdsByName.put("layout/dialog_luck_number_lose_0", R.layout.dialog_luck_number_lose);
      layoutIdsByName.put("layout/dialog_luck_number_not_involved_0", R.layout.dialog_luck_number_not_involved);
      layoutIdsByName.put("layout/dialog_luck_number_win_0", R.layout.dialog_luck_number_win);
      layoutIdsByName.put("layout/dialog_luck_numberc_onfirm_0", R.layout.dialog_luck_numberc_onfirm);
      layoutIdsByName.put("layout/live_item_lucky_number_0", R.layout.live_item_lucky_number);
      layoutIdsByName.put("layout/lucky_end_layout_0", R.layout.lucky_end_layout);
    }
  }
}

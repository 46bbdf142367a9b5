/*
 * Turns layout resource ids and root-view tags into the turntable module's binding objects.
 * getDataBinder first translates an R.layout id through layoutIdMap into a local constant from 1
 * to 7. It then compares the root view's tag with the expected "layout/<name>_0" string before it
 * constructs the matching binding. getLayoutId goes the other way, from a tag to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString gives a variable name through
 * InnerBrLookup. collectDependencies returns two further mappers: the base adapters one and the
 * commonmodule one.
 */
package com.jalmezo.turntablegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.turntablegame.databinding.DialogTurntableArBindingImpl;
import com.jalmezo.turntablegame.databinding.DialogTurntableBindingImpl;
import com.jalmezo.turntablegame.databinding.TurntableConfirmLayoutBindingImpl;
import com.jalmezo.turntablegame.databinding.TurntableEndLayoutArBindingImpl;
import com.jalmezo.turntablegame.databinding.TurntableEndLayoutBindingImpl;
import com.jalmezo.turntablegame.databinding.TurntableLayoutArBindingImpl;
import com.jalmezo.turntablegame.databinding.TurntableLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for a layout this module does not own.
   */
  private static final int LAYOUT_DIALOGTURNTABLE = 1;

  private static final int LAYOUT_DIALOGTURNTABLEAR = 2;

  private static final int LAYOUT_TURNTABLECONFIRMLAYOUT = 3;

  private static final int LAYOUT_TURNTABLEENDLAYOUT = 4;

  private static final int LAYOUT_TURNTABLEENDLAYOUTAR = 5;

  private static final int LAYOUT_TURNTABLELAYOUT = 6;

  private static final int LAYOUT_TURNTABLELAYOUTAR = 7;

  /**
   * Keyed by R.layout id, with values from the constants above. The values must stay in step with
   * the switch cases in both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

  static {
    layoutIdMap.put(R.layout.dialog_turntable, LAYOUT_DIALOGTURNTABLE);
    layoutIdMap.put(R.layout.dialog_turntable_ar, LAYOUT_DIALOGTURNTABLEAR);
    layoutIdMap.put(R.layout.turntable_confirm_layout, LAYOUT_TURNTABLECONFIRMLAYOUT);
    layoutIdMap.put(R.layout.turntable_end_layout, LAYOUT_TURNTABLEENDLAYOUT);
    layoutIdMap.put(R.layout.turntable_end_layout_ar, LAYOUT_TURNTABLEENDLAYOUTAR);
    layoutIdMap.put(R.layout.turntable_layout, LAYOUT_TURNTABLELAYOUT);
    layoutIdMap.put(R.layout.turntable_layout_ar, LAYOUT_TURNTABLELAYOUTAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the map gives 0, so the whole block is skipped and null is
    // returned. For example, R.layout.turntable_layout gives 6 and reaches the
    // LAYOUT_TURNTABLELAYOUT case.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper owns, a root without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The two dialog layouts pass the single root View straight through. The other five wrap
        // it in a one-element View array because their constructors take View[].
        case  LAYOUT_DIALOGTURNTABLE: {
          if("layout/dialog_turntable_0".equals(tag)) {
            return new DialogTurntableBindingImpl(component, view);
          }
          // A mismatched tag throws rather than falling back. For example,
          // "layout/turntable_layout_0" arriving for dialog_turntable fails here.
          throw new IllegalArgumentException("The tag for dialog_turntable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTURNTABLEAR: {
          if("layout/dialog_turntable_ar_0".equals(tag)) {
            return new DialogTurntableArBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_turntable_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLECONFIRMLAYOUT: {
          if("layout/turntable_confirm_layout_0".equals(tag)) {
            return new TurntableConfirmLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for turntable_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLEENDLAYOUT: {
          if("layout/turntable_end_layout_0".equals(tag)) {
            return new TurntableEndLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for turntable_end_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLEENDLAYOUTAR: {
          if("layout/turntable_end_layout_ar_0".equals(tag)) {
            return new TurntableEndLayoutArBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for turntable_end_layout_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLELAYOUT: {
          if("layout/turntable_layout_0".equals(tag)) {
            return new TurntableLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for turntable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLELAYOUTAR: {
          if("layout/turntable_layout_ar_0".equals(tag)) {
            return new TurntableLayoutArBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for turntable_layout_ar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIdMap, since every mapped case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed through unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases only for the five layouts whose constructors take View[]. Ids 1 and
      // 2, the dialog layouts, match no case and reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_TURNTABLECONFIRMLAYOUT: {
          if("layout/turntable_confirm_layout_0".equals(tag)) {
            return new TurntableConfirmLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for turntable_confirm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLEENDLAYOUT: {
          if("layout/turntable_end_layout_0".equals(tag)) {
            return new TurntableEndLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for turntable_end_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLEENDLAYOUTAR: {
          if("layout/turntable_end_layout_ar_0".equals(tag)) {
            return new TurntableEndLayoutArBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for turntable_end_layout_ar is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLELAYOUT: {
          if("layout/turntable_layout_0".equals(tag)) {
            return new TurntableLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for turntable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TURNTABLELAYOUTAR: {
          if("layout/turntable_layout_ar_0".equals(tag)) {
            return new TurntableLayoutArBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for turntable_layout_ar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value that layoutIdMap uses. For example,
    // "layout/dialog_turntable_0" gives R.layout.dialog_turntable.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, such as 14 or a negative value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has capacity for exactly the two mappers that are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids 0 to 13 to their names, with id 0 bound to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "coverData");
      sKeys.put(4, "data");
      sKeys.put(5, "entity");
      sKeys.put(6, "isFemale");
      sKeys.put(7, "isGameEnd");
      sKeys.put(8, "isShowDownloadIcon");
      sKeys.put(9, "isShowHistory");
      sKeys.put(10, "isShowScoreView");
      sKeys.put(11, "leftPositionInfo");
      sKeys.put(12, "rightPositionInfo");
      sKeys.put(13, "scoreLevel");
    }
  }

  /**
   * Reverse of layoutIdMap's keys: it goes from tag string to R.layout id and is used only by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key must be exactly the tag string that getDataBinder compares against. For example,
     * "layout/turntable_layout_0" maps to R.layout.turntable_layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_turntable_0", R.layout.dialog_turntable);
      sKeys.put("layout/dialog_turntable_ar_0", R.layout.dialog_turntable_ar);
      sKeys.put("layout/turntable_confirm_layout_0", R.layout.turntable_confirm_layout);
      sKeys.put("layout/turntable_end_layout_0", R.layout.turntable_end_layout);
      sKeys.put("layout/turntable_end_layout_ar_0", R.layout.turntable_end_layout_ar);
      sKeys.put("layout/turntable_layout_0", R.layout.turntable_layout);
      sKeys.put("layout/turntable_layout_ar_0", R.layout.turntable_layout_ar);
    }
  }
}

/*
 * Maps this module's layout resource ids and view tags to the binding classes that wrap inflated
 * views, and maps binding variable ids to their names. A layout id is first turned into a small
 * private index through INTERNAL_LAYOUT_ID_LOOKUP, and that index picks a switch case. The root
 * view's tag then picks which binding class to build, because three layouts also have versions in
 * the layout-ur and layout-ar resource directories. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns a numeric variable id into its name.
 * collectDependencies returns the mappers of the libraries this module depends on.
 */
package com.ixrirex.racegame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.databinding.DialogBetConfirmBindingImpl;
import com.ixrirex.racegame.databinding.DialogSpeedRankBindingImpl;
import com.ixrirex.racegame.databinding.ItemSpeedRankBindingImpl;
import com.ixrirex.racegame.databinding.LayoutCarBetBindingArImpl;
import com.ixrirex.racegame.databinding.LayoutCarBetBindingImpl;
import com.ixrirex.racegame.databinding.LayoutCarBetBindingUrImpl;
import com.ixrirex.racegame.databinding.LayoutGameBetBindingArImpl;
import com.ixrirex.racegame.databinding.LayoutGameBetBindingImpl;
import com.ixrirex.racegame.databinding.LayoutGameBetBindingUrImpl;
import com.ixrirex.racegame.databinding.LayoutRaceGameSmallWindowBindingImpl;
import com.ixrirex.racegame.databinding.LayoutTrackBindingImpl;
import com.ixrirex.racegame.databinding.RacegameEndViewBindingImpl;
import com.ixrirex.racegame.databinding.RacegameLoadingBindingImpl;
import com.ixrirex.racegame.databinding.RacegameMainBindingImpl;
import com.ixrirex.racegame.databinding.RacegameMainFragementBindingImpl;
import com.ixrirex.racegame.databinding.RacegameStartBindingImpl;
import com.ixrirex.racegame.databinding.RacegameStartCarItemBindingImpl;
import com.ixrirex.racegame.databinding.RacegameStartGoItemBindingArImpl;
import com.ixrirex.racegame.databinding.RacegameStartGoItemBindingImpl;
import com.ixrirex.racegame.databinding.RacegameStartGoItemBindingUrImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once by static initializers, so every instance shares the same
 * tables and the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_DIALOGBETCONFIRM = 1;

  private static final int LAYOUT_DIALOGSPEEDRANK = 2;

  private static final int LAYOUT_ITEMSPEEDRANK = 3;

  private static final int LAYOUT_LAYOUTCARBET = 4;

  private static final int LAYOUT_LAYOUTGAMEBET = 5;

  private static final int LAYOUT_LAYOUTRACEGAMESMALLWINDOW = 6;

  private static final int LAYOUT_LAYOUTTRACK = 7;

  private static final int LAYOUT_RACEGAMEENDVIEW = 8;

  private static final int LAYOUT_RACEGAMELOADING = 9;

  private static final int LAYOUT_RACEGAMEMAIN = 10;

  private static final int LAYOUT_RACEGAMEMAINFRAGEMENT = 11;

  private static final int LAYOUT_RACEGAMESTART = 12;

  private static final int LAYOUT_RACEGAMESTARTCARITEM = 13;

  private static final int LAYOUT_RACEGAMESTARTGOITEM = 14;

  /**
   * Keys are R.layout ids and values are the indexes above. The capacity of 14 is one slot per
   * layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout has one entry here, even when it has several tagged versions. The version is
    // resolved later from the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_confirm, LAYOUT_DIALOGBETCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_rank, LAYOUT_DIALOGSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed_rank, LAYOUT_ITEMSPEEDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_car_bet, LAYOUT_LAYOUTCARBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_bet, LAYOUT_LAYOUTGAMEBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_race_game_small_window, LAYOUT_LAYOUTRACEGAMESMALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track, LAYOUT_LAYOUTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_end_view, LAYOUT_RACEGAMEENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_loading, LAYOUT_RACEGAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_main, LAYOUT_RACEGAMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_main_fragement, LAYOUT_RACEGAMEMAINFRAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_start, LAYOUT_RACEGAMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_start_car_item, LAYOUT_RACEGAMESTARTCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.racegame_start_go_item, LAYOUT_RACEGAMESTARTGOITEM);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when the layout id is
   * not one of this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_car_bet gives 4, while an id from another module gives the
    // default 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, and a view without a
      // tag is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBETCONFIRM: {
          // The comparison calls equals on the string constant, so a tag that is not a String
          // fails the check and reaches the exception instead of throwing a ClassCastException.
          if ("layout/dialog_bet_confirm_0".equals(tag)) {
            return new DialogBetConfirmBindingImpl(component, view);
          }
          // When the layout id matches but the tag does not, the method throws instead of
          // returning null, so a mismatched view fails at binding time.
          throw new IllegalArgumentException("The tag for dialog_bet_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEEDRANK: {
          if ("layout/dialog_speed_rank_0".equals(tag)) {
            return new DialogSpeedRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDRANK: {
          if ("layout/item_speed_rank_0".equals(tag)) {
            return new ItemSpeedRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARBET: {
          if ("layout/layout_car_bet_0".equals(tag)) {
            return new LayoutCarBetBindingImpl(component, view);
          }
          // Each resource-directory version of this layout has its own tag and its own binding
          // class. The tags are distinct, so the order of these checks does not change the result.
          if ("layout-ur/layout_car_bet_0".equals(tag)) {
            return new LayoutCarBetBindingUrImpl(component, view);
          }
          if ("layout-ar/layout_car_bet_0".equals(tag)) {
            return new LayoutCarBetBindingArImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_car_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMEBET: {
          if ("layout/layout_game_bet_0".equals(tag)) {
            return new LayoutGameBetBindingImpl(component, view);
          }
          if ("layout-ar/layout_game_bet_0".equals(tag)) {
            return new LayoutGameBetBindingArImpl(component, view);
          }
          if ("layout-ur/layout_game_bet_0".equals(tag)) {
            return new LayoutGameBetBindingUrImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_bet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRACEGAMESMALLWINDOW: {
          if ("layout/layout_race_game_small_window_0".equals(tag)) {
            return new LayoutRaceGameSmallWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_race_game_small_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRACK: {
          if ("layout/layout_track_0".equals(tag)) {
            return new LayoutTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_track is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMEENDVIEW: {
          if ("layout/racegame_end_view_0".equals(tag)) {
            return new RacegameEndViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for racegame_end_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMELOADING: {
          if ("layout/racegame_loading_0".equals(tag)) {
            return new RacegameLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for racegame_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMEMAIN: {
          if ("layout/racegame_main_0".equals(tag)) {
            return new RacegameMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for racegame_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMEMAINFRAGEMENT: {
          if ("layout/racegame_main_fragement_0".equals(tag)) {
            return new RacegameMainFragementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for racegame_main_fragement is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMESTART: {
          if ("layout/racegame_start_0".equals(tag)) {
            return new RacegameStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for racegame_start is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMESTARTCARITEM: {
          if ("layout/racegame_start_car_item_0".equals(tag)) {
            // This layout's binding takes an array of root views, so the single view is wrapped in
            // a one-element array. The same holds for racegame_start_go_item below.
            return new RacegameStartCarItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for racegame_start_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMESTARTGOITEM: {
          // Three tags lead to three binding classes for the same layout id, each built from the
          // same one-element array.
          if ("layout-ur/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingUrImpl(component, new View[]{view});
          }
          if ("layout-ar/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingArImpl(component, new View[]{view});
          }
          if ("layout/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for racegame_start_go_item is invalid. Received: " + tag);
        }
      }
    }
    // Only a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP reaches this line, because each
    // index from 1 to 14 has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for layouts whose roots arrive as an array of views. A null or empty array
   * returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but the whole array is handed to the binding
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings take view arrays have cases. Any other index of this
      // module leaves the switch and returns null below, with no tag check beyond the null test.
      switch(localizedLayoutId) {
        case  LAYOUT_RACEGAMESTARTCARITEM: {
          if ("layout/racegame_start_car_item_0".equals(tag)) {
            return new RacegameStartCarItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for racegame_start_car_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RACEGAMESTARTGOITEM: {
          if ("layout-ur/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingUrImpl(component, views);
          }
          if ("layout-ar/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingArImpl(component, views);
          }
          if ("layout/racegame_start_go_item_0".equals(tag)) {
            return new RacegameStartGoItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for racegame_start_go_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns the layout resource id for a root tag, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout-ar/layout_game_bet_0" and "layout/layout_game_bet_0" both give
    // R.layout.layout_game_bet, so every tagged version maps back to the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 20, because SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, in a fixed order. A new list is built on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the mapper from the androidx data binding base adapters library. The other two come
    // from modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 holds "_all". Indexes 1 to 20 follow the alphabetical order of the variable names, so
   * adding a name in the middle shifts every index after it.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 21 covers indexes 0 through 20.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "carInfo");
      sKeys.put(2, "carNoStr");
      sKeys.put(3, "click");
      sKeys.put(4, "clickListener");
      sKeys.put(5, "coverData");
      sKeys.put(6, "data");
      sKeys.put(7, "entity");
      sKeys.put(8, "groupInfo");
      sKeys.put(9, "isAutoAccept");
      sKeys.put(10, "isCameraPermission");
      sKeys.put(11, "isExternalStoragePermission");
      sKeys.put(12, "isMicroPhonePermission");
      sKeys.put(13, "isShowCameraPermission");
      sKeys.put(14, "isShowMicroPhonePermission");
      sKeys.put(15, "isShowMuteFlag");
      sKeys.put(16, "leftPositionInfo");
      sKeys.put(17, "raceGameInfo");
      sKeys.put(18, "rightPositionInfo");
      sKeys.put(19, "showBottomLine");
      sKeys.put(20, "video");
    }
  }

  /**
   * Keyed by root tag. It has 20 entries: layout_car_bet, layout_game_bet and
   * racegame_start_go_item contribute three tags each (9 entries), and the other 11 layouts one
   * each.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 20 up to 32. With the default load factor of 0.75, that allows
     * 24 entries before resizing, so these 20 entries never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/dialog_bet_confirm_0", R.layout.dialog_bet_confirm);
      sKeys.put("layout/dialog_speed_rank_0", R.layout.dialog_speed_rank);
      sKeys.put("layout/item_speed_rank_0", R.layout.item_speed_rank);
      sKeys.put("layout/layout_car_bet_0", R.layout.layout_car_bet);
      sKeys.put("layout-ur/layout_car_bet_0", R.layout.layout_car_bet);
      sKeys.put("layout-ar/layout_car_bet_0", R.layout.layout_car_bet);
      sKeys.put("layout/layout_game_bet_0", R.layout.layout_game_bet);
      sKeys.put("layout-ar/layout_game_bet_0", R.layout.layout_game_bet);
      sKeys.put("layout-ur/layout_game_bet_0", R.layout.layout_game_bet);
      sKeys.put("layout/layout_race_game_small_window_0", R.layout.layout_race_game_small_window);
      sKeys.put("layout/layout_track_0", R.layout.layout_track);
      sKeys.put("layout/racegame_end_view_0", R.layout.racegame_end_view);
      sKeys.put("layout/racegame_loading_0", R.layout.racegame_loading);
      sKeys.put("layout/racegame_main_0", R.layout.racegame_main);
      sKeys.put("layout/racegame_main_fragement_0", R.layout.racegame_main_fragement);
      sKeys.put("layout/racegame_start_0", R.layout.racegame_start);
      sKeys.put("layout/racegame_start_car_item_0", R.layout.racegame_start_car_item);
      sKeys.put("layout-ur/racegame_start_go_item_0", R.layout.racegame_start_go_item);
      sKeys.put("layout-ar/racegame_start_go_item_0", R.layout.racegame_start_go_item);
      sKeys.put("layout/racegame_start_go_item_0", R.layout.racegame_start_go_item);
    }
  }
}

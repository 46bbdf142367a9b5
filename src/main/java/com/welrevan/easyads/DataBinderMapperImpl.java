/*
 * Maps this module's layout resources to their data-binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource ID into a small local number, which
 * picks the binding class to build for a root view whose tag names that layout.
 * InnerLayoutIdLookup goes the other way, from tag string to resource ID, and InnerBrLookup turns
 * bindable-property IDs into names. All three tables are filled once in static initialisers and
 * only read afterwards. Layouts missing from the tables yield null or 0, which leaves them to
 * other mappers such as the one returned by collectDependencies.
 */
package com.welrevan.easyads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.easyads.databinding.ActivityAdWebviewBindingImpl;
import com.welrevan.easyads.databinding.DialogAdContentLayoutBindingImpl;
import com.welrevan.easyads.databinding.EasyadsActivityEarnListLayoutBindingImpl;
import com.welrevan.easyads.databinding.EasyadsActivityTopOffersBindingImpl;
import com.welrevan.easyads.databinding.EasyadsActivityTopOffersDetail2BindingImpl;
import com.welrevan.easyads.databinding.EasyadsFragmentEasyAdsListBindingImpl;
import com.welrevan.easyads.databinding.EasyadsFragmentWithRecyclerviewLayoutBindingImpl;
import com.welrevan.easyads.databinding.ItemBannerImageBindingImpl;
import com.welrevan.easyads.databinding.ItemGsyvideopayBindingImpl;
import com.welrevan.easyads.databinding.ItemViewRankHistoryListLayoutBindingImpl;
import com.welrevan.easyads.databinding.ItemViewRankMonthListLayoutBindingImpl;
import com.welrevan.easyads.databinding.ItemViewTopBannerLayoutBindingImpl;
import com.welrevan.easyads.databinding.ViewAdIncludeViewpagerLayoutBindingImpl;
import com.welrevan.easyads.databinding.ViewGuideMaskLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must
   * mean "not a layout of this mapper". Each of the fourteen layouts has its own number and a
   * matching switch case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADWEBVIEW = 1;

  private static final int LAYOUT_DIALOGADCONTENTLAYOUT = 2;

  private static final int LAYOUT_EASYADSACTIVITYEARNLISTLAYOUT = 3;

  private static final int LAYOUT_EASYADSACTIVITYTOPOFFERS = 4;

  private static final int LAYOUT_EASYADSACTIVITYTOPOFFERSDETAIL2 = 5;

  private static final int LAYOUT_EASYADSFRAGMENTEASYADSLIST = 6;

  private static final int LAYOUT_EASYADSFRAGMENTWITHRECYCLERVIEWLAYOUT = 7;

  private static final int LAYOUT_ITEMBANNERIMAGE = 8;

  private static final int LAYOUT_ITEMGSYVIDEOPAY = 9;

  private static final int LAYOUT_ITEMVIEWRANKHISTORYLISTLAYOUT = 10;

  private static final int LAYOUT_ITEMVIEWRANKMONTHLISTLAYOUT = 11;

  private static final int LAYOUT_ITEMVIEWTOPBANNERLAYOUT = 12;

  private static final int LAYOUT_VIEWADINCLUDEVIEWPAGERLAYOUT = 13;

  private static final int LAYOUT_VIEWGUIDEMASKLAYOUT = 14;

  /**
   * Keyed by R.layout resource ID and valued by the local numbers above; the capacity of 14
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put must agree with a case in getDataBinder and an entry in InnerLayoutIdLookup; a
    // layout added to one table but not the others resolves in one direction only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_webview, LAYOUT_ACTIVITYADWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_content_layout, LAYOUT_DIALOGADCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easyads_activity_earn_list_layout, LAYOUT_EASYADSACTIVITYEARNLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easyads_activity_top_offers, LAYOUT_EASYADSACTIVITYTOPOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easyads_activity_top_offers_detail2, LAYOUT_EASYADSACTIVITYTOPOFFERSDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easyads_fragment_easy_ads_list, LAYOUT_EASYADSFRAGMENTEASYADSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.easyads_fragment_with_recyclerview_layout, LAYOUT_EASYADSFRAGMENTWITHRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_image, LAYOUT_ITEMBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gsyvideopay, LAYOUT_ITEMGSYVIDEOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_rank_history_list_layout, LAYOUT_ITEMVIEWRANKHISTORYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_rank_month_list_layout, LAYOUT_ITEMVIEWRANKMONTHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_top_banner_layout, LAYOUT_ITEMVIEWTOPBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ad_include_viewpager_layout, LAYOUT_VIEWADINCLUDEVIEWPAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_mask_layout, LAYOUT_VIEWGUIDEMASKLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the base-adapters library's mapper alongside this one; the capacity of 1 matches the
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any ID not put in InnerBrLookup, so only ID 0 yields a name
    // here.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_banner_image maps to 8, LAYOUT_ITEMBANNERIMAGE, while a resource ID
    // from another module maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name and variant. A layout of this mapper inflated
      // without a tag cannot be matched, so this throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the tag against the layout whose resource ID was looked up, so a view
      // inflated from one layout but passed with another layout's ID fails the check and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADWEBVIEW: {
          // Tags are compared with equals, so only the exact string of the _0 variant is accepted.
          // For instance, a view tagged "layout/activity_ad_webview_0" gets an
          // ActivityAdWebviewBindingImpl, and any other tag falls through to the exception naming
          // the layout.
          if ("layout/activity_ad_webview_0".equals(tag)) {
            return new ActivityAdWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADCONTENTLAYOUT: {
          if ("layout/dialog_ad_content_layout_0".equals(tag)) {
            return new DialogAdContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EASYADSACTIVITYEARNLISTLAYOUT: {
          if ("layout/easyads_activity_earn_list_layout_0".equals(tag)) {
            return new EasyadsActivityEarnListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easyads_activity_earn_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EASYADSACTIVITYTOPOFFERS: {
          if ("layout/easyads_activity_top_offers_0".equals(tag)) {
            return new EasyadsActivityTopOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easyads_activity_top_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_EASYADSACTIVITYTOPOFFERSDETAIL2: {
          if ("layout/easyads_activity_top_offers_detail2_0".equals(tag)) {
            return new EasyadsActivityTopOffersDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easyads_activity_top_offers_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EASYADSFRAGMENTEASYADSLIST: {
          if ("layout/easyads_fragment_easy_ads_list_0".equals(tag)) {
            return new EasyadsFragmentEasyAdsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easyads_fragment_easy_ads_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EASYADSFRAGMENTWITHRECYCLERVIEWLAYOUT: {
          if ("layout/easyads_fragment_with_recyclerview_layout_0".equals(tag)) {
            return new EasyadsFragmentWithRecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for easyads_fragment_with_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERIMAGE: {
          if ("layout/item_banner_image_0".equals(tag)) {
            return new ItemBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGSYVIDEOPAY: {
          if ("layout/item_gsyvideopay_0".equals(tag)) {
            return new ItemGsyvideopayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gsyvideopay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWRANKHISTORYLISTLAYOUT: {
          if ("layout/item_view_rank_history_list_layout_0".equals(tag)) {
            return new ItemViewRankHistoryListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_rank_history_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWRANKMONTHLISTLAYOUT: {
          if ("layout/item_view_rank_month_list_layout_0".equals(tag)) {
            return new ItemViewRankMonthListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_rank_month_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWTOPBANNERLAYOUT: {
          if ("layout/item_view_top_banner_layout_0".equals(tag)) {
            return new ItemViewTopBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_top_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADINCLUDEVIEWPAGERLAYOUT: {
          if ("layout/view_ad_include_viewpager_layout_0".equals(tag)) {
            return new ViewAdIncludeViewpagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_include_viewpager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDEMASKLAYOUT: {
          if ("layout/view_guide_mask_layout_0".equals(tag)) {
            return new ViewGuideMaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_mask_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag here, and below for any tag not in InnerLayoutIdLookup, so 0 means
    // the tag belongs to no layout of this mapper.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_banner_image_0" returns R.layout.item_banner_image, which
    // getDataBinder then turns into local number 8.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a layout of this mapper whose first view has no
      // tag, this throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout, including those in the table.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Index of bindable-property names; only ID 0, "_all", is present.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tags checked in getDataBinder: each "layout/<name>_0" string maps to its
   * resource ID, and the capacity of 14 matches the entries below.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_ad_webview_0", R.layout.activity_ad_webview);
      sKeys.put("layout/dialog_ad_content_layout_0", R.layout.dialog_ad_content_layout);
      sKeys.put("layout/easyads_activity_earn_list_layout_0", R.layout.easyads_activity_earn_list_layout);
      sKeys.put("layout/easyads_activity_top_offers_0", R.layout.easyads_activity_top_offers);
      sKeys.put("layout/easyads_activity_top_offers_detail2_0", R.layout.easyads_activity_top_offers_detail2);
      sKeys.put("layout/easyads_fragment_easy_ads_list_0", R.layout.easyads_fragment_easy_ads_list);
      sKeys.put("layout/easyads_fragment_with_recyclerview_layout_0", R.layout.easyads_fragment_with_recyclerview_layout);
      sKeys.put("layout/item_banner_image_0", R.layout.item_banner_image);
      sKeys.put("layout/item_gsyvideopay_0", R.layout.item_gsyvideopay);
      sKeys.put("layout/item_view_rank_history_list_layout_0", R.layout.item_view_rank_history_list_layout);
      sKeys.put("layout/item_view_rank_month_list_layout_0", R.layout.item_view_rank_month_list_layout);
      sKeys.put("layout/item_view_top_banner_layout_0", R.layout.item_view_top_banner_layout);
      sKeys.put("layout/view_ad_include_viewpager_layout_0", R.layout.view_ad_include_viewpager_layout);
      sKeys.put("layout/view_guide_mask_layout_0", R.layout.view_guide_mask_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}

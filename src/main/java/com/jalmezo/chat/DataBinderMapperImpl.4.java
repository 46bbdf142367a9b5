/*
 * Turns a root view and a small internal layout id into the data binding object for one of 50
 * layouts, and turns binding variable ids back into their names. createBinding2 switches on the
 * id, compares the view's tag with the exact string for that layout's root, and then either builds
 * the matching BindingImpl from the given component and view or throws IllegalArgumentException.
 * Ids outside 151 to 200 fall through and get null. convertBrIdToString reads InnerBrLookup.sKeys,
 * whose static block stores the single pair 0 to "_all". INTERNAL_LAYOUT_ID_LOOKUP is shared
 * static state that is created here with room for 340 entries, and no method in this class reads
 * it.
 */
package com.jalmezo.chat;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.FragmentLiveRoomNearbyListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomPrepareBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSingleLineMatchingBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSingleListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSinglePkBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSinglePkMatchingBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveSpecialRoomListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveViewpagerMainBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveWrapperBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageCenterBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageCenterHeaderItemBindingImpl;
import com.jalmezo.chat.databinding.FragmentMessageStrangeBindingImpl;
import com.jalmezo.chat.databinding.FragmentNearbyBindingImpl;
import com.jalmezo.chat.databinding.FragmentNewCardLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentPartyTabBindingImpl;
import com.jalmezo.chat.databinding.FragmentPopularBindingImpl;
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyBindingImpl;
import com.jalmezo.chat.databinding.FragmentSingleLiveNearbyFemaleBindingImpl;
import com.jalmezo.chat.databinding.FragmentSongListBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskListBindingImpl;
import com.jalmezo.chat.databinding.FragmentTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.FragmentUserDetailBindingImpl;
import com.jalmezo.chat.databinding.FragmentUserReceivedGiftLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardGiftBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskRewardBindingImpl;
import com.jalmezo.chat.databinding.IncludeItemTaskRewardGiftBindingImpl;
import com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListDislikeLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeLiveRecommendRoomItemBindingImpl;
import com.jalmezo.chat.databinding.IncludePartyTypeLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemAppLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEffectBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEffectTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackEmptyBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackSecondTitleBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackTitleBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolsInUseBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackToolsListBindingImpl;
import com.jalmezo.chat.databinding.ItemBackpackUserEffectBindingImpl;
import com.jalmezo.chat.databinding.ItemBannerPosterBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryImageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumPhotoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumVideoLayoutBindingImpl;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime can ask it for bindings and
 * variable names. It keeps no instance fields: all of its state is static and shared by every
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 340 is only the starting capacity of the SparseIntArray, which grows if more entries are
   * added. Nothing in this class puts keys into it or reads from it, so any code that does so owns
   * its contents. Because the field is public, static and mutable, any caller can change it for
   * every mapper at once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  /**
   * Each LAYOUT_ constant is the internal id that createBinding2 switches on. Together they fill
   * 151 to 200 with no gaps. The values must stay distinct, because two equal constants would
   * become duplicate case labels and the class would not compile. Changing a value changes which
   * id builds which binding.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMNEARBYLIST = 151;

  private static final int LAYOUT_FRAGMENTLIVEROOMPREPARE = 152;

  private static final int LAYOUT_FRAGMENTLIVESINGLELINEMATCHING = 153;

  private static final int LAYOUT_FRAGMENTLIVESINGLELIST = 154;

  private static final int LAYOUT_FRAGMENTLIVESINGLEPK = 155;

  private static final int LAYOUT_FRAGMENTLIVESINGLEPKMATCHING = 156;

  private static final int LAYOUT_FRAGMENTLIVESPECIALROOMLIST = 157;

  private static final int LAYOUT_FRAGMENTLIVEVIEWPAGERMAIN = 158;

  private static final int LAYOUT_FRAGMENTLIVEWRAPPER = 159;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 160;

  private static final int LAYOUT_FRAGMENTMESSAGECENTERHEADERITEM = 161;

  private static final int LAYOUT_FRAGMENTMESSAGESTRANGE = 162;

  private static final int LAYOUT_FRAGMENTNEARBY = 163;

  private static final int LAYOUT_FRAGMENTNEWCARDLAYOUT = 164;

  private static final int LAYOUT_FRAGMENTPARTYTAB = 165;

  private static final int LAYOUT_FRAGMENTPOPULAR = 166;

  private static final int LAYOUT_FRAGMENTSINGLELIVENEARBY = 167;

  private static final int LAYOUT_FRAGMENTSINGLELIVENEARBYFEMALE = 168;

  private static final int LAYOUT_FRAGMENTSONGLIST = 169;

  private static final int LAYOUT_FRAGMENTTASK = 170;

  private static final int LAYOUT_FRAGMENTTASKLIST = 171;

  private static final int LAYOUT_FRAGMENTTASKREWARDLIST = 172;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 173;

  private static final int LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT = 174;

  private static final int LAYOUT_INCLUDEALBUMITEMLAYOUT = 175;

  private static final int LAYOUT_INCLUDEITEMTASKFEMALEREWARD = 176;

  private static final int LAYOUT_INCLUDEITEMTASKFEMALEREWARDGIFT = 177;

  private static final int LAYOUT_INCLUDEITEMTASKREWARD = 178;

  private static final int LAYOUT_INCLUDEITEMTASKREWARDGIFT = 179;

  private static final int LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT = 180;

  private static final int LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOLAYOUT = 181;

  private static final int LAYOUT_INCLUDELISTDISLIKELAYOUT = 182;

  private static final int LAYOUT_INCLUDELIVERECOMMENDROOMITEM = 183;

  private static final int LAYOUT_INCLUDEPARTYTYPELAYOUT = 184;

  private static final int LAYOUT_ITEMAPPLANGUAGELAYOUT = 185;

  private static final int LAYOUT_ITEMBACKPACKEFFECT = 186;

  private static final int LAYOUT_ITEMBACKPACKEFFECTTYPE = 187;

  private static final int LAYOUT_ITEMBACKPACKEMPTY = 188;

  private static final int LAYOUT_ITEMBACKPACKSECONDTITLE = 189;

  private static final int LAYOUT_ITEMBACKPACKTITLE = 190;

  private static final int LAYOUT_ITEMBACKPACKTOOL = 191;

  private static final int LAYOUT_ITEMBACKPACKTOOLSINUSE = 192;

  private static final int LAYOUT_ITEMBACKPACKTOOLSLIST = 193;

  private static final int LAYOUT_ITEMBACKPACKUSEREFFECT = 194;

  private static final int LAYOUT_ITEMBANNERPOSTER = 195;

  private static final int LAYOUT_ITEMCARDGALLERYIMAGELAYOUT = 196;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEPHOTOALBUMLAYOUT = 197;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEVIDEOALBUMLAYOUT = 198;

  private static final int LAYOUT_ITEMCARDGALLERYPUBLICALBUMPHOTOLAYOUT = 199;

  /**
   * 200 is the top of the range this switch handles. An id of 201 or higher, or below 151, matches
   * no case here and gets null back.
   */
  private static final int LAYOUT_ITEMCARDGALLERYPUBLICALBUMVIDEOLAYOUT = 200;

  /**
   * Does a plain SparseArray lookup, so the cost is a binary search over the stored keys. Touching
   * InnerBrLookup here is what first runs its static block, which means the "_all" entry exists
   * before the first get.
   */
  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  // Creates the binding for internal layout ids 151 to 200, after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case does the same three steps: match the id, check the tag, then construct or throw. A
    // matched case always returns or throws, so control reaches the null at the end only when no
    // case matches.
    switch(internalId) {
      case  LAYOUT_FRAGMENTLIVEROOMNEARBYLIST: {
        // Calls equals on the string literal rather than on tag, so a null tag or a tag that is
        // not a String makes equals return false instead of throwing NullPointerException. The
        // match has to be exact: "layout/fragment_live_room_nearby_list_1" is rejected.
        if ("layout/fragment_live_room_nearby_list_0".equals(tag)) {
          return new FragmentLiveRoomNearbyListBindingImpl(component, view);
        }
        // Puts the layout name and the received tag into the message. A view with no tag throws
        // "The tag for fragment_live_room_nearby_list is invalid. Received: null".
        throw new IllegalArgumentException("The tag for fragment_live_room_nearby_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMPREPARE: {
        if ("layout/fragment_live_room_prepare_0".equals(tag)) {
          return new FragmentLiveRoomPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_prepare is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESINGLELINEMATCHING: {
        if ("layout/fragment_live_single_line_matching_0".equals(tag)) {
          return new FragmentLiveSingleLineMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_line_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESINGLELIST: {
        if ("layout/fragment_live_single_list_0".equals(tag)) {
          return new FragmentLiveSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_list is invalid. Received: " + tag);
      }
      // The ids for fragment_live_single_pk (155) and fragment_live_single_pk_matching (156)
      // differ by one, and so do their tags, so a typo in either constant or tag string sends a
      // view to the wrong binding or makes it throw.
      case  LAYOUT_FRAGMENTLIVESINGLEPK: {
        if ("layout/fragment_live_single_pk_0".equals(tag)) {
          return new FragmentLiveSinglePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESINGLEPKMATCHING: {
        if ("layout/fragment_live_single_pk_matching_0".equals(tag)) {
          return new FragmentLiveSinglePkMatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_single_pk_matching is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESPECIALROOMLIST: {
        if ("layout/fragment_live_special_room_list_0".equals(tag)) {
          return new FragmentLiveSpecialRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_special_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEVIEWPAGERMAIN: {
        if ("layout/fragment_live_viewpager_main_0".equals(tag)) {
          return new FragmentLiveViewpagerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_viewpager_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEWRAPPER: {
        if ("layout/fragment_live_wrapper_0".equals(tag)) {
          return new FragmentLiveWrapperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wrapper is invalid. Received: " + tag);
      }
      // The tag for this case, "layout/fragment_message_center_0", is a prefix-like neighbour of
      // the header item's "layout/fragment_message_center_header_item_0". Because equals compares
      // whole strings, a header item root given id 160 is rejected here and does not build a
      // FragmentMessageCenterBindingImpl.
      case  LAYOUT_FRAGMENTMESSAGECENTER: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGECENTERHEADERITEM: {
        if ("layout/fragment_message_center_header_item_0".equals(tag)) {
          return new FragmentMessageCenterHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESTRANGE: {
        if ("layout/fragment_message_strange_0".equals(tag)) {
          return new FragmentMessageStrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_strange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCARDLAYOUT: {
        if ("layout/fragment_new_card_layout_0".equals(tag)) {
          return new FragmentNewCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTYTAB: {
        if ("layout/fragment_party_tab_0".equals(tag)) {
          return new FragmentPartyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOPULAR: {
        if ("layout/fragment_popular_0".equals(tag)) {
          return new FragmentPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular is invalid. Received: " + tag);
      }
      // For id 167 the tag must be "layout/fragment_single_live_nearby_0". The female variant's
      // tag, "layout/fragment_single_live_nearby_female_0", belongs to id 168. Passing 167 with
      // the female tag throws; it never falls through to case 168.
      case  LAYOUT_FRAGMENTSINGLELIVENEARBY: {
        if ("layout/fragment_single_live_nearby_0".equals(tag)) {
          return new FragmentSingleLiveNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLELIVENEARBYFEMALE: {
        if ("layout/fragment_single_live_nearby_female_0".equals(tag)) {
          return new FragmentSingleLiveNearbyFemaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_live_nearby_female is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGLIST: {
        if ("layout/fragment_song_list_0".equals(tag)) {
          return new FragmentSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new FragmentTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKREWARDLIST: {
        if ("layout/fragment_task_reward_list_0".equals(tag)) {
          return new FragmentTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT: {
        if ("layout/fragment_user_received_gift_layout_0".equals(tag)) {
          return new FragmentUserReceivedGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_received_gift_layout is invalid. Received: " + tag);
      }
      // From here the cases cover include_ layouts. They follow the same rule: id and tag must
      // both name the same layout, and a wrong pairing is reported as an invalid tag, not as an
      // unknown id.
      case  LAYOUT_INCLUDEALBUMITEMLAYOUT: {
        if ("layout/include_album_item_layout_0".equals(tag)) {
          return new IncludeAlbumItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_album_item_layout is invalid. Received: " + tag);
      }
      // Ids 176 to 179 cover four related reward layouts, the female and plain versions each with
      // and without gift. Each has its own tag, so for example id 178 with
      // "layout/include_item_task_reward_gift_0" throws, since that tag belongs to 179.
      case  LAYOUT_INCLUDEITEMTASKFEMALEREWARD: {
        if ("layout/include_item_task_female_reward_0".equals(tag)) {
          return new IncludeItemTaskFemaleRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_female_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMTASKFEMALEREWARDGIFT: {
        if ("layout/include_item_task_female_reward_gift_0".equals(tag)) {
          return new IncludeItemTaskFemaleRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_female_reward_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMTASKREWARD: {
        if ("layout/include_item_task_reward_0".equals(tag)) {
          return new IncludeItemTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMTASKREWARDGIFT: {
        if ("layout/include_item_task_reward_gift_0".equals(tag)) {
          return new IncludeItemTaskRewardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_task_reward_gift is invalid. Received: " + tag);
      }
      // The female layout sits at 180, one below the plain layout at 181. That is the reverse of
      // the order of the two task reward pairs above, so the numbering cannot be relied on to
      // place a female variant on a fixed side of its plain twin.
      case  LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT: {
        if ("layout/include_list_country_language_info_female_layout_0".equals(tag)) {
          return new IncludeListCountryLanguageInfoFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_country_language_info_female_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOLAYOUT: {
        if ("layout/include_list_country_language_info_layout_0".equals(tag)) {
          return new IncludeListCountryLanguageInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_country_language_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTDISLIKELAYOUT: {
        if ("layout/include_list_dislike_layout_0".equals(tag)) {
          return new IncludeListDislikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_dislike_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELIVERECOMMENDROOMITEM: {
        if ("layout/include_live_recommend_room_item_0".equals(tag)) {
          return new IncludeLiveRecommendRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_live_recommend_room_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPARTYTYPELAYOUT: {
        if ("layout/include_party_type_layout_0".equals(tag)) {
          return new IncludePartyTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_party_type_layout is invalid. Received: " + tag);
      }
      // From here the cases cover item_ layouts, up to the card gallery entries that end the
      // range.
      case  LAYOUT_ITEMAPPLANGUAGELAYOUT: {
        if ("layout/item_app_language_layout_0".equals(tag)) {
          return new ItemAppLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_language_layout is invalid. Received: " + tag);
      }
      // Ids 186 and 187 are item_backpack_effect and item_backpack_effect_type. For id 186 only
      // "layout/item_backpack_effect_0" is accepted.
      case  LAYOUT_ITEMBACKPACKEFFECT: {
        if ("layout/item_backpack_effect_0".equals(tag)) {
          return new ItemBackpackEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKEFFECTTYPE: {
        if ("layout/item_backpack_effect_type_0".equals(tag)) {
          return new ItemBackpackEffectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_effect_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKEMPTY: {
        if ("layout/item_backpack_empty_0".equals(tag)) {
          return new ItemBackpackEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKSECONDTITLE: {
        if ("layout/item_backpack_second_title_0".equals(tag)) {
          return new ItemBackpackSecondTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_second_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKTITLE: {
        if ("layout/item_backpack_title_0".equals(tag)) {
          return new ItemBackpackTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKTOOL: {
        if ("layout/item_backpack_tool_0".equals(tag)) {
          return new ItemBackpackToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tool is invalid. Received: " + tag);
      }
      // Ids 192 and 193 share the "item_backpack_tools_" start and differ only in "in_use" versus
      // "list". Each has its own case and tag.
      case  LAYOUT_ITEMBACKPACKTOOLSINUSE: {
        if ("layout/item_backpack_tools_in_use_0".equals(tag)) {
          return new ItemBackpackToolsInUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tools_in_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKTOOLSLIST: {
        if ("layout/item_backpack_tools_list_0".equals(tag)) {
          return new ItemBackpackToolsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_tools_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBACKPACKUSEREFFECT: {
        if ("layout/item_backpack_user_effect_0".equals(tag)) {
          return new ItemBackpackUserEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_backpack_user_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERPOSTER: {
        if ("layout/item_banner_poster_0".equals(tag)) {
          return new ItemBannerPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_poster is invalid. Received: " + tag);
      }
      // The last five cases, 196 to 200, are card gallery layouts split into image, private photo
      // and video, and public photo and video. Every one of them needs its own exact tag.
      case  LAYOUT_ITEMCARDGALLERYIMAGELAYOUT: {
        if ("layout/item_card_gallery_image_layout_0".equals(tag)) {
          return new ItemCardGalleryImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_image_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGALLERYPRIVATEPHOTOALBUMLAYOUT: {
        if ("layout/item_card_gallery_private_photo_album_layout_0".equals(tag)) {
          return new ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_private_photo_album_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGALLERYPRIVATEVIDEOALBUMLAYOUT: {
        if ("layout/item_card_gallery_private_video_album_layout_0".equals(tag)) {
          return new ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_private_video_album_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGALLERYPUBLICALBUMPHOTOLAYOUT: {
        if ("layout/item_card_gallery_public_album_photo_layout_0".equals(tag)) {
          return new ItemCardGalleryPublicAlbumPhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_public_album_photo_layout is invalid. Received: " + tag);
      }
      // Last case of the switch. Adding a layout beyond 200 needs a new constant, a new import and
      // a case here.
      case  LAYOUT_ITEMCARDGALLERYPUBLICALBUMVIDEOLAYOUT: {
        if ("layout/item_card_gallery_public_album_video_layout_0".equals(tag)) {
          return new ItemCardGalleryPublicAlbumVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_public_album_video_layout is invalid. Received: " + tag);
      }
    }
    // Reached for any id that matches no case, for example 0, 150 or 201. It is never reached when
    // the tag alone is wrong, because that case throws first. Callers must therefore expect null
    // for ids outside 151 to 200.
    return null;
  }

  // BR id to variable name, for convertBrIdToString.
  public abstract static class InnerBrLookup {
    /**
     * Maps BR variable ids to their names. Like INTERNAL_LAYOUT_ID_LOOKUP it is a public, mutable
     * static, so anything written to it is seen by every mapper instance and by every later call
     * to convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Runs once, when InnerBrLookup is first initialised. After it runs, convertBrIdToString(0)
      // returns "_all", and every other id returns null unless some code adds it to sKeys.
      sKeys.put(0, "_all");
    }
  }
}

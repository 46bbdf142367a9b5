/*
 * Turns a layout number, a view and that view's tag into a matching generated data binding object,
 * for one block of fifty layouts. DataBinderMapperImpl extends the androidx DataBinderMapper. Its
 * getDataBinder method switches on the number, checks that the tag equals the one string tied to
 * that number, and then constructs the binding from the given component and view. A number outside
 * the block 251 to 300 yields null, while a known number paired with a wrong tag throws
 * IllegalArgumentException. The class has no mutable state, because its only fields are
 * compile-time constants, so calls need no particular order.
 */
package com.jalmezo.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ItemLoginDeviceBindingImpl;
import com.jalmezo.chat.databinding.ItemMassMessageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemMineLevelLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemMyGreetingWordsBindingImpl;
import com.jalmezo.chat.databinding.ItemMyGreetingWordsNewBindingImpl;
import com.jalmezo.chat.databinding.ItemMyPkResultInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemNewCardListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyAuditListBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyGameTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyGameTypeListBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyListUserLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPartySelectTypeLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularBannerBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularCardviewBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularListItemBindingImpl;
import com.jalmezo.chat.databinding.ItemPopularPkBannerBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileIntersetTagLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ItemSettingLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemSignInCardBindingImpl;
import com.jalmezo.chat.databinding.ItemSignRewardInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemSpecialLiveRoomInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemSvipSeatFrameBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskDetailInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardIntroduceBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardRechargeMonthlyBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskRewardTypeBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskSignInfoSignSuccessBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskSignInfoUnSignBindingImpl;
import com.jalmezo.chat.databinding.ItemToolInUseBindingImpl;
import com.jalmezo.chat.databinding.ItemTradeAccountDetailBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorUnlitWallBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorWallBindingImpl;
import com.jalmezo.chat.databinding.ItemUserDetailMomentBindingImpl;
import com.jalmezo.chat.databinding.ItemUserEvaluateEarnBindingImpl;
import com.jalmezo.chat.databinding.ItemUserReceivedLitGiftListBindingImpl;
import com.jalmezo.chat.databinding.ItemUserReceivedToLitGiftListBindingImpl;
import com.jalmezo.chat.databinding.ItemUserVisitorGroupListBindingImpl;
import com.jalmezo.chat.databinding.ItemViewGiftLitTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemViewGiftToLitTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.LayoutItemGalleryBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveAnchorBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveAnchorLeaveBindingImpl;

/**
 * The mapper never caches what it builds: each successful call constructs a new binding object.
 * Two calls with the same view and number therefore return two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a value that getDataBinder matches against. The values rise one at a
   * time from 251 to 300 with no gaps. Changing a value changes which caller number reaches which
   * binding. Two constants sharing a value would stop the switch from compiling, because Java case
   * labels must be distinct. Computing a value at run time would also fail to compile, because
   * case labels must be compile-time constants.
   */
  private static final int LAYOUT_ITEMLOGINDEVICE = 251;

  private static final int LAYOUT_ITEMMASSMESSAGELAYOUT = 252;

  private static final int LAYOUT_ITEMMINELEVELLAYOUT = 253;

  private static final int LAYOUT_ITEMMYGREETINGWORDS = 254;

  private static final int LAYOUT_ITEMMYGREETINGWORDSNEW = 255;

  private static final int LAYOUT_ITEMMYPKRESULTINFO = 256;

  private static final int LAYOUT_ITEMNEWCARDLISTLAYOUT = 257;

  private static final int LAYOUT_ITEMPARTYAUDITLIST = 258;

  /**
   * LAYOUT_ITEMPARTYGAMETYPE (259) and LAYOUT_ITEMPARTYGAMETYPELIST (260) are separate ids with
   * separate tags. A caller holding the list layout must pass 260 together with the list tag.
   * Passing 259 with the list tag throws; there is no fallback to a similar layout.
   */
  private static final int LAYOUT_ITEMPARTYGAMETYPE = 259;

  private static final int LAYOUT_ITEMPARTYGAMETYPELIST = 260;

  private static final int LAYOUT_ITEMPARTYINFOGAMEROOM = 261;

  private static final int LAYOUT_ITEMPARTYLISTUSERLAYOUT = 262;

  private static final int LAYOUT_ITEMPARTYSELECTTYPELAYOUT = 263;

  private static final int LAYOUT_ITEMPOPULARBANNER = 264;

  private static final int LAYOUT_ITEMPOPULARCARDVIEW = 265;

  private static final int LAYOUT_ITEMPOPULARLISTITEM = 266;

  private static final int LAYOUT_ITEMPOPULARPKBANNER = 267;

  private static final int LAYOUT_ITEMPROFILEINTERSETTAGLAYOUT = 268;

  private static final int LAYOUT_ITEMPROFILELANGUAGELAYOUT = 269;

  private static final int LAYOUT_ITEMPROFILELANGUAGETITLELAYOUT = 270;

  /**
   * LAYOUT_ITEMREGISTERLANGUAGE (271) is unrelated to the two profile language ids just above it
   * (269 and 270). Each of the three accepts only its own tag string.
   */
  private static final int LAYOUT_ITEMREGISTERLANGUAGE = 271;

  private static final int LAYOUT_ITEMSETTINGLAYOUT = 272;

  private static final int LAYOUT_ITEMSIGNINCARD = 273;

  private static final int LAYOUT_ITEMSIGNREWARDINFO = 274;

  private static final int LAYOUT_ITEMSPECIALLIVEROOMINFO = 275;

  private static final int LAYOUT_ITEMSVIPSEATFRAME = 276;

  private static final int LAYOUT_ITEMTASKDETAILINFO = 277;

  private static final int LAYOUT_ITEMTASKINFO = 278;

  private static final int LAYOUT_ITEMTASKINFOLIST = 279;

  private static final int LAYOUT_ITEMTASKLIST = 280;

  private static final int LAYOUT_ITEMTASKREWARDINTRODUCE = 281;

  private static final int LAYOUT_ITEMTASKREWARDLIST = 282;

  private static final int LAYOUT_ITEMTASKREWARDRECHARGEMONTHLY = 283;

  private static final int LAYOUT_ITEMTASKREWARDTYPE = 284;

  private static final int LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS = 285;

  private static final int LAYOUT_ITEMTASKSIGNINFOUNSIGN = 286;

  private static final int LAYOUT_ITEMTOOLINUSE = 287;

  private static final int LAYOUT_ITEMTRADEACCOUNTDETAIL = 288;

  private static final int LAYOUT_ITEMUSERDETAILGIFTHONORUNLITWALL = 289;

  private static final int LAYOUT_ITEMUSERDETAILGIFTHONORWALL = 290;

  private static final int LAYOUT_ITEMUSERDETAILMOMENT = 291;

  private static final int LAYOUT_ITEMUSEREVALUATEEARN = 292;

  private static final int LAYOUT_ITEMUSERRECEIVEDLITGIFTLIST = 293;

  private static final int LAYOUT_ITEMUSERRECEIVEDTOLITGIFTLIST = 294;

  private static final int LAYOUT_ITEMUSERVISITORGROUPLIST = 295;

  private static final int LAYOUT_ITEMVIEWGIFTLITTITLELAYOUT = 296;

  private static final int LAYOUT_ITEMVIEWGIFTTOLITTITLELAYOUT = 297;

  /**
   * The last three constants, 298 to 300, have tags that begin with layout_ rather than item_.
   * getDataBinder handles them exactly like the item ids above them.
   */
  private static final int LAYOUT_LAYOUTITEMGALLERY = 298;

  private static final int LAYOUT_LAYOUTLIVEANCHOR = 299;

  private static final int LAYOUT_LAYOUTLIVEANCHORLEAVE = 300;

  // Creates the binding for internal layout ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The switch compares the raw layoutId against the constants and does no lookup or translation
    // first, so the caller must already hold a number in this block. Every case block ends in a
    // return or a throw, so control never falls from one case into the next. Only a number that
    // matches no case reaches the final return.
    switch(layoutId) {
      case  LAYOUT_ITEMLOGINDEVICE: {
        // equals is called on the string literal rather than on tag. A null tag therefore gives
        // false, not a NullPointerException, and leads to the throw below. The match is exact and
        // case-sensitive. Because String.equals returns false for any argument that is not a
        // String, a non-String tag never matches, even if its toString gives the same text.
        if ("layout/item_login_device_0".equals(tag)) {
          // The component is passed to the constructor unchanged; this method neither reads it nor
          // checks it for null.
          return new ItemLoginDeviceBindingImpl(component, view);
        }
        // The message is built by string concatenation, so a null tag appears as "Received: null"
        // and any other object appears through its toString. IllegalArgumentException is
        // unchecked, so callers are not forced to catch it, and an unexpected tag propagates up
        // the call stack.
        throw new IllegalArgumentException("The tag for item_login_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSMESSAGELAYOUT: {
        if ("layout/item_mass_message_layout_0".equals(tag)) {
          return new ItemMassMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELEVELLAYOUT: {
        if ("layout/item_mine_level_layout_0".equals(tag)) {
          return new ItemMineLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGREETINGWORDS: {
        if ("layout/item_my_greeting_words_0".equals(tag)) {
          return new ItemMyGreetingWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_greeting_words is invalid. Received: " + tag);
      }
      // The greeting-words layouts hold two ids, 254 and 255. Their tags differ only by the "_new"
      // part, so "layout/item_my_greeting_words_0" sent with 255 throws instead of building the
      // newer binding.
      case  LAYOUT_ITEMMYGREETINGWORDSNEW: {
        if ("layout/item_my_greeting_words_new_0".equals(tag)) {
          return new ItemMyGreetingWordsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_greeting_words_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPKRESULTINFO: {
        if ("layout/item_my_pk_result_info_0".equals(tag)) {
          return new ItemMyPkResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pk_result_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCARDLISTLAYOUT: {
        if ("layout/item_new_card_list_layout_0".equals(tag)) {
          return new ItemNewCardListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_card_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYAUDITLIST: {
        if ("layout/item_party_audit_list_0".equals(tag)) {
          return new ItemPartyAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_audit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYGAMETYPE: {
        if ("layout/item_party_game_type_0".equals(tag)) {
          return new ItemPartyGameTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_game_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYGAMETYPELIST: {
        if ("layout/item_party_game_type_list_0".equals(tag)) {
          return new ItemPartyGameTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_game_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYINFOGAMEROOM: {
        if ("layout/item_party_info_game_room_0".equals(tag)) {
          return new ItemPartyInfoGameRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_info_game_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYLISTUSERLAYOUT: {
        if ("layout/item_party_list_user_layout_0".equals(tag)) {
          return new ItemPartyListUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_list_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYSELECTTYPELAYOUT: {
        if ("layout/item_party_select_type_layout_0".equals(tag)) {
          return new ItemPartySelectTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_select_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARBANNER: {
        if ("layout/item_popular_banner_0".equals(tag)) {
          return new ItemPopularBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARCARDVIEW: {
        if ("layout/item_popular_cardview_0".equals(tag)) {
          return new ItemPopularCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_cardview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULARLISTITEM: {
        if ("layout/item_popular_list_item_0".equals(tag)) {
          return new ItemPopularListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_list_item is invalid. Received: " + tag);
      }
      // The PK banner (267) and the plain popular banner (264) are separate cases. A banner view
      // tagged for one is rejected under the other's number.
      case  LAYOUT_ITEMPOPULARPKBANNER: {
        if ("layout/item_popular_pk_banner_0".equals(tag)) {
          return new ItemPopularPkBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular_pk_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEINTERSETTAGLAYOUT: {
        if ("layout/item_profile_interset_tag_layout_0".equals(tag)) {
          return new ItemProfileIntersetTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_interset_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELANGUAGELAYOUT: {
        if ("layout/item_profile_language_layout_0".equals(tag)) {
          return new ItemProfileLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_language_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILELANGUAGETITLELAYOUT: {
        if ("layout/item_profile_language_title_layout_0".equals(tag)) {
          return new ItemProfileLanguageTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_language_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTERLANGUAGE: {
        if ("layout/item_register_language_0".equals(tag)) {
          return new ItemRegisterLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_register_language is invalid. Received: " + tag);
      }
      // Worked example of an id-and-tag pair: getDataBinder(component, view, 272,
      // "layout/item_setting_layout_0") enters this case and returns an
      // ItemSettingLayoutBindingImpl.
      case  LAYOUT_ITEMSETTINGLAYOUT: {
        if ("layout/item_setting_layout_0".equals(tag)) {
          // This is the only case that wraps the view in a one-element array before construction;
          // every other case passes the view itself. The constructor chosen here is therefore one
          // that takes a View array, so the array form belongs to this case when it is edited.
          return new ItemSettingLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder(component, view, 273, "layout/item_sign_in_card_0") matches
      // LAYOUT_ITEMSIGNINCARD and returns a new ItemSignInCardBindingImpl. The same call with the
      // tag "layout/item_sign_in_card" throws. So does the call with 274 and the original tag,
      // because case 274 expects "layout/item_sign_reward_info_0".
      case  LAYOUT_ITEMSIGNINCARD: {
        if ("layout/item_sign_in_card_0".equals(tag)) {
          return new ItemSignInCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNREWARDINFO: {
        if ("layout/item_sign_reward_info_0".equals(tag)) {
          return new ItemSignRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_reward_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALLIVEROOMINFO: {
        if ("layout/item_special_live_room_info_0".equals(tag)) {
          return new ItemSpecialLiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_live_room_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSVIPSEATFRAME: {
        if ("layout/item_svip_seat_frame_0".equals(tag)) {
          return new ItemSvipSeatFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_seat_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKDETAILINFO: {
        if ("layout/item_task_detail_info_0".equals(tag)) {
          return new ItemTaskDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKINFO: {
        if ("layout/item_task_info_0".equals(tag)) {
          return new ItemTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info is invalid. Received: " + tag);
      }
      // The task info item (278) and the task info list (279) are distinct cases. Their tags
      // differ only by "_list", and each tag is accepted only under its own number.
      case  LAYOUT_ITEMTASKINFOLIST: {
        if ("layout/item_task_info_list_0".equals(tag)) {
          return new ItemTaskInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKLIST: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREWARDINTRODUCE: {
        if ("layout/item_task_reward_introduce_0".equals(tag)) {
          return new ItemTaskRewardIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREWARDLIST: {
        if ("layout/item_task_reward_list_0".equals(tag)) {
          return new ItemTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREWARDRECHARGEMONTHLY: {
        if ("layout/item_task_reward_recharge_monthly_0".equals(tag)) {
          return new ItemTaskRewardRechargeMonthlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_recharge_monthly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKREWARDTYPE: {
        if ("layout/item_task_reward_type_0".equals(tag)) {
          return new ItemTaskRewardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_reward_type is invalid. Received: " + tag);
      }
      // The sign-success (285) and un-sign (286) cases each accept only their own tag. The number
      // picks which binding is built, and the tag only confirms it; passing the other layout's tag
      // throws.
      case  LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS: {
        if ("layout/item_task_sign_info_sign_success_0".equals(tag)) {
          return new ItemTaskSignInfoSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_info_sign_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSIGNINFOUNSIGN: {
        if ("layout/item_task_sign_info_un_sign_0".equals(tag)) {
          return new ItemTaskSignInfoUnSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_info_un_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOOLINUSE: {
        if ("layout/item_tool_in_use_0".equals(tag)) {
          return new ItemToolInUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_in_use is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEACCOUNTDETAIL: {
        if ("layout/item_trade_account_detail_0".equals(tag)) {
          return new ItemTradeAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_account_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILGIFTHONORUNLITWALL: {
        if ("layout/item_user_detail_gift_honor_unlit_wall_0".equals(tag)) {
          return new ItemUserDetailGiftHonorUnlitWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_gift_honor_unlit_wall is invalid. Received: " + tag);
      }
      // The honor wall (290) and the unlit honor wall (289) build different binding classes. Their
      // tags differ only by "_unlit", so a swapped number and tag pair is rejected.
      case  LAYOUT_ITEMUSERDETAILGIFTHONORWALL: {
        if ("layout/item_user_detail_gift_honor_wall_0".equals(tag)) {
          return new ItemUserDetailGiftHonorWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_gift_honor_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDETAILMOMENT: {
        if ("layout/item_user_detail_moment_0".equals(tag)) {
          return new ItemUserDetailMomentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_detail_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSEREVALUATEEARN: {
        if ("layout/item_user_evaluate_earn_0".equals(tag)) {
          return new ItemUserEvaluateEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_evaluate_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERRECEIVEDLITGIFTLIST: {
        if ("layout/item_user_received_lit_gift_list_0".equals(tag)) {
          return new ItemUserReceivedLitGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_received_lit_gift_list is invalid. Received: " + tag);
      }
      // The tags for 293 and 294 differ only by the "to_" part. For example,
      // "layout/item_user_received_lit_gift_list_0" sent with 294 fails the check and throws.
      case  LAYOUT_ITEMUSERRECEIVEDTOLITGIFTLIST: {
        if ("layout/item_user_received_to_lit_gift_list_0".equals(tag)) {
          return new ItemUserReceivedToLitGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_received_to_lit_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVISITORGROUPLIST: {
        if ("layout/item_user_visitor_group_list_0".equals(tag)) {
          return new ItemUserVisitorGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_visitor_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWGIFTLITTITLELAYOUT: {
        if ("layout/item_view_gift_lit_title_layout_0".equals(tag)) {
          return new ItemViewGiftLitTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_gift_lit_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWGIFTTOLITTITLELAYOUT: {
        if ("layout/item_view_gift_to_lit_title_layout_0".equals(tag)) {
          return new ItemViewGiftToLitTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_gift_to_lit_title_layout is invalid. Received: " + tag);
      }
      // The gallery case (298) is the first of the three layout_-prefixed ids. Its tag is
      // "layout/layout_item_gallery_0", which includes "layout" twice and must match in full.
      case  LAYOUT_LAYOUTITEMGALLERY: {
        if ("layout/layout_item_gallery_0".equals(tag)) {
          return new LayoutItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEANCHOR: {
        if ("layout/layout_live_anchor_0".equals(tag)) {
          return new LayoutLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_anchor is invalid. Received: " + tag);
      }
      // This case, 300, is the top of the block. A number one above it, such as 301, matches no
      // case and falls to the return below.
      case  LAYOUT_LAYOUTLIVEANCHORLEAVE: {
        if ("layout/layout_live_anchor_leave_0".equals(tag)) {
          return new LayoutLiveAnchorLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_anchor_leave is invalid. Received: " + tag);
      }
    }
    // This return is reached for any layoutId below 251 or above 300, such as 0, 250 or 301. The
    // tag is never inspected on this path, so even "layout/item_login_device_0" paired with 250
    // returns null rather than a binding or an exception. Callers therefore have to treat null as
    // meaning that this mapper does not handle the number.
    return null;
  }
}

/*
 * Turns a layout identifier and a view's tag into a new data binding object for fifty layouts,
 * from activity screens and list items to dialogs. Fifty integer constants, one for each imported
 * BindingImpl class, serve as case labels for internalGetViewDataBinding. That method switches on
 * the identifier, requires the tag to equal that layout's "layout/<name>_0" string, and only then
 * builds the binding from the given component and view. A known identifier with a wrong or null
 * tag throws IllegalArgumentException, while an identifier outside 51 to 100 returns null. Only
 * static constants are shared, so calls may come in any order.
 */
package com.jalmezo.chat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ActivitySettingLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTitleRecycleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountDetailLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailGiftItemBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserDetailGroupItemBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserFansRankListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserGiftListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserReceivedGiftListBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserVideoEvaluateBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserVisitorGroupBindingImpl;
import com.jalmezo.chat.databinding.BaseDialogProxyResetBindingImpl;
import com.jalmezo.chat.databinding.BlockMeViewPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.BlockMeViewPacketPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageLuckyBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageNotifyTextBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageRightAlbumBindingImpl;
import com.jalmezo.chat.databinding.ChatNewMsgTipLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogAutoSignInSuccessBindingImpl;
import com.jalmezo.chat.databinding.DialogBackpackDetailLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogBlockMeDiagramBindingImpl;
import com.jalmezo.chat.databinding.DialogCardPastResultBindingImpl;
import com.jalmezo.chat.databinding.DialogDepositConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogFastMatchCardConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogFemaleFastMatchBindingImpl;
import com.jalmezo.chat.databinding.DialogFemaleUserGuideBindingImpl;
import com.jalmezo.chat.databinding.DialogFirstRechargeBoxLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogGiftHonorWallBindingImpl;
import com.jalmezo.chat.databinding.DialogHarassConfigBindingImpl;
import com.jalmezo.chat.databinding.DialogHomeSelectActionBindingImpl;
import com.jalmezo.chat.databinding.DialogInvisibilityPrivilegeBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveChatBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveFansRankBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineApplyListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineInviteBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveLineListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveMenuBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkDeailyRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkFansRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkInviteBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkLineFansRankListBindingImpl;
import com.jalmezo.chat.databinding.DialogLivePkMyResultListBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveRoomContributionRankBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveSettingBindingImpl;
import com.jalmezo.chat.databinding.DialogLiveSettingManagerBindingImpl;
import com.jalmezo.chat.databinding.DialogMyGreetingWordsListBindingImpl;
import com.jalmezo.chat.databinding.DialogPartyBackgroundBindingImpl;
import com.jalmezo.chat.databinding.DialogPartyChatBubbleBindingImpl;
import com.jalmezo.chat.databinding.DialogPartySeatSwitchLayoutBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper whose instances hold no fields of their
 * own. Every lookup depends only on its arguments and the static identifiers below, so repeated
 * calls with the same arguments always take the same branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout identifiers run consecutively from 51 to 100, one for each imported binding class. Each
   * one is a case label in internalGetViewDataBinding, so every value must stay a compile-time
   * constant and differ from all the others; a duplicate value would make the switch fail to
   * compile.
   */
  private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 51;

  private static final int LAYOUT_ACTIVITYTITLERECYCLELAYOUT = 52;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTDETAILLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYUSERDETAIL = 55;

  private static final int LAYOUT_ACTIVITYUSERDETAILGIFTITEM = 56;

  private static final int LAYOUT_ACTIVITYUSERDETAILGROUPITEM = 57;

  private static final int LAYOUT_ACTIVITYUSERFANSRANKLIST = 58;

  private static final int LAYOUT_ACTIVITYUSERGIFTLIST = 59;

  private static final int LAYOUT_ACTIVITYUSERRECEIVEDGIFTLIST = 60;

  private static final int LAYOUT_ACTIVITYUSERVIDEOEVALUATE = 61;

  private static final int LAYOUT_ACTIVITYUSERVISITORGROUP = 62;

  private static final int LAYOUT_BASEDIALOGPROXYRESET = 63;

  private static final int LAYOUT_BLOCKMEVIEWPACKETLAYOUT = 64;

  private static final int LAYOUT_BLOCKMEVIEWPACKETPENDANTLAYOUT = 65;

  /**
   * Chat message layouts take 66 to 69. Where a constant sits in this list has no effect on
   * lookup, because the switch compares values, not declaration order.
   */
  private static final int LAYOUT_CHATMESSAGELUCKY = 66;

  private static final int LAYOUT_CHATMESSAGENOTIFYTEXT = 67;

  private static final int LAYOUT_CHATMESSAGERIGHTALBUM = 68;

  private static final int LAYOUT_CHATNEWMSGTIPLAYOUT = 69;

  /**
   * Dialog layouts start at 70 and continue to the end. The case labels use these names rather
   * than literal numbers, so renumbering a constant keeps the switch consistent, but a raw number
   * passed in as layoutId must match the current value or it reaches a different case or none.
   */
  private static final int LAYOUT_DIALOGAUTOSIGNINSUCCESS = 70;

  private static final int LAYOUT_DIALOGBACKPACKDETAILLAYOUT = 71;

  private static final int LAYOUT_DIALOGBLOCKMEDIAGRAM = 72;

  private static final int LAYOUT_DIALOGCARDPASTRESULT = 73;

  private static final int LAYOUT_DIALOGDEPOSITCONFIRM = 74;

  private static final int LAYOUT_DIALOGFASTMATCHCARDCONFIRM = 75;

  private static final int LAYOUT_DIALOGFEMALEFASTMATCH = 76;

  private static final int LAYOUT_DIALOGFEMALEUSERGUIDE = 77;

  private static final int LAYOUT_DIALOGFIRSTRECHARGEBOXLAYOUT = 78;

  private static final int LAYOUT_DIALOGGIFTHONORWALL = 79;

  private static final int LAYOUT_DIALOGHARASSCONFIG = 80;

  private static final int LAYOUT_DIALOGHOMESELECTACTION = 81;

  private static final int LAYOUT_DIALOGINVISIBILITYPRIVILEGE = 82;

  /**
   * Live dialog layouts form the run 83 to 96. Like every other constant here, they only need to
   * be distinct for the switch to compile and dispatch correctly.
   */
  private static final int LAYOUT_DIALOGLIVECHAT = 83;

  private static final int LAYOUT_DIALOGLIVEFANSRANK = 84;

  private static final int LAYOUT_DIALOGLIVELINEAPPLYLIST = 85;

  private static final int LAYOUT_DIALOGLIVELINEINVITE = 86;

  private static final int LAYOUT_DIALOGLIVELINELIST = 87;

  private static final int LAYOUT_DIALOGLIVEMENU = 88;

  private static final int LAYOUT_DIALOGLIVEPKDEAILYRANKLIST = 89;

  private static final int LAYOUT_DIALOGLIVEPKFANSRANKLIST = 90;

  private static final int LAYOUT_DIALOGLIVEPKINVITE = 91;

  private static final int LAYOUT_DIALOGLIVEPKLINEFANSRANKLIST = 92;

  private static final int LAYOUT_DIALOGLIVEPKMYRESULTLIST = 93;

  private static final int LAYOUT_DIALOGLIVEROOMCONTRIBUTIONRANK = 94;

  private static final int LAYOUT_DIALOGLIVESETTING = 95;

  private static final int LAYOUT_DIALOGLIVESETTINGMANAGER = 96;

  private static final int LAYOUT_DIALOGMYGREETINGWORDSLIST = 97;

  private static final int LAYOUT_DIALOGPARTYBACKGROUND = 98;

  private static final int LAYOUT_DIALOGPARTYCHATBUBBLE = 99;

  /**
   * Top of the range at 100. A layoutId above it or below 51 matches no case label, so the lookup
   * falls through and returns null rather than throwing.
   */
  private static final int LAYOUT_DIALOGPARTYSEATSWITCHLAYOUT = 100;

  /**
   * Builds the binding for one layout in two checks. First layoutId selects the case, then tag
   * must equal the exact string expected for that layout, and only then are component and view
   * handed unchanged to the matching BindingImpl constructor. Because the tag test runs before
   * construction, a view with the wrong tag never reaches a constructor. Example: layoutId 95 with
   * tag "layout/dialog_live_setting_0" yields a new DialogLiveSettingBindingImpl; layoutId 95 with
   * any other tag throws; layoutId 150 returns null whatever the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The tag plays no part in choosing a branch. An unknown identifier returns null even when the
    // tag names a layout this mapper handles, and each known identifier accepts exactly one tag.
    switch(layoutId) {
      // Every case repeats this shape: one exact tag comparison, a constructor call on success and
      // a throw on failure. Each block therefore ends in a return or a throw, and none falls
      // through into the next case.
      case LAYOUT_ACTIVITYSETTINGLAYOUT: {
        // Calling equals on the literal rather than on tag means a null tag yields false instead
        // of a NullPointerException. A null tag therefore reaches the throw below and appears as
        // "Received: null".
        if ("layout/activity_setting_layout_0".equals(tag)) {
          // A fresh binding object is constructed on every matching call. This mapper caches
          // nothing, so two calls for the same view produce two separate bindings.
          return new ActivitySettingLayoutBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a known layout whose view carries
        // the wrong tag from an identifier the switch does not handle. String concatenation
        // renders the tag through String.valueOf, so a tag of any type, including null, can be
        // reported.
        throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTITLERECYCLELAYOUT: {
        if ("layout/activity_title_recycle_layout_0".equals(tag)) {
          return new ActivityTitleRecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title_recycle_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRADEACCOUNTDETAILLAYOUT: {
        if ("layout/activity_trade_account_detail_layout_0".equals(tag)) {
          return new ActivityTradeAccountDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_account_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRADEACCOUNTLAYOUT: {
        if ("layout/activity_trade_account_layout_0".equals(tag)) {
          return new ActivityTradeAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_account_layout is invalid. Received: " + tag);
      }
      // Worked case: layoutId 55 matches here. Tag "layout/activity_user_detail_0" returns a new
      // ActivityUserDetailBindingImpl, while tag "layout/activity_user_detail_gift_item_0" fails
      // this test and throws, even though that string is the correct tag for identifier 56.
      case LAYOUT_ACTIVITYUSERDETAIL: {
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERDETAILGIFTITEM: {
        if ("layout/activity_user_detail_gift_item_0".equals(tag)) {
          return new ActivityUserDetailGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_gift_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERDETAILGROUPITEM: {
        if ("layout/activity_user_detail_group_item_0".equals(tag)) {
          return new ActivityUserDetailGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail_group_item is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERFANSRANKLIST: {
        if ("layout/activity_user_fans_rank_list_0".equals(tag)) {
          return new ActivityUserFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_fans_rank_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERGIFTLIST: {
        if ("layout/activity_user_gift_list_0".equals(tag)) {
          return new ActivityUserGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_gift_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERRECEIVEDGIFTLIST: {
        if ("layout/activity_user_received_gift_list_0".equals(tag)) {
          return new ActivityUserReceivedGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_received_gift_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERVIDEOEVALUATE: {
        if ("layout/activity_user_video_evaluate_0".equals(tag)) {
          return new ActivityUserVideoEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_evaluate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERVISITORGROUP: {
        if ("layout/activity_user_visitor_group_0".equals(tag)) {
          return new ActivityUserVisitorGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_visitor_group is invalid. Received: " + tag);
      }
      // The tag comparison is exact and case-sensitive. A tag such as
      // "layout/base_dialog_proxy_reset_1", or the same text with different capitalization, throws
      // rather than matching.
      case LAYOUT_BASEDIALOGPROXYRESET: {
        if ("layout/base_dialog_proxy_reset_0".equals(tag)) {
          return new BaseDialogProxyResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_proxy_reset is invalid. Received: " + tag);
      }
      case LAYOUT_BLOCKMEVIEWPACKETLAYOUT: {
        if ("layout/block_me_view_packet_layout_0".equals(tag)) {
          return new BlockMeViewPacketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_me_view_packet_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BLOCKMEVIEWPACKETPENDANTLAYOUT: {
        if ("layout/block_me_view_packet_pendant_layout_0".equals(tag)) {
          return new BlockMeViewPacketPendantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_me_view_packet_pendant_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGELUCKY: {
        if ("layout/chat_message_lucky_0".equals(tag)) {
          return new ChatMessageLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_lucky is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGENOTIFYTEXT: {
        if ("layout/chat_message_notify_text_0".equals(tag)) {
          return new ChatMessageNotifyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_notify_text is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGERIGHTALBUM: {
        if ("layout/chat_message_right_album_0".equals(tag)) {
          return new ChatMessageRightAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_right_album is invalid. Received: " + tag);
      }
      case LAYOUT_CHATNEWMSGTIPLAYOUT: {
        if ("layout/chat_new_msg_tip_layout_0".equals(tag)) {
          return new ChatNewMsgTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_new_msg_tip_layout is invalid. Received: " + tag);
      }
      // Tags are compared with String.equals against an Object. A tag that is not a String, such
      // as another CharSequence holding the same characters, is never equal and so always throws.
      case LAYOUT_DIALOGAUTOSIGNINSUCCESS: {
        if ("layout/dialog_auto_sign_in_success_0".equals(tag)) {
          return new DialogAutoSignInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_sign_in_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBACKPACKDETAILLAYOUT: {
        if ("layout/dialog_backpack_detail_layout_0".equals(tag)) {
          return new DialogBackpackDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backpack_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBLOCKMEDIAGRAM: {
        if ("layout/dialog_block_me_diagram_0".equals(tag)) {
          return new DialogBlockMeDiagramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_me_diagram is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCARDPASTRESULT: {
        if ("layout/dialog_card_past_result_0".equals(tag)) {
          return new DialogCardPastResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_card_past_result is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDEPOSITCONFIRM: {
        if ("layout/dialog_deposit_confirm_0".equals(tag)) {
          return new DialogDepositConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFASTMATCHCARDCONFIRM: {
        if ("layout/dialog_fast_match_card_confirm_0".equals(tag)) {
          return new DialogFastMatchCardConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fast_match_card_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFEMALEFASTMATCH: {
        if ("layout/dialog_female_fast_match_0".equals(tag)) {
          return new DialogFemaleFastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_fast_match is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFEMALEUSERGUIDE: {
        if ("layout/dialog_female_user_guide_0".equals(tag)) {
          return new DialogFemaleUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_female_user_guide is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFIRSTRECHARGEBOXLAYOUT: {
        if ("layout/dialog_first_recharge_box_layout_0".equals(tag)) {
          return new DialogFirstRechargeBoxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge_box_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGIFTHONORWALL: {
        if ("layout/dialog_gift_honor_wall_0".equals(tag)) {
          return new DialogGiftHonorWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_honor_wall is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHARASSCONFIG: {
        if ("layout/dialog_harass_config_0".equals(tag)) {
          return new DialogHarassConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_harass_config is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHOMESELECTACTION: {
        if ("layout/dialog_home_select_action_0".equals(tag)) {
          return new DialogHomeSelectActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_select_action is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINVISIBILITYPRIVILEGE: {
        if ("layout/dialog_invisibility_privilege_0".equals(tag)) {
          return new DialogInvisibilityPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invisibility_privilege is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVECHAT: {
        if ("layout/dialog_live_chat_0".equals(tag)) {
          return new DialogLiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_chat is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEFANSRANK: {
        if ("layout/dialog_live_fans_rank_0".equals(tag)) {
          return new DialogLiveFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_fans_rank is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVELINEAPPLYLIST: {
        if ("layout/dialog_live_line_apply_list_0".equals(tag)) {
          return new DialogLiveLineApplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_apply_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVELINEINVITE: {
        if ("layout/dialog_live_line_invite_0".equals(tag)) {
          return new DialogLiveLineInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_invite is invalid. Received: " + tag);
      }
      // The tags dialog_live_line_list, dialog_live_line_apply_list and dialog_live_line_invite
      // differ from one another. Because matching is by whole string, each of the three
      // identifiers accepts only its own tag.
      case LAYOUT_DIALOGLIVELINELIST: {
        if ("layout/dialog_live_line_list_0".equals(tag)) {
          return new DialogLiveLineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_line_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEMENU: {
        if ("layout/dialog_live_menu_0".equals(tag)) {
          return new DialogLiveMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_menu is invalid. Received: " + tag);
      }
      // The tag literal must match character for character, including the spelling "deaily" shared
      // with the class and constant names. A tag spelled any other way throws here.
      case LAYOUT_DIALOGLIVEPKDEAILYRANKLIST: {
        if ("layout/dialog_live_pk_deaily_rank_list_0".equals(tag)) {
          return new DialogLivePkDeailyRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_deaily_rank_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEPKFANSRANKLIST: {
        if ("layout/dialog_live_pk_fans_rank_list_0".equals(tag)) {
          return new DialogLivePkFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_fans_rank_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEPKINVITE: {
        if ("layout/dialog_live_pk_invite_0".equals(tag)) {
          return new DialogLivePkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_invite is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEPKLINEFANSRANKLIST: {
        if ("layout/dialog_live_pk_line_fans_rank_list_0".equals(tag)) {
          return new DialogLivePkLineFansRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_line_fans_rank_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEPKMYRESULTLIST: {
        if ("layout/dialog_live_pk_my_result_list_0".equals(tag)) {
          return new DialogLivePkMyResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_pk_my_result_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLIVEROOMCONTRIBUTIONRANK: {
        if ("layout/dialog_live_room_contribution_rank_0".equals(tag)) {
          return new DialogLiveRoomContributionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_room_contribution_rank is invalid. Received: " + tag);
      }
      // Whole-string matching keeps this case apart from the next one. The tag
      // "layout/dialog_live_setting_manager_0" does not equal this literal, so passing it with
      // identifier 95 throws instead of building the wrong binding.
      case LAYOUT_DIALOGLIVESETTING: {
        if ("layout/dialog_live_setting_0".equals(tag)) {
          return new DialogLiveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_setting is invalid. Received: " + tag);
      }
      // Identifier 96 accepts only the longer manager tag. The shorter
      // "layout/dialog_live_setting_0" throws here for the same reason.
      case LAYOUT_DIALOGLIVESETTINGMANAGER: {
        if ("layout/dialog_live_setting_manager_0".equals(tag)) {
          return new DialogLiveSettingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_setting_manager is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMYGREETINGWORDSLIST: {
        if ("layout/dialog_my_greeting_words_list_0".equals(tag)) {
          return new DialogMyGreetingWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_greeting_words_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPARTYBACKGROUND: {
        if ("layout/dialog_party_background_0".equals(tag)) {
          return new DialogPartyBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_background is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPARTYCHATBUBBLE: {
        if ("layout/dialog_party_chat_bubble_0".equals(tag)) {
          return new DialogPartyChatBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_party_chat_bubble is invalid. Received: " + tag);
      }
      // Last case, identifier 100. A new layout needs a new constant, a new import and a new case
      // of this same shape; without the case, its identifier would return null.
      case LAYOUT_DIALOGPARTYSEATSWITCHLAYOUT: {
        if ("layout/dialog_party_seat_switch_layout_0".equals(tag)) {
          return new DialogPartySeatSwitchLayoutBindingImpl(component, view);
        }
        // As in every case, the message names the layout file without the "layout/" prefix or "_0"
        // suffix, followed by the tag that was actually received.
        throw new IllegalArgumentException("The tag for dialog_party_seat_switch_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when no case label matches, since every case block returns or throws. A null
    // result therefore signals an unmatched identifier, never a bad tag; a known identifier either
    // yields a binding or throws.
    return null;
  }

}

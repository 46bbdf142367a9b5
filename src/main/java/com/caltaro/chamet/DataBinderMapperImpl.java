package com.caltaro.chamet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDIALOGSITWAITDISPOSE = 1;

  private static final int LAYOUT_ACTIVITYDIALOGSTARTLIVE = 2;

  private static final int LAYOUT_ACTIVITYFASTMATCHWAIT = 3;

  private static final int LAYOUT_ACTIVITYLUCKYRULE = 4;

  private static final int LAYOUT_ACTIVITYTIKTOK = 5;

  private static final int LAYOUT_DIALOGCLOSEREJECTRANDOMMATCH = 6;

  private static final int LAYOUT_DIALOGGROUPDETAILS = 7;

  private static final int LAYOUT_DIALOGHISTORYRECORDS = 8;

  private static final int LAYOUT_DIALOGREJECTRANDOMMATCH = 9;

  private static final int LAYOUT_DIALOGSITWAITSELECT = 10;

  private static final int LAYOUT_FRAGMENTCOUNTRYSELECTLIVE = 11;

  private static final int LAYOUT_FRAGMENTCREATEGROUPPOP = 12;

  private static final int LAYOUT_FRAGMENTLIVEGROUP = 13;

  private static final int LAYOUT_FRAGMENTLIVEPK = 14;

  private static final int LAYOUT_FRAGMENTLIVEROOMFOLLOWLIST = 15;

  private static final int LAYOUT_FRAGMENTLUCKYBOX = 16;

  private static final int LAYOUT_FRAGMENTRECOMMENDONLINE = 17;

  private static final int LAYOUT_GIFTLUCKYWINLAYOUT = 18;

  private static final int LAYOUT_ITEMBOTTOMFASTMATCHBTN = 19;

  private static final int LAYOUT_ITEMBOTTOMPARTYBTN = 20;

  private static final int LAYOUT_ITEMCHATBOTTOMSMALL = 21;

  private static final int LAYOUT_ITEMCHATGROUPROOMBOTTOMMORESMALL = 22;

  private static final int LAYOUT_ITEMCHATGROUPROOMBOTTOMMOTION = 23;

  private static final int LAYOUT_ITEMCHATGROUPROOMBOTTOMVISITOR = 24;

  private static final int LAYOUT_ITEMFASTMATCHLIST = 25;

  private static final int LAYOUT_ITEMLIVEMSGENTER = 26;

  private static final int LAYOUT_ITEMLIVEPROFILECOLLECTGIFT = 27;

  private static final int LAYOUT_LAYOUTBLINDBOXGIFTSMALLWINDOW = 28;

  private static final int LAYOUT_LAYOUTGROUPPACKETSMALLWINDOW = 29;

  private static final int LAYOUT_LAYOUTLIVEPKLEFTPERSON = 30;

  private static final int LAYOUT_LAYOUTLIVEPKRIGHTPERSON = 31;

  private static final int LAYOUT_LAYOUTLUCKYNUMBERSMALLWINDOW = 32;

  private static final int LAYOUT_POPUPWINDOWATTENTION = 33;

  private static final int LAYOUT_RNACTIVITYHALFSCREEN = 34;

  private static final int LAYOUT_VIDEOACTIVITYSIMULTANEOUSCALL = 35;

  private static final int LAYOUT_VIDEODIALOGSIMULTANEOUSCALLHANGUP = 36;

  private static final int LAYOUT_VIDEOCHATASKEDCHOICELAYOUT = 37;

  private static final int LAYOUT_VIDEOCHATMESSAGELUCKYWIN = 38;

  private static final int LAYOUT_VIEWRECHARGERECOMMENDBANNER = 39;

  private static final int LAYOUT_ACTIVITYDANMAKUTEST = 40;

  private static final int LAYOUT_LAYOUTLOADINGVIEW = 41;

  private static final int LAYOUT_LAYOUTPKGIFTRECEIVER = 42;

  private static final int LAYOUT_LAYOUTSVIPDANMAKUVIEW = 43;

  private static final int LAYOUT_LAYOUTPKMEMBER = 44;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_danmaku_test, LAYOUT_ACTIVITYDANMAKUTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_loading_view, LAYOUT_LAYOUTLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_pk_gift_receiver, LAYOUT_LAYOUTPKGIFTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_svip_danmaku_view, LAYOUT_LAYOUTSVIPDANMAKUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_pk_member, LAYOUT_LAYOUTPKMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_dialog_sitwait_dispose, LAYOUT_ACTIVITYDIALOGSITWAITDISPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_dialog_start_live, LAYOUT_ACTIVITYDIALOGSTARTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_fastmatch_wait, LAYOUT_ACTIVITYFASTMATCHWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_lucky_rule, LAYOUT_ACTIVITYLUCKYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.activity_tik_tok, LAYOUT_ACTIVITYTIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.dialog_closereject_random_match, LAYOUT_DIALOGCLOSEREJECTRANDOMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.dialog_group_details, LAYOUT_DIALOGGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.dialog_history_records, LAYOUT_DIALOGHISTORYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.dialog_reject_random_match, LAYOUT_DIALOGREJECTRANDOMMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.dialog_sit_wait_select, LAYOUT_DIALOGSITWAITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_country_select_live, LAYOUT_FRAGMENTCOUNTRYSELECTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_create_group_pop, LAYOUT_FRAGMENTCREATEGROUPPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_live_group, LAYOUT_FRAGMENTLIVEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_live_pk, LAYOUT_FRAGMENTLIVEPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_live_room_follow_list, LAYOUT_FRAGMENTLIVEROOMFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_lucky_box, LAYOUT_FRAGMENTLUCKYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.fragment_recommend_online, LAYOUT_FRAGMENTRECOMMENDONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.gift_lucky_win_layout, LAYOUT_GIFTLUCKYWINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_bottom_fast_match_btn, LAYOUT_ITEMBOTTOMFASTMATCHBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_bottom_party_btn, LAYOUT_ITEMBOTTOMPARTYBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_chat_bottom_small, LAYOUT_ITEMCHATBOTTOMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_chat_group_room_bottom_more_small, LAYOUT_ITEMCHATGROUPROOMBOTTOMMORESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_chat_group_room_bottom_motion, LAYOUT_ITEMCHATGROUPROOMBOTTOMMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_chat_group_room_bottom_visitor, LAYOUT_ITEMCHATGROUPROOMBOTTOMVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_fast_match_list, LAYOUT_ITEMFASTMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_live_msg_enter, LAYOUT_ITEMLIVEMSGENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.item_live_profile_collect_gift, LAYOUT_ITEMLIVEPROFILECOLLECTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_blind_box_gift_small_window, LAYOUT_LAYOUTBLINDBOXGIFTSMALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_group_packet_small_window, LAYOUT_LAYOUTGROUPPACKETSMALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_live_pk_left_person, LAYOUT_LAYOUTLIVEPKLEFTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_live_pk_right_person, LAYOUT_LAYOUTLIVEPKRIGHTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.layout_lucky_number_small_window, LAYOUT_LAYOUTLUCKYNUMBERSMALLWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.popupwindow_attention, LAYOUT_POPUPWINDOWATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.rn_activity_half_screen, LAYOUT_RNACTIVITYHALFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.video_activity_simultaneous_call, LAYOUT_VIDEOACTIVITYSIMULTANEOUSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.video_dialog_simultaneous_call_hangup, LAYOUT_VIDEODIALOGSIMULTANEOUSCALLHANGUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.videochat_asked_choice_layout, LAYOUT_VIDEOCHATASKEDCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.videochat_message_lucky_win, LAYOUT_VIDEOCHATMESSAGELUCKYWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.caltaro.chamet.R.layout.view_recharge_recommend_banner, LAYOUT_VIEWRECHARGERECOMMENDBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDANMAKUTEST: {
          if ("layout/activity_danmaku_test_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.ActivityDanmakuTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_danmaku_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGVIEW: {
          if ("layout/layout_loading_view_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.LayoutLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKGIFTRECEIVER: {
          if ("layout/layout_pk_gift_receiver_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.LayoutPkGiftReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_gift_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSVIPDANMAKUVIEW: {
          if ("layout/layout_svip_danmaku_view_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.LayoutSvipDanmakuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_svip_danmaku_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKMEMBER: {
          if ("layout/layout_pk_member_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.LayoutPkMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGSITWAITDISPOSE: {
          if ("layout/activity_dialog_sitwait_dispose_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.ActivityDialogSitwaitDisposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_sitwait_dispose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIALOGSTARTLIVE: {
          if ("layout/activity_dialog_start_live_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ActivityDialogStartLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_start_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFASTMATCHWAIT: {
          if ("layout/activity_fastmatch_wait_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ActivityFastmatchWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fastmatch_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYRULE: {
          if ("layout/activity_lucky_rule_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.ActivityLuckyRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIKTOK: {
          if ("layout/activity_tik_tok_0".equals(tag)) {
            return new com.jalmezo.moment.databinding.ActivityTikTokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tik_tok is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOSEREJECTRANDOMMATCH: {
          if ("layout/dialog_closereject_random_match_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.DialogCloserejectRandomMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_closereject_random_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGROUPDETAILS: {
          if ("layout/dialog_group_details_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.DialogGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHISTORYRECORDS: {
          if ("layout/dialog_history_records_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.DialogHistoryRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_history_records is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREJECTRANDOMMATCH: {
          if ("layout/dialog_reject_random_match_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.DialogRejectRandomMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reject_random_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSITWAITSELECT: {
          if ("layout/dialog_sit_wait_select_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.DialogSitWaitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sit_wait_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYSELECTLIVE: {
          if ("layout/fragment_country_select_live_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.FragmentCountrySelectLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_select_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGROUPPOP: {
          if ("layout/fragment_create_group_pop_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.FragmentCreateGroupPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_group_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEGROUP: {
          if ("layout/fragment_live_group_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.FragmentLiveGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEPK: {
          if ("layout/fragment_live_pk_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.FragmentLivePkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEROOMFOLLOWLIST: {
          if ("layout/fragment_live_room_follow_list_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.FragmentLiveRoomFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_room_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLUCKYBOX: {
          if ("layout/fragment_lucky_box_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.FragmentLuckyBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lucky_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDONLINE: {
          if ("layout/fragment_recommend_online_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.FragmentRecommendOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_online is invalid. Received: " + tag);
        }
        case  LAYOUT_GIFTLUCKYWINLAYOUT: {
          if ("layout/gift_lucky_win_layout_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.GiftLuckyWinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_lucky_win_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMFASTMATCHBTN: {
          if ("layout/item_bottom_fast_match_btn_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemBottomFastMatchBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_fast_match_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMPARTYBTN: {
          if ("layout/item_bottom_party_btn_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemBottomPartyBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_party_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATBOTTOMSMALL: {
          if ("layout/item_chat_bottom_small_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemChatBottomSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bottom_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGROUPROOMBOTTOMMORESMALL: {
          if ("layout/item_chat_group_room_bottom_more_small_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMoreSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_group_room_bottom_more_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGROUPROOMBOTTOMMOTION: {
          if ("layout/item_chat_group_room_bottom_motion_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomMotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_group_room_bottom_motion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGROUPROOMBOTTOMVISITOR: {
          if ("layout/item_chat_group_room_bottom_visitor_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupRoomBottomVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_group_room_bottom_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASTMATCHLIST: {
          if ("layout/item_fast_match_list_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemFastMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fast_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEMSGENTER: {
          if ("layout/item_live_msg_enter_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemLiveMsgEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_msg_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVEPROFILECOLLECTGIFT: {
          if ("layout/item_live_profile_collect_gift_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.ItemLiveProfileCollectGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_profile_collect_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLINDBOXGIFTSMALLWINDOW: {
          if ("layout/layout_blind_box_gift_small_window_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.LayoutBlindBoxGiftSmallWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blind_box_gift_small_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGROUPPACKETSMALLWINDOW: {
          if ("layout/layout_group_packet_small_window_0".equals(tag)) {
            return new com.jalmezo.chat.module_chat_group.databinding.LayoutGroupPacketSmallWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_packet_small_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPKLEFTPERSON: {
          if ("layout/layout_live_pk_left_person_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.LayoutLivePkLeftPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_pk_left_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEPKRIGHTPERSON: {
          if ("layout/layout_live_pk_right_person_0".equals(tag)) {
            return new com.jalmezo.chat.databinding.LayoutLivePkRightPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_pk_right_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLUCKYNUMBERSMALLWINDOW: {
          if ("layout/layout_lucky_number_small_window_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.LayoutLuckyNumberSmallWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lucky_number_small_window is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWATTENTION: {
          if ("layout/popupwindow_attention_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.PopupwindowAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_RNACTIVITYHALFSCREEN: {
          if ("layout/rn_activity_half_screen_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.RnActivityHalfScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rn_activity_half_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOACTIVITYSIMULTANEOUSCALL: {
          if ("layout/video_activity_simultaneous_call_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.VideoActivitySimultaneousCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_activity_simultaneous_call is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODIALOGSIMULTANEOUSCALLHANGUP: {
          if ("layout/video_dialog_simultaneous_call_hangup_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.VideoDialogSimultaneousCallHangupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_dialog_simultaneous_call_hangup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATASKEDCHOICELAYOUT: {
          if ("layout/videochat_asked_choice_layout_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.VideochatAskedChoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_asked_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATMESSAGELUCKYWIN: {
          if ("layout/videochat_message_lucky_win_0".equals(tag)) {
            return new com.jalmezo.videochat.databinding.VideochatMessageLuckyWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_message_lucky_win is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECHARGERECOMMENDBANNER: {
          if ("layout/view_recharge_recommend_banner_0".equals(tag)) {
            return new com.jalmezo.commonmodule.databinding.ViewRechargeRecommendBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recharge_recommend_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "applyOrInvites");
      sKeys.put(2, "auditStatus");
      sKeys.put(3, "basicInfo");
      sKeys.put(4, "birthDay");
      sKeys.put(5, "carInfo");
      sKeys.put(6, "carNoStr");
      sKeys.put(7, "childCommentInfo");
      sKeys.put(8, "click");
      sKeys.put(9, "clickBack");
      sKeys.put(10, "clickBottom");
      sKeys.put(11, "clickListener");
      sKeys.put(12, "confirmEnable");
      sKeys.put(13, "confirmEnabled");
      sKeys.put(14, "coverData");
      sKeys.put(15, "coverUrl");
      sKeys.put(16, "currentGroupType");
      sKeys.put(17, "data");
      sKeys.put(18, "deviceInfo");
      sKeys.put(19, "diamoldNum");
      sKeys.put(20, "entity");
      sKeys.put(21, "groupInfo");
      sKeys.put(22, "imagePath");
      sKeys.put(23, "isAutoAccept");
      sKeys.put(24, "isCameraPermission");
      sKeys.put(25, "isExternalStoragePermission");
      sKeys.put(26, "isGroupVisitor");
      sKeys.put(27, "isMicroPhonePermission");
      sKeys.put(28, "isSelect");
      sKeys.put(29, "isShowCameraPermission");
      sKeys.put(30, "isShowDownloadIcon");
      sKeys.put(31, "isShowEdit");
      sKeys.put(32, "isShowGameContent");
      sKeys.put(33, "isShowMicroPhonePermission");
      sKeys.put(34, "isShowMuteFlag");
      sKeys.put(35, "isShowNoFaceView");
      sKeys.put(36, "isShowRefresh");
      sKeys.put(37, "isShowSelectIcon");
      sKeys.put(38, "isVisible");
      sKeys.put(39, "item");
      sKeys.put(40, "lastLoginType");
      sKeys.put(41, "leftPositionInfo");
      sKeys.put(42, "liveRoomBasicInfo");
      sKeys.put(43, "me");
      sKeys.put(44, "meBean");
      sKeys.put(45, "nickCheckPassed");
      sKeys.put(46, "pkResult");
      sKeys.put(47, "raceGameInfo");
      sKeys.put(48, "rechargeConstant");
      sKeys.put(49, "rightPositionInfo");
      sKeys.put(50, "roomId");
      sKeys.put(51, "roomViewModel");
      sKeys.put(52, "sex");
      sKeys.put(53, "sexType");
      sKeys.put(54, "showBottomLine");
      sKeys.put(55, "showMomentList");
      sKeys.put(56, "showRightIcon");
      sKeys.put(57, "showVideo");
      sKeys.put(58, "showVisitorList");
      sKeys.put(59, "txMessage");
      sKeys.put(60, "user");
      sKeys.put(61, "video");
      sKeys.put(62, "videoData");
      sKeys.put(63, "viewModel");
      sKeys.put(64, "clickHandler");
      sKeys.put(65, "countryInfoEntity");
      sKeys.put(66, "language");
      sKeys.put(67, "backgroundColor");
      sKeys.put(68, "hostMultiMode");
      sKeys.put(69, "liveListEntity");
      sKeys.put(70, "page");
      sKeys.put(71, "textColor");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      sKeys.put("layout/activity_danmaku_test_0", com.caltaro.chamet.R.layout.activity_danmaku_test);
      sKeys.put("layout/layout_loading_view_0", com.caltaro.chamet.R.layout.layout_loading_view);
      sKeys.put("layout/layout_pk_gift_receiver_0", com.caltaro.chamet.R.layout.layout_pk_gift_receiver);
      sKeys.put("layout/layout_svip_danmaku_view_0", com.caltaro.chamet.R.layout.layout_svip_danmaku_view);
      sKeys.put("layout/layout_pk_member_0", com.caltaro.chamet.R.layout.layout_pk_member);
      sKeys.put("layout/activity_dialog_sitwait_dispose_0", com.caltaro.chamet.R.layout.activity_dialog_sitwait_dispose);
      sKeys.put("layout/activity_dialog_start_live_0", com.caltaro.chamet.R.layout.activity_dialog_start_live);
      sKeys.put("layout/activity_fastmatch_wait_0", com.caltaro.chamet.R.layout.activity_fastmatch_wait);
      sKeys.put("layout/activity_lucky_rule_0", com.caltaro.chamet.R.layout.activity_lucky_rule);
      sKeys.put("layout/activity_tik_tok_0", com.caltaro.chamet.R.layout.activity_tik_tok);
      sKeys.put("layout/dialog_closereject_random_match_0", com.caltaro.chamet.R.layout.dialog_closereject_random_match);
      sKeys.put("layout/dialog_group_details_0", com.caltaro.chamet.R.layout.dialog_group_details);
      sKeys.put("layout/dialog_history_records_0", com.caltaro.chamet.R.layout.dialog_history_records);
      sKeys.put("layout/dialog_reject_random_match_0", com.caltaro.chamet.R.layout.dialog_reject_random_match);
      sKeys.put("layout/dialog_sit_wait_select_0", com.caltaro.chamet.R.layout.dialog_sit_wait_select);
      sKeys.put("layout/fragment_country_select_live_0", com.caltaro.chamet.R.layout.fragment_country_select_live);
      sKeys.put("layout/fragment_create_group_pop_0", com.caltaro.chamet.R.layout.fragment_create_group_pop);
      sKeys.put("layout/fragment_live_group_0", com.caltaro.chamet.R.layout.fragment_live_group);
      sKeys.put("layout/fragment_live_pk_0", com.caltaro.chamet.R.layout.fragment_live_pk);
      sKeys.put("layout/fragment_live_room_follow_list_0", com.caltaro.chamet.R.layout.fragment_live_room_follow_list);
      sKeys.put("layout/fragment_lucky_box_0", com.caltaro.chamet.R.layout.fragment_lucky_box);
      sKeys.put("layout/fragment_recommend_online_0", com.caltaro.chamet.R.layout.fragment_recommend_online);
      sKeys.put("layout/gift_lucky_win_layout_0", com.caltaro.chamet.R.layout.gift_lucky_win_layout);
      sKeys.put("layout/item_bottom_fast_match_btn_0", com.caltaro.chamet.R.layout.item_bottom_fast_match_btn);
      sKeys.put("layout/item_bottom_party_btn_0", com.caltaro.chamet.R.layout.item_bottom_party_btn);
      sKeys.put("layout/item_chat_bottom_small_0", com.caltaro.chamet.R.layout.item_chat_bottom_small);
      sKeys.put("layout/item_chat_group_room_bottom_more_small_0", com.caltaro.chamet.R.layout.item_chat_group_room_bottom_more_small);
      sKeys.put("layout/item_chat_group_room_bottom_motion_0", com.caltaro.chamet.R.layout.item_chat_group_room_bottom_motion);
      sKeys.put("layout/item_chat_group_room_bottom_visitor_0", com.caltaro.chamet.R.layout.item_chat_group_room_bottom_visitor);
      sKeys.put("layout/item_fast_match_list_0", com.caltaro.chamet.R.layout.item_fast_match_list);
      sKeys.put("layout/item_live_msg_enter_0", com.caltaro.chamet.R.layout.item_live_msg_enter);
      sKeys.put("layout/item_live_profile_collect_gift_0", com.caltaro.chamet.R.layout.item_live_profile_collect_gift);
      sKeys.put("layout/layout_blind_box_gift_small_window_0", com.caltaro.chamet.R.layout.layout_blind_box_gift_small_window);
      sKeys.put("layout/layout_group_packet_small_window_0", com.caltaro.chamet.R.layout.layout_group_packet_small_window);
      sKeys.put("layout/layout_live_pk_left_person_0", com.caltaro.chamet.R.layout.layout_live_pk_left_person);
      sKeys.put("layout/layout_live_pk_right_person_0", com.caltaro.chamet.R.layout.layout_live_pk_right_person);
      sKeys.put("layout/layout_lucky_number_small_window_0", com.caltaro.chamet.R.layout.layout_lucky_number_small_window);
      sKeys.put("layout/popupwindow_attention_0", com.caltaro.chamet.R.layout.popupwindow_attention);
      sKeys.put("layout/rn_activity_half_screen_0", com.caltaro.chamet.R.layout.rn_activity_half_screen);
      sKeys.put("layout/video_activity_simultaneous_call_0", com.caltaro.chamet.R.layout.video_activity_simultaneous_call);
      sKeys.put("layout/video_dialog_simultaneous_call_hangup_0", com.caltaro.chamet.R.layout.video_dialog_simultaneous_call_hangup);
      sKeys.put("layout/videochat_asked_choice_layout_0", com.caltaro.chamet.R.layout.videochat_asked_choice_layout);
      sKeys.put("layout/videochat_message_lucky_win_0", com.caltaro.chamet.R.layout.videochat_message_lucky_win);
      sKeys.put("layout/view_recharge_recommend_banner_0", com.caltaro.chamet.R.layout.view_recharge_recommend_banner);
    }
  }
}

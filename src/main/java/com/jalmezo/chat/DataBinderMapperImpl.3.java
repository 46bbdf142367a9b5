/*
 * Maps a numeric layout id and the root view's tag to the matching generated binding class, and
 * lists the binding mappers of the other modules this app is built with. getBindingForLayout
 * switches on the id, checks that the tag equals the one literal expected for that layout, and
 * either constructs the binding from the given component and view or throws. collectDependencies
 * holds no state and builds a fresh list of ten mapper instances on each call. The two methods
 * share no fields, so they can be called in any order.
 */
package com.jalmezo.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.DialogPartyVoiceChatBubbleBindingImpl;
import com.jalmezo.chat.databinding.DialogPrivateChatTranslateSettingBindingImpl;
import com.jalmezo.chat.databinding.DialogReceiveTaskRewardSuccessBindingImpl;
import com.jalmezo.chat.databinding.DialogRedPacketViewerLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogSameDeviceRegisterTipBindingImpl;
import com.jalmezo.chat.databinding.DialogSendRedPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogShareFreeTrialCardBindingImpl;
import com.jalmezo.chat.databinding.DialogSignInBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipKeepLevelBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipMicFrameBindingImpl;
import com.jalmezo.chat.databinding.DialogSvipUpdateLevelBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskCompleteBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskFirstGuideBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskRewardIntroduceBindingImpl;
import com.jalmezo.chat.databinding.DialogTaskRewardMonthlyHistoryBindingImpl;
import com.jalmezo.chat.databinding.DialogTradeAccountConfirmBindingImpl;
import com.jalmezo.chat.databinding.DialogTradeAccountSendSmsBindingImpl;
import com.jalmezo.chat.databinding.DialogUserLeaveRetainBindingImpl;
import com.jalmezo.chat.databinding.DialogVipUpgradeItemBindingImpl;
import com.jalmezo.chat.databinding.DialogVipUpgradeNewBindingImpl;
import com.jalmezo.chat.databinding.DialogWinLuckyBBindingImpl;
import com.jalmezo.chat.databinding.DialogWinLuckyBindingImpl;
import com.jalmezo.chat.databinding.DilaogFollowingFilterBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankGiftBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankGiftSingleBindingImpl;
import com.jalmezo.chat.databinding.FragmentFansRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentFemaleTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.FragmentHotNewBindingImpl;
import com.jalmezo.chat.databinding.FragmentLanguageSelectBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveApplicantListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveBottomBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveFriendsListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveInfoBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveInvitationBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveLineModeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveListWithSelectFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentLivePlayerBindingImpl;
import com.jalmezo.chat.databinding.FragmentLivePrepareBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveProfileBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomApplicantListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomBlockMeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomEndBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomHostBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomInfoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every call depends only on its arguments, and instances can be created
 * freely, as collectDependencies does for the other modules' mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for local layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case from 101 to 150 follows the same two-step pattern, so a change to one layout only
    // touches its own case. First the id picks the case, then an exact string comparison of the
    // tag decides between constructing the binding and throwing.
    switch(localizedLayoutId) {
      // Worked example: id 101 with tag "layout/dialog_party_voice_chat_bubble_0" returns a new
      // DialogPartyVoiceChatBubbleBindingImpl. The same id with any other tag, including null,
      // reaches the throw two lines below.
      case 101: {
        // The literal is the receiver of equals, so a null tag simply compares false and leads to
        // the IllegalArgumentException rather than a NullPointerException. The tag is typed
        // Object, so a non-String tag also compares false.
        if ("layout/dialog_party_voice_chat_bubble_0".equals(tag)) {
          return new DialogPartyVoiceChatBubbleBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix and appends
        // the tag as received. A null tag therefore shows as "Received: null", which helps tell a
        // missing tag from a wrong one.
        throw new IllegalArgumentException("The tag for dialog_party_voice_chat_bubble is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_private_chat_translate_setting_0".equals(tag)) {
          return new DialogPrivateChatTranslateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_translate_setting is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_receive_task_reward_success_0".equals(tag)) {
          return new DialogReceiveTaskRewardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_task_reward_success is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_red_packet_viewer_layout_0".equals(tag)) {
          return new DialogRedPacketViewerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_viewer_layout is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_same_device_register_tip_0".equals(tag)) {
          return new DialogSameDeviceRegisterTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_same_device_register_tip is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_send_red_packet_layout_0".equals(tag)) {
          return new DialogSendRedPacketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_red_packet_layout is invalid. Received: " + tag);
      }
      // The comparison is exact and case-sensitive. A tag that differs only in letter case, or
      // lacks the trailing "_0", is rejected here just like an unrelated tag.
      case 107: {
        if ("layout/dialog_share_free_trial_card_0".equals(tag)) {
          return new DialogShareFreeTrialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_free_trial_card is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_svip_keep_level_0".equals(tag)) {
          return new DialogSvipKeepLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_keep_level is invalid. Received: " + tag);
      }
      // Only the exact string "layout/dialog_win_lucky_0" is accepted for id 121. The neighbouring
      // tag "layout/dialog_win_lucky_b_0" belongs to id 122, so passing it with 121 throws rather
      // than building the wrong binding.
      case 110: {
        // This layout's name extends the one for 121. Ids and tags must be kept paired, because
        // swapping them would throw for both layouts rather than mixing them up.
        if ("layout/dialog_svip_mic_frame_0".equals(tag)) {
          // The literal here and the class name DilaogFollowingFilterBindingImpl must stay spelled
          // exactly as they stand. A tag spelled differently would not match and would throw.
          return new DialogSvipMicFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_mic_frame is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_svip_update_level_0".equals(tag)) {
          return new DialogSvipUpdateLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_update_level is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_task_complete_0".equals(tag)) {
          return new DialogTaskCompleteBindingImpl(component, view);
        }
        // Ids 137, 138 and 139 all have tags starting with "layout/fragment_live_list". equals
        // compares the whole string, so each id accepts only its own full tag and never a prefix
        // or an extension of it.
        throw new IllegalArgumentException("The tag for dialog_task_complete is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_task_first_guide_0".equals(tag)) {
          return new DialogTaskFirstGuideBindingImpl(component, view);
        }
        // The applicant-list layouts at 131 and 143 have similar names but separate ids and tags.
        // Each id is checked only against its own literal, so renaming one layout means updating
        // both its case label pairing and its literal.
        throw new IllegalArgumentException("The tag for dialog_task_first_guide is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_task_reward_introduce_0".equals(tag)) {
          return new DialogTaskRewardIntroduceBindingImpl(component, view);
        }
        // Each successful branch constructs a new binding object on every call. Nothing is cached
        // here, so two calls with the same view yield two distinct instances.
        throw new IllegalArgumentException("The tag for dialog_task_reward_introduce is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_task_reward_monthly_history_0".equals(tag)) {
          return new DialogTaskRewardMonthlyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_reward_monthly_history is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_trade_account_confirm_0".equals(tag)) {
          return new DialogTradeAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_account_confirm is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_trade_account_send_sms_0".equals(tag)) {
          return new DialogTradeAccountSendSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_trade_account_send_sms is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/dialog_user_leave_retain_0".equals(tag)) {
          return new DialogUserLeaveRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_leave_retain is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_vip_upgrade_item_0".equals(tag)) {
          return new DialogVipUpgradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_upgrade_item is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_vip_upgrade_new_0".equals(tag)) {
          return new DialogVipUpgradeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_upgrade_new is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_win_lucky_0".equals(tag)) {
          return new DialogWinLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_lucky is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_win_lucky_b_0".equals(tag)) {
          return new DialogWinLuckyBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_win_lucky_b is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dilaog_following_filter_0".equals(tag)) {
          return new DilaogFollowingFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_following_filter is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_chamet_rank_0".equals(tag)) {
          return new FragmentChametRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_chamet_rank_gift_0".equals(tag)) {
          return new FragmentChametRankGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank_gift is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_chamet_rank_gift_single_0".equals(tag)) {
          return new FragmentChametRankGiftSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chamet_rank_gift_single is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_fans_rank_0".equals(tag)) {
          return new FragmentFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_rank is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_female_task_reward_list_0".equals(tag)) {
          return new FragmentFemaleTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_female_task_reward_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_hot_new_0".equals(tag)) {
          return new FragmentHotNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_new is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_language_select_0".equals(tag)) {
          return new FragmentLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_select is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_live_applicant_list_0".equals(tag)) {
          return new FragmentLiveApplicantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_applicant_list is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_live_bottom_0".equals(tag)) {
          return new FragmentLiveBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_bottom is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_live_friends_list_0".equals(tag)) {
          return new FragmentLiveFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_friends_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_live_info_0".equals(tag)) {
          return new FragmentLiveInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_live_invitation_0".equals(tag)) {
          return new FragmentLiveInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_invitation is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_live_line_mode_0".equals(tag)) {
          return new FragmentLiveLineModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_line_mode is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new FragmentLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_live_list_female_layout_0".equals(tag)) {
          return new FragmentLiveListFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list_female_layout is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_live_list_with_select_female_layout_0".equals(tag)) {
          return new FragmentLiveListWithSelectFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list_with_select_female_layout is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_live_prepare_0".equals(tag)) {
          return new FragmentLivePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_prepare is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_live_profile_0".equals(tag)) {
          return new FragmentLiveProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_profile is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_live_room_applicant_list_0".equals(tag)) {
          return new FragmentLiveRoomApplicantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_applicant_list is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_live_room_audience_0".equals(tag)) {
          return new FragmentLiveRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_audience is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_live_room_audience_list_0".equals(tag)) {
          return new FragmentLiveRoomAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_audience_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_live_room_block_me_0".equals(tag)) {
          return new FragmentLiveRoomBlockMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_block_me is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_live_room_bottom_0".equals(tag)) {
          return new FragmentLiveRoomBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_bottom is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_live_room_end_0".equals(tag)) {
          return new FragmentLiveRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_end is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_live_room_host_0".equals(tag)) {
          return new FragmentLiveRoomHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_host is invalid. Received: " + tag);
      }
      // 150 is the highest id this switch handles. An id added above it, or below 101, needs a new
      // case with its tag literal, or it falls through to the default branch.
      case 150: {
        if ("layout/fragment_live_room_info_0".equals(tag)) {
          return new FragmentLiveRoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_info is invalid. Received: " + tag);
      }
      // Ids outside 101 to 150 are not treated as errors. The method returns null without looking
      // at the tag, so a null result means "not handled here", while a known id with a bad tag
      // always throws.
      default:
        return null;
    }
  }

  /**
   * Overrides the androidx data binding hook that reports the mappers of other modules. The data
   * binding library can then consult them for layouts whose ids this mapper does not handle.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of add calls below. Adding another module's
    // mapper still works, since ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base adapters mapper from the androidx data binding library comes first. It is a library
    // module mapper like the others in this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next entries are mappers from other modules of the build, each a separately generated
    // DataBinderMapperImpl in its own package. The class name must be written fully qualified here
    // because it is the same as this class's own name.
    result.add(new com.caltaro.games.DataBinderMapperImpl());
    result.add(new com.caltaro.renderer.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    // The chat group mapper lives in a sub-package of this class's own package. It is still a
    // distinct class, so it needs the full qualified name just like the external modules.
    result.add(new com.jalmezo.chat.module_chat_group.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    result.add(new com.jalmezo.moment.DataBinderMapperImpl());
    result.add(new com.jalmezo.shortvideo.DataBinderMapperImpl());
    result.add(new com.jalmezo.videochat.DataBinderMapperImpl());
    // The list keeps insertion order, so any consumer that walks it sees the base adapters mapper
    // first and this mapper last. Reordering these lines changes that order.
    result.add(new com.ixrirex.racegame.DataBinderMapperImpl());
    // Each call returns a new mutable list with new mapper instances. Changes a caller makes to
    // the returned list do not affect later calls.
    return result;
  }

}

/*
 * Turns a numeric layout id from 201 to 250, plus an already-inflated view, into the matching
 * generated ViewDataBinding subclass. Each id is tied to one tag string, and the view's tag must
 * equal that string exactly before the binding is built. A mismatch throws
 * IllegalArgumentException. Ids outside the range return null instead of throwing. Nothing is
 * stored between calls: the component and view go straight to the chosen binding constructor, and
 * the result is whatever that constructor builds.
 */
package com.jalmezo.chat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ItemChametRankCharmBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankGiftsTotalBindingImpl;
import com.jalmezo.chat.databinding.ItemChatBottomBindingImpl;
import com.jalmezo.chat.databinding.ItemChatBottomMoreBindingImpl;
import com.jalmezo.chat.databinding.ItemDialogVipUpgradeBindingImpl;
import com.jalmezo.chat.databinding.ItemDiscoverFemaleListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemDiscoverListLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemExpiredBackpackToolBindingImpl;
import com.jalmezo.chat.databinding.ItemFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemFemaleTaskListBindingImpl;
import com.jalmezo.chat.databinding.ItemFemaleTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.ItemGiftRankBottomLineLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemHonorWallLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLanguageBindingImpl;
import com.jalmezo.chat.databinding.ItemLikeItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveAnchorQueueBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveApplicantBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveContributionRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveCoverBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveEndBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveEndRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFansTopLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveFollowHostBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveGameGuestsInfoBigBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveGameGuestsInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveInfoGameRoomBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveLineListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveLineVideoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMemberBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMenuItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgBigWinStartBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgChatBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgCommonLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgEmotionBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgUniversalBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMultListBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkContributionHeadBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkFansRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkRankBindingImpl;
import com.jalmezo.chat.databinding.ItemLivePkRankResultBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveRecommendRoonListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveRoomBackgroundListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSettingManagerBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSingleListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSinglePkListBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveSinglePkRecommentTipBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveWaitMomentResourceBindingImpl;
import com.jalmezo.chat.databinding.ItemLoginCountryListItemBindingImpl;

/**
 * The class holds no fields, and its one shown member is a pure dispatch from id and tag to a
 * constructor call, so two calls with the same id and tag take the same branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indices 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch covers every id from 201 through 250 with no gaps, fifty cases in all. Each case
    // ends in either a return or a throw, so no case falls through into the next and no break
    // statements are needed.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: compare the tag with the expected literal, build the
      // binding on a match, and otherwise throw. For example, id 201 with tag
      // "layout/item_chamet_rank_charm_0" returns a new ItemChametRankCharmBindingImpl wrapping
      // the given view.
      case 201: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException; equals returns false and control reaches the throw below. A tag
        // that is not a String, such as an Integer, also compares unequal and throws.
        if ("layout/item_chamet_rank_charm_0".equals(tag)) {
          // The binding is built from exactly the component and view passed in, with no other
          // state from this class involved.
          return new ItemChametRankCharmBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix, then
        // appends the received tag as string concatenation renders it, so a null tag reads
        // "Received: null".
        throw new IllegalArgumentException("The tag for item_chamet_rank_charm is invalid. Received: " + tag);
      }
      case 202: {
        // The match is exact, not a prefix test. The tag for id 201 passed with id 202 fails here
        // even though both share "item_chamet_rank_", so the call throws instead of building the
        // wrong binding class.
        if ("layout/item_chamet_rank_gifts_total_0".equals(tag)) {
          return new ItemChametRankGiftsTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chamet_rank_gifts_total is invalid. Received: " + tag);
      }
      case 203: {
        // Id 203 accepts only "layout/item_chat_bottom_0". The longer tag
        // "layout/item_chat_bottom_more_0" belongs to id 204 and makes this case throw, because
        // equals compares the whole string.
        if ("layout/item_chat_bottom_0".equals(tag)) {
          return new ItemChatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bottom is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_chat_bottom_more_0".equals(tag)) {
          return new ItemChatBottomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_bottom_more is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_dialog_vip_upgrade_0".equals(tag)) {
          return new ItemDialogVipUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_vip_upgrade is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_discover_female_list_layout_0".equals(tag)) {
          return new ItemDiscoverFemaleListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_female_list_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_discover_list_layout_0".equals(tag)) {
          return new ItemDiscoverListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_list_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_expired_backpack_tool_0".equals(tag)) {
          return new ItemExpiredBackpackToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expired_backpack_tool is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_fans_rank_0".equals(tag)) {
          return new ItemFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans_rank is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_female_task_list_0".equals(tag)) {
          return new ItemFemaleTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_female_task_list is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_female_task_reward_list_0".equals(tag)) {
          return new ItemFemaleTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_female_task_reward_list is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_gift_rank_bottom_line_layout_0".equals(tag)) {
          return new ItemGiftRankBottomLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_rank_bottom_line_layout is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_honor_wall_layout_0".equals(tag)) {
          return new ItemHonorWallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_honor_wall_layout is invalid. Received: " + tag);
      }
      case 214: {
        // Worked case: id 214 with "layout/item_language_0" returns an ItemLanguageBindingImpl. Id
        // 214 with "layout/item_language_1" skips the return and throws with "Received:
        // layout/item_language_1", since only the form ending in "_0" is listed.
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        // Once the id has selected this case, a bad tag always ends in this exception. The method
        // never tries another case or falls back to the null result of the default branch.
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_like_item_0".equals(tag)) {
          return new ItemLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_item is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_live_anchor_queue_0".equals(tag)) {
          return new ItemLiveAnchorQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_anchor_queue is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_live_applicant_0".equals(tag)) {
          return new ItemLiveApplicantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_applicant is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_live_contribution_rank_0".equals(tag)) {
          return new ItemLiveContributionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_contribution_rank is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_live_cover_0".equals(tag)) {
          return new ItemLiveCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_cover is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_live_end_0".equals(tag)) {
          return new ItemLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_live_end_rank_0".equals(tag)) {
          return new ItemLiveEndRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_end_rank is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_live_fans_rank_0".equals(tag)) {
          return new ItemLiveFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_fans_rank is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_live_fans_top_layout_0".equals(tag)) {
          return new ItemLiveFansTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_fans_top_layout is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_live_follow_host_0".equals(tag)) {
          return new ItemLiveFollowHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_follow_host is invalid. Received: " + tag);
      }
      case 225: {
        // Ids 225 and 226 differ only by the "_big" ending in their tags and binding class names.
        // Each accepts only its own exact tag, so swapping the two ids throws rather than yielding
        // the other binding.
        if ("layout/item_live_game_guests_info_0".equals(tag)) {
          return new ItemLiveGameGuestsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_game_guests_info is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_live_game_guests_info_big_0".equals(tag)) {
          return new ItemLiveGameGuestsInfoBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_game_guests_info_big is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_live_info_game_room_0".equals(tag)) {
          return new ItemLiveInfoGameRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_info_game_room is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_live_line_list_0".equals(tag)) {
          return new ItemLiveLineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_line_list is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_live_line_video_layout_0".equals(tag)) {
          return new ItemLiveLineVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_line_video_layout is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_live_list_0".equals(tag)) {
          return new ItemLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_live_member_0".equals(tag)) {
          return new ItemLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_member is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_live_menu_item_0".equals(tag)) {
          return new ItemLiveMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_menu_item is invalid. Received: " + tag);
      }
      case 233: {
        // The tag literal and the layout name in the error message are written out separately in
        // each case. Renaming a layout means changing both, or the message will name something
        // other than the tag actually checked.
        if ("layout/item_live_msg_big_win_start_0".equals(tag)) {
          return new ItemLiveMsgBigWinStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_big_win_start is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_live_msg_chat_0".equals(tag)) {
          return new ItemLiveMsgChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_chat is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_live_msg_common_layout_0".equals(tag)) {
          return new ItemLiveMsgCommonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_common_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_live_msg_emotion_0".equals(tag)) {
          return new ItemLiveMsgEmotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_emotion is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_live_msg_universal_0".equals(tag)) {
          return new ItemLiveMsgUniversalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_universal is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_live_mult_list_0".equals(tag)) {
          return new ItemLiveMultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_mult_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_live_pk_contribution_head_0".equals(tag)) {
          return new ItemLivePkContributionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_contribution_head is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_live_pk_fans_rank_0".equals(tag)) {
          return new ItemLivePkFansRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_fans_rank is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_live_pk_rank_0".equals(tag)) {
          return new ItemLivePkRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_rank is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_live_pk_rank_result_0".equals(tag)) {
          return new ItemLivePkRankResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_pk_rank_result is invalid. Received: " + tag);
      }
      case 243: {
        // Tag literals such as the one containing "roon" here, and "recomment" further down, must
        // match the view's tag character for character. Changing the literal while views still
        // carry the old tag makes this case throw for them.
        if ("layout/item_live_recommend_roon_list_0".equals(tag)) {
          return new ItemLiveRecommendRoonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_recommend_roon_list is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_live_room_background_list_0".equals(tag)) {
          return new ItemLiveRoomBackgroundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_room_background_list is invalid. Received: " + tag);
      }
      // Adding a layout to this range means adding a case with a new id, its exact tag literal, a
      // constructor call and a throw. Leaving out the throw would let control fall into the next
      // case and test the tag against the wrong literal.
      case 245: {
        if ("layout/item_live_setting_manager_0".equals(tag)) {
          return new ItemLiveSettingManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_setting_manager is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_live_single_list_0".equals(tag)) {
          return new ItemLiveSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_list is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_live_single_pk_list_0".equals(tag)) {
          return new ItemLiveSinglePkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_pk_list is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_live_single_pk_recomment_tip_0".equals(tag)) {
          return new ItemLiveSinglePkRecommentTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_single_pk_recomment_tip is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_live_wait_moment_resource_0".equals(tag)) {
          return new ItemLiveWaitMomentResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_wait_moment_resource is invalid. Received: " + tag);
      }
      case 250: {
        // Id 250 is the top of the range. 251 and above have no case here and go to the default
        // branch.
        if ("layout/item_login_country_list_item_0".equals(tag)) {
          return new ItemLoginCountryListItemBindingImpl(component, view);
        }
        // Like every other throw in the switch, this one ends its case block, so control can never
        // reach the default branch from a recognized id.
        throw new IllegalArgumentException("The tag for item_login_country_list_item is invalid. Received: " + tag);
      }
      // Any id below 201 or above 250 lands here, for example 200 or 251, and the tag is not
      // inspected at all, not even when it is null or malformed.
      default:
        // Returning null rather than throwing separates an id outside this range from a known id
        // with a wrong tag, which always throws. Code that uses the result has to allow for null.
        return null;
    }
  }
}

/*
 * Turns an Android layout id plus an inflated root view into the data-binding object generated for
 * that layout, and maps a layout tag string back to its id. The single-view getDataBinder converts
 * the framework id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to
 * carry a tag, and sends the call to one of several helpers by blocks of 50 local ids.
 * bindTaggedLayout serves the blocks from 301 upward: it checks the tag against one expected
 * string per id and builds the matching binding or throws. The View[] overload handles six layouts
 * whose bindings are built from an array of root views. The only state is the static tables the
 * methods read; no call order is required.
 */
package com.jalmezo.chat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ActivityChametRegionRankBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankCharmRichBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogMassmessageBindingImpl;
import com.jalmezo.chat.databinding.FragmentDiscoverBindingImpl;
import com.jalmezo.chat.databinding.FragmentDiscoverCardNewBindingImpl;
import com.jalmezo.chat.databinding.LayoutItemCardPopularNewBindingImpl;
import com.jalmezo.chat.databinding.NewDiscoverChildFragmentLayoutBindingImpl;
import com.jalmezo.chat.databinding.FragmentLikeBindingImpl;
import com.jalmezo.chat.databinding.ItemNearbyListItemBindingImpl;
import com.jalmezo.chat.databinding.FragmentRecommendOnlineBindingImpl;
import com.jalmezo.chat.databinding.ItemRecommendOnlineBindingImpl;
import com.jalmezo.chat.databinding.FragmentHomeFastmatchNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogFreeCallBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankListBindingImpl;
import com.jalmezo.chat.databinding.FragmentBaseChametRankBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankChildGiversBindingImpl;
import com.jalmezo.chat.databinding.FragmentChametRankChildBindingImpl;
import com.jalmezo.chat.databinding.ItemChametRankGiversReceiversBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastMaleMatchWaitBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastFemaleMatchWaitBindingImpl;
import com.jalmezo.chat.databinding.LayoutFastmatchWaitHeartbeatBindingImpl;
import com.jalmezo.chat.databinding.FragmentFastCallVideoBindingImpl;
import com.jalmezo.chat.databinding.ItemFastVideoChatBindingImpl;
import com.jalmezo.chat.databinding.ItemSettingLayoutBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveHeadInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutLivePkLiningBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveSinglePkingBindingImpl;
import com.jalmezo.chat.databinding.LayoutLiveTaskInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutMsgTranslateBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyAudioListViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyBlockMeSeatViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyBlockMeViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyHeadInfoBindingImpl;
import com.jalmezo.chat.databinding.LayoutPkReadyViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPkStartViewBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyAudioRoomSeatBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyVideoBlockmeRoomBindingImpl;
import com.jalmezo.chat.databinding.LayoutPreparePartyVideoRoomSeatBindingImpl;
import com.jalmezo.chat.databinding.LayoutSlideDrawerLiveBindingImpl;
import com.jalmezo.chat.databinding.LayoutUserDetailMomentBindingImpl;
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBindingImpl;
import com.jalmezo.chat.databinding.ListitemChatUserCardMomentBindingImpl;
import com.jalmezo.chat.databinding.ListitemUserDetailMomentItemBindingImpl;
import com.jalmezo.chat.databinding.LiveListTagLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPartyAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPartyTenAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPkLayoutBindingImpl;
import com.jalmezo.chat.databinding.LiveroomVideoPkLineAudienceLayoutBindingImpl;
import com.jalmezo.chat.databinding.MineReturnDiamondLayoutBindingImpl;
import com.jalmezo.chat.databinding.NewDiscoverFragmentLayoutBindingImpl;
import com.jalmezo.chat.databinding.RecycleSongListItemBindingImpl;
import com.jalmezo.chat.databinding.RegisterCommonRightFemaleIconBindingImpl;
import com.jalmezo.chat.databinding.VideoEnergyBubbleBindingImpl;
import com.jalmezo.chat.databinding.ViewBigwinPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewBindPhoneTipBindingImpl;
import com.jalmezo.chat.databinding.ViewDiscoverSelectLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewLiveRewardBoxPendantBindingImpl;
import com.jalmezo.chat.databinding.ViewLiveroomRewardBoxBindingImpl;
import com.jalmezo.chat.databinding.ViewPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewPacketPendantLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewPartyTypeSelectLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewSpecialRoomListBindingImpl;
import com.jalmezo.chat.databinding.ViewVipRedPacketPendentLayoutBindingImpl;
import com.jalmezo.chat.databinding.VoiceEnergyBubbleBindingImpl;
import java.util.HashMap;

/**
 * Each lookup method answers an unknown layout with null or 0 and does not throw. It throws only
 * when the id is known but the root view's tag is missing or does not match the expected string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray maps int keys to int values, and its get returns 0 for a missing key. The 340
     * is only an initial capacity: the array grows if more entries are put into it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(340);

    /**
     * Switches on the local id, and each case compares the view's tag with one fixed string. On a
     * match it builds that layout's binding from the component and view; on a mismatch it throws
     * an IllegalArgumentException naming the layout and echoing the tag it received. getDataBinder
     * calls it for local ids 301..450. Case labels match by value, so their order in the switch
     * has no effect on which case runs.
     */
    public final ViewDataBinding bindTaggedLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // 301 is the lowest local id for which (id - 1) / 50 equals 6, so it is the first id
            // getDataBinder sends to this method.
            case 301: {
                // equals is called on the literal, so a null tag, or a tag that is not a String,
                // compares false instead of throwing. The check is exact and case-sensitive.
                if ("layout/layout_live_head_info_0".equals(tag)) {
                    return new LayoutLiveHeadInfoBindingImpl(component, view);
                }
                // The message includes the tag's string form. getDataBinder rejects a null tag
                // before calling this method, but a direct call with null would reach this line
                // and report "Received: null".
                throw new IllegalArgumentException("The tag for layout_live_head_info is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/layout_live_pk_lining_0".equals(tag)) {
                    return new LayoutLivePkLiningBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_pk_lining is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/layout_live_single_pking_0".equals(tag)) {
                    return new LayoutLiveSinglePkingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_single_pking is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/layout_live_task_info_0".equals(tag)) {
                    return new LayoutLiveTaskInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_task_info is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/layout_msg_translate_0".equals(tag)) {
                    return new LayoutMsgTranslateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_msg_translate is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/layout_party_audio_list_view_0".equals(tag)) {
                    return new LayoutPartyAudioListViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_audio_list_view is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/layout_party_block_me_seat_view_0".equals(tag)) {
                    return new LayoutPartyBlockMeSeatViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_block_me_seat_view is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/layout_party_block_me_view_0".equals(tag)) {
                    return new LayoutPartyBlockMeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_block_me_view is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/layout_party_head_info_0".equals(tag)) {
                    return new LayoutPartyHeadInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_head_info is invalid. Received: " + tag);
            }
            case 310: {
                if ("layout/layout_pk_ready_view_0".equals(tag)) {
                    return new LayoutPkReadyViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_ready_view is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/layout_pk_start_view_0".equals(tag)) {
                    return new LayoutPkStartViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_pk_start_view is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/layout_prepare_party_audio_room_seat_0".equals(tag)) {
                    return new LayoutPreparePartyAudioRoomSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_audio_room_seat is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/layout_prepare_party_video_blockme_room_0".equals(tag)) {
                    return new LayoutPreparePartyVideoBlockmeRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_video_blockme_room is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/layout_prepare_party_video_room_seat_0".equals(tag)) {
                    return new LayoutPreparePartyVideoRoomSeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_prepare_party_video_room_seat is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/layout_slide_drawer_live_0".equals(tag)) {
                    return new LayoutSlideDrawerLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_slide_drawer_live is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/layout_user_detail_moment_0".equals(tag)) {
                    return new LayoutUserDetailMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_user_detail_moment is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/layout_viewstub_livepkingview_0".equals(tag)) {
                    return new LayoutViewstubLivepkingviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_viewstub_livepkingview is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/listitem_chat_user_card_moment_0".equals(tag)) {
                    return new ListitemChatUserCardMomentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_chat_user_card_moment is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/listitem_user_detail_moment_item_0".equals(tag)) {
                    return new ListitemUserDetailMomentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for listitem_user_detail_moment_item is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/live_list_tag_layout_0".equals(tag)) {
                    return new LiveListTagLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for live_list_tag_layout is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/liveroom_video_party_audience_layout_0".equals(tag)) {
                    return new LiveroomVideoPartyAudienceLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for liveroom_video_party_audience_layout is invalid. Received: " + tag);
            }
            case 322: {
                if ("layout/liveroom_video_party_ten_audience_layout_0".equals(tag)) {
                    return new LiveroomVideoPartyTenAudienceLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for liveroom_video_party_ten_audience_layout is invalid. Received: " + tag);
            }
            // Ids 323, 324, 325, 332 and 337 build bindings whose constructors take a View[]. The
            // single view is therefore wrapped in a one-element array, while the View[] overload
            // of getDataBinder passes the caller's whole array to the same classes.
            case 323: {
                if ("layout/liveroom_video_pk_layout_0".equals(tag)) {
                    // The array holds exactly one element here, so this binding sees a single root
                    // view on this path.
                    return new LiveroomVideoPkLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for liveroom_video_pk_layout is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/liveroom_video_pk_line_audience_layout_0".equals(tag)) {
                    return new LiveroomVideoPkLineAudienceLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for liveroom_video_pk_line_audience_layout is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/mine_return_diamond_layout_0".equals(tag)) {
                    return new MineReturnDiamondLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for mine_return_diamond_layout is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/new_discover_fragment_layout_0".equals(tag)) {
                    return new NewDiscoverFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_discover_fragment_layout is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/recycle_song_list_item_0".equals(tag)) {
                    return new RecycleSongListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for recycle_song_list_item is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/register_common_right_female_icon_0".equals(tag)) {
                    return new RegisterCommonRightFemaleIconBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for register_common_right_female_icon is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/video_energy_bubble_0".equals(tag)) {
                    return new VideoEnergyBubbleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for video_energy_bubble is invalid. Received: " + tag);
            }
            case 330: {
                if ("layout/view_bigwin_pendant_layout_0".equals(tag)) {
                    return new ViewBigwinPendantLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bigwin_pendant_layout is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/view_bind_phone_tip_0".equals(tag)) {
                    return new ViewBindPhoneTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bind_phone_tip is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/view_discover_select_layout_0".equals(tag)) {
                    // Uses the same one-element wrapping as case 323. The View[] overload also
                    // builds this class when it is given several root views.
                    return new ViewDiscoverSelectLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_discover_select_layout is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/view_live_reward_box_pendant_0".equals(tag)) {
                    return new ViewLiveRewardBoxPendantBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_live_reward_box_pendant is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/view_liveroom_reward_box_0".equals(tag)) {
                    return new ViewLiveroomRewardBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_liveroom_reward_box is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/view_packet_layout_0".equals(tag)) {
                    return new ViewPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_packet_layout is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/view_packet_pendant_layout_0".equals(tag)) {
                    return new ViewPacketPendantLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_packet_pendant_layout is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/view_party_type_select_layout_0".equals(tag)) {
                    // Wrapped in a one-element array for the same reason as the other
                    // array-constructed bindings in this switch.
                    return new ViewPartyTypeSelectLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
            }
            case 338: {
                if ("layout/view_special_room_list_0".equals(tag)) {
                    return new ViewSpecialRoomListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_special_room_list is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/view_vip_red_packet_pendent_layout_0".equals(tag)) {
                    return new ViewVipRedPacketPendentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_vip_red_packet_pendent_layout is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/voice_energy_bubble_0".equals(tag)) {
                    return new VoiceEnergyBubbleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for voice_energy_bubble is invalid. Received: " + tag);
            }
            // Ids 301 through 351 form one unbroken run of cases. The next case value after 351 is
            // 390, so ids 352..389 match no case and end at the null return below the switch.
            case 341: {
                if ("layout/activity_chamet_region_rank_0".equals(tag)) {
                    return new ActivityChametRegionRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chamet_region_rank is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/item_chamet_rank_charm_rich_0".equals(tag)) {
                    return new ItemChametRankCharmRichBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chamet_rank_charm_rich is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/activity_chamet_rank_list_0".equals(tag)) {
                    return new ActivityChametRankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chamet_rank_list is invalid. Received: " + tag);
            }
            case 344: {
                if ("layout/fragment_base_chamet_rank_0".equals(tag)) {
                    return new FragmentBaseChametRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_chamet_rank is invalid. Received: " + tag);
            }
            // Ids 343 to 347 follow the same check-then-construct pattern. Only the expected tag
            // string and the binding class change from case to case.
            case 345: {
                if ("layout/fragment_chamet_rank_child_givers_0".equals(tag)) {
                    return new FragmentChametRankChildGiversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chamet_rank_child_givers is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/fragment_chamet_rank_child_0".equals(tag)) {
                    return new FragmentChametRankChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chamet_rank_child is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/item_chamet_rank_givers_receivers_0".equals(tag)) {
                    return new ItemChametRankGiversReceiversBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chamet_rank_givers_receivers is invalid. Received: " + tag);
            }
            // the female fast-match call page's pager items (id 400)
            case 400: {
                if ("layout/item_fast_video_chat_0".equals(tag)) {
                    // The fully qualified name refers to the same class as the matching import, so
                    // it builds exactly what the short name would.
                    return new com.jalmezo.chat.databinding.ItemFastVideoChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fast_video_chat is invalid. Received: " + tag);
            }
            // This case comes after case 400 in the text, but it is still chosen only when the
            // local id equals 348. The listing order does not matter.
            case 348: {
                if ("layout/fragment_fast_male_match_wait_0".equals(tag)) {
                    return new FragmentFastMaleMatchWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_male_match_wait is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/fragment_fast_female_match_wait_0".equals(tag)) {
                    return new FragmentFastFemaleMatchWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_female_match_wait is invalid. Received: " + tag);
            }
            // 350 sits in block 6, because (350 - 1) / 50 = 6, just like 301. Every id from 301 to
            // 350 therefore shares one helper index.
            case 350: {
                if ("layout/layout_fastmatch_wait_heartbeat_0".equals(tag)) {
                    return new LayoutFastmatchWaitHeartbeatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_fastmatch_wait_heartbeat is invalid. Received: " + tag);
            }
            case 351: {
                // 351 is the only listed id in block 7 below 390, because (351 - 1) / 50 = 7.
                if ("layout/activity_dialog_massmessage_0".equals(tag)) {
                    return new ActivityDialogMassmessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_massmessage is invalid. Received: " + tag);
            }
            // (410 - 1) / 50 = 8, so ids 410 through 413 reach this method through the last helper
            // index, the same as 420..423 and 430..431.
            case 410: {
                if ("layout/fragment_discover_0".equals(tag)) {
                    return new FragmentDiscoverBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            case 411: {
                if ("layout/fragment_discover_card_new_0".equals(tag)) {
                    return new FragmentDiscoverCardNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover_card_new is invalid. Received: " + tag);
            }
            case 412: {
                if ("layout/layout_item_card_popular_new_0".equals(tag)) {
                    return new LayoutItemCardPopularNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_card_popular_new is invalid. Received: " + tag);
            }
            case 413: {
                if ("layout/new_discover_child_fragment_layout_0".equals(tag)) {
                    return new NewDiscoverChildFragmentLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_discover_child_fragment_layout is invalid. Received: " + tag);
            }
            // Ids 420..423 form a second run inside block 8, separate from 410..413. Ids 414..419
            // match no case here.
            case 420: {
                if ("layout/fragment_like_0".equals(tag)) {
                    return new FragmentLikeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            case 421: {
                if ("layout/item_nearby_list_item_0".equals(tag)) {
                    return new ItemNearbyListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_nearby_list_item is invalid. Received: " + tag);
            }
            case 422: {
                if ("layout/fragment_recommend_online_0".equals(tag)) {
                    return new FragmentRecommendOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend_online is invalid. Received: " + tag);
            }
            case 423: {
                if ("layout/item_recommend_online_0".equals(tag)) {
                    return new ItemRecommendOnlineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recommend_online is invalid. Received: " + tag);
            }
            // the fast-match call page (ids 390-399; its pager item is 400)
            case 390: {
                // (390 - 1) / 50 = 7, so this id and 400 arrive through the same helper index as
                // 351.
                if ("layout/fragment_fast_call_video_0".equals(tag)) {
                    return new FragmentFastCallVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fast_call_video is invalid. Received: " + tag);
            }
            // the newer fast-match home page and its free-call dialog (ids 430-439)
            case 430: {
                // (430 - 1) / 50 = 8. The newest ids still fit within the 401..450 range that
                // index 8 covers.
                if ("layout/fragment_home_fastmatch_new_0".equals(tag)) {
                    return new FragmentHomeFastmatchNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_fastmatch_new is invalid. Received: " + tag);
            }
            case 431: {
                // 431 is the highest case value in this switch. Any local id above 450 would give
                // an index of 9 or more, which getDataBinder does not route here.
                if ("layout/activity_dialog_free_call_0".equals(tag)) {
                    return new ActivityDialogFreeCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_free_call is invalid. Received: " + tag);
            }
        }
        // Only reached for ids no case above names, which getDataBinder never routes here.
        return null;
    }

    /**
     * Resolves the framework id to a local id, then reads and checks the tag, then picks a helper.
     * The tag is read only after the id is accepted, so a view with an unknown id is never
     * inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A local id of 0 or below means the layout is not handled here. The method then returns
        // null without touching the view.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The helpers compare this tag against the expected layout string to confirm that the
            // view really was inflated from that layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag is treated as an error and is not
                // answered with null.
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 consecutive local layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Example: local id 323 gives (323 - 1) / 50 = 6, which goes to bindTaggedLayout.
                // Id 50 gives 0 and id 51 gives 1. Local ids stay within 1..423, so the index is
                // always 0..8, and the switch has no default.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Index 1 covers local ids 51..100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                    return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Index 2 covers ids 101..150.
                    return getBindingForLayout(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Index 3 covers ids 151..200.
                    return createBinding2(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    // Index 4 covers ids 201..250, which matches the helper's name.
                    return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    // Index 5 covers ids 251..300. This is a four-argument overload, not a
                    // recursive call, because this method takes three parameters. For example, id
                    // 300 gives (299) / 50 = 5 and lands here.
                    return getDataBinder(component, view, localizedLayoutId, tag);
                }
                // Indices 6, 7 and 8 cover ids 301..450 and all share bindTaggedLayout. For
                // example, 301 gives 6, 400 gives 7 and 431 gives 8.
                case 6:
                case 7:
                case 8: {
                    return bindTaggedLayout(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached only when the lookup reports the layout as unknown.
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its layout id. Both a null tag and a tag missing
     * from LayoutIdLookup give 0, the same "unknown" value that layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A missing entry is null and is checked before unboxing, which would throw otherwise.
        Integer localizedLayoutId = LayoutIdLookup.sKeys.get(tag);
        return localizedLayoutId == null ? 0 : localizedLayoutId;
    }

    /**
     * Handles layouts whose binding is built from several root views. Only the first view's tag is
     * used to confirm the layout, and the whole array is handed to the binding's constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking for an empty array first keeps views[0] from throwing
        // ArrayIndexOutOfBoundsException. A null or empty array returns null before the id is even
        // looked up.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is checked. Any other views in the array are passed on
            // without their tags being read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches on the six ids directly, with no 50-id blocks. An id the lookup accepts but
            // that names none of these cases, such as 301 given as an array, leaves the switch and
            // returns null.
            switch(localizedLayoutId) {
                // 272 appears only in this overload. On the single-view path, 272 gives (272 - 1)
                // / 50 = 5 and goes to the four-argument getDataBinder instead.
                case 272: {
                    if ("layout/item_setting_layout_0".equals(tag)) {
                        return new ItemSettingLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for item_setting_layout is invalid. Received: " + tag);
                }
                // The same binding class that bindTaggedLayout builds from a one-element array.
                // Here it receives every root view the caller supplied.
                case 323: {
                    if ("layout/liveroom_video_pk_layout_0".equals(tag)) {
                        return new LiveroomVideoPkLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for liveroom_video_pk_layout is invalid. Received: " + tag);
                }
                case 324: {
                    if ("layout/liveroom_video_pk_line_audience_layout_0".equals(tag)) {
                        return new LiveroomVideoPkLineAudienceLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for liveroom_video_pk_line_audience_layout is invalid. Received: " + tag);
                }
                case 325: {
                    if ("layout/mine_return_diamond_layout_0".equals(tag)) {
                        return new MineReturnDiamondLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for mine_return_diamond_layout is invalid. Received: " + tag);
                }
                case 332: {
                    if ("layout/view_discover_select_layout_0".equals(tag)) {
                        return new ViewDiscoverSelectLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_discover_select_layout is invalid. Received: " + tag);
                }
                case 337: {
                    if ("layout/view_party_type_select_layout_0".equals(tag)) {
                        return new ViewPartyTypeSelectLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached for an unknown id and for a known id that is not one of the six array layouts.
        return null;
    }

    /**
     * Being abstract, this class cannot be instantiated, so it serves only to hold its static map.
     */
    public abstract static class LayoutIdMap {
        /**
         * A raw HashMap: any key and value types compile, and reads return Object for the caller
         * to cast. 340 is the initial capacity, and the map grows as entries are added.
         */
        public static final HashMap layoutIdMap = new HashMap<>(340);
    }
}

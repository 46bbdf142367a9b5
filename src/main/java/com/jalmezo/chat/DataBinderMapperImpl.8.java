package com.jalmezo.chat;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper whose shown content is two static tables sized for 340 layouts. Both capacity
 * arguments below match the 340 entries put into sKeys. They are only sizing hints, so a mismatch
 * costs extra allocation but never changes a lookup result. Still, adding or removing a layout
 * should update all three together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Int-to-int table with room for 340 mappings before its backing arrays grow. SparseIntArray
   * stores keys in sorted arrays and finds them by binary search, so no Integer boxing is
   * involved. The capacity only sets the initial array size and does not limit which keys can be
   * stored.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  // Maps binding layout tags to their layout resource ids.
  public abstract static class LayoutIdLookup {
    /**
     * Keyed by the exact tag string, so lookups are case- and spelling-sensitive. A tag with no
     * entry makes get return null rather than throw. The capacity 340 equals the number of puts
     * below. HashMap rounds it up to a 512-slot table with a resize threshold of 0.75 × 512 = 384,
     * so all 340 entries fit without a rehash. Up to 44 more entries (384 − 340) would still fit
     * before the first resize. Being nested, this holder is initialized separately from the outer
     * class, so the map is only built when LayoutIdLookup is first used. `final` fixes only the
     * reference; the map itself stays mutable, and a put made elsewhere would change what every
     * later lookup sees.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(340);

    static {
      // The static block runs once, when LayoutIdLookup is first initialized, and the JVM
      // completes it before any other thread can use the class. Every key is "layout/" plus the
      // layout file name plus "_0", and its value is the R.layout constant for that same file
      // name. The compiler checks the R.layout reference but not the string. Renaming a layout
      // file therefore breaks the constant at build time but leaves a stale key that still
      // compiles, so both halves of each line must change together. The entries are listed
      // alphabetically. HashMap ignores insertion order, so the ordering only makes duplicates
      // easy to spot. A repeated key would silently replace the earlier value and leave fewer than
      // 340 entries.
      sKeys.put("layout/activity_about_us_layout_0", R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_backpack_preview_layout_0", R.layout.activity_backpack_preview_layout);
      sKeys.put("layout/activity_bind_device_list_0", R.layout.activity_bind_device_list);
      sKeys.put("layout/activity_bind_mail_0", R.layout.activity_bind_mail);
      sKeys.put("layout/activity_bind_phone_layout_0", R.layout.activity_bind_phone_layout);
      sKeys.put("layout/activity_bind_phone_new_0", R.layout.activity_bind_phone_new);
      sKeys.put("layout/activity_chamet_rank_gift_0", R.layout.activity_chamet_rank_gift);
      sKeys.put("layout/activity_chamet_rank_gift_single_0", R.layout.activity_chamet_rank_gift_single);
      sKeys.put("layout/activity_chamet_rank_single_0", R.layout.activity_chamet_rank_single);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_small_0", R.layout.activity_chat_small);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_contact_list_0", R.layout.activity_contact_list);
      sKeys.put("layout/activity_customer_service_0", R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_small_service_0", R.layout.activity_customer_small_service);
      sKeys.put("layout/activity_delete_account_layout_0", R.layout.activity_delete_account_layout);
      sKeys.put("layout/activity_dialog_fast_match_0", R.layout.activity_dialog_fast_match);
      sKeys.put("layout/activity_edit_my_greeting_word_0", R.layout.activity_edit_my_greeting_word);
      sKeys.put("layout/activity_edit_remark_0", R.layout.activity_edit_remark);
      sKeys.put("layout/activity_get_phone_sms_layout_0", R.layout.activity_get_phone_sms_layout);
      sKeys.put("layout/activity_gmail_code_0", R.layout.activity_gmail_code);
      sKeys.put("layout/activity_gmail_login_0", R.layout.activity_gmail_login);
      sKeys.put("layout/activity_gmail_login_password_0", R.layout.activity_gmail_login_password);
      sKeys.put("layout/activity_hometab_new_0", R.layout.activity_hometab_new);
      sKeys.put("layout/activity_live_audience_0", R.layout.activity_live_audience);
      sKeys.put("layout/activity_live_room_audience_0", R.layout.activity_live_room_audience);
      sKeys.put("layout/activity_login_activity_0", R.layout.activity_login_activity);
      sKeys.put("layout/activity_login_country_list_0", R.layout.activity_login_country_list);
      sKeys.put("layout/activity_mine_new_0", R.layout.activity_mine_new);
      sKeys.put("layout/activity_my_backpack_0", R.layout.activity_my_backpack);
      sKeys.put("layout/activity_my_backpack_expired_layout_0", R.layout.activity_my_backpack_expired_layout);
      sKeys.put("layout/activity_my_greeting_words_list_0", R.layout.activity_my_greeting_words_list);
      sKeys.put("layout/activity_my_greeting_words_list_new_0", R.layout.activity_my_greeting_words_list_new);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_phone_login_password_0", R.layout.activity_phone_login_password);
      sKeys.put("layout/activity_phone_sms_0", R.layout.activity_phone_sms);
      sKeys.put("layout/activity_pk_list_0", R.layout.activity_pk_list);
      sKeys.put("layout/activity_profile_interest_tag_0", R.layout.activity_profile_interest_tag);
      sKeys.put("layout/activity_profile_language_layout_0", R.layout.activity_profile_language_layout);
      sKeys.put("layout/activity_profile_layout_0", R.layout.activity_profile_layout);
      sKeys.put("layout/activity_receive_gift_single_rank_0", R.layout.activity_receive_gift_single_rank);
      sKeys.put("layout/activity_register_language_0", R.layout.activity_register_language);
      // Key strings must spell the file names exactly as they stand, including "reigster" on this
      // and the next few lines. Changing the spelling only in the string leaves a key that never
      // matches. Changing it only in the R reference fails to compile.
      sKeys.put("layout/activity_reigster_birth_0", R.layout.activity_reigster_birth);
      sKeys.put("layout/activity_reigster_nick_0", R.layout.activity_reigster_nick);
      sKeys.put("layout/activity_reigster_sex_0", R.layout.activity_reigster_sex);
      sKeys.put("layout/activity_reigster_upload_avatar_0", R.layout.activity_reigster_upload_avatar);
      sKeys.put("layout/activity_reset_password_gmail_layout_0", R.layout.activity_reset_password_gmail_layout);
      sKeys.put("layout/activity_reset_password_layout_0", R.layout.activity_reset_password_layout);
      sKeys.put("layout/activity_send_album_0", R.layout.activity_send_album);
      sKeys.put("layout/activity_set_password_layout_0", R.layout.activity_set_password_layout);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_title_recycle_layout_0", R.layout.activity_title_recycle_layout);
      sKeys.put("layout/activity_trade_account_detail_layout_0", R.layout.activity_trade_account_detail_layout);
      sKeys.put("layout/activity_trade_account_layout_0", R.layout.activity_trade_account_layout);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_detail_gift_item_0", R.layout.activity_user_detail_gift_item);
      sKeys.put("layout/activity_user_detail_group_item_0", R.layout.activity_user_detail_group_item);
      sKeys.put("layout/activity_user_fans_rank_list_0", R.layout.activity_user_fans_rank_list);
      sKeys.put("layout/activity_user_gift_list_0", R.layout.activity_user_gift_list);
      sKeys.put("layout/activity_user_received_gift_list_0", R.layout.activity_user_received_gift_list);
      sKeys.put("layout/activity_user_video_evaluate_0", R.layout.activity_user_video_evaluate);
      sKeys.put("layout/activity_user_visitor_group_0", R.layout.activity_user_visitor_group);
      sKeys.put("layout/base_dialog_proxy_reset_0", R.layout.base_dialog_proxy_reset);
      sKeys.put("layout/block_me_view_packet_layout_0", R.layout.block_me_view_packet_layout);
      sKeys.put("layout/block_me_view_packet_pendant_layout_0", R.layout.block_me_view_packet_pendant_layout);
      sKeys.put("layout/chat_message_lucky_0", R.layout.chat_message_lucky);
      sKeys.put("layout/chat_message_notify_text_0", R.layout.chat_message_notify_text);
      sKeys.put("layout/chat_message_right_album_0", R.layout.chat_message_right_album);
      sKeys.put("layout/chat_new_msg_tip_layout_0", R.layout.chat_new_msg_tip_layout);
      sKeys.put("layout/dialog_auto_sign_in_success_0", R.layout.dialog_auto_sign_in_success);
      sKeys.put("layout/dialog_backpack_detail_layout_0", R.layout.dialog_backpack_detail_layout);
      sKeys.put("layout/dialog_block_me_diagram_0", R.layout.dialog_block_me_diagram);
      sKeys.put("layout/dialog_card_past_result_0", R.layout.dialog_card_past_result);
      sKeys.put("layout/dialog_deposit_confirm_0", R.layout.dialog_deposit_confirm);
      sKeys.put("layout/dialog_fast_match_card_confirm_0", R.layout.dialog_fast_match_card_confirm);
      sKeys.put("layout/dialog_female_fast_match_0", R.layout.dialog_female_fast_match);
      sKeys.put("layout/dialog_female_user_guide_0", R.layout.dialog_female_user_guide);
      sKeys.put("layout/dialog_first_recharge_box_layout_0", R.layout.dialog_first_recharge_box_layout);
      sKeys.put("layout/dialog_gift_honor_wall_0", R.layout.dialog_gift_honor_wall);
      sKeys.put("layout/dialog_harass_config_0", R.layout.dialog_harass_config);
      sKeys.put("layout/dialog_home_select_action_0", R.layout.dialog_home_select_action);
      sKeys.put("layout/dialog_invisibility_privilege_0", R.layout.dialog_invisibility_privilege);
      sKeys.put("layout/dialog_live_chat_0", R.layout.dialog_live_chat);
      sKeys.put("layout/dialog_live_fans_rank_0", R.layout.dialog_live_fans_rank);
      sKeys.put("layout/dialog_live_line_apply_list_0", R.layout.dialog_live_line_apply_list);
      sKeys.put("layout/dialog_live_line_invite_0", R.layout.dialog_live_line_invite);
      sKeys.put("layout/dialog_live_line_list_0", R.layout.dialog_live_line_list);
      sKeys.put("layout/dialog_live_menu_0", R.layout.dialog_live_menu);
      // "deaily" is part of the layout file name. The key must keep it unchanged to stay paired
      // with the R constant on the same line.
      sKeys.put("layout/dialog_live_pk_deaily_rank_list_0", R.layout.dialog_live_pk_deaily_rank_list);
      sKeys.put("layout/dialog_live_pk_fans_rank_list_0", R.layout.dialog_live_pk_fans_rank_list);
      sKeys.put("layout/dialog_live_pk_invite_0", R.layout.dialog_live_pk_invite);
      sKeys.put("layout/dialog_live_pk_line_fans_rank_list_0", R.layout.dialog_live_pk_line_fans_rank_list);
      sKeys.put("layout/dialog_live_pk_my_result_list_0", R.layout.dialog_live_pk_my_result_list);
      sKeys.put("layout/dialog_live_room_contribution_rank_0", R.layout.dialog_live_room_contribution_rank);
      sKeys.put("layout/dialog_live_setting_0", R.layout.dialog_live_setting);
      sKeys.put("layout/dialog_live_setting_manager_0", R.layout.dialog_live_setting_manager);
      sKeys.put("layout/dialog_my_greeting_words_list_0", R.layout.dialog_my_greeting_words_list);
      sKeys.put("layout/dialog_party_background_0", R.layout.dialog_party_background);
      sKeys.put("layout/dialog_party_chat_bubble_0", R.layout.dialog_party_chat_bubble);
      sKeys.put("layout/dialog_party_seat_switch_layout_0", R.layout.dialog_party_seat_switch_layout);
      sKeys.put("layout/dialog_party_voice_chat_bubble_0", R.layout.dialog_party_voice_chat_bubble);
      sKeys.put("layout/dialog_private_chat_translate_setting_0", R.layout.dialog_private_chat_translate_setting);
      sKeys.put("layout/dialog_receive_task_reward_success_0", R.layout.dialog_receive_task_reward_success);
      sKeys.put("layout/dialog_red_packet_viewer_layout_0", R.layout.dialog_red_packet_viewer_layout);
      sKeys.put("layout/dialog_same_device_register_tip_0", R.layout.dialog_same_device_register_tip);
      sKeys.put("layout/dialog_send_red_packet_layout_0", R.layout.dialog_send_red_packet_layout);
      sKeys.put("layout/dialog_share_free_trial_card_0", R.layout.dialog_share_free_trial_card);
      sKeys.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_svip_keep_level_0", R.layout.dialog_svip_keep_level);
      sKeys.put("layout/dialog_svip_mic_frame_0", R.layout.dialog_svip_mic_frame);
      sKeys.put("layout/dialog_svip_update_level_0", R.layout.dialog_svip_update_level);
      sKeys.put("layout/dialog_task_complete_0", R.layout.dialog_task_complete);
      sKeys.put("layout/dialog_task_first_guide_0", R.layout.dialog_task_first_guide);
      sKeys.put("layout/dialog_task_reward_introduce_0", R.layout.dialog_task_reward_introduce);
      sKeys.put("layout/dialog_task_reward_monthly_history_0", R.layout.dialog_task_reward_monthly_history);
      sKeys.put("layout/dialog_trade_account_confirm_0", R.layout.dialog_trade_account_confirm);
      sKeys.put("layout/dialog_trade_account_send_sms_0", R.layout.dialog_trade_account_send_sms);
      sKeys.put("layout/dialog_user_leave_retain_0", R.layout.dialog_user_leave_retain);
      sKeys.put("layout/dialog_vip_upgrade_item_0", R.layout.dialog_vip_upgrade_item);
      sKeys.put("layout/dialog_vip_upgrade_new_0", R.layout.dialog_vip_upgrade_new);
      sKeys.put("layout/dialog_win_lucky_0", R.layout.dialog_win_lucky);
      sKeys.put("layout/dialog_win_lucky_b_0", R.layout.dialog_win_lucky_b);
      // "dilaog" sorts after all the "dialog_" entries because it is spelled this way in the file
      // name. Keeping it here preserves the alphabetical order.
      sKeys.put("layout/dilaog_following_filter_0", R.layout.dilaog_following_filter);
      sKeys.put("layout/fragment_chamet_rank_0", R.layout.fragment_chamet_rank);
      sKeys.put("layout/fragment_chamet_rank_gift_0", R.layout.fragment_chamet_rank_gift);
      sKeys.put("layout/fragment_chamet_rank_gift_single_0", R.layout.fragment_chamet_rank_gift_single);
      sKeys.put("layout/fragment_fans_rank_0", R.layout.fragment_fans_rank);
      sKeys.put("layout/fragment_female_task_reward_list_0", R.layout.fragment_female_task_reward_list);
      sKeys.put("layout/fragment_hot_new_0", R.layout.fragment_hot_new);
      sKeys.put("layout/fragment_language_select_0", R.layout.fragment_language_select);
      sKeys.put("layout/fragment_live_applicant_list_0", R.layout.fragment_live_applicant_list);
      sKeys.put("layout/fragment_live_bottom_0", R.layout.fragment_live_bottom);
      sKeys.put("layout/fragment_live_friends_list_0", R.layout.fragment_live_friends_list);
      sKeys.put("layout/fragment_live_info_0", R.layout.fragment_live_info);
      sKeys.put("layout/fragment_live_invitation_0", R.layout.fragment_live_invitation);
      sKeys.put("layout/fragment_live_line_mode_0", R.layout.fragment_live_line_mode);
      sKeys.put("layout/fragment_live_list_0", R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_list_female_layout_0", R.layout.fragment_live_list_female_layout);
      sKeys.put("layout/fragment_live_list_with_select_female_layout_0", R.layout.fragment_live_list_with_select_female_layout);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_prepare_0", R.layout.fragment_live_prepare);
      sKeys.put("layout/fragment_live_profile_0", R.layout.fragment_live_profile);
      sKeys.put("layout/fragment_live_room_applicant_list_0", R.layout.fragment_live_room_applicant_list);
      sKeys.put("layout/fragment_live_room_audience_0", R.layout.fragment_live_room_audience);
      sKeys.put("layout/fragment_live_room_audience_list_0", R.layout.fragment_live_room_audience_list);
      sKeys.put("layout/fragment_live_room_block_me_0", R.layout.fragment_live_room_block_me);
      sKeys.put("layout/fragment_live_room_bottom_0", R.layout.fragment_live_room_bottom);
      sKeys.put("layout/fragment_live_room_end_0", R.layout.fragment_live_room_end);
      sKeys.put("layout/fragment_live_room_host_0", R.layout.fragment_live_room_host);
      sKeys.put("layout/fragment_live_room_info_0", R.layout.fragment_live_room_info);
      sKeys.put("layout/fragment_live_room_nearby_list_0", R.layout.fragment_live_room_nearby_list);
      sKeys.put("layout/fragment_live_room_prepare_0", R.layout.fragment_live_room_prepare);
      sKeys.put("layout/fragment_live_single_line_matching_0", R.layout.fragment_live_single_line_matching);
      sKeys.put("layout/fragment_live_single_list_0", R.layout.fragment_live_single_list);
      sKeys.put("layout/fragment_live_single_pk_0", R.layout.fragment_live_single_pk);
      sKeys.put("layout/fragment_live_single_pk_matching_0", R.layout.fragment_live_single_pk_matching);
      sKeys.put("layout/fragment_live_special_room_list_0", R.layout.fragment_live_special_room_list);
      sKeys.put("layout/fragment_live_viewpager_main_0", R.layout.fragment_live_viewpager_main);
      sKeys.put("layout/fragment_live_wrapper_0", R.layout.fragment_live_wrapper);
      sKeys.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      sKeys.put("layout/fragment_message_center_header_item_0", R.layout.fragment_message_center_header_item);
      sKeys.put("layout/fragment_message_strange_0", R.layout.fragment_message_strange);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_new_card_layout_0", R.layout.fragment_new_card_layout);
      sKeys.put("layout/fragment_party_tab_0", R.layout.fragment_party_tab);
      sKeys.put("layout/fragment_popular_0", R.layout.fragment_popular);
      sKeys.put("layout/fragment_single_live_nearby_0", R.layout.fragment_single_live_nearby);
      sKeys.put("layout/fragment_single_live_nearby_female_0", R.layout.fragment_single_live_nearby_female);
      sKeys.put("layout/fragment_song_list_0", R.layout.fragment_song_list);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/fragment_task_reward_list_0", R.layout.fragment_task_reward_list);
      sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_received_gift_layout_0", R.layout.fragment_user_received_gift_layout);
      sKeys.put("layout/include_album_item_layout_0", R.layout.include_album_item_layout);
      sKeys.put("layout/include_item_task_female_reward_0", R.layout.include_item_task_female_reward);
      sKeys.put("layout/include_item_task_female_reward_gift_0", R.layout.include_item_task_female_reward_gift);
      sKeys.put("layout/include_item_task_reward_0", R.layout.include_item_task_reward);
      sKeys.put("layout/include_item_task_reward_gift_0", R.layout.include_item_task_reward_gift);
      sKeys.put("layout/include_list_country_language_info_female_layout_0", R.layout.include_list_country_language_info_female_layout);
      sKeys.put("layout/include_list_country_language_info_layout_0", R.layout.include_list_country_language_info_layout);
      sKeys.put("layout/include_list_dislike_layout_0", R.layout.include_list_dislike_layout);
      sKeys.put("layout/include_live_recommend_room_item_0", R.layout.include_live_recommend_room_item);
      sKeys.put("layout/include_party_type_layout_0", R.layout.include_party_type_layout);
      sKeys.put("layout/item_app_language_layout_0", R.layout.item_app_language_layout);
      sKeys.put("layout/item_backpack_effect_0", R.layout.item_backpack_effect);
      sKeys.put("layout/item_backpack_effect_type_0", R.layout.item_backpack_effect_type);
      sKeys.put("layout/item_backpack_empty_0", R.layout.item_backpack_empty);
      sKeys.put("layout/item_backpack_second_title_0", R.layout.item_backpack_second_title);
      sKeys.put("layout/item_backpack_title_0", R.layout.item_backpack_title);
      sKeys.put("layout/item_backpack_tool_0", R.layout.item_backpack_tool);
      sKeys.put("layout/item_backpack_tools_in_use_0", R.layout.item_backpack_tools_in_use);
      sKeys.put("layout/item_backpack_tools_list_0", R.layout.item_backpack_tools_list);
      sKeys.put("layout/item_backpack_user_effect_0", R.layout.item_backpack_user_effect);
      sKeys.put("layout/item_banner_poster_0", R.layout.item_banner_poster);
      sKeys.put("layout/item_card_gallery_image_layout_0", R.layout.item_card_gallery_image_layout);
      sKeys.put("layout/item_card_gallery_private_photo_album_layout_0", R.layout.item_card_gallery_private_photo_album_layout);
      sKeys.put("layout/item_card_gallery_private_video_album_layout_0", R.layout.item_card_gallery_private_video_album_layout);
      sKeys.put("layout/item_card_gallery_public_album_photo_layout_0", R.layout.item_card_gallery_public_album_photo_layout);
      sKeys.put("layout/item_card_gallery_public_album_video_layout_0", R.layout.item_card_gallery_public_album_video_layout);
      sKeys.put("layout/item_chamet_rank_charm_0", R.layout.item_chamet_rank_charm);
      sKeys.put("layout/item_chamet_rank_gifts_total_0", R.layout.item_chamet_rank_gifts_total);
      sKeys.put("layout/item_chat_bottom_0", R.layout.item_chat_bottom);
      sKeys.put("layout/item_chat_bottom_more_0", R.layout.item_chat_bottom_more);
      sKeys.put("layout/item_dialog_vip_upgrade_0", R.layout.item_dialog_vip_upgrade);
      sKeys.put("layout/item_discover_female_list_layout_0", R.layout.item_discover_female_list_layout);
      sKeys.put("layout/item_discover_list_layout_0", R.layout.item_discover_list_layout);
      sKeys.put("layout/item_expired_backpack_tool_0", R.layout.item_expired_backpack_tool);
      sKeys.put("layout/item_fans_rank_0", R.layout.item_fans_rank);
      sKeys.put("layout/item_female_task_list_0", R.layout.item_female_task_list);
      sKeys.put("layout/item_female_task_reward_list_0", R.layout.item_female_task_reward_list);
      sKeys.put("layout/item_gift_rank_bottom_line_layout_0", R.layout.item_gift_rank_bottom_line_layout);
      sKeys.put("layout/item_honor_wall_layout_0", R.layout.item_honor_wall_layout);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_like_item_0", R.layout.item_like_item);
      sKeys.put("layout/item_live_anchor_queue_0", R.layout.item_live_anchor_queue);
      sKeys.put("layout/item_live_applicant_0", R.layout.item_live_applicant);
      sKeys.put("layout/item_live_contribution_rank_0", R.layout.item_live_contribution_rank);
      sKeys.put("layout/item_live_cover_0", R.layout.item_live_cover);
      sKeys.put("layout/item_live_end_0", R.layout.item_live_end);
      sKeys.put("layout/item_live_end_rank_0", R.layout.item_live_end_rank);
      sKeys.put("layout/item_live_fans_rank_0", R.layout.item_live_fans_rank);
      sKeys.put("layout/item_live_fans_top_layout_0", R.layout.item_live_fans_top_layout);
      sKeys.put("layout/item_live_follow_host_0", R.layout.item_live_follow_host);
      sKeys.put("layout/item_live_game_guests_info_0", R.layout.item_live_game_guests_info);
      sKeys.put("layout/item_live_game_guests_info_big_0", R.layout.item_live_game_guests_info_big);
      sKeys.put("layout/item_live_info_game_room_0", R.layout.item_live_info_game_room);
      sKeys.put("layout/item_live_line_list_0", R.layout.item_live_line_list);
      sKeys.put("layout/item_live_line_video_layout_0", R.layout.item_live_line_video_layout);
      sKeys.put("layout/item_live_list_0", R.layout.item_live_list);
      sKeys.put("layout/item_live_member_0", R.layout.item_live_member);
      sKeys.put("layout/item_live_menu_item_0", R.layout.item_live_menu_item);
      sKeys.put("layout/item_live_msg_big_win_start_0", R.layout.item_live_msg_big_win_start);
      sKeys.put("layout/item_live_msg_chat_0", R.layout.item_live_msg_chat);
      sKeys.put("layout/item_live_msg_common_layout_0", R.layout.item_live_msg_common_layout);
      sKeys.put("layout/item_live_msg_emotion_0", R.layout.item_live_msg_emotion);
      sKeys.put("layout/item_live_msg_universal_0", R.layout.item_live_msg_universal);
      sKeys.put("layout/item_live_mult_list_0", R.layout.item_live_mult_list);
      sKeys.put("layout/item_live_pk_contribution_head_0", R.layout.item_live_pk_contribution_head);
      sKeys.put("layout/item_live_pk_fans_rank_0", R.layout.item_live_pk_fans_rank);
      sKeys.put("layout/item_live_pk_rank_0", R.layout.item_live_pk_rank);
      sKeys.put("layout/item_live_pk_rank_result_0", R.layout.item_live_pk_rank_result);
      // "roon" is spelled as in the layout file name. Key and constant must keep the same
      // spelling.
      sKeys.put("layout/item_live_recommend_roon_list_0", R.layout.item_live_recommend_roon_list);
      sKeys.put("layout/item_live_room_background_list_0", R.layout.item_live_room_background_list);
      sKeys.put("layout/item_live_setting_manager_0", R.layout.item_live_setting_manager);
      sKeys.put("layout/item_live_single_list_0", R.layout.item_live_single_list);
      sKeys.put("layout/item_live_single_pk_list_0", R.layout.item_live_single_pk_list);
      sKeys.put("layout/item_live_single_pk_recomment_tip_0", R.layout.item_live_single_pk_recomment_tip);
      sKeys.put("layout/item_live_wait_moment_resource_0", R.layout.item_live_wait_moment_resource);
      sKeys.put("layout/item_login_country_list_item_0", R.layout.item_login_country_list_item);
      sKeys.put("layout/item_login_device_0", R.layout.item_login_device);
      sKeys.put("layout/item_mass_message_layout_0", R.layout.item_mass_message_layout);
      sKeys.put("layout/item_mine_level_layout_0", R.layout.item_mine_level_layout);
      sKeys.put("layout/item_my_greeting_words_0", R.layout.item_my_greeting_words);
      sKeys.put("layout/item_my_greeting_words_new_0", R.layout.item_my_greeting_words_new);
      sKeys.put("layout/item_my_pk_result_info_0", R.layout.item_my_pk_result_info);
      sKeys.put("layout/item_new_card_list_layout_0", R.layout.item_new_card_list_layout);
      sKeys.put("layout/item_party_audit_list_0", R.layout.item_party_audit_list);
      sKeys.put("layout/item_party_game_type_0", R.layout.item_party_game_type);
      sKeys.put("layout/item_party_game_type_list_0", R.layout.item_party_game_type_list);
      sKeys.put("layout/item_party_info_game_room_0", R.layout.item_party_info_game_room);
      sKeys.put("layout/item_party_list_user_layout_0", R.layout.item_party_list_user_layout);
      sKeys.put("layout/item_party_select_type_layout_0", R.layout.item_party_select_type_layout);
      sKeys.put("layout/item_popular_banner_0", R.layout.item_popular_banner);
      sKeys.put("layout/item_popular_cardview_0", R.layout.item_popular_cardview);
      sKeys.put("layout/item_popular_list_item_0", R.layout.item_popular_list_item);
      sKeys.put("layout/item_popular_pk_banner_0", R.layout.item_popular_pk_banner);
      // "interset" matches the layout file name and must be kept in both the key and the R
      // reference.
      sKeys.put("layout/item_profile_interset_tag_layout_0", R.layout.item_profile_interset_tag_layout);
      sKeys.put("layout/item_profile_language_layout_0", R.layout.item_profile_language_layout);
      sKeys.put("layout/item_profile_language_title_layout_0", R.layout.item_profile_language_title_layout);
      sKeys.put("layout/item_register_language_0", R.layout.item_register_language);
      sKeys.put("layout/item_setting_layout_0", R.layout.item_setting_layout);
      sKeys.put("layout/item_sign_in_card_0", R.layout.item_sign_in_card);
      sKeys.put("layout/item_sign_reward_info_0", R.layout.item_sign_reward_info);
      sKeys.put("layout/item_special_live_room_info_0", R.layout.item_special_live_room_info);
      sKeys.put("layout/item_svip_seat_frame_0", R.layout.item_svip_seat_frame);
      sKeys.put("layout/item_task_detail_info_0", R.layout.item_task_detail_info);
      sKeys.put("layout/item_task_info_0", R.layout.item_task_info);
      sKeys.put("layout/item_task_info_list_0", R.layout.item_task_info_list);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_task_reward_introduce_0", R.layout.item_task_reward_introduce);
      sKeys.put("layout/item_task_reward_list_0", R.layout.item_task_reward_list);
      sKeys.put("layout/item_task_reward_recharge_monthly_0", R.layout.item_task_reward_recharge_monthly);
      sKeys.put("layout/item_task_reward_type_0", R.layout.item_task_reward_type);
      sKeys.put("layout/item_task_sign_info_sign_success_0", R.layout.item_task_sign_info_sign_success);
      sKeys.put("layout/item_task_sign_info_un_sign_0", R.layout.item_task_sign_info_un_sign);
      sKeys.put("layout/item_tool_in_use_0", R.layout.item_tool_in_use);
      sKeys.put("layout/item_trade_account_detail_0", R.layout.item_trade_account_detail);
      sKeys.put("layout/item_user_detail_gift_honor_unlit_wall_0", R.layout.item_user_detail_gift_honor_unlit_wall);
      sKeys.put("layout/item_user_detail_gift_honor_wall_0", R.layout.item_user_detail_gift_honor_wall);
      sKeys.put("layout/item_user_detail_moment_0", R.layout.item_user_detail_moment);
      sKeys.put("layout/item_user_evaluate_earn_0", R.layout.item_user_evaluate_earn);
      sKeys.put("layout/item_user_received_lit_gift_list_0", R.layout.item_user_received_lit_gift_list);
      sKeys.put("layout/item_user_received_to_lit_gift_list_0", R.layout.item_user_received_to_lit_gift_list);
      sKeys.put("layout/item_user_visitor_group_list_0", R.layout.item_user_visitor_group_list);
      sKeys.put("layout/item_view_gift_lit_title_layout_0", R.layout.item_view_gift_lit_title_layout);
      sKeys.put("layout/item_view_gift_to_lit_title_layout_0", R.layout.item_view_gift_to_lit_title_layout);
      sKeys.put("layout/layout_item_gallery_0", R.layout.layout_item_gallery);
      sKeys.put("layout/layout_live_anchor_0", R.layout.layout_live_anchor);
      sKeys.put("layout/layout_live_anchor_leave_0", R.layout.layout_live_anchor_leave);
      sKeys.put("layout/layout_live_head_info_0", R.layout.layout_live_head_info);
      sKeys.put("layout/layout_live_pk_lining_0", R.layout.layout_live_pk_lining);
      sKeys.put("layout/layout_live_single_pking_0", R.layout.layout_live_single_pking);
      sKeys.put("layout/layout_live_task_info_0", R.layout.layout_live_task_info);
      sKeys.put("layout/layout_msg_translate_0", R.layout.layout_msg_translate);
      sKeys.put("layout/layout_party_audio_list_view_0", R.layout.layout_party_audio_list_view);
      sKeys.put("layout/layout_party_block_me_seat_view_0", R.layout.layout_party_block_me_seat_view);
      sKeys.put("layout/layout_party_block_me_view_0", R.layout.layout_party_block_me_view);
      sKeys.put("layout/layout_party_head_info_0", R.layout.layout_party_head_info);
      sKeys.put("layout/layout_pk_ready_view_0", R.layout.layout_pk_ready_view);
      sKeys.put("layout/layout_pk_start_view_0", R.layout.layout_pk_start_view);
      sKeys.put("layout/layout_prepare_party_audio_room_seat_0", R.layout.layout_prepare_party_audio_room_seat);
      sKeys.put("layout/layout_prepare_party_video_blockme_room_0", R.layout.layout_prepare_party_video_blockme_room);
      sKeys.put("layout/layout_prepare_party_video_room_seat_0", R.layout.layout_prepare_party_video_room_seat);
      sKeys.put("layout/layout_slide_drawer_live_0", R.layout.layout_slide_drawer_live);
      sKeys.put("layout/layout_user_detail_moment_0", R.layout.layout_user_detail_moment);
      sKeys.put("layout/layout_viewstub_livepkingview_0", R.layout.layout_viewstub_livepkingview);
      sKeys.put("layout/listitem_chat_user_card_moment_0", R.layout.listitem_chat_user_card_moment);
      sKeys.put("layout/listitem_user_detail_moment_item_0", R.layout.listitem_user_detail_moment_item);
      sKeys.put("layout/live_list_tag_layout_0", R.layout.live_list_tag_layout);
      sKeys.put("layout/liveroom_video_party_audience_layout_0", R.layout.liveroom_video_party_audience_layout);
      sKeys.put("layout/liveroom_video_party_ten_audience_layout_0", R.layout.liveroom_video_party_ten_audience_layout);
      sKeys.put("layout/liveroom_video_pk_layout_0", R.layout.liveroom_video_pk_layout);
      sKeys.put("layout/liveroom_video_pk_line_audience_layout_0", R.layout.liveroom_video_pk_line_audience_layout);
      sKeys.put("layout/mine_return_diamond_layout_0", R.layout.mine_return_diamond_layout);
      sKeys.put("layout/new_discover_fragment_layout_0", R.layout.new_discover_fragment_layout);
      sKeys.put("layout/recycle_song_list_item_0", R.layout.recycle_song_list_item);
      sKeys.put("layout/register_common_right_female_icon_0", R.layout.register_common_right_female_icon);
      sKeys.put("layout/video_energy_bubble_0", R.layout.video_energy_bubble);
      sKeys.put("layout/view_bigwin_pendant_layout_0", R.layout.view_bigwin_pendant_layout);
      sKeys.put("layout/view_bind_phone_tip_0", R.layout.view_bind_phone_tip);
      sKeys.put("layout/view_discover_select_layout_0", R.layout.view_discover_select_layout);
      sKeys.put("layout/view_live_reward_box_pendant_0", R.layout.view_live_reward_box_pendant);
      sKeys.put("layout/view_liveroom_reward_box_0", R.layout.view_liveroom_reward_box);
      sKeys.put("layout/view_packet_layout_0", R.layout.view_packet_layout);
      sKeys.put("layout/view_packet_pendant_layout_0", R.layout.view_packet_pendant_layout);
      sKeys.put("layout/view_party_type_select_layout_0", R.layout.view_party_type_select_layout);
      sKeys.put("layout/view_special_room_list_0", R.layout.view_special_room_list);
      sKeys.put("layout/view_vip_red_packet_pendent_layout_0", R.layout.view_vip_red_packet_pendent_layout);
      // This is entry 340 of 340, matching both capacity arguments above. A new layout goes in
      // name order within this block, and the two capacities should be raised by the same amount
      // to stay in step.
      sKeys.put("layout/voice_energy_bubble_0", R.layout.voice_energy_bubble);
    }
  }
}

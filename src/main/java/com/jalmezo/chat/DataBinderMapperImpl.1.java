package com.jalmezo.chat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.databinding.ActivityAboutUsLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBackpackPreviewLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindDeviceListBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindMailBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindPhoneLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityBindPhoneNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankGiftBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankGiftSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityChatBindingImpl;
import com.jalmezo.chat.databinding.ActivityChatSmallBindingImpl;
import com.jalmezo.chat.databinding.ActivityComplaintBindingImpl;
import com.jalmezo.chat.databinding.ActivityContactListBindingImpl;
import com.jalmezo.chat.databinding.ActivityCustomerServiceBindingImpl;
import com.jalmezo.chat.databinding.ActivityCustomerSmallServiceBindingImpl;
import com.jalmezo.chat.databinding.ActivityDeleteAccountLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityDialogFastMatchBindingImpl;
import com.jalmezo.chat.databinding.ActivityEditMyGreetingWordBindingImpl;
import com.jalmezo.chat.databinding.ActivityEditRemarkBindingImpl;
import com.jalmezo.chat.databinding.ActivityGetPhoneSmsLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailCodeBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityHometabNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityLiveAudienceBindingImpl;
import com.jalmezo.chat.databinding.ActivityLiveRoomAudienceBindingImpl;
import com.jalmezo.chat.databinding.ActivityLoginActivityBindingImpl;
import com.jalmezo.chat.databinding.ActivityLoginCountryListBindingImpl;
import com.jalmezo.chat.databinding.ActivityMineNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyBackpackBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyBackpackExpiredLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListBindingImpl;
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListNewBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneLoginBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneSmsBindingImpl;
import com.jalmezo.chat.databinding.ActivityPkListBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileInterestTagBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityProfileLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityReceiveGiftSingleRankBindingImpl;
import com.jalmezo.chat.databinding.ActivityRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterBirthBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterNickBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterSexBindingImpl;
import com.jalmezo.chat.databinding.ActivityReigsterUploadAvatarBindingImpl;
import com.jalmezo.chat.databinding.ActivityResetPasswordGmailLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityResetPasswordLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivitySendAlbumBindingImpl;
import com.jalmezo.chat.databinding.ActivitySetPasswordLayoutBindingImpl;

/**
 * Maps an internal layout id, plus the tag found on a layout's root view, to the binding class for
 * that layout. Each id builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 340 passed to SparseIntArray is an initial capacity, not a limit; the array grows if more
   * entries are put. Being static final fixes the reference only; its contents can still be
   * changed.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(340);

  // Builds the binding for an internal layout id after checking the view's tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so none falls through and none needs a
    // break. An id outside 1 to 50 matches no case and reaches the null return at the end. Callers
    // therefore get null for an unknown id, but an exception for a known id whose tag does not
    // match.
    switch(internalId) {
      // Case numbers run from 1 to 50 in alphabetical order of layout name. Renumbering or
      // reordering them would make the same id build a different binding class, so any change here
      // has to move together with whatever supplies internalId.
      case 1: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact, so a tag with a
        // different trailing number or a different layout name is rejected.
        if ("layout/activity_about_us_layout_0".equals(tag)) {
          // Each call constructs a new binding for the given view; this method keeps no reference
          // to it.
          return new ActivityAboutUsLayoutBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still shows
        // what was received, e.g. "Received: null" for a view with no tag.
        throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_backpack_preview_layout_0".equals(tag)) {
          return new ActivityBackpackPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backpack_preview_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bind_device_list_0".equals(tag)) {
          return new ActivityBindDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device_list is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bind_mail_0".equals(tag)) {
          return new ActivityBindMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mail is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bind_phone_layout_0".equals(tag)) {
          return new ActivityBindPhoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_layout is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bind_phone_new_0".equals(tag)) {
          return new ActivityBindPhoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone_new is invalid. Received: " + tag);
      }
      case 7: {
        // Exact matching keeps this case apart from case 8, whose tag
        // "layout/activity_chamet_rank_gift_single_0" shares this tag's start. A prefix or
        // contains check would route both tags here.
        if ("layout/activity_chamet_rank_gift_0".equals(tag)) {
          return new ActivityChametRankGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_gift is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_chamet_rank_gift_single_0".equals(tag)) {
          return new ActivityChametRankGiftSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_gift_single is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_chamet_rank_single_0".equals(tag)) {
          return new ActivityChametRankSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chamet_rank_single is invalid. Received: " + tag);
      }
      case 10: {
        // "layout/activity_chat_small_0" from case 11 also starts with "layout/activity_chat_";
        // only the exact equals stops it from building ActivityChatBindingImpl here.
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_chat_small_0".equals(tag)) {
          return new ActivityChatSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_small is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_customer_small_service_0".equals(tag)) {
          return new ActivityCustomerSmallServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_small_service is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_delete_account_layout_0".equals(tag)) {
          return new ActivityDeleteAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account_layout is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dialog_fast_match_0".equals(tag)) {
          return new ActivityDialogFastMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog_fast_match is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_edit_my_greeting_word_0".equals(tag)) {
          return new ActivityEditMyGreetingWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_my_greeting_word is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_edit_remark_0".equals(tag)) {
          return new ActivityEditRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_remark is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_get_phone_sms_layout_0".equals(tag)) {
          return new ActivityGetPhoneSmsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_phone_sms_layout is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_gmail_code_0".equals(tag)) {
          return new ActivityGmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_code is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_gmail_login_0".equals(tag)) {
          return new ActivityGmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_login is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_gmail_login_password_0".equals(tag)) {
          return new ActivityGmailLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gmail_login_password is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_hometab_new_0".equals(tag)) {
          return new ActivityHometabNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hometab_new is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_live_audience_0".equals(tag)) {
          return new ActivityLiveAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_audience is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_live_room_audience_0".equals(tag)) {
          return new ActivityLiveRoomAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_room_audience is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_login_activity_0".equals(tag)) {
          return new ActivityLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_activity is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_login_country_list_0".equals(tag)) {
          return new ActivityLoginCountryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_country_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_mine_new_0".equals(tag)) {
          return new ActivityMineNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_new is invalid. Received: " + tag);
      }
      case 30: {
        // Case 31's tag "layout/activity_my_backpack_expired_layout_0" begins with the same
        // "layout/activity_my_backpack_" text; the exact comparison keeps the two layouts on
        // separate binding classes.
        if ("layout/activity_my_backpack_0".equals(tag)) {
          return new ActivityMyBackpackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_backpack is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_my_backpack_expired_layout_0".equals(tag)) {
          return new ActivityMyBackpackExpiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_backpack_expired_layout is invalid. Received: " + tag);
      }
      case 32: {
        // Case 33 differs from this tag only by "_new" before the trailing "_0". Matching must
        // stay exact, or the newer layout could be given this older binding class.
        if ("layout/activity_my_greeting_words_list_0".equals(tag)) {
          return new ActivityMyGreetingWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_greeting_words_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_my_greeting_words_list_new_0".equals(tag)) {
          return new ActivityMyGreetingWordsListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_greeting_words_list_new is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_phone_login_password_0".equals(tag)) {
          return new ActivityPhoneLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login_password is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_phone_sms_0".equals(tag)) {
          return new ActivityPhoneSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_sms is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_pk_list_0".equals(tag)) {
          return new ActivityPkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_list is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_profile_interest_tag_0".equals(tag)) {
          return new ActivityProfileInterestTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_interest_tag is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_profile_language_layout_0".equals(tag)) {
          return new ActivityProfileLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_language_layout is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_profile_layout_0".equals(tag)) {
          return new ActivityProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_receive_gift_single_rank_0".equals(tag)) {
          return new ActivityReceiveGiftSingleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_gift_single_rank is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_register_language_0".equals(tag)) {
          return new ActivityRegisterLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_language is invalid. Received: " + tag);
      }
      case 43: {
        // The tag, the layout name in the message and the class name all use this same spelling,
        // as do cases 44 to 46. Changing the tag alone makes this case throw for every view, and
        // changing the class name alone stops the file from compiling.
        if ("layout/activity_reigster_birth_0".equals(tag)) {
          return new ActivityReigsterBirthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_birth is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_reigster_nick_0".equals(tag)) {
          return new ActivityReigsterNickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_nick is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_reigster_sex_0".equals(tag)) {
          return new ActivityReigsterSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_sex is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_reigster_upload_avatar_0".equals(tag)) {
          return new ActivityReigsterUploadAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reigster_upload_avatar is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_reset_password_gmail_layout_0".equals(tag)) {
          return new ActivityResetPasswordGmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_gmail_layout is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_reset_password_layout_0".equals(tag)) {
          return new ActivityResetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_layout is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_send_album_0".equals(tag)) {
          return new ActivitySendAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_album is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/activity_set_password_layout_0".equals(tag)) {
          return new ActivitySetPasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of 1 to 50, because every case leaves by return or
    // throw.
    return null;
  }

}

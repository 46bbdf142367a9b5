package com.jalmezo.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalmezo.chat.databinding.ActivityChametRankGiftSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityChametRankSingleBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginBindingImpl;
import com.jalmezo.chat.databinding.ActivityGmailLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityPhoneLoginPasswordBindingImpl;
import com.jalmezo.chat.databinding.ActivityReceiveGiftSingleRankBindingImpl;
import com.jalmezo.chat.databinding.ActivityRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ActivityTitleRecycleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountDetailLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityTradeAccountLayoutBindingImpl;
import com.jalmezo.chat.databinding.ActivityUserVideoEvaluateBindingImpl;
import com.jalmezo.chat.databinding.ChatMessageLuckyBindingImpl;
import com.jalmezo.chat.databinding.ChatNewMsgTipLayoutBindingImpl;
import com.jalmezo.chat.databinding.DialogAutoSignInSuccessBindingImpl;
import com.jalmezo.chat.databinding.DialogHomeSelectActionBindingImpl;
import com.jalmezo.chat.databinding.DialogPrivateChatTranslateSettingBindingImpl;
import com.jalmezo.chat.databinding.DialogShareFreeTrialCardBindingImpl;
import com.jalmezo.chat.databinding.FragmentFemaleTaskRewardListBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveInvitationBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveLineModeBindingImpl;
import com.jalmezo.chat.databinding.FragmentLiveRoomApplicantListBindingImpl;
import com.jalmezo.chat.databinding.FragmentUserReceivedGiftLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListCountryLanguageInfoFemaleLayoutBindingImpl;
import com.jalmezo.chat.databinding.IncludeListDislikeLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemAppLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryImageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivatePhotoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPrivateVideoAlbumLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumPhotoLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveCoverBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMenuItemBindingImpl;
import com.jalmezo.chat.databinding.ItemLiveMsgBigWinStartBindingImpl;
import com.jalmezo.chat.databinding.ItemLoginDeviceBindingImpl;
import com.jalmezo.chat.databinding.ItemMassMessageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemMyPkResultInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemPartyGameTypeListBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemProfileLanguageTitleLayoutBindingImpl;
import com.jalmezo.chat.databinding.ItemRegisterLanguageBindingImpl;
import com.jalmezo.chat.databinding.ItemSignInCardBindingImpl;
import com.jalmezo.chat.databinding.ItemSignRewardInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskInfoListBindingImpl;
import com.jalmezo.chat.databinding.ItemTaskSignInfoSignSuccessBindingImpl;
import com.jalmezo.chat.databinding.LayoutItemGalleryBindingImpl;
import com.jalmezo.chat.databinding.LayoutMsgTranslateBindingImpl;
import com.jalmezo.chat.databinding.LayoutPartyBlockMeViewBindingImpl;
import com.jalmezo.chat.databinding.ListitemUserDetailMomentItemBindingImpl;
import com.jalmezo.chat.databinding.LiveListTagLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewBindPhoneTipBindingImpl;
import com.jalmezo.chat.databinding.ViewPacketLayoutBindingImpl;
import com.jalmezo.chat.databinding.ViewPartyTypeSelectLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
      case 35: {
        if ("layout/activity_phone_login_password_0".equals(tag)) {
          return new ActivityPhoneLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login_password is invalid. Received: " + tag);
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
    }
    // Reached only when internalId is not one of 1 to 50, because every case leaves by return or
    // throw.
    return null;
  }

  private static final int LAYOUT_ACTIVITYTITLERECYCLELAYOUT = 52;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTDETAILLAYOUT = 53;

  private static final int LAYOUT_ACTIVITYTRADEACCOUNTLAYOUT = 54;

  private static final int LAYOUT_ACTIVITYUSERVIDEOEVALUATE = 61;

  private static final int LAYOUT_CHATMESSAGELUCKY = 66;

  private static final int LAYOUT_CHATNEWMSGTIPLAYOUT = 69;

  private static final int LAYOUT_DIALOGAUTOSIGNINSUCCESS = 70;

  private static final int LAYOUT_DIALOGHOMESELECTACTION = 81;

  /**
   * Builds the binding object for one layout root view. The layoutId picks the case, and the tag
   * on the root view must confirm it, so both have to name the same layout. The component and view
   * are passed to the binding constructor exactly as received. There are three outcomes: a new
   * binding on a match, IllegalArgumentException for a known id with a wrong tag, and null for an
   * unknown id.
   */
  private final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The switch uses the private constants 51 to 100 declared above, not the platform resource
    // ids of the layouts. Each value must be unique, because two constants with the same value
    // would give duplicate case labels and the class would not compile.
    switch(layoutId) {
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
      case LAYOUT_ACTIVITYUSERVIDEOEVALUATE: {
        if ("layout/activity_user_video_evaluate_0".equals(tag)) {
          return new ActivityUserVideoEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_evaluate is invalid. Received: " + tag);
      }
      case LAYOUT_CHATMESSAGELUCKY: {
        if ("layout/chat_message_lucky_0".equals(tag)) {
          return new ChatMessageLuckyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_lucky is invalid. Received: " + tag);
      }
      case LAYOUT_CHATNEWMSGTIPLAYOUT: {
        if ("layout/chat_new_msg_tip_layout_0".equals(tag)) {
          return new ChatNewMsgTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_new_msg_tip_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAUTOSIGNINSUCCESS: {
        if ("layout/dialog_auto_sign_in_success_0".equals(tag)) {
          return new DialogAutoSignInSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_sign_in_success is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGHOMESELECTACTION: {
        if ("layout/dialog_home_select_action_0".equals(tag)) {
          return new DialogHomeSelectActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_select_action is invalid. Received: " + tag);
      }
    }
    // An id outside 51 to 100 ends up here and yields null, not an exception. Callers must treat
    // null as "no binding for this layout" and must not dereference the result. A known id with a
    // wrong tag never reaches this line, because it throws inside its own case.
    return null;
  }

  // Creates the binding for local layout ids 101..150 after checking the view's tag.
  public final ViewDataBinding getBindingForLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids outside 101..150 fall through to the default and return null. Any id that matches a case
    // either returns a binding or throws, so a matched id never yields null.
    switch(localizedLayoutId) {
      // Every case follows the same rule: the tag string, the binding class and the error text all
      // name the same layout. When a layout is renamed, all three must change together.
      case 102: {
        if ("layout/dialog_private_chat_translate_setting_0".equals(tag)) {
          return new DialogPrivateChatTranslateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_chat_translate_setting is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_share_free_trial_card_0".equals(tag)) {
          return new DialogShareFreeTrialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_free_trial_card is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_female_task_reward_list_0".equals(tag)) {
          return new FragmentFemaleTaskRewardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_female_task_reward_list is invalid. Received: " + tag);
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
      case 143: {
        if ("layout/fragment_live_room_applicant_list_0".equals(tag)) {
          return new FragmentLiveRoomApplicantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_applicant_list is invalid. Received: " + tag);
      }
      // Null means this mapper has no layout for the id. This branch is the only path that returns
      // null.
      default:
        return null;
    }
  }

  /**
   * Each call builds a new list and new mapper instances. Nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below. Adding another mapper only
    // makes the list grow past this capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The mapper from the data binding library's base adapters is listed together with the module
    // mappers. Each entry resolves only the layouts of its own package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltaro.games.DataBinderMapperImpl());
    result.add(new com.caltaro.renderer.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.chat.module_chat_group.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    result.add(new com.jalmezo.moment.DataBinderMapperImpl());
    result.add(new com.jalmezo.shortvideo.DataBinderMapperImpl());
    result.add(new com.jalmezo.videochat.DataBinderMapperImpl());
    result.add(new com.ixrirex.racegame.DataBinderMapperImpl());
    return result;
  }

  private static final int LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT = 174;

  private static final int LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT = 180;

  private static final int LAYOUT_INCLUDELISTDISLIKELAYOUT = 182;

  private static final int LAYOUT_ITEMAPPLANGUAGELAYOUT = 185;

  private static final int LAYOUT_ITEMCARDGALLERYIMAGELAYOUT = 196;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEPHOTOALBUMLAYOUT = 197;

  private static final int LAYOUT_ITEMCARDGALLERYPRIVATEVIDEOALBUMLAYOUT = 198;

  private static final int LAYOUT_ITEMCARDGALLERYPUBLICALBUMPHOTOLAYOUT = 199;

  @Override
  public String convertBrIdToString(int id) {
    // An id with no entry gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  // Creates the binding for internal layout ids 151 to 200, after checking the root view's tag.
  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases are independent, so their order has no effect. Only the constant's value decides
    // which branch runs.
    switch(internalId) {
      case  LAYOUT_FRAGMENTUSERRECEIVEDGIFTLAYOUT: {
        if ("layout/fragment_user_received_gift_layout_0".equals(tag)) {
          return new FragmentUserReceivedGiftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_received_gift_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTCOUNTRYLANGUAGEINFOFEMALELAYOUT: {
        if ("layout/include_list_country_language_info_female_layout_0".equals(tag)) {
          return new IncludeListCountryLanguageInfoFemaleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_country_language_info_female_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDELISTDISLIKELAYOUT: {
        if ("layout/include_list_dislike_layout_0".equals(tag)) {
          return new IncludeListDislikeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_list_dislike_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPLANGUAGELAYOUT: {
        if ("layout/item_app_language_layout_0".equals(tag)) {
          return new ItemAppLanguageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_language_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDGALLERYIMAGELAYOUT: {
        if ("layout/item_card_gallery_image_layout_0".equals(tag)) {
          return new ItemCardGalleryImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_gallery_image_layout is invalid. Received: " + tag);
      }
      // The four album cases that follow differ only in private or public and photo or video. Each
      // binding class is reached from a single id-and-tag pair, so mixing up the constant and the
      // tag throws.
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
    }
    // This is reached only when internalId matches no constant in 151 to 200. The method then
    // returns null rather than throwing, so callers must check for null before using the result.
    return null;
  }

  // BR id to variable name, for convertBrIdToString.
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(0, "_all");
    }
  }

  // Creates the binding for layout indices 201 to 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Two failure outcomes are kept separate on purpose. An unknown index gives null, while a
    // known index with the wrong tag throws. Every case in range either returns a binding or
    // throws, and none of them returns null.
    switch(localizedLayoutId) {
      case 219: {
        if ("layout/item_live_cover_0".equals(tag)) {
          return new ItemLiveCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_cover is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_live_menu_item_0".equals(tag)) {
          return new ItemLiveMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_menu_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_live_msg_big_win_start_0".equals(tag)) {
          return new ItemLiveMsgBigWinStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg_big_win_start is invalid. Received: " + tag);
      }
      // Any index outside 201 to 250, including zero or a negative value, returns null instead of
      // throwing. Callers must treat null as "no binding from this method". An exception means the
      // index was in range but the view's tag named a different layout.
      default:
        return null;
    }
  }

  /**
   * The ids run without gaps from 251 through 300, one per layout, in the same order as the cases
   * below. They must be compile-time constants because Java case labels require them. Two
   * constants with the same value would fail to compile as duplicate case labels, so a new layout
   * needs an unused number.
   */
  private static final int LAYOUT_ITEMLOGINDEVICE = 251;

  private static final int LAYOUT_ITEMMASSMESSAGELAYOUT = 252;

  private static final int LAYOUT_ITEMMYPKRESULTINFO = 256;

  private static final int LAYOUT_ITEMPARTYGAMETYPELIST = 260;

  private static final int LAYOUT_ITEMPROFILELANGUAGELAYOUT = 269;

  private static final int LAYOUT_ITEMPROFILELANGUAGETITLELAYOUT = 270;

  private static final int LAYOUT_ITEMREGISTERLANGUAGE = 271;

  private static final int LAYOUT_ITEMSIGNINCARD = 273;

  private static final int LAYOUT_ITEMSIGNREWARDINFO = 274;

  private static final int LAYOUT_ITEMTASKINFO = 278;

  private static final int LAYOUT_ITEMTASKINFOLIST = 279;

  private static final int LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS = 285;

  private static final int LAYOUT_LAYOUTITEMGALLERY = 298;

  // Creates the binding for internal layout ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The branch is chosen by the id alone, and the tag is checked only afterwards. A view whose
    // tag belongs to a different layout in this table still throws instead of being sent to the
    // case that matches its tag.
    switch(layoutId) {
      case  LAYOUT_ITEMLOGINDEVICE: {
        // The string literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below as "Received: null". Matching is exact
        // and case-sensitive. "layout/item_login_device_0" passes, but
        // "layout/item_login_device_1" or the same text with trailing whitespace does not. Every
        // case below follows this pattern.
        if ("layout/item_login_device_0".equals(tag)) {
          return new ItemLoginDeviceBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not an unhandled id. This throw is what
        // separates that situation from the null returned at the end of the method for ids that
        // have no case here.
        throw new IllegalArgumentException("The tag for item_login_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSMESSAGELAYOUT: {
        if ("layout/item_mass_message_layout_0".equals(tag)) {
          return new ItemMassMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mass_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPKRESULTINFO: {
        if ("layout/item_my_pk_result_info_0".equals(tag)) {
          return new ItemMyPkResultInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_pk_result_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTYGAMETYPELIST: {
        if ("layout/item_party_game_type_list_0".equals(tag)) {
          return new ItemPartyGameTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_party_game_type_list is invalid. Received: " + tag);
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
      case  LAYOUT_ITEMTASKINFO: {
        if ("layout/item_task_info_0".equals(tag)) {
          return new ItemTaskInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKINFOLIST: {
        if ("layout/item_task_info_list_0".equals(tag)) {
          return new ItemTaskInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSIGNINFOSIGNSUCCESS: {
        if ("layout/item_task_sign_info_sign_success_0".equals(tag)) {
          return new ItemTaskSignInfoSignSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_info_sign_success is invalid. Received: " + tag);
      }
      // These three layout names start with "layout_" rather than "item_", which is why their
      // constants carry the LAYOUT_LAYOUT prefix. Each constant name is built from the layout file
      // name.
      case  LAYOUT_LAYOUTITEMGALLERY: {
        if ("layout/layout_item_gallery_0".equals(tag)) {
          return new LayoutItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_gallery is invalid. Received: " + tag);
      }
    }
    // Ids outside 251 to 300 fall through the switch and return null without the tag being
    // examined. A null result means this mapper has no binding for the id; it never signals a bad
    // tag, since a bad tag for a known id throws instead.
    return null;
  }
    /**
     * Holds resource layout id to local id (1..340), sized for the 340 layouts. SparseIntArray.get
     * returns 0 for a missing key, so 0 means "no binding here" and is never used as a local id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(340);

    /**
     * Handles local ids 301..340, the seventh block of 50 in getDataBinder. Any other id falls
     * through to null. A matching id with the wrong tag throws instead of returning null, so a
     * view inflated from a different layout is reported rather than bound to the wrong class.
     */
    public final ViewDataBinding bindTaggedLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case 305: {
                if ("layout/layout_msg_translate_0".equals(tag)) {
                    return new LayoutMsgTranslateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_msg_translate is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/layout_party_block_me_view_0".equals(tag)) {
                    return new LayoutPartyBlockMeViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_party_block_me_view is invalid. Received: " + tag);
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
            case 331: {
                if ("layout/view_bind_phone_tip_0".equals(tag)) {
                    return new ViewBindPhoneTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bind_phone_tip is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/view_packet_layout_0".equals(tag)) {
                    return new ViewPacketLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_packet_layout is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/view_party_type_select_layout_0".equals(tag)) {
                    return new ViewPartyTypeSelectLayoutBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
            }
        }
        // Only reached for ids outside 301..340, which getDataBinder never routes here.
        return null;
    }

    /**
     * Single-root entry point. Returns null when the layout id has no local id. Throws when the
     * view has no tag, or when a helper finds a tag that does not match the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown layout ids read as 0 here and skip straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view without a tag cannot be checked against the expected layout name, so it is an
            // error rather than a null result.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each helper handles a block of 50 consecutive local layout ids.
            switch((localizedLayoutId - 1) / 50) {
                // Example: local id 323 gives (323 - 1) / 50 = 6, which goes to bindTaggedLayout.
                // Id 50 gives 0 and id 51 gives 1. Local ids stay within 1..340, so the index is
                // always 0..6, and the switch has no default.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return getBindingForLayout(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    return createBinding2(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
                }
                case 5: {
                    return getDataBinder(component, view, localizedLayoutId, tag);
                }
                case 6: {
                    return bindTaggedLayout(component, view, localizedLayoutId, tag);
                }
            }
        }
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
     * Multi-root entry point for layouts whose binding takes several root views. A null or empty
     * array gives null. Only the local ids listed in the switch are handled here, and any other
     * known id also gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views are passed to the binding
            // without inspection.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Unlike the single-view overload, this switches on the local id directly, since only
            // a handful of layouts take an array.
            switch(localizedLayoutId) {
                case 337: {
                    if ("layout/view_party_type_select_layout_0".equals(tag)) {
                        return new ViewPartyTypeSelectLayoutBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_party_type_select_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Holds the tag-to-layout-id table that getLayoutId reads. The class is abstract and has only
     * static members, so it is never instantiated.
     */
    public abstract static class LayoutIdMap {
        /**
         * Raw HashMap from tag string to Integer layout id, sized for the 340 layouts. Readers
         * must cast its values.
         */
        public static final HashMap layoutIdMap = new HashMap<>(340);
    }

  // Layout resource id to local id: 1 to 340 in name order, the numbers the switches use.
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_gift_single, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chamet_rank_single, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmail_login, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gmail_login_password, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login_password, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_gift_single_rank, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_language, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_recycle_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_account_detail_layout, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_account_layout, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_evaluate, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_lucky, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_new_msg_tip_layout, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_sign_in_success, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_select_action, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat_translate_setting, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_free_trial_card, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_female_task_reward_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_invitation, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_line_mode, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_applicant_list, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_received_gift_layout, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_country_language_info_female_layout, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_list_dislike_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_language_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_image_layout, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_private_photo_album_layout, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_private_video_album_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_gallery_public_album_photo_layout, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_cover, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_menu_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg_big_win_start, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_device, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mass_message_layout, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_pk_result_info, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_game_type_list, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_language_layout, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_language_title_layout, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_language, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in_card, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_reward_info, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_info, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_info_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign_info_sign_success, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_gallery, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_msg_translate, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_party_block_me_view, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_user_detail_moment_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_tag_layout, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bind_phone_tip, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_packet_layout, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_party_type_select_layout, 337);
  }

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
      sKeys.put("layout/activity_chamet_rank_gift_single_0", R.layout.activity_chamet_rank_gift_single);
      sKeys.put("layout/activity_chamet_rank_single_0", R.layout.activity_chamet_rank_single);
      sKeys.put("layout/activity_gmail_login_0", R.layout.activity_gmail_login);
      sKeys.put("layout/activity_gmail_login_password_0", R.layout.activity_gmail_login_password);
      sKeys.put("layout/activity_phone_login_password_0", R.layout.activity_phone_login_password);
      sKeys.put("layout/activity_receive_gift_single_rank_0", R.layout.activity_receive_gift_single_rank);
      sKeys.put("layout/activity_register_language_0", R.layout.activity_register_language);
      sKeys.put("layout/activity_title_recycle_layout_0", R.layout.activity_title_recycle_layout);
      sKeys.put("layout/activity_trade_account_detail_layout_0", R.layout.activity_trade_account_detail_layout);
      sKeys.put("layout/activity_trade_account_layout_0", R.layout.activity_trade_account_layout);
      sKeys.put("layout/activity_user_video_evaluate_0", R.layout.activity_user_video_evaluate);
      sKeys.put("layout/chat_message_lucky_0", R.layout.chat_message_lucky);
      sKeys.put("layout/chat_new_msg_tip_layout_0", R.layout.chat_new_msg_tip_layout);
      sKeys.put("layout/dialog_auto_sign_in_success_0", R.layout.dialog_auto_sign_in_success);
      sKeys.put("layout/dialog_home_select_action_0", R.layout.dialog_home_select_action);
      sKeys.put("layout/dialog_private_chat_translate_setting_0", R.layout.dialog_private_chat_translate_setting);
      sKeys.put("layout/dialog_share_free_trial_card_0", R.layout.dialog_share_free_trial_card);
      sKeys.put("layout/fragment_female_task_reward_list_0", R.layout.fragment_female_task_reward_list);
      sKeys.put("layout/fragment_live_invitation_0", R.layout.fragment_live_invitation);
      sKeys.put("layout/fragment_live_line_mode_0", R.layout.fragment_live_line_mode);
      sKeys.put("layout/fragment_live_room_applicant_list_0", R.layout.fragment_live_room_applicant_list);
      sKeys.put("layout/fragment_user_received_gift_layout_0", R.layout.fragment_user_received_gift_layout);
      sKeys.put("layout/include_list_country_language_info_female_layout_0", R.layout.include_list_country_language_info_female_layout);
      sKeys.put("layout/include_list_dislike_layout_0", R.layout.include_list_dislike_layout);
      sKeys.put("layout/item_app_language_layout_0", R.layout.item_app_language_layout);
      sKeys.put("layout/item_card_gallery_image_layout_0", R.layout.item_card_gallery_image_layout);
      sKeys.put("layout/item_card_gallery_private_photo_album_layout_0", R.layout.item_card_gallery_private_photo_album_layout);
      sKeys.put("layout/item_card_gallery_private_video_album_layout_0", R.layout.item_card_gallery_private_video_album_layout);
      sKeys.put("layout/item_card_gallery_public_album_photo_layout_0", R.layout.item_card_gallery_public_album_photo_layout);
      sKeys.put("layout/item_live_cover_0", R.layout.item_live_cover);
      sKeys.put("layout/item_live_menu_item_0", R.layout.item_live_menu_item);
      sKeys.put("layout/item_live_msg_big_win_start_0", R.layout.item_live_msg_big_win_start);
      sKeys.put("layout/item_login_device_0", R.layout.item_login_device);
      sKeys.put("layout/item_mass_message_layout_0", R.layout.item_mass_message_layout);
      sKeys.put("layout/item_my_pk_result_info_0", R.layout.item_my_pk_result_info);
      sKeys.put("layout/item_party_game_type_list_0", R.layout.item_party_game_type_list);
      sKeys.put("layout/item_profile_language_layout_0", R.layout.item_profile_language_layout);
      sKeys.put("layout/item_profile_language_title_layout_0", R.layout.item_profile_language_title_layout);
      sKeys.put("layout/item_register_language_0", R.layout.item_register_language);
      sKeys.put("layout/item_sign_in_card_0", R.layout.item_sign_in_card);
      sKeys.put("layout/item_sign_reward_info_0", R.layout.item_sign_reward_info);
      sKeys.put("layout/item_task_info_0", R.layout.item_task_info);
      sKeys.put("layout/item_task_info_list_0", R.layout.item_task_info_list);
      sKeys.put("layout/item_task_sign_info_sign_success_0", R.layout.item_task_sign_info_sign_success);
      sKeys.put("layout/layout_item_gallery_0", R.layout.layout_item_gallery);
      sKeys.put("layout/layout_msg_translate_0", R.layout.layout_msg_translate);
      sKeys.put("layout/layout_party_block_me_view_0", R.layout.layout_party_block_me_view);
      sKeys.put("layout/listitem_user_detail_moment_item_0", R.layout.listitem_user_detail_moment_item);
      sKeys.put("layout/live_list_tag_layout_0", R.layout.live_list_tag_layout);
      sKeys.put("layout/view_bind_phone_tip_0", R.layout.view_bind_phone_tip);
      sKeys.put("layout/view_packet_layout_0", R.layout.view_packet_layout);
      sKeys.put("layout/view_party_type_select_layout_0", R.layout.view_party_type_select_layout);
    }
  }
}

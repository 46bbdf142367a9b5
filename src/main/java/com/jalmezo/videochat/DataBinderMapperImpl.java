/*
 * Maps this module's 27 layout resource ids and their root-view tag strings to binding classes,
 * and maps numeric BR ids to property names. getDataBinder turns an R.layout id into a local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag string
 * accepted for that layout and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. Each table is filled once in a static block when its class loads, and within
 * this file it is only read afterwards.
 */
package com.jalmezo.videochat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.videochat.databinding.ActivityFemaleFastMatchBindingImpl;
import com.jalmezo.videochat.databinding.DialogFemaleFastMatchEarnBindingImpl;
import com.jalmezo.videochat.databinding.DialogFemaleFastMatchForbiddenBindingImpl;
import com.jalmezo.videochat.databinding.DialogLanguageBindingImpl;
import com.jalmezo.videochat.databinding.DialogVideoChatAstrictBindingImpl;
import com.jalmezo.videochat.databinding.FragmentFaceVerificationBindingImpl;
import com.jalmezo.videochat.databinding.FragmentFaceVerificationPageBindingImpl;
import com.jalmezo.videochat.databinding.ItemFemaleMatchEarnBindingImpl;
import com.jalmezo.videochat.databinding.ItemInterestTopicBindingImpl;
import com.jalmezo.videochat.databinding.ItemLanguageListBindingImpl;
import com.jalmezo.videochat.databinding.VideoChatItemSitckerBindingImpl;
import com.jalmezo.videochat.databinding.LayoutDialFloatBindingImpl;
import com.jalmezo.videochat.databinding.LayoutFaceDetectBindingImpl;
import com.jalmezo.videochat.databinding.LayoutVideoChatFaceDetectBindingImpl;
import com.jalmezo.videochat.databinding.LayoutVideoChatInterestTopicBindingImpl;
import com.jalmezo.videochat.databinding.PopupwindowFirstContactBindingImpl;
import com.jalmezo.videochat.databinding.VideoDialogUserInfoBindingImpl;
import com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBindingImpl;
import com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxNewBindingImpl;
import com.jalmezo.videochat.databinding.VideochatBottomControlBindingImpl;
import com.jalmezo.videochat.databinding.VideochatFollowAttentionBindingImpl;
import com.jalmezo.videochat.databinding.VideochatHeadInfoBindingImpl;
import com.jalmezo.videochat.databinding.VideochatMsgInterestTagBindingImpl;
import com.jalmezo.videochat.databinding.VideochatNextCallWaitLayoutBindingImpl;
import com.jalmezo.videochat.databinding.VideochatSendMsgBindingImpl;
import com.jalmezo.videochat.databinding.ViewVideoOneClickLayoutBindingImpl;
import com.jalmezo.videochat.databinding.ViewVoiceTranslationManualBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For an id or tag outside its tables, each lookup here returns null or 0 rather than throwing. An
 * exception comes only from a listed layout whose root view has a missing or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 27 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYFEMALEFASTMATCH = 1;

  private static final int LAYOUT_DIALOGFEMALEFASTMATCHEARN = 2;

  private static final int LAYOUT_DIALOGFEMALEFASTMATCHFORBIDDEN = 3;

  private static final int LAYOUT_DIALOGLANGUAGE = 4;

  private static final int LAYOUT_DIALOGVIDEOCHATASTRICT = 5;

  private static final int LAYOUT_FRAGMENTFACEVERIFICATION = 6;

  private static final int LAYOUT_FRAGMENTFACEVERIFICATIONPAGE = 7;

  private static final int LAYOUT_ITEMFEMALEMATCHEARN = 8;

  private static final int LAYOUT_ITEMINTERESTTOPIC = 9;

  private static final int LAYOUT_ITEMLANGUAGELIST = 10;

  private static final int LAYOUT_LAYOUTDIALFLOAT = 11;

  private static final int LAYOUT_LAYOUTFACEDETECT = 12;

  private static final int LAYOUT_LAYOUTVIDEOCHATFACEDETECT = 13;

  private static final int LAYOUT_LAYOUTVIDEOCHATINTERESTTOPIC = 14;

  private static final int LAYOUT_POPUPWINDOWFIRSTCONTACT = 15;

  private static final int LAYOUT_VIDEODIALOGUSERINFO = 16;

  private static final int LAYOUT_VIDEOLAYOUTFAMALEBOX = 17;

  private static final int LAYOUT_VIDEOLAYOUTFAMALEBOXNEW = 18;

  private static final int LAYOUT_VIDEOCHATBOTTOMCONTROL = 19;

  private static final int LAYOUT_VIDEOCHATFOLLOWATTENTION = 20;

  private static final int LAYOUT_VIDEOCHATHEADINFO = 21;

  private static final int LAYOUT_VIDEOCHATMSGINTERESTTAG = 22;

  private static final int LAYOUT_VIDEOCHATNEXTCALLWAITLAYOUT = 23;

  private static final int LAYOUT_VIDEOCHATSENDMSG = 24;

  private static final int LAYOUT_VIEWVIDEOONECLICKLAYOUT = 25;

  private static final int LAYOUT_VIEWVOICETRANSLATIONMANUAL = 26;

  /**
   * This last local id breaks the alphabetical order of the others. A new layout would take 28 and
   * needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOCHATITEMSITCKER = 27;

  /**
   * Translates R.layout ids into the local ids 1 to 27 used by the switch. The capacity of 27
   * matches the entry count, but it is only an initial size; adding entries still works.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one R.layout id with one local id. If a local id were left out here, its
    // switch case could never be reached, and getDataBinder would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_female_fast_match, LAYOUT_ACTIVITYFEMALEFASTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_fast_match_earn, LAYOUT_DIALOGFEMALEFASTMATCHEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_female_fast_match_forbidden, LAYOUT_DIALOGFEMALEFASTMATCHFORBIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_chat_astrict, LAYOUT_DIALOGVIDEOCHATASTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_verification, LAYOUT_FRAGMENTFACEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_verification_page, LAYOUT_FRAGMENTFACEVERIFICATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_female_match_earn, LAYOUT_ITEMFEMALEMATCHEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest_topic, LAYOUT_ITEMINTERESTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_list, LAYOUT_ITEMLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dial_float, LAYOUT_LAYOUTDIALFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_detect, LAYOUT_LAYOUTFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_chat_face_detect, LAYOUT_LAYOUTVIDEOCHATFACEDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_chat_interest_topic, LAYOUT_LAYOUTVIDEOCHATINTERESTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_first_contact, LAYOUT_POPUPWINDOWFIRSTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_dialog_user_info, LAYOUT_VIDEODIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_famale_box, LAYOUT_VIDEOLAYOUTFAMALEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_famale_box_new, LAYOUT_VIDEOLAYOUTFAMALEBOXNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_bottom_control, LAYOUT_VIDEOCHATBOTTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_follow_attention, LAYOUT_VIDEOCHATFOLLOWATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_head_info, LAYOUT_VIDEOCHATHEADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_msg_interest_tag, LAYOUT_VIDEOCHATMSGINTERESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_next_call_wait_layout, LAYOUT_VIDEOCHATNEXTCALLWAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videochat_send_msg, LAYOUT_VIDEOCHATSENDMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_one_click_layout, LAYOUT_VIEWVIDEOONECLICKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_voice_translation_manual, LAYOUT_VIEWVOICETRANSLATIONMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_chat_item_sitcker, LAYOUT_VIDEOCHATITEMSITCKER);
  }

  /**
   * Builds a binding for a single root view. It finds the local id, rejects a null tag, and then
   * lets the switch case for that layout accept exactly one tag string. A layout id not in the
   * lookup gives null, and the view is not inspected at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked case: R.layout.dialog_language gives 4 here. A layout id never put into the lookup
    // gives 0, so the method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed. Views of unlisted layouts
      // therefore need no tag for this method to return.
      final Object tag = view.getTag();
      // A null tag fails with RuntimeException before the switch. A tag that is present but wrong
      // fails later with IllegalArgumentException, so the two errors tell the cases apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every local id from 1 to 27 has a case that either returns a
      // binding or throws, so control leaves the switch only for a local id that has no case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEMALEFASTMATCH: {
          // The string literal's equals is called on the tag rather than the reverse, so a tag
          // that is not a String, such as an Integer, simply fails to match. It then reaches the
          // throw, where its toString appears in the message.
          if ("layout/activity_female_fast_match_0".equals(tag)) {
            return new ActivityFemaleFastMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_female_fast_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEMALEFASTMATCHEARN: {
          if ("layout/dialog_female_fast_match_earn_0".equals(tag)) {
            return new DialogFemaleFastMatchEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_female_fast_match_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEMALEFASTMATCHFORBIDDEN: {
          if ("layout/dialog_female_fast_match_forbidden_0".equals(tag)) {
            return new DialogFemaleFastMatchForbiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_female_fast_match_forbidden is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.dialog_language gives local id 4. A root tagged
        // "layout/dialog_language_0" gets a DialogLanguageBindingImpl, while a root tagged
        // "layout/dialog_language_1" gets an IllegalArgumentException naming that tag.
        case  LAYOUT_DIALOGLANGUAGE: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new DialogLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOCHATASTRICT: {
          if ("layout/dialog_video_chat_astrict_0".equals(tag)) {
            return new DialogVideoChatAstrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_chat_astrict is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEVERIFICATION: {
          if ("layout/fragment_face_verification_0".equals(tag)) {
            return new FragmentFaceVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACEVERIFICATIONPAGE: {
          if ("layout/fragment_face_verification_page_0".equals(tag)) {
            return new FragmentFaceVerificationPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_verification_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEMALEMATCHEARN: {
          if ("layout/item_female_match_earn_0".equals(tag)) {
            return new ItemFemaleMatchEarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_female_match_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTERESTTOPIC: {
          if ("layout/item_interest_topic_0".equals(tag)) {
            return new ItemInterestTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGELIST: {
          if ("layout/item_language_list_0".equals(tag)) {
            return new ItemLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
        }
        // Every case follows the same shape: one exact tag, one BindingImpl built from the
        // component and the view, otherwise a throw. The tag strings here must stay identical to
        // the keys in InnerLayoutIdLookup.
        case  LAYOUT_LAYOUTDIALFLOAT: {
          if ("layout/layout_dial_float_0".equals(tag)) {
            return new LayoutDialFloatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dial_float is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEDETECT: {
          if ("layout/layout_face_detect_0".equals(tag)) {
            return new LayoutFaceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_face_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOCHATFACEDETECT: {
          if ("layout/layout_video_chat_face_detect_0".equals(tag)) {
            return new LayoutVideoChatFaceDetectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_chat_face_detect is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEOCHATINTERESTTOPIC: {
          if ("layout/layout_video_chat_interest_topic_0".equals(tag)) {
            return new LayoutVideoChatInterestTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_chat_interest_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWFIRSTCONTACT: {
          if ("layout/popupwindow_first_contact_0".equals(tag)) {
            return new PopupwindowFirstContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_first_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODIALOGUSERINFO: {
          if ("layout/video_dialog_user_info_0".equals(tag)) {
            return new VideoDialogUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_dialog_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTFAMALEBOX: {
          if ("layout/video_layout_famale_box_0".equals(tag)) {
            return new VideoLayoutFamaleBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_famale_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOLAYOUTFAMALEBOXNEW: {
          if ("layout/video_layout_famale_box_new_0".equals(tag)) {
            return new VideoLayoutFamaleBoxNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_famale_box_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATBOTTOMCONTROL: {
          if ("layout/videochat_bottom_control_0".equals(tag)) {
            return new VideochatBottomControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_bottom_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATFOLLOWATTENTION: {
          if ("layout/videochat_follow_attention_0".equals(tag)) {
            return new VideochatFollowAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_follow_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATHEADINFO: {
          if ("layout/videochat_head_info_0".equals(tag)) {
            return new VideochatHeadInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_head_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATMSGINTERESTTAG: {
          if ("layout/videochat_msg_interest_tag_0".equals(tag)) {
            return new VideochatMsgInterestTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_msg_interest_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATNEXTCALLWAITLAYOUT: {
          if ("layout/videochat_next_call_wait_layout_0".equals(tag)) {
            return new VideochatNextCallWaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_next_call_wait_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCHATSENDMSG: {
          if ("layout/videochat_send_msg_0".equals(tag)) {
            return new VideochatSendMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videochat_send_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOONECLICKLAYOUT: {
          if ("layout/view_video_one_click_layout_0".equals(tag)) {
            return new ViewVideoOneClickLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_one_click_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVOICETRANSLATIONMANUAL: {
          if ("layout/view_voice_translation_manual_0".equals(tag)) {
            return new ViewVoiceTranslationManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_voice_translation_manual is invalid. Received: " + tag);
        }
        // Local id 27. It is the last case, matching the last entry in both lookup tables.
        case  LAYOUT_VIDEOCHATITEMSITCKER: {
          if ("layout/video_chat_item_sitcker_0".equals(tag)) {
            return new VideoChatItemSitckerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_chat_item_sitcker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array gives null at once.
   * For a listed layout, only the first view's tag is checked, and a null tag throws. In every
   * other case the method returns null, since no branch here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A null element at index 0 would raise NullPointerException
      // here, while later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into an R.layout id through InnerLayoutIdLookup, giving 0 both for a
   * null tag and for a tag that is not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but the early return makes a null tag give 0 explicitly,
    // without a lookup.
    if (tag == null) {
      return 0;
    }
    // The match is an exact string lookup. "layout/videochat_send_msg_0" gives
    // R.layout.videochat_send_msg, but "layout/videochat_send_msg" without the suffix gives null
    // and then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a BR id. SparseArray.get returns null for any key never
   * put, so ids 0 to 17 give names, and 18 or a negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "click" and 17 gives "video".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four other DataBinderMapper instances on every call, with none kept or
   * shared between calls. The capacity of 4 matches the four adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data binding library comes first. It is followed by the
    // mappers of three other packages, in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caltaro.renderer.DataBinderMapperImpl());
    result.add(new com.welrevan.easyads.DataBinderMapperImpl());
    result.add(new com.jalmezo.commonmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR ids 0 to 17 with their property names. The class is abstract and has only static
   * members, so it is never instantiated, and its static block runs on first access to sKeys.
   */
  public abstract static class InnerBrLookup {
    /**
     * The initial capacity of 18 equals the number of entries, so no growth happens while the
     * table is filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // The names are sorted so that ascending ids follow the alphabetical order of names, with
      // "_all" first at id 0. A new name inserted in that order would shift the ids of every name
      // after it, so this table must change together with the BR ids it mirrors.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "clickBack");
      sKeys.put(3, "coverData");
      sKeys.put(4, "data");
      sKeys.put(5, "entity");
      sKeys.put(6, "groupInfo");
      sKeys.put(7, "isAutoAccept");
      sKeys.put(8, "isCameraPermission");
      sKeys.put(9, "isExternalStoragePermission");
      sKeys.put(10, "isMicroPhonePermission");
      sKeys.put(11, "isShowCameraPermission");
      sKeys.put(12, "isShowMicroPhonePermission");
      sKeys.put(13, "isShowMuteFlag");
      sKeys.put(14, "leftPositionInfo");
      sKeys.put(15, "rechargeConstant");
      sKeys.put(16, "rightPositionInfo");
      sKeys.put(17, "video");
    }
  }

  /**
   * Tag string to R.layout id, the reverse direction of the switch in getDataBinder. It has the
   * same 27 layouts as INTERNAL_LAYOUT_ID_LOOKUP, and a layout added to one map and not the other
   * can be found by id but not by tag, or the reverse.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 27 up to a table of 32, which has a threshold of 24 at the
     * default load factor. Filling all 27 entries therefore causes one resize while the class
     * loads, and lookups are unaffected.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key is the exact tag that the matching switch case in getDataBinder accepts, so
      // getLayoutId and getDataBinder agree on which tag belongs to which layout.
      sKeys.put("layout/activity_female_fast_match_0", R.layout.activity_female_fast_match);
      sKeys.put("layout/dialog_female_fast_match_earn_0", R.layout.dialog_female_fast_match_earn);
      sKeys.put("layout/dialog_female_fast_match_forbidden_0", R.layout.dialog_female_fast_match_forbidden);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_video_chat_astrict_0", R.layout.dialog_video_chat_astrict);
      sKeys.put("layout/fragment_face_verification_0", R.layout.fragment_face_verification);
      sKeys.put("layout/fragment_face_verification_page_0", R.layout.fragment_face_verification_page);
      sKeys.put("layout/item_female_match_earn_0", R.layout.item_female_match_earn);
      sKeys.put("layout/item_interest_topic_0", R.layout.item_interest_topic);
      sKeys.put("layout/item_language_list_0", R.layout.item_language_list);
      sKeys.put("layout/layout_dial_float_0", R.layout.layout_dial_float);
      sKeys.put("layout/layout_face_detect_0", R.layout.layout_face_detect);
      sKeys.put("layout/layout_video_chat_face_detect_0", R.layout.layout_video_chat_face_detect);
      sKeys.put("layout/layout_video_chat_interest_topic_0", R.layout.layout_video_chat_interest_topic);
      sKeys.put("layout/popupwindow_first_contact_0", R.layout.popupwindow_first_contact);
      sKeys.put("layout/video_dialog_user_info_0", R.layout.video_dialog_user_info);
      sKeys.put("layout/video_layout_famale_box_0", R.layout.video_layout_famale_box);
      sKeys.put("layout/video_layout_famale_box_new_0", R.layout.video_layout_famale_box_new);
      sKeys.put("layout/videochat_bottom_control_0", R.layout.videochat_bottom_control);
      sKeys.put("layout/videochat_follow_attention_0", R.layout.videochat_follow_attention);
      sKeys.put("layout/videochat_head_info_0", R.layout.videochat_head_info);
      sKeys.put("layout/videochat_msg_interest_tag_0", R.layout.videochat_msg_interest_tag);
      sKeys.put("layout/videochat_next_call_wait_layout_0", R.layout.videochat_next_call_wait_layout);
      sKeys.put("layout/videochat_send_msg_0", R.layout.videochat_send_msg);
      sKeys.put("layout/view_video_one_click_layout_0", R.layout.view_video_one_click_layout);
      sKeys.put("layout/view_voice_translation_manual_0", R.layout.view_voice_translation_manual);
      // This last entry pairs with local id 27. A layout added later needs its tag here as well as
      // in the two places in getDataBinder.
      sKeys.put("layout/video_chat_item_sitcker_0", R.layout.video_chat_item_sitcker);
    }
  }
}

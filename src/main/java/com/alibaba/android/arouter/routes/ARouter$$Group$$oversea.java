/*
 * Registers every screen and fragment of the "oversea" route group with the ARouter library, so
 * that a string path can be turned into a target class at run time. The single method receives a
 * map owned by the caller and adds one RouteMeta per path. Each RouteMeta pairs a route type and a
 * target class with a stored path, the group name, and an optional map of injectable field names.
 * The file keeps no state of its own and reads none, so calling it twice only overwrites the same
 * keys with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmezo.chat.album.SelectAlbumPhotoDialogActivity;
import com.jalmezo.chat.album.SendAlbumActivity;
import com.jalmezo.chat.chat.ChatActivity;
import com.jalmezo.chat.chat.CustomerServiceActivity;
import com.jalmezo.chat.chat.small.ChatSmallActivity;
import com.jalmezo.chat.chat.small.CustomerServiceSmallActivity;
import com.jalmezo.chat.fastmatch.FastMatchHistoryActivity;
import com.jalmezo.chat.fastmatch.NewUserNoBalanceGuideFastDialog;
import com.jalmezo.chat.fastmatch.ShareFreeTrialCardDialog;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.hometab.countylist.CountryListActivity;
import com.jalmezo.chat.hometab.countylist.CountryWithAreaListActivity;
import com.jalmezo.chat.hometab.countylist.LanguageListActivity;
import com.jalmezo.chat.live.LivePKListActivity;
import com.jalmezo.chat.live.LiveSpecialRoomListActivity;
import com.jalmezo.chat.login.BindLoginListActivity;
import com.jalmezo.chat.login.GmailCodeEditActivity;
import com.jalmezo.chat.login.GmailLoginActivity;
import com.jalmezo.chat.login.GmailLoginPasswordActivity;
import com.jalmezo.chat.login.LoginCountryListActivity;
import com.jalmezo.chat.login.LoginNewActivity;
import com.jalmezo.chat.login.PhoneLoginActivity;
import com.jalmezo.chat.login.PhoneLoginPasswordActivity;
import com.jalmezo.chat.login.PhoneSMSEditActivity;
import com.jalmezo.chat.login.RegisterBirthActivity;
import com.jalmezo.chat.login.RegisterLanguageActivity;
import com.jalmezo.chat.login.RegisterNickActivity;
import com.jalmezo.chat.login.RegisterSexActivity;
import com.jalmezo.chat.login.RegisterUploadAvatarActivity;
import com.jalmezo.chat.message.ComplaintActivity;
import com.jalmezo.chat.message.MessageCenterActivity;
import com.jalmezo.chat.message.MessageStrangerActivity;
import com.jalmezo.chat.message.MessageSystemListActivity;
import com.jalmezo.chat.message.small.MessageCenterSmallActivity;
import com.jalmezo.chat.message.small.MessageStrangerSmallActivity;
import com.jalmezo.chat.message.small.MessageSystemListSmallActivity;
import com.jalmezo.chat.mine.UserDetailsActivity;
import com.jalmezo.chat.recommend.MassMessageDialogActivity;
import com.jalmezo.chat.mine.page.AboutUsActivity;
import com.jalmezo.chat.mine.page.AppLanguageSettingActivity;
import com.jalmezo.chat.mine.page.BindMailActivity;
import com.jalmezo.chat.mine.page.BindPhoneActivity;
import com.jalmezo.chat.mine.page.DeleteAccountActivity;
import com.jalmezo.chat.mine.page.EditMyGreetingWordsActivity;
import com.jalmezo.chat.mine.page.EditRemarkActivity;
import com.jalmezo.chat.mine.page.EditSelfIntroductionActivity;
import com.jalmezo.chat.mine.page.EditUserNickNameActivity;
import com.jalmezo.chat.mine.page.FaceVerificationPageActivity;
import com.jalmezo.chat.mine.page.GetOldPhoneSmsActivity;
import com.jalmezo.chat.mine.page.GmailCodeVerifyActivity;
import com.jalmezo.chat.mine.page.MyBackpackActivity;
import com.jalmezo.chat.mine.page.MyExpiredBackpackActivity;
import com.jalmezo.chat.mine.page.MyGreetingWordsListActivity;
import com.jalmezo.chat.mine.page.MyGreetingWordsListNewActivity;
import com.jalmezo.chat.mine.page.ProfileActivity;
import com.jalmezo.chat.mine.page.ProfileInterestTagsActivity;
import com.jalmezo.chat.mine.page.ProfileLanguageListActivity;
import com.jalmezo.chat.mine.page.ResetPasswordActivity;
import com.jalmezo.chat.mine.page.SetPasswordActivity;
import com.jalmezo.chat.mine.page.SettingActivity;
import com.jalmezo.chat.mine.page.TradeAccountActivity;
import com.jalmezo.chat.mine.page.TradeAccountDetailActivity;
import com.jalmezo.chat.mine.page.UserBackpackPreviewActivity;
import com.jalmezo.chat.mine.page.UserEvaluateActivity;
import com.jalmezo.chat.mine.page.UserGiftListActivity;
import com.jalmezo.chat.mine.page.UserGroupListActivity;
import com.jalmezo.chat.mine.page.UserReceivedGiftListActivity;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.rank.ChametRankGiftSingleActivity;
import com.jalmezo.chat.rank.ChametRankGiftTotalActivity;
import com.jalmezo.chat.rank.ChametRankSingleActivity;
import com.jalmezo.chat.rank.ReceiveGiftSingleRankActivity;
import com.jalmezo.chat.recommend.LuckyWinBDialogActivity;
import com.jalmezo.chat.recommend.LuckyWinDialogActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.chat.singleLive.LiveHostActivity;
import com.jalmezo.chat.task.TaskActivity;
import com.jalmezo.chat.task.ui.TaskFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route group for "oversea", found and called by the library through the IRouteGroup interface.
 * Every key written here starts with "/oversea/", and every entry passes "oversea" as its group
 * argument, so a path belongs to this group only when both agree.
 */
public class ARouter$$Group$$oversea implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build, in order: route type, target class, stored path, group, the
    // field-name map (null when the target takes no injected fields), priority -1, and the extra
    // flag Integer.MIN_VALUE. Every entry in this method uses the same last two values. The map
    // key here is "/oversea/CENTER", but the stored path is the lower-case "/oversea/center", so
    // callers must look the route up by the key's exact spelling.
    atlas.put("/oversea/CENTER", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/oversea/center", "oversea", null, -1, Integer.MIN_VALUE));
    // The "_small" routes point to a second set of classes. Where the full-size route declares
    // fields, its "_small" partner declares the same ones. For example, messageSystemPage and
    // messageSystemSmallPage below both take only msgType.
    atlas.put("/oversea/CENTER_SMALL", RouteMeta.build(RouteType.ACTIVITY, MessageCenterSmallActivity.class, "/oversea/center_small", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/Customer_service", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/oversea/customer_service", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/Customer_service_small", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceSmallActivity.class, "/oversea/customer_service_small", "oversea", null, -1, Integer.MIN_VALUE));
    // Unlike most entries, this one keeps the key's mixed case in the stored path as well, so here
    // the key and the path are the same string.
    atlas.put("/oversea/massMessage", RouteMeta.build(RouteType.ACTIVITY, MassMessageDialogActivity.class, "/oversea/massMessage", "oversea", null, -1, Integer.MIN_VALUE));
    // Registered as FRAGMENT rather than ACTIVITY, so a lookup by this key yields a fragment class
    // instead of a screen to start. Only this entry, the next one and fragmentTaskInfo use that
    // type.
    atlas.put("/oversea/NEW_USER_CALL_NO_BALANCE_FAST_MATCH", RouteMeta.build(RouteType.FRAGMENT, NewUserNoBalanceGuideFastDialog.class, "/oversea/new_user_call_no_balance_fast_match", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/SHARE_FREE_CARD_DIALOG", RouteMeta.build(RouteType.FRAGMENT, ShareFreeTrialCardDialog.class, "/oversea/share_free_card_dialog", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/about_us_page", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/oversea/about_us_page", "oversea", null, -1, Integer.MIN_VALUE));
    // The field map is filled by an instance initializer inside an anonymous HashMap subclass, so
    // each such route carries its own map object. Each key names a field in the target class, and
    // each number is the type code the library uses to read that field from the route's extras.
    // Here the four fields use four different codes, so each one is read a different way.
    atlas.put("/oversea/albumSend", RouteMeta.build(RouteType.ACTIVITY, SendAlbumActivity.class, "/oversea/albumsend", "oversea", new HashMap<String, Integer>() {{put("mAlbumId", 8); put("picListData", 9); put("videoData", 10); put("canChangeMode", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/app_language_setting_page", RouteMeta.build(RouteType.ACTIVITY, AppLanguageSettingActivity.class, "/oversea/app_language_setting_page", "oversea", null, -1, Integer.MIN_VALUE));
    // All four fields share the same code, so all four are read in the same way. The order of
    // names in the map does not matter, since HashMap keeps no order.
    atlas.put("/oversea/backpack_preview_activity", RouteMeta.build(RouteType.ACTIVITY, UserBackpackPreviewActivity.class, "/oversea/backpack_preview_activity", "oversea", new HashMap<String, Integer>() {{put("entryStripPicUrl", 8); put("toolPag", 8); put("entryStripPagUrl", 8); put("toolPic", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/bind_device_list", RouteMeta.build(RouteType.ACTIVITY, BindLoginListActivity.class, "/oversea/bind_device_list", "oversea", null, -1, Integer.MIN_VALUE));
    // toUserId carries code 4 on every route in this method that declares it, including
    // edit_remark_page, user_gift_list and user_evaluate_page. A field with the same name and the
    // same declared type on another page should therefore use the same code.
    atlas.put("/oversea/chamet_rank_gift_single", RouteMeta.build(RouteType.ACTIVITY, ChametRankGiftSingleActivity.class, "/oversea/chamet_rank_gift_single", "oversea", new HashMap<String, Integer>() {{put("giftId", 4); put("type", 3); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    // The class is written with its full package name instead of through an import. This gives the
    // same class reference as the imported form.
    atlas.put("/oversea/ChametRankList", RouteMeta.build(RouteType.ACTIVITY, com.jalmezo.chat.rank.ChametRankListActivity.class, "/oversea/ChametRankList", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/chamet_rank_gift_total", RouteMeta.build(RouteType.ACTIVITY, ChametRankGiftTotalActivity.class, "/oversea/chamet_rank_gift_total", "oversea", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The codes follow each target class's own field, not the field name. For example,
    // rankCountryNo is 8 here but 3 on the RegionRankDaily route, so copying a map from one route
    // to another can make a field be read with the wrong type.
    atlas.put("/oversea/chamet_rank_single_list", RouteMeta.build(RouteType.ACTIVITY, ChametRankSingleActivity.class, "/oversea/chamet_rank_single_list", "oversea", new HashMap<String, Integer>() {{put("rankCountryPic", 8); put("isCharmRank", 0); put("rankCityNo", 8); put("rankCountryNo", 8); put("rankCountryName", 8); put("rankCityName", 8); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/oversea/chat", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/chat_small", RouteMeta.build(RouteType.ACTIVITY, ChatSmallActivity.class, "/oversea/chat_small", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/complaint_page", RouteMeta.build(RouteType.ACTIVITY, ComplaintActivity.class, "/oversea/complaint_page", "oversea", new HashMap<String, Integer>() {{put("msgId", 8); }}, -1, Integer.MIN_VALUE));
    // This route and country_with_area share mCurrentCountryId and mType with the same codes.
    // country_with_area then adds pageTag, areaNo and areaName.
    atlas.put("/oversea/country", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/oversea/country", "oversea", new HashMap<String, Integer>() {{put("mCurrentCountryId", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/country_with_area", RouteMeta.build(RouteType.ACTIVITY, CountryWithAreaListActivity.class, "/oversea/country_with_area", "oversea", new HashMap<String, Integer>() {{put("pageTag", 8); put("areaNo", 3); put("areaName", 8); put("mCurrentCountryId", 3); put("mType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/delete_account_page", RouteMeta.build(RouteType.ACTIVITY, DeleteAccountActivity.class, "/oversea/delete_account_page", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/dialog_select_album_photo", RouteMeta.build(RouteType.ACTIVITY, SelectAlbumPhotoDialogActivity.class, "/oversea/dialog_select_album_photo", "oversea", null, -1, Integer.MIN_VALUE));
    // The key is camelCase but the stored path is lower-cased, the same split as on CENTER.
    atlas.put("/oversea/editUserNickPage", RouteMeta.build(RouteType.ACTIVITY, EditUserNickNameActivity.class, "/oversea/editusernickpage", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/edit_my_greeting_words", RouteMeta.build(RouteType.ACTIVITY, EditMyGreetingWordsActivity.class, "/oversea/edit_my_greeting_words", "oversea", new HashMap<String, Integer>() {{put("templateNo", 8); put("faceAuditStatus", 3); put("itemGreetingWordInfo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/edit_remark_page", RouteMeta.build(RouteType.ACTIVITY, EditRemarkActivity.class, "/oversea/edit_remark_page", "oversea", new HashMap<String, Integer>() {{put("toUserRemark", 8); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/edit_self_introduction", RouteMeta.build(RouteType.ACTIVITY, EditSelfIntroductionActivity.class, "/oversea/edit_self_introduction", "oversea", new HashMap<String, Integer>() {{put("selfIntroductionInfo", 8); }}, -1, Integer.MIN_VALUE));
    // The only field here is mTime, so a caller starting this dialog screen can set nothing else
    // through injection.
    atlas.put("/oversea/fastMatch_dialogFree", RouteMeta.build(RouteType.ACTIVITY, com.jalmezo.chat.fastmatch.FastMatchFreeCallDialogActivity.class, "/oversea/fastmatch_dialogfree", "oversea", new HashMap<String, Integer>() {{put("mTime", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/fast_match_history", RouteMeta.build(RouteType.ACTIVITY, FastMatchHistoryActivity.class, "/oversea/fast_match_history", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/fast_match_new", RouteMeta.build(RouteType.ACTIVITY, com.jalmezo.chat.fastmatch.FastMatchNewActivity.class, "/oversea/fast_match_new", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/fastFemaleMatchCall", RouteMeta.build(RouteType.ACTIVITY, com.jalmezo.chat.fastmatch.fastwindow.FastFemaleVideoCallActivity.class, "/oversea/fastFemaleMatchCall", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/face_verification", RouteMeta.build(RouteType.ACTIVITY, FaceVerificationPageActivity.class, "/oversea/face_verification", "oversea", null, -1, Integer.MIN_VALUE));
    // The fragment route and the pageTaskInfo activity route further down declare the same three
    // fields with the same codes. A change to one of these task fields usually has to be made on
    // both entries.
    atlas.put("/oversea/fragmentTaskInfo", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/oversea/fragmenttaskinfo", "oversea", new HashMap<String, Integer>() {{put("autoReward", 0); put("currentTaskId", 4); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    // No field map is given, so nothing is injected into this screen. Any data it needs must come
    // from somewhere other than this route.
    atlas.put("/oversea/homeTabPage", RouteMeta.build(RouteType.ACTIVITY, HomeTabActivity.class, "/oversea/hometabpage", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/interestTag", RouteMeta.build(RouteType.ACTIVITY, ProfileInterestTagsActivity.class, "/oversea/interesttag", "oversea", new HashMap<String, Integer>() {{put("mCurrentLabelType", 3); put("isEditTagPage", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/language", RouteMeta.build(RouteType.ACTIVITY, LanguageListActivity.class, "/oversea/language", "oversea", new HashMap<String, Integer>() {{put("mCurrentLanguageNo", 8); put("mType", 3); }}, -1, Integer.MIN_VALUE));
    // This is the largest field map in the group, with 23 names. It shares data, json, source,
    // languageNo, countryNo, pageNo, hasJoined, isFromDiscover, specialRoomType and
    // isNearbyAreaFragment with liveroom_audience, and each shared field uses the same code in
    // both maps.
    atlas.put("/oversea/live_audience", RouteMeta.build(RouteType.ACTIVITY, LiveAudienceActivity.class, "/oversea/live_audience", "oversea", new HashMap<String, Integer>() {{put("isFromDiscover", 0); put("languageNo", 8); put("isFromLive", 0); put("data", 9); put("discoverRankType", 3); put("countryNo", 3); put("labelListRoomInfoEntity", 9); put("source", 3); put("isNew", 3); put("specialRoomType", 3); put("isNearbyAreaFragment", 0); put("isMulti", 3); put("isFollow", 3); put("isDiscover", 3); put("isPK", 3); put("specialRoomTypeName", 8); put("pageNo", 3); put("isNearby", 3); put("json", 8); put("videoLayoutOwnerId", 4); put("pageSource", 3); put("isLine", 3); put("hasJoined", 0); }}, -1, Integer.MIN_VALUE));
    // live_host and liveroom_host both declare isNeedFaceCheck with the same code. Besides that
    // field, live_host takes isOpen and gameThemeType.
    atlas.put("/oversea/live_host", RouteMeta.build(RouteType.ACTIVITY, LiveHostActivity.class, "/oversea/live_host", "oversea", new HashMap<String, Integer>() {{put("isOpen", 0); put("isNeedFaceCheck", 3); put("gameThemeType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/live_pk_list", RouteMeta.build(RouteType.ACTIVITY, LivePKListActivity.class, "/oversea/live_pk_list", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/live_special_room", RouteMeta.build(RouteType.ACTIVITY, LiveSpecialRoomListActivity.class, "/oversea/live_special_room", "oversea", new HashMap<String, Integer>() {{put("isLiveRoom", 0); put("labelListRoomInfoEntity", 9); put("roomType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/liveroom_audience", RouteMeta.build(RouteType.ACTIVITY, LiveRoomAudienceActivity.class, "/oversea/liveroom_audience", "oversea", new HashMap<String, Integer>() {{put("isFollowFragment", 0); put("isFromDiscover", 0); put("languageNo", 8); put("data", 9); put("pageNo", 3); put("countryNo", 3); put("json", 8); put("source", 3); put("hasJoined", 0); put("isNearbyFragment", 0); put("specialRoomType", 3); put("isNearbyAreaFragment", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/liveroom_host", RouteMeta.build(RouteType.ACTIVITY, LiveRoomHostActivity.class, "/oversea/liveroom_host", "oversea", new HashMap<String, Integer>() {{put("isNeedFaceCheck", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/oversea/login", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login_country_list", RouteMeta.build(RouteType.ACTIVITY, LoginCountryListActivity.class, "/oversea/login_country_list", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login_gmail", RouteMeta.build(RouteType.ACTIVITY, GmailLoginActivity.class, "/oversea/login_gmail", "oversea", null, -1, Integer.MIN_VALUE));
    // The three Gmail routes differ in what they take. login_gmail takes no fields,
    // login_gmail_password takes only gmail, and this code-entry route adds needSendCode and
    // isRegister.
    atlas.put("/oversea/login_gmail_code", RouteMeta.build(RouteType.ACTIVITY, GmailCodeEditActivity.class, "/oversea/login_gmail_code", "oversea", new HashMap<String, Integer>() {{put("gmail", 8); put("needSendCode", 0); put("isRegister", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login_gmail_password", RouteMeta.build(RouteType.ACTIVITY, GmailLoginPasswordActivity.class, "/oversea/login_gmail_password", "oversea", new HashMap<String, Integer>() {{put("gmail", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login_phone", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/oversea/login_phone", "oversea", null, -1, Integer.MIN_VALUE));
    // The password route and login_phone_sms both carry areaCode, mobile and countryNo with
    // matching codes. The SMS route then adds sendChannel and isRegister, while this one adds
    // countryFlagUrl.
    atlas.put("/oversea/login_phone_password", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginPasswordActivity.class, "/oversea/login_phone_password", "oversea", new HashMap<String, Integer>() {{put("areaCode", 3); put("countryFlagUrl", 8); put("mobile", 8); put("countryNo", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/login_phone_sms", RouteMeta.build(RouteType.ACTIVITY, PhoneSMSEditActivity.class, "/oversea/login_phone_sms", "oversea", new HashMap<String, Integer>() {{put("areaCode", 3); put("mobile", 8); put("countryNo", 3); put("sendChannel", 8); put("isRegister", 3); }}, -1, Integer.MIN_VALUE));
    // lucky_win_a and lucky_win_b declare an identical map holding only data. The two routes
    // differ only in the target class.
    atlas.put("/oversea/lucky_win_a", RouteMeta.build(RouteType.ACTIVITY, LuckyWinDialogActivity.class, "/oversea/lucky_win_a", "oversea", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/lucky_win_b", RouteMeta.build(RouteType.ACTIVITY, LuckyWinBDialogActivity.class, "/oversea/lucky_win_b", "oversea", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/messageSystemPage", RouteMeta.build(RouteType.ACTIVITY, MessageSystemListActivity.class, "/oversea/messagesystempage", "oversea", new HashMap<String, Integer>() {{put("msgType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/messageSystemSmallPage", RouteMeta.build(RouteType.ACTIVITY, MessageSystemListSmallActivity.class, "/oversea/messagesystemsmallpage", "oversea", new HashMap<String, Integer>() {{put("msgType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/my_backpack", RouteMeta.build(RouteType.ACTIVITY, MyBackpackActivity.class, "/oversea/my_backpack", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/my_expired_backpack", RouteMeta.build(RouteType.ACTIVITY, MyExpiredBackpackActivity.class, "/oversea/my_expired_backpack", "oversea", null, -1, Integer.MIN_VALUE));
    // The list route and its "_new" partner take the same greetingWordInfo and aiMassConfig fields
    // with the same codes. Only the target class differs between them.
    atlas.put("/oversea/my_greeting_words_list", RouteMeta.build(RouteType.ACTIVITY, MyGreetingWordsListActivity.class, "/oversea/my_greeting_words_list", "oversea", new HashMap<String, Integer>() {{put("greetingWordInfo", 9); put("aiMassConfig", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/my_greeting_words_list_new", RouteMeta.build(RouteType.ACTIVITY, MyGreetingWordsListNewActivity.class, "/oversea/my_greeting_words_list_new", "oversea", new HashMap<String, Integer>() {{put("greetingWordInfo", 9); put("aiMassConfig", 9); }}, -1, Integer.MIN_VALUE));
    // Activity form of the task page. Its field map matches the fragmentTaskInfo entry above name
    // for name and code for code.
    atlas.put("/oversea/pageTaskInfo", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/oversea/pagetaskinfo", "oversea", new HashMap<String, Integer>() {{put("autoReward", 0); put("currentTaskId", 4); put("currentIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_bind_mail", RouteMeta.build(RouteType.ACTIVITY, BindMailActivity.class, "/oversea/profile_bind_mail", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_bind_phone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/oversea/profile_bind_phone", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_gmail_code_verify", RouteMeta.build(RouteType.ACTIVITY, GmailCodeVerifyActivity.class, "/oversea/profile_gmail_code_verify", "oversea", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_language_page", RouteMeta.build(RouteType.ACTIVITY, ProfileLanguageListActivity.class, "/oversea/profile_language_page", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_old_phone_sms_code", RouteMeta.build(RouteType.ACTIVITY, GetOldPhoneSmsActivity.class, "/oversea/profile_old_phone_sms_code", "oversea", null, -1, Integer.MIN_VALUE));
    // isShowLocationP is the only field declared for the profile page. It shares its code with
    // other flag-like names such as isOpen and hasJoined.
    atlas.put("/oversea/profile_page", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/oversea/profile_page", "oversea", new HashMap<String, Integer>() {{put("isShowLocationP", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/profile_reset_password", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/oversea/profile_reset_password", "oversea", null, -1, Integer.MIN_VALUE));
    // token is the only injected field on this screen. By contrast, profile_reset_password
    // declares no fields at all.
    atlas.put("/oversea/profile_set_password", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/oversea/profile_set_password", "oversea", new HashMap<String, Integer>() {{put("token", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/receive_gift_single_rank", RouteMeta.build(RouteType.ACTIVITY, ReceiveGiftSingleRankActivity.class, "/oversea/receive_gift_single_rank", "oversea", new HashMap<String, Integer>() {{put("giftId", 4); put("rankType", 3); put("giftName", 8); put("type", 3); put("recUserId", 4); }}, -1, Integer.MIN_VALUE));
    // Like ChametRankList, this stored path keeps the key's mixed case. rankType and rankChildType
    // share the code used here by rankCountryNo.
    atlas.put("/oversea/RegionRankDaily", RouteMeta.build(RouteType.ACTIVITY, com.jalmezo.chat.rank.RegionRankDailyActivity.class, "/oversea/RegionRankDaily", "oversea", new HashMap<String, Integer>() {{put("rankCountryNo", 3); put("rankCountryPic", 8); put("rankCountryName", 8); put("rankChildType", 3); put("rankType", 3); }}, -1, Integer.MIN_VALUE));
    // registerBirth and registerLanguage declare exactly the same seven fields with the same
    // codes. registerFlow has a code that, among the maps shown, only registerFlow, picListData
    // and videoData use.
    atlas.put("/oversea/registerBirth", RouteMeta.build(RouteType.ACTIVITY, RegisterBirthActivity.class, "/oversea/registerbirth", "oversea", new HashMap<String, Integer>() {{put("nickAward", 3); put("birthAward", 3); put("alreadyGetAward", 3); put("sex", 3); put("registerVo", 9); put("avatarAward", 3); put("registerFlow", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/registerLanguage", RouteMeta.build(RouteType.ACTIVITY, RegisterLanguageActivity.class, "/oversea/registerlanguage", "oversea", new HashMap<String, Integer>() {{put("nickAward", 3); put("birthAward", 3); put("alreadyGetAward", 3); put("sex", 3); put("registerVo", 9); put("avatarAward", 3); put("registerFlow", 10); }}, -1, Integer.MIN_VALUE));
    // Compared with registerBirth, the nick step drops birthAward and adds birthDay and
    // lastGetAward. The other register fields keep the same codes.
    atlas.put("/oversea/registerNick", RouteMeta.build(RouteType.ACTIVITY, RegisterNickActivity.class, "/oversea/registernick", "oversea", new HashMap<String, Integer>() {{put("birthDay", 8); put("nickAward", 3); put("alreadyGetAward", 3); put("sex", 3); put("registerVo", 9); put("avatarAward", 3); put("lastGetAward", 3); put("registerFlow", 10); }}, -1, Integer.MIN_VALUE));
    // registerSex declares the smallest register map, with only registerVo and registerFlow.
    atlas.put("/oversea/registerSex", RouteMeta.build(RouteType.ACTIVITY, RegisterSexActivity.class, "/oversea/registersex", "oversea", new HashMap<String, Integer>() {{put("registerVo", 9); put("registerFlow", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/setting_page", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/oversea/setting_page", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/stranger", RouteMeta.build(RouteType.ACTIVITY, MessageStrangerActivity.class, "/oversea/stranger", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/stranger_small", RouteMeta.build(RouteType.ACTIVITY, MessageStrangerSmallActivity.class, "/oversea/stranger_small", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/trade_account_detail_page", RouteMeta.build(RouteType.ACTIVITY, TradeAccountDetailActivity.class, "/oversea/trade_account_detail_page", "oversea", null, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/trade_account_page", RouteMeta.build(RouteType.ACTIVITY, TradeAccountActivity.class, "/oversea/trade_account_page", "oversea", null, -1, Integer.MIN_VALUE));
    // The avatar step is the only register-related route without registerFlow and without
    // nickAward. It adds nickName and keeps birthDay and lastGetAward from the nick step, with the
    // same codes.
    atlas.put("/oversea/uploadAvatar", RouteMeta.build(RouteType.ACTIVITY, RegisterUploadAvatarActivity.class, "/oversea/uploadavatar", "oversea", new HashMap<String, Integer>() {{put("birthDay", 8); put("alreadyGetAward", 3); put("nickName", 8); put("sex", 3); put("registerVo", 9); put("avatarAward", 3); put("lastGetAward", 3); }}, -1, Integer.MIN_VALUE));
    // opid and toUserId share the code used for ids elsewhere in this method. The two entity
    // fields share the code used by registerVo and data.
    atlas.put("/oversea/user_evaluate_page", RouteMeta.build(RouteType.ACTIVITY, UserEvaluateActivity.class, "/oversea/user_evaluate_page", "oversea", new HashMap<String, Integer>() {{put("eventPayEntity", 9); put("isBackLive", 3); put("eventEarnEntity", 9); put("opid", 4); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/user_gift_list", RouteMeta.build(RouteType.ACTIVITY, UserGiftListActivity.class, "/oversea/user_gift_list", "oversea", new HashMap<String, Integer>() {{put("type", 3); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/oversea/user_group_visitor_list", RouteMeta.build(RouteType.ACTIVITY, UserGroupListActivity.class, "/oversea/user_group_visitor_list", "oversea", new HashMap<String, Integer>() {{put("toUserSex", 3); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    // The wall-related fields mix two codes: the pic, frame URL and name fields use one, while the
    // level uses another. Both defaultItem and type share the integer-style code used by type on
    // other routes.
    atlas.put("/oversea/user_received_gift_list", RouteMeta.build(RouteType.ACTIVITY, UserReceivedGiftListActivity.class, "/oversea/user_received_gift_list", "oversea", new HashMap<String, Integer>() {{put("wallUserPic", 8); put("wallUserLevel", 3); put("wallFrameUrl", 8); put("wallUserName", 8); put("defaultItem", 3); put("type", 3); put("toUserId", 4); }}, -1, Integer.MIN_VALUE));
    // Last entry in the group. Like the small chat screens, it declares no fields and relies on a
    // null field map.
    atlas.put("/oversea/userinfo", RouteMeta.build(RouteType.ACTIVITY, UserDetailsActivity.class, "/oversea/userinfo", "oversea", null, -1, Integer.MIN_VALUE));
  }
}

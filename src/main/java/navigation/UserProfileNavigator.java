package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;

/**
 * Opens the app's screens through their ARouter routes: profiles, login and register steps, group
 * rooms, moments, settings pages, recharge, live start and the lucky-gift win dialog.
 */
public final class UserProfileNavigator {

    private UserProfileNavigator() {
    }

    public static void openUserProfile(long userId, int sex) {
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userId);
        bundle.putInt("key_sex", sex);
        ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation();
    }

    /** A profile opened from a moment carries the moment's request id and scene for tracking. */
    public static void openMomentUserProfile(long userId, int sex, String requestId, String scene, String momentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userId);
        bundle.putInt("key_sex", sex);
        bundle.putString("requestId", requestId);
        bundle.putString("key_scene", scene);
        bundle.putString("momentId", momentId);
        ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation();
    }

    /** The edit-profile page; the web page that asked for it is answered when it closes. */
    public static void setProfileShown(boolean showLocation) {
        ARouter.getInstance().build("/oversea/profile_page").withBoolean("isShowLocationP", showLocation).navigation();
    }

    public static void openUserMoments(long userId) {
        ARouter.getInstance().build("/moment_group/user_home").withLong("userId", userId).navigation();
    }

    /** The moment notifications. */
    public static void openMoments() {
        ARouter.getInstance().build("/moment_group/notification_list").navigation();
    }

    public static void openGroupMoments(long roomId) {
        ARouter.getInstance().build("/moment_group/group_list").withLong("KEY_ROOMID", roomId).navigation();
    }

    public static void startCommentInput(Activity activity, String momentId, String momentUserName, String expId, String requestId) {
        ARouter.getInstance().build("/moment_group/send_moment_comment")
                .withString("momentId", momentId)
                .withString("momentUserName", momentUserName)
                .withString("expId", expId)
                .withString("requestId", requestId)
                .navigation(activity);
    }

    /** The country list of the host lists, with the current country ticked. */
    public static void openCountryList(int countryNo, int type) {
        ARouter.getInstance().build("/oversea/country").withInt("mCurrentCountryId", countryNo).withInt("mType", type).navigation();
    }

    /** The phone area-code list of the login screens. */
    public static void openCountryList() {
        ARouter.getInstance().build("/oversea/login_country_list").navigation();
    }

    public static void openTag(boolean isEditTagPage, int labelType) {
        ARouter.getInstance().build("/oversea/interestTag")
                .withBoolean("isEditTagPage", isEditTagPage)
                .withInt("mCurrentLabelType", labelType)
                .navigation();
    }

    /** The rooms of one country, language or tag label (a LabelListRoomInfoEntity). */
    public static void openLabelRoomList(Serializable label) {
        ARouter.getInstance().build("/oversea/live_special_room").withSerializable("labelListRoomInfoEntity", label).navigation();
    }

    /** The e-mail login, where a new account is registered too. */
    public static void openRegister() {
        ARouter.getInstance().build("/oversea/login_gmail").navigation();
    }

    public static void openPhoneLogin() {
        ARouter.getInstance().build("/oversea/login_phone").navigation();
    }

    public static void openPasswordLogin(String mobile, int areaCode, String countryFlagUrl, int countryNo) {
        ARouter.getInstance().build("/oversea/login_phone_password")
                .withString("mobile", mobile)
                .withInt("areaCode", areaCode)
                .withString("countryFlagUrl", countryFlagUrl)
                .withInt("countryNo", countryNo)
                .navigation();
    }

    public static void openSmsCodeLogin(String mobile, int areaCode, int countryNo, int isRegister, String sendChannel) {
        ARouter.getInstance().build("/oversea/login_phone_sms")
                .withString("mobile", mobile)
                .withInt("areaCode", areaCode)
                .withInt("countryNo", countryNo)
                .withInt("isRegister", isRegister)
                .withString("sendChannel", sendChannel)
                .navigation();
    }

    /** The e-mail code page; the code has already been sent when needSendCode is false. */
    public static void navigateToSmsLogin(String gmail, int isRegister, boolean needSendCode) {
        ARouter.getInstance().build("/oversea/login_gmail_code")
                .withString("gmail", gmail)
                .withInt("isRegister", isRegister)
                .withBoolean("needSendCode", needSendCode)
                .navigation();
    }

    public static void navigateToSetPassword(String gmail) {
        ARouter.getInstance().build("/oversea/login_gmail_password").withString("gmail", gmail).navigation();
    }

    public static void openChangePassword(String token) {
        ARouter.getInstance().build("/oversea/profile_set_password").withString("token", token).navigation();
    }

    /** After a login the home screen replaces the login screens. */
    public static void refreshUserProfile() {
        ARouter.getInstance().build("/oversea/homeTabPage")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    /** Back to the home screen, closing the screens above it. */
    public static void backToMain() {
        ARouter.getInstance().build("/oversea/homeTabPage")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    public static void openGroupChat(long groupId) {
        ARouter.getInstance().build("/chat_group/group_message").withLong("groupId", groupId).navigation();
    }

    public static void openVisitorRoom(long groupId, boolean isVisitor) {
        ARouter.getInstance().build("/chat_group/group_message")
                .withLong("groupId", groupId)
                .withBoolean("isGroupVisitor", isVisitor)
                .navigation();
    }

    public static void openGroupRoomSmall(long groupId) {
        ARouter.getInstance().build("/chat_group/group_message_small").withLong("groupId", groupId).navigation();
    }

    public static void openGroupInfo(long roomId) {
        ARouter.getInstance().build("/chat_group/chat_group_detail_page").withLong("roomId", roomId).navigation();
    }

    public static void openAddMembers(long groupId, int groupNum) {
        ARouter.getInstance().build("/chat_group/group_manage_friend_list")
                .withLong("groupId", groupId)
                .withInt("groupNum", groupNum)
                .navigation();
    }

    public static void openGroupMemberSelect(long groupId, int groupNum, int userRole, int sourceType) {
        ARouter.getInstance().build("/chat_group/group_manage_members_list")
                .withLong("groupId", groupId)
                .withInt("groupNum", groupNum)
                .withInt("userRole", userRole)
                .withInt("sourceType", sourceType)
                .navigation();
    }

    /** The win dialog of a lucky gift (a ChatNimLuckyEntity) that the current user sent. */
    public static void showLuckyGift(Serializable luckyEntity) {
        ARouter.getInstance().build("/oversea/lucky_win_a").withSerializable("data", luckyEntity).navigation();
    }

    public static void openComplaint(String msgId) {
        ARouter.getInstance().build("/oversea/complaint_page").withString("msgId", msgId).navigation();
    }

    /** avType 1 is a party room (its own host page); any other type a solo live. */
    public static void startLive(int avType) {
        ARouter.getInstance().build(avType == 1 ? "/oversea/liveroom_host" : "/oversea/live_host").withInt("type", avType).navigation();
    }

    public static void openUploadCover(String rnPage) {
        ARouter.getInstance().build("/modulecommon/upload_party_poster_page").withString("rnPage", rnPage).navigation();
    }

    public static void openEditGreetingWords(String templateNo, String itemGreetingWordInfo, int faceAuditStatus) {
        ARouter.getInstance().build("/oversea/edit_my_greeting_words")
                .withString("templateNo", templateNo)
                .withString("itemGreetingWordInfo", itemGreetingWordInfo)
                .withInt("faceAuditStatus", faceAuditStatus)
                .navigation();
    }

    public static void startToolPreview(String toolPag, String toolPic, String entryStripPicUrl, String entryStripPagUrl) {
        ARouter.getInstance().build("/oversea/backpack_preview_activity")
                .withString("toolPag", toolPag)
                .withString("toolPic", toolPic)
                .withString("entryStripPicUrl", entryStripPicUrl)
                .withString("entryStripPagUrl", entryStripPagUrl)
                .navigation();
    }

    public static void startCustomerServiceChat(Long userId, String name, String language, String pic) {
        ARouter.getInstance().build("/oversea/Customer_service")
                .withLong("userid", userId == null ? -1 : userId)
                .withString("name", name)
                .withString("language", language)
                .withString("pic", pic)
                .navigation();
    }

    public static void openRecharge() {
        ARouter.getInstance().build("/modulecommon/rechargePage").navigation();
    }

    public static void openSettings() {
        ARouter.getInstance().build("/oversea/setting_page").navigation();
    }

    public static void openLanguageSetting() {
        ARouter.getInstance().build("/oversea/app_language_setting_page").navigation();
    }

    public static void openAboutUs() {
        ARouter.getInstance().build("/oversea/about_us_page").navigation();
    }

    public static void toDeleteAccountPage() {
        ARouter.getInstance().build("/oversea/delete_account_page").navigation();
    }

    public static void openTradeAccount() {
        ARouter.getInstance().build("/oversea/trade_account_page").navigation();
    }

    public static void openIncomePage() {
        ARouter.getInstance().build("/oversea/trade_account_detail_page").navigation();
    }

    /** The monthly diamond return. */
    public static void openDiamondPage() {
        ARouter.getInstance().build("/modulecommon/return_diamond_page").navigation();
    }

    /** A user's gift list: type 0 the gifts received, 1 those sent. */
    public static void openUserGiftList(long toUserId, int type) {
        ARouter.getInstance().build("/oversea/user_gift_list").withLong("toUserId", toUserId).withInt("type", type).navigation();
    }

    /** The family and visitor groups of a user. */
    public static void openUserGroupList(long toUserId, int toUserSex) {
        ARouter.getInstance().build("/oversea/user_group_visitor_list").withLong("toUserId", toUserId).withInt("toUserSex", toUserSex).navigation();
    }

    /** The remark the current user gives another user. */
    public static void openEditRemark(long toUserId, String toUserRemark) {
        ARouter.getInstance().build("/oversea/edit_remark_page").withLong("toUserId", toUserId).withString("toUserRemark", toUserRemark).navigation();
    }
}

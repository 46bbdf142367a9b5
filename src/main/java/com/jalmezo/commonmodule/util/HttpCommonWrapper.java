/*
 * Static gateway from the app to its backend. Every request is an encrypted JSON POST built with
 * RxHttp, except one raw file download and one local asset copy. Methods that return an Observable
 * only build the request, and the caller subscribes to it, usually on threads already chosen here.
 * Void methods subscribe themselves, then write the reply into preferences, the cached User
 * profile or static holders such as VideoSize and DeviceUtils2, where other screens read it later.
 * Per-user keys mix in the current user id, and a static timestamp pairs type 1 and type 2
 * task-consciousness reports so they must come in that order.
 */
package com.jalmezo.commonmodule.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.torvenix.common.utils.AppPathUtils;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.AIMassConfigEntity;
import com.jalmezo.commonmodule.entity.AiHelpPageInfo;
import com.jalmezo.commonmodule.entity.CSUser;
import com.jalmezo.commonmodule.entity.ChametAdEntranceInfo;
import com.jalmezo.commonmodule.entity.ChametServiceInfo;
import com.jalmezo.commonmodule.entity.ConfigInfoEntity;
import com.jalmezo.commonmodule.entity.CoverAuditStatus;
import com.jalmezo.commonmodule.entity.DefaultNavEntity;
import com.jalmezo.commonmodule.entity.DynamicResourcesEntity;
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.GiftStatusUpdateResult;
import com.jalmezo.commonmodule.entity.GooglePayCallBack;
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity;
import com.jalmezo.commonmodule.entity.HideInfoEntity;
import com.jalmezo.commonmodule.entity.LiveAcceptCallFlagEntity;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.LiveOrFastDialogStatusEntity;
import com.jalmezo.commonmodule.entity.LoginSuccessEntity;
import com.jalmezo.commonmodule.entity.LowPhone;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.PayerMaxFirstRechargeEntity;
import com.jalmezo.commonmodule.entity.PreResourceInfoEntity;
import com.jalmezo.commonmodule.entity.SendMsgResultEntity;
import com.jalmezo.commonmodule.entity.TranslateEntity;
import com.jalmezo.commonmodule.entity.UpdateVersionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.UserRoomStatusEntity;
import com.jalmezo.commonmodule.entity.VChatConfigEntity;
import com.jalmezo.commonmodule.entity.VersionConfigEntity;
import com.jalmezo.commonmodule.entity.VideoChatTranslateEntity;
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo;
import com.jalmezo.commonmodule.entity.honorwall.SendGiftParam;
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.rxhttp.SignUtil;
import com.jalmezo.commonmodule.update.UpdateAppTask;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.log.EChatAnalyticsUtil;
import com.jalmezo.commonmodule.util.thread.ThreadUtil;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.yidun.YiDunSdk;

import device.DeviceUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;

import org.json.JSONObject;

import prefs.PreferenceUtil;

import rxhttp.wrapper.param.RxHttp;

import tracker.LiveTaskTracker;

import url.WebNavigator;

import video.VideoSize;

/**
 * Only static methods and no instance state besides the shared timestamp, so every call site
 * reaches the server through the class name and shares that one timestamp.
 */
public class HttpCommonWrapper {

    /**
     * Sent as rankType by setAnonymousFlagConfig, so the anonymous-gift setting is applied to the
     * rank list that this value selects on the server.
     */
    private static final int ANONYMOUS_FLAG_HOMEPAGE_SEND_GIFT = 130;
    /**
     * Wall-clock milliseconds of the last type 1 report in userTaskConsciousness. 0 means none is
     * pending. It is reset to 0 when it has just been used to suppress a type 2 report.
     */
    private static long lastUserTaskConsciousnessTime = 0;

    /**
     * The request is cold: nothing is sent until the caller subscribes, and with no scheduler
     * applied the caller also picks the threads.
     */
    public static Observable<String> addFollow(long toUserId, int sign) {
        return RxHttp.postEncryptJson("/userFoucs/addFocus")      //关注
                .add("focusUserid", toUserId)
                .add("focusSign", sign)
                .toObservableResponse(String.class);
    }
    /**
     * subscribeOn(io) runs the network call off the UI thread, and observeOn(main) delivers the
     * reply where views can be touched. Many methods below repeat this pair.
     */
    public static Observable<String> checkFaceDetectStatus() {
        return RxHttp.postEncryptJson("/audit/faceDetectStatus")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same io/main scheduling as above. The reply is handed back as a raw String for the caller to
     * parse.
     */
    public static Observable<String> checkModifySex() {
        return RxHttp.postEncryptJson("/user/checkModifySex")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are attached, so the subscriber decides where the request runs and where the
     * result arrives.
     */
    public static Observable<String> checkShowEarnFloat() {
        return RxHttp.postEncryptJson("/userTabel/checkShowEarnFloat")
                .toObservableResponse(String.class);
    }

    /**
     * Rate-limits a server request for the live guide to a configured number per day, with a
     * minimum gap between requests. The count and the last time are stored per user id. With the
     * default config (interval 300 s, max 5): the first call of a day fires and sets the count to
     * 1. A call 4 minutes later is skipped. A call at 5 minutes fires and sets the count to 2, and
     * so on until the count reaches 5. After that nothing fires until isSameDay fails on a later
     * day.
     */
    public static void checkShowLiveGuide() {
        // A remote config value under this key overrides the built-in JSON default. Only
        // guideIntervalTime and maxCount are read below.
        String failGuideConfig = ConfigManager.getInstance().getString("m2275", " {\"firstGuideTime\":5,\"guideIntervalTime\":300,\"maxCount\":5}");
        // An empty config string turns the guide check off entirely.
        if (TextUtils.isEmpty(failGuideConfig)) {
            return;
        }
        // JsonUtils.getInt falls back to 300 seconds and 5 requests when a field is missing from
        // the config JSON.
        int guideIntervalTime = JsonUtils.getInt(failGuideConfig, "guideIntervalTime", 300);
        int maxCount = JsonUtils.getInt(failGuideConfig, "maxCount", 5);
        // -1 marks a user who has never had a guide request recorded on this device.
        long lastGuideTime = PreferenceUtil.getLong("last_show_live_guide_date" + User.get().getUserId(), -1L);
        // A new day, or no record yet, resets the window. The time and a count of 1 are stored
        // before the request, so repeat calls made while it is in flight see this attempt already
        // counted.
        if (lastGuideTime == -1 || !TimeUtil.isSameDay(lastGuideTime)) {
            PreferenceUtil.putLong("last_show_live_guide_date" + User.get().getUserId(), System.currentTimeMillis());
            PreferenceUtil.putInt("checkShowLiveGuideCount" + User.get().getUserId(), 1);
            RxHttp.postEncryptJson("/live/user/checkShowLiveGuide")
                    .toObservableResponse(String.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            // Returning here keeps the first request of the day from also being counted by the
            // interval check below.
            return;
        }
        // 0 is the fallback when no count is stored, although the reset branch above normally
        // writes 1 first.
        int showCount = PreferenceUtil.getInt("checkShowLiveGuideCount" + User.get().getUserId(), 0);
        // The interval is in seconds. Multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so a large configured value cannot overflow int.
        if (showCount < maxCount && System.currentTimeMillis() - lastGuideTime >= guideIntervalTime * 1000L) {
            // Count and time are written before the request for the same reason as in the reset
            // branch.
            PreferenceUtil.putInt("checkShowLiveGuideCount" + User.get().getUserId(), showCount + 1);
            PreferenceUtil.putLong("last_show_live_guide_date" + User.get().getUserId(), System.currentTimeMillis());
            RxHttp.postEncryptJson("/live/user/checkShowLiveGuide")
                    .toObservableResponse(String.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }


    /**
     * Fetches version control from the server, then either hands off to the given callback or
     * decides on its own whether to show the update dialog. The callback is held weakly so that a
     * short-lived holder, such as a screen, can be collected while the request is still in flight.
     */
    public static void checkUpdateVersion(boolean isManual, VersionConfigEntity versionConfigEntity, UpdateAppTask.UpdateCallback updateCallback) {
        WeakReference<UpdateAppTask.UpdateCallback> reference = null;
        if (updateCallback != null) {
            reference = new WeakReference<UpdateAppTask.UpdateCallback>(updateCallback);
        }
        // Lambdas can capture only effectively final locals, hence this copy of the conditionally
        // assigned reference.
        final WeakReference<UpdateAppTask.UpdateCallback> finalReference = reference;
        RxHttp.postEncryptJson("/version/getVersionControl")
                .toObservableResponse(UpdateVersionEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> {
                    // A live callback takes over completely: no dialog is shown and the mode rules
                    // below are skipped. If the holder was collected, get() returns null and the
                    // code falls through to the dialog logic.
                    if (finalReference != null && finalReference.get() != null) {
                        finalReference.get().onUpdate();
                        return;
                    }
                    // A manual check or update_mode 1 always shows the dialog. Mode 2 shows it
                    // only when the user has not deferred this exact version. Any other mode shows
                    // nothing.
                    if (isManual || update.getUpdate_mode() == 1) {
                        CustomDialog.instance.showUpdateDialog(ActivityUtils.getTopActivity(), update, versionConfigEntity);
                    } else if (update.getUpdate_mode() == 2) {
                        // The stored "later" version is compared as text. For example, stored
                        // "2.3.0" with server "2.3.0" suppresses the dialog, while server "2.4.0"
                        // shows it again.
                        String localLaterVersion = PreferenceUtil.getString("KEY_NEWVERSION_LATER", "");
                        if (TextUtils.isEmpty(localLaterVersion) || !TextUtils.equals(localLaterVersion, update.getVersion())) {
                            CustomDialog.instance.showUpdateDialog(ActivityUtils.getTopActivity(), update, versionConfigEntity);
                        }
                    }
                });

    }

    /**
     * Asks whether the user may enter the group room. Actually entering is a separate call,
     * visitorEnterGroupRoom.
     */
    public static Observable<String> checkVisitorGroupStates(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/checkEnterGroupRoom")
                .add("roomId", roomId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same io/main pattern. The agency id is the only request parameter.
     */
    public static Observable<String> clickAgency(long agencyId) {
        return RxHttp.postEncryptJson("/agency/connect/agency")
                .add("agencyId", agencyId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget acknowledgement of a message id. The reply and any error are not handled
     * here.
     */
    public static void confirmMessage(String msgId) {
        RxHttp.postEncryptJson("/msgSend/confirmMessage")
                .add("msgId", msgId)
                .toObservableResponse(String.class)
                .subscribe();
    }

    /**
     * Sends the original text together with its translation in one request, so both must be ready
     * before calling.
     */
    public static Observable<String> customerServiceSendTextMsg(long vuserId, String content, String translateContent) {
        return RxHttp.postEncryptJson("/customerService/sendTextMsg")
                .add("touserid", vuserId)
                .add("content", content)
                .add("translateContent", translateContent)
                .toObservableResponse(String.class);
    }



    /**
     * Returns the navigation config without schedulers, so the caller chooses threads.
     */
    public static Observable<DefaultNavEntity> defaultNav() {
        return RxHttp.postEncryptJson("/config/getNav")
                .toObservableResponse(DefaultNavEntity.class);
    }

    /**
     * Mirror of addFollow with the same parameter names, pointed at the unfollow endpoint.
     */
    public static Observable<String> delFollow(long toUserId, int sign) {
        return RxHttp.postEncryptJson("/userFoucs/delFocus")      //取消关注
                .add("focusUserid", toUserId)
                .add("focusSign", sign)
                .toObservableResponse(String.class);
    }

    /**
     * Marks a room owner as disliked. The callback gets true on success or false on any error, and
     * it is invoked without a null check, so callers must pass one. Analytics is reported only
     * after a successful reply, combining the current user's level with fields of the disliked
     * entity.
     */
    public static void dislike(LiveListEntity liveListEntity, int modelType, final OnResult<Boolean> resultCallBack) {
        RxHttp.postEncryptJson("/live/user/dislike")
                .add("toUserId", liveListEntity.getOwnerId())
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    resultCallBack.onResult(true);
                    AnalyticsLog.reportDiscoveryDislike(User.get().getMe().getVlevel(), liveListEntity.getOwnerLevel(), liveListEntity.getOwnerLanguageNo(), liveListEntity.getCountryId(), liveListEntity.getOwnerId(), modelType);
                }, onError -> {
                    resultCallBack.onResult(false);
                });

    }

    /**
     * Downloads a JSON file into the cache directory and records its local path under
     * "config_info_json" once the download finishes. Empty input returns without a request.
     */
    public static void downVoiceTranslateJson(String jsonUrl) {
        if (TextUtils.isEmpty(jsonUrl))
            return;
        // The local file name is the text after the last slash. For example, "a/b/cfg.json" is
        // saved as cacheDir + "/cfg.json". With no slash, lastIndexOf gives -1 and substring(0)
        // keeps the whole string.
        int index = jsonUrl.lastIndexOf("/");
        String downUrl = Utils.getApp().getCacheDir().getPath() + "/" + jsonUrl.substring(index + 1);
        // Assembly and decoding are turned off so RxHttp fetches the URL as given, without its
        // common request parameters or custom response decoding, and writes the raw bytes to
        // downUrl.
        RxHttp.get(jsonUrl).setAssemblyEnabled(false).setDecoderEnabled(false)
                .toDownloadObservable(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {
                    // The path is saved only after a successful download, so a reader of this key
                    // finds either an older path or the new complete file.
                    com.blankj.utilcode.util.SPUtils.getInstance().put("config_info_json", downUrl);
                });

    }

    /**
     * Copies the bundled "stickers" assets folder into the app directory on an io thread. The
     * Observable never emits; it only carries the copy onto a background thread, and the success
     * flag is just logged.
     */
    public static void downloadStickers() {
        Observable.create(emitter -> {
            boolean ret = com.blankj.utilcode.util.ResourceUtils.copyFileFromAssets("stickers", AppPathUtils.getAppDir().getAbsolutePath() + "/stickers");
            LogUtils.d("copy   " + ret);

        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Results arrive on the main thread. With no subscribeOn here, the request thread is left to
     * the caller or RxHttp.
     */
    public static Observable<ChametAdEntranceInfo> getADShowType(int adType) {
        return RxHttp.postEncryptJson("/ads/getEntranceInfo")
                .add("source", adType)
                .toObservableResponse(ChametAdEntranceInfo.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as getADShowType but against the newer entrance-info endpoint. The reply parses into
     * the same entity.
     */
    public static Observable<ChametAdEntranceInfo> getADShowTypeNew(int adType) {
        return RxHttp.postEncryptJson("/ads/getEntranceInfoNew")
                .add("source", adType)
                .toObservableResponse(ChametAdEntranceInfo.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Plain builder. The caller subscribes and chooses threads.
     */
    public static Observable<EventUserHonorLabelEntity> getActivityHonorDesc(long touserId) {
        return RxHttp.postEncryptJson("/userTabel/getActivityHonorDesc")
                .add("toUserId", touserId)
                .toObservableResponse(EventUserHonorLabelEntity.class);
    }

    /**
     * RxUtils.applyIoMainSchedulers puts the request on io and the reply on main. The callback
     * receives the room first, then a join event is reported with the current user's sex and
     * country.
     */
    public static void getAreaRecRoomInfo(String countryName, OnResult<LiveListEntity> resultCallBack) {
        RxHttp.postEncryptJson("/live/user/getAreaRecRoomInfo")
                .add("countryName", countryName)
                .toObservableResponse(LiveListEntity.class)
                .compose(RxUtils.<LiveListEntity>applyIoMainSchedulers())
                .subscribe(liveListEntity -> {
                    resultCallBack.onResult(liveListEntity);
                    AnalyticsLog.reportJoinRoomFromDDL(User.get().getMe().getSex(), User.get().getMe().getCountryName());
                });
    }

    /**
     * io/main scheduled lookup of the help-page entry config.
     */
    public static Observable<AiHelpPageInfo> getChametAiHelpPageInfo() {
        return RxHttp.postEncryptJson("/customerService/getApiHelpEnterConfig")
                .toObservableResponse(AiHelpPageInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * io/main scheduled lookup of the support service info.
     */
    public static Observable<ChametServiceInfo> getChametServiceInfo() {
        return RxHttp.postEncryptJson("/customerService/getCustomerServiceInfo")
                .toObservableResponse(ChametServiceInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Returned without schedulers. The caller owns threading and error handling.
     */
    public static Observable<ConfigInfoEntity> getConfigInfo() {
        return RxHttp.postEncryptJson("/config/getConfigInfo")
                .toObservableResponse(ConfigInfoEntity.class);
    }

    //sendIntroduceMsg 发送介绍文案 1 发 0 不发
    public static Observable<CSUser> getCustomerServiceInfo(boolean isManual) {
        // Both flags come from isManual and always take opposite values: a manual call sends 1 and
        // scene 0, any other call sends 0 and scene 1.
        return RxHttp.postEncryptJson("/customerService/getCustomerInfo")
                .add("sendIntroduceMsg", isManual ? 1 : 0)
                .add("scene", isManual ? 0 : 1)
                .toObservableResponse(CSUser.class);
    }

    /**
     * Subscribes only on io, with no main-thread hop, so the consumer runs on a background thread.
     */
    public static void getDynamicResources() {
        RxHttp.postEncryptJson("/config/getDynamicResources")
                .toObservableResponse(DynamicResourcesEntity.class)
                .subscribeOn(Schedulers.io())
                .subscribe(dynamicResources -> {
                    // A null reply, or one with no pag entries, ends processing. getPagInfo() is
                    // assumed non-null whenever the entity itself is.
                    if (dynamicResources == null || dynamicResources.getPagInfo().size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < dynamicResources.getPagInfo().size(); i++) {
                    }
                });
    }

    /**
     * io/main scheduled fetch of first-recharge info from the Google Pay endpoint.
     * getTdFirstRechargeInfo parses the same entity from a different endpoint.
     */
    public static Observable<PayerMaxFirstRechargeEntity> getFirstRechargeInfo() {
        return RxHttp.postEncryptJson("/googlePay/getFirstRechargeInfo")
                .toObservableResponse(PayerMaxFirstRechargeEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Reports renewed subscription order ids as a single comma-separated string.
     */
    public static Observable<GooglePayCallBack> getGoogleReSubs(List<String> googleGoodId) {
        StringBuilder ids = new StringBuilder();
        // Commas go only between items. For example, ["a","b","c"] becomes "a,b,c", one id gives
        // just that id, and an empty list sends "".
        for (int i = 0; i < googleGoodId.size(); i++) {
            if (i != 0)
                ids.append(",");
            ids.append(googleGoodId.get(i));
        }
        return RxHttp.postEncryptJson("/google/subscription/renewal/callback")
                .add("orderIds", ids.toString())
                .toObservableResponse(GooglePayCallBack.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * io/main scheduled read of the AI mass-message config.
     */
    public static Observable<AIMassConfigEntity> getHasAIMessage() {
        return RxHttp.postEncryptJson("/mass/getAIMassConfig")
                .toObservableResponse(AIMassConfigEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * io/main scheduled check for pending task rewards.
     */
    public static Observable<HaseTaskRewardEntity> getHasTaskReward() {
        return RxHttp.postEncryptJson("/task/hasTaskReward")
                .toObservableResponse(HaseTaskRewardEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * doOnNext runs after observeOn, so the preference writes happen on the main thread, before
     * the subscriber sees the entity, and only when someone subscribes.
     */
    public static Observable<HideInfoEntity> getHideInfo() {
        return RxHttp.postEncryptJson("/userSetUp/getHideInfo")
                .toObservableResponse(HideInfoEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(hideInfoEntity -> {
                    // A showHideFlag of 1 stores the server's switch and expiry. Any other value
                    // resets both to 0. These keys put the user id before the suffix, unlike most
                    // keys in this class.
                    if (hideInfoEntity.getShowHideFlag() == 1) {
                        PreferenceUtil.putInt(User.get().getUserId() + "key_hide_info", hideInfoEntity.getHideSwitch());
                        PreferenceUtil.putInt(User.get().getUserId() + "key_hide_expire_time", hideInfoEntity.getHideExpireTime());
                    } else {
                        PreferenceUtil.putInt(User.get().getUserId() + "key_hide_info", 0);
                        PreferenceUtil.putInt(User.get().getUserId() + "key_hide_expire_time", 0);
                    }
                });
    }

    /**
     * Female users only: male users return at once with no request. Sends the flag stored by the
     * previous run, or -1 if none exists, and then stores the server's new value under the same
     * per-user key.
     */
    public static void getIsAcceptCallFlag() {
        if (User.get().isMale())
            return;
        int isAcceptCall = com.blankj.utilcode.util.SPUtils.getInstance().getInt("key_live_call_accept_" + User.get().getUserId(), -1);
        LogUtils.v(" getIsAcceptCallFlag oldIsAcceptCall= " + isAcceptCall);
        RxHttp.postEncryptJson("/live/user/getIsAcceptCallFlag")
                .add("oldIsAcceptCall", isAcceptCall)
                .toObservableResponse(LiveAcceptCallFlagEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(acceptCallFlagEntity -> {
                    // Errors are not handled, so a failed request leaves the stored flag
                    // unchanged.
                    LogUtils.v(" getIsAcceptCallFlag newIsAcceptCall= " + acceptCallFlagEntity.isAcceptCall());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_call_accept_" + User.get().getUserId(), acceptCallFlagEntity.isAcceptCall());
                });
    }

    /**
     * The language list is returned as a raw String for the caller to parse.
     */
    public static Observable<String> getLocalLanguageList() {
        return RxHttp.postEncryptJson("/config/getClientLanguages")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Caches the fetched profile into User on the main thread before the subscriber runs, so code
     * reading User.get().getMe() afterwards sees the fresh data.
     */
    public static Observable<Me> getMeInfo() {
        return RxHttp.postEncryptJson("/userTabel/getInfo")
                .toObservableResponse(Me.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(me -> {
                    User.get().setMe(me);
                });
    }

    /**
     * Same endpoint as getMeInfo, but without schedulers and without updating the cached User.
     */
    public static Observable<Me> getMeInfo1() {
        return RxHttp.postEncryptJson("/userTabel/getInfo")
                .toObservableResponse(Me.class);
    }

    /**
     * List of files to preload. The caller subscribes and chooses threads.
     */
    public static Observable<PreResourceInfoEntity> getPreResourceInfo() {
        return RxHttp.postEncryptJson("/config/preloading/files")
                .toObservableResponse(PreResourceInfoEntity.class);
    }

    /**
     * The current user id is read when this method is called, not when the request is later
     * subscribed.
     */
    public static Observable<String> getSceneNewGifts(int sceneType) {
        return RxHttp.postEncryptJson("/sceneGift/sceneNewGifts")
                .add("userId", User.get().getUserId())
                .add("sceneType", sceneType)
                .toObservableResponse(String.class);
    }

    /**
     * Token login. Device identifiers and tokens from several helper SDKs are read at call time
     * and sent with the stored user id and login token. The reply parses into LoginSuccessEntity
     * and is delivered on the main thread.
     */
    public static Observable<LoginSuccessEntity> getSessionKey() {

        // -1 means the location permission state could not be determined. 1 means granted and 0
        // means not granted.
        int posAuthFlag = -1;
        try {
            // The cast fails when the top activity is not a FragmentActivity, or when there is
            // none. The catch then leaves -1 in place instead of aborting the login.
            posAuthFlag = CMPermissionUtils
                    .isLocationPermissionGranted((FragmentActivity) ActivityUtils.getTopActivity())
                    ? 1 : 0;
        } catch (Exception e) {
            //ignore
        }

        return RxHttp.postEncryptJson("/pub/login/tokenLogin")
                .add("userid", User.get().getUserId())
                .add("loginToken", User.get().getLoginToken())
                .add("identification", DeviceInfoUtil.getUniqueID())
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .add("ydToken", YiDunSdk.getInstance().getToken())
                .add("idfaYdEnc", YiDunSdk.getInstance().getEncryptedId())
                .add("posAuthFlag", posAuthFlag)
                .toObservableResponse(LoginSuccessEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());


    }

    /**
     * Reply observed on main. The type parameter selects which task room the server returns.
     */
    public static Observable<LiveListEntity> getTaskRoomInfo(int taskType) {
        return RxHttp.postEncryptJson("/live/user/getTaskRoomInfo")
                .add("type", taskType)
                .toObservableResponse(LiveListEntity.class)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same first-recharge entity as getFirstRechargeInfo, fetched from the PayerMax endpoint.
     */
    public static Observable<PayerMaxFirstRechargeEntity> getTdFirstRechargeInfo() {
        return RxHttp.postEncryptJson("/payerMax/getFirstRechargeInfo")
                .toObservableResponse(PayerMaxFirstRechargeEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Main-thread delivery only. The request thread is not set here.
     */
    public static Observable<CoverAuditStatus> getUserCover() {
        return RxHttp.postEncryptJson("/userSetUp/getUserCover")
                .toObservableResponse(CoverAuditStatus.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Converts the server's home-page entity into the smaller UserInfo model, copying each field
     * one by one inside map. Any UserInfo field not set here keeps its default, so a new field
     * added to the home page must be copied here too.
     */
    public static Observable<UserInfo> getUserInfo(long touserid) {
        return RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", touserid)
                .toObservableResponse(UserHomePageEntity.class)
                .map(userHomePageEntity -> {
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUserId(userHomePageEntity.getUserid());
                    userInfo.setIsAccountDelete(userHomePageEntity.getIsAccountDelete());
                    userInfo.setAssistantUrl(userHomePageEntity.getAssistantUrl());
                    userInfo.setVersionInfo(userHomePageEntity.getVersionInfo());
                    userInfo.setName(userHomePageEntity.getName());
                    userInfo.setUserPic(userHomePageEntity.getUserPic());
                    userInfo.setIsFollow(userHomePageEntity.getIsfocus());
                    userInfo.setSweetStars(userHomePageEntity.getSweetstars());
                    userInfo.setVlevel(userHomePageEntity.getVlevel());
                    // The same language number is stored both through setLanguage and, a few lines
                    // below, through setUserLanguageNo, so both views of it stay in sync.
                    userInfo.setLanguage(userHomePageEntity.getUserLanguageNo());
                    userInfo.setCountryFlagUrl(userHomePageEntity.getCountryFlagUrl());
                    userInfo.setCountryName(userHomePageEntity.getCountryName());
                    userInfo.setChatPrice(userHomePageEntity.getChatPrice());
                    userInfo.setVideoPairStreamUrl(userHomePageEntity.getVideoPairStreamUrl());
                    userInfo.setChatCardFlag(userHomePageEntity.getChatCardFlag());
                    userInfo.setSex(userHomePageEntity.getSex());
                    userInfo.setIsOfficial(userHomePageEntity.getIsOfficial());
                    userInfo.setUserLanguageNo(userHomePageEntity.getUserLanguageNo());
                    userInfo.setUserLanguageName(userHomePageEntity.getUserLanguageName());
                    userInfo.setDynamicResource(userHomePageEntity.getDynamicResource());
                    // Set directly on the public field, since no setter is used for it here.
                    userInfo.userSecondLanguageNo = userHomePageEntity.getUserSecondLanguageNo();
                    userInfo.setAccountType(userHomePageEntity.getAccountType());
                    userInfo.black = userHomePageEntity.isBlack();
                    return userInfo;
                });
    }

    /**
     * Always requests page 1 with rankType 0, so only the page size and the target user vary.
     * Paging beyond the first page is not supported by this method.
     */
    public static Observable<List<MomentListEntity>> getUserMomentList(long touserId, int pageSize) {
        return RxHttp.postEncryptJson("/moment/userMomentList")
                .add("pageNo", 1)
                .add("pageSize", pageSize)
                .add("rankType", 0)
                .add("toUserId", touserId)
                .toObservableResponseList(MomentListEntity.class);
    }

    /**
     * Returns the target user's push-room status. Results are delivered on main.
     */
    public static Observable<UserRoomStatusEntity> getUserRoomInfo(long touserId) {
        return RxHttp.postEncryptJson("/live/user/getPushRoomInfo")
                .add("touserid", touserId)
                .toObservableResponse(UserRoomStatusEntity.class)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Stores popUpWindowStatus under "LiveOrFastDialogStatus". Errors are not handled and leave
     * the old value in place.
     */
    public static void getUserState() {
        RxHttp.postEncryptJson("/userEdit/getUserStatus")
                .toObservableResponse(LiveOrFastDialogStatusEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveOrFastDialogStatusEntity -> {
                    com.blankj.utilcode.util.SPUtils.getInstance().put("LiveOrFastDialogStatus", liveOrFastDialogStatusEntity.popUpWindowStatus);
                });
    }

    /**
     * Sends the device model and id, then writes the returned video encoder settings into SPUtils,
     * grouped per scene: one-to-one chat, CDN and RTC live owner, live guest, single host,
     * single-host PK over CDN and RTC, and co-host lines for two, three and four people. Readers
     * must use these exact key strings, including "key_vchat_with". Errors are only logged.
     */
    public static void getVChatConfig() {
        RxHttp.postEncryptJson("/userSetUp/getVChatConfig")
                .add("phonetype", DeviceUtils.getModel())
                .add("idfa", DeviceInfoUtil.getUniqueID())
                .toObservableResponse(VChatConfigEntity.class)
                .subscribe(vChatConfigEntity -> {
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_vchat_with", vChatConfigEntity.getWidth());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_vchat_height", vChatConfigEntity.getHeight());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_vchat_bitRate", vChatConfigEntity.getCodeRate());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_vchat_encoder", vChatConfigEntity.getEncoderType());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_vchat_gopSize", vChatConfigEntity.getGopSize());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_cdn_live_width", vChatConfigEntity.getWidthLiveRoomOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_cdn_live_height", vChatConfigEntity.getHeightLiveRoomOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_cdn_live_bitRate", vChatConfigEntity.getCodeRateLiveRoomOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_cdn_live_encoder", vChatConfigEntity.getEncoderTypeLiveRoomOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_cdn_live_gopSize", vChatConfigEntity.getGopSizeLiveRoomOwner());

                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_rtc_live_width", vChatConfigEntity.getWidthRTCLiveOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_rtc_live_height", vChatConfigEntity.getHeightRTCLiveOwner());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_rtc_live_bitRate", vChatConfigEntity.getCodeRateRTCLiveOwner());

                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_guest_width", vChatConfigEntity.getWidthLiveRoomGuest());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_guest_height", vChatConfigEntity.getHeightLiveRoomGuest());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_guest_bitRate", vChatConfigEntity.getCodeRateLiveRoomGuest());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_guest_encoder", vChatConfigEntity.getEncoderTypeLiveRoomGuest());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_guest_gopSize", vChatConfigEntity.getGopSizeLiveRoomGuest());

                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_width", vChatConfigEntity.getWidthLiveSingle());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_height", vChatConfigEntity.getHeightLiveSingle());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_bitRate", vChatConfigEntity.getCodeRateLiveSingle());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_encoder", vChatConfigEntity.getEncoderTypeLiveSingle());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_gopSize", vChatConfigEntity.getGopSizeLiveSingle());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_width_cdn", vChatConfigEntity.getWidthLiveSinglePkCdn());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_height_cdn", vChatConfigEntity.getHeightLiveSinglePkCdn());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_bitRate_cdn", vChatConfigEntity.getCodeRateLiveSinglePkCdn());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_encoder_cdn", vChatConfigEntity.getEncoderTypeLiveSinglePkCdn());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_gopSize_cdn", vChatConfigEntity.getGopSizeLiveSinglePkCdn());

                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_width_rtc", vChatConfigEntity.getWidthLiveSinglePkRtc());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_height_rtc", vChatConfigEntity.getHeightLiveSinglePkRtc());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_bitRate_rtc", vChatConfigEntity.getCodeRateLiveSinglePkRtc());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_encoder_rtc", vChatConfigEntity.getEncoderTypeLiveSinglePkRtc());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_pk_gopSize_rtc", vChatConfigEntity.getGopSizeLiveSinglePkRtc());

                    //单主播直播间连麦视频配置
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_two_width_rtc", vChatConfigEntity.getLiveLineTwoWidth());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_two_height_rtc", vChatConfigEntity.getLiveLineTwoHeight());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_two_bitRate_rtc", vChatConfigEntity.getLiveLineTwoCodeRate());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_two_encoder_rtc", vChatConfigEntity.getLiveLineTwoEncoderType());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_two_gopSize_rtc", vChatConfigEntity.getLiveLineTwoGopSize());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_three_width_rtc", vChatConfigEntity.getLiveLineThreeWidth());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_three_height_rtc", vChatConfigEntity.getLiveLineThreeHeight());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_three_bitRate_rtc", vChatConfigEntity.getLiveLineThreeCodeRate());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_three_encoder_rtc", vChatConfigEntity.getLiveLineThreeEncoderType());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_three_gopSize_rtc", vChatConfigEntity.getLiveLineThreeGopSize());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_four_width_rtc", vChatConfigEntity.getLiveLineFourWidth());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_four_height_rtc", vChatConfigEntity.getLiveLineFourHeight());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_four_bitRate_rtc", vChatConfigEntity.getLiveLineFourCodeRate());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_four_encoder_rtc", vChatConfigEntity.getLiveLineFourEncoderType());
                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_single_line_four_gopSize_rtc", vChatConfigEntity.getLiveLineFourGopSize());

                    com.blankj.utilcode.util.SPUtils.getInstance().put("key_live_encodeCodec", vChatConfigEntity.getEncodeCodecRTCLiveOwner());
                    // VideoSize takes the chat size only when it is at least the live-owner size
                    // in both dimensions; otherwise it takes the owner size. For example, chat
                    // 720x1280 with owner 540x960 gives 720x1280. Chat 720x960 with owner 540x1280
                    // fails on height and gives 540x1280.
                    if (vChatConfigEntity.getWidth() >= vChatConfigEntity.getWidthLiveRoomOwner() && vChatConfigEntity.getHeight() >= vChatConfigEntity.getHeightLiveRoomOwner()) {
                        VideoSize.height = vChatConfigEntity.getHeight();
                        VideoSize.width = vChatConfigEntity.getWidth();
                    } else {
                        VideoSize.height = vChatConfigEntity.getHeightLiveRoomOwner();
                        VideoSize.width = vChatConfigEntity.getWidthLiveRoomOwner();
                    }


                }, (OnError) (error) -> {
                    LogUtils.e("HttpCommonWrapper", "getVChatConfig", "onError e=" + error.getErrorMsg());
                });
    }

    /**
     * Stores the raw reply string under "version_config" for later parsing by other code.
     */
    public static void getVersionConfig() {
        RxHttp.postEncryptJson("/version/getVersionConfig")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    PreferenceUtil.putString("version_config", s);
                });

    }

    /**
     * io/main scheduled read of the video-chat translation config.
     */
    public static Observable<VideoChatTranslateEntity> getVideoChatTranslateConfig() {
        return RxHttp.postEncryptJson("/videoChat/getVideoChatConfig")
                .toObservableResponse(VideoChatTranslateEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget. The reply is ignored.
     */
    public static void goodRateSure() {
        RxHttp.postEncryptJson("/config/goodRate")     //点好评
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Raw String reply, with no schedulers applied.
     */
    public static Observable<String> hasTurnOnNotification() {
        return RxHttp.postEncryptJson("/task/uploadNoticeTask")
                .toObservableResponse(String.class);
    }


    /**
     * DoubleClickUtil is keyed by moment id with a 500 ms window, so repeated exposures of the
     * same moment in quick succession send a single request.
     */
    public static void incMomentExposureCount(String momentId) {
        if (DoubleClickUtil.isDoubleClick(momentId, 500)) {
            return;
        }
        RxHttp.postEncryptJson("/moment/incMomentExposureCount")     //增加动态曝光次数
                .add("momentId", momentId)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    /**
     * Refreshes DeviceUtils2 first, then reports CPU, rounded RAM and brand/device on a ThreadUtil
     * worker. The two flags in the reply are stored back into DeviceUtils2. A null reply leaves
     * the flags as they were.
     */
    public static void judgeLowPhone() {
        DeviceUtils2.refresh();
        ThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                // Math.ceil rounds the converted memory size up to a whole number before the int
                // cast. For example, 5.6 is sent as 6.
                int totalMemoryGB = (int) Math.ceil(FileExtraUtils.FormetFileSize(SystemUtil.getTotalMemory(Utils.getApp()), 4));
                String brandDevice = Build.BRAND + " " + Build.DEVICE;
                LogUtils.v("zkkk", " judgeLowPhone totalMemoryGB=" + totalMemoryGB + " brandDevice=" + brandDevice);
                RxHttp.postEncryptJson("/config/phone/feature")     //低端机判断接口
                        .add("cpu", DeviceInfoUtil.getCupName())
                        .add("ram", totalMemoryGB)
                        .add("brandDevice", brandDevice)
                        .toObservableResponse(LowPhone.class)
                        .subscribe(lowPhone -> {
                            if (lowPhone == null)
                                return;
                            LogUtils.v("zkkk" ," judgeLowPhone PagAnr=" + lowPhone.isPagAnr());
                            // The pag flag is set true when the server sends 0. The isr flag is
                            // set true when the server sends 1.
                            DeviceUtils2.setPagAnr(lowPhone.isPagAnr() == 0);
                            DeviceUtils2.setIsrAnr(lowPhone.isIsrAnr() == 1);
                        });
            }
        });
    }

    /**
     * Fire-and-forget notification with no parameters.
     */
    public static void notifyPrivateAlbumMember() {
        RxHttp.postEncryptJson("/album/notifyPrivateAlbumMember")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * retry(3) resubscribes after a failure up to three times, so one call can make up to four
     * attempts before the error reaches the subscriber.
     */
    public static Observable<String> openCover(String sid, int channelId) {
        return RxHttp.postEncryptJson("/live/host/coverMessage")
                .add("type", channelId)
                .add("bizCode", sid)
                .toObservableResponse(String.class)
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocks the user. reportFlag is passed through so the server can tell whether a report goes
     * with the block.
     */
    public static Observable<String> pullBlackMenu(long toUserId, int reportFlag) {
        return RxHttp.postEncryptJson("/userBlack/createBlack")
                .add("blackUserid", toUserId)
                .add("reportFlag", reportFlag)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * isSomeTime picks between the two receipt endpoints, and isRejectVideoCall is always 0 here.
     * On success analytics gets receiveCode; on error it gets 3. Both analytics calls run only
     * when the caller subscribes.
     */
    public static Observable<String> receiveVideoChatReceipt(boolean isSomeTime, long sessionId, int receiveCode) {
        return RxHttp.postEncryptJson(isSomeTime ? "/videoChat/callSameTime/reqVideoGetReceivedOver" : "/videoChatCom/reqVideoGetReceivedOver")
                .add("sid", sessionId)
                .add("receiveCode", receiveCode)
                .add("isRejectVideoCall", 0)
                .toObservableResponse(String.class)
                .doOnNext(s -> AnalyticsLog.INSTANCE.reportVideoChatReceipt(receiveCode))
                .doOnError(error -> AnalyticsLog.INSTANCE.reportVideoChatReceipt(3));
    }

    /**
     * The userId argument is sent as "resourceId", next to the album id and target user.
     */
    public static void reportAlbumView(long touserId, String albumId, String userId) {
        RxHttp.postEncryptJson("/album/notifyAlbumView")
                .add("toUserId", touserId)
                .add("albumId", albumId)
                .add("resourceId", userId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * The callback is null-safe and fires only on success, with true. Failures never reach it.
     */
    public static void reportStrangeRead(final OnResult<Boolean> onResult) {
        RxHttp.postEncryptJson("/privateChat/strangerMsgRead")
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (onResult != null) {
                            onResult.onResult(true);
                        }
                    }
                });
    }

    /**
     * The ad id and channel are fixed values. Only the flow user id varies, and the reply is
     * ignored.
     */
    public static void saveFlowUser(String userId) {
        RxHttp.postEncryptJson("/flowUser/saveFlowUser")
                .add("flowAdvId", 100000)
                .add("chanel", 120)
                .add("flowUserId", userId)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(content -> {

                });
    }

    /**
     * The photoId argument is sent as "albumId".
     */
    public static Observable<SendMsgResultEntity> sendAlbumIndoMsg(long touserid, String photoId) {
        return RxHttp.postEncryptJson("/privateChat/sendAlbumMsg")   //推送私聊 相册信息
                .add("touserid", touserid)
                .add("albumId", photoId)
                .toObservableResponse(SendMsgResultEntity.class);
    }

    /**
     * Copies the resource's URL, size and duration into the request, so the resource must already
     * be uploaded and measured.
     */
    public static Observable<SendMsgResultEntity> sendChatVideoMsg(long touserid, MomentResourceEntity momentResourceEntity) {
        return RxHttp.postEncryptJson("/privateChat/sendVideoMsg")
                .add("touserid", touserid)
                .add("videoUrl", momentResourceEntity.getResourceUrl())
                .add("videoWidth", momentResourceEntity.getWidth())
                .add("videoHeight", momentResourceEntity.getHeight())
                .add("videoTime", momentResourceEntity.getDuration())
                .toObservableResponse(SendMsgResultEntity.class);
    }

    /**
     * This overload, where the int free flag comes before the String, posts to the general gift
     * endpoint. The overload with the String first posts to the live-room endpoint instead, so
     * argument order alone decides which server path is used.
     */
    public static Observable<GiftSendResult> sendGift(long toUserId, long giftid, long consume, int count, int sourceType, int isFreeGift, String chooseCustomInfo) {
        return RxHttp.postEncryptJson("/gift/sendgift")     //赠送礼物
                .add("getterid", toUserId)//礼物收取者id
                .add("giftid", giftid)//礼物id
                .add("count", count)//礼物数量
                .add("isPackageGift", isFreeGift)
                .add("energy_consume", consume)
                .add("souceType", sourceType)
                .add("chooseCustonInfo", chooseCustomInfo)//--选取的定制化礼物
                .toObservableResponse(GiftSendResult.class);
    }

    /**
     * An empty quote is sent as null. The overload without quoteContent leaves the field out of
     * the request.
     */
    public static Observable<String> sendMsg(long toUserId, String msg, String translateContent, int scene, String quoteContent) {
        return RxHttp.postEncryptJson("/privateChat/sendTextMsg")     //推送发送文本私聊
                .add("touserid", toUserId)   //发送给谁
                .add("content", msg)    //发送的内容
                .add("scene", scene)
                .add("translateContent", translateContent)   //翻译内容
                .add("quoteContent", TextUtils.isEmpty(quoteContent)?null:quoteContent) //聊天引用回复
                .toObservableResponse(String.class);
    }

    /**
     * translateFlag is sent in the "scene" field, next to the fixed marker isTranslateMsg = 1.
     */
    public static Observable<String> sendMsgForTranslate(long toUserId, String msg, String translateContent, int translateFlag) {
        return RxHttp.postEncryptJson("/privateChat/sendTextMsg")     //推送发送文本私聊
                .add("touserid", toUserId)   //发送给谁
                .add("content", msg)    //发送的内容
                .add("scene", translateFlag)
                .add("isTranslateMsg", 1)   //1：翻译过的文本
                .add("translateContent", translateContent)   //翻译内容
                .toObservableResponse(String.class);
    }

    /**
     * The quick send inside a call always uses isSend 1 and souceType 1. Only the session,
     * receiver, gift, cost and count vary.
     */
    public static Observable<GiftSendResult> sendOneClickGift(long sid, long getterid, long giftid, long consume, int count) {
        return RxHttp.postEncryptJson("/gift/videochatQuickSendgift")
                .add("isSend", 1)
                .add("sid", sid)// 本次通话sessionId
                .add("getterid", getterid)//礼物收取者id
                .add("giftid", giftid)//礼物id
                .add("energy_consume", consume)
                .add("count", count)//礼物数量
                .add("souceType", 1)
                .toObservableResponse(GiftSendResult.class);

    }

    /**
     * The albumId argument is sent as "picurl". An empty quote is sent as null, as in sendMsg.
     */
    public static Observable<SendMsgResultEntity> sendPicMsg(long toUserId, String albumId, long expressionId, String picWidth, String picHeight, int channelId, String quoteContent) {
        return RxHttp.postEncryptJson("/privateChat/sendPictureMsg")
                .add("touserid", toUserId)
                .add("picurl", albumId)
                .add("expressionId", expressionId)
                .add("picWidth", picWidth)
                .add("picHeight", picHeight)
                .add("picHeight", picHeight)
                .add("source", channelId)
                .add("quoteContent", TextUtils.isEmpty(quoteContent)?null:quoteContent) //聊天引用回复
                .toObservableResponse(SendMsgResultEntity.class);
    }

    /**
     * Private helper used by the anonymous-gift prompt. Failures are shown to the user through
     * ErrorInfo::show.
     */
    private static void setAnonymousFlagConfig(int anonymousFlag) {
        RxHttp.postEncryptJson("/gift/sendGiftRank/anonymousFlagConfig")
                .add("anonymousFlag", anonymousFlag)
                .add("rankType", ANONYMOUS_FLAG_HOMEPAGE_SEND_GIFT) // 130 - 主页
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, (OnError) ErrorInfo::show);
    }

    /**
     * The minSecond argument goes in "type" and viewType in "value". Failures are shown through
     * ErrorInfo::show.
     */
    public static void setAutoAnswerMode(int minSecond, int viewType) {
        RxHttp.postEncryptJson("/videoChatCom/setAutoAnswerConfig")     //设置开启关闭自动接听时长配置接口
                .add("type", minSecond)
                .add("value", viewType)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, (OnError) ErrorInfo::show);

    }

    /**
     * Sends the picture id with its MD5. Results arrive on main.
     */
    public static Observable<String> setCover(String picId, String md5_data) {
        return RxHttp.postEncryptJson("/userSetUp/setUpCover")
                .add("picId", picId)
                .add("md5", md5_data)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The lastLanguageNo argument is sent as "type". setUserLanguage below is a fire-and-forget
     * form of the same endpoint.
     */
    public static Observable<String> setLanguage(String languageNo, int lastLanguageNo) {
        return RxHttp.postEncryptJson("/translate/setUserLanguage")      //设置语言
                .add("languageNo", languageNo)
                .add("type", lastLanguageNo)
                .toObservableResponse(String.class);

    }

    /**
     * Main-thread delivery. The value is passed through unchanged.
     */
    public static Observable<String> setNotDisturb(int notDisturb) {
        return RxHttp.postEncryptJson("/userSetUp/setNotDisturb")
                .add("value", notDisturb)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same endpoint as setLanguage, subscribed here with io/main scheduling. The reply and errors
     * are ignored.
     */
    public static void setUserLanguage(String languageNo, int type) {
        RxHttp.postEncryptJson("/translate/setUserLanguage")
                .add("languageNo", languageNo)
                .add("type", type)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }


    /**
     * Fetches naming info for a gift-wall gift, then shows the send dialog if the activity is
     * still alive. When the user confirms, a level check and a free-gift check run before the
     * param reaches onResult. The returned Disposable cancels only this first fetch, not the
     * retries started from the error branch.
     */
    public static Disposable showSendHonorGiftDialog(Activity activity, long touserId, WallGiftInfo wallGiftInfo, int categoryId, final OnResult<SendGiftParam> onResult) {
        return RxHttp.postEncryptJson("/giftList/getNamingGiftInfo")
                .add("touserid", touserId)
                .add("giftId", wallGiftInfo.getGiftId())
                .add("rankType", categoryId)
                .toObservableResponse(NamingUserInfo.class)
                .compose(RxUtils.<NamingUserInfo>applyIoMainSchedulers())
                .subscribe(namingUserInfo -> {
                    if (ActivityUtils.isActivityAlive(activity)) {
                        CustomDialog.instance.showSendGiftDialog(activity, categoryId, touserId, wallGiftInfo, namingUserInfo, sendGiftParam -> {
                            // The level check comes first, so a user below the gift's level limit
                            // always sees the level prompt, even if they also fail the free-gift
                            // check.
                            int level = User.get().getMe().getVlevel();
                            int limitLevel = wallGiftInfo.getUserLevLimit();
                            if (level < limitLevel) {
                                // The toast text is formatted with the required level. Its button
                                // opens a URL taken from one of two config keys, chosen by the
                                // user's sex.
                                String msg = Utils.getApp().getResources().getString(R.string.label_level_toast, String.valueOf(limitLevel));
                                String btn_name = Utils.getApp().getResources().getString(R.string.label_check_my_level);
                                CustomDialog.instance.showDialog(ActivityUtils.getTopActivity(), "", msg, btn_name, () -> {
                                    String url = ConfigManager.getInstance()
                                            .getString(User.get().isMale() ? "m2046" : "m2047", "");
                                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), url);
                                    return Unit.INSTANCE;
                                });
                            } else if (namingUserInfo.isFree() == 1 &&
                                    ((!User.get().isCurrentUser(namingUserInfo.getUserid()) &&
                                            namingUserInfo.getFreeGiftNum() <= namingUserInfo.getGiftCount() - namingUserInfo.getSelfGiftCount()) ||
                                            (User.get().isCurrentUser(namingUserInfo.getUserid()) && namingUserInfo.getFreeGiftNum() <= 0))) {
                                String msg = namingUserInfo.getFreeGiftDesc();
                                String btn_name = Utils.getApp().getResources().getString(R.string.label_get_it_now);
                                CustomDialog.instance.showDialog(ActivityUtils.getTopActivity(), "", msg, btn_name, () -> {
                                    LiveTaskTracker.openTaskPage(1, false, -1L);
                                    return Unit.INSTANCE;
                                });
                            } else if (onResult != null) {
                                onResult.onResult(sendGiftParam);
                            }
                            // The dialog callback returns null; its value is not used in the
                            // lambda here.
                            return null;
                        });

                    }
                }, (OnError) error -> {
                    // Error code 10100 triggers a confirm dialog instead of the generic error
                    // display. One choice retries directly. The other first sends anonymousFlag 0
                    // and then retries right away, without waiting for that call to finish.
                    if (error.getErrorCode() == 10100) {
                        String confirm = Utils.getApp().getResources().getString(R.string.label_anonymous_gift_send_toast);
                        String yesMsg = Utils.getApp().getResources().getString(R.string.label_auto_answer_yes);
                        String noMsg = Utils.getApp().getResources().getString(R.string.label_auto_answer_no);
                        CustomDialog.instance.showConfirmDialog(ActivityUtils.getTopActivity(), noMsg, yesMsg, "", confirm, () -> {
                            showSendHonorGiftDialog(activity, touserId, wallGiftInfo, categoryId, onResult);
                            return Unit.INSTANCE;
                        }, () -> {
                            setAnonymousFlagConfig(0);
                            showSendHonorGiftDialog(activity, touserId, wallGiftInfo, categoryId, onResult);
                            return Unit.INSTANCE;
                        });
                    } else {
                        // Every other error goes to ErrorInfo.show.
                        error.show();
                    }
                });
    }


    /**
     * The targetLanguageNo argument is sent as sourceLanguage, and the user's own language is the
     * target. This is the reverse of translateText.
     */
    public static Observable<TranslateEntity> translateMomentText(String targetLanguageNo, String text, int translateSource) {
        return RxHttp.postEncryptJson("/translate/text")
                .add("text", text)
                .add("source", translateSource)
                .add("sourceLanguage", targetLanguageNo)//要翻译的语言
                .add("targetLanguage", User.get().getMe().getUserLanguageNo())// 目标语言
                .toObservableResponse(TranslateEntity.class);

    }

    /**
     * The user's own language is the source and the argument is the target, so outgoing text is
     * translated for the other side.
     */
    public static Observable<TranslateEntity> translateText(String targetLanguageNo, String text, int translateSource) {
        return RxHttp.postEncryptJson("/translate/text")        //翻译接口
                .add("text", text)
                .add("source", translateSource)
                .add("sourceLanguage", User.get().getMe().getUserLanguageNo())//要翻译的语言
                .add("targetLanguage", targetLanguageNo)// 目标语言
                .toObservableResponse(TranslateEntity.class);
    }
    /**
     * Fire-and-forget trigger for AI mass messages. launchScene is sent as "sourceType".
     */
    public static void triggerAIMass(long touserid, int launchScene) {
        RxHttp.postEncryptJson("/mass/triggerAIMass")
                .add("toUserId", touserid)
                .add("sourceType", launchScene)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Already subscribed. The returned Disposable lets the caller cancel it. Type 0 with a sid
     * marks a video-chat session, while updateLiveRoomFaceCheck uses type 1 with a bizCode on the
     * same endpoint.
     */
    public static Disposable updateFaceCheck(long sid, int faceCheck) {
        LogUtils.e("updateFaceCheck", "updateFaceCheck = " + faceCheck);
        return RxHttp.postEncryptJson("/videoChatCom/updateVChatFaceCheckStatus")
                .add("type", 0)
                .add("sid", sid)
                .add("faceCheck", faceCheck)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Plain builder. The caller must subscribe, or the token is never sent.
     */
    public static Observable<String> updateFcmToken(String token) {
        return RxHttp.postEncryptJson("/userEdit/updateUserGoogleFcmToken")
                .add("token", token)
                .toObservableResponse(String.class);
    }

    /**
     * Also called from userTaskConsciousness for type 1, to start the 3-second window in which a
     * type 2 report is dropped.
     */
    public static void updateLastUserTaskConsciousnessTime() {
        lastUserTaskConsciousnessTime = System.currentTimeMillis();
    }

    /**
     * Live-room form of updateFaceCheck: type 1, keyed by bizCode instead of sid.
     */
    public static Disposable updateLiveRoomFaceCheck(String bizCode, int faceCheck) {
        LogUtils.e("updateLiveRoomFaceCheck", "updateLiveRoomFaceCheck");
        return RxHttp.postEncryptJson("/videoChatCom/updateVChatFaceCheckStatus")
                .add("type", 1)
                .add("bizCode", bizCode)
                .add("faceCheck", faceCheck)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

    }

    /**
     * Fire-and-forget with no schedulers or handlers.
     */
    public static void updateNetworkQuality(long touserId, int netWorkQuality) {
        RxHttp.postEncryptJson("/videoChatCom/weakNetworkNotify")
                .add("toUserId", touserId)
                .add("netWorkQuality", netWorkQuality)
                .toObservableResponse(String.class)
                .subscribe();
    }

    /**
     * The status argument is sent as "giftTypeId". The current user id is read at call time.
     */
    public static Observable<GiftStatusUpdateResult> updateSceneNewGiftsStatus(int sceneType, int status) {

        return RxHttp.postEncryptJson("/sceneGift/updateNewGiftsStatus")
                .add("userId", User.get().getUserId())
                .add("sceneType", sceneType)
                .add("giftTypeId", status)
                .toObservableResponse(GiftStatusUpdateResult.class);
    }

    /**
     * Sends the opposite of the cached status: 1 sends 0, and any other value sends 1. The cached
     * Me is not updated here.
     */
    public static Observable<String> updateTranslateStatus() {
        return RxHttp.postEncryptJson("/userHome/updateTranslateStatus")
                .add("newStatus", User.get().getMe().getTranslateStatus() == 1 ? 0 : 1)
                .toObservableResponse(String.class);
    }

    /**
     * 上传人脸认证
     */
    public static Observable<String> uploadFaceVerification(String picId, String firstPictureUrl, String secondPictureUrl,
                                                             int proactive,String bizToken,int retryCount) {
        // Location comes from stored strings and falls back to "0.0" when none is stored.
        // retryCount is sent as "faceFlag".
        return RxHttp.postEncryptJson("/userLiftH5/auditFaceScan")
                .add("picId", picId)
                .add("picFirst", firstPictureUrl)
                .add("picSecond", secondPictureUrl)
                .add("proactiveFlag", proactive)
                .add("userId", User.get().getUserId())
                .add("longitude", PreferenceUtil.getString("LONGITUDE", "0.0"))
                .add("latitude", PreferenceUtil.getString("LATITUDE", "0.0"))
                .add("bizToken",bizToken)
                .add("faceFlag", retryCount)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reports install-referrer data with a signature computed on the device. On success it sets
     * "key_install_refer" in preferences. Only device, deviceId and source go into the signature;
     * the timestamps, channel and promote id are sent without it.
     */
    public static void uploadInstallRefer(String referrer, String channelCode) {
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("device", Build.MODEL);
        signParams.put("deviceId", DeviceInfoUtil.getUniqueID());
        signParams.put("source", referrer);
        // The TreeMap sorts keys (device, deviceId, source) before SignUtil joins them, so the
        // signed string does not depend on HashMap order.
        String signSource = SignUtil.getSignUnExcludeString(new TreeMap<>(signParams));
        // the salted value stays out of the log
        LogUtils.d("httpcommon", "uploadInstallRefer value = " + signSource);

        // MD5 over the joined parameters plus a fixed suffix. The hex digest is lowercased when
        // added to the request below.
        String sign = EncryptUtils.encryptMD5ToString(signSource + "SIGN_SALT_PLACEHOLDER");

        LogUtils.d("httpcommon", "uploadInstallRefer sign = " + sign);

        // Both timestamps are set to the current time at the moment of the call. promoteId comes
        // from SPUtils and is empty when never stored.
        RxHttp.postEncryptJson("/statist/savePromoteData")
                .add("device", Build.MODEL)
                .add("deviceId", DeviceInfoUtil.getUniqueID())
                .add("source", referrer)
                .add("referrerClickTime", System.currentTimeMillis())
                .add("installBeginTime", System.currentTimeMillis())
                .add("sign", sign.toLowerCase())
                .add("channelCode", channelCode)
                .add("promoteId", com.blankj.utilcode.util.SPUtils.getInstance().getString("key_promoteId"))
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        PreferenceUtil.putBoolean("key_install_refer", true);
                    }
                });


    }

    /**
     * Sets up analytics identity and a base time. The base time starts as local time corrected by
     * the stored difference, then is replaced by the server's time once the time request succeeds.
     */
    public static void uploadLog() {
        EChatAnalyticsUtil.setUserId(User.get().getUserId() + "");
        EChatAnalyticsUtil.setDeviceId(DeviceInfoUtil.getUniqueID());
        // The stored difference is in seconds. For example, 30 gives now + 30000 ms, and with
        // nothing stored the local clock is used as is.
        EChatAnalyticsUtil.setBaseTime(System.currentTimeMillis() + (PreferenceUtil.getLong("time_difference", 0L) * 1000L));
        RxHttp.postEncryptJson("/pub/config/getSystemTime")
                .toObservableResponse(String.class)
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // optLong yields 0 when the field is missing, and that 0 is then applied as
                    // the base time.
                    long currentTimeMillis = jsonObject.optLong("currentTimeMillis");
                    LogUtils.d("时间戳：" + currentTimeMillis);
                    EChatAnalyticsUtil.setBaseTime(currentTimeMillis);
                });

    }

    /**
     * Same location fallback as uploadFaceVerification. The caller sets the request thread;
     * results arrive on main.
     */
    public static Observable<String> uploadScreenCapture(String picId, int type, String picFirst, String picSecond, String bizToken, int faceFlag) {
        return RxHttp.postEncryptJson("/userTabel/uploadScreenCapture")
                .add("picId", picId)
                .add("picFirst", picFirst)
                .add("picSecond", picSecond)
                .add("type", type)
                .add("longitude", PreferenceUtil.getString("LONGITUDE", "0.0"))
                .add("latitude", PreferenceUtil.getString("LATITUDE", "0.0"))
                .add("bizToken", bizToken)
                .add("faceFlag", faceFlag)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Pairs type 1 and type 2 reports through a stored task id and the static timestamp. Type 1
     * records both and sends. Type 2 is dropped if no id is stored, or if it comes within 3 s of
     * the last type 1; otherwise it clears the id and sends. Other types send directly.
     */
    public static void userTaskConsciousness(int consciousnessType, String taskId) {
        if (consciousnessType == 1) {
            updateLastUserTaskConsciousnessTime();
            com.blankj.utilcode.util.SPUtils.getInstance().put("user_task_consciousness", taskId);
        }
        if (consciousnessType == 2 && TextUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance().getString("user_task_consciousness", ""))) {
            return;
        }
        // Example: type 1 at t = 0 and type 2 at t = 2 s is dropped, and the timestamp resets to
        // 0. A second type 2 at 2.5 s then sees a huge gap, clears the stored id and sends.
        if (consciousnessType == 2 && (System.currentTimeMillis() - lastUserTaskConsciousnessTime) <= 3000) {
            lastUserTaskConsciousnessTime = 0;
            return;
        }
        if (consciousnessType == 2) {
            com.blankj.utilcode.util.SPUtils.getInstance().put("user_task_consciousness", "");
        }
        RxHttp.postEncryptJson("/task/userTaskConsciousness")
                .add("consciousnessType", consciousnessType)
                .add("taskId", taskId)
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                });
    }


    /**
     * Actually enters the group room. checkVisitorGroupStates checks eligibility first.
     */
    public static Observable<String> visitorEnterGroupRoom(long roomId) {
        return RxHttp.postEncryptJson("/groupchat/user/enterGroupRoom")
                .add("roomId", roomId)
                .toObservableResponse(String.class);
    }

    /**
     * Adds request_id and scene to the basic follow request.
     */
    public static Observable<String> addFollow(long toUserId, int sign, String requestId, String scene) {
        return RxHttp.postEncryptJson("/userFoucs/addFocus")      //关注
                .add("focusUserid", toUserId)
                .add("focusSign", sign)
                .add("request_id", requestId)
                .add("scene", scene)
                .toObservableResponse(String.class);
    }

    /**
     * Same flow as the other checkUpdateVersion, but an update type of 1 hands the server reply
     * and the in-app update info to UpdateAppTask ahead of any dialog logic. Dialogs here receive
     * no version config.
     */
    public static void checkUpdateVersion(boolean isManual, AppUpdateInfo updateInfo, UpdateAppTask.UpdateCallback updateCallback) {
        WeakReference<UpdateAppTask.UpdateCallback> reference = null;
        if (updateCallback != null) {
            reference = new WeakReference<UpdateAppTask.UpdateCallback>(updateCallback);
        }
        final WeakReference<UpdateAppTask.UpdateCallback> finalReference = reference;
        RxHttp.postEncryptJson("/version/getVersionControl")
                .toObservableResponse(UpdateVersionEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(update -> {
                    if (finalReference != null && finalReference.get() != null) {
                        finalReference.get().onUpdate();
                        return;
                    }
                    if (1 == update.getUpdateType()) {
                        UpdateAppTask.INSTANCE.startUpdateByMode(update,updateInfo, isManual);
                    } else if (isManual || update.getUpdate_mode() == 1) {
                        CustomDialog.instance.showUpdateDialog(ActivityUtils.getTopActivity(), update, null);
                    } else if (update.getUpdate_mode() == 2) {
                        String localLaterVersion = PreferenceUtil.getString("KEY_NEWVERSION_LATER", "");
                        if (TextUtils.isEmpty(localLaterVersion) || !TextUtils.equals(localLaterVersion, update.getVersion())) {
                            CustomDialog.instance.showUpdateDialog(ActivityUtils.getTopActivity(), update, null);
                        }
                    }
                });

    }


    /**
     * Form without quoteContent. That field is not sent at all.
     */
    public static Observable<String> sendMsg(long toUserId, String msg, String translateContent, int scene) {
        return RxHttp.postEncryptJson("/privateChat/sendTextMsg")     //推送发送文本私聊
                .add("touserid", toUserId)   //发送给谁
                .add("content", msg)    //发送的内容
                .add("scene", scene)
                .add("translateContent", translateContent)   //翻译内容
                .toObservableResponse(String.class);
    }



    /**
     * Live-room gift endpoint: chooseCustomInfo is sent as "bizCode", and the receiver goes into
     * the plural "getterIds" field.
     */
    public static Observable<GiftSendResult> sendGift(long toUserId, long giftid, long consume, int count, int sourceType, String chooseCustomInfo, int isFree) {
        return RxHttp.postEncryptJson("/gift/liveRoom/sendgift")     //赠送礼物
                .add("bizCode", chooseCustomInfo)
                .add("getterIds", toUserId)//礼物收取者id
                .add("giftid", giftid)//礼物id
                .add("isPackageGift", isFree)
                .add("count", count)//礼物数量
                .add("energy_consume", consume)
                .add("souceType", sourceType)
                .toObservableResponse(GiftSendResult.class);
    }



    /**
     * Follow request tied to a call session through sid.
     */
    public static Observable<String> addFollow(long toUserId, int sign, long sid) {
        return RxHttp.postEncryptJson("/userFoucs/addFocus")      //关注
                .add("focusUserid", toUserId)
                .add("focusSign", sign)
                .add("sid", sid)
                .toObservableResponse(String.class);
    }

    /**
     * Extends the scene overload with relBizCode.
     */
    public static Observable<String> addFollow(long toUserId, int sign, String requestId, String scene, String relBizCode) {
        return RxHttp.postEncryptJson("/userFoucs/addFocus")      //关注
                .add("focusUserid", toUserId)
                .add("focusSign", sign)
                .add("request_id", requestId)
                .add("scene", scene)
                .add("relBizCode", relBizCode)
                .toObservableResponse(String.class);
    }


    /**
     * The int free flag followed by "" matches the general sendgift overload, so this path posts
     * to /gift/sendgift with empty custom info.
     */
    public static Observable<GiftSendResult> sendGift(SendGiftParam sendGiftParam) {
        return sendGift(sendGiftParam.getGetterid(), sendGiftParam.getWallGiftInfo().getGiftId(),
                sendGiftParam.getEnergy_consume(), sendGiftParam.getCount(), sendGiftParam.getSourceType(),
                sendGiftParam.getWallGiftInfo().isFree(), "");
    }

    /**
     * Passing the String before the int free flag selects the live-room overload, where
     * chooseCustomInfo becomes bizCode.
     */
    public static Observable<GiftSendResult> sendGift(SendGiftParam sendGiftParam, String chooseCustomInfo) {
        return sendGift(sendGiftParam.getGetterid(), sendGiftParam.getWallGiftInfo().getGiftId(),
                sendGiftParam.getEnergy_consume(), sendGiftParam.getCount(), sendGiftParam.getSourceType(),
                chooseCustomInfo, sendGiftParam.getWallGiftInfo().isFree());
    }

    /**
     * Single-method callback used by dislike, getAreaRecRoomInfo, reportStrangeRead and the
     * honor-gift dialog to hand back results.
     */
    public   interface OnResult<T> {
        void onResult(T result);
    }


}

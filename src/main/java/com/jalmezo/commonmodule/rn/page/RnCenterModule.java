/*
 * Bridges JavaScript calls from React Native into native Android actions and sends some native
 * messages back to the JavaScript side. JavaScript calls RNGetAppNativeMethod with a call_name and
 * an optional call_data map, or RNLinkAppNativePage with a page_name and a page_data map. The name
 * picks one branch, which reads its fields and then does one thing: stores user data, routes to a
 * native screen, shows a dialog, starts a background job or passes an event object to
 * EventBus.c().h. Some branches also answer through the Promise with a JSON string. Login state
 * lives in the User singleton and in preference stores shared with the rest of the app, and
 * RnMessenger.tag is raised by fetchSessionkey when a session key is requested and lowered once
 * refreshSessionKey has stored the new one.
 */
package com.jalmezo.commonmodule.rn.page;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.jalmezo.commonmodule.manager.ConfigManager;
import appcore.EventTracker;

import audio.AudioPlayer;

import bus.ChainedEventPoster;

import com.appsflyer.AppsFlyerLib;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chat.adlib.AdLibManager;
import com.chat.adlib.model.AdLoginModel;
import com.solvotix.fxloglib.core.FxLog;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;
import com.google.android.exoplayer2.drm.e_2;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.gson.reflect.TypeToken;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.encrypt.DesCipher;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.LiveOrFastDialogStatusEntity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfoPageOption2;
import com.jalmezo.commonmodule.eventbus.ChangeChatPrice;
import com.jalmezo.commonmodule.eventbus.EventAddBlack;
import com.jalmezo.commonmodule.eventbus.EventAutoStartBrodcas;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventFcm;
import com.jalmezo.commonmodule.eventbus.EventGoLive;
import com.jalmezo.commonmodule.eventbus.EventHideSmallVideo;
import com.jalmezo.commonmodule.eventbus.EventLiveGoPersonCard;
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk;
import com.jalmezo.commonmodule.eventbus.EventOpenGame;
import com.jalmezo.commonmodule.eventbus.EventRankPageLuckyView;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.eventbus.EventShowSmallVideo;
import com.jalmezo.commonmodule.eventbus.EventStartAiHelp;
import com.jalmezo.commonmodule.eventbus.EventStartBrodcas;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.eventbus.GoFast;
import com.jalmezo.commonmodule.eventbus.GoPopular;
import com.jalmezo.commonmodule.rn.entity.ClearDataEntity;
import com.jalmezo.commonmodule.rn.entity.DescryEntity;
import com.jalmezo.commonmodule.rn.entity.LatEntity;
import com.jalmezo.commonmodule.rn.entity.LatInfo;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RnMsgEntity;
import com.jalmezo.commonmodule.util.BranchUtils;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.SystemUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.log.EChatAnalyticsUtil;
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity;
import com.jalmezo.commonmodule.widget.dialog.report.VideoChatReportDialog;

import env.EnvConfig;

import events.Analytics;

import functions.Consumer2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import location.LocationPermissionRequester;

import mainthread.MainThreadScheduler;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import permission.CommonNavigator;

import prefs.PreferenceUtil;

import reactive.Completable2;
import reactive.Observable2;
import reactive.ObservableEmitter2;

import rnbridge.GroupRoomBridge;
import rnbridge.RnMessenger;

import rnhost.RnManager;

import router.RouterHelper;

import rxhttp.wrapper.param.RxHttp;

import schedulers.BackgroundSchedulers;

import update.AppUpdateHelper;
import update.InstallListener;
import update.UpdateInfoListener;

/**
 * Native module with two entry points that JavaScript calls. Each is a long if/else chain keyed on
 * a name string, so adding a feature means adding a branch with a new literal that the JavaScript
 * side must send exactly. Names the JavaScript side sends that match no branch do nothing here.
 */
public class RnCenterModule extends ReactContextBaseJavaModule {

    /**
     * Preference key under which reactLoginSuccess stores the defaultNav integer sent by
     * JavaScript. It is written through the module's own SPUtils with the application instance as
     * context.
     */
    public static String DEFAULT_NAV = "default_nav";
    /**
     * Preference key for the openLiveRoom flag from the login payload. Its stored value is 1 when
     * the payload leaves the key out.
     */
    public static String OPENLIVEROOM = "openLiveRoom";
    /**
     * Tag passed to FxLog so the session and login log lines from this module can be grouped.
     */
    public static final String TAG = "RnCenterModule";

    /**
     * The bridge context is handed straight to the base class. The module keeps no fields of its
     * own, and all shared state lives in singletons and static fields of other classes.
     */
    public RnCenterModule(ReactApplicationContext bridgeContext) {
        super(bridgeContext);
    }

    @Override
    public String getName() {
        // JavaScript finds this module under the returned name in React Native's NativeModules.
        // Renaming it breaks every JavaScript caller, even though the Java class has a different
        // name.
        return "RNCallAppSystemModule";
    }

    @Override
    public boolean canOverrideExistingModule() {
        // Returning true lets React Native accept this module when another module with the same
        // name is already registered, rather than failing at registration.
        return true;
    }

    /**
     * 发起可以与RN通信的消息
     */
    public static void fetchSessionkey() {
        // Sends two messages in a fixed order on the AppMsgRNMethod event: first the
        // baskdeviceinfo payload, which carries the page and base info as JSON, then
        // launchGetSessionkey. The JavaScript side therefore receives device info before it is
        // asked for a session key. The rnInit branch calls this only when a user id is already
        // stored.
        ReactContext reactContext = RnManager.getReactContext();
        LogUtils.d(" RnCenterModule createBaskdeviceinfoMap msg = baskdeviceinfo");
        // The entity wraps PageBaskInfo.getPageBaskInfoObject() and is serialised through JsonUtil
        // into the msg_data string, next to msg_name.
        RnMsgEntity entity = new RnMsgEntity<>();
        entity.setInfo(PageBaskInfo.getPageBaskInfoObject());
        WritableMap deviceInfoMap = Arguments.createMap();
        deviceInfoMap.putString("msg_name", "baskdeviceinfo");
        deviceInfoMap.putString("msg_data", JsonUtil.getInstance().toJsonString(entity));
        RnMessenger.sendEvent(reactContext, "AppMsgRNMethod", deviceInfoMap);

        ReactContext context = RnManager.getReactContext();
        // Holds the RnMessenger class lock while it raises tag and sends the request, so code that
        // synchronises on the same class sees both steps together. refreshSessionKey later sets
        // tag back to false, without taking this lock.
        synchronized (RnMessenger.class) {
            RnMessenger.tag = true;
            FxLog.logE(TAG, "launchGetSessionkey", " 开始向Rn通信，获取sessioneky");
            WritableMap writableMap = RnMessenger.createMessage("launchGetSessionkey");
            RnMessenger.sendEvent(context, "AppMsgRNMethod", writableMap);
        }

    }

    // 日志中不输出令牌的明文
    private static String maskSecret(String secret) {
        // Keeps token text out of logs while still showing whether a value came in. For example,
        // null or "" gives "" and "abc123" gives "***". All token logging in the login and refresh
        // branches goes through this.
        return TextUtils.isEmpty(secret) ? "" : "***";
    }

    /**
     * Wipes the app's internal and external cache folders, the two WebView database files and
     * every WebView cookie. It runs on the io scheduler in the clearCache branch, and any
     * exception it throws goes to the Completable2 chain rather than to the bridge call.
     */
    private static void clearAppCache() throws Exception {
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanExternalCache();
        Utils.getApp().deleteDatabase("webview.db");
        Utils.getApp().deleteDatabase("webviewCache.db");
        // CookieSyncManager.getInstance throws unless createInstance has been called first in the
        // process, so the create call must stay ahead of the sync below.
        CookieSyncManager.createInstance(Utils.getApp());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 返回清除缓存结果
     */
    private static void resolveClearDataResult(Promise promise) throws Exception {
        // Builds the clearCache reply as a ClearDataEntity with result 1000, the same result value
        // the other JSON replies in this module use, and resolves the Promise with its JSON form.
        ClearDataEntity clearDataEntity = new ClearDataEntity();
        clearDataEntity.setResult(1000);
        promise.resolve(JsonUtil.getInstance().toJsonString(clearDataEntity));
    }

    /**
     * 启动应用内评分功能
     */
    private static void launchReviewOnSuccess(ReviewManager manager, Activity activity, Task<ReviewInfo> request) {
        // Starts the Play in-app review flow only when the review info request succeeded. A failed
        // request ends here with no toast and no message to JavaScript.
        if (request.isSuccessful()) {
            ReviewInfo reviewInfo = request.getResult();
            Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
            // The completion result of the review flow is handed to onUpdateTaskComplete, whose
            // body is empty, so nothing follows the flow closing.
            flow.addOnCompleteListener(reviewTask -> onUpdateTaskComplete(reviewTask));
        }
    }

    /**
     * Completion callback of the review flow. Its body is empty, so the outcome of the flow is
     * ignored.
     */
    private static void onUpdateTaskComplete(Task<Void> reviewTask) {
    }

    /**
     * Success handler of the visitor room entry in shoGroupDetailDialog. The first argument it
     * receives there is the room id, which it forwards to GroupRoomBridge.onVisitorEntered, and
     * the response string is not used.
     */
    private static void notifyUserChanged(long userid, String msg) throws Exception {
        GroupRoomBridge.onVisitorEntered(userid);
    }

    private static void onVisitorGroupEnterError(long roomId, Throwable throwable) throws Exception {
        // On a failed visitor entry, this sends the same EventCenter with code 2099 and the room
        // id that the non-visitor path sends. Either way, listeners get the room id.
        final EventCenter<Long> eventCenter = new EventCenter<Long>(2099, roomId);
        EventBus.c().h(eventCenter);
    }



    private static void openUserInfoPage(Bundle bundle) {
        // Resets AutoSize density on the top activity's resources before routing, so the new page
        // is laid out with the adapted density. The reset is skipped when no activity is on top.
        if (ActivityUtils.getTopActivity() != null)
            AutoSizeCompat.autoConvertDensityOfGlobal(ActivityUtils.getTopActivity().getResources());
        // Routes to the user info page with the prepared bundle under KEY_BUNDLE. linkFullRNpage
        // posts this to the main looper.
        RouterHelper.getInstance().build("/oversea/userinfo")
                .withBundle("KEY_BUNDLE", bundle)
                .navigation();
    }

    private static void stopRecording() {
        // Called by AudioPlayer when playback of the intro audio finishes. It tells JavaScript the
        // status "play" through RnMessenger.sendStatus.
        LogUtils.d("playOrStopRecording  stop");
        RnMessenger.sendStatus(RnManager.getReactContext(), "play");
    }

    private static String computePicMd5(ReadableNativeMap data, Promise promise) throws Exception {
        // Compresses the picked image through ImageUploadUtils.compressionImage, which returns a
        // pair of files. The first file is deleted at once, and the second is the one reported
        // back.
        String fileName = data.getString("fileName");
        Uri uri = Uri.parse(data.getString("uri"));
        Pair<File, File> p = ImageUploadUtils.compressionImage(fileName, uri);

        // Only the second file of the pair is kept. Its name and absolute path go into the reply
        // below.
        FileUtils.delete(p.getFirst());

        // 计算原图的md5
        String md5;
        // Computes the MD5 over the original content at the uri, not over the compressed copy. The
        // try-with-resources block closes the descriptor even if hashing throws.
        try (ParcelFileDescriptor pfd = Utils.getApp().getContentResolver().openFileDescriptor(uri, "r")) {
            md5 = ImageUploadUtils.getFileMD5(pfd.getFileDescriptor());
        }
        JSONObject returnRes = new JSONObject();
        JSONObject info = new JSONObject();
        info.put("md5", md5);
        // The reply pairs the original image's md5 with the compressed file's name and path.
        // JavaScript gets {result:1000, info:{md5, fileName, uri}} as a string.
        info.put("fileName", p.getSecond().getName());
        info.put("uri", p.getSecond().getAbsolutePath());
        returnRes.put("result", 1000);
        returnRes.put("info", info);
        promise.resolve(returnRes.toString());
        // The empty return lets the method be used as the Callable body in
        // Observable2.fromCallable, which needs a value. The real answer goes out through the
        // Promise above.
        return "";
    }

    private static void saveImageToAlbum(byte[] b, Promise promise, ObservableEmitter2 emitter) throws Exception {
        // Decodes the bytes to a Bitmap, saves it as a JPEG into the album and resolves the
        // Promise with the saved file's Uri inside info. The emitter parameter is not touched.
        Bitmap bitmap = ImageUtils.bytes2Bitmap(b);
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        JSONObject returnRes = new JSONObject();
        JSONObject info = new JSONObject();
        info.put("uri", UriUtils.file2Uri(file));
        returnRes.put("result", 1000);
        returnRes.put("info", info);
        promise.resolve(returnRes.toString());
    }

    // 保存图片
    private void saveImage(String base64Data, Promise promise) {
        // The Base64 decode runs on the bridge thread that called in. Only the bitmap decode and
        // album save run inside the Observable2 created below.
        byte[] b = EncodeUtils.base64Decode(base64Data);
        Observable2<File> fileObservable = Observable2.create(emitter -> saveImageToAlbum(b, promise, emitter));
        // Subscribing with no callbacks starts the save. Results reach JavaScript only through the
        // Promise that saveImageToAlbum resolves.
        fileObservable.subscribe();
    }


    /**
     * Main JavaScript-to-native entry point. The call_name string picks a branch, and most
     * branches read their arguments from the call_data map. Only some branches resolve or reject
     * the Promise. After the chain, getUserStatus runs unless a branch returned early.
     */
    @ReactMethod
    public void RNGetAppNativeMethod(ReadableMap value, Promise promise) {

        // Casts to ReadableNativeMap to reach getMap and toHashMap. Every branch below assumes
        // this concrete type.
        ReadableNativeMap valueMap = ((ReadableNativeMap) value);
        String callName = valueMap.getString("call_name");
        LogUtils.d(" recv RNGetAppNativeMethod callName=" + callName);
        // Stores the full login result sent by JavaScript after login or registration. It writes
        // the preferences and User fields, starts the own-profile fetch, sets analytics ids,
        // resolves the Promise with "GetDataOK" and then signals IM login.
        if (TextUtils.equals("reactLoginSuccess", callName)) { //快速登录或者注册接口返回之后的确认
            ReadableNativeMap data = valueMap.getMap("call_data");
            LogUtils.d(" data keys = " + data.toHashMap().keySet());
            String loginToken = data.getString("loginToken");
            String sessionKey = data.getString("sessionKey");
            // JavaScript numbers arrive as doubles, so the id is read as a Double and cut with
            // longValue below. For example, 123456.0 becomes 123456.
            Double userid = data.getDouble("userid");


            String yxaccount = data.getString("yxAccount");
            String yxLoginToken = data.getString("yxLoginToken");
            int sex = data.getInt("sex");
            int logonType = data.getInt("logonType");

            String ryLoginToken = "";
            int imType = 0;
            int openLiveRoom = 1;
            // ryLoginToken, imType and openLiveRoom are optional in the payload. One try covers
            // all three, so if reading ryLoginToken throws, imType stays 0 and openLiveRoom stays
            // 1, because the later reads are skipped.
            try {
                ryLoginToken = data.getString("ryLoginToken");
                imType = data.getInt("imType");
                if (data.hasKey("openLiveRoom")){ //做一层兼容
                    openLiveRoom = data.getInt("openLiveRoom");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // defaultNav is read without a hasKey check, unlike openLiveRoom above. It is then
            // saved next to openLiveRoom in the module's preferences.
            int defaultNav = data.getInt("defaultNav");
            SPUtils.put(BaseApplication.getInstance(),DEFAULT_NAV, defaultNav);
            SPUtils.put(BaseApplication.getInstance(),OPENLIVEROOM,openLiveRoom);
            // Token values pass through maskSecret, while ids, account names and the numeric flags
            // are logged as they are.
            LogUtils.d(" loginToken = " + maskSecret(loginToken) + " sesionKey = " + maskSecret(sessionKey)
                    + " userid = " + userid + " yxaccount =" + yxaccount + " yxtoken = " + maskSecret(yxLoginToken)
                    + "defaultNav=" + defaultNav + " logonType = " + logonType + " imType = " + imType
                    + " openLiveRoom= " + openLiveRoom);

            // A logonType of 1 stamps the current time as the registration time. Any other value
            // writes 0, so a plain login clears a stamp left by an earlier registration.
            if (logonType == 1){//登陆方式 1 注册
                PreferenceUtil.putLong("key_register_time", System.currentTimeMillis());
            }else{
                PreferenceUtil.putLong("key_register_time", 0L);
            }
            // Every session field is written to the User singleton before the profile fetch and
            // the IM event below, which read from it.
            User.get().setUserId(userid.longValue());
            User.get().setLoginToken(loginToken);
            User.get().setSessionKey(sessionKey);
            User.get().setYxaccount(yxaccount);
            User.get().setYxtoken(yxLoginToken);
            User.get().setSex(sex);
            User.get().setImType(imType);
            User.get().setRyLoginToken(ryLoginToken);

            FxLog.logE(TAG, "reactLoginSuccess", " 收到Rn的数据sessionKey = " + maskSecret(sessionKey) + " logintoken = " + maskSecret(loginToken) + "  yxtoken = " + maskSecret(yxLoginToken));
            //收到快速登录或者注册成功之后，返回的User 数据，
            FxLog.logE(TAG, "reactLoginSuccess", " 存储到本地的数据sessionKey = " + maskSecret(User.get().getSessionKey()) + " logintoken = " + maskSecret(User.get().getLoginToken()) + "  yxtoken = " + maskSecret(User.get().getYxtoken()));

            //拉取个人信息
            HttpCommonWrapper.getMeInfo().subscribe();
            // Analytics gets the user id as a decimal string, for example 123456 becomes "123456",
            // together with the device's unique id.
            EChatAnalyticsUtil.setUserId(userid.longValue() + "");
            EChatAnalyticsUtil.setDeviceId(DeviceInfoUtil.getUniqueID());

            // The Promise is resolved before the IM login signal. The EventCenter for NIM_LOGIN
            // carries false here, while the refresh branch below sends true when IM has to log in
            // again.
            promise.resolve("GetDataOK");
            // The NIM_LOGIN event goes through ChainedEventPoster.postCode with code 2000 and then
            // .h. The two steps of that chain are not shown here.
            final EventCenter<Boolean> eventCenter = new EventCenter<>(EventConstant.NIM_LOGIN, false);
            ChainedEventPoster.postCode(2000, EventBus.c()).h(eventCenter);
        } else if (TextUtils.equals("refreshSessionKey", callName)) { //刷新sessionkey
            // Applies new tokens from JavaScript to the stored user. It keeps the previous values
            // so it can decide whether IM must log in again, whether pages need the new session
            // key, and it finally clears RnMessenger.tag.
            FxLog.logE("RnCenterModule ","refreshSessionKey","收到Rn发来的刷新sessionkey消息");
            ReadableNativeMap data = valueMap.getMap("call_data");
            LogUtils.d(" refreshSessionKey data keys = " + data.toHashMap().keySet());
            String loginToken = data.getString("loginToken");
            String sessionKey = data.getString("sessionKey");
            String yxLoginToken = data.getString("yxLoginToken");
            int sex = data.getInt("sex");

            // As in the login branch, ryLoginToken and imType share one try. If ryLoginToken
            // fails, imType stays 0 even when the payload has it.
            String ryLoginToken = "";
            int imType = 0;
            try {
                ryLoginToken = data.getString("ryLoginToken");
                imType = data.getInt("imType");
            }catch (Exception e){
                e.printStackTrace();
            }

            // These values must be read before the setters below overwrite them. Reading them
            // afterwards would make every comparison below equal, and no relogin or page refresh
            // would ever be triggered.
            String oldSessionKey = User.get().getSessionKey();
            String oldyxtoken = User.get().getYxtoken();
            String oldRyLoginToken = User.get().getRyLoginToken();
            int oldIMTYPE = User.get().getImType();
            LogUtils.d("收到 refreshSessionKey sesionKey = " + maskSecret(sessionKey) + " loginToken = " + maskSecret(loginToken) + " yxtoken = " + maskSecret(yxLoginToken));

            User.get().setLoginToken(loginToken);
            User.get().setSessionKey(sessionKey);
            User.get().setYxtoken(yxLoginToken);
            User.get().setSex(sex);
            User.get().setImType(imType);
            User.get().setRyLoginToken(ryLoginToken);
            FxLog.logE(TAG, "refreshSessionKey", " 收到Rn的数据sessionKey = " + maskSecret(sessionKey) + " logintoken = " + maskSecret(loginToken) + "  yxtoken = " + maskSecret(yxLoginToken));
            FxLog.logE(TAG, "refreshSessionKey", " 存储到本地的数据 sessionKey = " + maskSecret(User.get().getSessionKey()) + " logintoken = " + maskSecret(User.get().getLoginToken()) + " yxtoken = " + maskSecret(User.get().getYxtoken()));
            LogUtils.d(" 存储到本地 refreshSessionKey sessionKey = " + maskSecret(User.get().getSessionKey()) + " logintoken = " + maskSecret(User.get().getLoginToken()) + " yxtoken = " + maskSecret(User.get().getYxtoken()));
            // Compares the received loginToken with what User now returns, just after setting it.
            // They differ only if the setter stores something other than what it was given, in
            // which case it is set again and a warning is logged.
            if (!TextUtils.equals(loginToken, User.get().getLoginToken())){ //保险起见，收到的loginToken 和最新存储的loginToken 不一致的情况
                User.get().setLoginToken(loginToken);//这里将loginToken 再次设置
                FxLog.logE("RnCenterModule ","refreshSessionKey","收到的logintoken与最新存储不一致，warning，warning 这种情况理论不应该出现 loginToken = "+maskSecret(User.get().getLoginToken()));
            }

            // IM relogin rules, checked against the saved old values. A changed imType always
            // triggers it. With the same type, type 0 compares the yx token and any other type
            // compares the ry token. For example, old type 0, new type 0 with a new yx token
            // triggers relogin, but the same case with only a new ry token does not.
            if (oldIMTYPE != User.get().getImType()){
                FxLog.logE("RnCenterModule ","IMType","更换IM登陆类型,重新登陆IM");
                final EventCenter<Boolean> eventCenter = new EventCenter<>(EventConstant.NIM_LOGIN, true);
                EventBus.c().h(eventCenter);//登陆IM重新登陆
            }else{//登陆类型一致的情况下，看对应类型的token 是否一致
                if (imType == 0 && !TextUtils.equals(yxLoginToken,oldyxtoken)){//云信登陆
                    FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的云信token与原来不一致，云信Im开始重新登录");
                    final EventCenter<Boolean> eventCenter = new EventCenter<>(EventConstant.NIM_LOGIN, true);
                    EventBus.c().h(eventCenter);//登陆IM重新登陆
                }else if (imType != 0 && !TextUtils.equals(ryLoginToken,oldRyLoginToken)){ //融云登陆
                    FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的融云token与原来不一致，融云重新登录");
                    final EventCenter<Boolean> eventCenter = new EventCenter<>(EventConstant.NIM_LOGIN, true);
                    EventBus.c().h(eventCenter);//登陆IM重新登陆
                }
            }

            // Only a session key that really changed notifies listeners. Analytics.postCode is
            // called with FOLLOW_REFRESH and with the chain ChainedEventPoster built for
            // SESSIONKEY_REFRESH.
            if (!TextUtils.equals(sessionKey, oldSessionKey)) { //需要更换新的sessionkey页面，调用
                FxLog.logE("RnCenterModule ","refreshSessionKey","收到的sessionkey与原来不一致，需要刷新页面");
                Analytics.postCode(EventConstant.FOLLOW_REFRESH, ChainedEventPoster.postCode(EventConstant.SESSIONKEY_REFRESH, EventBus.c()));
            }
            // Lowers the flag that fetchSessionkey raised, so the pending session key request is
            // marked as answered even when nothing changed.
            RnMessenger.tag = false;
        } else if (TextUtils.equals("exitLogin", callName)) { //登出
            // Logout is delegated entirely to BaseApplication.logout. This branch resolves nothing
            // and reads no call_data.
            FxLog.logE("RnCenterModule ","exitLogin","收到Rn发来的退出消息");
            //这里先执行退出登录
            BaseApplication.getInstance().logout();

        } else if (TextUtils.equals("rnInit", callName)) { //RN通信建立触发
            // Sent by JavaScript once the bridge is ready. A stored user id above 0 means a
            // session exists, so device info and a session key request are sent back. With id 0
            // nothing is sent.
            FxLog.logE("RnCenterModule ","rnInit","收到Rn发来的通信建立成功的消息");
            //这里发送可以与RN通信
            if (User.get().getUserId() > 0) {
                fetchSessionkey();
            }
        } else if (TextUtils.equals("AccountFreezing", callName)) { //账号被冻结
            // Shows the freeze notice text from call_data contents in DialogAlertCommActivity,
            // using the type value 6 and the message under key_msg.
            FxLog.logE("RnCenterModule ","AccountFreezing","收到Rn发来的通信建立成功的消息");
           ReadableNativeMap data = valueMap.getMap("call_data");
            LogUtils.d(" refreshSessionKey data = " + data);
            String contents = data.getString("contents");
            Bundle bundle = new Bundle();
            bundle.putString("key_msg", contents);
            DialogAlertCommActivity.start(6, bundle);
        } else if (TextUtils.equals("clearCache", callName)) { //清除缓存
            // Clears caches on the io scheduler and resolves the Promise only after clearAppCache
            // finishes, so JavaScript waits for the whole wipe.
            Completable2.fromAction(RnCenterModule::clearAppCache)
                    .subscribeOn(BackgroundSchedulers.io())
                    .subscribe(() -> resolveClearDataResult(promise));
        } else if (TextUtils.equals("linkGPRate", callName)) { //打开应用内评分功能
            // Needs the Google Play app on the device. Without it the user sees a long toast, and
            // with it the review info is requested and passed to launchReviewOnSuccess when done.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (SystemUtil.isGooglePlayInstalled(topActivity)) {
                ReviewManager manager = ReviewManagerFactory.create(topActivity);
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(task -> launchReviewOnSuccess(manager, topActivity, task));
            } else
                ToastUtils.showLong("Google shop is lost");
        } else if (TextUtils.equals("checkRoot", callName)) { //判断手机是否root
            // Answers with info 1 when DeviceUtils reports a rooted device and 0 otherwise. A
            // JSONException while building the reply is only printed, and the Promise is left
            // untouched.
            JSONObject returnRes = new JSONObject();
            try {
                returnRes.put("result", 1000);
                returnRes.put("msg", "");
                returnRes.put("info", DeviceUtils.isDeviceRooted() ? 1 : 0);
                promise.resolve(returnRes.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("useCardPage",callName)) {
            // Turns a non-empty appLink into an EventFcm, the same shape a push message uses, so
            // the app link opens as if it came from a notification. Missing data ends the call
            // before getUserStatus.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null)
                return;
            String appLink = data.getString("appLink");
            if (!TextUtils.isEmpty(appLink)) {
                EventFcm eventFcm = new EventFcm(new FcmMessageEntity());
                eventFcm.getData().setAppLink(appLink);
                EventBus.c().h(eventFcm);
            }
        } else if (TextUtils.equals("linkFacebookLike",callName)) {
            // Opens the app's Facebook page through SystemUtil.goToFaceBook. Nothing is read from
            // call_data.
            SystemUtil.goToFaceBook();
        } else if (TextUtils.equals("linkChatPopular",callName)) {
            // Sends two events in order: an EventFcm with the popular list app link, then a
            // GoPopular marker event.
            EventFcm eventFcm = new EventFcm(new FcmMessageEntity());
            eventFcm.getData().setAppLink("liveapp://popularListPage");
            EventBus.c().h(eventFcm);
            EventBus.c().h(new GoPopular());
        } else if (TextUtils.equals("linkGolive",callName)) {
            // Same EventFcm pattern as above, with the live prepare app link instead of the
            // popular list.
            EventFcm eventFcm = new EventFcm(new FcmMessageEntity());
            eventFcm.getData().setAppLink("liveapp://livePrepare");
            EventBus.c().h(eventFcm);
        } else if (TextUtils.equals("linkMatch",callName)) {
            // Sends a GoFast marker event. The branch carries no data.
            EventBus.c().h(new GoFast());
        } else if (TextUtils.equals("changeChatPrice", callName)) {
            // chatPrice is read without a hasKey check and copied into a ChangeChatPrice event for
            // listeners.
            ReadableNativeMap data = valueMap.getMap("call_data");
            int chatPrice = data.getInt("chatPrice");
            ChangeChatPrice changeChatPrice = new ChangeChatPrice();
            changeChatPrice.chatPrice = chatPrice;
            EventBus.c().h(changeChatPrice);
        } else if (TextUtils.equals("changePhonecode", callName)) {
            // Stores the phone code string on the User singleton only. Nothing else is told about
            // the change.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String phonecode = data.getString("phonecode");
            LogUtils.d(" recv phonecode = " + phonecode);
            User.get().setPhoneCode(phonecode);
        } else if (TextUtils.equals("addBlackList", callName)){
            // The user id comes in as a double and is cut to long before it goes into the
            // EventAddBlack event.
            ReadableNativeMap data = valueMap.getMap("call_data");
            Double doubles = data.getDouble("userid");
            long userId = doubles.longValue();
            EventAddBlack eventAddBlack = new EventAddBlack();
            eventAddBlack.setUserId(userId);
            EventBus.c().h(eventAddBlack);
        } else if (TextUtils.equals("getDecryptDESData", callName)) {
            // Decrypts the string with DesCipher, then rewrites every old domain stored under
            // key_store_domain_old to the current EnvConfig domain before returning it. A decrypt
            // failure, or any later exception, rejects the Promise with that exception.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String encryptData = data.getString("data");
            try {
                String result = DesCipher.decrypt(encryptData);
                DescryEntity descryEntity = new DescryEntity();
                descryEntity.setResult(1000);
                LogUtils.d("result " + result);
                // The stored list is a JSON array of strings. When the key is empty or unparsable
                // the list can be null, and the rewrite is skipped.
                String jsonStr = com.blankj.utilcode.util.SPUtils.getInstance().getString("key_store_domain_old");
                ArrayList<String> list = GsonUtils.fromJson(jsonStr,new TypeToken<ArrayList<String>>(){}.getType());
                if (list!=null && list.size()>0){
                    for (String s : list) {
                        // Each old domain found in the text is passed to replaceAll with the
                        // current domain. With a list of two old domains and text containing only
                        // the second, only that one is rewritten.
                        if (result.contains(s)){
                            result = result.replaceAll(s, EnvConfig.getDomain());
                        }
                    }
                }
                descryEntity.setInfo(result);
                // The reply is a DescryEntity with result 1000 and the rewritten plaintext as
                // info, serialised by JsonUtil.
                promise.resolve(JsonUtil.getInstance().toJsonString(descryEntity));
            } catch (Exception e) {
                e.printStackTrace();
                promise.reject(e);
            }
        } else if (TextUtils.equals("changeEnv", callName)){
            // "online" switches to environment 0 and "test" to 1. Any other name leaves the
            // environment as it is, but KILL_PROCESS is posted in every case.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String envname = data.getString("envname");
            if ("online".equals(envname)) {
                ConfigManager.getInstance().switchEnv(0);
            } else if("test".equals(envname)) {
                ConfigManager.getInstance().switchEnv(1);
            }
            // Analytics.postCode is called with KILL_PROCESS after the switch, whatever name was
            // given.
            Analytics.postCode(EventConstant.KILL_PROCESS, EventBus.c());
        } else if (TextUtils.equals("postFBDataInfo", callName)) {
            // Passes the event name and the raw postInfo map to EventTracker.track unchanged.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String eventName = data.getString("eventName");
            ReadableNativeMap postInfo = data.getMap("postInfo");
            EventTracker.getInstance().track(eventName,postInfo);
        } else if (TextUtils.equals("postBranchInfo", callName)) {
            // Converts call_data with toHashMap and hands it to BranchUtils.report. A missing map
            // returns before getUserStatus.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null) {
                return;
            }
            HashMap<String, Object> map = data.toHashMap();
            BranchUtils.INSTANCE.report(map);
        } else if (TextUtils.equals("getLatAndLon", callName)) {
            try {
                // Returns the last stored latitude and longitude strings. Each one falls back to
                // "0.0" when nothing has been stored, so JavaScript always gets two values.
                LatEntity latEntity = new LatEntity();
                latEntity.setResult(1000);
                LatInfo info = new LatInfo(PreferenceUtil.getString("LATITUDE", "0.0"),
                        PreferenceUtil.getString("LONGITUDE", "0.0"));
                latEntity.setInfo(info);
                promise.resolve(JsonUtil.getInstance().toJsonString(latEntity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("getFBUserid", callName)) {
            // The id is looked up under the SPUtils key exactly as written. When it is empty,
            // CommonTools.getAllFiles is called and the Promise is rejected with code getFBUserid
            // before any reply is built.
            String userid = com.blankj.utilcode.util.SPUtils.getInstance().getString("get_userid_for_db ", "");
            if (TextUtils.isEmpty(userid)) {
                CommonTools.getAllFiles("/data/data/com.example.liveapp/databases/", "db");
                promise.reject("getFBUserid", "userid is empty");
                return;
            }
            try {
                JSONObject returnRes = new JSONObject();
                JSONObject info = new JSONObject();
                info.put("fb_userid", userid);

                returnRes.put("result", 1000);
                returnRes.put("info", info);
                promise.resolve(returnRes.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("getChannel", callName)) {
            // Replies with the channel code from PageBaskInfo inside info, under the same result
            // 1000 wrapper as the other replies.
            try {
                JSONObject returnRes = new JSONObject();
                JSONObject info = new JSONObject();
                info.put("channel", PageBaskInfo.getChannelCode());
                returnRes.put("result", 1000);
                returnRes.put("info", info);
                promise.resolve(returnRes.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("updateVersion", callName)) { // 升级
            // Creates a Play AppUpdateManager and stores it and a fresh InstallListener in
            // AppUpdateHelper's static fields, where the update listeners can find them. The
            // update check then runs when the info task succeeds.
            AppUpdateManager manager = AppUpdateManagerFactory.create(BaseApplication.appContext);
            AppUpdateHelper.updateManager = manager;
            Task<AppUpdateInfo> task = null;
            if (manager != null)
                task = manager.getAppUpdateInfo();
            if (task != null)
                task.addOnSuccessListener(new UpdateInfoListener(true));
            AppUpdateHelper.installListener = new InstallListener(null);
        } else if (TextUtils.equals("startLive", callName)) {
            // source and isCheckPost are optional and default to "" and 0. They go into an
            // EventGoLive.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String source = "";
            int isCheckPost = 0;

            if (data.hasKey("source")) {
                source = data.getString("source");
            }
            if (data.hasKey("isCheckPost")) {
                isCheckPost = data.getInt("isCheckPost");
            }
            EventBus.c().h(new EventGoLive(source, isCheckPost));
        } else if (TextUtils.equals("startMatch", callName)) {
            Analytics.postCode(2047, EventBus.c());
        } else if (TextUtils.equals("startBroadcasting", callName)) {
            // Copies whichever of source, type, liveProcessing, livemode and PartyPostUrl are
            // present into an EventStartBrodcas. Absent keys leave the event's own defaults.
            ReadableNativeMap data = valueMap.getMap("call_data");
            LogUtils.json(data);

                EventStartBrodcas eventStartBrodcas = new EventStartBrodcas();

                if (data.hasKey("source")) {
                    eventStartBrodcas.source = data.getString("source");
                }
                if (data.hasKey("type")) {
                    eventStartBrodcas.type = data.getString("type");
                }
                if (data.hasKey("liveProcessing")) {
                    eventStartBrodcas.liveProcessing = data.getInt("liveProcessing");
                }
                if (data.hasKey("livemode")) {

                    eventStartBrodcas.livemode = data.getString("livemode");

                }
                if (data.hasKey("PartyPostUrl")) {
                    eventStartBrodcas.PartyPostUrl = data.getString("PartyPostUrl");

                }
                EventBus.c().h(eventStartBrodcas);


        }else if (TextUtils.equals("startBroadcastingAuto", callName)) {

                // The automatic variant carries no data and just sends an empty
                // EventAutoStartBrodcas.
                EventAutoStartBrodcas eventAutoStartBrodcas = new EventAutoStartBrodcas();
                EventBus.c().h(eventAutoStartBrodcas);


        } else if (TextUtils.equals("showSmallLive", callName)) {
            // Every field is optional: missing ones stay 0 or "". The event's type is always set
            // to 0 here.
            ReadableNativeMap data = valueMap.getMap("call_data");
            long userId = 0;
            String videoPairStreamUrl = "";
            int chatPrice = 0;
            int chatCardFlag = 0;
            int type = 0;
            if (data.hasKey("userid"))
                userId = new Double(data.getDouble("userid")).longValue();
            if (data.hasKey("videoPairStreamUrl"))
                videoPairStreamUrl = data.getString("videoPairStreamUrl");
            if (data.hasKey("chatCardFlag"))
                chatCardFlag = data.getInt("chatCardFlag");
            if (data.hasKey("chatPrice"))
                chatPrice = data.getInt("chatPrice");
            // When type is missing, chatPrice is used in its place, and the value then goes into
            // setChatPrice. For example, chatPrice 60 with no type gives setChatPrice(60), while
            // chatPrice 60 with type 3 gives setChatPrice(3).
            if (data.hasKey("type"))
                type = data.getInt("type");
            else
                type = chatPrice;
            EventShowSmallVideo eventShowSmallVideo = new EventShowSmallVideo();
            eventShowSmallVideo.setUserid(userId);
            eventShowSmallVideo.setChatCardFlag(chatCardFlag);
            eventShowSmallVideo.setChatPrice(type);
            eventShowSmallVideo.setVideoPairStreamUrl(videoPairStreamUrl);
            eventShowSmallVideo.setType(0);
            EventBus.c().h(eventShowSmallVideo);
        } else if (TextUtils.equals("hideSmallLive", callName)  || TextUtils.equals("hideSmallLive", callName)) {
            // Works without call_data: with no map or no userid, the EventHideSmallVideo carries
            // user id 0.
            ReadableNativeMap data = valueMap.getMap("call_data");
            long userId = 0;
            if (data != null && data.hasKey("userid"))
                userId = new Double(data.getDouble("userid")).longValue();
            EventHideSmallVideo eventHideSmallVideo = new EventHideSmallVideo();
            eventHideSmallVideo.setUserid(userId);
            EventBus.c().h(eventHideSmallVideo);
        } else if (TextUtils.equals("showRoomPos", callName)) {
            // Turns the JavaScript map into an EventUserLiveRoomEntity by a Gson round trip, so
            // its fields are filled by matching JSON names. Unknown keys are dropped and missing
            // ones keep Gson defaults.
            ReadableNativeMap data = valueMap.getMap("call_data");
            Map<String, Object> params = data.toHashMap();
            EventUserLiveRoomEntity entity = GsonUtils.fromJson(GsonUtils.toJson(params), EventUserLiveRoomEntity.class);
            EventBus.c().h(entity);
        } else if (TextUtils.equals("luckNumber", callName)) {
            // state defaults to 0 when the map or key is missing, and goes into the
            // EventRankPageLuckyView constructor.
            ReadableNativeMap data = valueMap.getMap("call_data");
            int state = 0;
            if (data != null && data.hasKey("state")) {
                state = data.getInt("state");
            }
            EventRankPageLuckyView eventLuckyGo = new EventRankPageLuckyView(state);
            EventBus.c().h(eventLuckyGo);
        } else if (TextUtils.equals("showH5Activity", callName) ) {
            // Opens the half-screen web page over the current top activity, and only when a url
            // key is present.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data != null) {
                if (data.hasKey("url")) {
                    HalfScreenRnWebActivity.start(ActivityUtils.getTopActivity(), data.getString("url"));
                }
            }
        } else if (TextUtils.equals("openGame", callName)) {
            // EventOpenGame is built with 1 here and with 2 in the openRaceGame branch below.
            // These two values are the only thing that tells the two calls apart.
            EventOpenGame eventOpenGame = new EventOpenGame(1);
            EventBus.c().h(eventOpenGame);
        } else if (TextUtils.equals("openRaceGame", callName)) {
            EventOpenGame eventOpenGame = new EventOpenGame(2);
            EventBus.c().h(eventOpenGame);
        }else if (TextUtils.equals("linkFullRNpage", callName)) {
            // Only the personal route is handled. Any other routerName, or no data, returns before
            // getUserStatus. The postInfo object is taken out by turning the map to JSON and
            // reading it back with JsonUtils.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null || !data.hasKey("routerName") || !"personal".equals(data.getString("routerName"))){return;}
            UserInfoPageOption2 option = new UserInfoPageOption2();
            String jsonStr = GsonUtils.toJson(data.toHashMap());
            String postInfo = JsonUtils.getString(jsonStr, "postInfo");
            LogUtils.d("linkFullRNpage: postInfo -- ", postInfo);
            // Both ids fall back to -1 when postInfo lacks them. A touserid of 42.0 becomes 42L
            // and a persontype of 2.0 becomes 2.
            option.setPersontype(Double.valueOf(JsonUtils.getDouble(postInfo, "persontype", -1.0)).intValue());
            option.setTouserid(Double.valueOf(JsonUtils.getDouble(postInfo, "touserid", -1.0)).longValue());

            Bundle bundle = new Bundle();
            bundle.putString("pageName", "personal");
            bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(option));
            bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
            // Routing and the density reset in openUserInfoPage are posted to the main looper,
            // away from the bridge thread.
            new Handler(Looper.getMainLooper()).post(() -> openUserInfoPage(bundle));
        } else if (TextUtils.equals("startRecording", callName)) {
            // Routes to the recording screen. No data is read.
            RouterHelper.getInstance().build("/oversea/Recording").navigation();
        } else if (TextUtils.equals("playOrStopRecording", callName)) {
            // 播放、停止播放
            ReadableNativeMap data = valueMap.getMap("call_data");
            // state is read without a hasKey check. A state of 0 stops playback, and any other
            // value plays audioIntro with stopRecording as the callback.
            int stop = data.getInt("state");
            LogUtils.d("playOrStopRecording  " + stop);
            // state 0:停止 其他:播放
            if (stop == 0) {
                AudioPlayer.getInstance().stop();
            } else {
                // When the clip finishes, stopRecording reports the status "play" back to
                // JavaScript.
                AudioPlayer.getInstance().play(data.getString("audioIntro"), () -> stopRecording());
            }
        } else if (TextUtils.equals("showGreetWordsModal", callName)) {
            // userid is optional and defaults to 0 before it goes into EventShowGreetWords.
            ReadableNativeMap data = valueMap.getMap("call_data");
            long userId = 0;
            if (data.hasKey("userid"))
                userId = new Double(data.getDouble("userid")).longValue();

            EventShowGreetWords eventShowGreetWords = new EventShowGreetWords();
            eventShowGreetWords.setUserid(userId);
            EventBus.c().h(eventShowGreetWords);
        } else if (TextUtils.equals("switchLocalLanguage", callName)) {
            // Sets the language from languageNo and then tells ConfigManager about it. Any
            // Throwable, including a missing map, is only logged, so the call never fails toward
            // JavaScript.
            try {
                ReadableNativeMap data = valueMap.getMap("call_data");
                LanguageUtil.setLanguage(data.getString("languageNo"));

                ConfigManager.getInstance().onLanguageChanged();
            } catch (Throwable e) {
                LogUtils.d(e);
            }
        } else if (TextUtils.equals("postDataPlatform", callName)) {
            // Reports a custom analytics event. It returns early without eventDataId or
            // eventDataInfo, and a present but null eventDataInfo still reports the event with no
            // parameters.
            ReadableNativeMap data = valueMap.getMap("call_data");
            Map<String, Object> dataMap = valueMap.toHashMap();
            LogUtils.json(dataMap);
            //不存在eventDataId，返回空，不做处理
            if (!data.hasKey("eventDataId")) {
                return;
            }
            String eventDataId = data.getString("eventDataId");
            //存在但是为null，也不做处理
            if (eventDataId == null) {
                return;
            }
            try {
                HashMap<String, Object> params = new HashMap<>();
                //不存在eventDataInfo，返回空，不做处理
                if (!data.hasKey("eventDataInfo")) {
                    return;
                }

                ReadableNativeMap eventDataInfo = data.getMap("eventDataInfo");
                //存在但是为null，也不做处理
                if (eventDataInfo != null) {
                    HashMap<String, Object> eventDataInfoMap = eventDataInfo.toHashMap();

                    //里面所有的参数都让他是String类型
                    Iterator<String> iterator = eventDataInfoMap.keySet().iterator();
                    // Every non-null value is turned into a String and null values are dropped.
                    // JavaScript numbers arrive as Double, so 3 becomes "3.0" and true becomes
                    // "true".
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object object = eventDataInfoMap.get(key);
                        if (object != null) {
                            String value = object.toString();
                            params.put(key, value);
                        }
                    }
                }
                // The id is joined to "" to make sure a String is passed, and the two middle
                // arguments are left empty.
                AnalyticsLog.INSTANCE.report(""+eventDataId,"","",params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("startAihelp", callName)) {
            // Sends an empty EventStartAiHelp. No data is read.
            EventStartAiHelp eventStartAiHelp = new EventStartAiHelp();
            EventBus.c().h(eventStartAiHelp);
        } else if (TextUtils.equals("startDialogFlow", callName)) { //跳转客服页面
            // Pulls postInfo out by a JSON round trip and routes to the customer service page. A
            // missing userid becomes -1 and missing strings come from JsonUtils.getString as it
            // handles them.
            ReadableNativeMap data = valueMap.getMap("call_data");
            HashMap<String, Object> params = data.toHashMap();
            String jsonStr = GsonUtils.toJson(params);
            String postInfo = JsonUtils.getString(jsonStr, "postInfo");
            LogUtils.d(postInfo);
            RouterHelper.getInstance().build("/oversea/Customer_service")
                    .withLong("userid", Double.valueOf(JsonUtils.getDouble(postInfo, "userid", -1.0)).longValue())
                    .withString("name", JsonUtils.getString(postInfo, "name"))
                    .withString("language", JsonUtils.getString(postInfo, "language"))
                    .withString("pic", JsonUtils.getString(postInfo, "pic"))
                    .navigation();

        } else if (TextUtils.equals("inviteUserPk", callName)) {
            // Both fields are optional. A missing toUserId gives 0 and a missing toUserPic gives
            // "" in the EventLiveInviteUserPk.
            ReadableNativeMap data = valueMap.getMap("call_data");
            long userid = 0L;
            String userPic = "";


            if (data != null && data.hasKey("toUserId"))
                userid = Double.valueOf(data.getDouble("toUserId")).longValue();
            if (data != null && data.hasKey("toUserPic"))
                userPic = data.getString("toUserPic");
            EventBus.c().h(new EventLiveInviteUserPk(userid, userPic));
        } else if (TextUtils.equals("saveToLocalPhoto", callName)) {
            ReadableNativeMap data = valueMap.getMap("call_data");
            // value is expected to hold Base64 image data. saveImage resolves the Promise once the
            // album save completes.
            saveImage(data.getString("value"), promise);
        } else if (TextUtils.equals("picMd5", callName)) {
            ReadableNativeMap data = valueMap.getMap("call_data");
            // The compress and hash work runs inside an Observable2 started by this subscribe. The
            // reply comes only through the Promise inside computePicMd5.
            Observable2.fromCallable(() -> computePicMd5(data, promise)).subscribe();
        } else if (TextUtils.equals("openPersonCard", callName)) {
            // userid and pageName default to 0 and "" and are passed to EventLiveGoPersonCard
            // together.
            ReadableNativeMap data = valueMap.getMap("call_data");
            long userid = 0L;
            String pageName = "";


            if (data != null && data.hasKey("userid"))
                userid = new Double(data.getDouble("userid")).longValue();
            if (data != null && data.hasKey("pageName"))
                pageName = data.getString("pageName");
            EventBus.c().h(new EventLiveGoPersonCard(userid, pageName));
        } else if (TextUtils.equals("callAppShareFrame", callName)) {
            // Builds and shows the share dialog on the main thread. It is shown only when the
            // router returns a BaseDialog and the top activity is a FragmentActivity, otherwise
            // nothing appears.
            new Handler(Looper.getMainLooper()).post(() -> {
                Bundle bundle = new Bundle();
                bundle.putInt("key_share_from_scene", 2);
                Object obj = RouterHelper.getInstance().build("/oversea/SHARE_FREE_CARD_DIALOG")
                        .with(bundle).navigation();
                Activity activity = ActivityUtils.getTopActivity();
                if (obj instanceof BaseDialog && activity instanceof FragmentActivity)
                    ((BaseDialog) obj).show(((FragmentActivity) activity).getSupportFragmentManager());
            });
        } else if (TextUtils.equals("postAppsFlyerInfo", callName)) {
            // A recharge event is mapped to AppsFlyer's purchase event, and every other name is
            // logged under its own name with postInfo copied as strings.
            ReadableNativeMap data = valueMap.getMap("call_data");
            String eventName = data.getString("eventName");
            ReadableNativeMap postInfo = data.getMap("postInfo");
            HashMap<String, Object> afEventValues = new HashMap<>();

            if ("recharge".equals(eventName)) {
                HashMap<String, Object> postInfoMap = new HashMap<>();
                if (postInfo != null) {
                    HashMap<String, Object> map = postInfo.toHashMap();
                    for (String key : map.keySet()
                         ) {
                        Object o = map.get(key);
                        if (o != null){
                            postInfoMap.put(key, o.toString());
                        }
                    }
                }

                if (postInfoMap.get("rechargeMoney") != null) {
                    // rechargeMoney was stringified above, so it is parsed back as a Float. A
                    // JavaScript value of 10 arrives as "10.0" and becomes 10.0f, while a
                    // non-numeric string throws here.
                    afEventValues.put("af_revenue", Float.valueOf((String) postInfoMap.get("rechargeMoney")));
                }
                // Content type, content id and the fixed USD currency go in as they are. A missing
                // key puts a null value into the map.
                afEventValues.put("af_content_type", postInfoMap.get("recharge_type"));
                afEventValues.put("af_content_id", postInfoMap.get("userid"));
                afEventValues.put("af_currency", "USD");

                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(),
                        "af_purchase", afEventValues);
            } else {
                // Generic events get every non-null postInfo value as a String under its own key.
                if (postInfo != null) {
                    HashMap<String, Object> map = postInfo.toHashMap();
                    for (String key : map.keySet()
                         ) {
                        Object o = map.get(key);
                        if (o != null){
                            afEventValues.put(key, o.toString());
                        }
                    }
                }

                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(),
                        eventName.toString(), afEventValues);
            }
        } else if (TextUtils.equals("verifyGPSOpen", callName)) {
            // Possible replies: no top activity gives info false; location services off opens the
            // location settings screen and gives false; both location permissions granted gives
            // true. Otherwise the permission is requested, and only when the top activity is a
            // ReactWrapperActivity.
            Activity topActivity = ActivityUtils.getTopActivity();
            JSONObject returnRes = new JSONObject();
            try {
                returnRes.put("result", 1000);
                returnRes.put("msg", "");
                if (topActivity != null) {
                    LocationManager manager = (LocationManager) topActivity.getSystemService(Context.LOCATION_SERVICE);
                    boolean locationOpen = LocationManagerCompat.isLocationEnabled(manager);
                    if (!locationOpen) {
                        // Opens the system location settings with request code 11 on the top
                        // activity, and answers false right away without waiting for the user.
                        topActivity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11);
                        returnRes.put("info", false);
                        promise.resolve(returnRes.toString());
                    } else {
                        // 有定位权限
                        if (ContextCompat.checkSelfPermission(topActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(topActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            returnRes.put("info", true);
                            promise.resolve(returnRes.toString());
                        } else {
                            // In this case no reply is sent from this branch. Only a
                            // ReactWrapperActivity on top gets the permission request.
                            if (topActivity instanceof ReactWrapperActivity) {
                                LocationPermissionRequester.request((ReactWrapperActivity) topActivity);
                            }
                        }
                    }
                } else {
                    returnRes.put("info", false);
                    promise.resolve(returnRes.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("callAppAuthorize", callName)) {
            // The permission request is run through Observable2.intervalRange on the io scheduler
            // and observed on the main thread, so accept, which needs a FragmentActivity, runs
            // there.
            Observable2.intervalRange(1L, 1L,
                    0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(BackgroundSchedulers.io())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new Consumer2<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            FragmentActivity activity = (FragmentActivity) ActivityUtils.getTopActivity();
                            e_2 callback = e_2.p;
                            // ACCESS_BACKGROUND_LOCATION only exists from API level 29, so older
                            // devices are asked only for fine and coarse location.
                            if (Build.VERSION.SDK_INT < 29)
                                CommonNavigator.requestPermissions(activity, callback, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                            else
                                CommonNavigator.requestPermissions(activity, callback, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    });
        } else if (TextUtils.equals("showPunishmentDialog", callName)) {
            // message and canComplaint are read without hasKey checks. A message containing a
            // newline is split into a title and a body.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null)
                return;
            String message = data.getString("message");
            int canComplaint = data.getInt("canComplaint");
            NimSysEntity info = new NimSysEntity();
            // Only the first two lines are used. "Title\nBody" gives title "Title" and message
            // "Body", while "A\nB\nC" gives title "A" and message "B".
            if (!TextUtils.isEmpty(message) && message.contains("\n")) {
                String titleName = message.split("\n")[0];
                String msg = message.split("\n")[1];
                info.setTitleName(titleName);
                info.setMsg(msg);
            } else
                info.setMsg(message);
            info.setCanComplaint(canComplaint);
            DialogAlertActivity.show(info);
        } else if (TextUtils.equals("callAppReportFrame", callName)) {
            // The user id, scene and request_id are optional and default to 0 and "". The scene is
            // passed as the dialog's source page.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null)
                return;
            long userId = 0;
            String request_id = "";
            String source_page = "";

            if (data.hasKey("userid"))
                userId = Double.valueOf(data.getDouble("userid")).longValue();
            if (data.hasKey("scene"))
                source_page = data.getString("scene");
            if (data.hasKey("request_id"))
                request_id = data.getString("request_id");
            // The dialog is shown on the top activity's fragment manager, which requires that
            // activity to be a FragmentActivity.
            VideoChatReportDialog.newInstance(userId, request_id, source_page).show(((FragmentActivity)ActivityUtils.getTopActivity()).getSupportFragmentManager());
        } else if (TextUtils.equals("paySuccess", callName)) {
            // All fields are optional. A code of 600 only posts RECHARGE_TASK_MONTHLY_SUCCESS, and
            // any other code opens the free card page with the counts, diamond number, app link
            // and energy.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null)
                return;
            String appLink = "";
            long diamondNum = 0;
            long activityEnergy = 0;
            int code = 0;
            int videoCardNum = 0;
            int chatCardNumForQuickPair = 0;
            if (data.hasKey("appLink"))
                appLink = data.getString("appLink");
            if (data.hasKey("diamondNum"))
                diamondNum = Double.valueOf(data.getDouble("diamondNum")).longValue();
            if (data.hasKey("activityEnergy"))
                activityEnergy =Double.valueOf( data.getDouble("activityEnergy")).longValue();
            if (data.hasKey("videoCardNum"))
                videoCardNum = data.getInt("videoCardNum");
            if (data.hasKey("code"))
                code = data.getInt("code");
            if (data.hasKey("chatCardNumForQuickPair"))
                chatCardNumForQuickPair = data.getInt("chatCardNumForQuickPair");
            // At 600 the freecard route is skipped entirely, so the counts read above go unused on
            // that path.
            if (code == 600) {
                Analytics.postCode(EventConstant.RECHARGE_TASK_MONTHLY_SUCCESS, EventBus.c());
            }else {
                RouterHelper.getInstance().build("/modulecommon/freecard")
                        .withInt("card",videoCardNum)
                        .withLong("diamondNum", diamondNum)
                        .withString("appLink", appLink)
                        .withLong("activityEnergy", activityEnergy)
                        .withInt("code",code)
                        .withInt("chatCardNumForQuickPair",chatCardNumForQuickPair)
                        .navigation();
            }
        } else if (TextUtils.equals("shoGroupDetailDialog", callName)) {
            // roomId defaults to 0 and isVisitor to false. A visitor first calls the enter-group
            // API, and a member goes straight to the EventCenter with code 2099.
            ReadableNativeMap data = valueMap.getMap("call_data");
            if (data == null)
                return;
            long roomId = 0;
            boolean isVisitor = false;
            if (data.hasKey("roomId"))
                roomId = Double.valueOf(data.getDouble("roomId")).longValue();
            if (data.hasKey("isVisitor"))
                isVisitor = data.getBoolean("isVisitor");

            // The result is observed on the main thread. Success goes to notifyUserChanged with
            // the room id, and failure goes to onVisitorGroupEnterError, which falls back to the
            // member event.
            if (isVisitor) {
                final long finalRoomId = roomId;
                HttpCommonWrapper.visitorEnterGroupRoom(finalRoomId)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(result -> notifyUserChanged(finalRoomId, result),
                                throwable -> onVisitorGroupEnterError(finalRoomId, throwable));
            } else {
                final EventCenter<Long> eventCenter = new EventCenter<>(2099, roomId);
                EventBus.c().h(eventCenter);
            }
        } else if (TextUtils.equals("scanMoment", callName)) {
            try {
                // The whole branch is wrapped in a try whose catch is empty, so any failure while
                // reading the map ends the branch silently and getUserStatus still runs.
                ReadableNativeMap data = ((ReadableNativeMap) value).getMap("call_data");
                if (data == null)
                    return;
                String moment = "";
                int momentIndex = 0;
                int momentResourcesIndex = 0;
                long touserid = 0;
                if (data.hasKey("moment")) {
                    moment = data.getString("moment");
                }

                if (data.hasKey("momentIndex")) {
                    momentIndex = data.getInt("momentIndex");
                }

                if (data.hasKey("momentResourcesIndex")) {
                    momentResourcesIndex = data.getInt("momentResourcesIndex");
                }

                if (data.hasKey("touserid")) {
                    // touserid is read as an int and then widened into the long variable, so the
                    // map carries a Long.
                    touserid = data.getInt("touserid");
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("moment", moment);
                map.put("momentIndex", momentIndex);
                map.put("momentResourcesIndex", momentResourcesIndex);
                map.put("touserid", touserid);
                EventBus.c().h(new EventCenter<>(2155, map));
            } catch (Exception e) {
            }
        }
        // Runs after every branch that did not return early. Only the two login-related names
        // actually start a request.
        getUserStatus(callName);
    }

    /**
     * Second entry point, used for native page navigation. page_name picks the target and
     * page_data holds its arguments. It returns nothing to JavaScript and does not call
     * getUserStatus.
     */
    @ReactMethod
    public void RNLinkAppNativePage(ReadableMap info) {
        String pageName = info.getString("page_name");
        LogUtils.d(pageName);
        // goback reads rnPage without a hasKey check and sends an EventBack with code 1000 and
        // that page name.
        if (TextUtils.equals("goback", pageName)) {
            String rnPage = "";
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            rnPage = pageData.getString("rnPage");
            final EventBack eventBack = new EventBack();
            eventBack.setEventCode(1000);
            eventBack.setRnPage(rnPage);
            LogUtils.d(rnPage);
            final EventBus bus = EventBus.c();
            bus.h(eventBack);
        }
//        私信
        else if (TextUtils.equals("privateChat", pageName)) {
            // Opens a private chat. A missing or non-positive userid stops the branch. Name,
            // picture and rnPage default to "", and chatInfo is set only when it is present.
            long userID = 0;
            String name = "";
            String userPic = "";
            String rnPage = "";
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            if (pageData.hasKey("userid")) {
                userID = new Double(pageData.getDouble("userid")).longValue();
            }
            // Ids of 0 or below cannot name a chat partner, so no event is sent for them. For
            // example, -1.0 becomes -1 and is dropped.
            if (userID <= 0) {
                return;
            }

            if (pageData.hasKey("name")) {
                name = pageData.getString("name");
            }

            if (pageData.hasKey("userPic")) {
                userPic = pageData.getString("userPic");
            }

            if (pageData.hasKey("rnPage")) {
                rnPage = pageData.getString("rnPage");
            }

            EventChatinfo eventChatinfo = new EventChatinfo();
            if (pageData.hasKey("chatInfo")){
                eventChatinfo.setChatInfo(pageData.getString("chatInfo"));
            }
            LogUtils.d(GsonUtils.toJson(pageData.toHashMap()));

            // Event code 1 marks a private chat, next to code 2 for video in the branch below. The
            // sender owner id is set to the same user id.
            eventChatinfo.setEventCode(1);
            eventChatinfo.setUserId(userID);
            eventChatinfo.setFromOwnerId(userID);
            eventChatinfo.setName(name);
            eventChatinfo.setUserPic(userPic);
            eventChatinfo.setRnPage(rnPage);
            final EventBus bus = EventBus.c();
            bus.h(eventChatinfo);
            LogUtils.d("RNLinkAppNativePage send event");

        }else if (TextUtils.equals("videoChat", pageName)) {//视频通话
            // Same field handling as privateChat, plus chatPrice and chatCardFlag, both defaulting
            // to 0. A non-positive userid stops the branch.
            long userID = 0;
            String name = "";
            String userPic = "";
            String rnPage = "";
            int chatPrice = 0;
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            if (pageData.hasKey("userid")) {
                userID = Double.valueOf(pageData.getDouble("userid")).longValue();
            }
            if (userID <= 0) {
                return;
            }

            if (pageData.hasKey("name")) {
                name = pageData.getString("name");
            }

            if (pageData.hasKey("userPic")) {
                userPic = pageData.getString("userPic");
            }

            if (pageData.hasKey("rnPage")) {
                rnPage = pageData.getString("rnPage");
            }
            // Any exception while reading chatPrice is swallowed, which leaves the price at 0.
            if (pageData.hasKey("chatPrice")) {
                try {
                    chatPrice = pageData.getInt("chatPrice");
                }catch (Exception e){

                }
            }

            int chatCardFlag = 0;
            if (pageData.hasKey("chatCardFlag")) {
                chatCardFlag = pageData.getInt("chatCardFlag");
            }

            EventChatinfo eventChatinfo = new EventChatinfo();
            // Code 2 marks a video call, against code 1 for a private chat.
            eventChatinfo.setEventCode(2);//1 私聊，2，视频
            eventChatinfo.setUserId(userID);
            eventChatinfo.setName(name);
            eventChatinfo.setUserPic(userPic);
            eventChatinfo.setRnPage(rnPage);
            eventChatinfo.setChatPrice(chatPrice);
            eventChatinfo.setChatCardFlag(chatCardFlag);
            final EventBus bus = EventBus.c();
            bus.h(eventChatinfo);

        }else if (TextUtils.equals("paymentCard", pageName)) {//付款
            // Starts recharge on the top activity with source 24 and the fixed arguments 1 and -1.
            int source = 24;
            RechargeDialogActivity.startRecharge(ActivityUtils.getTopActivity(), source, 1, -1);
        }else if (TextUtils.equals("showBlindBoxGiftDetail", pageName)) {//盲盒礼物
            // userid and giftId are optional and travel in a Bundle inside an EventCenter with
            // code 2056.
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            if (pageData == null)
                return;

            long userId = 0;
            String giftId = "";
            if (pageData.hasKey("userid") && pageData.hasKey("userid"))
                userId = Double.valueOf(pageData.getDouble("userid")).longValue();
            if (pageData.hasKey("giftId"))
                giftId = pageData.getString("giftId");
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            bundle.putString("giftId", giftId);
            final EventBus bus = EventBus.c();
            final EventCenter<Bundle> eventCenter = new EventCenter<>(2056, bundle);
            bus.h(eventCenter);
        }else if (TextUtils.equals("updateCoverPic", pageName)) {//更新封面
            // Cover aspect defaults to 3 high by 2 wide. Every other field defaults to 0 or ""
            // before being bundled into the SHOW_UPDATE_COVER_DIALOG event.
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            if (pageData == null)
                return;

            int scaleHeight = 3;
            int scaleWidth = 2;
            int picType = 0;
            int sourceType = 0;
            int isShowEye = 0;
            String rnPage = "";
            String currentPage = "";

            if (pageData.hasKey("scaleHeight")) {
                scaleHeight = pageData.getInt("scaleHeight");
            }

            if (pageData.hasKey("scaleWidth")) {
                scaleWidth = pageData.getInt("scaleWidth");
            }

            if (pageData.hasKey("picType")) {
                picType = pageData.getInt("picType");
            }

            if (pageData.hasKey("sourceType")) {
                sourceType = pageData.getInt("sourceType");
            }

            if (pageData.hasKey("isShowEye")) {
                isShowEye = pageData.getInt("isShowEye");
            }

            if (pageData.hasKey("rnPage")) {
                rnPage = pageData.getString("rnPage");
            }

            if (pageData.hasKey("currentPage")) {
                currentPage = pageData.getString("currentPage");
            }

            // A faceVerification request skips the cover dialog entirely and only posts code 2075.
            if (!TextUtils.isEmpty(rnPage) && "faceVerification".equals(rnPage)) {
                Analytics.postCode(2075, EventBus.c());
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("picType", picType);
            bundle.putInt("sourceType", sourceType);
            bundle.putInt("isShowEye", isShowEye);
            bundle.putString("rnPage", rnPage);
            bundle.putInt("scaleHeight", scaleHeight);
            bundle.putInt("scaleWidth", scaleWidth);
            bundle.putString("currentPage", currentPage);
            final EventBus bus = EventBus.c();
            final EventCenter<Bundle> eventCenter = new EventCenter<>(EventConstant.SHOW_UPDATE_COVER_DIALOG, bundle);
            bus.h(eventCenter);
        }else if (TextUtils.equals("selectCountry", pageName)) {//选择国家
            // currentCountryNo defaults to 0 and is sent as an EventCenter with code 2072.
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            if (pageData == null)
                return;

            int currentCountryNo = 0;
            if (pageData.hasKey("currentCountryNo")) {
                currentCountryNo = pageData.getInt("currentCountryNo");
            }
            final EventBus bus = EventBus.c();
            final EventCenter<Integer> eventCenter = new EventCenter<>(2072, currentCountryNo);
            bus.h(eventCenter);
        } else if (TextUtils.equals("showADListPage", pageName)) {
            // Ad list page
            ReadableNativeMap data = ((ReadableNativeMap) info).getMap("page_data");
            // appKey and appToken default to "" when absent or null, so the ad model never holds
            // null for them.
            if (data == null) return;

            String appKey = data.hasKey("appKey") ? data.getString("appKey") : "";
            String appToken = data.hasKey("appToken") ? data.getString("appToken") : "";
            AnalyticsLog.INSTANCE.reportADClick(1);
            final Activity fragmentActivity = ActivityUtils.getTopActivity();
            // reportADClick has already run, so a tap that this DoubleClickUtil check turns away
            // has still been reported.
            if (DoubleClickUtil.isDoubleClick(500)) return;

            // The ad model is filled from the current Me profile. The jump uses request code 5001
            // on the top activity.
            Me me = User.get().getMe();
            AdLoginModel model = new AdLoginModel();
            model.appKey = appKey == null ? "" : appKey;
            model.appToken = appToken == null ? "" : appToken;
            model.deviceId = DeviceInfoUtil.getUniqueID();
            model.userId = String.valueOf(me.getUserId());
            model.countryNo = me.getCountryNo();
            model.userName = me.getName();
            model.userPortrait = me.getUserPic();

            AdLibManager.getInstance().jumpAdListPage(fragmentActivity, model, 5001);
        } else if (TextUtils.equals("showTaskInfoPage", pageName)) {
            // The task page opens only for male users and only when the DoubleClickUtil check
            // passes, while CLOSE_RECHARGE_DIALOG is posted in every case.
            final Activity fragmentActivity = ActivityUtils.getTopActivity();
            if (!DoubleClickUtil.isDoubleClick(500) && User.get().isMale()) {
                RouterHelper.getInstance().build("/oversea/pageTaskInfo")
                        .withInt("currentIndex", 0)
                        .navigation(fragmentActivity);
            }
            Analytics.postCode(EventConstant.CLOSE_RECHARGE_DIALOG, EventBus.c());
        } else if (TextUtils.equals("goMomentList", pageName)) {
            // rnPage is read but not used. touserid is required, and the int is boxed into a Long
            // for the EventCenter with code 2156.
            int touserid = 0;
            String rnPage = "";
            ReadableNativeMap pageData = ((ReadableNativeMap) info).getMap("page_data");
            rnPage = pageData.getString("rnPage");

            touserid = pageData.getInt("touserid");
            final EventBus bus = EventBus.c();
            final EventCenter<Long> eventCenter = new EventCenter<>(2156, Long.valueOf(touserid));
            bus.h(eventCenter);


        }else if (TextUtils.equals("startFastMatch", pageName)) {//跳转快速匹配页面
            // Starts fast matching through Analytics.postCode with START_TO_FAST_MATCH. No page
            // data is read.
            Analytics.postCode(EventConstant.START_TO_FAST_MATCH, EventBus.c());
        }
    }



    /**
     * Only for reactLoginSuccess and refreshSessionKey: posts an encrypted request for the user
     * status and caches its popUpWindowStatus, so the fresh session key is used. Other call names
     * do nothing here.
     */
    public void getUserStatus(String callName) {
        if (TextUtils.equals("reactLoginSuccess", callName) || TextUtils.equals("refreshSessionKey", callName)) {
            RxHttp.postEncryptJson("/userEdit/getUserStatus")
                    .asResponse(LiveOrFastDialogStatusEntity.class)
                    .subscribe(new Consumer2<LiveOrFastDialogStatusEntity>() {
                        @Override
                        public void accept(LiveOrFastDialogStatusEntity liveOrFastDialogStatusBean) throws Exception {
                            // The status is stored under LiveOrFastDialogStatus in the global
                            // SPUtils instance, where other code can read it without another
                            // request.
                            com.blankj.utilcode.util.SPUtils.getInstance().put("LiveOrFastDialogStatus", liveOrFastDialogStatusBean.getPopUpWindowStatus());

                        }
                    });
        }
    }
}

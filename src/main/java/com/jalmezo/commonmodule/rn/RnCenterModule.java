/*
 * Receives calls from React Native JavaScript and turns them into native actions.
 * RNGetAppNativeMethod branches on the "call_name" string and reads its arguments from the
 * "call_data" map. Its branches update the shared User singleton and preferences, post EventBus
 * events, open routes, or resolve the JS promise; several branches never settle the promise. After
 * the branch, unless it returned early, getUserStatus runs, and it only sends a request after a
 * login or a session refresh. RNLinkAppNativePage branches on "page_name" and posts EventBack or
 * EventChatinfo events for native screens to handle.
 */
package com.jalmezo.commonmodule.rn;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsBridge;
import com.solvotix.fxloglib.core.FxLog;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.jalmezo.commonmodule.entity.LiveOrFastDialogStatusEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfoPageOption2;
import com.jalmezo.commonmodule.eventbus.EventAddBlack;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventGoLive;
import com.jalmezo.commonmodule.eventbus.EventHideSmallVideo;
import com.jalmezo.commonmodule.eventbus.EventRankPageLuckyView;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.eventbus.EventShowSmallVideo;
import com.jalmezo.commonmodule.eventbus.EventStartAiHelp;
import com.jalmezo.commonmodule.eventbus.EventStartBrodcas;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.rn.entity.ClearDataEntity;
import com.jalmezo.commonmodule.rn.entity.DescryEntity;
import com.jalmezo.commonmodule.rn.entity.LatEntity;
import com.jalmezo.commonmodule.rn.entity.LatInfo;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.HalfScreenRnWebActivity;

import f.z.b.a.AppConfig;
import f.z.b.c.EnvConfig;
import f.z.b.f.DesUtil;
import f.z.b.j.EnvPrefs;
import f.z.b.j.FbReporter;
import f.z.b.k.AudioPlayer;
import f.z.b.l.AppLinkHelper;
import f.z.b.m.SessionHelper;
import f.z.b.m.UserStatusObserver;
import f.z.b.m.b.AppContext;
import f.z.b.p.PrefUtil;
import f.z.b.q.AppHelper;
import f.z.b.q.BranchTracker;
import f.z.b.q.EventReporter;
import f.z.b.q.JsonHelper;

import h.e.d.CleanAction;
import h.e.e.b.Preconditions;
import h.e.e.e.a.RunnableWrapper;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Native module that JavaScript reaches through the name returned by getName; every entry point
 * runs on the bridge's module thread, not the UI thread.
 */
public class RnCenterModule extends ReactContextBaseJavaModule {
    public static final String TAG = "RnCenterModule";
    /**
     * Preference key under which the login branch stores the "defaultNav" value sent by JS; the
     * field is static but not final, so reassigning it would change the key used for both writes
     * and any later reads.
     */
    public static String DEFAULT_NAV = "default_nav";

    /**
     * Preference key for the "openLiveRoom" flag stored at login, defaulting to 1 when JS omits
     * it.
     */
    public static String OPENLIVEROOM = "openLiveRoom";


    public RnCenterModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JS looks the module up by this string, so renaming it breaks every JS caller.
        return "RNCallAppSystemModule";
    }

    @Override
    public boolean canOverrideExistingModule() {
        // Returning true lets React Native accept this module in place of another one registered
        // under the same name instead of raising an error.
        return true;
    }

    // 这个函数来着rn回调修改原生
    @ReactMethod
    public void RNGetAppNativeMethod(ReadableMap message, Promise promise) {
        String callName = null;
        // The cast relies on the bridge handing over a ReadableNativeMap, whose getMap returns the
        // native type used by every branch below.
        ReadableNativeMap messageMap = (ReadableNativeMap) message;


        // A call name that matches no branch falls through every test and reaches only
        // getUserStatus, which does nothing for it.
        callName = messageMap.getString("call_name");
        LogUtils.d(" recv RNGetAppNativeMethod callName=" + callName);

        //处理注册登录的数据返回
        if (TextUtils.equals("reactLoginSuccess", callName)) {
            // call_data is required here; a missing map makes the next line throw before any state
            // is changed.
            ReadableNativeMap callData = messageMap.getMap("call_data");
            LogUtils.d(" data = " + callData.toHashMap().keySet());
            String loginToken = callData.getString("loginToken");
            String sesionKey = callData.getString("sessionKey");
            // JS numbers cross the bridge as double, so an id sent as 12345 arrives as 12345.0 and
            // is truncated to the long 12345 when stored.
            Double userId = callData.getDouble("userid"); //java里面 long 映射rn的是double
            String yxaccount = callData.getString("yxAccount");
            String yxtoken = callData.getString("yxLoginToken");
            // sex and logonType are read with getInt outside any try, so a missing key throws and
            // nothing is stored.
            int sex = callData.getInt("sex");
            int logonType = callData.getInt("logonType");
            int imType = 0;
            String ryLoginToken = "";

            int openLiveRoom = 1;
            // ryLoginToken, imType and openLiveRoom are optional: if reading ryLoginToken throws,
            // imType is never read and stays 0, and openLiveRoom keeps its default of 1.
            try {
                ryLoginToken = callData.getString("ryLoginToken");
                imType = callData.getInt("imType");
                if (callData.hasKey("openLiveRoom")) {
                    openLiveRoom = callData.getInt("openLiveRoom");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // defaultNav is read outside the try, so it must be present; both preferences are
            // written before any User field changes.
            int defaultNav = callData.getInt("defaultNav");
            AppHelper.putPref(AppConfig.context, DEFAULT_NAV, defaultNav);
            AppHelper.putPref(AppConfig.context, OPENLIVEROOM, openLiveRoom);
            LogUtils.d(" loginToken = " + mask(loginToken) + " sesionKey = " + mask(sesionKey) + " userid = "
                    + userId + " yxaccount =" + yxaccount + " yxtoken = " + mask(yxtoken) +  "defaultNav=" + defaultNav
                    + " logonType = " + logonType + " imType = " + imType+ " openLiveRoom= "+openLiveRoom);
            //如果是第一次注册 那么记录用户注册的时间
            if(logonType == 1){
                PrefUtil.put("key_register_time",System.currentTimeMillis());
            }else{
                PrefUtil.put("key_register_time",0L);
            }
            // User is overwritten field by field before the promise resolves, so JS receives
            // "GetDataOK" only after the new credentials are in place.
            User.get().setUserId(new Double(userId).longValue());
            User.get().setLoginToken(loginToken);
            User.get().setSessionKey(sesionKey);
            User.get().setYxaccount(yxaccount);
            User.get().setYxtoken(yxtoken);
            User.get().setSex(sex);
            User.get().setImType(imType);
            User.get().setRyLoginToken(ryLoginToken);

            FxLog.logE(TAG, "reactLoginSuccess", " 收到Rn的数据sessionKey = " + mask(sesionKey) + " logintoken = " + mask(loginToken) + "  yxtoken = " + mask(yxtoken));
            FxLog.logE(TAG, "reactLoginSuccess", " 存储到本地的数据sessionKey = " + mask(User.get().getSessionKey()) + " logintoken = " + mask(User.get().getLoginToken()) + "  yxtoken = " + mask(User.get().getYxtoken()));

            AppHelper.getUpdateObservable().subscribe();
            promise.resolve("GetDataOK");

            // Events are posted after User is updated, so subscribers that read User see the new
            // login; the boolean false here differs from the true sent by the refresh branch.
            EventBus.getDefault().post(new EventCenter(2000));

            EventBus.getDefault().post(new EventCenter(EventConstant.NIM_LOGIN, false));

        } else if (TextUtils.equals("refreshSessionKey", callName)) {
            FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到Rn发来的刷新sessionkey消息");
            // Refresh updates only the tokens, sex and IM fields; userId and yxaccount keep their
            // stored values, and this branch never resolves the promise.
            ReadableNativeMap callData = messageMap.getMap("call_data");
            LogUtils.d(" refreshSessionKey data = " + callData.toHashMap().keySet());
            String loginToken = callData.getString("loginToken");
            String sesionKey = callData.getString("sessionKey");
            String yxtoken = callData.getString("yxLoginToken");

            int sex = callData.getInt("sex");
            String ryLoginToken = "";
            int imType = 0;
            // Same optional pattern as login: if ryLoginToken is missing, imType falls back to 0
            // and ryLoginToken to "". For example, a refresh without ryLoginToken for a user whose
            // imType was 1 stores 0 and triggers the IM relogin below.
            try {
                ryLoginToken = callData.getString("ryLoginToken");
                imType = callData.getInt("imType");

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Old values are captured before the setters run, since every comparison below needs
            // the previous state.
            String oldSessionKey = User.get().getSessionKey();
            String oldYxToken = User.get().getYxtoken();
            String oldRyToken = User.get().getRyLoginToken();
            int oldImType = User.get().getImType();

            LogUtils.d("收到 refreshSessionKey sesionKey = " + mask(sesionKey) + " loginToken = " + mask(loginToken) + " yxtoken = " + mask(yxtoken));
            User.get().setLoginToken(loginToken);
            User.get().setSessionKey(sesionKey);
            User.get().setYxtoken(yxtoken);
            User.get().setSex(sex);
            User.get().setImType(imType);
            User.get().setRyLoginToken(ryLoginToken);

            FxLog.logE(TAG, "refreshSessionKey", " 收到Rn的数据sessionKey = " + mask(sesionKey) + " logintoken = " + mask(loginToken) + "  yxtoken = " + mask(yxtoken));
            FxLog.logE(TAG, "refreshSessionKey", " 存储到本地的数据" +
                    " sessionKey = " + mask(User.get().getSessionKey()) + " logintoken = " + mask(User.get().getLoginToken()) + " yxtoken = " + mask(User.get().getYxtoken()));

            LogUtils.d(" 存储到本地 refreshSessionKey sessionKey = " + mask(User.get().getSessionKey()) + " logintoken = " + mask(User.get().getLoginToken()) + " yxtoken = " + mask(User.get().getYxtoken()));


            //场景 0 如果这个刷新从rn传过来的 logintoken与用户最新存储的loginToken 不一致 则需要检查代码
            if (!TextUtils.equals(loginToken, User.get().getLoginToken())) {
                User.get().setLoginToken(loginToken);
                FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的logintoken与最新存储不一致，warning，warning 这种情况理论不应该出现 loginToken = " + mask(User.get().getLoginToken()));
            }
            //如果这个刷新过来的 IMType 与之前的不一样了
            if (oldImType != User.get().getImType()) {
                FxLog.logE("RnCenterModule ", "IMType", "更换IM登陆类型,重新登陆IM");
                EventBus.getDefault().post(new EventCenter(EventConstant.NIM_LOGIN, true));
            } else {//如果newType 为 0  且 yxtoken 不一致 那么这是 云信的新token 重新登录云信
                if (imType == 0 && !TextUtils.equals(yxtoken, oldYxToken)) {
                    FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的云信token与原来不一致，云信Im开始重新登录");
                    EventBus.getDefault().post(new EventCenter(EventConstant.NIM_LOGIN, true));
                } else if (imType != 0 && !TextUtils.equals(User.get().getRyLoginToken(), oldRyToken)) {
                    //如果newType 不为 0  且 融云token 不一致 那么重新登录融云
                    FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的融云token与原来不一致，融云重新登录");
                    EventBus.getDefault().post(new EventCenter(EventConstant.NIM_LOGIN, true));
                }
            }
            //场景1 如果这个刷新过来的 sessionkey 与用户原有的不一致
            if (!TextUtils.equals(sesionKey, oldSessionKey)) {
                FxLog.logE("RnCenterModule ", "refreshSessionKey", "收到的sessionkey与原来不一致，需要刷新页面");

                EventBus.getDefault().post(new EventCenter(EventConstant.SESSIONKEY_REFRESH));
                EventBus.getDefault().post(new EventCenter(EventConstant.FOLLOW_REFRESH));
            }


            // The flag is cleared only when the branch reaches this point; an exception thrown
            // earlier in the branch leaves it as it was.
            SessionHelper.isRefreshing = false;


        } else if (TextUtils.equals("exitLogin", callName)) {
            FxLog.logE("RnCenterModule ", "exitLogin", "收到Rn发来的退出消息");
            // Logout is delegated entirely to the application context; no promise is resolved.
            AppConfig.context.logout();

        } else if (TextUtils.equals("rnInit", callName)) {

            FxLog.logE("RnCenterModule ", "rnInit", "收到Rn发来的通信建立成功的消息");
            //未登录(userid为0)时不通知Rn获取sessionKey
            if(User.get().getUserId()>0) {
                fetchSessionkey();
            }

        } else if (TextUtils.equals("clearCache", callName)) {
            // Deferred cleanup of internal and external caches, the WebView databases and all
            // cookies; it runs on the IO scheduler below, not on the calling thread.
            CleanAction cleanAction = () -> {
                //清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
                CleanUtils.cleanInternalCache();

                //清除外部SD卡缓存(/mnt/sdcard/android/data/com.xxx.xxx/cache)
                CleanUtils.cleanExternalCache();

                Utils.getApp().deleteDatabase("webview.db");
                Utils.getApp().deleteDatabase("webviewCache.db");

                // CookieSyncManager.getInstance throws unless createInstance has run first, so the
                // order of these calls matters.
                CookieSyncManager.createInstance(Utils.getApp());
                CookieManager.getInstance().removeAllCookie();

                CookieSyncManager.getInstance().sync();


            };
            Preconditions.checkNotNull(cleanAction, "run is null");
            // subscribeOn(Schedulers.io()) moves the deletions onto an IO thread; the completion
            // callback resolves the promise with a JSON entity whose result is 1000.
            AppLinkHelper.assemble(new RunnableWrapper(cleanAction)).subscribeOn(Schedulers.io()).subscribe(() -> {

                ClearDataEntity entity = new ClearDataEntity();
                entity.setResult(1000);

                promise.resolve(JsonHelper.getInstance().toJson(entity));

            });
        } else if (TextUtils.equals("linkGPRate", callName)) {
            //跳转到google play 高分好评
            if (AppLinkHelper.isMarketAvailable(Utils.getApp())) {
                ARouter.getInstance().build("/modulecommon/highpraise").navigation();
            }
        } else if (TextUtils.equals("linkFacebookLike", callName)) {
            AppLinkHelper.openFacebookLink();
        } else if (TextUtils.equals("changePhonecode", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            String phonecode = callData.getString("phonecode");
            LogUtils.d(" recv phonecode = " + phonecode);
            User.get().setPhoneCode(phonecode);
        } else if (TextUtils.equals("addBlackList", callName)) {
            //处理Rn页面添加某个用户到我的黑名单中事件
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // The double id from JS is truncated to long, e.g. 42.0 becomes 42, before the
            // blacklist event is posted.
            long userid = new Double(callData.getDouble("userid")).longValue();
            EventAddBlack black = new EventAddBlack();
            black.setUserId(userid);
            EventBus.getDefault().post(black);
        } else if (TextUtils.equals("getDecryptDESData", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            String encryptdata = callData.getString("data");
            //首先解密
            try {
                // On success the promise resolves with JSON holding result 1000 and the decrypted
                // text as info; any exception rejects it under the code "getDecryptDESData".
                String decrypt = DesUtil.decryptDes(encryptdata);
                DescryEntity entity = new DescryEntity();
                entity.setResult(1000);
                LogUtils.d("result " + decrypt);
                entity.setInfo(decrypt);
                promise.resolve(JsonHelper.getInstance().toJson(entity));
            } catch (Exception e) {
                e.printStackTrace();
                //捕获解密不成功异常
                promise.reject("getDecryptDESData", e);
            }

        } else if (TextUtils.equals("changeEnv", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            String envName = callData.getString("envname");
            // Only "online" and "test" change the stored "environment" value; commit writes it
            // synchronously, so it is persisted before KILL_PROCESS is posted. Any other name
            // leaves the setting unchanged and still posts the kill event.
            if ("online".equals(envName)) {
                EnvPrefs envPrefs = EnvPrefs.getInstance();
                int online = EnvConfig.ONLINE;
                envPrefs.store.editor.putInt("environment", online).commit();
            } else if ("test".equals(envName)) {
                EnvPrefs envPrefs = EnvPrefs.getInstance();
                int test = EnvConfig.TEST;
                envPrefs.store.editor.putInt("environment", test).commit();
            }

            EventBus.getDefault().post(new EventCenter(EventConstant.KILL_PROCESS));

        } else if (TextUtils.equals("postFBDataInfo", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            String eventName = callData.getString("eventName");
            ReadableNativeMap postInfo = callData.getMap("postInfo");
            // The postInfo map is handed over as a ReadableNativeMap without conversion.
            FbReporter.getInstance().postEvent(eventName, postInfo);
        } else if (TextUtils.equals("postBranchInfo", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // A missing call_data skips tracking instead of throwing.
            if (callData != null) {

                HashMap<String, Object> hashMap = callData.toHashMap();
                BranchTracker.INSTANCE.trackEvent(hashMap);
            }
        } else if (TextUtils.equals("getLatAndLon", callName)) {
            try {
                LatEntity entity = new LatEntity();
                entity.setResult(1000);
                // When no location has been saved, both coordinates come back as the string "0.0".
                LatInfo latInfo = new LatInfo(PrefUtil.getString("LATITUDE", "0.0"),
                        PrefUtil.getString("LONGITUDE", "0.0"));

                entity.setInfo(latInfo);

                promise.resolve(JsonHelper.getInstance().toJson(entity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("getChannel", callName)) {
            try {

                // Builds {"result":1000,"info":{"channel":...}} by hand and resolves it as a
                // string; a JSON error leaves the promise unsettled.
                JSONObject rootObject = new JSONObject();
                JSONObject infoObject = new JSONObject();
                infoObject.put("channel", PageBaskInfo.getChannelCode());
                rootObject.put("result", 1000);
                rootObject.put("info", infoObject);

                promise.resolve(rootObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("updateVersion", callName)) {

            AppHelper.checkUpdate(true);
        } else if (TextUtils.equals("startLive", callName)) {

            ReadableNativeMap callData = messageMap.getMap("call_data");
            // Optional fields default to "" and 0, so an empty call_data still posts the event; a
            // missing call_data map throws.
            String source = callData.hasKey("source") ? callData.getString("source") : "";
            int isCheckPost = callData.hasKey("isCheckPost") ? callData.getInt("isCheckPost") : 0;
            EventBus.getDefault().post(new EventGoLive(source, isCheckPost));
        } else if (TextUtils.equals("startBroadcasting", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            String source = callData.hasKey("source") ? callData.getString("source") : "";

            EventBus.getDefault().post(new EventStartBrodcas(source));
            //显示小窗口
        } else if (TextUtils.equals("showSmallLive", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // Each missing field falls back to 0 or "" before the event is filled in.
            long userid = callData.hasKey("userid") ? new Double(callData.getDouble("userid")).longValue() : 0;
            String videoPairStreamUrl = callData.hasKey("videoPairStreamUrl") ? callData.getString("videoPairStreamUrl") : "";

            int chatCardFlag = callData.hasKey("chatCardFlag") ? callData.getInt("chatCardFlag") : 0;
            int chatPrice = callData.hasKey("chatPrice") ? callData.getInt("chatPrice") : 0;

            EventShowSmallVideo entity = new EventShowSmallVideo();
            entity.setUserid(userid);
            entity.setChatCardFlag(chatCardFlag);
            entity.setChatPrice(chatPrice);
            entity.setVideoPairStreamUrl(videoPairStreamUrl);

            EventBus.getDefault().post(entity);
            //隐藏小窗口
        } else if (TextUtils.equals("hideSmallLive", callName) || TextUtils.equals("hideSmallLive", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // This branch tolerates a null call_data as well as a missing userid, and posts userid
            // 0 in both cases.
            long userid = callData != null && callData.hasKey("userid") ? new Double(callData.getDouble("userid")).longValue() : 0;
            EventHideSmallVideo entity = new EventHideSmallVideo();
            entity.setUserid(userid);
            EventBus.getDefault().post(entity);

        } else if (TextUtils.equals("showRoomPos", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // Converts the bridge map to JSON and back into RoomPosInfoBean with Gson, so JS keys
            // must match the bean's field names; numbers arrive as doubles and Gson converts them
            // to the field types.
            EventUserLiveRoomEntity.RoomPosInfoBean entity = GsonUtils.fromJson(GsonUtils.toJson(callData.toHashMap()), EventUserLiveRoomEntity.RoomPosInfoBean.class);
            EventBus.getDefault().post(entity);
        } else if (TextUtils.equals("luckNumber", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // A missing map or state key posts state 0.
            int state = callData != null && callData.hasKey("state") ? callData.getInt("state") : 0;
            EventRankPageLuckyView eventRankPageLuckyView = new EventRankPageLuckyView(state);
            EventBus.getDefault().post(eventRankPageLuckyView);

        } else if (TextUtils.equals("showH5Activity", callName)) {
            //需要半屏打开Rn的h5界面
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // Without a url nothing opens; the half-screen page is started from whatever activity
            // is currently on top.
            if (callData != null && callData.hasKey("url")) {
                String url = callData.getString("url");
                HalfScreenRnWebActivity.start(UtilsBridge.getTopActivity(), url);
            }
        } else if (TextUtils.equals("linkFullRNpage", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            if (callData != null && callData.hasKey("routerName")) {
                String routerName = callData.getString("routerName");
                // Only the "personal" route is handled; any other routerName does nothing.
                if ("personal".equals(routerName)) {
                    UserInfoPageOption2 option = new UserInfoPageOption2();
                    ReadableNativeMap postInfo = callData.getMap("postInfo");
                    HashMap<String, Object> hashMap = postInfo.toHashMap();
                    // Both ids arrive as doubles and are parsed from their text, e.g. 2.0 becomes
                    // "2.0" and then 2. A double-to-int conversion saturates, so a touserid beyond
                    // the int range becomes Integer.MAX_VALUE. postInfo and both keys must be
                    // present, or this throws.
                    int persontype = Float.valueOf(hashMap.get("persontype").toString()).intValue();
                    int touserid = Double.valueOf(hashMap.get("touserid").toString()).intValue();
                    option.setPersontype(persontype);
                    option.setTouserid(touserid);


                    // The target page reads its page name, option JSON and base info from this
                    // bundle, passed under KEY_BUNDLE.
                    Bundle bundle = new Bundle();
                    bundle.putString("pageName", "personal");
                    bundle.putString("pageOption", JsonHelper.getInstance().toJson(option));
                    String pageBaskInfo = PageBaskInfo.getPageBaskInfo();
                    bundle.putString("pageBaskInfo", pageBaskInfo);
                    ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation();
                }
            }
        } else if (TextUtils.equals("startRecording", callName)) {
            ARouter.getInstance().build("/oversea/Recording").navigation();
        } else if (TextUtils.equals("playOrStopRecording", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // A state of 0 stops playback; any other value starts audioIntro, and when playback
            // ends the callback syncs the session key with the tag "play".
            int state = callData.getInt("state");// 0 停止 1 播放
            LogUtils.d("playOrStopRecording  " + state);
            if (state == 0) {
                AudioPlayer.getInstance().stop();
            } else {
                String audioIntro = callData.getString("audioIntro");
                AudioPlayer.getInstance().play(audioIntro, () -> {
                    LogUtils.d("playOrStopRecording  stop");
                    SessionHelper.syncSessionKey(AppContext.getContext(), "play");
                });
            }
            //显示送打招呼
        } else if (TextUtils.equals("showGreetWordsModal", callName)) {

            ReadableNativeMap callData = messageMap.getMap("call_data");
            // A missing userid posts 0.
            long userid = callData.hasKey("userid") ? new Double(callData.getDouble("userid")).longValue() : 0;

            EventShowGreetWords entity = new EventShowGreetWords();
            entity.setUserid(userid);

            EventBus.getDefault().post(entity);
        } else if (TextUtils.equals("postDataPlatform", callName)) {
            ReadableNativeMap callData = messageMap.getMap("call_data");
            // Each guard below returns before getUserStatus runs, which has no effect because that
            // method acts only on login and refresh.
            LogUtils.json(messageMap.toHashMap());
            if (!callData.hasKey("eventDataId")) {
                return;
            }
            String eventDataId = callData.getString("eventDataId");
            if (eventDataId == null) {
                return;
            }
            try {
                // Values are converted to strings and null values are dropped; since JS numbers
                // arrive as Double, {count: 3} is reported as "3.0".
                HashMap<String, String> eventDataInfo = new HashMap<>();
                if (!callData.hasKey("eventDataInfo")) {
                    return;
                }
                ReadableNativeMap dataInfo = callData.getMap("eventDataInfo");
                if (dataInfo != null) {
                    HashMap<String, Object> hashMap = dataInfo.toHashMap();
                    for (String key : hashMap.keySet()) {
                        Object value = hashMap.get(key);
                        if (value != null) {
                            eventDataInfo.put(key, value.toString());
                        }
                    }
                }
                // The two empty strings are passed as they stand; any exception during reporting
                // is caught and only printed.
                EventReporter.report(eventDataId + "", "", "", eventDataInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals("startAihelp", callName)) {
            EventBus.getDefault().post(new EventStartAiHelp());
        }
        // Runs after every branch that does not return early; the status request goes out only for
        // login or refresh.
        getUserStatus(callName);
    }

    /**
     * RN 跳转到原生的页面
     *
     * @param message
     */
    @ReactMethod
    public void RNLinkAppNativePage(ReadableMap message) {
        // 被调用到的页面名字
        String page_name = message.getString("page_name");
        // page_name selects the branch; an unknown name does nothing.
        LogUtils.d(page_name);

        if (TextUtils.equals("goback", page_name)) {
            //跳转到原生的
            ReadableNativeMap callData = ((ReadableNativeMap) message).getMap("page_data");
            // The "goback" event always carries code 1000 together with the rnPage string, which
            // must be present.
            String rnPage = callData.getString("rnPage");
            EventBack eventData = new EventBack();
            eventData.setEventCode(1000);
            eventData.setRnPage(rnPage);
            LogUtils.d(rnPage);
            EventBus.getDefault().post(eventData);
        } else if (TextUtils.equals("privateChat", page_name)) {
            //跳转到原生的私信聊天页面
            ReadableNativeMap paramMap = ((ReadableNativeMap) message).getMap("page_data");
            // A missing or non-positive userid returns without posting, e.g. a missing key gives 0
            // and stops here.
            long userId = paramMap.hasKey("userid") ? new Double(paramMap.getDouble("userid")).longValue() : 0;
            //关键字段 -userid 运行时的值是 double （比如给1 userid 那么 userid = 1.0 --！需要注意 一下）
            if (userId <= 0) {
                return;
            }
            String name = paramMap.hasKey("name") ? paramMap.getString("name") : "";
            String userPic = paramMap.hasKey("userPic") ? paramMap.getString("userPic") : "";

            String rnPage = paramMap.hasKey("rnPage") ? paramMap.getString("rnPage") : "";


            EventChatinfo eventData = new EventChatinfo();
            // chatInfo is copied only when JS sends it, so subscribers must expect it to be unset.
            if(paramMap.hasKey("chatInfo")){
                eventData.setChatInfo(paramMap.getString("chatInfo"));
            }
            LogUtils.d(GsonUtils.toJson(paramMap.toHashMap()));
            eventData.setEventCode(1);//用code 来区分 是私信还是视频通话
            eventData.setUserId(userId);
            eventData.setName(name);
            eventData.setUserPic(userPic);
            eventData.setRnPage(rnPage);

            EventBus.getDefault().post(eventData);
            LogUtils.d("RNLinkAppNativePage send event");
        } else if (TextUtils.equals("videoChat", page_name)) {
            //跳转到原生的视频聊天页面
            ReadableNativeMap paramMap = ((ReadableNativeMap) message).getMap("page_data");
            long userId = paramMap.hasKey("userid") ? new Double(paramMap.getDouble("userid")).longValue() : 0;
            if (userId <= 0) {
                return;
            }
            String name = paramMap.hasKey("name") ? paramMap.getString("name") : "";
            String userPic = paramMap.hasKey("userPic") ? paramMap.getString("userPic") : "";
            String rnPage = paramMap.hasKey("rnPage") ? paramMap.getString("rnPage") : "";
            int chatPrice = 0;
            // A chatPrice of the wrong type is swallowed here and leaves 0, but chatCardFlag below
            // has no such guard and throws on a bad value.
            try {
                chatPrice = paramMap.hasKey("chatPrice") ? paramMap.getInt("chatPrice") : 0;
            } catch (Exception e) {
            }
            int chatCardFlag = 0;
            if (paramMap.hasKey("chatCardFlag")) {
                chatCardFlag = paramMap.getInt("chatCardFlag");
            }

            EventChatinfo eventData = new EventChatinfo();
            eventData.setEventCode(2);//用code 来区分 是私信还是视频通话
            eventData.setUserId(userId);
            eventData.setName(name);
            eventData.setUserPic(userPic);
            eventData.setRnPage(rnPage);
            eventData.setChatPrice(chatPrice);
            eventData.setChatCardFlag(chatCardFlag);

            EventBus.getDefault().post(eventData);
        }

    }


    /**
     * Sends an encrypted JSON POST for the user status, parses the reply into
     * LiveOrFastDialogStatusEntity and hands it to UserStatusObserver, which is given this module;
     * other call names are ignored.
     */
    public void getUserStatus(String callName) {
        if (TextUtils.equals("reactLoginSuccess", callName)||
                TextUtils.equals("refreshSessionKey", callName)) {
            RxHttp.postEncryptJson("/userEdit/getUserStatus")
                    .asResponse(LiveOrFastDialogStatusEntity.class)
                    .subscribe(new UserStatusObserver(this));
        }
    }


    /**
     * Static so it can be called without a module instance; the key is saved before it is synced,
     * and the two calls keep that order.
     */
    public static void fetchSessionkey() {
        SessionHelper.saveSessionKey(AppContext.getContext());
        SessionHelper.syncSessionKey(AppContext.getContext());
    }

    // 日志中隐藏凭证内容
    private static String mask(String value) {
        // Both null and "" give "", and every other value becomes a fixed "***", so neither the
        // content nor the length reaches the logs; for example, "abc" and a long token both log as
        // "***".
        return TextUtils.isEmpty(value) ? "" : "***";
    }


}

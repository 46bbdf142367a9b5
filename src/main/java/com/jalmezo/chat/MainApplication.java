/*
 * Bootstraps the chat app process. attachBaseContext fixes the locale first, then onCreate runs a
 * long ordered startup only in the main process: crash reporting, analytics, networking,
 * databases, lifecycle tracking, EventBus, caches, ads and anti-fraud. IM, the Glide decoders and
 * DDLManager are set up in every process. All RxHttp requests share one OkHttp client, with
 * parameters stamped by addCommonParams and responses passed through decodeResponse. The instance
 * subscribes itself to EventBus, so IM login requests and kick events arrive as EventCenter posts;
 * a kick runs onDebugModeChanged to tear down the session, then kills the app's processes.
 */
package com.jalmezo.chat;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.os.BuildCompat;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.torvenix.common.utils.AppPathUtils;
import com.torvenix.facebeauty.utils.ByteResourceUnzipTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ishumei.smantifraud.SmAntiFraud;
import com.opensource.svgaplayer.SVGAParser;
import com.jalmezo.chat.chat.ChatActivity;
import com.jalmezo.chat.login.GoogleLoginManage;
import com.jalmezo.chat.login.LoginNewActivity;
import com.jalmezo.chat.recommend.view.FastLiveButton;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.PageBaskInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventNetWorkState;
import com.jalmezo.commonmodule.eventbus.EventPoster;
import com.jalmezo.commonmodule.googlead.ChametADManage;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.manager.MetaDataHelper;
import com.jalmezo.commonmodule.rxhttp.DomainReplaceInterceptor;
import com.jalmezo.commonmodule.rxhttp.SessionKeyInterceptor;
import com.jalmezo.commonmodule.rxhttp.SignUtil;
import com.jalmezo.commonmodule.util.DDLManager;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.MultiLanguage;
import com.jalmezo.commonmodule.util.NetWorkUtil;
import com.jalmezo.commonmodule.util.SecurityUtil;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.util.SystemUtil;
import com.jalmezo.commonmodule.util.effect.EffectManager;
import com.jalmezo.commonmodule.util.glide.ext.InputStreamToFileDecoder;
import com.jalmezo.commonmodule.util.glide.ext.PAGFileDecoder;
import com.jalmezo.commonmodule.util.glide.ext.PAGFileDrawable;
import com.jalmezo.commonmodule.util.glide.ext.PAGFileDrawableTranscoder;
import com.jalmezo.commonmodule.util.glide.ext.PAGFileTranscoder;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.log.EChatAnalyticsUtil;
import com.jalmezo.commonmodule.util.report.CMLogReportHelper;
import com.jalmezo.commonmodule.widget.CustomHeaderView;
import com.jalmezo.nim.HttpHeartHelper;
import com.jalmezo.nim.NotificationUtils;
import com.jalmezo.nim.R;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.nim.util.ImUtils;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import api.ApiInitializer;

import app.ActivityLifecycleTracker;
import app.IgnoredClasses;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;

import codec.BytesCodec;

import environment.AppEnvironment;

import focus.FocusChecker;

import io.branch.referral.Branch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import service.ServiceLocator;

import navigation.UserProfileNavigator;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;

import router.RouterHelper;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.param.Param;

import tracker.AppTracker;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


public class MainApplication extends BaseApplication {
    public static final String TAG = MainApplication.class.getSimpleName();
    /**
     * Epoch millis of the last KILL_PROCESS event that was handled; 0 means none yet, which lets
     * the first kick past the 5-second debounce in onUserEvent.
     */
    public long lastKickTime = 0;
    /**
     * Created in registerLifecycleCallbacks, so it stays null in non-main processes, which never
     * call it.
     */
    public ActivityLifecycleTracker lifecycleCallbacks;

    /**
     * Epoch millis when initAntiFraud began; the 3-second check subtracts it to get
     * fraudElapsedTime, which is written only when a non-empty device id was read.
     */
    public long fraudStartTime = 0;
    public long fraudElapsedTime = 0;
    /**
     * Set once when the class is first loaded, which happens before attachBaseContext and onCreate
     * run.
     */
    public static final long launchTime = System.currentTimeMillis();
    public static boolean isFirstLaunch = true;
    public long lastCheckTime = 0;

    static {
        // These SmartRefreshLayout defaults are global and apply to layouts created after they are
        // set. Setting them at class load, before any activity exists, gives every refresh layout
        // the custom header, the classic footer and disabled auto-load-more.
        SmartRefreshLayout.setDefaultRefreshInitializer(MainApplication::initRefreshLayout);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(MainApplication::createRefreshHeader);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(MainApplication::createRefreshFooter);
    }

    /**
     * The anti-fraud device id counts as valid only if it is non-null, exactly 89 characters long
     * and starts with 'B'; any other value, the empty string included, is recorded as 0 in
     * deviceId_timer.
     */
    public static boolean isValidDeviceId(String deviceId) {
        return deviceId != null && deviceId.length() == 89 && deviceId.charAt(0) == 'B';
    }

    /**
     * DispatcherUtils listener: waits 200 ms on an io thread, then switches to the main thread to
     * build the notification; the timer tick it passes on as delay is always 0.
     */
    public static void scheduleChatNotification(UserInfo userInfo, String userName, String message) {
        Flowable.timer(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delay -> showChatNotification(userInfo, userName, message, delay));
    }

    public static void showChatNotification(UserInfo userInfo, String userName, String message, Long delay) {
        // A notification is posted only while the app is in the background; in the foreground the
        // message is dropped here.
        if (!AppUtils.isAppForeground()) {
            Intent intent = ChatActivity.createIntent(userInfo);
            PendingIntent contentIntent;
            // Before API 31 the PendingIntent uses FLAG_UPDATE_CURRENT; from API 31 every
            // PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used. The request
            // code is a random 0..99 (for example 0.734 * 100 becomes 73), so separate
            // notifications mostly get distinct PendingIntents.
            if (Build.VERSION.SDK_INT < 31 && !BuildCompat.isAtLeastS()) {
                contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), (int) (Math.random() * 100), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                contentIntent = PendingIntent.getActivity(BaseApplication.getInstance(), (int) (Math.random() * 100), intent, PendingIntent.FLAG_IMMUTABLE);
            }
            NotificationManager mNotificationManager = (NotificationManager) BaseApplication.getInstance()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Passes the sender id, avatar, name and text to NotificationUtils, together with the
            // intent and the NotificationManager it posts through.
            NotificationUtils.notificationFcmMessageDispose(userInfo.getUserId(), userInfo.getUserPic(), userName,
                    message, contentIntent, mNotificationManager);
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        // Runs before super.attachBaseContext, so the base context is already wrapped with the
        // app's chosen locale when the Application attaches.
        LanguageUtil.initContext(base);
        // Stores the current system language before the context is rewrapped with the app locale.
        LanguageUtil.saveSystemCurrentLanguage();
        // MultiLanguage gets its locale from this callback, which returns LanguageUtil.getLocale()
        // whatever context it is given.
        MultiLanguage.init(context -> {
            return getAppLocale(context);
        });
        super.attachBaseContext(MultiLanguage.setLocal(base));
    }

    public static Locale getAppLocale(Context base) {
        return LanguageUtil.getLocale();
    }

    /**
     * Ends the logged-in session. KILL_PROCESS handling calls it with isOnline false, and the flag
     * goes to the login screen as KEY_LOGIN_OUT_BY_OTHER. The live room close is only posted, and
     * only while streaming.
     */
    @Override
    public void onDebugModeChanged(boolean isOnline) {
        if (LiveConfig.getInstance().isLiveing()) {
            EventCenter eventCenter = new EventCenter(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG, 0L);
            EventBus.getDefault().post(eventCenter);
        }
        EffectManager.getInstance().quit();
        ImUtils.logout();
        HttpHeartHelper.stopHeart();

        // Clears the static contact map so the next account does not start with the previous
        // user's contacts in memory.
        ContactCache.contactMap.clear();

        FastMatchManager.getInstance().reset();

        // Releases the chat database and then the service locator, the two objects initDatabases
        // creates in that order.
        ChatDbFactory.release();

        ServiceLocator.release();

        ChametADManage.INSTANCE.logout();

        // Clears the whole sp_fastmatch preference file, not just selected keys.
        SPUtils.getInstance("sp_fastmatch").clear();

        User.get().logout();
        ZegoEngine.getInstance().release(true);

        // Opens the login screen only when an activity is on top and it is not already
        // LoginNewActivity, so repeated teardowns do not stack login screens; NEW_TASK together
        // with CLEAR_TASK finishes the other activities in that task.
        if(ActivityUtils.getTopActivity()!=null&&!(ActivityUtils.getTopActivity() instanceof LoginNewActivity)) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), LoginNewActivity.class);
            intent.putExtra("KEY_LOGIN_OUT_BY_OTHER", isOnline);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ActivityUtils.getTopActivity().startActivity(intent);
        }

        releaseManagers();

        // The rooted-device check runs only when the MetaDataHelper switch is on. The event is
        // posted sticky, so a subscriber that registers after this post still receives the reason.
        if(MetaDataHelper.isEnabled(MainApplication.this)){
            if(DeviceUtils.isDeviceRooted()){
                EventBus.getDefault().postSticky(new EventCenter(EventConstant.KICK_OUT_REASON, R.string.logout_root));
            }
        }

        GoogleLoginManage.INSTANCE.clearGoogleLoginInfo(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Saves the new system language from the changed configuration, then lets MultiLanguage
        // reapply the app locale to the application context.
        LanguageUtil.saveSystemCurrentLanguage(getApplicationContext(), newConfig);
        MultiLanguage.onConfigurationChanged(getApplicationContext());
    }



    @Override
    public void onCreate() {
        super.onCreate();
        // Applies the app locale to the Application's own resources before any startup step reads
        // strings; initAnalytics reads app_name_main, for example.
        MultiLanguage.setApplicationLanguage(this);

        // Everything in this block runs only in the main process. Because EventBus registration
        // happens here, only the main process handles NIM_LOGIN, KILL_PROCESS and EventPoster
        // events.
        if (SystemUtil.isMainProcess(this)) {
            if (AppEnvironment.disableLog) {
                LogUtils.getConfig().setLogSwitch(false);
            }

            // Crash reporting is set up first, so failures in the later startup steps can be
            // reported.
            initFirebase();
            initAnalytics();
            reportRootFileStatus();

            CMLogReportHelper.getInstance().initReportHelper();
            unzipResourcesInBackground();

            Branch.getAutoInstance(this);

            initLibraries();

            initRxHttp();

            // Releases ConfigManager state at startup; the same call runs during session teardown.
            releaseManagers();


                // initDatabases reports failures instead of throwing, so startup continues even
                // without a database.
                initDatabases();

            initDispatcher();

            registerLifecycleCallbacks();


            EventBus.getDefault().register(this);
            initCaches();

            initFacebook();


            registerNetworkListener();

            initAntiFraud();


            AppTracker.getInstance().init(this);
            BaseApplication.ignoredClasses = IgnoredClasses.INSTANCE;

            // FocusChecker runs its check once per main-process start.
            FocusChecker.INSTANCE.check();

            initAppLovin();

            // Calling getInstance here creates the video engine singleton during startup.
            ZegoEngine.getInstance();
        }

        // IM init, the Glide registrations and DDLManager run in every process, including non-main
        // ones.
        ImUtils.init();


        initGlide();

        DDLManager.getInstance().init(this);

    }

    /**
     * Hostname verifier for the OkHttp client; it defers to the platform's default
     * HttpsURLConnection verifier for each host and session.
     */
    public static boolean isHostnameVerified(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * unzipResourcesInBackground calls this on an io thread.
     */
    public static void unzipResources() {
        ByteResourceUnzipTask resourceUnzipTask = new ByteResourceUnzipTask();
        resourceUnzipTask.execute();
    }

    /**
     * RxHttp result decoder: each response string goes through BytesCodec.decode. If decoding
     * throws, the exception is logged at debug level and the raw string is returned unchanged.
     */
    public static String decodeResponse(String s) {
        try {
            s = BytesCodec.decode(s);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        return s;
    }

    /**
     * Runs for every request RxHttp assembles. It adds the fixed client fields, with ctype always
     * "2" and the OS version prefixed as "Android ".
     */
    public static void addCommonParams(Param httpParams) {
        httpParams.add("cversion", DeviceInfoUtil.getVersionCode(BaseApplication.getInstance())).add("ctype", "2")
                .add("systemRealLanguage", LanguageUtil.getSystemLocalLanguage())
                .add("language", LanguageUtil.getLanguage())
                .add("apptype", PageBaskInfo.getAppType())
                .add("channel", PageBaskInfo.getChannelCode())
                .add("curDomain", AppEnvironment.getCurrentDomain())
                .add("display", Build.DISPLAY)
                .add("androidSystemVersion", "Android " + Build.VERSION.RELEASE)
                .add("device", Build.MODEL);

        // userid and appsign are added only for a logged-in user (id not -1) when the request has
        // not set userid itself. For example, user 1234 gets userid=1234 and appsign =
        // MD5SessionKey("1234", sessionKey). A request that already carries userid keeps it and
        // gets no appsign.
        Object userId = SignUtil.getParamMap(httpParams).get("userid");
        long userId2 = User.get().getUserId();
        if (userId2 != -1 && userId == null) {
            httpParams.add("userid", userId2);
            httpParams.add("appsign", SecurityUtil.MD5SessionKey(String.valueOf(userId2), User.get().getSessionKey()));
        }
    }

    public static void loginIm() {
        ImUtils.login();
    }

    public static void handleRequestError(Throwable throwable) {
        // As the global RxJava error handler, this receives undeliverable errors wrapped in an
        // exception, so the original failure is the cause. An UnknownHostException cause triggers
        // a connectivity re-check; any other error gets no action here.
        if (throwable.getCause() instanceof UnknownHostException) {
            NetWorkUtil.isNetWorkOn();
        }
    }

    public static void initRefreshLayout(Context context, RefreshLayout layout) {
        // Disables automatic load-more at the end of a list for every SmartRefreshLayout, so more
        // items load only through a pull.
        layout.setEnableAutoLoadMore(false);
    }

    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Sets the header's primary colour and a white accent on the layout before the custom
        // header view is returned.
        layout.setPrimaryColorsId(R.color.color_9B44FD, android.R.color.white);
        return new CustomHeaderView(context);
    }

    public static RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
        // A finish duration of 0 hides the footer as soon as loading ends.
        return new ClassicsFooter(context).setFinishDuration(0);
    }

    /**
     * Crashlytics collection is enabled for everyone. User id, sex and version code are attached
     * only when a logged-in user with id > 0 exists, and the name only when profile data is
     * present. Any exception is logged and startup continues.
     */
    public static void initFirebase() {
        try {
            FirebaseApp.initializeApp(BaseApplication.getInstance());
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
            if (User.get() != null && User.get().getUserId() > 0) {
                FirebaseCrashlytics.getInstance().setUserId("" + User.get().getUserId());
                FirebaseCrashlytics.getInstance().setCustomKey("sex", "" + User.get().getSex());
                FirebaseCrashlytics.getInstance().setCustomKey("versionCode", "" +
                        DeviceInfoUtil.getVersionCode(BaseApplication.getInstance()));
                if (User.get().getMe() != null) {
                    FirebaseCrashlytics.getInstance().setCustomKey("name", User.get().getMe().getName());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
        }
    }
    /**
     * ChatDbFactory must initialise before ServiceLocator. If it throws, ServiceLocator.init is
     * skipped, and the error is reported under the tag initDb.
     */
    public final void initDatabases() {
        try {
            ChatDbFactory.init();
            ServiceLocator.init();
        } catch (Exception e) {
            AnalyticsLog.INSTANCE.reportDbInitError("initDb", e.toString());
        }
    }

    public final void initFacebook() {
        // sdkInitialize runs before activateApp logs the app activation. Debug output and
        // APP_EVENTS logging are switched on afterwards.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    public final void initGlide() {
        // Adds PAG animation loading to Glide. InputStreamToFileDecoder first turns an InputStream
        // into a File; the File then decodes to a PAGFile or transcodes to a PAGFileDrawable.
        // append places these decoders after Glide's existing ones for the same types.
        Glide.get(this).getRegistry()
                .append(File.class, PAGFile.class, new PAGFileDecoder())
                .register(File.class, PAGFile.class, new PAGFileTranscoder())
                .register(File.class, PAGFileDrawable.class, new PAGFileDrawableTranscoder())
                .append(InputStream.class, File.class, new InputStreamToFileDecoder(this));
    }

    public final void registerLifecycleCallbacks() {
        lifecycleCallbacks = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void initAnalytics() {

        // Report URLs and log output are configured before init is called with the app name and
        // version name.
        EChatAnalyticsUtil.setReportLogUrl(AppEnvironment.reportLogUrl);
        EChatAnalyticsUtil.setReportDeviceUrl(AppEnvironment.reportDeviceUrl);
        EChatAnalyticsUtil.setLogEnabled(true);
        EChatAnalyticsUtil.init(this, this.getString(R.string.app_name_main), DeviceInfoUtil.getVersionName(this));
    }


    public final void registerNetworkListener() {
        // Turns network status callbacks into EventBus posts of EventNetWorkState: false on
        // disconnect, true on any connection type.
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {
                EventBus.getDefault().post(new EventNetWorkState(false));
            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                EventBus.getDefault().post(new EventNetWorkState(true));
            }
        });
    }

    public final void initLibraries() {
        long startTime = System.currentTimeMillis();
        RouterHelper.init(this);
    }

    public void initRxHttp() {
        // Builds the RxHttp stack: the shared OkHttp client, debug off, decodeResponse on every
        // result and addCommonParams on every request. The RxJava error handler is installed next,
        // and ApiInitializer runs only when the MetaDataHelper switch is on.
        RxHttpPlugins.init(createHttpClient())
                .setDebug(false, false, 2)
                .setResultDecoder(MainApplication::decodeResponse)
                .setOnParamAssembly(MainApplication::addCommonParams);

        initErrorHandler();

        if (MetaDataHelper.isEnabled(this)) {
            ApiInitializer.init(AppEnvironment.getCurrentDomain());
        }
    }

    public final void initAntiFraud() {
        // Starts the SmAntiFraud SDK for the xjp area over HTTPS, with cloud config off and bssid,
        // ssid and wifiip left out of collection. The device id is stored twice: from the server
        // callback and again 3 seconds after start.
        fraudStartTime = System.currentTimeMillis();
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setArea("xjp");
        option.setUsingHttps(true);
        option.setOrganization("YOUR_SHUMEI_ORGANIZATION");
        option.setAppId("YOUR_SHUMEI_APP_ID");

        option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjAwNTE5MDk1ODExWhcNNDAwNTE0MDk1ODExWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCQ4XJVu4orVRTuTSf0h5Bue0Gmon8CU8i3NT8r0PeYq1VnBjLy2wLUowmWQZzERWSg+UQE8ldUbJ5nQSzEzBPs29u5ZsN2FrlQV+BHDHQZvc9dDLCoxXn5r9m378HjpgzeqR2buMe1xRUM1eAWOCma1PUpZbxpQIHKtayoCvZaEQNXm3lxr77L4lb+W0F0/MQ2yETDrMJ/0WSFNl/+TXLaNpvOgyVak0END0j8soIu0mfVXTq/vsQzdpy6bhNR8raNmOdlzYOweOKBt65Bh78yYxaY/csmlQTf5GQrLJES3rNIza/RZ5e9f5Ghz94z9x8T2OnaVdhre66H1AIsqcY/AgMBAAGjUDBOMB0GA1UdDgQWBBS5DoIcM+00yN2z3Ypyt4KFCKPGrDAfBgNVHSMEGDAWgBS5DoIcM+00yN2z3Ypyt4KFCKPGrDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQBJGrb3VynsiB16s0KEbhWiD83EsDcNyv4zHZTAzYv6yOpugiw/z30HDhNAisoYLuniRTWDbv6TMPS/N7T1YaWcamxkH3RufXbADKT/+uaOLDAKmBlGW95PeK//5ISf4Ya1KV6U5oaYgcQQ3kRMB8S8TcpNBdFkKBF/tMi5GCIieXxBTuGndd5lZuzPFngoHxRLJ6kfkZXPfMaoIqGF1O5zMfdUh55hhBEiwMTWCgjYqtK0G6qLkNrydyuu3NnGB9nLKdiH99AYB1qSRKv82pAHOEC6XXl+9dSdQqzCmzx0wGnYfa6xpwy5pz6sETWbd0EaDiG66t0M5QCne7FdjBfN");
        option.setCloudConf(false);
        Set<String> collectionSwitchSet = new HashSet<>();
        collectionSwitchSet.add("bssid");
        collectionSwitchSet.add("ssid");
        collectionSwitchSet.add("wifiip");
        option.setNotCollect(collectionSwitchSet);

        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            @Override
            public void onSuccess(String deviceId) {
                // Ignores the callback argument and reads SmAntiFraud.getDeviceId() instead,
                // keeping it in ShuMeiUtils and in default SharedPreferences under deviceId;
                // onError does nothing.
                deviceId = SmAntiFraud.getDeviceId();
                ShuMeiUtils.INSTANCE.setSmDeviceId(deviceId);

                SPUtils.getInstance().put("deviceId", deviceId);
            }

            @Override
            public void onError(int errCode) {
            }

        });
        SmAntiFraud.create(this, option);

        // Read the device id again after 3 seconds and record how long it took to obtain it
        Flowable.timer(3, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long it) {
                        // Overwrites deviceId even when the id is still empty; the timing entry is
                        // written only for a non-empty id.
                        String deviceId1 = SmAntiFraud.getDeviceId();
                        ShuMeiUtils.INSTANCE.setSmDeviceId(deviceId1);

                        SPUtils.getInstance().put("deviceId", deviceId1);


                        if (!TextUtils.isEmpty(deviceId1)) {
                            // Elapsed time counts from fraudStartTime, so it includes the 3-second
                            // wait: a start at 10000 and a tick at 13015 give 3015. It is stored
                            // as "3015&1" for a valid id and "3015&0" otherwise.
                            setFraudElapsedTime(MainApplication.this, System.currentTimeMillis() - getFraudStartTime(MainApplication.this));

                            long timeRaw = getFraudElapsedTime(MainApplication.this);
                            boolean validId = isValidDeviceId(deviceId1);

                            SPUtils.getInstance().put("deviceId_timer", timeRaw + "&" + (validId ? 1 : 0));
                        }
                    }
                });
    }

    /**
     * These static accessors let the anonymous Consumer read and write this instance's timing
     * fields.
     */
    public static long getFraudStartTime(MainApplication mainApplication) {
        return mainApplication.fraudStartTime;
    }

    public static long getFraudElapsedTime(MainApplication mainApplication) {
        return mainApplication.fraudElapsedTime;
    }

    public static void setFraudElapsedTime(MainApplication mainApplication, long elapsedTime) {
        mainApplication.fraudElapsedTime = elapsedTime;
    }

    public final void initCaches() {
        // The SVGA parser gets the app context. An HTTP response cache of 134217728 bytes (128 ×
        // 1024 × 1024, 128 MiB) is installed under cacheDir/http; on IOException the stack trace
        // is printed and the app runs without it.
        SVGAParser.Companion.shareParser().init(this);
        File httpCacheDir = new File(getApplicationContext().getCacheDir(), "http");
        try {
            HttpResponseCache.install(httpCacheDir, 134217728);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Kills each process ActivityManager lists except the current one, then kills the current one
     * and calls System.exit(0). It returns without killing anything if the service is unavailable.
     */
    public final void killOtherProcesses() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;
        List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.pid != android.os.Process.myPid()) {
                int pid = info.pid;
                android.os.Process.killProcess(pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public final void initErrorHandler() {
        // Installs the handler only when none is set and RxJavaPlugins is not locked down;
        // setErrorHandler throws IllegalStateException after lockdown, and this check also keeps a
        // handler set elsewhere.
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(throwable -> {
                handleRequestError(throwable);
            });
        }
    }

    public final void initAppLovin() {
        // Initialises AppLovin with default settings; failures are printed and startup continues.
        try {
            AppLovinSdk.getInstance("YOUR_APPLOVIN_SDK_KEY",
                    new AppLovinSdkSettings(this), this).initializeSdk();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCode) {
        // NIM_LOGIN data must be a non-null Boolean. true logs out, then logs in again after 2000
        // ms; false logs in immediately.
        if (eventCode.getEventCode() == EventConstant.NIM_LOGIN) {
            boolean needChangeRid = (Boolean) eventCode.getData();
            Log.e("NIM", "判断是否融云先要退出再登陆");
            if (needChangeRid) {
                ImUtils.logout();
                // Completable.delay runs on RxJava's computation scheduler, so loginIm runs off
                // the main thread.
                Completable.complete().delay(2000, TimeUnit.MILLISECONDS)
                        .subscribe(() -> {
                            loginIm();
                        });

            } else {
                ImUtils.login();
            }
        } else if (eventCode.getEventCode() == EventConstant.KILL_PROCESS) {
            long curr = System.currentTimeMillis();
            // Ignore repeated kick events within 5 seconds
            if ((curr - lastKickTime) / 1000 < 5 && lastKickTime > 0) {
                return;
            }
            lastKickTime = curr;
            // Session teardown runs before the processes are killed, so logout, cache clearing and
            // the login redirect happen first.
            onDebugModeChanged(false);
            killOtherProcesses();
        }
    }

    public final void unzipResourcesInBackground() {
        try {
            // Completable.complete() completes at once on an io thread, so unzipResources runs
            // there. The try/catch covers only subscribing; an exception thrown inside the task
            // goes to RxJavaPlugins' error handler.
            Completable.complete().subscribeOn(Schedulers.io())
                    .subscribe(MainApplication::unzipResources);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initDispatcher() {
        // Each message the dispatcher hands over becomes a delayed notification, carrying the
        // sender's UserInfo, name and text.
        DispatcherUtils.getInstance().setListener(MainApplication::scheduleChatNotification);
    }

    public final void reportRootFileStatus() {
        // Reports the result of AppPathUtils.checkExternalRootFile to analytics once per
        // main-process start.
        AnalyticsLog.reportExternalRootFileStatus(AppPathUtils.checkExternalRootFile());
    }

    public final void releaseManagers() {
        // Called both during onCreate and at the end of session teardown.
        ConfigManager.getInstance().release();
    }


    /**
     * Code 1 opens the user profile; code 2 asks for the fast-live entrance (Wait).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPoster eventPoster) {
        if (eventPoster.getCode() == 1) {
            // Opens the profile of the currently logged-in user, passing its id and sex.
            UserProfileNavigator.openUserProfile(User.get().getUserId(), User.get().getSex());
        } else if (eventPoster.getCode() == 2) {
            FastLiveButton.Companion.requestEntrance(FastLiveButton.EntranceType.Wait);
        }
    }

    public final OkHttpClient createHttpClient() {
        // SessionKeyInterceptor runs before DomainReplaceInterceptor because application
        // interceptors run in the order they are added. Read, write and connect timeouts are 20 s
        // each, failed connections are retried, and hostnames are checked by isHostnameVerified.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new SessionKeyInterceptor())
                .addInterceptor(new DomainReplaceInterceptor())
                .retryOnConnectionFailure(true)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)//设置超时
                .hostnameVerifier(MainApplication::isHostnameVerified);

        return builder.build();
    }



}

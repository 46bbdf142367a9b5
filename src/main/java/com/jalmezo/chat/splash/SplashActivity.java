/*
 * Launch screen that decides where the app goes on start. onCreate picks the splash mechanism by
 * API level, records deep-link targets in SystemHelper or preferences, and finishes early when
 * launched onto an existing task. Otherwise it resets startup config and requests the default
 * navigation. fetchDefaultNav leads to applyDefaultNav or onDefaultNavError, and both end in
 * navigateNext, which opens home with any pending notification or deep-link payload when logged
 * in, or the login screen otherwise, and then finishes. fcmMessage and deepLinkMessage are filled
 * during onCreate and read later by navigateNext.
 */
package com.jalmezo.chat.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProviders;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.download.RendererDownloadHelper;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.login.LoginNewActivity;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.DefaultNavEntity;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventFcm;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.login.SessionKeyManage;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.nim.NotificationUtils;
import com.jalmezo.nim.R;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseAppActivity {
    public SplashViewModel viewModel;
    /**
     * Taken from the "key_fcm_data" extra in handleFcmIntent; navigateNext gives it priority over
     * the anchor and the deep-link message.
     */
    public FcmMessageEntity fcmMessage;
    /**
     * Only the open-page deep-link case fills this, with the app link and optional fragment.
     */
    public FcmMessageEntity deepLinkMessage;

    public static final String activityTag = "SplashActivity";

    public ShapeBgView shapeBackground;

    /**
     * Stays null on API 31 and 32, where a theme is set instead of installing the compat splash
     * screen.
     */
    public SplashScreen splashScreen = null;
    public ImageView splashImage;


    /**
     * True only for SDK 31 and 32; 30 and below and 33 and above all take the compat splash path.
     */
    public boolean isAndroid12Plus;

    //默认跳转
    public static int getDefaultNav() {
        // Falls back to 2 when nothing is stored; applyDefaultNav writes this key from the server
        // response.
        return (int) SPUtils.get(BaseApplication.getInstance(), "default_nav", 2);
    }

    private void startRendererDownload() {
        RendererDownloadHelper.getInstance().initCertificate();
    }

    public SplashActivity() {
        super();

        if (android.os.Build.VERSION.SDK_INT == 31
                || android.os.Build.VERSION.SDK_INT == 32) {
            isAndroid12Plus = true;
        } else {
            isAndroid12Plus = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lightStatusBar = false;
        immersiveStatusBar = false;
        fullScreenWindow = true;

        // The theme or the compat splash must be in place before super.onCreate, which is why this
        // branch comes first.
        if(isAndroid12Plus){
            setTheme(R.style.Base_Theme_Chat_Version_S);
        }
        else{
            Log.e("SplashActivity","SplashScreen");
            splashScreen = SplashScreen.Companion.installSplashScreen(this);
        }
        super.onCreate(savedInstanceState);
        Log.e("devlog","SplashActivity");
        if(!isAndroid12Plus){
            if (splashScreen != null) {
                // shouldKeepOnScreen always returns true, so the compat splash stays visible until
                // this activity is replaced or finished.
                splashScreen.setKeepOnScreenCondition(SplashActivity::shouldKeepOnScreen);
            }
        }


        Intent rawIntent = getIntent();
        if (rawIntent != null) {
            // Deep links are parsed before the task-root check, so their targets are recorded even
            // when the activity finishes right after.
            handleDeepLink(rawIntent.getData());
        }

        // 已有任务栈时从图标启动，直接结束
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        viewModel = ViewModelProviders.of(this).get(SplashViewModel.class);

        setContentView(R.layout.activitiy_splash_layout);
        splashImage=findViewById(R.id.splashImage);

        shapeBackground = findViewById(R.id.shapeBackground);
        // Clears every posted notification on each cold launch through this screen.
        NotificationUtils.cancelAll(BaseApplication.getInstance());

        fcmMessage = null;
        // 处理FCM 启动来的消息
        if (handleFcmIntent()) return;

        // 初始化首页配置数据
        refreshStartupData();

        AppsFlyerHelper.getInstance().initTracking();
        com.blankj.utilcode.util.SPUtils.getInstance().put("live_first_open_app", "1");

        startRendererDownload();
    }

    public void refreshStartupData() {
        if(isUserLoggedIn()){
            // The session key is refreshed ahead of time only for a logged-in user; the callback
            // just returns Unit.
            SessionKeyManage.INSTANCE.preRefreshSessionKey(() -> unitResult());
        }
        LiveConfig.getInstance().reset();

        // Starts navigation with no anchor; for a logged-out user this goes straight to login.
        fetchDefaultNav(null);
        HttpCommonWrapper.judgeLowPhone();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes and clears the stored subscription, if there is one.
        if (defaultNavDisposable != null) {
            defaultNavDisposable.dispose();
            defaultNavDisposable = null;
        }
    }
    public Disposable defaultNavDisposable;


    /**
     * 处理从FCM启动来的数据
     */
    public final boolean handleFcmIntent() {
        // For a notification tap, logs the click with the first-open flag; an empty stored value
        // is reported as "0".
        Intent startIntent = getIntent();
        if (startIntent != null) {
            fcmMessage = (FcmMessageEntity) startIntent.getSerializableExtra("key_fcm_data");
            if (fcmMessage != null) {
                Log.d(activityTag, "fcm_click_splash content=" + fcmMessage.getContent());
                // 上报日志
                String isFirstOpen = (String) SPUtils.get(this, "live_first_open_app", "0");
                AnalyticsLog.INSTANCE.reportFcmClick(fcmMessage, TextUtils.isEmpty(isFirstOpen) ? "0" : isFirstOpen);
            }
        }

        // When the app is already running, the message is handed to the existing task over
        // EventBus and this activity finishes. It also finishes when there is no message.
        if (!isTaskRoot()) {

            if (fcmMessage != null)
                EventBus.getDefault().post(new EventFcm(fcmMessage)); // 不是栈底，把数据post出去

            finish();
            return true;
        }

        return false;
    }


    public final void handleDeepLink(Uri data) {
        // Accepts only links whose host is "app.example" and whose path is not empty; anything
        // else is ignored.
        if (data == null) return;

        String host = data.getHost();
        String path = data.getPath();

        if (TextUtils.isEmpty(host)) return;

        if (!TextUtils.equals(host, "app.example")) {
            return;
        }
        if (TextUtils.isEmpty(path)) return;

        switch (path) {
            case "/live":
            case "/popular":
            case "/game":
            case "/multi":
                SystemHelper.getInstance().liveDeepLinkTabKey = getString(R.string.label_popular);
                break;
            case "/discover":
                SystemHelper.getInstance().liveDeepLinkTabKey = getString(R.string.label_discover);
                break;
            case "/party":
                SystemHelper.getInstance().setPartyDeepLinkTabIndex(1);
                break;
            case "/userHomePage":
                // Needs a logged-in user and a numeric id; for example "abc" makes parseLong fail
                // and the case ends. If home is already open, the profile opens now and the stored
                // id is reset to 0; otherwise the id is stored for later.
                String userId = data.getQueryParameter("id");
                if (!TextUtils.isEmpty(userId)) {
                    if (isUserLoggedIn()) {
                        long uid;
                        try {
                            uid = Long.parseLong(userId);
                        } catch (NumberFormatException e) {
                            break;
                        }
                        if (ActivityUtils.isActivityExistsInStack(HomeTabActivity.class)) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("key_userid", uid);
                            ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation(this);
                            SystemHelper.getInstance().setSchemeUserId(0);
                        } else {
                            SystemHelper.getInstance().setSchemeUserId(uid);
                        }
                    }
                }
                break;

            case "/gemgalaFlowUser":
                String flowUserId = data.getQueryParameter("flowUserId");
                SPUtils.put(Utils.getApp(), "/gemgalaFlowUser", flowUserId);
                break;
            case "/openChametPage":
                String appLink = data.getQueryParameter("appLink");
                // The URI fragment is appended back, so an app link "x" with fragment "42" becomes
                // "x#42". When not the task root, the message is posted and the activity finishes;
                // otherwise navigateNext passes it on.
                String linkId = data.getFragment();
                if (!TextUtils.isEmpty(appLink)) {
                    deepLinkMessage = new FcmMessageEntity();
                    // 带上 linkId
                    if (TextUtils.isEmpty(linkId)) {
                        deepLinkMessage.setAppLink(appLink);
                    } else {
                        deepLinkMessage.setAppLink(appLink + "#" + linkId);
                    }
                    if (!isTaskRoot()) {
                        EventBus.getDefault().post(new EventFcm(deepLinkMessage));
                        finish();
                    }
                }
                break;
            default:
                break;
        }

        // Runs after the switch for any path containing "/activity", for example "/activity/123",
        // whatever the switch did.
        if(path.contains("/activity")){
            SystemHelper.getInstance().setActivityPath(path);
        }
    }
    public static Unit unitResult(){
        return Unit.INSTANCE;
    }

    // 用户ID、登录token和sessionKey都有效才算已登录
    public final boolean isUserLoggedIn() {
        return User.get().getUserId() > 0L && !TextUtils.isEmpty(User.get().getLoginToken())
                && !TextUtils.isEmpty(User.get().getSessionKey());
    }

    //检测用户登录态，跳转不同页面
    public final void navigateNext(String achor) {
        // The payload follows a fixed priority, notification message first, then the ads anchor,
        // then the deep-link message, so only one extra is attached. Both branches finish the
        // splash.
        if (isUserLoggedIn()) {
            EventBus.getDefault().post(new EventCenter<>(EventConstant.NIM_LOGIN, true));
            HttpCommonWrapper.getMeInfo().subscribe();
            Intent intent = new Intent(SplashActivity.this, HomeTabActivity.class);
            if (fcmMessage != null) {
                intent.putExtra("key_fcm_data", new EventFcm(fcmMessage));
            } else if (achor != null) {
                intent.putExtra("KEY_ADS", achor);
            } else if (deepLinkMessage != null) {
                intent.putExtra("key_fcm_data", new EventFcm(deepLinkMessage));
            }

            startActivity(intent);
            overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(SplashActivity.this, LoginNewActivity.class));
            overridePendingTransition(0, R.anim.dialog_out);
        }
        finish();
    }

    public static boolean shouldKeepOnScreen() {
        return true;
    }

    /** 保存默认导航、开通直播间和独立包展示标识，并跳转 */
    public final void applyDefaultNav(String achor, DefaultNavEntity defaultNavEntity) {
        SPUtils.put(this, "default_nav", defaultNavEntity.getDefaultNav());
        SPUtils.put(Utils.getApp(), "openLiveRoom", defaultNavEntity.getOpenLiveRoom());
        SystemHelper.getInstance().showStandaloneBlockFlag = defaultNavEntity.showStandaloneBlockFlag;
        navigateNext(achor);
    }

    /** 默认导航请求失败时直接跳转 */
    public final void onDefaultNavError(String achor, ErrorInfo errorInfo) {
        navigateNext(achor);
    }

    public void fetchDefaultNav(String achor) {
        // RxLife ties the request to this activity's lifecycle and delivers results on the main
        // thread. A logged-out user navigates at once with a null anchor, whatever anchor was
        // given.
        if (isUserLoggedIn()) {
            HttpCommonWrapper.defaultNav()
                    .as(RxLife.asOnMain(this))
                    .subscribe(
                            data -> applyDefaultNav(achor, data),
                            (OnError) error -> onDefaultNavError(achor, error)
                    );
        } else {
            navigateNext(null);
        }
    }
}

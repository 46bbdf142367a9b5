/*
 * Drives the NIM messaging client through static calls that share static state. init sets SDK and
 * push options, and in the main process only it watches online status: it counts reconnects, logs
 * an analytics event on the third count, and on a kick-out notifies the app worker and posts a
 * message chosen by getKickOutReason. login signs in with User's account and token and then
 * enables push through loginMixPush, while loginInfo returns the same credentials or null.
 * observeReceiveMessage passes incoming batches in order to Dispatcher on one worker thread.
 * uploadNimLog sends SDK logs with a device summary and clears the local log cache after code 200.
 */
package com.jalmezo.nim;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsBridge;
import com.solvotix.fxloglib.core.FxLog;
import com.netease.nimlib.c_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.misc.DirCacheFileType;
import com.netease.nimlib.sdk.misc.MiscService;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.jalmezo.commonmodule.analytics.EventLogger;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.config.NimConfig;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.nim.dispatcher.Dispatcher;

import io.rong.imlib.RongIMClient;

import lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NIMManager {
    /**
     * Goes up on each CONNECTING status and resets to 0 on LOGINED or a kick-out. For example,
     * CONNECTING three times without a login reaches 3 and fires the analytics event once. A
     * fourth makes it 4, and nothing more fires until a reset.
     */
    public static int reConnectCount = 0;

    /**
     * Set when uploadNimLog starts and cleared in its result callback, so only one upload is in
     * flight at a time.
     */
    public static boolean isLogUploading = false;
    /**
     * Holds the last status delivered to the observer and stays INVALID until the first event.
     */
    public static StatusCode nimCode = StatusCode.INVALID;


    /**
     * A single worker thread runs message batches in submission order, so Dispatcher sees messages
     * in the order they were delivered.
     */
    public static ExecutorService mSingleExecutor = Executors.newSingleThreadExecutor();

    public static void init() {
        SDKOptions options = new SDKOptions();
        boolean isDebug = NimConfig.isDebug;
        options.appKey = "YOUR_NIM_APP_KEY";

        LogUtils.d("init appKey=" + options.appKey);

        MixPushConfig mixPushConfig = new MixPushConfig();

        mixPushConfig.fcmCertificateName = "chamet";

        options.mixPushConfig = mixPushConfig;

        // Passes null where the SDK takes login info for auto-login, so signing in is left to
        // login().
        NIMClient.init(Utils.getApp(), null, options);

        c_2.d(true);

        // The observer is registered only in the main process, so kick-out handling and the
        // analytics event run once rather than once for each app process.
        if (NIMUtil.isMainProcess(Utils.getApp())) {
            c_2.a(AuthServiceObserver.class).observeOnlineStatus(new Observer<StatusCode>() {
                @Override
                public void onEvent(StatusCode code) {
                    LogUtils.d("StatusCode code=" + code.getValue());
                    FxLog.logE("NIM", "StatusCode", "code="+code.getValue());

                    nimCode = code;

                    if (code == StatusCode.CONNECTING) {
                        reConnectCount++;
                    } else if (code == StatusCode.LOGINED) {
                        reConnectCount = 0;
                    }

                    // Equality means the event fires only when the count passes 3, not on every
                    // later reconnect.
                    if (reConnectCount == 3) {
                        //当前界面是否在前台
                        if (UtilsBridge.isAppForeground()) {
                            EventLogger eventLogger = EventLogger.getInstance();
                            Bundle bundle = eventLogger.createBundle();
                            // Logged only while the app is in the foreground. A background third
                            // reconnect logs nothing and, with the count already at 3, is not
                            // retried.
                            eventLogger.analytics.logEvent("event_yxfailed_link", bundle);
                        }
                    }

                    //被踢下线
                    if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
                        // A kick-out also resets the reconnect count, so counting starts fresh
                        // after the next login.
                        FxLog.logE("NIM", "StatusCode", "code="+code.getValue()+" kickout");
                        reConnectCount = 0;
                        BaseApplication.aWorker.onKickOut();
                        // The event carries a string resource id picked by getKickOutReason, not
                        // the raw status code.
                        EventDispatcher.getDefault().post(new EventCenter(EventConstant.KICK_OUT_REASON, getKickOutReason(code)));

                    }
                }
            }, true);

        }

    }

    /**
     * Reads the credentials straight from User with no empty check, unlike loginInfo.
     */
    public static void login() {
        LogUtils.d("getYxaccount =" + User.get().getYxaccount());
        LogUtils.d("token =" + maskToken(User.get().getYxtoken()));
        c_2.a(AuthService.class).login(new LoginInfo(User.get().getYxaccount(), User.get().getYxtoken()))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {

                        LogUtils.d("login onSuccess param = " + param.getAccount() + "  appkey = " + param.getAppKey() + " token = " + maskToken(param.getToken()));
                        FxLog.logE("NIM", "login onSuccess", " param = " + param.getAccount() + "  appkey = " + param.getAppKey() + " token = " + maskToken(param.getToken()));
                        // Push is enabled only after a successful login. A failed or thrown login
                        // leaves push untouched.
                        loginMixPush();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.d("login onFailed code = " + code);
                        FxLog.logE("NIM", "login onFailed", "code="+code+" account="+User.get().getYxaccount()+" token="+maskToken(User.get().getYxtoken()));
                        // Only these two failure codes post the sticky NIM_LOGIN event, so later
                        // subscribers still receive it. Other codes are only logged.
                        if (code == 408 || code == 415) {
                            EventDispatcher.getDefault().postSticky(new EventCenter(EventConstant.NIM_LOGIN, true));
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.d("login onException exception = " + exception.toString());
                        FxLog.logE("NIM", "login onException", "exception ="+exception.toString());
                    }
                });
    }

  /**
   * Returns null when the account or token is empty or the user id is zero or negative. Otherwise
   * it returns a LoginInfo built from the same fields login() uses.
   */
  public static LoginInfo loginInfo() {
    String account = User.get().getYxaccount();
    String token =  User.get().getYxtoken();
    if (TextUtils.isEmpty(account) || TextUtils.isEmpty(token) || User.get().getUserId() <= 0) {
      LogUtils.d("不开启自动登录信息");
      return null;
    }
    LogUtils.d("开启自动登录信息 account=" + account + " token=" + maskToken(token));
    return new LoginInfo(account, token);
  }

    // Keeps login tokens out of log output.
    private static String maskToken(String token) {
        // Any non-empty token logs as "***", and a null or empty token logs as an empty string.
        return TextUtils.isEmpty(token) ? "" : "***";
    }


  public static void loginMixPush() {
        LogUtils.d("MixPushService  loginMixPush =");
        c_2.d(true);
        c_2.a(MixPushService.class).enable(true).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LogUtils.d("MixPushService  success =");
                FxLog.logE("NIM", "loginMixPush onSuccess ", "");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("MixPushService  onFailed  code = " + code);
                FxLog.logE("NIM", "loginMixPush onFailed", "code="+code);
            }

            @Override
            public void onException(Throwable throwable) {
                LogUtils.d("MixPushService  onException =");
                FxLog.logE("NIM", "loginMixPush onException", "exception ="+throwable.toString());
            }
        });
    }


    public static void logout() {
        c_2.a(AuthService.class).logout();
    }

    public static void observeReceiveMessage() {
        Observer<List<IMMessage>> incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(final List<IMMessage> imMessages) {
                        // The SDK callback only queues the work, and the loop over the batch runs
                        // on mSingleExecutor.
                        mSingleExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                for (IMMessage imMessage : imMessages
                                ) {
                                    Dispatcher.getInstance().dispatcher(imMessage, true);
                                }
                            }
                        });

                    }
                };
        // Registers the observer; the same call with false would unregister it.
        c_2.a(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }


    public static void uploadNimLog() {
        if (isLogUploading) {
            return;
        }
        // Set before any work, so a second call made while this upload is pending returns at the
        // guard.
        isLogUploading = true;

        StringBuilder builder = new StringBuilder();
        String nl = "\n";
        builder.append("userId : ").append(User.get().getUserId()).append(nl);
        builder.append("sex : ").append(User.get().getSex()).append(nl);
        builder.append("厂商 : ").append(Build.MANUFACTURER).append(nl);
        builder.append("手机 : ").append(android.os.Build.MODEL).append(nl);
        builder.append("sdk : ").append(android.os.Build.VERSION.SDK_INT).append(nl);
        builder.append("versionName : ").append(AppUtils.getAppVersionName()).append(nl);
        builder.append("androidID : ").append(DeviceUtils.getAndroidID()).append(nl);
        try {
            builder.append("ip : ").append(NetworkUtils.getIPAddress(true)).append(nl);
            // Checks 4G, then 5G, then Wi-Fi, and uses the "other" label when none matches. The
            // try block means a failing network query drops only these lines and the upload still
            // goes ahead.
            builder.append("network : ").append(NetworkUtils.is4G() ? "4G" : NetworkUtils.is5G() ? "5G" : NetworkUtils.isWifiConnected() ? "WIFI" : "其他");
        } catch (Exception e) {
            e.printStackTrace();
        }

        c_2.a(MiscService.class)
                .getSdkLogUpload(true, "", builder.toString())
                .setCallback(new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, String result, Throwable exception) {
                        isLogUploading = false;
                        deleteNimLog(code);

                    }

                    @Override
                    public void onFailed(int code) {
                        // Sends failures through onResult so isLogUploading is cleared and
                        // deleteNimLog sees the failing code, which leaves the logs in place.
                        onResult(code, null, null);
                    }
                });
    }

    /**
     * Only a 200 result clears the LOG cache type. The clear callbacks are empty, so its outcome
     * is not acted on.
     */
    public static void deleteNimLog(int code) {
        if (code == 200) {
            List<DirCacheFileType> items = new ArrayList<>();
            DirCacheFileType type = DirCacheFileType.LOG;//清除日志
            items.add(type);
            c_2.a(MiscService.class).clearDirCache(items, 0, 0).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {

                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Takes Enum so that both NIM StatusCode values and the Rong client's ConnectionStatus can be
     * mapped. FORBIDDEN and PWD_ERROR get their own messages, and every other value, including
     * unknown ones, falls back to the kick-out label.
     */
    public static int getKickOutReason(Enum code) {
        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT
                || code == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            return R.string.label_nim_kickout;
        } else if (code == StatusCode.FORBIDDEN) {
            return R.string.label_nim_forbidden;
        } else if (code == StatusCode.PWD_ERROR) {
            return R.string.label_nim_pwd_error;
        } else {
            return R.string.label_nim_kickout;
        }
    }
}

/*
 * Foreground service that shows the sit-wait video preview as a system overlay window and removes
 * it when a call arrives or sit-waiting is closed. onCreate posts a foreground notification on
 * Android O and above, inflates the overlay and adds it through addFloatView. It then starts a
 * SitWaitController that uses this service as its SitWaitView and hooks up no-face detection from
 * a configured countdown length. Bus events drive the exit paths: code 300 and simultaneous-call
 * switches go through handleCallRequest, which ends sit-waiting and after one second removes the
 * overlay and opens VideoChatActivity. A close event ends and removes everything at once. The
 * static instance field points at the running service between onCreate and onDestroy.
 */
package com.jalmezo.videochat;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.dialogActivity.DialogSitWaitDisposeActicity;
import com.jalmezo.commonmodule.entity.SitWait;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;

import im.zego.zegoexpress.constants.ZegoViewMode;

import java.util.concurrent.TimeUnit;

import module.NoFaceCallback;
import module.NoFaceConsumer;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timer.RemindTickConsumer;

import canvas.VideoCanvas;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import effects.AutoSizeHelper;
import sitwait.SitWaitController;
import sitwait.SitWaitManager;
import sitwaitui.SitWaitView;
import com.jalmezo.commonmodule.manager.ConfigManager;
import common.Analytics;
import chathelper.VideoChatLogger;
import support.LogInfoHelper;
import beauty.BeautyEffectHelper;
import com.jalmezo.commonmodule.eventbus.EventConstant;

public class FloatVideoService extends Service implements SitWaitView {
    /**
     * Overlay root inflated in onCreate and attached by addFloatView. It is removed by the click
     * handler, onEventClose or handleCallRequest; WindowManager throws if a view that is not
     * attached is removed or updated.
     */
    public View floatView;
    public TextureView textureView;
    public SVGAImageView detectSvg;
    public FrameLayout bigVideoContainer, detectSvgContainer;
    /**
     * Reminder tick subscription from onStartCommand; it is replaced on each start with a positive
     * level and disposed in onDestroy.
     */
    public Disposable disposable;
    /**
     * Copied from the level extra on each onStartCommand; a positive value starts the reminder
     * timer.
     */
    public int level;
    /**
     * Copied from the remindTime extra, 120 when absent; it is passed to the reminder timer.
     */
    public long remindTime;
    /**
     * Created by startSitWaitManager and null until onCreate reaches that call.
     */
    public SitWaitController sitWaitManager;

    /**
     * The running no-face countdown, or null when none runs; it is kept so a new countdown or
     * onDestroy can cancel it.
     */
    public Disposable mNoFaceDisposable;

    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no service instance is
     * alive.
     */
    public static FloatVideoService instance;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        LogUtils.d(" revce eventAvInfo  = " + eventAvInfo.getCode());

        // Only code 300 is treated as an incoming call request; any other code is only logged.
        if (eventAvInfo.getCode() == 300) {
            handleCallRequest(eventAvInfo, false);
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Called by the controller for the local camera target. As a side effect it shows the video
     * container and fades it in from fully transparent over 500 ms.
     */
    @Override
    public VideoCanvas getLocalPreview() {
        bigVideoContainer.setVisibility(View.VISIBLE);
        // 视频开始渐变显示
        bigVideoContainer.setAlpha(0f);
        bigVideoContainer.animate().alpha(1f).setDuration(500).start();
        // The canvas draws into the overlay's TextureView in aspect-fill mode and is tagged with
        // the current user id.
        return new VideoCanvas(textureView, ZegoViewMode.ASPECT_FILL, User.get().getUserId());
    }

    @Override
    public VideoCanvas getRemotePreview(long id1) {
        return null;
    }

    public int waitState = -1;
    public AutoSizeHelper effectsView;

    @Override
    public void onCreate() {
        super.onCreate();

        ARouter.getInstance().inject(this);
        // On Android O and above the service is moved to the foreground with a bare notification
        // on a high-importance channel. Below O it stays a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("startForeground", "前台服务", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), "startForeground").build();
            startForeground(521, notification);
        }

        instance = this;

        EventBus.getDefault().m(this);

        //Note:add float view
        floatView = LayoutInflater.from(this).inflate(R.layout.float_sit_waiting, null, false);

        // Tapping the overlay removes it, stops the controller and stops the service.
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeView(v);
                sitWaitManager.stop();
                stopSelf();

                getDisplayMode();
                int defaultFlag = VideoChatActivity.DEFAULT_FLAG;
            }
        });

        bigVideoContainer = floatView.findViewById(R.id.big_video_view_container);
        detectSvgContainer = floatView.findViewById(R.id.detectSvgContainerFl);
        textureView = floatView.findViewById(R.id.textureView);
        detectSvg = floatView.findViewById(R.id.detectSvg);

        effectsView = new AutoSizeHelper(BaseApplication.c);

        // addFloatView and startSitWaitManager are overridable and run in this order, so a
        // subclass can change where the overlay sits and what starting does.
        addFloatView();

        startSitWaitManager();

        // Config key m2011 gives the countdown length in seconds as a string, default "10". A
        // value that is not an integer falls back to 10.
        String s = ConfigManager.getInstance().getString("m2011", "10");

        try {
            noFaceMaxSeconds = Integer.parseInt(s);
        } catch (Exception e) {
            noFaceMaxSeconds = 10;
        }

        // no-face detection is only hooked up when a countdown is configured
        if (noFaceMaxSeconds > 0) {
            // Registered on a static field of BeautyEffectHelper; onDestroy clears it so the
            // helper no longer holds this service.
            BeautyEffectHelper.noFaceCallback = new NoFaceCallback(this);
        }
    }

    /**
     * Zero or a negative value leaves no-face detection unhooked. Otherwise the countdown emits
     * noFaceMaxSeconds + 1 ticks.
     */
    public int noFaceMaxSeconds = 10;

    /**
     * Cancels any running countdown, then delivers one NoFaceConsumer call, built with argument 1,
     * on the main thread.
     */
    public static void triggerNoFace(FloatVideoService t) {
        t.cancelNoFaceCountdown();
        Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoFaceConsumer(t, 1));
    }

    /**
     * Restarts the countdown. intervalRange emits 0 through noFaceMaxSeconds, the first at once
     * and then one every 1000 ms, so the default 10 gives 11 values over 10 seconds. Each value
     * reaches NoFaceConsumer with argument 0 on the main thread. NoFaceFinallyAction runs when the
     * sequence completes, errors or is disposed.
     */
    public static void startNoFaceCountdown(FloatVideoService t) {
        t.cancelNoFaceCountdown();

        LogUtils.d("mNoFaceDisposable start");
        t.mNoFaceDisposable = Observable.intervalRange(0,
                t.noFaceMaxSeconds + 1,
                0,
                1000,
                TimeUnit.MILLISECONDS)
                .subscribeOn(pc.a_2.c)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new NoFaceConsumer(t, 0))
                .doFinally(new NoFaceFinallyAction(t))
                .subscribe();
    }

    /**
     * Safe to call repeatedly; nulling the field marks that no countdown is running.
     */
    public final void cancelNoFaceCountdown() {
        if (mNoFaceDisposable != null) {
            mNoFaceDisposable.dispose();
            mNoFaceDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().o(this);
        // The countdown, static instance and static callback are cleared so nothing outside the
        // service keeps reaching this destroyed instance.
        cancelNoFaceCountdown();
        instance = null;
        BeautyEffectHelper.noFaceCallback = null;

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A null intent skips the extras and the timer entirely and leaves level and remindTime as
     * they were.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            level = intent.getIntExtra("level", 0);
            remindTime = intent.getLongExtra("remindTime", 120l);

            LogUtils.d(" level = " + level + " remindTime = " + remindTime);

            // Only a positive level starts a timer. Any earlier timer is disposed first, so at
            // most one runs.
            if (level > 0) {
                if (disposable != null) {
                    disposable.dispose();
                }
                // The result replaces disposable so the next start or onDestroy can dispose it;
                // each tick goes to RemindTickConsumer.
                disposable = db.f_2.h(1, remindTime, 0, 1000, TimeUnit.MILLISECONDS)
                        .q(pc.a_2.c)
                        .j(AndroidSchedulers.mainThread())
                        .d(com.google.android.exoplayer2.drm.f_2.g)
                        .m(RemindTickConsumer.INSTANCE);
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    /**
     * Builds an EventAvInfo from the switch event's from, to and sid and handles it as a call with
     * isSimultaneous set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch simultaneousCallCalledSwitch) {
        EventAvInfo eventAvInfo = new EventAvInfo();
        eventAvInfo.setFromId(simultaneousCallCalledSwitch.getFrom());
        eventAvInfo.setToId(simultaneousCallCalledSwitch.getTo());
        eventAvInfo.setSid(simultaneousCallCalledSwitch.getSid());

        handleCallRequest(eventAvInfo, true);
    }

    /**
     * The controller is stopped, the server is told with code 2001 and the heartbeat is disposed
     * before the overlay is removed and the service stops. SitWaitManager state becomes 0,
     * compared with 2 while waiting and 3 after a call is taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClose(EventSitWaitingClose eventSitWaitingClose) {
        sitWaitManager.stop();

        stopSitWaiting(2001);

        NIMHeartManager.disposeSitWaitingHeart();

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeView(floatView);
        SitWaitManager.getInstance().state = 0;
        stopSelf();

        // Scheduled with a 1500 ms argument; only close reason 1 opens the sit-wait dispose
        // dialog, and the event is captured here so it is still read after stopSelf.
        mb.c_2.a.d(1500, TimeUnit.MILLISECONDS)
                .g(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (eventSitWaitingClose.getReason() == 1) {
                            DialogSitWaitDisposeActicity.launch(1);
                        }
                    }
                });
    }

    /**
     * Logs the end, zeroes the stored SIT_WAIT_TIME and sends the end request with the given code.
     * Callers pass 2001 on close and 1003 when a call arrives, and the response is ignored.
     */
    public final void stopSitWaiting(int code) {
        VideoChatLogger.log(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis())
                .setAnswerUid(User.get().getUserId())
                .setInfo("结束坐等")
                .setProcess("FloatVideoService stop waiting"));

        String id = String.valueOf(SitWaitManager.getInstance().getSitWait().getRoomid());
        SPUtils.getInstance().put("SIT_WAIT_TIME", 0);

        HttpCommonWrapper.endSitWaiting(id, code).subscribe();
    }

    /**
     * Each call builds a fresh controller; state 2 marks sit-waiting as active. The tag is created
     * only when the new controller has none, and the live parameter is set before start.
     */
    public void startSitWaitManager() {
        SitWaitManager.getInstance().state = 2;
        sitWaitManager = new SitWaitController();
        sitWaitManager.view = this;
        if (sitWaitManager.tag == null) {
            sitWaitManager.tag = sitWaitManager.createTag();
        }
        sitWaitManager.putParam("live", "1");
        sitWaitManager.start();
    }

    public void addFloatView() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window type depends on the API level: application overlay from O, older system
        // window types below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Position offsets are raw pixels, while width and height are converted from dp.
        layoutParams.x = 300;
        layoutParams.y = 150;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.width = SizeUtils.dp2px(100);
        layoutParams.height = SizeUtils.dp2px(180);
        // FLAG_NOT_FOCUSABLE lets key input go to whatever is behind the overlay, and FLAG_SECURE
        // blocks screenshots and screen recording of it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SECURE;
        windowManager.addView(floatView, layoutParams);
    }

    /**
     * Shrinks the overlay to 56×98 dp and pins it near the bottom-right using a top-left offset.
     * Example: on a 1080×2340 screen at 3x, with a 72 px status bar, x = 1080 − 168 − 36 = 876 and
     * y = 2340 − 294 − 72 − 387 = 1587.
     */
    public void updateFloatViewLayout() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        int width = AutoSizeUtils.dp2px(Utils.getApp(), 56);
        int height = AutoSizeUtils.dp2px(Utils.getApp(), 98);
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.x =
                ScreenUtils.getScreenSize(Utils.getApp())[0] - width - AutoSizeUtils.dp2px(Utils.getApp(), 12);
        layoutParams.y =
                ScreenUtils.getScreenSize(Utils.getApp())[1] - height - ScreenUtils.getStatusBarHeight()
                        - AutoSizeUtils.dp2px(Utils.getApp(), 129);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_SECURE;
        // updateViewLayout requires floatView to be attached already, so this only works between
        // addFloatView and removal.
        windowManager.updateViewLayout(floatView, layoutParams);
    }

    /**
     * Ends sit-waiting for an incoming call. It releases both push streams when a SitWait and a
     * controller exist, reports analytics, tells the server with code 1003, stops the heartbeat
     * and marks the event as source 1.
     */
    public final void handleCallRequest(EventAvInfo eventAvInfo, boolean isSimultaneous) {

        VideoChatLogger.log(LogInfoHelper.withDefaults(new VideoChatLogInfo().setTime(System.currentTimeMillis())
                .setCallUid(eventAvInfo.getFromId()))
                .setSessionID(eventAvInfo.getSid())
                .setInfo("坐等中收到视频聊请求，此刻正在小窗坐等")
                .setProcess("FloatVideoService sitwait rece req"));

        SitWait sitWait = SitWaitManager.getInstance().getSitWait();

        if (sitWait != null && sitWaitManager != null) {
            sitWaitManager.releasePush(sitWait.getPushRtmpUrl(), true);
            sitWaitManager.releasePush(sitWait.getHqPushRtmpUrl(), false);
        }

        AnalyticsLog.INSTANCE.report300(1);

        stopSitWaiting(1003);

        NIMHeartManager.disposeSitWaitingHeart();

        eventAvInfo.setSource(1);
        // Removing the overlay and launching the call screen wait one second on the main thread,
        // and getSitWait() is read again then, so it must still be non-null.
        Observable.just(1).delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        Analytics.send(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG, EventBus.getDefault());

                        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        windowManager.removeView(floatView);
                        // State 3 marks that sit-waiting handed off to a call.
                        SitWaitManager.getInstance().state = 3;

                        // Arrives in VideoChatActivity as ask_type 1, which builds
                        // VideoChatAskedFragment with this event and room id.
                        VideoChatActivity.launchFromSitWait(eventAvInfo,
                                SitWaitManager.getInstance().getSitWait().getRoomid(),
                                isSimultaneous);

                        stopSelf();
                    }
                });
    }

    /**
     * Base mode 1; the live-room subclass returns 4.
     */
    public int getDisplayMode() {
        return 1;
    }
}

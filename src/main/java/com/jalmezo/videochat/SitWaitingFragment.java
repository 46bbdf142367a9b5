/*
 * Runs the live sit-and-wait screen: it shows the local camera preview, sets up streaming and
 * scene analytics according to the "from" argument, and answers EventBus events until a call
 * arrives or the user leaves. onViewCreated picks one of three start paths (fresh start,
 * carry-over from a call scene, or return from the floating window), and each path binds the
 * SitWaitPresenter before touching its model. The SitWaitManager singleton's state is shared with
 * other screens: it is set to 1 while this screen is up, to 3 once an incoming call is handed off,
 * and to 0 otherwise. An incoming call swaps in VideoChatAskedFragment, and minimizing finishes
 * the activity. onDestroy then decides between releasing the presenter, leaving things for the
 * call screen, or starting FloatVideoService.
 */
package com.jalmezo.videochat;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertMakeMoneyActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogSitWaitDisposeActicity;
import com.jalmezo.commonmodule.entity.SitWait;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.ChangeChatPrice;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventSitWaitWarning;
import com.jalmezo.commonmodule.eventbus.EventSitWaitingClose;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.permission.PermissionTipDF;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.dialog.NormalDialog;
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.dialog.CloseRejectRandomMatchDialog;
import com.jalmezo.videochat.dialog.RejectRandomMatchDialog;
import com.jalmezo.videochat.view.SitWaitFaceTipView;

import im.zego.zegoexpress.constants.ZegoViewMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import com.jalmezo.commonmodule.manager.ConfigManager;
import beauty.BeautyEffectHelper;
import callback.SitWaitingCallback;
import countdown.CountdownConsumer;
import dialoghelper.DialogBuilderHelper;
import echat.EChatAnalyticsUtil;
import echat.EChatManager;
import eventpost.EventPostHelper;
import floatwindow.CancelClickListener;
import handler.ErrorHandler;
import logbuilder.VideoChatLogBuilder;
import loghelper.LogInfoHelper;
import mvp.BasePresenter;
import popup.PopupHolder;
import preview.PreviewView;
import rom.FloatPermissionUtils;
import rom.RomUtils;
import sitwait.SitWaitManager;
import sitwait.SitWaitModel;
import sitwait.SitWaitPresenter;
import sitwaiting.NormalDialogListener;
import sitwaiting.SitWaitConsumer;
import sticker.StickerHelper;
import videolog.VideoChatLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SitWaitingFragment extends BaseMvpFragment implements View.OnClickListener, SitWaitingCallback {
    /**
     * Default for the fast-match subsidy read in onViewCreated; with 0, startCountdown never
     * starts its timer.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only by onIncomingCallRequest; onDestroy then sets state 3 instead of releasing the
     * presenter and heartbeat, and clears the flag afterwards.
     */
    public boolean callRequestHandled = false;
    public SitWaitFaceTipView faceTipView;

    /**
     * Created by createLocalPreview; checkFloatPermission only minimizes when this is non-null,
     * meaning a preview has been built.
     */
    public TextureView textureView;
    /**
     * Countdown length in seconds. It is restored from "SIT_WAIT_TIME" for from types 1 and 4, may
     * be overwritten by startCountdown, and is saved back to that key when minimizing.
     */
    public int waitSeconds = 0;
    /**
     * Taken from the "from" argument, default 0; values 0, 3 and 5 share the full start, 2 carries
     * over a call scene, 1 and 4 resume; any other value skips all setup.
     */
    public int fromType;//打开来源
    /**
     * Parsed from config key m2147 with default "0"; startCountdown uses it only when fromType is
     * 5 and it is non-zero.
     */
    public int remoteWaitTime = 0;
    /**
     * Index into waitTimeConfigs; an index past the end leaves waitSeconds as it was.
     */
    public int waitTimeConfigIndex = 0;
    /**
     * Split from config key m2146 only when the value contains a comma, so a single value such as
     * "30" leaves this null. For example, "30,60" gives ["30","60"], and index 0 yields 30
     * seconds.
     */
    public String[] waitTimeConfigs;
    /**
     * Holds the running countdown; cancelCountdown disposes it and sets it to null, so at most one
     * timer is live.
     */
    public Disposable countdownDisposable;
    /**
     * Set by checkFloatPermission just before finishing; onDestroy then skips the release and
     * instead starts FloatVideoService with the face tip level and remind time.
     */
    public boolean minimizeToFloat;
    /**
     * When true at destroy time, and the screen was neither minimized nor handed to a call,
     * MSG_START_FASTMATCH is posted once and the flag is cleared.
     */
    public boolean pendingResetFlag = false;
    public FrameLayout bigWindowContainer;
    public TextView warningTextView;
    /**
     * Timer that fires after a warning's show time; replaced on each new warning and disposed in
     * onDestroy.
     */
    public Disposable warningDisposable;

    /**
     * Hidden once a ChangeChatPrice event carries a price above 0; nothing here shows it again.
     */
    public RelativeLayout makeMoneyLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sit_waiting;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Every method below casts mPresenter to SitWaitPresenter, so this must return that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new SitWaitPresenter();
    }

    /**
     * Adds a new TextureView to bigWindowContainer on each call and makes the container visible,
     * so the container must already have been found; onViewCreated does that before it calls
     * startPreview. The preview fills the view (ASPECT_FILL) and is keyed to the current user id.
     */
    @Override
    public PreviewView createLocalPreview() {
        textureView = new TextureView(getContext());
        bigWindowContainer.addView(textureView);
        bigWindowContainer.setVisibility(View.VISIBLE);
        return new PreviewView(textureView, ZegoViewMode.ASPECT_FILL, User.get().getUserId());
    }

    @Override
    public PreviewView createRemotePreview(long roomId) {
        // Returns null for any room id; this screen supplies no remote preview.
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        faceTipView = view.findViewById(R.id.sitwaitFaceView);

        SVGAImageView svgStatus = view.findViewById(R.id.svga_status);
        TextView noFaceTipsTV = view.findViewById(R.id.noFaceTipsTv);
        warningTextView = view.findViewById(R.id.warningTv);
        bigWindowContainer = view.findViewById(R.id.big_window_container);
        view.findViewById(R.id.closeFl).setOnClickListener(this);
        view.findViewById(R.id.beautyTv).setOnClickListener(this);
        view.findViewById(R.id.zoomTv).setOnClickListener(this);
        view.findViewById(R.id.sticker).setOnClickListener(this);
        makeMoneyLayout = view.findViewById(R.id.rl_make_money);
        makeMoneyLayout.setOnClickListener(this);


        // Without arguments fromType stays 0, which takes the full start path.
        if (getArguments() != null) {
            fromType = getArguments().getInt("from", 0);
        }
        // Marks the manager as sitting-wait while this screen lives; onIncomingCallRequest and
        // onDestroy move it to 3 or 0.
        SitWaitManager.getInstance().state = 1;
        // The "0" default makes an absent key give 0, which turns off the remote override in
        // startCountdown.
        remoteWaitTime = Integer.parseInt(ConfigManager.getInstance().getString("m2147", "0"));
        String roomSitWaitTimes = ConfigManager.getInstance().getString("m2146", "");
        if (!TextUtils.isEmpty(roomSitWaitTimes) && roomSitWaitTimes.contains(",")) {
            waitTimeConfigs = roomSitWaitTimes.split(",");
        }
        switch (fromType) {
            case 5:
            case 3:
            // Full start: clear the reject-match flags, bind the presenter, open a new "live"
            // analytics scene, apply the video config, start play if needed, then preview, push,
            // room entry, the server start request and the heartbeat, in that order.
            case 0: {
                SPUtils.getInstance().put("SIT_REJECT_RANDOM_MATCH", false);
                SPUtils.getInstance().put("SIT_REJECT_RANDOM_MATCH_TYPE", 0);

                // 绑定视图并在需要时创建模型
                SitWaitPresenter presenter = (SitWaitPresenter) mPresenter;
                // The model is created lazily, so a presenter that already has one keeps it.
                presenter.view = this;
                if (presenter.model == null) {
                    presenter.model = presenter.createModel();
                }

                // 开始直播场景的统计
                EChatManager manager = EChatManager.getInstance();
                // Any previous scene is ended before the new SceneInfo replaces currentScene.
                manager.endScene();
                EChatAnalyticsUtil.SceneInfo sceneInfo = new EChatAnalyticsUtil.SceneInfo();
                manager.currentScene = sceneInfo;
                sceneInfo.sceneName = "live";
                sceneInfo.cdn = "zego";
                sceneInfo.liveMode = 0;
                LogUtils.v("EChatAnalyticsUtil",
                        "startSceneLiveScene: scene=" + manager.currentScene.sceneName + ", cdn=" + manager.currentScene.cdn);
                manager.currentScene.startTime = System.currentTimeMillis();
                EChatAnalyticsUtil.SceneInfo startedScene = manager.currentScene;
                // The scene id is the start time in milliseconds as text; for example, a startTime
                // of 1234567 gives sceneId "1234567".
                startedScene.sceneId = String.valueOf(startedScene.startTime);

                // Width 448, height 800 and bitrate 900 are only defaults when the stored keys are
                // absent; the last argument is fixed at 15.
                EChatManager.getInstance().setVideoConfig(SPUtils.getInstance().getInt("key_vchat_with", 448),
                        SPUtils.getInstance().getInt("key_vchat_height", 800),
                        SPUtils.getInstance().getInt("key_vchat_bitRate", 900), 15);
                SitWaitPresenter playPresenter = (SitWaitPresenter) mPresenter;
                // preparePlay runs before startPlay reads playInfo, and only when the presenter
                // reports that play is needed.
                if (playPresenter.needPlay()) {
                    SitWaitModel model = (SitWaitModel) playPresenter.model;
                    playPresenter.preparePlay();
                    model.startPlay(playPresenter.playInfo, "1");
                }
                ((SitWaitPresenter) mPresenter).startPreview();
                SitWaitPresenter pushPresenter = (SitWaitPresenter) mPresenter;
                SitWaitManager.getInstance().getSitWait();
                // Push starts before the room is entered and before the server is told, so the
                // stream exists when the start request goes out.
                pushPresenter.startPush();
                EChatManager.getInstance().enterRoom(SitWaitManager.getInstance().getSitWait().getRoomid());
                requestStartSitWaiting();

                // Heartbeat keyed by room id and user id; onIncomingCallRequest and the release
                // path of onDestroy stop it.
                NIMHeartManager.sendSitWaitingHeart(SitWaitManager.getInstance().getSitWait().getRoomid(), User.get().getUserId());//开启心跳
                break;
            }
            // Carry-over from a call: the new scene inherits the call scene, and start, join and
            // preview all get the current time. Every scene stage is reported at once, and the
            // engine and beauty are created here. Instead of pushing directly, this path asks for
            // sit permission.
            case 2: {
                SPUtils.getInstance().put("SIT_REJECT_RANDOM_MATCH", false);
                SPUtils.getInstance().put("SIT_REJECT_RANDOM_MATCH_TYPE", 0);
                SitWaitPresenter presenter1 = (SitWaitPresenter) mPresenter;
                presenter1.view = this;
                if (presenter1.model == null) {
                    presenter1.model = presenter1.createModel();
                }

                // 从通话场景切换到直播场景的统计
                EChatManager manager = EChatManager.getInstance();
                manager.currentScene = new EChatAnalyticsUtil.SceneInfo();
                manager.currentScene.inheritFrom(manager.callScene);
                EChatAnalyticsUtil.SceneInfo sceneInfo = manager.currentScene;
                sceneInfo.sceneName = "live";
                sceneInfo.cdn = "zego";
                LogUtils.v("EChatAnalyticsUtil",
                        "startSceneLiveSceneFromCallScene: scene=" + manager.currentScene.sceneName + ", cdn="
                                + manager.currentScene.cdn);
                manager.currentScene.startTime = System.currentTimeMillis();
                manager.currentScene.joinTime = System.currentTimeMillis();
                manager.currentScene.previewTime = System.currentTimeMillis();
                EChatAnalyticsUtil.SceneInfo startedScene = manager.currentScene;
                startedScene.sceneId = String.valueOf(startedScene.startTime);
                EChatAnalyticsUtil.getInstance().reportSceneStart(manager.currentScene);
                EChatAnalyticsUtil.getInstance().reportSceneEnter(manager.currentScene, true);
                EChatAnalyticsUtil.getInstance().reportSceneJoin(manager.currentScene);
                EChatAnalyticsUtil.getInstance().reportScenePreview(manager.currentScene);
                EChatAnalyticsUtil.getInstance().reportSceneDevice(manager.currentScene, manager.brand, manager.model,
                        manager.osVersion, manager.appVersion, manager.network, manager.channel);
                EChatAnalyticsUtil.getInstance().reportSceneState(manager.currentScene, manager.brand, manager.model,
                        manager.osVersion, manager.appVersion, manager.network, manager.channel, "1", "0");
                EChatAnalyticsUtil.SceneInfo costScene = manager.currentScene;
                // Stream begin and ready are reported when either cost is positive, and each cost
                // is reported only when it is positive itself. For example, pullCost 120 with
                // pushCost 0 reports begin, ready and the pull cost, but no push cost.
                if (costScene.pullCost > 0L || costScene.pushCost > 0L) {
                    EChatAnalyticsUtil.getInstance().reportStreamBegin(manager.currentScene);
                    EChatAnalyticsUtil.getInstance().reportStreamReady(manager.currentScene);
                }
                if (manager.currentScene.pullCost > 0L) {
                    EChatAnalyticsUtil analyticsUtil = EChatAnalyticsUtil.getInstance();
                    EChatAnalyticsUtil.SceneInfo pullScene = manager.currentScene;
                    analyticsUtil.reportPullCost(pullScene, manager.brand, manager.model, manager.osVersion,
                            manager.appVersion, manager.network, manager.channel, pullScene.pullCost);
                }
                if (manager.currentScene.pushCost > 0L) {
                    EChatAnalyticsUtil analyticsUtil = EChatAnalyticsUtil.getInstance();
                    EChatAnalyticsUtil.SceneInfo pushScene = manager.currentScene;
                    analyticsUtil.reportPushCost(pushScene, manager.brand, manager.model, manager.osVersion,
                            manager.appVersion, manager.network, manager.channel, pushScene.pushCost);
                }

                EChatManager.getInstance().setVideoConfig(SPUtils.getInstance().getInt("key_vchat_with", 448),
                        SPUtils.getInstance().getInt("key_vchat_height", 800),
                        SPUtils.getInstance().getInt("key_vchat_bitRate", 900), 15);
                // Engine and beauty are set up only on this path, before startPlay and
                // startPreview use them.
                EChatManager.getInstance().createEngine();
                EChatManager.getInstance().initBeauty();
                SitWaitPresenter playPresenter = (SitWaitPresenter) mPresenter;
                if (playPresenter.needPlay()) {
                    SitWaitModel model = (SitWaitModel) playPresenter.model;
                    playPresenter.preparePlay();
                    model.startPlay(playPresenter.playInfo, "1");
                }
                ((SitWaitPresenter) mPresenter).startPreview();
                // The permission check with argument 1 feeds its result to SitWaitConsumer with
                // tag 1 and its errors to ErrorHandler.
                HttpCommonWrapper.checkSitPermission(1).as(com.rxjava.rxlife.k_2.d(this))
                        .b(new SitWaitConsumer(this, 1), new ErrorHandler(this), jb.a_2.c, jb.a_2.d);
                break;
            }
            // Return path: only the saved wait time, the scene and the preview are restored, with
            // no push, room entry or heartbeat here.
            case 1:
            case 4: {
                // Read without a default argument; a missing key leaves waitSeconds not positive,
                // so no countdown is started.
                waitSeconds = SPUtils.getInstance().getInt("SIT_WAIT_TIME");
                SitWaitPresenter prasenter3 = (SitWaitPresenter) mPresenter;
                prasenter3.view = this;
                if (prasenter3.model == null) {
                    prasenter3.model = prasenter3.createModel();
                }
                ((SitWaitPresenter) mPresenter).setScene("live", "1");
                ((SitWaitPresenter) mPresenter).startPreview();
                if (waitSeconds > 0) {
                    // A stored subsidy of 0, the default, makes startCountdown return without a
                    // timer, though it may still update waitSeconds.
                    startCountdown(SPUtils.getInstance().getInt("SIT_WAIT_FAST_MATCH_SUBSIDY_INTEGRAL", DEFAULT_VALUE));
                }
                break;
            }
        }

        // Runs after whichever branch was taken, then unpauses the model.
        faceTipView.refreshRejectState();
        ((SitWaitModel) ((SitWaitPresenter) mPresenter).model).setPaused(false);
    }

    /**
     * 开始等待倒计时
     */
    public final void startCountdown(int fastCoinsNum) {
        // Cancels first, so even when no new timer starts the old one is gone.
        cancelCountdown();
        // Source of the length: remoteWaitTime for fromType 5 when it is non-zero, else the config
        // entry at waitTimeConfigIndex, else the current waitSeconds.
        if (fromType == 5 && remoteWaitTime != 0) {
            waitSeconds = remoteWaitTime;
        } else if (waitTimeConfigs != null && waitTimeConfigs.length > 0 && waitTimeConfigIndex < waitTimeConfigs.length && !TextUtils.isEmpty(waitTimeConfigs[waitTimeConfigIndex])) {
            waitSeconds = Integer.parseInt(waitTimeConfigs[waitTimeConfigIndex]);
        }
        // For example, waitSeconds 30 and fastCoinsNum 10 give 30 ticks, one per second, each
        // handed to CountdownConsumer on the main thread with the coin count.
        if (fastCoinsNum > 0 && waitSeconds > 0) {
            countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(waitSeconds)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownConsumer(this, fastCoinsNum));
        }
    }


    /**
     * 取消等待倒计时
     */
    public final void cancelCountdown() {
        // The field is set to null after disposing, so a second call does nothing.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }


    @Override
    public void onClick(View v) {
        // The close button shows a dialog with an empty title, OK and Minimize buttons; the choice
        // is handled by NormalDialogListener.
        if (v.getId() == R.id.closeFl) {
            // 弹出关闭直播模式的确认弹窗
            String content = getResources().getString(R.string.label_close_live_mode);
            String okText = getResources().getString(R.string.OK);
            String minimizeText = getResources().getString(R.string.label_Minimize);
            NormalDialog.Builder builder = new NormalDialog.Builder();
            DialogBuilderHelper.setTexts(builder, "", content, okText, minimizeText);
            NormalDialog.newInstance(builder).setDialogActionListener(new NormalDialogListener(this)).show(getChildFragmentManager());
        } else if (v.getId() == R.id.beautyTv) {
            new BeautyBottomDialog().show(getChildFragmentManager(), "beauty");
        } else if (v.getId() == R.id.zoomTv) {

            // Minimizing happens only if overlay permission is granted; otherwise a tip dialog is
            // shown.
            checkFloatPermission();

        } else if (v.getId() == R.id.sticker) {
            // Taps within 500 ms of the last one are ignored.
            if (DoubleClickUtil.isDoubleClick(500L)) {
                return;
            }
            if (getActivity() != null) {
                StickerHelper.show(3, getActivity());
            }
        } else if (v.getId() == R.id.rl_make_money) {
            // The activity is started from the application context, which Android only allows with
            // FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(Utils.getApp(), DialogAlertMakeMoneyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so beauty settings changed elsewhere are applied to the
        // preview.
        BeautyEffectHelper.refresh(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        LogUtils.d(" revce eventAvInfo  = " + eventAvInfo.getCode());

        // Only code 300 is treated as an incoming call; other codes are just logged.
        if (eventAvInfo.getCode() == 300) {
            onIncomingCallRequest(eventAvInfo, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch simultaneous) {
        EventAvInfo eventAvInfo = new EventAvInfo();
        eventAvInfo.setFromId(simultaneous.getFrom());
        eventAvInfo.setToId(simultaneous.getTo());
        eventAvInfo.setSid(simultaneous.getSid());
        onIncomingCallRequest(eventAvInfo, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("recv revertToLevel " + "MSG_LEVEL_ZERO");
        eventCenter.getEventCode();
    }

    // 通知服务端开始坐等
    public final void requestStartSitWaiting() {

        VideoChatLogger.log(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(User.get().getUserId()).setInfo("开启坐等").setProcess("startSitWaiting"));
        // The room id is sent as a string; the reply goes to SitWaitConsumer with tag 2. Only the
        // full start path calls this.
        HttpCommonWrapper.startSitWaiting(String.valueOf(SitWaitManager.getInstance().getSitWait().getRoomid())).as(com.rxjava.rxlife.k_2.d(this)).b(new SitWaitConsumer(this, 2), jb.a_2.e, jb.a_2.c, jb.a_2.d);
    }

    /**
     * 主动请求结束坐等
     *
     * @param reasonNo 结束原因码
     */
    public final void stopSitWaiting(int reasonNo) {

        VideoChatLogger.log(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setAnswerUid(User.get().getUserId()).setInfo("结束坐等").setProcess("stop waiting"));
        // With no SitWait, only the log entry is written; otherwise both the normal and the HQ
        // push URLs are stopped before the server is told.
        SitWait sitWait = SitWaitManager.getInstance().getSitWait();
        if (sitWait != null) {
            ((SitWaitPresenter) mPresenter).stopPush(sitWait.getPushRtmpUrl(), true);
            ((SitWaitPresenter) mPresenter).stopPush(sitWait.getHqPushRtmpUrl(), false);
            // Subscribed with no handlers, so the result and any error of the end request are not
            // acted on. The shown code passes 1003 for an incoming call and 2001 for a close
            // event.
            HttpCommonWrapper.endSitWaiting(String.valueOf(sitWait.getRoomid()), reasonNo).subscribe();
        }
    }

    // 坐等中收到视频请求，切换到被叫页面
    public final void onIncomingCallRequest(EventAvInfo eventAvInfo, boolean isSimultaneous) {
        // Push is stopped before the home-screen check, so it is halted even when that check
        // returns early.
        SitWait sitWait = SitWaitManager.getInstance().getSitWait();
        if (sitWait != null) {
            ((SitWaitPresenter) mPresenter).stopPush(sitWait.getPushRtmpUrl(), true);
            ((SitWaitPresenter) mPresenter).stopPush(sitWait.getHqPushRtmpUrl(), false);
        }

        //收到呼叫,在主界面是不跳转的
        if (ActivityUtils.getTopActivity().getClass().getSimpleName().contains("HomeTabActivity")) {
            return;
        }


        AnalyticsLog.INSTANCE.report300(1);
        // From here on sitWait may be null, and its room id then reads as 0.
        VideoChatLogger.log(VideoChatLogBuilder.build(eventAvInfo, LogInfoHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(eventAvInfo.getFromId())), "被叫方收到视频聊请求," + "此刻正在坐等中").setProcess("sitwait rece req 当前zego roomid=" + (sitWait != null ? sitWait.getRoomid() : 0L)));

        // Ends the sit-wait on the server and stops the heartbeat before the call screen is built.
        stopSitWaiting(1003);// 结束当前坐等
        NIMHeartManager.disposeSitWaitingHeart();
        eventAvInfo.setSource(1);
        // Passed to the call screen as KEY_ROOMID, with 0 when there is no SitWait.
        long roomId = sitWait != null ? sitWait.getRoomid() : 0L;
        Fragment f = new VideoChatAskedFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", eventAvInfo);
        bundle.putLong("KEY_ROOMID", roomId);
        f.setArguments(bundle);
        // Set before the fragment swap, so when this fragment is destroyed onDestroy keeps state 3
        // and skips the release path.
        callRequestHandled = true;
        SitWaitManager.getInstance().state = 3;
        // Any other activity on top, except VideoChatActivity or the home screen, is finished so
        // the call screen is not hidden.
        if (!(ActivityUtils.getTopActivity() instanceof VideoChatActivity)
                && !ActivityUtils.getTopActivity().getClass().getSimpleName().contains("HomeTabActivity")) {
            ActivityUtils.getTopActivity().finish();
        }
        // The simultaneous flag is stored on the host activity's intent, not in the bundle.
        getActivity().getIntent().putExtra("isSimultaneouslyDial", isSimultaneous);
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost of losing it on restore.
        mActivity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClose(EventSitWaitingClose eventClose) {
        // The host is finished before the server is told, with reason 2001.
        getActivity().finish();
        stopSitWaiting(2001);
        mb.c_2.a.d(1500L, TimeUnit.MILLISECONDS).g(new Action() {
            @Override
            public void run() throws Exception {
                // Only a close reason of 1 opens the dispose dialog activity, from the Action
                // given to the 1500 ms call.
                if (eventClose.getReason() == 1) {
                    DialogSitWaitDisposeActicity.launch(1);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWarning(EventSitWaitWarning warning) {
        // A null event changes nothing on screen.
        if (null == warning) {
            return;
        }
        String msg = warning.getMsg();
        int showTime = warning.getShowTime();
        warningTextView.setVisibility(View.VISIBLE);
        warningTextView.setText(msg);

        // Any earlier timer is dropped, so only the newest warning's timer is live.
        if (null != warningDisposable && !warningDisposable.isDisposed()) {
            warningDisposable.dispose();
            warningDisposable = null;
        }

        // The delay is showTime in seconds turned into milliseconds; for example, showTime 5 gives
        // 5000 ms. It fires SitWaitConsumer with tag 0 on the main thread, and a showTime of 0
        // fires at once.
        warningDisposable = Observable.just(1).delay(showTime * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SitWaitConsumer(this, 0));
    }

    /**
     * 检查是否具备悬浮窗权限
     */
    public final void checkFloatPermission() {
        boolean hasPermission;
        Context context = requireContext();
        // Below Android M the ROM-specific checks are tried in order: MIUI, the ROM's own check,
        // Huawei, Qiku, Oppo. The first match decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.isMiui()) {
            hasPermission = checkOverlayOp(context, "MiuiUtils");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.needsOwnFloatCheck()) {
            hasPermission = FloatPermissionUtils.checkPermission(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.isHuawei()) {
            hasPermission = checkOverlayOp(context, "HuaweiUtils");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.isQiku()) {
            hasPermission = checkOverlayOp(context, "QikuUtils");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && RomUtils.isOppo()) {
            hasPermission = checkOverlayOp(context, "OppoUtils");
        } else if (RomUtils.needsOwnFloatCheck()) {
            hasPermission = FloatPermissionUtils.checkPermission(context);
        } else {
            // 低版本默认视为已授权，高版本通过反射调用 canDrawOverlays
            Boolean canDraw = Boolean.TRUE;
            // Below M, or if the reflective call throws, the TRUE default is kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    canDraw = (Boolean) Settings.class.getDeclaredMethod("canDrawOverlays", Context.class)
                            .invoke(null, context);
                } catch (Exception e) {
                    Log.e("PermissionUtil", Log.getStackTraceString(e));
                }
            }
            hasPermission = canDraw;
        }

        // Granted, with a preview built and the manager reporting sitWaiting: the remaining wait
        // is saved so the return path can resume it, then the activity is finished. For example,
        // waitSeconds 20 is stored under "SIT_WAIT_TIME".
        if (!hasPermission) {
            showPermissionTipDialog();
        } else {
            //小窗口
            if (textureView != null) {
                if (SitWaitManager.getInstance().sitWaiting) {
                    // Must be set before finish, because onDestroy reads it to start the floating
                    // window instead of releasing the presenter.
                    minimizeToFloat = true;
                    if (waitSeconds > 0) {
                        SPUtils.getInstance().put("SIT_WAIT_TIME", waitSeconds);
                    }
                    mActivity.finish();
                }
            }
        }
    }

    // 通过反射调用 AppOpsManager.checkOp 检查悬浮窗权限
    private static boolean checkOverlayOp(Context context, String logTag) {
        // logTag only labels the logged stack trace; the check is the same for every ROM.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            Method checkOp = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Any result other than MODE_ALLOWED, or any reflection error, gives false.
            if (((Integer) checkOp.invoke(appOpsManager, 24, Binder.getCallingUid(), context.getPackageName())).intValue() == AppOpsManager.MODE_ALLOWED) {
                return true;
            }
        } catch (Exception e) {
            Log.e(logTag, Log.getStackTraceString(e));
        }
        return false;
    }


    private void showPermissionTipDialog() {
        Context context = getContext();
        FragmentManager fragmentManager = getChildFragmentManager();
        // The tip dialog's cancel action is sent back to this fragment through
        // CancelClickListener.
        CancelClickListener listener = new CancelClickListener(this);
        PermissionTipDF tipDF = new PermissionTipDF();
        tipDF.listener = listener;
        tipDF.tipText = context.getResources().getString(R.string.open_float_permission_label);
        tipDF.buttonText = context.getResources().getString(R.string.go_setting_label);
        if (fragmentManager != null) {
            Dialog dialog = tipDF.getDialog();
            boolean showing = dialog != null && dialog.isShowing();
            // The tag lookup keeps repeated taps from stacking a second tip dialog.
            if (!showing && fragmentManager.findFragmentByTag("PermissionTipDF") == null) {
                fragmentManager.beginTransaction().add(tipDF, "PermissionTipDF").commitAllowingStateLoss();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 11 or 22 with RESULT_OK hide the tip layout and refresh the face tip;
        // any other result leaves it as is.
        if ((requestCode == 11 || requestCode == 22) && resultCode == Activity.RESULT_OK) {
            SitWaitFaceTipView tipView = faceTipView;
            tipView.tipLayout.setVisibility(View.GONE);
            tipView.refreshFaceTip();
        }
    }


    @Override
    public void onDestroy() {

        // Timers are stopped first so no tick or warning callback reaches a destroyed fragment.
        if (null != warningDisposable && !warningDisposable.isDisposed()) {
            warningDisposable.dispose();
            warningDisposable = null;
        }

        LogUtils.d("tester", " isFromSittingWait destory 11");
        cancelCountdown();
        // Reset to 0 up front; only the call-handled case below moves it to 3.
        SitWaitManager.getInstance().state = 0;

        // Three outcomes: minimized keeps everything running for the floating window; a handled
        // call leaves cleanup to the call screen; otherwise the presenter and heartbeat are
        // released.
        if (!minimizeToFloat) {
            if (callRequestHandled) {
                SitWaitManager.getInstance().state = 3;
            } else {
                SitWaitPresenter presenter = (SitWaitPresenter) mPresenter;
                presenter.release();
                NIMHeartManager.disposeSitWaitingHeart();
                SitWaitManager.getInstance().state = 0;
                if (pendingResetFlag) {
                    EventPostHelper.post(EventConstant.MSG_START_FASTMATCH, EventBus.getDefault());
                    pendingResetFlag = false;
                }
            }
        }
        // Cleared so a later instance of this fragment starts unhandled.
        callRequestHandled = false;
        super.onDestroy();
        if (minimizeToFloat) {
            // Removes the preview TextureView from the container before the floating service
            // starts.
            bigWindowContainer.removeAllViews();
            Intent intent = new Intent(mActivity, FloatVideoService.class);
            intent.putExtra("level", faceTipView.getLevel());

            intent.putExtra("remindTime", faceTipView.getRemindTime());
            // From Android O a service started from the background must use
            // startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mActivity.startForegroundService(intent);
            } else {
                mActivity.startService(intent);
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Exceptions are caught and printed, so a missing activity or manager here does not stop
        // super.onDestroyView.
        try {
            // 关闭残留的匹配弹窗
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof CloseRejectRandomMatchDialog) {
                    ((CloseRejectRandomMatchDialog) fragment).dismiss();
                }
                if (fragment instanceof RejectRandomMatchDialog) {
                    ((RejectRandomMatchDialog) fragment).dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 关闭Popup的弹窗
        if (PopupHolder.popupView != null) {
            PopupHolder.popupView.d();
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(ChangeChatPrice changeChatPrice) {
        if (changeChatPrice != null) {
            // Only a price above 0 hides the layout; a null event or a price of 0 or less leaves
            // it as is.
            if (changeChatPrice.chatPrice > 0) {
                makeMoneyLayout.setVisibility(View.GONE);
            }
        }

    }

}

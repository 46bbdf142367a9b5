/*
 * Runs the shared screen logic for a one-to-one video call. initView binds the views and builds
 * the message list, gift manager and full-window gift overlay; after that, EventBus handlers and
 * view clicks drive everything. Call-state codes arriving as EventAvInfo start, freeze and resume
 * the per-second call timer, show recharge countdowns and close the screen. Chat and gift events
 * flow into msgList through AddChatMsgTask on the main thread. Remote audio reaches onAudioData,
 * which starts and stops a bound translation service by loudness under voiceLock. Most state sits
 * in public fields that AddChatMsgTask reads and writes directly, and onDestroy calls
 * releaseResources to undo timers, overlay and service binding unless finishedFlag is set.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import io.reactivex.Flowable;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import blindbox.BlindBoxHelper;

import videolog.VideoChatLogger;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvotix.fxloglib.core.FxLog;
import com.caltaro.chamet.R;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.chat.entity.OpenRewardBoxEntity;
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel;
import com.jalmezo.commonmodule.xdialog.fastmatch.RandomMatchBonusDialog2;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import listener.SettingListener;
import mvp.MvpPresenter;
import launcher.ChatLauncher;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.ConfigInfoEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventFaceDect;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity;
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.BoxProgressView;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightScrollView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawableMine;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.EffectHelper;
import com.jalmezo.videochat.EnterEffectTask;
import com.jalmezo.videochat.EnterTheArenaApecialEffectsView;
import com.jalmezo.videochat.SpecialGiftView;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.dialog.UserInfoDialog;
import com.jalmezo.videochat.dialog.VideoChatSettingDialog;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoHeartView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import blindbox.GiftCollectiveHelper;


import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;



import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.core.PopupInfo;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpPostEncryptJsonParam;

import io.reactivex.schedulers.Schedulers;


import com.bumptech.glide.request.target.Target;

import tracker.EventTracker;

import jp.wasabeef.glide.transformations.BlurTransformation;

import translate.TranslateConfig;
import translate.TranslateListener;


import match.FastVideoChatPresenter;

import listener.ChatMsgListener;
import videogift.GiftManager;

import videoview.AudioDataCallback;
import preview.PreviewView;

public abstract class FastBaseVideoChatFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
        implements ChatMsgListener, AudioDataCallback, View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;

    //--- Gift system ---
    public GiftControlLayout giftControlLayout;

    /**
     * lack dialog
     */
    public TextView lackEnergyText;
    /**
     * Shared banner for both the recharge countdown and supervise tips. setLackEnergyVisibility
     * toggles giftProgressLayout along with it.
     */
    public View lackEnergyLayout;
    public View treasureBoxLayout;
    public View giftProgressLayout;
    public TextView boxPriceText;
    public ProgressBar giftProgressBar;
    public BoxProgressView boxProgressView;

    // no face detected layout
    public TextView noFaceText;
    public RawSvgaImageView boxProgressAnimView;
    public TextView noFaceConfirmText;
    public ImageView boxImage;
    public ConstraintLayout noFaceLayout;
    public TextView boxTipText;
    public SVGAImageView faceDectSvga;
    public MaxHeightScrollView scrollView;
    public ImageView faceDectSmallImage;
    public TextView originalText;
    public NetWorkQualityView networkQualityView;
    public RelativeLayout originalLayout;
    public VideoHeartView heartView;
    public TextView translateLanguageText;
    /**
     * Set when the user taps the no-face confirm text. Once true, showFaceDetect shows neither
     * face hint again.
     */
    public boolean noFaceConfirmed;
    public ConnectingView connectingView;
    public ChatSliderLayout sliderLayout;
    /**
     * Wall-clock ms when the current recognition started. onAudioData ends recognition 30 s after
     * it even if speech continues.
     */
    public long voiceStartTime;

    // Country flag
    public ImageView flagImage;
    public TextView countryNameText;
    public VipDrawableMine vipDrawable;
    public LiveVipJoinLayout vipJoinLayout;
    public ClearScreenLayout clearScreenLayout;
    public View clearChildView;
    public CostEarnView costEarnView;
    public CostEarnView bargainAnimEarnView;
    public CenterDefaultDialog centerDialog;
    public LiveVipJoinLayout1 vipJoinLayout1;
    /**
     * Per-second ticker from startCallTimer that drives timeText and callStartTime. It is bound to
     * the activity's lifecycle rather than the fragment's.
     */
    public Disposable voiceTimer;
    public EnterTheArenaApecialEffectsView specialEffectsView;
    /**
     * Read back as seconds by code 308 to work out the freeze delay, and by code 309 to resume the
     * count.
     */
    public long callStartTime;
    /**
     * Set on code 308 to stop the call ticker after the computed delay. startCallTimer disposes it
     * when counting resumes.
     */
    public Disposable callTimeoutTimer;
    public TextureView mainTextureView;
    /**
     * True once 302 arrives or the fallback heartbeat check finds the call open.
     * onFirstRemoteFrame skips its delayed check when this is already true.
     */
    public boolean hasConnected;
    /**
     * Delays the blurred overlay on code 308 until the same moment the ticker stops.
     */
    public Disposable giftBlurTimer;
    public TextureView smallTextureView;
    /**
     * Set once the user taps the slider to swap the big and small video windows.
     */
    public volatile boolean manualSwitchedBigSmall;
    public VoiceTranslateService voiceTranslateService;
    /**
     * Countdown subscription behind showRechargeTip. Disposing it, whether by replacement or
     * stopRechargeTip, also hides the banner through its doFinally.
     */
    public Disposable rechargeTipTimer;
    public FrameLayout smallWindowContainer;
    /**
     * Countdown subscription behind showSuperviseTip; its doFinally clears this field.
     */
    public Disposable superviseTimer;
    public TextView noFaceTipText;
    public Disposable pendingTimer;
    public ImageView noFaceImage;
    /**
     * The box tap in onClick does nothing while this is null. It also supplies the tip text and
     * the reward box code.
     */
    public EventWomenMatchBoxTip eventWomenMatchBoxTip;
    /**
     * Identifies the current call. EventAvInfo, earn and price events carrying another sid are
     * ignored, and hangUp sends it to the server.
     */
    public long sessionId;
    /**
     * Ten-tick countdown before the message list fades; see startRecyclerViewAlphaTimer.
     */
    public Disposable alphaTimer;
    public boolean tipFlag;
    public ValueAnimator alphaAnimator;
    /**
     * Turned on by initTranslate and toggled from the settings dialog. onAudioData forwards no
     * audio while it is false.
     */
    public boolean translateEnabled;
    /**
     * One-second delay before the face-detect animation starts. It is disposed when the no-face
     * layout starts closing.
     */
    public Disposable delayTimer;
    /**
     * Delayed heartbeat-info request from onFirstRemoteFrame, cancelled when code 302 arrives
     * first.
     */
    public Disposable heartCheckTimer;
    public CMProfilePhotoRelativeLayout profileLayout;

    // Recycler view message adapter
    public VideoChatMessageAdapter messageAdapter;
    public TextView nameText;

    //--- Content messages ---
    public SendMsgDialogFragment2 sendMsgDialog;
    public ImageView followImage;
    public FontIconView closeIcon;

    //--- Gift manager ---
    public GiftManager giftManager;
    public FontIconView closeFakeIcon;

    // event effect executor
    public EffectHelper effectExecutor;
    public TextView askWaitingText;

    // Special gift animation overlay
    public SpecialGiftView specialGiftView;
    public TextView timeText;
    public FrameLayout decorView;
    public ShapeBgView rankShapeBg;
    public FontIconView closeButton;
    public FastMatchWaittingViewModel waitingViewModel;
    public FontIconView editIcon;
    public RelativeLayout bottomControlLayout;

    // right message Recycler view
    public FadingEdgeTopRecyclerView recyclerView;

    //--- State ---
    public VideochatUserInfo videoChatUserInfo = new VideochatUserInfo();
    public boolean faceDectTipShown = false;
    /**
     * Flipped by the service connection callbacks and read in onAudioData, which needs the service
     * bound before forwarding audio.
     */
    public volatile AtomicBoolean serviceBound = new AtomicBoolean(false);
    public long startTime = 0L;
    /**
     * The same instance is handed to the message adapter in initView. Its fields, such as the
     * follow flag and sweet count, are therefore updated in place rather than by replacing the
     * object.
     */
    public UserInfo remoteUser = new UserInfo();
    public boolean speakerEnabled = true;
    public boolean cameraEnabled = true;

    /** Whether the call is a simultaneous-dial call */
    public boolean isSimultaneouslyDial = false;

    // Recycler view data list
    public final List<ChatMsgEntity> msgList = new ArrayList<>();
    /**
     * Gift messages sent from the board, keyed by message id. Each is held from onClickSend until
     * the success or failure callback removes it. A callback whose id is empty or already removed
     * changes nothing.
     */
    public final HashMap<String, ChatMsgEntity> pendingGiftMsgs = new HashMap<>();
    /**
     * Holds the face-detect delay timers. Disposing it in releaseResources cancels any that are
     * still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by endCallAndFinish before the hang-up request and activity finish.
     */
    public boolean finishing = false;
    /**
     * When true, onDestroy skips both BlindBoxHelper release and releaseResources.
     */
    public boolean finishedFlag = false;
    /**
     * When true, endCallAndFinish closes the quick match through the view model once, then clears
     * the flag.
     */
    public boolean needCloseQuickMatch = false;
    /**
     * True after showFaceDetect raises a hint. It is cleared on confirm or when the overlay flag
     * from EventFaceDect goes off.
     */
    public boolean noFaceShown = false;
    public int minCallTime = Integer.MAX_VALUE;
    /**
     * A value of 0 makes initTranslate return at once. onAudioData processes audio only when this
     * is 1, and the settings dialog enables several options only for 1.
     */
    public int callType = 0;
    /**
     * Set first in onDestroy. onAudioData and the posted cancel in releaseVoiceTranslate both
     * check it.
     */
    public boolean destroyed = false;
    /**
     * Time of the last loud buffer, where Long.MAX_VALUE means no recognition is running.
     * stopVoiceTranslation puts the sentinel back, so its end signal is sent only once per
     * utterance.
     */
    public long lastVoiceTime = Long.MAX_VALUE;
    /**
     * Guards lastVoiceTime and the recognition start and stop sequence shared by onAudioData and
     * stopVoiceTranslation.
     */
    public final Object voiceLock = new Object();
    /**
     * Result of bindService. unbindService is called only while this is true, and initTranslate
     * resumes the existing service instead of binding again.
     */
    public boolean serviceBindRequested = false;

    /**
     * On connect, stores the bound service and attaches voiceListener. On disconnect, drops the
     * reference and clears serviceBound so onAudioData stops forwarding.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            voiceTranslateService = ((VoiceTranslateService.LocalBinder) binder).getService();
            voiceTranslateService.setTranslateListener(voiceListener);
            serviceBound.set(true);
            LogUtils.d(" VoiceTranslateService onServiceConnected ");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            voiceTranslateService = null;
            serviceBound.set(false);
        }
    };

    /**
     * Voice Translate
     */
    public ChatMsgTextEntity textEntity = new ChatMsgTextEntity();
    /**
     * Receives recognition results from the service. Callbacks that change text are moved to the
     * main thread before touching views.
     */
    public final TranslateListener voiceListener = new TranslateListener() {
        @Override
        public void onPartialResult(String text) {
            ThreadUtils.runOnUiThread(() -> {
                originalLayout.setVisibility(View.VISIBLE);
                originalText.setVisibility(View.VISIBLE);
                originalText.setText(text);
            });
        }

        @Override
        public void onEnd() {
            // The service's end callback resets the voice state through the same path as a silence
            // timeout.
            FastBaseVideoChatFragment.stopTranslation(FastBaseVideoChatFragment.this);
        }

        @Override
        public void onTranslateResult(String originMsg, String transMsg, boolean isBreak, boolean manual) {
            // When isBreak is set, the local voice state is reset before the result is shown.
            if (isBreak) {
                FastBaseVideoChatFragment.stopTranslation(FastBaseVideoChatFragment.this);
            }
            if (originalLayout.getVisibility() == View.VISIBLE) {
                originalLayout.setVisibility(View.INVISIBLE);
            }
            ThreadUtils.runOnUiThread(() -> {
                ChatMsgTextEntity msg = new ChatMsgTextEntity();
                ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(originMsg, transMsg);
                body.setIsFromTranslate(1);
                msg.setMsgMediaType(1);
                msg.setMsgBody(body);
                // Builds a type-1 text message holding both texts and marks it as from
                // translation. The task runs directly because this lambda is already on the main
                // thread, and type 1 always takes the append branch.
                new AddChatMsgTask(FastBaseVideoChatFragment.this, msg).run();
            });
        }

        @Override
        public void onClear() {
            originalText.setVisibility(View.GONE);
        }

        @Override
        public void onRecognized(String text, boolean finished) {
            // Interim recognition text shows in the same preview line as partial results; finished
            // is not used.
            onPartialResult(text);
        }
    };

    public boolean isShowClear = false;
    /**
     * A value of 1 opens the text dialog in its gift-board mode.
     */
    public int sendMsgType = -1;
    // whether the box shake animation was stopped
    public boolean boxAnimStopped = false;

    // no-face detect animation
    public boolean closingNoFace = false;

    // handler for update time
    public Handler handler = new Handler();

    /**
     * Replaces any pending delay, then starts the face-detect animation one second later on the
     * main thread, tied to this fragment's lifecycle.
     */
    private void scheduleDelayedStart() {
        disposeDelayTimer();
        delayTimer = Observable.just(1)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(one -> {
                    faceDectSvga.setVisibility(View.VISIBLE);
                    faceDectSvga.startAnimation();
                });
    }

    /**
     * Each call restarts from full opacity. With an empty or missing adapter no timer runs, and
     * the list stays opaque. Every touch, tap, idle scroll and new message calls back in here, so
     * the list fades only after about ten seconds without interaction.
     */
    private void startRecyclerViewAlphaTimer() {
        LogUtils.d(" startRecyclerViewAlphaTimer");
        resetRecyclerAlpha();
        if (messageAdapter == null || messageAdapter.getItemCount() == 0) {
            LogUtils.d(" startRecyclerViewAlphaTimer return");
            return;
        }
        // intervalRange(1, 10, 0, 1000) emits 1 through 10, the first at once and the last at 9000
        // ms, and doFinally then starts the 500 ms fade. doFinally also runs when the timer is
        // disposed early.
        alphaTimer = Observable.intervalRange(1L, 10L, 0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(step -> LogUtils.d(" alpha countdown " + step))
                .doFinally(() -> {
                    // The list fades to a faint trace once the countdown ends.
                    alphaAnimator = ValueAnimator.ofFloat(1.0F, 0.3F).setDuration(500L);
                    alphaAnimator.addUpdateListener(animation -> recyclerView.setAlpha((float) animation.getAnimatedValue()));
                    alphaAnimator.start();
                })
                .subscribe();
    }

    /**
     * Disposes only a live timer. The field stays set after a timer completes on its own.
     */
    private void disposeDelayTimer() {
        if (delayTimer != null && !delayTimer.isDisposed()) {
            delayTimer.dispose();
            delayTimer = null;
        }
    }

    /**
     * Stops only the ticker, so timeText keeps its last value.
     */
    private void stopCallTimer() {
        if (voiceTimer != null && !voiceTimer.isDisposed()) {
            voiceTimer.dispose();
            voiceTimer = null;
        }
    }

    /**
     * Returns false so the adapter does not treat the long press as consumed.
     */
    public static boolean onMessageItemLongClick(FastBaseVideoChatFragment fragment, BaseQuickAdapter adapter,
            View view, int position) {
        fragment.startRecyclerViewAlphaTimer();
        return false;
    }

    /**
     * Only ACTION_DOWN restarts the fade. Returning false leaves the touch for the RecyclerView to
     * scroll.
     */
    public static boolean onRecyclerTouch(FastBaseVideoChatFragment fragment, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.startRecyclerViewAlphaTimer();
        }
        return false;
    }

    public static void hideLackEnergyTip(FastBaseVideoChatFragment fragment) {
        fragment.setLackEnergyVisibility(View.GONE, 0);
    }

    /**
     * Any tap restarts the fade, and a row of media type 503 also sends a follow request.
     */
    public static void onMessageItemClick(FastBaseVideoChatFragment fragment, BaseQuickAdapter adapter, View view,
            int position) {
        fragment.startRecyclerViewAlphaTimer();
        ChatMsgEntity item = (ChatMsgEntity) fragment.messageAdapter.getItem(position);
        if (item != null && item.getMsgMediaType() == 503) {
            fragment.addFollow();
        }
    }

    /**
     * Static wrappers like this give AddChatMsgTask and the listeners access to private members.
     */
    public static void restartAlphaTimer(FastBaseVideoChatFragment fragment) {
        fragment.startRecyclerViewAlphaTimer();
    }

    /**
     * Used by the code-308 timer to stop the call ticker.
     */
    public static void cancelCallTimer(FastBaseVideoChatFragment fragment) {
        fragment.stopCallTimer();
    }

    /**
     * Used on each supervise tick; type 1 also shows the gift progress row.
     */
    public static void updateLackEnergyVisibility(FastBaseVideoChatFragment fragment, int visibility, int type) {
        fragment.setLackEnergyVisibility(visibility, type);
    }

    /**
     * Called from the translate listener's end callback and from results that carry isBreak.
     */
    public static void stopTranslation(FastBaseVideoChatFragment fragment) {
        fragment.stopVoiceTranslation();
    }

    /**
     * Does nothing unless recognition is running. Otherwise it puts the sentinel back and sends an
     * empty final buffer (null, 0, true) to end the service's recognition. Holding voiceLock keeps
     * it from interleaving with onAudioData.
     */
    private void stopVoiceTranslation() {
        synchronized (voiceLock) {
            if (lastVoiceTime != Long.MAX_VALUE) {
                lastVoiceTime = Long.MAX_VALUE;
                if (voiceTranslateService != null) {
                    voiceTranslateService.sendAudioData(null, 0, true);
                }
            }
        }
    }

    /**
     * The progress row shows only for type 1 together with VISIBLE; any other combination hides
     * it.
     */
    private void setLackEnergyVisibility(int visibility, int type) {
        lackEnergyLayout.setVisibility(visibility);
        if (type == 1 && visibility == View.VISIBLE) {
            giftProgressLayout.setVisibility(View.VISIBLE);
        } else {
            giftProgressLayout.setVisibility(View.GONE);
        }
    }

    //倒计时消息
    public final void showRechargeTip(int text, int time, int delay) {
        // text is a string resource with one format argument, filled with the seconds left. The
        // old timer is disposed first because its doFinally hides the banner. The banner is then
        // shown at once, before the first tick writes its text. With time 60, ticks 1 to 60 show
        // 59s down to 0s, one per second after the delay, and the banner hides after the last
        // tick.
        LogUtils.d(" showReChargeTip start ");
        if (rechargeTipTimer != null) {
            rechargeTipTimer.dispose();
        }
        setLackEnergyVisibility(View.VISIBLE, 0);
        rechargeTipTimer = Observable.intervalRange(1L, time, 0L, 1L, TimeUnit.SECONDS)
                .delay(delay, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> setLackEnergyVisibility(View.GONE, 0))
                .as(RxLife.as(this))
                .subscribe(aLong -> {
                    // Example: time 60 and tick 1 give "59s".
                    String lastTimeStr = time - aLong + "s";

                    //剩余时间
                    String lackEnergyStr = getString(text, lastTimeStr);
                    // Colours only the countdown inside the formatted text. If the resource text
                    // does not contain it, indexOf gives -1 and no span is set.
                    int lastTimeIndex = lackEnergyStr.indexOf(lastTimeStr);
                    SpannableString lackSpanStr = new SpannableString(lackEnergyStr);
                    if (lastTimeIndex != -1) {
                        lackSpanStr.setSpan(new ForegroundColorSpan(mContext.getResources()
                                        .getColor(com.jalmezo.nim.R.color.color_FF4C62)),
                                lastTimeIndex, lastTimeIndex + lastTimeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    lackEnergyText.setText(lackSpanStr);
                });
    }

    /**
     * Shows msg in the shared banner on each of time ticks, one per second, starting at once; type
     * 1 also sets giftProgressBar to progress. Calling again disposes the previous timer, whose
     * doFinally then runs before its end time, so the banner stays up for the new tip. Only a
     * timer that runs to its end hides the banner.
     */
    public void showSuperviseTip(String msg, int time, int type, int progress) {
        if (superviseTimer != null) {
            superviseTimer.dispose();
        }
        // Wall-clock time of the last tick. For example, time 5 gives now plus 4000 ms.
        long end = System.currentTimeMillis() + ((time - 1) * 1000);
        superviseTimer = Observable.intervalRange(1L, time, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d(" showVideoChatSuperviseTip " + aLong);
                        lackEnergyText.setText(msg);
                        FastBaseVideoChatFragment.updateLackEnergyVisibility(FastBaseVideoChatFragment.this,
                                View.VISIBLE, type);
                        if (type == 1) {
                            giftProgressBar.setProgress(progress);
                        }
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        LogUtils.d(" showVideoChatSuperviseTip doFinally ");
                        // Clears the field so a later call does not dispose a finished timer.
                        if (superviseTimer != null && !superviseTimer.isDisposed()) {
                            superviseTimer.dispose();
                            superviseTimer = null;
                        }
                        // Early disposal, by replacement or the lifecycle ending, comes before end
                        // and keeps the banner. Natural completion arrives just after the last
                        // tick and hides it.
                        if (System.currentTimeMillis() >= end) {
                            FastBaseVideoChatFragment.updateLackEnergyVisibility(FastBaseVideoChatFragment.this,
                                    View.GONE, type);
                        }
                    }
                })
                .as(RxLife.as(this))
                .subscribe();
    }

    //开始计时
    public void startCallTimer(long startCallTime) {
        // Every start or resume disposes the old ticker, the code-308 stop timer and any pending
        // blur, so none of them stops or blurs a resumed call. startCallTime is in seconds, and
        // the first tick fires at once with that value.
        if (voiceTimer != null) voiceTimer.dispose();
        if (callTimeoutTimer != null) callTimeoutTimer.dispose();
        if (giftBlurTimer != null) {
            giftBlurTimer.dispose();
        }
        timeText.setVisibility(View.VISIBLE);
        voiceTimer = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(mActivity))
                .subscribe(aLong -> {
                    // callStartTime holds the call's length in ms; the label shows it as mm:ss.
                    long seconds = startCallTime + aLong;
                    // Example: resuming at 125 s, tick 0 shows 02:05 and sets callStartTime to
                    // 125000.
                    callStartTime = seconds * 1000L;
                    timeText.setText(DateUtils.formatElapsedTime(seconds));
                });
        // Translation is set up on every start or resume when the remote user has a language code.
        // initTranslate itself returns early for call type 0.
        if (!TextUtils.isEmpty(remoteUser.getUserLanguageNo())) {
            initTranslate();
        }
    }

    /**
     * Order matters here. Disposing alphaTimer runs its doFinally, which starts a fresh fade
     * animator, and the check just below cancels that animator before alpha is set back to 1.
     */
    public final void resetRecyclerAlpha() {
        if (alphaTimer != null && !alphaTimer.isDisposed()) {
            alphaTimer.dispose();
            alphaTimer = null;
        }
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        if (recyclerView != null) {
            recyclerView.setAlpha(1.0F);
        }
    }

    /**
     * Tags the collective info with the gift layout's current channel position. It then either
     * shows the collective dialog directly or, when a dialog cannot be shown or there is no
     * activity, posts the info as event 2118.
     */
    public void onGiftSendResult(GiftSendResult giftSendResult) {
        giftSendResult.getGiftCollectiveInfo().setPosition(giftControlLayout.getCurrentGiftChannelPosition());
        if (GiftCollectiveHelper.canShowDialog() && getActivity() != null) {
            GiftCollectiveHelper.showDialog(getActivity(), getActivity(), giftSendResult.getGiftCollectiveInfo());
        } else {
            EventBus.getDefault().post(new EventCenter(2118, giftSendResult.getGiftCollectiveInfo()));
        }
    }

    /**
     * Scans from the newest row back and refreshes the first row whose media type and id both
     * match. A message not in the list changes nothing.
     */
    @Override
    public void onChatMsgChanged(ChatMsgEntity msg) {
        LogUtils.d(" resetImageChatMsg = " + msg.toString());
        for (int i = msgList.size() - 1; i >= 0; i--) {
            ChatMsgEntity tempEntity = msgList.get(i);
            if (tempEntity.getMsgMediaType() == msg.getMsgMediaType()
                    && msg.getMsgId().equals(tempEntity.getMsgId())) {
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onChatMsgReceived(ChatMsgEntity msg) {
        // May be called from any thread; the task is posted to the main thread, where the list and
        // adapter change.
        mActivity.runOnUiThread(new AddChatMsgTask(this, msg));
    }

    /**
     * Add follow relation
     */
    public final void addFollow() {
        // On success, hides the follow button and marks the remote user as followed. Errors are
        // only logged.
        HttpCommonWrapper.addFollow(remoteUser.getUserId(), 2)
                .as(RxLife.as(this))
                .subscribe(result -> {
                    followImage.setVisibility(View.GONE);
                    remoteUser.setIsFollow(1);
                }, LogUtils::e);
    }

    /**
     * Disposing the timer triggers its doFinally, and the explicit hide covers the case where no
     * timer is running.
     */
    public void stopRechargeTip() {
        if (rechargeTipTimer != null && !rechargeTipTimer.isDisposed()) {
            rechargeTipTimer.dispose();
            rechargeTipTimer = null;
        }
        setLackEnergyVisibility(View.GONE, 0);
    }

    public final void stopBoxAnimation() {
        // The flag is set before clearing so the onAnimationEnd listener in startBoxShake does not
        // start the set again.
        boxAnimStopped = true;
        if (boxImage.getAnimation() != null && boxImage.getAnimation() instanceof Animation) {
            boxImage.getAnimation().cancel();
        }
        boxImage.clearAnimation();
    }

    /**
     * Must run before the event handlers fire, since most of them use the views bound here without
     * null checks. After binding the views, it wires clicks, builds the gift and effect helpers
     * and their overlay, and sets up the message list.
     */
    @Override
    public void initView(View rootView) {
        smallWindowContainer = (FrameLayout) rootView.findViewById(R.id.small_window_container);
        noFaceTipText = (TextView) rootView.findViewById(R.id.tv_user_no_face_tip);
        noFaceImage = (ImageView) rootView.findViewById(R.id.iv_user_no_face_img);
        profileLayout = (CMProfilePhotoRelativeLayout) rootView.findViewById(com.jalmezo.nim.R.id.rl_head);
        nameText = (TextView) rootView.findViewById(R.id.vc_name);
        followImage = (ImageView) rootView.findViewById(R.id.vc_follow);
        closeIcon = (FontIconView) rootView.findViewById(com.jalmezo.nim.R.id.vc_close);
        closeFakeIcon = (FontIconView) rootView.findViewById(R.id.vc_close_fake);
        askWaitingText = (TextView) rootView.findViewById(R.id.vc_ask_waitting);
        timeText = (TextView) rootView.findViewById(R.id.vc_time);
        TextView trialTipText = (TextView) rootView.findViewById(R.id.trial_tip);
        rankShapeBg = (ShapeBgView) rootView.findViewById(com.jalmezo.nim.R.id.rankNo);
        closeButton = (FontIconView) rootView.findViewById(com.jalmezo.nim.R.id.close);
        editIcon = (FontIconView) rootView.findViewById(R.id.vc_edt);
        bottomControlLayout = (RelativeLayout) rootView.findViewById(R.id.vc_bottom_control_layout);
        recyclerView = (FadingEdgeTopRecyclerView) rootView.findViewById(R.id.vc_recyclerview);
        ConstraintLayout cancelLayout = (ConstraintLayout) rootView.findViewById(R.id.vc_cancel_layout);
        giftControlLayout = (GiftControlLayout) rootView.findViewById(com.jalmezo.nim.R.id.giftControlLayout);
        lackEnergyText = (TextView) rootView.findViewById(R.id.tv_lack_energy);
        lackEnergyLayout = rootView.findViewById(R.id.ll_lack_energy);
        giftProgressBar = (ProgressBar) rootView.findViewById(R.id.gift_progress);
        giftProgressLayout = rootView.findViewById(R.id.ll_gift_progress);
        noFaceText = (TextView) rootView.findViewById(R.id.tv_no_face);
        noFaceConfirmText = (TextView) rootView.findViewById(R.id.tv_no_face_confirm);
        noFaceLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_no_face_detect);
        faceDectSvga = (SVGAImageView) rootView.findViewById(R.id.svg_dect);
        faceDectSmallImage = (ImageView) rootView.findViewById(R.id.iv_face_dect_small);

        networkQualityView = (NetWorkQualityView) rootView.findViewById(R.id.networkView);
        heartView = (VideoHeartView) rootView.findViewById(R.id.videoHeartView);
        connectingView = (ConnectingView) rootView.findViewById(R.id.connectingView);
        sliderLayout = (ChatSliderLayout) rootView.findViewById(R.id.moveView);
        flagImage = (ImageView) rootView.findViewById(com.jalmezo.nim.R.id.nationalFlagIv);
        countryNameText = (TextView) rootView.findViewById(R.id.tv_countryname);
        vipDrawable = (VipDrawableMine) rootView.findViewById(com.jalmezo.nim.R.id.vipdrawable);
        vipJoinLayout = (LiveVipJoinLayout) rootView.findViewById(R.id.layout_vip_join);
        clearScreenLayout = (ClearScreenLayout) rootView.findViewById(R.id.clearScreenLayout);
        clearChildView = rootView.findViewById(R.id.clear_child_view);
        costEarnView = (CostEarnView) rootView.findViewById(R.id.bargain);
        bargainAnimEarnView = (CostEarnView) rootView.findViewById(R.id.bargainAnimView);
        vipJoinLayout1 = (LiveVipJoinLayout1) rootView.findViewById(R.id.layout_vip_join1);
        specialEffectsView = (EnterTheArenaApecialEffectsView) rootView.findViewById(R.id.apecial_effects);
        treasureBoxLayout = rootView.findViewById(R.id.clTreasureBox);
        boxPriceText = (TextView) rootView.findViewById(R.id.tvBoxPrice);
        boxProgressView = (BoxProgressView) rootView.findViewById(R.id.boxProgressView);
        boxProgressAnimView = (RawSvgaImageView) rootView.findViewById(R.id.rsivBoxProgressAnim);
        boxImage = (ImageView) rootView.findViewById(R.id.ivBox);
        boxTipText = (TextView) rootView.findViewById(R.id.tvBoxTip);
        scrollView = (MaxHeightScrollView) rootView.findViewById(com.jalmezo.nim.R.id.scrollview);
        originalText = (TextView) rootView.findViewById(R.id.tv_original);
        originalLayout = (RelativeLayout) rootView.findViewById(R.id.rl_original);
        translateLanguageText = (TextView) rootView.findViewById(R.id.tv_translate_language_name);

        followImage.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeFakeIcon.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        sliderLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        noFaceConfirmText.setOnClickListener(this);
        rootView.findViewById(R.id.vc_gift).setOnClickListener(this);
        rootView.findViewById(R.id.vc_topup).setOnClickListener(this);
        rootView.findViewById(R.id.vc_setting).setOnClickListener(this);

        clearScreenLayout.addClearViews(clearChildView);

        // Read from the host activity's intent. When true, code 300 reports the simultaneous-dial
        // init instead of entering the normal state handling.
        isSimultaneouslyDial = getActivity().getIntent().getBooleanExtra("isSimultaneouslyDial", false);

        //--- 初始化礼物系统 ---
        giftManager = new GiftManager();
        effectExecutor = new EffectHelper();
        // The gift overlay is added straight to the window's decor view at full size so it covers
        // the whole screen. releaseResources removes it again.
        specialGiftView = new SpecialGiftView(mActivity, null);
        specialGiftView.setLoops(1);
        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(this.getResources().getColor(com.jalmezo.nim.R.color.color_3300));
        decorView = (FrameLayout) mActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(specialGiftView, lp);
        // The gift manager and effect helper draw into these views, so they are wired before any
        // gift or entrance event arrives.
        giftManager.specialGiftView = specialGiftView;
        effectExecutor.effectsView = specialEffectsView;

        //Recycler view
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false);
        // Stacking from the end keeps short message lists against the bottom.
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter and AddChatMsgTask share msgList, so every change to the list must be
        // followed by a notify call on the main thread.
        messageAdapter = new VideoChatMessageAdapter(msgList, remoteUser, mActivity);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.d(" onScrollStateChanged startRecyclerViewAlphaTimer ");
                // A scroll that comes to rest restarts the fade countdown, the same as a touch.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    FastBaseVideoChatFragment.restartAlphaTimer(FastBaseVideoChatFragment.this);
                }
            }
        });
        recyclerView.setOnTouchListener((v, event) -> onRecyclerTouch(this, v, event));

        messageAdapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick(this, adapter, view, position));
        messageAdapter.setOnItemLongClickListener((adapter, view, position) -> onMessageItemLongClick(this, adapter, view, position));

        // Registers the overlay with the clear-screen layout along with clearChildView.
        clearScreenLayout.addClearViews(specialGiftView);
    }

    /**
     * Tears down in this order: session log, gift manager, overlay, face-detect timers, delay
     * timer, list fade, call ticker, heartbeat, voice translation, then the translate listener and
     * service binding. Members that can be null are checked first.
     */
    public void releaseResources() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 finishActivity-女");
        VideoChatLogger.finishSession("" + sessionId);
        if (giftManager != null) {
            giftManager.release();
            giftManager = null;
        }
        if (decorView != null) {
            decorView.removeView(specialGiftView);
        }
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        disposeDelayTimer();
        resetRecyclerAlpha();
        stopCallTimer();
        NIMHeartManager.disposeVideoChatingHeart();
        releaseVoiceTranslate();

        if (voiceTranslateService != null) {
            voiceTranslateService.removeTranslateListener(voiceListener);
        }
        // Unbinds only if the bind was requested, and clears the flag first so the unbind runs
        // once.
        if (serviceConnection != null && serviceBindRequested) {
            serviceBindRequested = false;
            mContext.unbindService(serviceConnection);
        }
        voiceTranslateService = null;
    }

    /**
     * The small hint hides at once and returns without touching the full layout. The full layout
     * fades out over 300 ms and is marked GONE, with its animation stopped, only when the fade
     * ends. closingNoFace ignores repeat calls during the fade.
     */
    void hideNoFaceLayout() {
        if (faceDectSmallImage != null && faceDectSmallImage.getVisibility() == View.VISIBLE) {
            faceDectSmallImage.setVisibility(View.GONE);
            return;
        }
        if (noFaceLayout != null && noFaceLayout.getVisibility() == View.VISIBLE) {
            if (closingNoFace) return;
            closingNoFace = true;
            disposeDelayTimer();
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            alphaAnimation.setDuration(300L);
            alphaAnimation.setRepeatCount(0);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    closingNoFace = false;
                    noFaceLayout.setVisibility(View.GONE);
                    faceDectSvga.stopAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            noFaceLayout.startAnimation(alphaAnimation);
        }
    }

    /**
     * Logs the hang-up and stops the heartbeat for any sid, but only a sid of 1 or more is sent to
     * the server. endCode and role go up as endCode and endReason, and the response or error is
     * only logged.
     */
    public void hangUp(long sid, int endCode, int role) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 hungUp-女");
        EventTracker.getInstance().track("videoChatPage_Asked");
        VideoChatLogger.report(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis())
                .setSessionID(sid)
                .setCallUid(remoteUser.getUserId())
                .setAnswerUid(User.get().getUserId())
                .setInfo("被叫方发起视频聊挂断").setProcess("hungup  endCode = " + endCode)
        );
        NIMHeartManager.disposeVideoChatingHeart();
        if (sid < 1L) {
            return;
        }
        RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat").add("sid", sid).add("endCode", endCode)
                .add("endReason", role).asClass(String.class)
                .doOnNext(result -> LogUtils.d("destroyVideoChat endCode = " + endCode + " ok"))
                .doOnError(error -> LogUtils.e("destroyVideoChat endCode = " + endCode, error))
                .subscribe(result -> { }, error -> { });
    }

    /**
     * Marks finishing, closes the quick match if flagged, and hangs up with code 2 and role 0. It
     * then finishes the activity, whose destruction leads to onDestroy.
     */
    public void endCallAndFinish() {
        finishing = true;
        if (needCloseQuickMatch) {
            waitingViewModel.closeQuickMatch();
        }
        needCloseQuickMatch = false;
        hangUp(sessionId, 2, 0);
        mActivity.finish();
    }

    /**
     * Copies the remote language and the real-time key from the cached config JSON into
     * TranslateConfig statics. A service that is already bound is resumed; otherwise bindService
     * is called, and serviceConnection fills voiceTranslateService later. Finally it registers
     * this fragment as the engine's audio callback, so onAudioData starts receiving buffers.
     */
    public void initTranslate() {
        if (callType == 0) return;
        translateEnabled = true;

        TranslateConfig.toUserLanguageNo = remoteUser.getUserLanguageNo();
        ConfigInfoEntity configInfoEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("config_info_key"),
                ConfigInfoEntity.class);
        // When the cached config yields null, the previous key stays in TranslateConfig.
        if (configInfoEntity != null) {
            TranslateConfig.realTimeTranslateKey = configInfoEntity.getRealTimeTranslateKey();
        }
        // binder to translate service
        if (serviceBindRequested && voiceTranslateService != null) {
            voiceTranslateService.resume();
        } else {
            Intent it = new Intent(mContext, VoiceTranslateService.class);
            serviceBindRequested = mContext.bindService(it, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // remote audio buffer listener
        ZegoEngine.getInstance().setupAudio(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(), 1, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any tap on the slider marks the swap as manual. Only when switchWindow reports a swap
        // does the face hint move with it, the small hint becoming the full layout and the
        // reverse.
        if (id == R.id.moveView) {
            manualSwitchedBigSmall = true;
            if (((FastVideoChatPresenter) presenter).switchWindow()) {
                if (faceDectSmallImage.getVisibility() == View.VISIBLE) {
                    faceDectSmallImage.setVisibility(View.GONE);
                    noFaceLayout.setVisibility(View.VISIBLE);
                } else if (noFaceLayout.getVisibility() == View.VISIBLE) {
                    noFaceLayout.setVisibility(View.GONE);
                    faceDectSmallImage.setVisibility(View.VISIBLE);
                }
            }
        } else if (id == com.jalmezo.nim.R.id.vc_close
                || id == R.id.vc_close_fake
                || id == com.jalmezo.nim.R.id.close) {
            // Every close button asks for confirmation first, and only OK ends the call through
            // endCallAndFinish.
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 显示关闭弹窗-女");
            String content = getString(com.jalmezo.nim.R.string.label_close_videochat);
            centerDialog = new CenterDefaultDialog.Builder()
                    .setMessage(content)
                    .setDialogActionListener(new CenterDefaultDialog.OnDialogActionListener() {
                        @Override
                        public void doOkAction() {
                            endCallAndFinish();
                        }

                        @Override
                        public void doCancelAction() {
                        }
                    })
                    .build();
            centerDialog.show(getChildFragmentManager());
        } else if (id == R.id.vc_setting) {
            // Closes the text dialog first, then opens settings with the current camera, mic and
            // translate state. Its listener writes changes back to these fields and to the engine.
            if (sendMsgDialog != null) sendMsgDialog.dismiss();
            VideoChatSettingDialog dialog = new VideoChatSettingDialog();
            dialog.listener = new SettingListener() {
                @Override
                public void onBeautyClick() {
                }

                @Override
                public void switchCamera() {
                    // Flips on each camera switch, so it tracks the switch count rather than
                    // reading the engine.
                    cameraEnabled = !cameraEnabled;
                    ZegoEngine.getInstance().switchCamera();
                }

                @Override
                public void onMicrophoneChanged(boolean isMicrophoneOn) {
                    speakerEnabled = isMicrophoneOn;
                    ZegoEngine.getInstance().muteMicrophone(!isMicrophoneOn);
                }

                @Override
                public void onReportClick() {
                }

                @Override
                public void onMirrorModeChanged(boolean isMirror) {
                    ZegoEngine.getInstance().setVideoMirror(isMirror);
                }

                @Override
                public void onVoiceToTextChanged(boolean isOn) {
                    translateEnabled = isOn;
                }
            };
            dialog.restoreState(cameraEnabled, speakerEnabled, false, translateEnabled, callType == 1, sessionId, 0,
                    callType == 1, 0, callType == 1);
            dialog.show(getChildFragmentManager());
        } else if (id == R.id.vc_follow) {
            addFollow();
        } else if (id == R.id.vc_gift) {
            showGiftBoard();
        } else if (id == R.id.vc_topup) {
            RechargeDialogHelper.showRechargeDialog(getContext(), 2);
        } else if (id == R.id.vc_edt) {
            // sendMsgType 1 opens the text dialog in gift-board mode. The send button passes the
            // text and the dialog's translate switch to the message manager, with this fragment as
            // the listener for the result.
            boolean fromGiftBoard = sendMsgType == 1;
            sendMsgDialog = SendMsgDialogFragment2.newInstance(fromGiftBoard, true);
            sendMsgDialog.setButtonOnClickListener(new SendMsgDialogFragment2.ButtonOnClickListener() {
                @Override
                public void onClickSendBtn(String content, String atName, String atIds) {
                    ChatMessageManager.getInstance().sendMessage(mActivity, remoteUser, content,
                            sendMsgDialog.getTranslateOnOff(), FastBaseVideoChatFragment.this);
                    sendMsgDialog.dismissAllowingStateLoss();
                }

                @Override
                public void translateSwitch(boolean isTranslateOn) {
                }
            });
            sendMsgDialog.show(getChildFragmentManager(), "SendMsgDialogFragment2");
        } else if (id == com.jalmezo.nim.R.id.rl_head) {
            // A remote user with chat price 0 gets no profile dialog.
            if (remoteUser.getChatPrice() == 0) {
                return;
            }
            remoteUser.isCall = true;
            UserInfoDialog dialog = new UserInfoDialog(remoteUser);
            dialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollow() {
                    followImage.setVisibility(View.GONE);
                    remoteUser.setIsFollow(1);
                }

                @Override
                public void onGift() {
                    showGiftBoard();
                }
            });
            dialog.show(getChildFragmentManager());

        } else if (id == R.id.tv_no_face_confirm) {
            noFaceConfirmed = true;
            noFaceShown = false;
            hideNoFaceLayout();
        } else if (id == R.id.ivBox && eventWomenMatchBoxTip != null) {
            v.setEnabled(false);
            setBoxTip(eventWomenMatchBoxTip.getMsg());
            stopBoxAnimation();
            if (boxImage.isSelected()) playBoxShakeAnim();
            String rewardBoxCode = eventWomenMatchBoxTip.getRewardBoxCode();
            Function1<OpenRewardBoxEntity, Object> callBack = new Function1<OpenRewardBoxEntity, Object>() {
                @Override
                public Object invoke(OpenRewardBoxEntity entity) {
                    if (entity != null) {
                        Activity topActivity = ActivityUtils.getTopActivity();
                        long rewardIntegral = entity.getRewardIntegral();
                        PopupInfo popupInfo = new PopupInfo();
                        popupInfo.hasShadowBg = Boolean.FALSE;
                        BasePopupView popupView = new RandomMatchBonusDialog2(topActivity, rewardIntegral);
                        popupView.popupInfo = popupInfo;
                        popupView.show();
                    }
                    return null;
                }
            };
            ChatLauncher.openRewardBox(sessionId, rewardBoxCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callBack::invoke, LogUtils::e);
        }
    }

    @Override
    public void onDestroy() {
        // destroyed and the voice sentinel are set before super.onDestroy, so onAudioData ignores
        // any later buffer and stopVoiceTranslation has nothing left to end.
        destroyed = true;
        lastVoiceTime = Long.MAX_VALUE;
        super.onDestroy();

        // When finishedFlag is set, both releases are skipped here.
        if (!finishedFlag) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 onDestroy-女");
            BlindBoxHelper.INSTANCE.release();
            releaseResources();
        }
    }

    @Override
    public void onDestroyView() {
        // The engine singleton is released with the view, before onDestroy releases the rest.
        super.onDestroyView();
        ZegoEngine.getInstance().release();
    }

    /**
     * eventBus响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        //返回的sid需要和聊天的sid一致，否则不理睬
        if (sessionId != eventAvInfo.getSid()) {
            // Events for another session are logged and dropped.
            LogUtils.d("会话不一致 sid =" + sessionId + " eventAvInfo.getSid() = " + eventAvInfo.getSid());
            return;
        }

        // For a simultaneous dial, code 300 only reports recInitFinish for this sid and goes no
        // further.
        if (eventAvInfo.getCode() == 300 && isSimultaneouslyDial) {
            RxHttp.postEncryptJson("/videoChat/callSameTime/recInitFinish").add("sid", sessionId)
                    .toObservableResponse(String.class).subscribe(result -> { }, LogUtils::e);
            return;
        }
        executeVoicmeDialog(eventAvInfo);
    }

    /**
     * Dispatches on the event code. 302 starts heartbeat and ticker; 308 stops the ticker later
     * and shows a recharge countdown and blur; 309 resumes. 310 shows a 60-second reminder, 311
     * clears it and -2 finishes the activity. Other codes are only logged.
     */
    private void executeVoicmeDialog(EventAvInfo eventAvInfo) {
        LogUtils.d(" revce eventAvInfo  = " + eventAvInfo.getCode());
        if ((eventAvInfo.getCode()) == 302) {
            //说明通话链接成功,开始计费，开启发送心跳逻辑
            LogUtils.e("NIMHeartManager", "收到云信消息接通成功，发送心跳");
            // Starts the heartbeat and counts from 0. hasConnected is set before
            // onFirstRemoteFrame below, so that method skips its delayed fallback check.
            NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
            startCallTimer(0L);
            hasConnected = true;
            // The fallback check from an earlier onFirstRemoteFrame is no longer needed once 302
            // arrives.
            if (heartCheckTimer != null && !heartCheckTimer.isDisposed()) {
                LogUtils.e("NIMHeartManager", "停止延迟3s发送 心跳操作");
                FxLog.logE("YX Heart", "停止延迟发送视频聊心跳逻辑", "disposeDelaySend");
                heartCheckTimer.dispose();
                heartCheckTimer = null;
            }
            AnalyticsLog.INSTANCE.report302("3");
            onFirstRemoteFrame();
            smallWindowContainer.setVisibility(View.VISIBLE);
            sliderLayout.setClickable(false);
            // A fromId of 0 skips the entrance effect. The entrant is the local user when fromId
            // matches, otherwise the remote user.
            if (0L != eventAvInfo.getFromId()) {
                EventLiveRoomEnter eventLiveRoomEnter = new EventLiveRoomEnter();
                //fromId等于自己
                if (eventAvInfo.getFromId() == User.get().getUserId()) {
                    eventLiveRoomEnter.setName(User.get().getMe().getName());
                    eventLiveRoomEnter.setVLevel(User.get().getMe().getVlevel());
                    eventLiveRoomEnter.setSex(User.get().getMe().getSex());
                    eventLiveRoomEnter.setUserid(User.get().getMe().getUserId());
                    eventLiveRoomEnter.setUserpic(User.get().getMe().getUserPic());
                } else {
                    eventLiveRoomEnter.setName(remoteUser.getName());
                    eventLiveRoomEnter.setVLevel(remoteUser.getVlevel());
                    eventLiveRoomEnter.setSex(remoteUser.getSex());
                    eventLiveRoomEnter.setUserid(remoteUser.getUserId());
                    eventLiveRoomEnter.setUserpic(remoteUser.getUserPic());
                }
                // Only a vlevel above 6 together with sex 1 queues the entrance effect, on the
                // helper's executor using vipJoinLayout1.
                if (eventLiveRoomEnter.getVLevel() > 6 && eventLiveRoomEnter.getSex() == 1) {
                    EffectHelper helper = effectExecutor;
                    helper.vipJoinLayout = vipJoinLayout1;
                    helper.executor.execute(new EnterEffectTask(helper, eventLiveRoomEnter));
                }
            }
            //显示钱/分
            costEarnView.showBeanEarn(videoChatUserInfo.integralEarn);

        } else if ((eventAvInfo.getCode()) == 308) {
            // curCallTime minus the elapsed seconds gives the delay before the ticker stops.
            // Example: curCallTime 120 and callStartTime 100000 ms give 20, so the ticker stops 20
            // s from now and the recharge countdown starts then too.
            long stamp = eventAvInfo.curCallTime - callStartTime / 1000L;
            callTimeoutTimer = Flowable.timer(stamp, TimeUnit.SECONDS)
                    .as(RxLife.as(this))
                    .subscribe(aLong -> FastBaseVideoChatFragment.cancelCallTimer(this));
            if (presenter instanceof FastVideoChatPresenter) {
                PreviewView previewView = ((FastVideoChatPresenter) presenter).getRemoteVideo();
                View videoView = previewView.view;
                if (videoView instanceof TextureView) {
                    // Grabs a quarter-size frame of the remote TextureView and blurs it with
                    // radius 25 through Glide.
                    Bitmap frame = ((TextureView) videoView)
                            .getBitmap(videoView.getWidth() / 4, previewView.view.getHeight() / 4);
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(frame).apply(RequestOptions.bitmapTransform(new BlurTransformation(25)));

                    requestBuilder.addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                DataSource dataSource, boolean isFirstResource) {
                            // The blurred frame, at alpha 240 of 255, becomes the foreground of
                            // the remote video's FrameLayout. This happens after stamp seconds
                            // when stamp is positive, otherwise at once. Returning false lets
                            // Glide continue as normal.
                            if (previewView.view.getParent() instanceof FrameLayout) {
                                resource.setAlpha(240);
                                if (stamp > 0L) {
                                    giftBlurTimer = Flowable.timer(stamp, TimeUnit.SECONDS)
                                            .as(RxLife.as(FastBaseVideoChatFragment.this))
                                            .subscribe(aLong -> ((FrameLayout) previewView.view.getParent()).setForeground(resource));
                                } else {
                                    ((FrameLayout) previewView.view.getParent()).setForeground(resource);
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                boolean isFirstResource) {
                            return false;
                        }
                    });
                    // submit() loads without a view target; the listener above applies the result.
                    requestBuilder.submit();
                }
            }
            // A negative stamp is clamped to 0, so the countdown starts at once.
            int lastMinute = 0;
            if (stamp > 0L) {
                lastMinute = (int) stamp;
            }
            // overlayTime sets the number of one-second ticks, and the countdown starts after
            // lastMinute seconds.
            showRechargeTip(com.jalmezo.nim.R.string.label_wait_for_recharge, (int) eventAvInfo.getOverlayTime(),
                    lastMinute);
            VideoChatLogger.report(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis()).setCallUid(remoteUser.getUserId())
                    .setSessionID(sessionId)
                    .setInfo("被叫方收到：付费方钱不够，等待付费方充值完成回来继续聊").setProcess("recv 308 caller lack of money "));

        } else if ((eventAvInfo.getCode()) == 309) {
            // Resumes counting from the seconds reached so far. startCallTimer also cancels the
            // 308 stop timer and any pending blur, and the blur overlay is then cleared.
            startCallTimer(callStartTime / 1000L);
            VideoChatLogger.report(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis()).setCallUid(remoteUser.getUserId())
                    .setSessionID(sessionId).setInfo("付费方已充值提醒")
                    .setProcess("recv 309 caller already recharge , dismiss yellow tip ")
            );
            stopRechargeTip();
            if (presenter instanceof FastVideoChatPresenter) {
                PreviewView previewView = ((FastVideoChatPresenter) presenter).getRemoteVideo();
                if (previewView.view.getParent() instanceof FrameLayout) {
                    ((FrameLayout) previewView.view.getParent()).setForeground(null);
                }
            }

        } else if ((eventAvInfo.getCode()) == 310) {
            VideoChatLogger.report(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis()).setCallUid(remoteUser.getUserId())
                    .setSessionID(sessionId)
                    .setInfo("付费方下一分钟钱不够提前充值提醒")
                    .setProcess("recv 310 caller will lack money in one minute "));
            LogUtils.d(" showReChargeTip start ");
            // A 60-tick countdown with no delay.
            showRechargeTip(com.jalmezo.nim.R.string.label_remind_recharge, 60, 0);

        } else if ((eventAvInfo.getCode()) == 311) {
            VideoChatLogger.report(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis()).setCallUid(remoteUser.getUserId())
                    .setSessionID(sessionId).setInfo("收费方收到对方已充值提醒")
                    .setProcess("recv 311 "));
            stopRechargeTip();
        } else if (eventAvInfo.getCode() == -2) {
            //云信心跳发送失败
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 被叫方云信心跳发送失败-女");
            VideoChatLogger.report(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis()).setSessionID(sessionId)
                    .setCallUid(remoteUser.getUserId())
                    .setInfo("被叫方云信心跳发送失败，接口检测通话已经结束，关闭页面")
                    .setProcess("check heart sid is over  "));
            // Finishing the activity leads to onDestroy, which releases resources unless
            // finishedFlag is set.
            mActivity.finish();
        }
    }

    /**
     * Clears the translation text and stops the delay timer, list fade, call ticker and heartbeat.
     * The service binding, overlay and gift manager are left in place.
     */
    public void resetCall() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 重置reset-女");
        originalLayout.setVisibility(View.INVISIBLE);
        originalText.setText("");
        disposeDelayTimer();
        resetRecyclerAlpha();
        stopCallTimer();
        NIMHeartManager.disposeVideoChatingHeart();
    }

    /**
     * Switches the controls to their in-call state and fades out the connecting view, always
     * ending with the subclass hook onCallConnected.
     */
    public void onFirstRemoteFrame() {
        LogUtils.e("NIMHeartManager", "收到远端第一帧");
        timeText.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
        bottomControlLayout.setVisibility(View.VISIBLE);
        closeFakeIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        connectingView.fadeOut();
        // Without a 302 yet, asks the server for heartbeat info 8 s later, retrying twice on
        // error. A reply whose close field is not 1 is treated as an open call.
        if (hasConnected) {
            LogUtils.e("NIMHeartManager", "已经连接上，不需要延迟发送操作");
        } else {
            LogUtils.e("NIMHeartManager", "为了防止异常，延迟6s发送");
            RxHttpPostEncryptJsonParam param = RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo");
            heartCheckTimer = param.add("sid", sessionId).asClass(String.class)
                    .delaySubscription(8000, TimeUnit.MILLISECONDS)
                    .retry(2L)
                    ///解析返回
                    .map(json -> new JSONObject(json).optInt("close") == 1)
                    ///调度到主线程中去
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(closed -> {
                        // An open call gets its heartbeat and timer now, as if 302 had come.
                        if (!closed) {
                            NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
                            // Starts at 8 s, matching the 8000 ms delay before the request.
                            startCallTimer(8);
                            hasConnected = true;
                        }
                    }, LogUtils::e);
        }

        onCallConnected();
    }

    /**
     * Puts the call's controls back to waiting, the reverse of onFirstRemoteFrame.
     */
    public void resetBottomViews() {
        // Sets hasConnected back to false, so the next onFirstRemoteFrame schedules the fallback
        // check again.
        timeText.setVisibility(View.GONE);
        askWaitingText.setVisibility(View.VISIBLE);
        bottomControlLayout.setVisibility(View.GONE);
        closeFakeIcon.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.GONE);
        hasConnected = false;
    }

    /**
     * Defers the cancel to a later message on the calling thread's looper. It runs only if the
     * service is still set and the fragment is not destroyed by then.
     */
    public void releaseVoiceTranslate() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (voiceTranslateService != null && !destroyed) {
                    voiceTranslateService.cancel();
                }
            }
        });
    }

    /**
     * Shrinks the box to nothing in 200 ms, flips its selected state at zero size, then grows it
     * back in 300 ms. A box left selected starts the repeating shake.
     */
    public final void playBoxShakeAnim() {
        ScaleAnimation boxScaleAnimation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        boxScaleAnimation.setDuration(200L);
        boxScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                boxImage.setSelected(!boxImage.isSelected());
                ScaleAnimation animation1 = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation1.setDuration(300L);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (boxImage.isSelected()) {
                            startBoxShake();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                boxImage.startAnimation(animation1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        boxImage.startAnimation(boxScaleAnimation);
    }

    /**
     * The string is encoded with the platform default charset and sent as SEI data through the
     * engine.
     */
    public void sendSeiMessage(String message) {
        ZegoEngine zegoEngine = ZegoEngine.getInstance();
        byte[] bytes = message.getBytes();
        zegoEngine.sendSEI(bytes);
    }

    @Override
    public void onAudioData(byte[] bufferArray, int rate, int frames, int channels) {
        // Audio is processed only when the service is bound, the call type is 1, translation is on
        // and the fragment is not destroyed.
        if (serviceBound.get() && callType == 1 && translateEnabled && !destroyed) {
            synchronized (voiceLock) {
                long current = System.currentTimeMillis();
                boolean isHearingVoice = false;
                int bufferLength = bufferArray.length;
                // buffer 方式采集音频，默认 16 位采集
                for (int i = 0; i < bufferLength - 1; i += 2) {
                    // Scans byte pairs, byte i as low and i+1 as high, until one passes the
                    // threshold; negative bytes count by their absolute value. Example: low 16 and
                    // high 5 give (5 << 8) + 16 = 1296, which is quiet, while high 6 gives 1552,
                    // which is loud.
                    int high = bufferArray[i + 1] < 0 ? -1 * bufferArray[i + 1] : bufferArray[i + 1];
                    if ((high << 8) + Math.abs(bufferArray[i]) > 1500) {
                        isHearingVoice = true;
                        break;
                    }
                }
                // A loud buffer with no recognition running starts one at 44.1 kHz in the local
                // user's language. Every loud buffer is forwarded and moves lastVoiceTime forward.
                if (isHearingVoice && voiceTranslateService != null) {
                    LogUtils.d(" isHearingVoice  ");
                    if (lastVoiceTime == Long.MAX_VALUE) {
                        Log.d("FastBaseVideoChatFragment", " onVoiceStart() ");
                        //发起翻译
                        voiceStartTime = current;
                        voiceTranslateService.startRecognize(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
                                User.get().getMe().getUserLanguageNo());
                    }
                    if (voiceTranslateService != null) {
                        voiceTranslateService.sendAudioData(bufferArray, bufferArray.length, false);
                    }
                    lastVoiceTime = current;
                    long duration = current - voiceStartTime;
                    // An utterance is cut 30 s after its start even if speech goes on.
                    if (duration > 30000L) {
                        stopVoiceTranslation();
                    }
                } else if (lastVoiceTime != Long.MAX_VALUE) {
                    // Quiet buffers are still forwarded while recognition runs, and more than 2 s
                    // without a loud buffer ends it. Example: last loud at 10000 ms and a quiet
                    // buffer at 12001 ms give 2001, so recognition stops.
                    LogUtils.d(" onVoice()---");
                    if (voiceTranslateService != null) {
                        voiceTranslateService.sendAudioData(bufferArray, bufferArray.length, false);
                    }
                    long duration = current - lastVoiceTime;
                    if (duration > 2000L) {
                        stopVoiceTranslation();
                    }
                }
            }
        }
    }

    /**
     * Null or empty text clears the tip; otherwise the text is styled by SpanStringUtils at size
     * 13.
     */
    public final void setBoxTip(String msg) {
        if (TextUtils.isEmpty(msg)) {
            boxTipText.setText("");
            return;
        }
        boxTipText.setText(SpanStringUtils.makeBeanSpToSizeJava(new SpannableString(msg), 13.0F));
    }

    /**
     * Each pass rotates 0 to 10 degrees and back five times (200 ms each with a CycleInterpolator,
     * repeat count 4), then holds still until 2000 ms through the constant-alpha animation.
     * onAnimationEnd starts the set again until stopBoxAnimation sets boxAnimStopped.
     */
    public final void startBoxShake() {
        boxAnimStopped = false;
        boxImage.clearAnimation();
        AnimationSet animationSet = new AnimationSet(false);

        //暂停
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
        alphaAnimation.setStartOffset(1000L);
        alphaAnimation.setDuration(1000L);

        //角度抖动
        RotateAnimation animation = new RotateAnimation(0.0F, 10.0F, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new CycleInterpolator(1.0F));
        animation.setDuration(200L);
        animation.setRepeatCount(4);
        animationSet.addAnimation(animation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setRepeatMode(Animation.RESTART);
        animationSet.setRepeatCount(Animation.INFINITE);
        animationSet.setFillBefore(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!boxAnimStopped) {
                    boxImage.startAnimation(animationSet);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        boxImage.startAnimation(animationSet);
    }

    /**
     * Acts only with a FastVideoChatPresenter, before the user has confirmed and while
     * faceDectTipShown is false. A local preview in a container tagged "big" shows the small hint;
     * another tag shows the full layout and starts the animation a second later. An untagged
     * container shows neither, and a missing preview shows the full layout. noFaceShown is set in
     * every one of these cases.
     */
    public void showFaceDetect() {
        LogUtils.d(" showFaceDect hasManulSwitchBigSmall = " + manualSwitchedBigSmall);
        if (!noFaceConfirmed && !faceDectTipShown && noFaceText != null) {
            P presenter = this.presenter;
            if (presenter != null && presenter instanceof FastVideoChatPresenter) {
                PreviewView previewView = ((FastVideoChatPresenter) presenter).getLocalVideo();
                if (previewView != null) {
                    if (((ViewGroup) previewView.view.getParent()).getTag() != null) {
                        if ("big".equals(((ViewGroup) previewView.view.getParent()).getTag().toString())) {
                            faceDectSmallImage.setVisibility(View.VISIBLE);
                        } else {
                            noFaceText.setText(com.jalmezo.nim.R.string.label_no_face_detect);
                            noFaceLayout.setVisibility(View.VISIBLE);
                            scheduleDelayedStart();
                        }
                    }
                } else {
                    noFaceText.setText(com.jalmezo.nim.R.string.label_no_face_detect);
                    noFaceLayout.setVisibility(View.VISIBLE);
                    scheduleDelayedStart();
                }
                noFaceShown = true;
            }
        }
    }

    /**
     * Closes the text dialog, then shows the gift board under the tag that other handlers use to
     * find it.
     */
    public final void showGiftBoard() {
        EventTracker.getInstance().trackShow("videoChatPage_Asked");
        if (sendMsgDialog != null) sendMsgDialog.dismiss();
        GiftBoardDialogFragment fragment = GiftBoardDialogFragment.createInstance(1, remoteUser.getUserId(), 1,
                sessionId)
                .setOnSendGiftListener(new OnSendGiftListener() {
                    @Override
                    public String onClickSend(GiftListItem giftListItem, int giftType) {
                        EventTracker.getInstance().trackSend("videoChatPage_Asked");
                        //构造消息实体
                        ChatMsgEntity msg = ChatMessageManager.getInstance().createGiftMessage(remoteUser, giftListItem,
                                giftType);
                        // Registered before the board sends, so the success or failure callback
                        // can find the message by id.
                        pendingGiftMsgs.put(msg.getMsgId(), msg);
                        return msg.getMsgId();
                    }

                    @Override
                    public void onClickTopUp() {
                        EventTracker.getInstance().trackTopUp("videoChatPage_Asked");
                    }

                    @Override
                    public void onSendGiftFail(String msgId) {
                        // A failed send gets status 3 and is saved and posted as CHAT_MSG. If that
                        // event reaches this fragment, AddChatMsgTask drops a type-6 message whose
                        // status is not 2.
                        if (!TextUtils.isEmpty(msgId) && pendingGiftMsgs.containsKey(msgId)) {
                            //回调异常,改消息状态为发送失败
                            ChatMsgEntity msg = pendingGiftMsgs.remove(msgId);
                            msg.setMsgSendStatus(3);
                            ChatMessageManager.getInstance().updateMessage(msg, remoteUser);
                            EventBus.getDefault().post(new EventCenter(EventConstant.CHAT_MSG, msg));
                        }
                    }

                    @Override
                    public void onSendGiftSuccess(String msgId, int price, List<LiveRoomPositionInfo> posInfo,
                            GiftListItem giftListItem, GiftSendResult giftSendResult) {
                        if (!TextUtils.isEmpty(msgId) && pendingGiftMsgs.containsKey(msgId)) {
                            //回调正常来了,改消息状态为发送成功
                            ChatMsgEntity msg = pendingGiftMsgs.remove(msgId);
                            // Success sets status 2, saves and syncs the message, then appends it,
                            // which for type 6 also plays the gift animation.
                            msg.setMsgSendStatus(2);
                            ChatMessageManager.getInstance().updateMessage(msg, remoteUser);
                            EventBus.getDefault().post(new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, msg));
                            mActivity.runOnUiThread(new AddChatMsgTask(FastBaseVideoChatFragment.this, msg));
                            LogUtils.json(msg);
                        }
                        // Collective results receive the gift's streamer time and the remote user
                        // id before onGiftSendResult.
                        if (giftSendResult.getGiftCollectiveInfo() != null) {
                            giftSendResult.getGiftCollectiveInfo().setStreamerTime(giftListItem.getStreamerTime());
                            giftSendResult.getGiftCollectiveInfo().setToUserId(remoteUser.getUserId());
                            onGiftSendResult(giftSendResult);
                        }
                    }
                });
        //礼物背包模式
        fragment.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int giftCount, List<LiveRoomPositionInfo> posInfo,
                    GiftPackageListItem giftPackageListItem, GiftSendResult giftSendResult) {
                //根据背包消息生成结果消息
                ChatMsgEntity entity = ChatMessageManager.getInstance().createPackageGiftMessage(remoteUser,
                        giftPackageListItem, giftCount);
                // Package gifts use no pending entry: the message is built, synced and appended
                // directly.
                EventBus.getDefault().post(new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, entity));
                //显示到界面上
                mActivity.runOnUiThread(new AddChatMsgTask(FastBaseVideoChatFragment.this, entity));
                LogUtils.json(entity);
                if (giftSendResult.getGiftCollectiveInfo() != null) {
                    giftSendResult.getGiftCollectiveInfo().setStreamerTime(giftPackageListItem.getStreamerTime());
                    giftSendResult.getGiftCollectiveInfo().setToUserId(remoteUser.getUserId());
                    onGiftSendResult(giftSendResult);
                }
            }

            @Override
            public void onSendPackageGiftFail() {

            }
        });

        fragment.show(getChildFragmentManager(), "GiftBoardDialogFragment");
    }

    /**
     * recv eventBus message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // CHAT_MSG events for other contacts are ignored, and matching ones go through
        // onChatMsgReceived.
        if (eventCenter.getEventCode() == EventConstant.CHAT_MSG) {
            if (eventCenter.getData() != null) {
                ChatMsgEntity msg = (ChatMsgEntity) eventCenter.getData();
                if (remoteUser.getUserId() != msg.getContactId()) {
                    return;
                }
                onChatMsgReceived((ChatMsgEntity) eventCenter.getData());
            }
        } else if (eventCenter.getEventCode() == EventConstant.VIDEOCHAT_SUPERVISE) {
            if (eventCenter.getData() != null) {
                NimSuperviseEntity entity = (NimSuperviseEntity) eventCenter.getData();
                // Supervise tips use type 0, so no progress row shows; showTime is narrowed to
                // int.
                showSuperviseTip(entity.getMsg(), (int) entity.getShowTime(), 0, 0);
            }
        } else if (eventCenter.getEventCode() == EventConstant.MSG_NETWORK_QUALITY) {
            //网络状态变化
            if (eventCenter.getData() != null) {
                NImNetworkQualityEntity entity = (NImNetworkQualityEntity) eventCenter.getData();
                LogUtils.d("recv NImNetworkQualityEntity " + entity.toString());
                // Only quality updates for the remote user are shown.
                if (remoteUser != null && entity.getUserid() == remoteUser.getUserId()) {
                    if (networkQualityView != null) {
                        networkQualityView.setRight(false, entity.getNetWorkQuality());
                    }
                }
            }
        } else if (eventCenter.getEventCode() == EventConstant.SWEET_NOTIFY) {
            NimSweetNotifyEntity sweetNotifyEntity = (NimSweetNotifyEntity) eventCenter.getData();
            if (sweetNotifyEntity != null) {
                // Updates both the heart view and the remote user's stored sweet count.
                heartView.updateHeart(sweetNotifyEntity.getSweetCount(), sweetNotifyEntity.dynamicStarts);
                remoteUser.setSweetCount(sweetNotifyEntity.getSweetCount());
            }
        } else if (eventCenter.getEventCode() == EventConstant.MSG_SHOW_USER_HEAD) {
            UserInfoDialog dialog = new UserInfoDialog(remoteUser);
            dialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollow() {
                    followImage.setVisibility(View.GONE);
                    remoteUser.setIsFollow(1);
                }

                @Override
                public void onGift() {
                    showGiftBoard();
                }
            });
            dialog.show(getChildFragmentManager());
        } else if (2056 == eventCenter.getEventCode()) {
            LogUtils.d("FastFemale SHOW_BLIND_BOX_GIFT_DETAIL ");
            Bundle bundle = (Bundle) eventCenter.getData();
            // An empty giftId returns early; otherwise it must parse as a long. userId is passed
            // as the sender to the blind-box info popup.
            String giftId = bundle.getString("giftId");
            long fromUserId = bundle.getLong("userId");
            if (TextUtils.isEmpty(giftId)) return;
            long giftIdLong = Long.parseLong(giftId);
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.hasShadowBg = false;
            popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            BasePopupView popupView = new BlindBoxInfoDialog(false, "", 1, fromUserId, giftIdLong, mActivity, this);
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else if (EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY == eventCenter.getEventCode()) {
            // Hiding only the dialog keeps the fragment under its tag, so the redisplay event
            // below can show the same board again.
            Fragment fragment = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        } else if (EventConstant.REDISPLAY_GIFT_BROAD_LIVE_PARTY == eventCenter.getEventCode()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else if (2116 == eventCenter.getEventCode() && getContext() != null) {
            // Shown only while the fragment has a context.
            BlindBoxHelper.INSTANCE.showComplete(getContext(), (EventBlindBoxCollectionComplete) eventCenter.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventSendHeartFailed eventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ");
        VideoChatLogger.report(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis()).setSessionID(eventSendHeartFailed.getSid())
                .setCallUid(remoteUser.getUserId())
                .setInfo("被叫方" + eventSendHeartFailed.getMessage())
                .setProcess("EventSendHeartFailed "));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventFaceDect eventFaceDect) {
        LogUtils.d("fastFemale getToUserShowOverlay = " + eventFaceDect.getToUserShowOverlay());
        // Only events aimed at the local user act. Overlay flag 1 shows the hint after one second,
        // with the timer tracked in disposables; any other value clears and hides it.
        if (eventFaceDect.getToId() == User.get().getUserId()) {
            if (eventFaceDect.getToUserShowOverlay() == 1) {
                Disposable disposable =
                        Flowable.timer(1000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .as(RxLife.as(this))
                                .subscribe(aLong -> showFaceDetect());
                disposables.add(disposable);
            } else {
                noFaceShown = false;
                hideNoFaceLayout();
            }
        }
    }

    /**
     * Gift Menu
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard eventGiftBoard) {
        // Only results from the local user reopen the board, and only when it is missing, hidden
        // or not visible.
        LogUtils.d("recv EventGiftBoard");
        if (eventGiftBoard != null && eventGiftBoard.getData() != null) {
            ChatMsgEntity msg = (ChatMsgEntity) eventGiftBoard.getData();
            //回调的结果是自己时,显示礼物窗口
            if (msg.getFromId() == User.get().getUserId()) {
                Fragment fragment = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
                if (fragment == null || fragment.isHidden() || !fragment.isVisible()) {
                    showGiftBoard();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvConsumeEarnNotify eventAvConsumeEarnNotify) {
        LogUtils.d("recv EventAvConsumeEarnNotify " + eventAvConsumeEarnNotify.toString());
        // After the session check, a positive sum of the recharge and give integers is shown and
        // animated. Example: 3 and 2 show 5.
        if (sessionId != eventAvConsumeEarnNotify.getSid() || bargainAnimEarnView == null) {
            return;
        }
        if ((eventAvConsumeEarnNotify.getRecharge_integer() + eventAvConsumeEarnNotify.getGive_integer()) > 0L) {
            //钻收益
            bargainAnimEarnView.showBeanEarn(eventAvConsumeEarnNotify.getRecharge_integer()
                    + eventAvConsumeEarnNotify.getGive_integer());
            bargainAnimEarnView.playRewardAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPriceChangeNofity eventPriceChangeNofity) {
        LogUtils.d("recv EventPriceChangeNofity " + eventPriceChangeNofity.toString());
        // A price change for this session replaces the earn figure.
        if (sessionId != eventPriceChangeNofity.getSid() || costEarnView == null) {
            return;
        }
        costEarnView.showBeanEarn(eventPriceChangeNofity.getIntegralEarn());
    }

    /**
     * Subclass hook for local video; no caller appears here.
     */
    public abstract void setLocalVideoEnabled(boolean enabled);

    public abstract void onVideoReady();

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Called at the end of every onFirstRemoteFrame, including the one triggered by code 302.
     */
    public abstract void onCallConnected();
}

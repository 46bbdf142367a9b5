/*
 * Shows the callee side of an incoming one-to-one video call. It rings and vibrates, loads the
 * caller's info and the chat price, and runs a reject countdown that ends the call when it reaches
 * zero. When the call source is 1 to 6 it skips all of that and starts the session straight away.
 * onCreate reads the call info, session id and source from the fragment arguments, and the view
 * setup, the bus handlers and the teardown then branch on that source. Stream SEI data drives the
 * face-detection overlay and translated captions. Bus events can switch the session, show the eye
 * tip, or close the page when a code 303 arrives.
 */
package com.jalmezo.videochat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solvotix.fxloglib.core.FxLog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CenterImageSpan;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.rxjava.rxlife.RxLife;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ChatPriceNavigator;
import beauty.BeautyEffectHelper;
import blindbox.BlindBoxHelper;
import call.AudioPlayer;
import call.CallAnalytics;
import call.CallSceneManager;
import call.VibrationHelper;
import calllog.VideoChatLogger;
import contract.VideoChatView;
import com.jalmezo.commonmodule.manager.ConfigManager;
import core.EventTracker;
import errors.IgnoreErrorConsumer;
import func.CallPriceMapper;
import gift.GiftPopupHelper;
import handler.ErrorConsumer;
import loginfo.LogInfoPreset;
import mvp.BasePresenter;
import popup.EyeTipPopup;
import presenter.VideoChatController;
import presenter.VideoChatPresenter;
import render.PreviewView;
import videochatkit.AskedClickListener;
import videochatkit.AskedResponseConsumer;
import videochatkit.AskedTimerConsumer;
import videochatkit.GlobalState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * Callee-side call screen. The presenter is always a VideoChatPresenter, so every cast of
 * presenter in this class depends on createPresenter.
 */
public class VideoChatAskedFragment extends BaseVideoChatFragment implements VideoChatView {
    public static final int DEFAULT_STATE = 0;
    /**
     * Seconds left on the reject countdown. Zero means the next countdown starts from the
     * configured limit; any other value means it resumes from here. The session-switch handler
     * resets it to 0.
     */
    public long remainingSeconds;
    public TextView priceText;
    public ConstraintLayout rejectLayout;
    public ConstraintLayout acceptLayout;
    public TextView rejectText;
    public ConstraintLayout choiceLayout;
    public SVGAImageView eyeView;
    public RelativeLayout liveIconLogo;
    public TextView logoUserText;
    public EyeTipPopup tipHelper;
    public String msg;
    public VideochatUserInfo videoChatUserInfo;
    /**
     * Full length of the reject countdown. It is read from config m2006 on each start and falls
     * back to 10 when the value does not parse.
     */
    public int rejectCountdownLimit;
    /**
     * Copied from the call info in onCreate. Values 1 to 6 choose the auto-answer path, and they
     * decide how a code 303 end is handled.
     */
    public int source;
    public EventAvInfo avInfo;
    /**
     * Handle to the running reject countdown. It is disposed before a new one starts, and nulled
     * once it reaches zero.
     */
    public Disposable countdownDisposable;
    /**
     * Handle to the delayed eye-hide timer started by a type 3 attention event. onDestroy disposes
     * it.
     */
    public Disposable eyeTimerDisposable;
    /**
     * Read only when a code 303 arrives for source 1. A non-empty value turns the microphone off,
     * and a non-empty pendingSceneTwo then turns it back on.
     */
    public String pendingSceneOne;
    public String pendingSceneTwo;
    public String bizCode;
    /**
     * Stays -1 only until onCreate, which overwrites it. Bundle.getInt returns 0 when newInstance
     * left out the key.
     */
    public int role = -1;
    public int scene = -1;
    /**
     * Replaced in onCreate by config m2179, with "60" as the fallback string.
     */
    public int rejectTimeoutSeconds = 60;
    public int unusedIndex = -1;
    /**
     * Views given to clearScreenLayout in initView, so that a clear-screen swipe hides them
     * together.
     */
    public List<View> clearViews = new ArrayList<>();
    /**
     * Starts as an empty entity so that onReadyToCall has a value before any SEI arrives. It is
     * then replaced by each code 10000 SEI payload.
     */
    public FaceInfoEntity faceInfo = new FaceInfoEntity();

    /**
     * Carries only the call info. bizCode therefore reads as null, and role and scene read as 0,
     * after onCreate.
     */
    public static VideoChatAskedFragment newInstance(EventAvInfo avInfo) {
        VideoChatAskedFragment fragment = new VideoChatAskedFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_EVENTAVINFO", avInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores bizCode, role and scene. The code 303 handler reads them for source 2 to choose
     * between finishing the page and posting EventLiveRoom1v1ToEnd.
     */
    public static VideoChatAskedFragment newInstanceWithScene(EventAvInfo avInfo, String bizCode, int role, int scene) {
        VideoChatAskedFragment fragment = new VideoChatAskedFragment();
        Bundle args = new Bundle();
        args.putParcelable("KEY_EVENTAVINFO", avInfo);
        args.putString("key_bizCode", bizCode);
        args.putInt("key_role", role);
        args.putInt("scene",scene);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PreviewView createPreviewView(FrameLayout previewContainer) {
        return null;
    }

    @Override
    public void onVadStateChanged(ZegoAudioVADStableStateMonitorType vadValue) {
    }

    @Override
    public void onCallEnd() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.videochat_asked_layout;
    }


    @Override
    public void onCallBegin() {
        ((VideoChatPresenter) presenter).startCall();
    }

    @Override
    public void onNetworkQuality(boolean local, int quality) {
        // Local and remote reports feed the same indicator, because the local flag is not checked.
        networkQualityView.setQuality(quality);
    }

    @Override
    public void onVideoStateChanged(boolean isVideoEnabled) {
        ((VideoChatPresenter) presenter).setVideoEnabled(isVideoEnabled);

    }

    /**
     * Shows the cost/earn view only when the fetched user info has a positive integralEarn.
     * videoChatUserInfo must already be set by the time the timer starts.
     */
    @Override
    public void startCallTimer(long delay) {
        super.startCallTimer(delay);
        if(videoChatUserInfo.integralEarn > 0){
            priceCostEarnView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets isCallingNext so that later SEI face updates can toggle the overlay. It then picks the
     * first state from the stored face info: hidden if a face was seen or voice recording is off,
     * shown otherwise.
     */
    @Override
    public void onReadyToCall() {
        isCallingNext = true;
        if(faceInfo != null){
            if(faceInfo.isHaveFace() || !voiceRecordingEnabled){
                hideFaceDectView();
            }else{
                showFaceDect();
            }
        }
    }

    @Override
    public void onRemoteFirstFrame() {
        super.onRemoteFirstFrame();
        LogUtils.d("refreshUIWhenConnected");
        if(targetUser != null){
            // The second argument comes from config m2085, with 5 used when the key is absent.
            videoHeartView.setHeartCount(targetUser.getSweetCount(), Integer.parseInt(ConfigManager.getInstance().getString("m2085","5")));

        }

    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoChatPresenter();

    }

    @Override
    public PreviewView createBigRender() {
        return super.createBigRender();
    }

    @Override
    public PreviewView createSmallRender(long uid) {
        return super.createSmallRender(uid);
    }

    /**
     * Closes the host activity once preview is ready, unless the source is 1.
     */
    @Override
    public void onPreviewReady() {
        if (!isFromSittingWait()) {
            mActivity.finish();
        }
    }

    /**
     * Payloads are UTF-8 JSON wrapped in a ZegoSEIEntity. Code 10000 carries face info and code
     * 10001 carries a translated caption; any other code is ignored.
     */
    @Override
    public void onSeiReceived(String streamID, byte[] data) {
        String dataStr = new String(data,StandardCharsets.UTF_8);
        if(!TextUtils.isEmpty(dataStr)){
            ZegoSEIEntity seiEntity = GsonUtils.fromJson(dataStr,ZegoSEIEntity.class);
            if(seiEntity.getCode() == 10000){
                FaceInfoEntity faceInfoEntity = GsonUtils.fromJson(seiEntity.getData(),FaceInfoEntity.class);
                faceInfo = faceInfoEntity;
                // Before onReadyToCall sets isCallingNext, face info is only stored here for
                // onReadyToCall to read later.
                if(faceInfoEntity != null && isCallingNext){
                    if(faceInfoEntity.isHaveFace()){
                        hideFaceDectView();
                    }else{
                        showFaceDect();
                    }
                }
            }else if(seiEntity.getCode() == 10001){
                VoiceTranslateInfoEntity translateInfoEntity = GsonUtils.fromJson(seiEntity.getData(),VoiceTranslateInfoEntity.class);
                if(translateInfoEntity != null){
                    addTranslateMessage(translateInfoEntity);
                }
            }
        }
    }

    /**
     * Runs in this order: SDK init, preview (only if the presenter is ready), capture VAD
     * monitoring, and the optional tk video flag. Logging follows, then the auto-answer for
     * sources 1 to 6.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(" onViewCreated() ");

        ((VideoChatPresenter) presenter).initSdk("videochat", "3");
        BasePresenter videoChatPresenter = (VideoChatPresenter) presenter;
        if (videoChatPresenter.isReady()) {
            ((VideoChatController) videoChatPresenter.controller).startPreview();
        }
        ((VideoChatPresenter) presenter).startVadMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        String tkVideo = ConfigManager.getInstance().getString("M_2182", "");

        // The feature is turned on only when config M_2182 is exactly "1". onDestroy always turns
        // it off again.
        if ("1".equals(tkVideo)) {
            ((VideoChatPresenter) presenter).setTkVideoEnabled(true);
        }
        VideoChatLogger.log(LogInfoPreset.apply(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                .setSessionID(sessionId)
                .setInfo("被叫方页面渲染，sdk准备和预览")
                .setProcess("called onViewCreated, sdk ready and preview"));
        FxLog.logE("VideoChat", "被叫方页面渲染，sdk准备和预览", "sid=" + sessionId + " calluid =" + targetUser.getUserId());

        // Calls from these sources have no accept step, so the session starts as soon as the view
        // is ready.
        if (isFromSittingWait() || isSourceTwoOrThree()||isSourceFour()||isSourceSix()||isSourceFive()) {
            VideoChatLogger.log(LogInfoPreset.apply(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                    .setSessionID(sessionId)
                    .setInfo("被叫方因为来源是坐等，自动接听")
                    .setProcess("called onViewCreated, sdk ready and preview"));
            startCallSession();
        }

    }


    /**
     * Finds this layout's views, hands shared views to the clear-screen layout, starts ringing and
     * fetches caller and price data. It also wires the answer panel. The session-switch handler
     * runs it again after it replaces avInfo.
     */
    @Override
    public void initView(View rootView) {
        priceText = rootView.findViewById(R.id.vc_chatprice);
        rejectLayout = rootView.findViewById(R.id.vc_reject_layout);
        acceptLayout = rootView.findViewById(R.id.vc_accept_layout);
        rejectText = rootView.findViewById(R.id.vc_tv_reject);
        choiceLayout = rootView.findViewById(R.id.vc_choice_layout);
        eyeView = rootView.findViewById(R.id.svg_eye);
        liveIconLogo = rootView.findViewById(R.id.live_icon_logo);
        logoUserText = rootView.findViewById(R.id.tv_logo_user);
        // The base-class views added to clearViews below are read only after this call.
        super.initView(rootView);
        clearViews.add(bigWindowContainer);
        clearViews.add(vipJoinLayout1);
        clearViews.add(vipJoinLayout);
        clearViews.add(giftControlLayout);
        clearViews.add(bargainAnimView);
        clearViews.add(priceCostEarnView);
        clearViews.add(specialGiftView);

        for (int i = 0; i < clearViews.size(); i++) {
            clearScreenLayout.addClearViews(clearViews.get(i));
        }
        // For a simultaneous dial, tells the server that the callee page is ready. The response is
        // not used.
        if (isSimultaneouslyDial) {
            RxHttp.postEncryptJson("/videoChat/callSameTime/recInitFinish")
                    .add("sid", avInfo.getSid())
                    .asResponse(String.class)
                    .subscribe();
        }


        askedChoiceBinding = DataBindingUtil.bind(rootView.findViewById(R.id.vc_choice_layout));

        EventTracker.getInstance().trackPage("videoChatPage_Asked");

        // Without call info, the ringing, the caller lookup and the price display are all skipped.
        if (avInfo != null) {
            // Ringing and vibration happen only when the call waits for a manual answer, that is,
            // when the source is not 1 to 6.
            if (!isFromSittingWait() && !isSourceTwoOrThree()&&!isSourceSix()&&!isSourceFour()&&!isSourceFive()) {
                AudioPlayer.getInstance().playSound("accept.mp3");
                VibrationHelper vibrationHelper = VibrationHelper.getInstance();
                if (vibrationHelper.vibrator == null) {
                    vibrationHelper.vibrator = (Vibrator) Utils.getApp().getSystemService("vibrator");
                }
                try {
                    // Vibrator patterns alternate off and on starting with off: wait 1000 ms, buzz
                    // 200 ms, pause 1000 ms, buzz 200 ms. A repeat index of 0 loops the pattern
                    // until it is cancelled. Failures are swallowed so that ringing still
                    // proceeds.
                    vibrationHelper.vibrator.vibrate(new long[]{1000, 200, 1000, 200}, 0);
                } catch (Exception e) {
                    // vibration failures are ignored
                }
            }
            // Fetches the caller's profile for this session. AskedResponseConsumer mode 1 handles
            // the result and errors are ignored. RxLife ends the request with the fragment.
            RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                    .add("callSameTimeFlag", isSimultaneouslyDial ? 1 : 0)
                    .add("sid", avInfo.getSid())
                    .add("touserid", avInfo.getFromId())
                    .asResponse(VideochatUserInfo.class)
                    .as(RxLife.as(VideoChatAskedFragment.this))
                    .subscribe(new AskedResponseConsumer(this, 1), IgnoreErrorConsumer.INSTANCE);

            Me me = User.get().getMe();

            // A cached positive earning rate is shown at once. Otherwise the profile is fetched
            // and handled by consumer mode 2.
            if (me != null && me.getIntegralEarn() > 0) {
                showBeanPrice(me.getIntegralEarn());
            } else {
                HttpCommonWrapper.getMeInfo().as(RxLife.as(VideoChatAskedFragment.this)).subscribe(new AskedResponseConsumer(this, 2));

            }

        }

        // Auto-answered sources hide the accept/reject panel and the bottom controls. Every other
        // source shows the panel and starts the reject countdown.
        if (isFromSittingWait() || isSourceTwoOrThree()||isSourceFour()||isSourceSix()||isSourceFive()) {
            choiceLayout.setVisibility(View.GONE);
            bottomControlLayout.setVisibility(View.GONE);
        } else {
            choiceLayout.setVisibility(View.VISIBLE);
            startRejectCountdown();
        }


        // The index given to AskedClickListener tells the tapped view apart: 0 for accept, 1 for
        // reject, 2 for the eye icon and 3 for the reject-in-hour layout.
        acceptLayout.setOnClickListener(new AskedClickListener(this,0));
        callNextText.setVisibility(View.GONE);
        rejectLayout.setOnClickListener(new AskedClickListener(this,1));
        eyeView.setOnClickListener(new AskedClickListener(this,2));
        // Config m2084 can override the label text, and the string resource is the fallback.
        String displayTextRejectInHour = ConfigManager.getInstance().getString("m2084", getResources().getString(R.string.label_reject_in_hour));
        askedChoiceBinding.rejectInHourTv.setText(displayTextRejectInHour);
        askedChoiceBinding.rejectInHourLayout.setOnClickListener(new AskedClickListener(this,3));
        // The live logo shows only while the screen is cleared. It is hidden when a slide reports
        // an autoCloseTime of 0, and when the views are restored.
        clearScreenLayout.setOnSlideListener(new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onSliding(int autoCloseTime) {
                if(autoCloseTime == 0){
                    liveIconLogo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCleared() {
                liveIconLogo.setVisibility(View.VISIBLE);
            }
            @Override
            public void onRestored() {
                liveIconLogo.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Counts down once per second on the main thread and shows the seconds left on the reject
     * label. At zero it ends the call with 3. With a limit of 10 and no saved time, the label
     * reads 9s straight away and 0s nine seconds later, and then the call ends.
     */
    public final void startRejectCountdown() {
        try {
            // The default is an empty string, which Integer.valueOf rejects, so a missing key
            // gives 10.
            rejectCountdownLimit = Integer.valueOf(ConfigManager.getInstance().getString("m2006", ""));
        } catch (Exception e) {
            rejectCountdownLimit = 10;
        }
        // Disposes any earlier countdown, so that a restart after a session switch does not leave
        // two timers updating the label.
        if (null != countdownDisposable) {
            countdownDisposable.dispose();
        }
        // counts down from the configured limit, or from the remaining seconds when resumed
        final long countdownStart = remainingSeconds == 0L ? rejectCountdownLimit : remainingSeconds;
        // intervalRange emits countdownStart values starting at 1 with no initial delay. A start
        // of 10 emits 1 to 10, which gives 9 down to 0 remaining.
        countdownDisposable = Observable.intervalRange(1L, countdownStart, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Long>() {

                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d(" startTimer aLong = " + aLong);
                        remainingSeconds = countdownStart - aLong;
                        // Clamps at zero so that the label never shows a negative number.
                        if (remainingSeconds <= 0) {
                            remainingSeconds = 0;
                        }
                        String rejectString = getString(R.string.label_reject) + "(" + remainingSeconds + "s)";
                        rejectText.setText(rejectString);
                        // remainingSeconds stays 0 after this, so a later start uses the full
                        // configured limit again.
                        if (remainingSeconds == 0) {
                            endCall(3);
                            if (null != countdownDisposable && !countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                                countdownDisposable = null;
                            }
                        }
                    }
                });
    }

    /**
     * Keeps the screen on and sets FLAG_SECURE, which stops the window being captured or shown on
     * non-secure displays. The arguments must carry KEY_EVENTAVINFO, because its fields are read
     * immediately.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        avInfo = args.getParcelable("KEY_EVENTAVINFO");
        UserInfo user = new UserInfo();
        user.setUserId(avInfo.getFromId());
        targetUser = user;
        sessionId = avInfo.getSid();
        source = avInfo.getSource();
        // Neither factory puts KEY_ROOMID, so this reads 0 unless a caller added that key to the
        // arguments itself.
        roomId = args.getLong("KEY_ROOMID");

        bizCode = args.getString("key_bizCode");
        role = args.getInt("key_role");
        scene = args.getInt("scene");

        LogUtils.d("sid  " + sessionId + " roomid  " + roomId);
        BeautyEffectHelper.loadSticker(PathUtils.getExternalAppCachePath() + "/stickers/victory.zip");
        BeautyEffectHelper.loadSticker(PathUtils.getExternalAppCachePath() + "/stickers/cry.zip");
        // Set true for the life of this page and cleared in onDestroy.
        GlobalState.getInstance().videoChatting = true;
        rejectTimeoutSeconds = Integer.valueOf(ConfigManager.getInstance().getString("m2179", "60"));
    }

    /**
     * Stops the call unless the source is 1, where the code 303 handler calls stopCall itself. The
     * flag passed to stopCall is true only for source 4.
     */
    @Override
    public void onDestroy() {
        if(!isFromSittingWait()){
            ((VideoChatPresenter) presenter).stopCall(source == 4);
        }
        ((VideoChatPresenter) presenter).setTkVideoEnabled(false);
        ((VideoChatPresenter) presenter).stopVadMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        Disposable disposable = this.eyeTimerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        GlobalState.getInstance().sceneActive = false;
        GlobalState.getInstance().videoChatting = false;
        BlindBoxHelper.INSTANCE.reset();
        super.onDestroy();
    }

    /**
     * Applies only to the session this page shows. A new sid of 0 closes the page. Any other sid
     * rebuilds the call info from the new sid, to and from, resets the countdown and runs the view
     * setup again; the source field keeps its value from onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch event) {
        if (avInfo != null && event.getOldSid() == avInfo.getSid()) {
            if (event.getSid() == 0) {
                getActivity().finish();
            } else {
                sessionId = event.getSid();
                avInfo = new EventAvInfo();
                avInfo.setSid(event.getSid());
                avInfo.setToId(event.getTo());
                avInfo.setFromId(event.getFrom());
                remainingSeconds = 0;
                initView(rootView);
            }
        }

    }

    /**
     * Handles attention events addressed to the signed-in user. Type 1 shows and animates the eye
     * and opens its tip with the message. Type 2 hides the eye and dismisses the tip. Type 3 shows
     * and animates the eye, then starts a timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NimVideoChatAttentionEntity entity) {
        LogUtils.d("receive NimVideoChatAttentionEntity " + entity.toString());
        if (entity.getUserid() == User.get().getUserId()) {
            if (entity.getType() == 1) {
                eyeView.setVisibility(View.VISIBLE);
                if (dialogHelper != null) {
                    // Without dialogHelper the eye still becomes visible, but it shows no
                    // animation.
                    dialogHelper.decodeFromAssets("video_ai_eye_motion.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            LogUtils.d(" svg onComplete ");
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            // Parsing finishes asynchronously, so the view is checked again before
                            // it is used.
                            if (eyeView != null) {
                                eyeView.setImageDrawable(drawable);
                                eyeView.startAnimation();
                            }
                        }
                        @Override
                        public void onError() {
                            LogUtils.d(" svg error ");

                        }
                    }, null);
                }
                msg = entity.getMsg();
                loadEyeImage(msg);
            } else if (entity.getType() == 2) {
                eyeView.setVisibility(View.GONE);
                if (tipHelper != null) {
                    tipHelper.dismiss();
                }
            } else if (entity.getType() == 3) {
                eyeView.setVisibility(View.VISIBLE);
                if (dialogHelper != null) {
                    dialogHelper.decodeFromAssets("video_ai_eye_motion.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            LogUtils.d(" svg onComplete ");
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            if (eyeView != null) {
                                eyeView.setImageDrawable(drawable);
                                eyeView.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {
                            LogUtils.d(" svg error ");

                        }
                    }, null);
                }
                // The delay is the event's seconds in milliseconds; 5 seconds becomes 5000 ms.
                // AskedTimerConsumer mode 0 gets the tick on the main thread, and the handle is
                // kept so that onDestroy can dispose it.
                eyeTimerDisposable = new io.reactivex.internal.operators.flowable.a_2<>(
                        Flowable.timer(entity.getSeconds() * 1000L, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()),
                        new AskedTimerConsumer(this, 0))
                        .subscribe();
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        super.onUserEvent(eventAvInfo);
        // Only code 303 is handled here. Other codes are left to the base class.
        if (eventAvInfo.getCode() == 303) {

            // Closes a DialogAlertActivity on top first, so that no alert stays over the screen
            // after the page ends.
            Activity topActivity = ActivityUtils.getTopActivity();
            if (topActivity instanceof DialogAlertActivity) {
                topActivity.finish();
            }
            AnalyticsLog.INSTANCE.report303("3");
            VideoChatLogger.log(LogInfoPreset.apply(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                    .setSessionID(sessionId)
                    .setInfo("被叫方收到结束消息，关闭页面")
                    .setProcess("called recv 303,finish() isFromSittingWait = " + isFromSittingWait()));
            FxLog.logE("VideoChat", "被叫方收到结束消息，关闭页面", "sid=" + sessionId + " calluid =" + targetUser.getUserId() + " isFromSittingWait=" + isFromSittingWait());
            LogUtils.d(" mSouce = " + source + " isFromSittingWait = " + isFromSittingWait());
            // Source 1 keeps the page unless shouldFinish is set. It adjusts the microphone from
            // the pending scene strings and stops the call before it checks that flag.
            if (isFromSittingWait()) {
                if (!TextUtils.isEmpty(pendingSceneOne)) {
                    ((VideoChatController) ((VideoChatPresenter) presenter).controller).setMicEnabled(false);
                }
                if (!TextUtils.isEmpty(pendingSceneTwo)) {
                    ((VideoChatController) ((VideoChatPresenter) presenter).controller).setMicEnabled(true);
                }
                ((VideoChatPresenter) presenter).stopCall(false);
                if(shouldFinish){
                    mActivity.finish();
                }

            } else if (isSourceTwoOrThree()) {
                // Source 3 finishes at once. Source 2 finishes only for a host in scene 2;
                // otherwise it posts EventLiveRoom1v1ToEnd with bizCode and role and leaves the
                // page open.
                if (source == 3) {
                    mActivity.finish();
                } else {
                    if (role == LiveRole.HOST.getCode() && scene == 2) {
                        LogUtils.d("主播 主播且来源于单人直播间，关闭页面");
                        mActivity.finish();
                        return;
                    }
                    EventBus.getDefault().post(new EventLiveRoom1v1ToEnd(bizCode, role));
                }
            }else{
                // Sources 4, 5 and 6, and any other source, simply finish the page.
                mActivity.finish();
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        super.onUserEvent(eventCenter);
        // Event code 2116 must carry an EventBlindBoxCollectionComplete, because the data is cast
        // to that type before the popup on the top activity shows it.
        if (2116 == eventCenter.getEventCode()) {
               BlindBoxHelper.INSTANCE.showCollectionComplete(ActivityUtils.getTopActivity(), (EventBlindBoxCollectionComplete) eventCenter.getData());
        }
    }

    /**
     * Creates the tip popup on first use and reuses it after that, so the type 2 event can dismiss
     * the same instance.
     */
    public final void loadEyeImage(String url) {

        if (tipHelper == null) {
            tipHelper = new EyeTipPopup(getContext());
        }
        tipHelper.show(eyeView, url, true);
    }

    /**
     * Stamps the current gift channel position onto the result. It shows the gift popup when that
     * is allowed and the fragment is attached; otherwise it posts event 2118 with the same info.
     */
    @Override
    public void onGiftSent(final GiftSendResult giftSendResult) {
        giftSendResult.getGiftCollectiveInfo().setPosition(giftControlLayout.getCurrentGiftChannelPosition());
        if (GiftPopupHelper.canShowGiftPopup() && getActivity() != null) {
            GiftPopupHelper.showGiftPopup(getActivity(), getActivity(), giftSendResult.getGiftCollectiveInfo());
        } else {
            EventBus.getDefault().post(new EventCenter(2118, giftSendResult.getGiftCollectiveInfo()));
        }
    }

    public final boolean isSourceFive() {
        return source == 5;
    }

    public final boolean isSourceFour() {
        return source == 4;
    }

    public final boolean isSourceSix() {
        return source == 6;
    }

    /**
     * Sources 2 and 3 share the auto-answer path, but they part ways when a code 303 end arrives.
     */
    public final boolean isSourceTwoOrThree() {
        return source == 2 || source == 3;
    }

    /**
     * Source 1 is the only one that skips the finish in onPreviewReady and the stopCall in
     * onDestroy.
     */
    public final boolean isFromSittingWait() {
        return source == 1;
    }

    /**
     * Formats the price label and, if the text contains "beans", replaces the first occurrence
     * with a 15 dp bean icon. Because "beans" has 5 characters, a match at index i covers i to
     * i+5. With no match, the plain text is shown.
     */
    public final void showBeanPrice(long price) {
        String msg = getString(R.string.label_chat_price, price + "");
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.all_icon_general_bean);
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        drawable.setBounds(0, 0, size, size);
        SpannableString spannableString = new SpannableString(msg);
        CenterImageSpan span = new CenterImageSpan(drawable, 1);
        int index = msg.indexOf("beans");
        if (index != -1) {
            spannableString.setSpan(span, index, index + "beans".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        priceText.setText(spannableString);
    }

    /**
     * Sets up the call scene, then fetches the price. CallPriceMapper turns the price into the
     * next request, which consumer mode 0 handles; errors go to ErrorConsumer. The request is
     * bound to the activity's lifecycle.
     */
    public final void startCallSession() {
        // For source 1 the pending analytics session becomes the current one. It is logged and
        // reported with the six scene dimensions, and then a fresh pending session replaces it.
        if (isFromSittingWait()) {
            // moves the pending analytics session into the current call scene and reports it
            CallSceneManager sceneManager = CallSceneManager.getInstance();
            sceneManager.currentSession = new CallAnalytics.Session();
            sceneManager.currentSession.copyFrom(sceneManager.pendingSession);
            CallAnalytics.Session session = sceneManager.currentSession;
            session.scene = "videochat";
            session.cdn = "zego";
            LogUtils.v("EChatAnalyticsUtil",
                    "startSceneCallSceneFromLiveScene: scene=" + sceneManager.currentSession.scene + ", cdn=" + sceneManager.currentSession.cdn);
            sceneManager.currentSession.startTime = System.currentTimeMillis();
            sceneManager.currentSession.joinTime = System.currentTimeMillis();
            sceneManager.currentSession.beginTime = System.currentTimeMillis();
            CallAnalytics.Session startedSession = sceneManager.currentSession;
            // The session id is the start time as a string, so the millisecond value 1234 gives
            // "1234".
            startedSession.sessionId = String.valueOf(startedSession.startTime);
            CallAnalytics.getInstance().logSessionStart(sceneManager.currentSession);
            CallAnalytics.getInstance().logSessionState(sceneManager.currentSession, true);
            CallAnalytics.getInstance().logSceneEnter(sceneManager.currentSession);
            CallAnalytics.getInstance().logSceneReady(sceneManager.currentSession);
            CallAnalytics.getInstance().reportSceneInfo(sceneManager.currentSession, sceneManager.firstDimension,
                    sceneManager.secondDimension, sceneManager.thirdDimension, sceneManager.fourthDimension,
                    sceneManager.fifthDimension, sceneManager.sixthDimension);
            CallAnalytics.getInstance().reportSceneStatus(sceneManager.currentSession, sceneManager.firstDimension,
                    sceneManager.secondDimension, sceneManager.thirdDimension, sceneManager.fourthDimension,
                    sceneManager.fifthDimension, sceneManager.sixthDimension, "1", "0");
            CallAnalytics.Session markedSession = sceneManager.currentSession;
            // Mark details are logged when either mark time is positive. Each positive mark is
            // then reported on its own below.
            if (markedSession.primaryMarkTime > 0L || markedSession.secondaryMarkTime > 0L) {
                CallAnalytics.getInstance().logMarks(sceneManager.currentSession);
                CallAnalytics.getInstance().logMarkDetails(sceneManager.currentSession);
            }
            if (sceneManager.currentSession.primaryMarkTime > 0L) {
                CallAnalytics analytics = CallAnalytics.getInstance();
                CallAnalytics.Session current = sceneManager.currentSession;
                analytics.reportPrimaryMark(current, sceneManager.firstDimension, sceneManager.secondDimension,
                        sceneManager.thirdDimension, sceneManager.fourthDimension, sceneManager.fifthDimension,
                        sceneManager.sixthDimension, current.primaryMarkTime);
            }
            if (sceneManager.currentSession.secondaryMarkTime > 0L) {
                CallAnalytics analytics = CallAnalytics.getInstance();
                CallAnalytics.Session current = sceneManager.currentSession;
                analytics.reportSecondaryMark(current, sceneManager.firstDimension, sceneManager.secondDimension,
                        sceneManager.thirdDimension, sceneManager.fourthDimension, sceneManager.fifthDimension,
                        sceneManager.sixthDimension, current.secondaryMarkTime);
            }
            // Falls back to 448, 800 and 900 when the preference keys are missing. The same values
            // are used on the other branch.
            CallSceneManager.getInstance().setEncodeParams(SPUtils.getInstance().getInt("key_vchat_with", 448),SPUtils.getInstance().getInt("key_vchat_height", 800),SPUtils.getInstance().getInt("key_vchat_bitRate", 900),15);
            CallSceneManager.getInstance().commitScene();
            // Resetting here means marks from this call are not carried into the next session
            // taken from pendingSession.
            CallSceneManager.getInstance().pendingSession = new CallAnalytics.Session();
        } else {
            CallSceneManager.getInstance().setScene("videochat", "zego");
            CallSceneManager.getInstance().setEncodeParams(SPUtils.getInstance().getInt("key_vchat_with", 448),SPUtils.getInstance().getInt("key_vchat_height", 800),SPUtils.getInstance().getInt("key_vchat_bitRate", 900),15);

        }
        ChatPriceNavigator.fetchPrice(isSimultaneouslyDial, avInfo.getSid(), 1, isFromSittingWait(), 0)
                .flatMap(new CallPriceMapper(VideoChatAskedFragment.this))
                .as(RxLife.as(mActivity))
                .subscribe(new AskedResponseConsumer(this, 0), new ErrorConsumer(this));
    }
}

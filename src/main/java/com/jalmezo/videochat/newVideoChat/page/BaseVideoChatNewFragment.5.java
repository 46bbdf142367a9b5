package com.jalmezo.videochat.newVideoChat.page;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatmsg.ChatMsgListener;

import lifecycle.LifecycleScope;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.opensource.svgaplayer.SVGAParser;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VideoChatTranslateEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightScrollView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView;
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager;
import com.jalmezo.commonmodule.widget.entereffect.LiveVipJoinLayout1;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.VideoChatMsgReportEntity;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.adapter.VideoChatHeadInterestTagAdapter;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

import mvp.MvpPresenter;

import rxhttp.wrapper.param.RxHttp;

import reactive.FlowSource;
import reactive.StreamSource;

import disposable.Disposable;

import drawable.BackgroundDrawableFactory;

import schedulers.WorkerSchedulers;

import mainthread.MainThreadSchedulers;

import message.ChatMessageFactory;

import network.ChatLauncher;

import voicetranslate.VoiceTranslateController;

/**
 * 视频聊天基类Fragment
 */
public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
        implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {

    public static final String TAG = BaseVideoChatNewFragment.class.getSimpleName();

    public View ll_lack_energy;
    public RawPagImageView rawGiftPagView;
    public View loadingView;
    public TextView tipText;
    public TextView faceDetectTipText;
    public Group effectGroup;
    public TextView levelText;
    public ImageView recognizeProgressBar;
    public ConstraintLayout faceDetectTipLayout;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout containerLayout;
    public ImageView closeImage;
    public TextView loadingHintText;
    public RawPagSmallImageView noFacePag;
    public TextView coinText;
    public ImageView micImage;
    public ImageView cameraImage;
    public int audioCollectSampleRate;
    public NetWorkQualityView networkQualityView;
    public SVGAParser svgaParser;
    public boolean isCallConnected;
    public int freeTranslate;
    public ConnectingView connectingView;
    public ChatSliderLayout sliderLayout;
    public ImageView nationalFlagIcon;
    public View rechargeView;
    public Disposable rechargeCallback;
    public TextView countryNameText;
    public TextView earnCountTipText;
    public VipDrawable vipDrawable;
    public ImageView pulseImageView;
    public Disposable lackMoneyTimer;
    public ClearScreenLayout clearScreenLayout;
    public TextView countdownText;
    public Disposable blurTimer;
    public ConstraintLayout clearChildLayout;
    public ProgressBar giftProgressBar;
    public LinearLayout bargainLayout;
    public LinearLayout bottomMsgLayout;
    public LinearLayout bottomLayout2;
    public Disposable animDisposable;
    public CostEarnView costEarnView;
    public ValueAnimator bargainAnimator;
    public RawPagSmallImageView priceAnimView;
    public CostEarnView bargainAnimView;
    public LiveVipJoinLayout1 vipJoinLayout;
    public VoiceTranslateService voiceTranslateService;
    public EnterSpecialPagView specialEffectsEnterView;
    public FrameLayout bigWindowContainer;
    public FrameLayout overlayLayout;
    public Disposable delayDisposable;
    public CMProfilePhotoRelativeLayout profileLayout;
    public long sessionId;
    public RecyclerView interestTagRecycler;
    public TextView nameText;
    public UserInfo userInfo;
    public View lineInterest;
    public ImageView avatarImage2;
    public View headInfoView;
    public FontIconView closeIcon;
    public boolean isHeadInfoExpanded;
    public TextView nameLabel;
    public ImageView closeImage2;
    public VideoChatHeadInterestTagAdapter interestTagAdapter;
    public FontIconView closeFakeIcon;
    public TextView askWaitingText;
    public VideoChatMessageAdapter messageAdapter;
    public boolean chatStarted;
    public TextView actionText;
    public ShapeBgView rankBadgeView;
    public VoiceTranslateManualView manualTranslateView;
    public FontIconView closeButton;
    public SessionManager messageHandler;
    public FontIconView iconView;
    public EnterTheArenaSpecialEffectsShowManager arenaEffectManager;
    public TextView tvPro;
    public ConstraintLayout rootLayout;
    public SpecialGiftPagView giftPagView;
    public ConstraintLayout cancelLayout;
    public FrameLayout decorView;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    public TextView nicknameText;
    public View dimView;
    public int clickTextMsgCount;
    public GiftControlLayout giftControlLayout;
    public MaxHeightScrollView messageScrollView;
    public TextView hintLabel;
    public TextView originalText;
    /**
     * New messages scroll the list by default until this is turned off.
     */
    public boolean isMessageAutoScroll = true;
    public boolean isFaceDetectEnabled = false;
    /**
     * -1 means no call state has been recorded yet. The "quit" command sets it to 1.
     */
    public int callState2 = -1;
    public boolean isSimultaneouslyDial = false;
    /**
     * This list is the adapter's backing data. Writes are synchronized on the list itself.
     */
    public final List messageList = new ArrayList<>();
    public int screenFifthHeight = 0;
    /**
     * This default of 90 is replaced by the remote config value in initView.
     */
    public int faceOcclusionThreshold = 90;
    public boolean isManualTranslate = false;
    public long startTime = 0L;
    public int priority = 0;

    /**
     * This reports whether leaving the page ended normally (true) or after a failure (false).
     */
    public interface BooleanCallback {
        void onResult(boolean bo);
    }

    public final void startDelayedTimer() {
        // This is a one-shot timer that fires once after 3 seconds. The callback runs on the main
        // thread because it touches views. A new call overwrites delayDisposable.
        this.delayDisposable = FlowSource.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(count -> onAlphaTimerFinished(this, (Long) count));
    }

    @Override
    public void onTranslateSendTip() {
        TextView originalText = this.originalText;
        // The send tip and its highlight animation are shown only when there is recognized
        // original text.
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.translate_send_tip));
            AnimatorWrapper animatorWrapper = new AnimatorWrapper(new LanguageTipLightAnimator());
            animatorWrapper.playOn(loadingHintText);
        }
    }

    public final Unit onCallCommand(String command) {
        // Only "next" and "quit" are handled; any other command does nothing. Both mark the
        // hang-up before acting.
        if ("next".equals(command)) {
            markHangUp(true);
            callNextActions();
        } else if ("quit".equals(command)) {
            markHangUp(true);
            finishVideoChat(sessionId, 1, 0, null);
            // The state is set after finishVideoChat has been called.
            callState2 = 1;
        }
        // This returns null in place of the Unit value expected by the Kotlin caller.
        return null;
    }

    public void requestTranslate(int type) {
        ((com.rxjava.rxlife.c) ChatLauncher.translateRequest(isSimultaneouslyDial, sessionId, type, false, 0).as(LifecycleScope.bind(this.mActivity)))
                .b(s -> onTranslateResult(this, (String) s));
    }

    public void startCallTimer(long sessionId) {
        // Any earlier call, low-balance and blur timers are disposed first, so calling this again
        // never leaves two tickers updating the same views.
        Disposable callTimer = rechargeCallback;
        if (callTimer != null) {
            callTimer.dispose();
        }
        Disposable lackTimer = lackMoneyTimer;
        if (lackTimer != null) {
            lackTimer.dispose();
        }
        Disposable blur = blurTimer;
        if (blur != null) {
            blur.dispose();
        }
        actionText.setVisibility(View.VISIBLE);
        // This flag is reset on every start, so each timer run begins in the not-started state.
        chatStarted = false;

        //开始通话计时
        rechargeCallback = ((com.rxjava.rxlife.c) StreamSource.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .as(LifecycleScope.bind(mActivity))).b(t -> onCallTimerTick(this, sessionId, (Long) t));
        onCallTimerStarted();
        // The caller state is only updated on the calling side, and only once the call is
        // connected or audio capture reports a positive sample rate.
        if ((isCallConnected || this.audioCollectSampleRate > 0) && this instanceof VideoChatCallFragment) {
            updateCallerState();
        }
    }

    public final void addFollowTipMessage() {
        UserInfo userInfo = this.userInfo;
        // The follow tip is only added while the other user is not followed (getIsFollow() == 0).
        // A null userInfo adds nothing.
        if (userInfo != null && userInfo.getIsFollow() == 0) {
            // The list is shared with the adapter, so adding and notifying happen under one lock.
            // That keeps size() - 1 pointing at the item just added.
            synchronized (messageList) {
                ChatMsgEntity entity = ChatMessageFactory.createFollowTip(this.userInfo.getUserId(), this.userInfo.getUserPic());
                messageList.add(entity);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
                messageRecyclerView.scrollToPosition(messageList.size() - 1);
            }
        }
    }

    // 通过 SEI 告知对方当前画面有人脸
    public final void sendHaveFaceSei() {
        // The face callback is cleared before sending, so this runs once per detection and later
        // detections do not resend the SEI until a callback is registered again.
        ByteDanceHandler.getInstance().setFaceDetectCallback(TAG, null);
        ZegoSEIEntity seiEntity = new ZegoSEIEntity();
        FaceInfoEntity faceInfo = new FaceInfoEntity();
        faceInfo.setHaveFace(true);
        faceInfo.setUserId(User.get().getMe().getUserId());
        seiEntity.setCode(10000);
        // The face info is serialized to JSON and stored as a string inside the SEI entity, which
        // is serialized again, so the receiver has to parse the payload twice.
        seiEntity.setData(GsonUtils.toJson(faceInfo));
        // The SEI bytes use the platform default charset of getBytes(); both ends must decode with
        // the same charset.
        ZegoEngine.getInstance().sendSeiData(GsonUtils.toJson(seiEntity).getBytes());
    }

    public final void cancelAnimations() {
        // The disposable is nulled after disposal so later checks treat the animation as gone.
        if (this.animDisposable != null && !this.animDisposable.isDisposed()) {
            this.animDisposable.dispose();
            this.animDisposable = null;
        }

        // The animator is only cancelled while running, which avoids firing cancel listeners on an
        // idle animator.
        if (this.bargainAnimator != null && this.bargainAnimator.isRunning()) {
            this.bargainAnimator.cancel();
        }

        if (this.messageRecyclerView != null) {
            // The alpha is restored to fully opaque so a cancelled fade cannot leave the message
            // list partly hidden.
            this.messageRecyclerView.setAlpha(1.0F);
        }

    }

    public void showVoiceToTextClosedTip() {
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = new ChatMsgTextEntity();
        // The "[voiceText] " prefix marks this local message as a voice-to-text notice. It goes
        // through onMessageSent like an outgoing message.
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[voiceText] " + getResources().getString(R.string.label_voice_to_text_close_other), "");
        entity.setMsgMediaType(1);
        entity.setMsgBody(body);
        onMessageSent(entity);
    }

    public final void enableRealTranslate() {
        startTranslate(1);
    }

    public final void stopVoiceTranslate() {
        // When no translate service exists, nothing is reset, including the manual flag and the
        // loading views.
        if (voiceTranslateService != null) {
            // The text recognized so far is committed before recognition stops, so the partial
            // result is delivered rather than dropped.
            String content = originalText.getText().toString();
            voiceTranslateService.commitText(content);
            voiceTranslateService.stopRecognize(null, 0, true);
            // Pending message 100 is removed so a queued translate step cannot fire after manual
            // translation has been turned off.
            translateHandler.removeMessages(100);
            isManualTranslate = false;
            closeManualTranslate();
            hideLoadingView();
            loadingHintText.setVisibility(View.GONE);
        }
    }

    public final void followUser() {
        ((com.rxjava.rxlife.c) HttpCommonWrapper.addFollow(userInfo.getUserId(), 2, sessionId).as(LifecycleScope.bind(this)))
                .c(s -> onFollowSuccess(this, (String) s), (OnError) ErrorInfo::show);
    }

    /**
     * msg is not read here.
     */
    public final void exitPage(BooleanCallback callback, String msg) {
        // On the accepted side, exit is delegated and the callback is never invoked. Only the
        // other fragments finish the activity and report true.
        if (this instanceof VideoChatAcceptedFragment) {
            handleAcceptedExit();
        } else {
            mActivity.finish();
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }

    /**
     * isManual is sent as 1 or 0. currentTime is the device clock in milliseconds, not server
     * time.
     */
    public final void requestStartRealTranslate(long sid) {
        BaseVideoChatNewFragment fragment = this;
        ((com.rxjava.rxlife.c) RxHttp.postEncryptJson("/videoChatCom/realTranslate/startRealTranslate")
                .add("sid", Long.valueOf(sid)).add("freeTranslate", Integer.valueOf(freeTranslate))
                .add("currentTime", Long.valueOf(System.currentTimeMillis()))
                .add("isManual", Integer.valueOf(isManualTranslate ? 1 : 0)).toObservableResponse(String.class).as(LifecycleScope.bind(this)))
                .c(s -> onStartRealTranslateSuccess(this, (String) s), (OnError) errorInfo -> fragment.onStartRealTranslateError(errorInfo));
    }

    public final void disposeTimer2() {
        // The field is cleared after disposal, so startCallTimer and later calls see no live
        // timer.
        if (rechargeCallback != null && !rechargeCallback.isDisposed()) {
            rechargeCallback.dispose();
            rechargeCallback = null;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The translate config is fetched only when the shared cache is null or empty. Fetch
        // errors are ignored and the cache stays as it was.
        if (CommonTools.getmVideoChatTranslateConfigList() == null || CommonTools.getmVideoChatTranslateConfigList().size() == 0) {
            ((com.rxjava.rxlife.c) HttpCommonWrapper.getVideoChatTranslateConfig().as(LifecycleScope.bind(this.getActivity())))
                    .c(translateEntity -> onTranslateConfigLoaded((VideoChatTranslateEntity) translateEntity), (OnError) errorInfo -> ignoreError(errorInfo));
        }
        listenWaitAnswerResultMain();
    }

    @Override
    public void initView(View rootView) {
        bigWindowContainer = (FrameLayout) rootView.findViewById(R.id.big_window_container);
        tvPro = (TextView) rootView.findViewById(R.id.tvPro);
        overlayLayout = (FrameLayout) rootView.findViewById(R.id.small_window_container);
        profileLayout = (CMProfilePhotoRelativeLayout) rootView.findViewById(R.id.rl_head);
        nameText = (TextView) rootView.findViewById(R.id.vc_name);
        avatarImage2 = (ImageView) rootView.findViewById(R.id.vc_follow);
        closeIcon = (FontIconView) rootView.findViewById(R.id.vc_close);
        closeFakeIcon = (FontIconView) rootView.findViewById(R.id.vc_close_fake);
        askWaitingText = (TextView) rootView.findViewById(R.id.vc_ask_waitting);
        actionText = (TextView) rootView.findViewById(R.id.vc_time);
        rankBadgeView = (ShapeBgView) rootView.findViewById(R.id.rankNo);
        closeButton = (FontIconView) rootView.findViewById(R.id.close);
        iconView = (FontIconView) rootView.findViewById(R.id.vc_edt);
        rootLayout = (ConstraintLayout) rootView.findViewById(R.id.vc_bottom_control_layout);
        cancelLayout = (ConstraintLayout) rootView.findViewById(R.id.vc_cancel_layout);
        nameLabel = (TextView) rootView.findViewById(R.id.btn_call_next);
        messageRecyclerView = (FadingEdgeTopRecyclerView) rootView.findViewById(R.id.vc_recyclerview);
        dimView = rootView.findViewById(R.id.translationTouchLayout);
        rootView.findViewById(R.id.startVoice).setOnClickListener(this);
        rootView.findViewById(R.id.stopVoice).setOnClickListener(this);
        rootView.findViewById(R.id.cancelVoice).setOnClickListener(this);
        rootView.findViewById(R.id.editVoice).setOnClickListener(this);
        nicknameText = (TextView) rootView.findViewById(R.id.tv_voice_to_text_price);
        giftControlLayout = (GiftControlLayout) rootView.findViewById(R.id.giftControlLayout);
        int tv_lack_energy = R.id.tv_lack_energy;
        hintLabel = (TextView) rootView.findViewById(tv_lack_energy);
        ll_lack_energy = rootView.findViewById(R.id.ll_lack_energy);
        loadingView = rootView.findViewById(R.id.ll_gift_progress);
        faceDetectTipText = (TextView) rootView.findViewById(R.id.tv_no_face);
        levelText = (TextView) rootView.findViewById(R.id.tv_no_face_confirm);
        levelText.setBackground(BackgroundDrawableFactory.instance.confirmButtonBackground());
        faceDetectTipLayout = (ConstraintLayout) rootView.findViewById(R.id.layout_no_face_detect);
        bottomLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_no_face_detect);
        closeImage = (ImageView) rootView.findViewById(R.id.iv_no_face_pic);
        noFacePag = (RawPagSmallImageView) rootView.findViewById(R.id.noFacePag);
        coinText = (TextView) rootView.findViewById(R.id.tv_no_face_text);
        cameraImage = (ImageView) rootView.findViewById(R.id.iv_face_dect_small);
        hintLabel = (TextView) rootView.findViewById(tv_lack_energy);
        networkQualityView = (NetWorkQualityView) rootView.findViewById(R.id.networkView);
        connectingView = (ConnectingView) rootView.findViewById(R.id.connectingView);
        sliderLayout = (ChatSliderLayout) rootView.findViewById(R.id.moveView);
        nationalFlagIcon = (ImageView) rootView.findViewById(R.id.nationalFlagIv);
        countryNameText = (TextView) rootView.findViewById(R.id.tv_countryname);
        vipDrawable = (VipDrawable) rootView.findViewById(R.id.vipdrawable);
        clearScreenLayout = (ClearScreenLayout) rootView.findViewById(R.id.clearScreenLayout);
        clearChildLayout = (ConstraintLayout) rootView.findViewById(R.id.clear_child_view);
        bargainLayout = (LinearLayout) rootView.findViewById(R.id.ll_bargain);
        bottomLayout2 = (LinearLayout) rootView.findViewById(R.id.llFastMatchWaiting);
        costEarnView = (CostEarnView) rootView.findViewById(R.id.bargain);
        priceAnimView = (RawPagSmallImageView) rootView.findViewById(R.id.pagPrice);
        bargainAnimView = (CostEarnView) rootView.findViewById(R.id.bargainAnimView);
        vipJoinLayout = (LiveVipJoinLayout1) rootView.findViewById(R.id.layout_vip_join1);
        specialEffectsEnterView = (EnterSpecialPagView) rootView.findViewById(R.id.special_effects_enter);
        rechargeView = rootView.findViewById(R.id.clTreasureBox);
        earnCountTipText = (TextView) rootView.findViewById(R.id.tv_earn_count_tip);
        pulseImageView = (ImageView) rootView.findViewById(R.id.ivBox);
        countdownText = (TextView) rootView.findViewById(R.id.tvBoxTip);
        giftProgressBar = (ProgressBar) rootView.findViewById(R.id.gift_progress);
        messageScrollView = (MaxHeightScrollView) rootView.findViewById(R.id.scrollview);
        originalText = (TextView) rootView.findViewById(R.id.tv_original);
        effectGroup = (Group) rootView.findViewById(R.id.recognizeGroup);
        recognizeProgressBar = (ImageView) rootView.findViewById(R.id.recognizeProgressBar);
        rawGiftPagView = (RawPagImageView) rootView.findViewById(R.id.pag_translate_using);
        containerLayout = (ConstraintLayout) rootView.findViewById(R.id.rl_original);
        loadingHintText = (TextView) rootView.findViewById(R.id.tvTranslateTip);
        tipText = (TextView) rootView.findViewById(R.id.tv_translate_language_name);
        manualTranslateView = (VoiceTranslateManualView) rootView.findViewById(R.id.voiceTranslateManual);

        avatarImage2.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        closeFakeIcon.setOnClickListener(this);
        iconView.setOnClickListener(this);
        sliderLayout.setOnClickListener(this);
        profileLayout.setOnClickListener(this);
        levelText.setOnClickListener(this);
        nameLabel.setOnClickListener(this);
        rootView.findViewById(R.id.vc_gift).setOnClickListener(this);
        rootView.findViewById(R.id.vc_topup).setOnClickListener(this);
        rootView.findViewById(R.id.vc_setting).setOnClickListener(this);
        micImage = (ImageView) rootView.findViewById(R.id.iv_voice_translate_close);
        // The voice-translate close icon is forced visible only for the calling fragment. Other
        // subclasses keep the layout default.
        if (this instanceof VideoChatCallFragment) {
            micImage.setVisibility(View.VISIBLE);
        }
        micImage.setOnClickListener(this);
        bottomMsgLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_msg);

        clearScreenLayout.addClearViews(clearChildLayout);
        VoiceTranslateController.bindOwner(null);
        // A missing extra means this is not a simultaneous dial.
        this.isSimultaneouslyDial = getActivity().getIntent().getBooleanExtra("isSimultaneouslyDial", false);
        messageHandler = new SessionManager();
        arenaEffectManager = new EnterTheArenaSpecialEffectsShowManager();
        giftPagView = new SpecialGiftPagView(mActivity);
        // The gift view starts hidden so the full-window overlay does not block touches until an
        // effect plays.
        giftPagView.setVisibility(View.GONE);
        giftPagView.setBackgroundColor(getResources().getColor(R.color.color_3300));
        // The gift view is added to the window decor view, not the fragment layout, so it covers
        // the whole window. The -1, -1 values are MATCH_PARENT for both dimensions.
        decorView = (FrameLayout) mActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams rlVJoinParams = new FrameLayout.LayoutParams(-1, -1);
        decorView.addView(giftPagView, rlVJoinParams);
        messageHandler.attachGiftView(giftPagView);
        arenaEffectManager.init(specialEffectsEnterView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // stackFromEnd anchors messages at the bottom, so a short list sits just above the input
        // area and new items appear there.
        linearLayoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        AnimatorUtil.INSTANCE.closeRecycleDefaultAnimator(messageRecyclerView);
        messageAdapter = new VideoChatMessageAdapter(messageList, userInfo, mActivity);
        messageRecyclerView.setAdapter(messageAdapter);
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.d(" onScrollStateChanged startRecyclerViewAlphaTimer ");
                // Only the idle state triggers the follow-up, so the fade logic does not restart
                // on every drag or fling frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BaseVideoChatNewFragment.onScrollIdle(BaseVideoChatNewFragment.this);
                }

            }
        });
        messageRecyclerView.setOnTouchListener((v, event) -> onMessageTouch(v, event));

        messageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onMessageClick(adapter, view1, position);
        });
        closeImage2.setOnClickListener(v -> onToggleClick(v));

        messageAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            return onMessageLongClick(adapter, view1, position);
        });
        svgaParser = SVGAParser.h.b();

        // This is one fifth of the screen height in pixels, for example 2400 / 5 = 480.
        screenFifthHeight = ScreenUtils.getScreenHeight(getContext()) / 5;

        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The body is cast to a text body, so a child click is only valid on items whose
                // body is ChatMsgTextEntity.Body; any other body throws ClassCastException.
                ChatMsgEntity chatMsgEntity = (ChatMsgEntity) adapter.getData().get(position);
                String text = ((ChatMsgTextEntity.Body) chatMsgEntity.getMsgBody()).getContent();
                // The report carries the adapter position, the message id, the sender and the
                // message text as evidence.
                BaseReportEntity bse = new VideoChatMsgReportEntity(position, chatMsgEntity.getMsgId());
                bse.setSourceType(8);
                bse.setUserName(chatMsgEntity.getFromNickName());
                bse.setToUserId(chatMsgEntity.getFromId());
                bse.setEvidence(text);
                CommonDialogManage.showReportTypeDialog(bse);
            }
        });
        this.lineInterest = rootView.findViewById(R.id.lineInterest);
        headInfoView = rootView.findViewById(R.id.vc_head_info);
        interestTagRecycler = (RecyclerView) rootView.findViewById(R.id.rvVcInterestTag);
        // The spacing between interest tags is 6dp, converted to pixels for the current screen
        // density.
        interestTagRecycler.addItemDecoration(new CommonItemDecoration(ScreenUtils.dp2px(Utils.getApp(), 6.0F), 0));
        interestTagAdapter = new VideoChatHeadInterestTagAdapter(new ArrayList<>());
        interestTagRecycler.setAdapter(interestTagAdapter);
        // The threshold comes from remote config with "90" as the default. A non-numeric value
        // makes parseInt throw NumberFormatException.
        faceOcclusionThreshold = Integer.parseInt(ConfigManager.getInstance().getString("m2389", "90"));

    }

    @Override
    public void onManualTranslateClosed() {
        stopVoiceTranslate();
        resetTranslateView();
    }

    public final void fillReportInfo(ReportTranslateInfo reportTranslateInfo) {
        reportTranslateInfo.clickTextMsgNum = clickTextMsgCount;
        // startTime is treated as milliseconds and truncated to whole seconds, for example 125999
        // becomes 125.
        reportTranslateInfo.callTimeS = (int) (startTime / 1000L);
        reportTranslateInfo.speechTimeS = priority;
    }

    /**
     * The throwable is not inspected. The activity always finishes and the callback, if given,
     * receives false.
     */
    public final void exitPageWithFailure(BooleanCallback booleanCallback, Throwable throwable) {
        mActivity.finish();
        if (booleanCallback != null) {
            booleanCallback.onResult(false);
        }
    }
}

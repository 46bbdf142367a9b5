/*
 * Base class for a one-to-one video call page; the caller's and callee's pages extend it and
 * behaviour splits with instanceof checks. It binds the views, turns server and IM events
 * (EventBus, filtered by sessionId or the partner's user id) into timers, tips, gift banners and
 * chat lines, and drives the call clock. Microphone audio arrives through onCapturedAudioData and
 * is streamed to the bound VoiceTranslateService under translateLock. Results come back through
 * translateListener and are shown locally and sent to the peer as SEI messages. Gifts sent from
 * dialogs or events wait in pendingGiftMessages or pendingMessages2 until the server answers.
 * onDestroy undoes the listeners, timers and bindings and reports the translation statistics once.
 */
package com.jalmezo.videochat.newVideoChat.page;

import sound.SoundManager;
import feedback.VibrationManager;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.FlowableLife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import com.bumptech.glide.request.target.Target;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import canvas.VideoCanvas;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.caltaro.renderer.entity.FaceInfoAngle;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.caltaro.renderer.widget.BeautyBottomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.effectsar.labcv.effectsdk.BefFaceInfo;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider;
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoInterestTagEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity;
import com.jalmezo.commonmodule.entity.ConfigInfoEntity;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.InterestTag;
import com.jalmezo.commonmodule.entity.InterestTopicRecommend;
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity;
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.UploadVideoChatCoverEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VideoChatTranslateEntity;
import com.jalmezo.commonmodule.entity.VideoScreenShot;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify;
import com.jalmezo.commonmodule.eventbus.EventAvFree;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventBeautyGiftSticker;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity;
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed;
import com.jalmezo.commonmodule.eventbus.EventVideoFaceScreenShot;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.eventbus.LanguageChangeEntity;
import com.jalmezo.commonmodule.limitedgift.LimitedGiftConverter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.TimeUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.TranslateUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator2;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.glide.MyBlurTransformation;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightScrollView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView;
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.VideoChatMsgReportEntity;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.adapter.VideoChatHeadInterestTagAdapter;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.dialog.UserInfoDialog;
import com.jalmezo.videochat.dialog.VideoChatInterestTopicDialog;
import com.jalmezo.videochat.dialog.VideoChatSettingDialog;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.jalmezo.chat.entity.OpenRewardBoxEntity;
import com.jalmezo.videochat.newVideoChat.utils.AudioCollector;
import com.jalmezo.videochat.newVideoChat.utils.RegionLanguageAudioCollector;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.opensource.svgaplayer.SVGAParser;
import com.torvenix.facebeauty.entity.RenderOutputData;
import drawable.BackgroundDrawableFactory;
import focus.FocusChecker;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.Unit;
import listener.ChatMsgListener;
import media.EffectPlayer;
import mvp.MvpPresenter;
import navigation.UserProfileNavigator;
import launcher.ChatLauncher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import presenter.CanvasHolder;
import presenter.VideoChatPresenter;
import rxhttp.wrapper.param.RxHttp;
import msgbuilder.ChatMessageFactory;
import listener.SettingListener;
import sticker.StickerDownloadInfo;
import translate.TranslateConfig;
import translate.TranslateListener;
import vad.VadCallback;
import voicetranslate.VoiceTranslateController;

/**
 * 视频聊天基类Fragment
 * Shared base for the video chat pages. It holds the page's views, its subscriptions and the voice
 * translate binding, and routes translate results into the subtitle area and the message list.
 * A base page for a one-to-one video call. It reacts to call-state events for its own sessionId,
 * and behaviour splits by whether the instance is a VideoChatAcceptedFragment or a
 * VideoChatCallFragment.
 * Abstract base for the new video chat page. Most handlers act only on events whose sid equals
 * sessionId or whose user matches userInfo, and subclasses supply the chat state callbacks.
 */
public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
        implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {
    /**
     * Also the key under which this page registers its render-output listener with
     * ByteDanceHandler, so registerFaceCallback, sendHaveFaceSei and onDestroy replace or clear
     * the same listener.
     */
    public static final String TAG = "BaseVideoChatNewFragment";
    public View topMask;
    public RawPagImageView pagView;
    public View bottomMask;
    public TextView languageTipText;
    public TextView titleText;
    public Group subtitleGroup;
    public TextView descText;
    public FontIconView closeIcon;
    public ConstraintLayout headerLayout;
    public ObjectAnimator alphaAnimator;
    public Disposable heartCheckDisposable;
    public ConstraintLayout infoLayout;
    public ConstraintLayout tipLayout;
    public ImageView avatarImage;
    public TextView subtitleLabel;
    public RawPagSmallImageView smallPagView;
    public int tipCount;
    public GiftBoardDialogFragment giftBoardDialog;
    public TextView nicknameText;
    public ImageView vipIcon;
    public Disposable countdownDisposable;
    public ImageView followIcon;
    public int screenWidth;
    public Disposable intervalDisposable;
    public NetWorkQualityView netQualityView;
    public int screenHeight;
    public Disposable delayDisposable;
    public boolean isMuted;
    public int callType;
    public SVGAParser svgaParser;
    public boolean isConnected;
    public boolean isReleased;
    /**
     * Set from VideoScreenShot.isEndVideoScreenshot; when it is 1, checkAutoTranslateTrigger may
     * take a screenshot when the call ends or speech is reported.
     */
    public int retryCount = 0;
    public volatile boolean isDestroyed;
    public ConnectingView connectingView;
    public ChatSliderLayout chatSliderLayout;
    public ImageView switchCameraIcon;
    public View translateLayout;
    public Disposable heartDisposable;
    public TextView timeText;
    public TextView balanceText;
    public VipDrawable vipDrawable;
    public ImageView rechargeIcon;
    public Disposable tipDisposable;
    public ClearScreenLayout clearScreenLayout;
    public TextView progressText;
    public Disposable giftDisposable;
    public ConstraintLayout videoLayout;
    public ProgressBar progressBar;
    public Disposable boxDisposable;
    public LinearLayout tagLayout;
    public LinearLayout earnLayout;
    public Disposable earnDisposable;
    public LinearLayout costLayout;
    public Disposable faceDisposable;
    public CostEarnView costView;
    public ValueAnimator progressAnimator;
    public SpecialGiftPagView giftPagView;
    public Disposable alphaDisposable;
    public CostEarnView earnView;
    public LiveVipJoinLayout1 vipJoinLayout;
    public Disposable checkDisposable;
    public VoiceTranslateService voiceTranslateService;
    public EnterSpecialPagView enterSpecialPagView;
    public EventWomenMatchBoxTip matchBoxTip;
    public FrameLayout localVideoContainer;
    public FrameLayout remoteVideoContainer;
    public Disposable rewardDisposable;
    public CMProfilePhotoRelativeLayout profilePhoto;
    public long otherUserId;
    public RecyclerView tagRecyclerView;
    public Disposable statusDisposable;
    public TextView userNameText;
    /**
     * The chat partner; chat, network-quality and gift events are filtered against this user's id,
     * and it is the target of gifts, follow requests and the partner side of the report data.
     */
    public UserInfo userInfo;
    public View dividerView;
    public ImageView genderIcon;
    public boolean showPartialText;
    public View guideView;
    public FontIconView muteIcon;
    public boolean isClearScreen;
    public TextView locationText;
    public ImageView countryIcon;
    public VideoChatHeadInterestTagAdapter interestTagAdapter;
    public TextView ageText;
    /**
     * Text from a type 1 NimVideoChatAttentionEntity, shown in giftPanelView; while it is empty a
     * tap on the panel toggle does nothing.
     */
    public String roomId;
    public FontIconView cameraIcon;
    public Disposable translateDisposable;
    public TextView followText;
    // 消息适配器
    public VideoChatMessageAdapter messageAdapter;
    public boolean isFollowed;
    public TextView hintText;
    public SendMsgDialogFragment2 sendMsgDialog;
    public Disposable priceDisposable;
    public ShapeBgView tagBgView;
    public VoiceTranslateManualView manualTranslateView;
    public FontIconView beautyIcon;
    public SessionManager sessionManager;
    public FontIconView giftIcon;
    public EnterTheArenaSpecialEffectsShowManager enterEffectsManager;
    public TextView freeTimeText;
    public ConstraintLayout controlLayout;
    public SpecialGiftPagView specialGiftPagView;
    public ReportTranslateInfo manualTranslateInfo;
    public ConstraintLayout messageLayout;
    public FrameLayout giftContainer;
    public long manualTranslateTime;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    public boolean isGiftShowing;
    public long lastSpeakTime;
    public ReportTranslateInfo autoTranslateInfo;
    public TextView messageText;
    public Disposable timerDisposable;
    public long autoTranslateTime;
    public View inputView;
    public AudioCollector audioCollector;
    public int translateCount;
    public GiftControlLayout giftControlLayout;
    public MaxHeightScrollView subtitleScrollView;
    public RegionLanguageAudioCollector regionAudioCollector;
    public TextView countdownText;
    public TextView subtitleText;
    /**
     * Reused for every captured audio chunk; created with the length of the first chunk and never
     * resized, so each later call reads exactly that many bytes.
     */
    public byte[] audioBuffer;
    /**
     * Tracks the live service connection: set by serviceConnection on connect and cleared on
     * disconnect, unlike isServiceBound, which records whether bindService returned true.
     */
    public volatile AtomicBoolean serviceBound = new AtomicBoolean(false);
    /**
     * Elapsed call time in milliseconds, rewritten every second by updateCallTime; the 308
     * handler, the screenshot rules and fillReportInfo read it, usually divided by 1000.
     */
    public long startTime = 0L;
    public boolean canShowTip = true;
    public boolean isFirstFrame = true;
    public boolean isPaused = false;
    public int lastState = -1;
    public boolean isSwitching = false;
    /**
     * Backing list shared with messageAdapter; every add or remove here is followed by the
     * matching notifyItem call, so adapter positions stay in step with the list.
     */
    public final List messageList = new ArrayList<>();
    public HashMap giftMap = new HashMap<>();
    public io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    public int giftCount = 0;
    public boolean isGiftBoardShown = false;
    public boolean isFirstShow = true;
    public int earnValue = 0;
    public int costValue = 0;
    public int tickCount = 0;
    public int interval = 10;
    // 需要提示的时间点，单位为秒
    public ArrayList<Integer> pendingMessages = new ArrayList<>();
    public int messageCount = 0;
    public int tipShowCount = 0;
    public long lastTipTime = 0L;
    public int freeSeconds = 30;
    public boolean isBoxOpened = false;
    public ChatMsgTextEntity lastTextMessage = new ChatMsgTextEntity();
    public int translateState = 0;
    public int faceThreshold = 90;
    /**
     * Long.MAX_VALUE means no utterance is open; otherwise it is the time of the last loud chunk
     * sent to the service. Written under translateLock by the audio path and onVoiceEnd, and reset
     * by resetTranslateState and onDestroy.
     */
    public long lastVoiceTime = Long.MAX_VALUE;
    /**
     * Not referenced by the methods here; audio state is guarded by translateLock instead.
     */
    public final Object lock = new Object();
    public boolean isTranslating = false;
    public boolean translateEnabled = false;
    /**
     * Binding callback for VoiceTranslateService. On connect it wraps the binder, attaches
     * translateListener and pushes the current translateEnabled flag; on disconnect it drops the
     * reference, so the null checks on voiceTranslateService in the audio path stop sending audio.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BaseVideoChatNewFragment.this.voiceTranslateService = VoiceTranslateService.fromBinder(binder);
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            fragment.voiceTranslateService.setTranslateListener(fragment.translateListener);
            BaseVideoChatNewFragment.this.serviceBound.set(true);
            BaseVideoChatNewFragment<P> fragment1 = BaseVideoChatNewFragment.this;
            // Runs after the listener is attached, so results produced as soon as translation is
            // enabled already reach this fragment.
            fragment1.voiceTranslateService.setTranslateEnabled(fragment1.translateEnabled);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            // Clearing the reference is what makes stopVoiceTranslate, cancelVoiceTranslate and
            // onCapturedAudioData skip their service calls until a new connection arrives.
            fragment.voiceTranslateService = null;
            fragment.serviceBound.set(false);
        }
    };
    /**
     * Receives recognition and translation results from the service. View updates are posted to
     * the main thread with ThreadUtils.runOnUiThread, while onVoiceEnd runs on the calling thread
     * because it only touches state guarded by translateLock.
     */
    public final TranslateListener translateListener = new TranslateListener() {
        @Override
        public void onTranslateResult(String original, String translation, boolean finished, boolean flag) {
            // A finished result closes the open utterance first, so the next loud chunk in
            // onCapturedAudioData starts a new recognition instead of appending to this one.
            if (finished) {
                BaseVideoChatNewFragment.this.onVoiceEnd();
            }
            ThreadUtils.runOnUiThread(() -> showTranslation(translation, original, flag));
        }

        @Override
        public void onPartialResult(String text) {
            ThreadUtils.runOnUiThread(() -> showPartialResult(text));
        }

        @Override
        public void onEnd() {
            BaseVideoChatNewFragment.this.onVoiceEnd();
        }

        @Override
        public void onClear() {
            // The service asks for the recognised text to be cleared; the view is hidden rather
            // than emptied.
            ThreadUtils.runOnUiThread(() -> BaseVideoChatNewFragment.this.originalText.setVisibility(View.GONE));
        }

        @Override
        public void onRecognized(String text, boolean finished) {
            // Same rule as for translation results: a final recognition ends the utterance before
            // the text is shown.
            if (finished) {
                BaseVideoChatNewFragment.this.onVoiceEnd();
            }
            ThreadUtils.runOnUiThread(() -> showRecognizedText(text));
        }

        // Shows recognised text: the pending tip message 100 is cancelled, the translate panel
        // fades in, the hint line becomes visible, the waiting animation is swapped for the using
        // animation and the scroll view follows the end of the text. Empty text or a missing view
        // changes nothing.
        private void showRecognizedText(String text) {
            if (BaseVideoChatNewFragment.this.originalText != null && !TextUtils.isEmpty(text)) {
                BaseVideoChatNewFragment.this.tipHandler.removeMessages(100);
                BaseVideoChatNewFragment.this.showSubtitle();
                BaseVideoChatNewFragment.this.loadingHintText.setVisibility(View.VISIBLE);
                BaseVideoChatNewFragment.this.originalText.setText(text);
                BaseVideoChatNewFragment.this.showUsingAnimation();
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                fragment.scrollToBottom(fragment.messageScrollView, BaseVideoChatNewFragment.this.originalText);
            }
        }

        // Same as showRecognizedText without touching the hint line, and only while
        // showPartialText is set; otherwise partial results are dropped.
        private void showPartialResult(String text) {
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            if (!fragment.showPartialText) {
                return;
            }
            if (fragment.originalText != null && !TextUtils.isEmpty(text)) {
                BaseVideoChatNewFragment.this.tipHandler.removeMessages(100);
                BaseVideoChatNewFragment.this.showSubtitle();
                BaseVideoChatNewFragment.this.originalText.setText(text);
                BaseVideoChatNewFragment.this.showUsingAnimation();
                BaseVideoChatNewFragment<P> fragment1 = BaseVideoChatNewFragment.this;
                fragment1.scrollToBottom(fragment1.messageScrollView, BaseVideoChatNewFragment.this.originalText);
            }
        }

        // Turns a translation into a chat line and an SEI message through sendTranslateResult,
        // then adds the elapsed manual translate time. An empty translation is ignored.
        private void showTranslation(String translation, String original, boolean flag) {
            // The same translation as the last text message is not shown twice
            if (BaseVideoChatNewFragment.this.lastTextMsg.getMsgBody() != null
                    && BaseVideoChatNewFragment.this.lastTextMsg.getMsgBody().getTranslateContent().equals(translation)) {
                // The duplicate is not re-sent, and the recognised text is cleared so the panel
                // does not keep showing it.
                BaseVideoChatNewFragment.this.originalText.setText("");
                return;
            }
            if (!TextUtils.isEmpty(translation)) {
                BaseVideoChatNewFragment.this.sendTranslateResult(original, translation, flag);
                BaseVideoChatNewFragment.this.accumulateTranslateTime();
            }
        }
    };
    // Plays the light animation on the language tip text
    public final Handler tipHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The message may be delivered after the fragment is detached; the animation is
            // skipped then.
            if (BaseVideoChatNewFragment.this.isAdded()) {
                new AnimatorWrapper(new LanguageTipLightAnimator2()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // Back to the dimmed colour when the sweep ends; the text is fully white
                        // only while it plays.
                        BaseVideoChatNewFragment.this.languageTipText.setTextColor(Color.parseColor("#80ffffff"));
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        BaseVideoChatNewFragment.this.languageTipText.setTextColor(Color.parseColor("#ffffff"));
                    }
                }).playOn(BaseVideoChatNewFragment.this.languageTipText);
            }
        }
    };
    public int selectedIndex = -1;
    public long lastClickTime = 0L;
    public Handler handler = new Handler();
    public boolean isBackground = false;
    /**
     * Seconds the caller waits for the call to connect; overwritten from config m2179 in
     * listenWaitAnswerResultMain.
     */
    public int timeoutSeconds = 60;
    public Pair horizontalRange = FaceCheckHelper.getFaceInfoCheckRes();
    public Pair verticalRange = FaceCheckHelper.getFaceInfoCheckRes();
    public FaceInfoAngle faceInfoAngle = FaceCheckHelper.getFaceInfoAngle();
    /**
     * Set from EventVideoFaceScreenShot when the server reports the face screenshot as done; while
     * true processFaceData takes no more face screenshots.
     */
    public boolean faceDetected = false;
    public boolean faceChecking = false;
    public long faceStartTime = 0L;
    public long faceEndTime = 0L;
    public Boolean lastFaceState = null;
    public Boolean faceHidden = Boolean.FALSE;
    public boolean faceWarned = false;
    public boolean faceReported = false;
    /**
     * One-second delay created in initFaceCheckTimer before the render listener is registered;
     * checkFaceTimeout disposes it if still pending.
     */
    public Disposable faceCheckDisposable = null;
    public int faceWarnCount = 0;
    public boolean faceBlocked = false;
    public View bottomView;
    public TextView faceDetectTipText;
    public ConstraintLayout faceDetectTipLayout;
    public ConstraintLayout noFaceLayout;
    public RawPagSmallImageView noFacePag;
    public ImageView cameraImage;
    public Disposable closePopDisposable;
    /**
     * Once the user confirms the face tip (tv_no_face_confirm) or a type 2 attention event
     * arrives, this stays true and showFaceDetectTip returns at once.
     */
    public boolean isLive;
    public int callState;
    /**
     * Set when the user taps the small window to swap it with the big one; only logged by
     * showFaceDetectTip.
     */
    public volatile boolean hasManualSwitchBigSmall;
    public LinearLayout bargainLayout;
    public LinearLayout actionLayout;
    public CostEarnView costEarnView;
    public CMProfilePhotoRelativeLayout profileLayout;
    //谷歌实时翻译生成器
    public long sessionId;
    public ImageView avatarImage2;
    //可滑动布局
    public boolean chatStarted;
    public TextView nameLabel;
    public ImageView actionImage;
    public TextView giftPanelView;
    public boolean autoPlayEnabled = false;
    public TextView pattingBtn;
    public TextView countdownText2;
    public ConstraintLayout cancelLayout;
    /**
     * Callee flag set when the payer runs out of balance (308) and cleared after recharge (309);
     * while set, ending the call shows the second close label.
     */
    public boolean isAskedClose;
    public ImageView closeImage2;
    public Disposable chatCallback;
    public RegionLanguageAudioCollector languageAudioCollector;
    /**
     * When above 0 the room info request also carries it as roomid; with the default 0 only sid is
     * sent.
     */
    public long liveRoomId = 0L;
    /**
     * Gates both the SEI face-state reports and the no-face countdown in processFaceData;
     * resetForNextCall turns it off.
     */
    public boolean isFaceDetectEnabled = false;
    // 提示间隔，单位为秒
    public int intervalSeconds = 10;
    /**
     * Call second at which updateCallTime asks the server once to check shared tags: with 30 this
     * happens when startTime equals 30000 ms, unless the head info is expanded.
     */
    public int freeTimeSecs = 30;
    public boolean hasEnded = false;
    /**
     * Passed to ByteDanceHandler.checkOutput for each rendered frame together with heartClosed.
     */
    public Pair beautyPair = FaceCheckHelper.getFaceInfoCheckRes();
    /**
     * Angle limits passed to FaceCheckHelper.checkFace before a face screenshot is taken.
     */
    public FaceInfoAngle faceAngle = FaceCheckHelper.getFaceInfoAngle();
    /**
     * Last face state sent to the peer by SEI; null forces the next frame's state to be sent
     * (checkFaceState resets it).
     */
    public Boolean heartClosed = null;
    /**
     * Time of the last face screenshot; processFaceData waits getFaceScreenshotSecond seconds
     * after it before taking another.
     */
    public long lastGiftTime = 0L;
    /**
     * 0 means no no-face period is being timed; otherwise the time the current run of frames
     * without a face began.
     */
    public long noFaceStartTime = 0L;
    /**
     * Last no-face result reused by processFaceData; while it is null or false every frame goes to
     * handleNoFaceDetect.
     */
    public Boolean isOpened = null;
    /**
     * Must be true, together with isFaceDetectEnabled, for frames to reach the no-face countdown.
     */
    public Boolean noFaceDetectEnabled = Boolean.FALSE;
    /**
     * Disposed together with noFaceDisposable when the no-face overlay is hidden.
     */
    public Disposable delayDisposable2 = null;
    /**
     * Same view as ll_lack_energy, so the recharge tip and the supervise tip share one bar and the
     * last caller decides its text and visibility.
     */
    public View rechargeTipLayout;
    public View rechargeTipExtraView;
    public TextView tvTranslateHint;
    public Group translateLoadingGroup;
    public ImageView ivTranslateLoading;
    public ObjectAnimator translateLoadingAnimator;
    public TextView tvTranslateLoading;
    public RawPagSmallImageView noFacePagView;
    public TextView tvNoFaceHint;
    /**
     * Number of audio collections; above 0 makes onCapturedAudioData create an AudioCollector with
     * the interval and duration below.
     */
    public int audioCollectTimes;
    public int audioCollectInterval;
    public int audioCollectDuration;
    /**
     * When true, captured audio is also fed to a RegionLanguageAudioCollector.
     */
    public boolean isCollectRegionLanguage;
    public ImageView ivFaceCheck;
    public Disposable rechargeTipDisposable;
    public LinearLayout bottomTipLayout;
    public Disposable countDownDisposable;
    public TextView tvUserName;
    /**
     * Partner used for the translation target language, reports and interest topics; kept apart
     * from userInfo.
     */
    public UserInfo otherUserInfo;
    public ImageView ivAvatar;
    /**
     * Auto mode: audio is streamed while loud and each utterance is capped at 30 s.
     * isManualTranslate selects the manual mode, which has no cap.
     */
    public boolean isRealTimeTranslate;
    public boolean isCallEnded;
    public ImageView ivTranslateGuide;
    public TextView tvTopicTip;
    public boolean isTopicShown;
    public TextView tvCountDown;
    public ConstraintLayout clRoot;
    /**
     * Start of the current auto-mode utterance; onCapturedAudioData ends the utterance once 30000
     * ms have passed since it.
     */
    public long translateStartTime;
    public RegionLanguageAudioCollector regionLanguageAudioCollector;
    public TextView tvRechargeTip;
    /**
     * Set once the call timer runs; the audio thread reads it before sending any audio for
     * translation.
     */
    public volatile AtomicBoolean isVideoChatStart = new AtomicBoolean(false);
    public boolean isVoiceTranslateEnabled = true;
    /**
     * End code chosen by handleMatchPopType or finishCall; 1 or 2 depending on side and popup
     * type.
     */
    public int endCode = -1;
    public boolean isMicMuted = false;
    public boolean isFirstEnter = true;
    public ArrayList showTopicIds = new ArrayList<>();
    public long forRealTimeTranslateTime = 0L;
    /**
     * Result of bindService; onUnbind clears it before unbinding so the service is never unbound
     * twice.
     */
    public boolean isServiceBound = false;
    public int faceCheckCount = 0;
    /**
     * Percent threshold for face occlusion, read from config m2389 in initView; isNoFace compares
     * against it.
     */
    public int faceOcclusionThreshold = 90;
    /**
     * Guards lastVoiceTime and the start, send and end calls to the service; held by the audio
     * callback thread and by onVoiceEnd.
     */
    public final Object translateLock = new Object();
    /**
     * Ensures this fragment is added only once as the engine's audio callback, whether
     * startVoiceTranslate or startVoiceCollect runs first.
     */
    public boolean isAudioObserverAdded = false;
    public boolean isManualTranslate = false;
    /**
     * -1 until the user chooses, then 1 for on and 0 for off; the send dialog opens with
     * translation on only for 1.
     */
    public int translateSwitchState = -1;
    public Boolean isNoFaceShowing = Boolean.FALSE;
    /**
     * Countdown started by startNoFaceCountDown; while it is live and not disposed no second
     * countdown starts.
     */
    public Disposable noFaceDisposable = null;
    public TextView tipText;
    public ConstraintLayout containerLayout;
    public TextView loadingHintText;
    public ImageView micImage;
    /**
     * True once 302 arrives or the delayed heartbeat check succeeds; stops the delayed heartbeat
     * and the wait-answer hang-up.
     */
    public boolean connected;
    public View rechargeView;
    public TextView earnCountTipText;
    public ImageView pulseImageView;
    public ProgressBar giftProgressBar;
    public LinearLayout bottomMsgLayout;
    public Disposable superviseTipDisposable;
    public Disposable alphaTimerDisposable;
    public ValueAnimator messageAlphaAnimator;
    public Disposable rewardBoxDisposable;
    public EventWomenMatchBoxTip womenBoxTip;
    /**
     * Auto translation is on; set by updateCallUi and cleared when it is closed or a start request
     * fails. Also shifts the message bar (moveUpMsg) and blocks a second start.
     */
    public boolean forwardTranslate;
    public boolean isHeadInfoExpanded;
    public FontIconView closeFakeIcon;
    public TextView askWaitingText;
    public TextView actionText;
    public FontIconView closeButton;
    public ConstraintLayout rootLayout;
    public TextView hintLabel;
    public TextView originalText;
    /**
     * Microphone and camera choices kept only to restore the settings dialog and to pass to
     * subclass hooks.
     */
    public boolean audioEnabled = true;
    public boolean frontCamera = true;
    public int sessionType = 0;
    /**
     * Set in onDestroy; startAudioVadMonitor will not start voice activity detection afterwards.
     */
    public boolean voiceBlocked = false;
    /**
     * Call time in milliseconds when the screenshot rules were last set; checkAutoTranslateTrigger
     * counts seconds from it.
     */
    public long lastMessageTime = 0L;
    public boolean isTranslateServiceBound = false;
    /**
     * Cap on the total number of language tips; with the default 0 showChangeLanguageTip never
     * inserts one.
     */
    public int maxTipShowTimes = 0;
    /**
     * When true the tip bar hides the mic icon and schedules the language light animation.
     */
    public boolean isGiftEnabled = false;
    /**
     * Nulled in onDestroy; scrollToBottom and startVoiceDetectDelayed check for null before
     * posting.
     */
    public Handler delayHandler = new Handler();
    public Pair fontPair = FaceCheckHelper.getFaceInfoCheckRes();
    /**
     * Blocks a second screenshot until uploadVideoChatCover saves one, startScreenshotTask runs,
     * or the call clock reaches 1 s.
     */
    public boolean hasTriggered = false;
    /**
     * Bar that holds both the supervise tip and the recharge tip.
     */
    public View ll_lack_energy;
    /**
     * 语音翻译的动画
     */
    public RawPagImageView rawGiftPagView;
    /**
     * Same view as rechargeTipExtraView (gift progress row).
     */
    public View loadingView;
    public Group effectGroup;
    public TextView levelText;
    public ImageView recognizeProgressBar;
    public ConstraintLayout bottomLayout;
    public ImageView closeImage;
    public TextView coinText;
    public int audioCollectSampleRate;
    public NetWorkQualityView networkQualityView;
    public boolean isCallConnected;
    /**
     * Sent with every translate start and check request and with the open analytics event.
     */
    public int freeTranslate;
    public ChatSliderLayout sliderLayout;
    public ImageView nationalFlagIcon;
    /**
     * Subscription that drives the call clock (startCallTimer); disposing it through disposeTimer2
     * freezes the displayed time.
     */
    public Disposable rechargeCallback;
    public TextView countryNameText;
    /**
     * Fires when the payer's remaining time runs out after a 308 and stops the call clock.
     */
    public Disposable lackMoneyTimer;
    /**
     * Delays applying the blurred frame to the remote video after a 308; startCallTimer disposes
     * it, so a recharge before it fires cancels the blur.
     */
    public Disposable blurTimer;
    public ConstraintLayout clearChildLayout;
    public LinearLayout bottomLayout2;
    public Disposable animDisposable;
    public ValueAnimator bargainAnimator;
    public RawPagSmallImageView priceAnimView;
    public CostEarnView bargainAnimView;
    public EnterSpecialPagView specialEffectsEnterView;
    /**
     * Holds the local preview created by getLocalVideoView.
     */
    public FrameLayout bigWindowContainer;
    /**
     * Holds the remote view created by getRemoteVideoView.
     */
    public FrameLayout overlayLayout;
    public RecyclerView interestTagRecycler;
    public TextView nameText;
    public View lineInterest;
    public View headInfoView;
    public ShapeBgView rankBadgeView;
    /**
     * Plays full-screen gift and sticker effects on giftPagView; released and nulled in onDestroy.
     */
    public SessionManager messageHandler;
    public FontIconView iconView;
    public EnterTheArenaSpecialEffectsShowManager arenaEffectManager;
    public TextView tvPro;
    /**
     * Window decor view that hosts giftPagView; onDestroy removes the view from it.
     */
    public FrameLayout decorView;
    public View dimView;
    /**
     * Text messages sent from the input dialog, reported as clickTextMsgNum.
     */
    public int clickTextMsgCount;
    public MaxHeightScrollView messageScrollView;
    public boolean isMessageAutoScroll = true;
    public int callState2 = -1;
    /**
     * Read from the activity intent and passed to ChatLauncher.acceptCall.
     */
    public boolean isSimultaneouslyDial = false;
    /**
     * One fifth of the screen height; smaller keyboard heights are treated as unreliable and
     * replaced by 270dp.
     */
    public int screenFifthHeight = 0;
    // 检测到说话的次数
    public int priority = 0;
    public long lastTime = 0L;
    public Disposable failCallback;
    public io.reactivex.disposables.CompositeDisposable slotCallback = new io.reactivex.disposables.CompositeDisposable();
    /**
     * In-flight upload of the last translated text; a new upload disposes it.
     */
    public Disposable giftSendCallback;
    public Disposable revealCallback;
    public Disposable pendingGiftCallback;
    /**
     * Last translated line sent by this side; showTranslation compares a new translation against
     * it to avoid showing it twice.
     */
    public ChatMsgTextEntity lastTextMsg = new ChatMsgTextEntity();
    /**
     * Start of the current auto-translate utterance for the report; 0 when none is open.
     */
    public long lastCheckTime;
    public boolean engineListenerRegistered = false;
    public boolean isVoiceTranslating = false;
    public Disposable faceDetectDisposable;
    public Disposable faceDetectDisposable2 = null;
    public ConnectingView connecting_view;
    public View interestTagSpace;
    public boolean manualTranslating;
    /**
     * Set when voice activity detection has been started or a screenshot check ran with isSpeaking
     * true; startVoiceDetectDelayed does nothing once it is set.
     */
    public boolean speechStarted;
    /**
     * Start of manual translation timing, stamped by startManualTranslate and read by
     * accumulateTranslateTime.
     */
    public long manualTranslateStartTime;
    /**
     * 是否拒绝不给看自己
     */
    public boolean isRefuseShowMe;
    // 发送中的礼物消息，按消息 id 存放
    public HashMap pendingGiftMessages = new HashMap<>();
    public boolean canShowTips = true;
    public int tipRuleEnabled = 0;
    public int intervalTipMode = 0;
    /**
     * Fixed-times flag from the screenshot rules; 1 makes checkAutoTranslateTrigger use
     * pendingMessages.
     */
    public int fixFlag = 0;
    public boolean hasSendEndMsg = false;
    public boolean isTimerStarted = false;
    public boolean hasStarted = false;
    public Pair faceCheckRange = FaceCheckHelper.getFaceInfoCheckRes();
    public Boolean noFaceDetectReport = Boolean.FALSE;
    public boolean hasReported = false;
    /**
     * Gift messages sent from events (custom, limited, one-click), keyed by message id until the
     * send request succeeds or fails.
     */
    public HashMap<String, ChatMsgEntity> pendingMessages2 = new HashMap<>();
    public Disposable giftSendSubscription;
    /**
     * needScreenshot from the screenshot rules; no rule runs unless it is 1.
     */
    public int earnCount = 0;
    /**
     * Loop flag from the screenshot rules; 1 means a screenshot every intervalSeconds.
     */
    public int lastCount = 0;
    /**
     * Callee's face-detection flag from the price notification: false once the server sends
     * stopFaceDetect 1.
     */
    public Boolean faceDetectEnabled = Boolean.FALSE;
    public boolean faceDetectPaused = false;


    /**
     * Result of destroyVideoChat: true when the server request succeeded and false when it failed;
     * on the callee's success path it is not called.
     */
    public interface BooleanCallback {
        void onResult(boolean bo);
    }


    /**
     * Closes the text input first so the beauty sheet is not stacked over it; failures to show the
     * sheet are only printed.
     */
    private void showBeautyDialog() {
        DialogFragment dialog = this.sendMsgDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        try {
            BeautyBottomDialog.show(requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each value emitted for this key sets the selected state of the gift button in rootLayout.
     */
    private void observeNewGiftStatus() {
        BaseVideoChatNewFragment fragment = this;
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(1, this, selected -> fragment.updateGiftSelected(selected));
    }


    /**
     * Kotlin callbacks expect a Unit result; this gives Java lambdas one.
     */
    public static Unit unitResult() {
        return Unit.INSTANCE;
    }


    public static void logRecyclerViewAlphaTimer(Long value) {
        LogUtils.d(" startRecyclerViewAlphaTimer aLong = " + value);
    }


    /**
     * Only a sent (status 2) gift message (media type 6) whose body type is 1 is handed to
     * messageHandler to play its effect.
     */
    private void playGiftIfNeeded(ChatMsgEntity entity) {
        if (entity.getMsgMediaType() == 6 && entity.getMsgSendStatus() == 2
                && ((ChatMsgGiftEntity.Body) entity.getMsgBody()).getType() == 1) {
            messageHandler.playGift(entity);
        }
    }


    // Reads the "close" flag of a heartbeat check response
    public static Boolean isHeartClosed(String json) throws JSONException {
        Object[] messages = new Object[3];
        messages[0] = "YX Heart";
        messages[1] = "\u4e91\u4fe1\u5f00\u59cb\u6d88\u606f\u6ca1\u6709\u6536\u5230\uff0ccheck\u89c6\u9891\u804a\u662f\u5426\u5f00\u59cb";
        Object[] closeMessages = new Object[2];
        closeMessages[0] = "NIMHeartManager";
        int close = new JSONObject(json).optInt("close");
        closeMessages[1] = "isClose =" + close;
        LogUtils.e(closeMessages);
        messages[2] = "checkHeart isClose =" + close;
        LogUtils.e(messages);
        return close == 1;
    }


    private Unit updateGiftSelected(Boolean selected) {
        // The gift button may be absent from rootLayout, in which case nothing is changed.
        View view = rootLayout.findViewById(R.id.vc_gift);
        if (view != null) {
            view.setSelected(selected);
        }
        return null;
    }


    /**
     * Only a non-empty list is cached; a null entity or an empty list leaves the cache empty, so
     * the next initData requests it again.
     */
    public static void saveTranslateConfig(VideoChatTranslateEntity entity) {
        if (entity != null && entity.getCountryLanguageConfigList().size() > 0) {
            CommonTools.setVideoChatTranslateConfigList(entity.getCountryLanguageConfigList());
        }
    }


    /**
     * Errors are dropped; the cache stays empty and is fetched again by the next page.
     */
    public static void onTranslateConfigError(ErrorInfo info) {}


    /**
     * Static bridges from lambdas and subscriptions to instance methods; each only forwards its
     * arguments.
     */
    public static void runRegisterFaceCallback(BaseVideoChatNewFragment fragment, RoomInfo info, Long time) {
        fragment.registerFaceCallback(info, time);
    }


    /**
     * roomId is set by a type 1 attention event; until then the panel has no content to toggle.
     */
    private void onToggleClick(View view) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        toggleGiftPanel();
    }


    public static void runTranslateOpened(BaseVideoChatNewFragment fragment, String text) {
        fragment.onTranslateOpened(text);
    }


    /**
     * A null result shows nothing; otherwise the reward is shown over the current top activity.
     */
    public static void showRewardBox(OpenRewardBoxEntity entity) {
        if (entity != null) {
            com.jalmezo.commonmodule.xdialog.fastmatch.RewardIntegralDialog.INSTANCE.show(ActivityUtils.getTopActivity(),
                    entity.getRewardIntegral());
        }
    }


    /**
     * The Postcard is opened with ARouter's green channel, which skips its interceptors; the timer
     * value is unused.
     */
    public static void navigateToPostcard(EventCenter center, Long time) {
        ((Postcard) center.getData()).greenChannel().navigation();
    }


    /**
     * The timer value is unused; the parameter only fits the subscriber's signature.
     */
    public static void postEvent(Object event, Long time) {
        EventBus.getDefault().post(event);
    }


    public static void runPostEvent(Object event, Long time) {
        postEvent(event, time);
    }


    public static void runSaveTranslateConfig(VideoChatTranslateEntity entity) {
        saveTranslateConfig(entity);
    }


    public static void runFinishActivity(BaseVideoChatNewFragment fragment, String text) {
        fragment.finishActivity(text);
    }


    /**
     * The dialog's command ("next" or "quit") goes to onCallCommand.
     */
    public final void showFastMatchCard(FastMatchCardEnd344Entity fastMatchCard) {
        BaseVideoChatNewFragment fragment = this;
        CustomDialog.showFastMatchFreeEnd(mActivity, fastMatchCard, text -> fragment.onCallCommand(text));
    }


    /**
     * Media types 1, 8, 7 and 502 are always appended; type 6 only once sent (status 2), with a
     * gift banner; 504 is appended plainly; every other type is dropped. Each append notifies the
     * adapter at the last index, scrolls there and restarts the fade timer through
     * scrollToLatestMessage.
     */
    public final void addChatMessage(ChatMsgEntity message) {
        if (message.getMsgMediaType() != 1 && message.getMsgMediaType() != 8 && message.getMsgMediaType() != 7
                && message.getMsgMediaType() != 502) {
            if (message.getMsgMediaType() == 6 && message.getMsgSendStatus() == 2) {
                messageList.add(message);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
                messageRecyclerView.scrollToPosition(messageList.size() - 1);
                scrollToLatestMessage();
                // The gift banner needs a GiftListItem, so one is rebuilt from the message body.
                ChatMsgGiftEntity.Body chatMsgGiftEntity = (ChatMsgGiftEntity.Body) message.getMsgBody();
                int currentGroupGiftCount = chatMsgGiftEntity.getGiftCount();
                GiftListItem giftListItem = new GiftListItem();
                giftListItem.setGiftid(chatMsgGiftEntity.getGiftid());
                giftListItem.setGiftname(chatMsgGiftEntity.getGiftName());
                giftListItem.setPic_url(chatMsgGiftEntity.getGiftUrl());
                giftListItem.setShakeTime(chatMsgGiftEntity.getShakeTime());
                giftListItem.setStreamerTime(chatMsgGiftEntity.getStreamerTime());
                giftListItem.setIsCollectiveGift(chatMsgGiftEntity.getIsCollectiveGift());
                giftListItem.setCurrentLevel(chatMsgGiftEntity.getCurrentLevel());
                // energy_consume is the price per gift; when it is 0 the price is derived from the
                // total: rechargeEnergy 300 with giftCount 3 gives 100.
                long payload = chatMsgGiftEntity.energy_consume;
                giftListItem.setEnergy_consume((int) (payload == 0L
                        ? chatMsgGiftEntity.rechargeEnergy / chatMsgGiftEntity.getGiftCount() : payload));
                GiftControlLayout layout = giftControlLayout;
                // The message is already in the list at this point; without the banner layout only
                // the effect and banner are skipped.
                if (layout == null) {
                    return;
                }
                layout.addGift(new Gift(userInfo, giftListItem, currentGroupGiftCount, message.getFromId()));
                LogUtils.d(userInfo.getName());
                playGiftIfNeeded(message);
            } else if (message.getMsgMediaType() == 504) {
                messageList.add(message);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
                messageRecyclerView.scrollToPosition(messageList.size() - 1);
                scrollToLatestMessage();
            }
        } else {
            if (messageRecyclerView == null) {
                return;
            }
            // Lucky-gift results: the winner's own page opens the lucky gift view, the other side
            // gets a banner with the partner's picture and the energy won.
            if (message.getMsgMediaType() == 502) {
                ChatNimLuckyEntity entity = (ChatNimLuckyEntity) message.getMsgBody();
                if (User.get().getMe().getUserId() == entity.getFrom()) {
                    UserProfileNavigator.showLuckyGift(entity);
                } else {
                    giftControlLayout.addGift(new LuckyWinEntity(userInfo.getUserPic(), entity.getGiftUrl(),
                            entity.getGiftName(), entity.getWinEnergy()));
                }
            }
            messageList.add(message);
            messageAdapter.notifyItemInserted(messageList.size() - 1);
            messageRecyclerView.scrollToPosition(messageList.size() - 1);
            scrollToLatestMessage();
        }
    }


    /**
     * Caller only: after config m2073 seconds (default 60) a follow prompt is inserted, if the
     * partner is not followed yet. Any earlier timer is disposed first, so a repeat call restarts
     * the wait.
     */
    public final void startRoomRefreshTimer() {
        Disposable callback = this.chatCallback;
        if (callback != null) {
            callback.dispose();
        }
        if (isAcceptedSide()) {
            return;
        }
        if (messageRecyclerView == null) {
            return;
        }
        BaseVideoChatNewFragment fragment = this;
        // delay in seconds comes from the remote config
        this.chatCallback = ((FlowableLife) Flowable.timer(Long.parseLong(ConfigManager.getInstance().getString("m2073", "60")),
                TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> fragment.addFollowTipMessage())
                .as(RxLife.as(this))).subscribe();
    }


    /**
     * The text from the request is ignored; any result closes the activity.
     */
    public final void finishActivity(String text) {
        mActivity.finish();
    }


    public void requestEndVideoChat(int type) {
        endVideoChat(type, null);
    }


    /**
     * Subclasses return 1 for the call type that ends through the server's leave popup.
     */
    public int getCallType() {
        return 0;
    }


    /**
     * Reports the open with the current freeTranslate value; the server response is not read.
     */
    public final void onTranslateOpened(String text) {
        AnalyticsLog.INSTANCE.reportVideoTranslateOpen("" + freeTranslate);
    }


    /**
     * type 1 means the user asked to close. A caller with call type 1 first asks the server which
     * leave popup to show; every other case goes straight to the confirm dialog. action runs only
     * after the user confirms.
     */
    public void endVideoChat(int type, Action action) {
        String label = getString(R.string.label_close_videochat);
        if (type == 1 && this instanceof VideoChatAcceptedFragment && isAskedClose) {
            label = getString(R.string.label_asked_close_videochat2);
        }
        if (type == 1 && this instanceof VideoChatCallFragment && getCallType() == 1) {
            closePopDisposable = RxHttp.postEncryptJson("/videoChat/getCloseMatchPopType")
                    .toObservableResponse(String.class)
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe(popType -> onMatchPopTypeResult(action, popType),
                            throwable -> onMatchPopTypeError(action, throwable));
        } else {
            showCloseDialog(label, type, action);
        }
    }


    /**
     * annoyTip tells which report this is: 0 no translation, 1 auto, 2 manual; the last field is 1
     * only for call type 1.
     */
    public final ReportTranslateInfo buildReportInfo(int annoyTip) {
        ReportTranslateInfo reportTranslateInfo = new ReportTranslateInfo(sessionId, User.get().getUserId(),
                userInfo.getUserId(), User.get().getMe().userRealLanguageNo, User.get().getMe().getUserLanguageNo(),
                userInfo.userRealLanguageNo, userInfo.getUserLanguageNo(), annoyTip, callType == 1 ? 1 : 0);
        return reportTranslateInfo;
    }


    /**
     * Error 10019 opens recharge instead of a toast; the same mapping is used by the other
     * translate and balance handlers.
     */
    public final void onSessionError(ErrorInfo errorInfo) {
        CustomDialog.instance.dismissLoading();
        if (errorInfo.getErrorCode() == 10019) {
            showRechargeDialog();
            return;
        }
        ToastUtils.showCenterTost(errorInfo.getErrorMsg());
    }


    /**
     * Nothing is shown without a top activity; the confirm button passes true into
     * onCloseDialogResult with the same type and action.
     */
    public final void showCloseDialog(String label, int type, Action action) {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        BaseVideoChatNewFragment fragment = this;
        CustomDialog.instance.showConfirmDialog(ActivityUtils.getTopActivity(), "", "", "", label,
                () -> onCloseDialogCancel(), () -> fragment.onCloseDialogResult(type, action, true));
    }

    /**
     * Cancel only closes the popup; the call goes on. Returns null as the Unit result.
     */
    public final Unit onCloseDialogCancel() {
        return null;
    }


    /**
     * roomid is added only for a live room (liveRoomId above 0).
     */
    public Observable<RoomInfo> getRoomInfoObservable(long sid) {
        if (liveRoomId <= 0L) {
            return RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", Long.valueOf(sid))
                    .toObservableResponse(RoomInfo.class);
        }
        return RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", Long.valueOf(sid))
                .add("roomid", Long.valueOf(liveRoomId)).toObservableResponse(RoomInfo.class);
    }


    /**
     * Runs on the main thread for each rendered frame, in three independent steps: the face state
     * for the peer, the no-face countdown, and the periodic face screenshot.
     */
    public final void processFaceData(RenderOutputData data, RoomInfo roomInfo) {
        // hasFace comes from the renderer with the check ranges and the last state sent.
        boolean hasFace = ByteDanceHandler.getInstance().checkOutput(data, beautyPair, heartClosed);
        if (roomInfo.getIsNeedFaceDect() == 1 && isFaceDetectEnabled) {
            reportFaceDetect(data, hasFace);
        }
        if (noFaceDetectEnabled && isFaceDetectEnabled) {
            Boolean opened = this.isOpened;
            // Once a state is stored, handleNoFaceDetect runs only when the state flips; before
            // that it runs on every frame.
            if (opened != null && opened) {
                boolean f = !isNoFace(data);
                if (f != this.isOpened.booleanValue()) {
                    this.isOpened = f;
                    handleNoFaceDetect(roomInfo, f);
                }
            } else {
                handleNoFaceDetect(roomInfo, !isNoFace(data));
            }
        }
        // Face screenshots stop once the server reports one as done (faceDetected) and are
        // throttled by getFaceScreenshotSecond: with 10 there is at most one every 10000 ms.
        if (roomInfo.getNeedFaceScreenshot() == 1) {
            if (faceDetected) {
                return;
            }
            if (System.currentTimeMillis() - lastGiftTime < roomInfo.getFaceScreenshotSecond() * 1000L) {
                return;
            }
            if (FaceCheckHelper.checkFace(data, faceAngle)) {
                lastGiftTime = System.currentTimeMillis();
                // Despite its name this takes a publisher snapshot and uploads it with type 1.
                enableRealTranslate();
            }
        }
    }


    /**
     * The 3 s auto-hide is cancelled first so it cannot close a panel toggled by hand. Closing
     * scales the panel out and hides it again after 250 ms, and the bargain bar comes back 250 ms
     * after that; opening hides the bargain bar and restarts the auto-hide.
     */
    public final void toggleGiftPanel() {
        Disposable disposable = this.delayDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.delayDisposable = null;
        }
        if (giftPanelView.getVisibility() == View.VISIBLE) {
            AnimatorUtil.INSTANCE.scaleAnimator0(giftPanelView, 250L, false);
            BaseVideoChatNewFragment fragment = this;
            bargainLayout.postDelayed(() -> fragment.hideGiftPanel(0L), 250L);
        } else {
            giftPanelView.setVisibility(View.VISIBLE);
            BaseVideoChatNewFragment fragment = this;
            giftPanelView.post(() -> fragment.hideOverlay());
            startDelayedTimer();
        }
    }


    /**
     * Render output arrives off the main thread; the frame is processed on it.
     */
    public final void onRenderOutput(RoomInfo roomInfo, RenderOutputData data) {
        BaseVideoChatNewFragment fragment = this;
        ViewUtils.runOnUiThread(() -> fragment.processFaceData(data, roomInfo));
    }


    /**
     * Skipped once the user has confirmed the tip (isLive). When the big video canvas sits in the
     * container tagged "big", only the small camera icon is shown; otherwise the full tip appears,
     * with the no-face text for detectOpen 0 and the face-check text for any other value.
     */
    public void showFaceDetectTip(int detectOpen) {
        LogUtils.d(" showFaceDect hasManulSwitchBigSmall = " + hasManualSwitchBigSmall);
        if (isLive) {
            return;
        }
        MvpPresenter currentPresenter = presenter;
        if (currentPresenter instanceof CanvasHolder) {
            VideoCanvas bigVideoCanvas = ((CanvasHolder) currentPresenter).getCanvas();
            if (bigVideoCanvas != null) {
                View canvasView = bigVideoCanvas.view;
                if (canvasView != null && canvasView.getParent() != null) {
                    if ("big".equals(((ViewGroup) bigVideoCanvas.view.getParent()).getTag().toString())) {
                        cameraImage.setVisibility(View.VISIBLE);
                    } else {
                        if (detectOpen == 0) {
                            faceDetectTipText.setText(R.string.label_no_face_detect);
                        } else {
                            faceDetectTipText.setText(R.string.label_face_check_tip);
                        }
                        faceDetectTipLayout.setVisibility(View.VISIBLE);
                        View label = nameLabel;
                        if (label != null) {
                            label.setBackground(BackgroundDrawableFactory.INSTANCE.defaultDrawable());
                        }
                    }
                }
            }
        }
    }


    /**
     * No-face time runs only while frames have no face: the first such frame only stamps
     * noFaceStartTime, so the countdown never starts on it. With report duration 5 and cut
     * duration 10, more than 5000 ms without a face starts a 10-step countdown; a cut duration of
     * 0 disables it.
     */
    public final void handleNoFaceDetect(RoomInfo roomInfo, boolean hasFace) {
        long noFaceDetectDuration = 0L;
        if (hasFace) {
            noFaceStartTime = 0L;
            hidePagAnimation();
        } else {
            if (noFaceStartTime == 0L) {
                noFaceStartTime = System.currentTimeMillis();
            } else {
                noFaceDetectDuration = System.currentTimeMillis() - noFaceStartTime;
            }
            if (roomInfo.getNoFaceDetectCutDuration() > 0
                    && noFaceDetectDuration > roomInfo.getNoFaceDetectReportDuration() * 1000L) {
                startNoFaceCountDown(roomInfo.getNoFaceDetectCutDuration());
            }
        }
    }


    /**
     * Keyed by TAG, so a second registration replaces the first instead of adding one.
     */
    public final void registerFaceCallback(RoomInfo roomInfo, Long time) {
        BaseVideoChatNewFragment fragment = this;
        ByteDanceHandler.getInstance().updateListener(TAG, data -> fragment.onRenderOutput(roomInfo, data));
    }


    /**
     * intervalRange emits 1..total, the first tick at once: with total 30 the text shows 29 down
     * to 0. The callee uses the call-time text and the caller the free-trial text; the line is
     * cleared when the countdown ends or is disposed with the lifecycle.
     */
    public final void startFreeCountdown(EventAvInfo freeTime) {
        int totalSeconds = freeTime.freeQuickPairTime;
        int freeTrialResId = R.string.fast_match_free_trial;
        int resId = isAcceptedSide() ? R.string.fast_match_call_time : freeTrialResId;
        BaseVideoChatNewFragment fragment = this;
        int labelResId = resId;
        ((ObservableLife) Observable.intervalRange(1L, totalSeconds, 0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> fragment.clearCostEarnMessage())
                .as(RxLife.as(this))).subscribe(new Consumer() {
            public void onTick(Long tick) {
                String label = BaseVideoChatNewFragment.this.getString(labelResId,
                        String.valueOf(totalSeconds - tick.longValue()));
                BaseVideoChatNewFragment.this.costEarnView.appendTrialMessage(" " + label);
            }

            @Override
            public void accept(Object value) {
                onTick((Long) value);
            }
        });
    }


    /**
     * When the big canvas sits in the "big" container the tip is hidden at once; otherwise a
     * visible tip fades out over 300 ms, and a hidden one only loses the camera icon.
     */
    public void hideFaceDetectTip() {
        MvpPresenter currentPresenter = presenter;
        if (currentPresenter instanceof CanvasHolder) {
            VideoCanvas bigVideoCanvas = ((CanvasHolder) currentPresenter).getCanvas();
            if (bigVideoCanvas == null) {
                return;
            }
            if ("big".equals(((ViewGroup) bigVideoCanvas.view.getParent()).getTag().toString())) {
                cameraImage.setVisibility(View.GONE);
                faceDetectTipLayout.setVisibility(View.GONE);
                View label = nameLabel;
                if (label != null) {
                    label.setBackgroundResource(R.drawable.bg_call_next_transparent);
                    nameLabel.setTextColor(getResources().getColor(R.color.color_ffffff_50));
                }
            } else {
                if (faceDetectTipLayout.getVisibility() != View.VISIBLE) {
                    cameraImage.setVisibility(View.GONE);
                    return;
                }
                Animation animation = new AlphaAnimation(1.0F, 0.0F);
                animation.setDuration(300L);
                animation.setRepeatCount(0);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        BaseVideoChatNewFragment.this.faceDetectTipLayout.setVisibility(View.GONE);
                        View label = BaseVideoChatNewFragment.this.nameLabel;
                        if (label != null) {
                            label.setBackgroundResource(R.drawable.bg_call_next_transparent);
                            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                            fragment.nameLabel.setTextColor(fragment.getResources().getColor(R.color.color_ffffff_50));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationStart(Animation animation) {}
                });
                faceDetectTipLayout.startAnimation(animation);
                cameraImage.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Confirming type 1 hangs up and confirming type 2 exits. Returns null as the Unit result.
     */
    public final Unit onCloseDialogResult(int type, Action action, Boolean confirmed) {
        if (confirmed) {
            if (type == 1) {
                hangUp();
            } else if (type == 2) {
                exitVideoChat(action);
            }
        }
        return null;
    }


    /**
     * Opens the gift board for the partner, closing the text input first. Gifts bought on the
     * board are tracked in pendingGiftMessages from send until the board reports the result;
     * package gifts are only turned into messages after they succeed.
     */
    public final void showGiftBoard() {
        // Source 0 for the caller's page and 1 for any other page.
        int giftSource = !(this instanceof VideoChatCallFragment) ? 1 : 0;
        DialogFragment dialog = this.sendMsgDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        (giftBoardDialog = GiftBoardDialogFragment.createInstance(1, userInfo.getUserId(), giftSource, sessionId)
                .setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public String onClickSend(GiftListItem giftListItem, int groupGiftCount) {
                if (giftListItem.isCustomized()) {
                    giftListItem.setCustomGiftExInfoList(com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider.getExInfoList());
                }
                ChatMsgEntity msg = ChatMessageManager.getInstance().createGiftMessage(BaseVideoChatNewFragment.this.userInfo,
                        giftListItem, groupGiftCount);
                if (msg != null) {
                    BaseVideoChatNewFragment.this.pendingGiftMessages.put(msg.getMsgId(), msg);
                    return msg.getMsgId();
                }
                return "";
            }

            @Override
            public void onSendGiftFail(String messageUid) {
                if (!TextUtils.isEmpty(messageUid)
                        && BaseVideoChatNewFragment.this.pendingGiftMessages.containsKey(messageUid)) {
                    ChatMsgEntity entity = (ChatMsgEntity) BaseVideoChatNewFragment.this.pendingGiftMessages
                            .remove(messageUid);
                    entity.setMsgSendStatus(3);
                    ChatMessageManager.getInstance().updateMessage(entity, BaseVideoChatNewFragment.this.userInfo);
                    EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, entity);
                    EventBus.getDefault().post(eventCenter);
                }
            }

            @Override
            public void onSendGiftSuccess(String messageUid, int cumulativeSent, List luckyRewardGiftEnumList,
                    GiftListItem giftListItem, GiftSendResult result) {
                if (!TextUtils.isEmpty(messageUid)
                        && BaseVideoChatNewFragment.this.pendingGiftMessages.containsKey(messageUid)) {
                    ChatMsgEntity entity = (ChatMsgEntity) BaseVideoChatNewFragment.this.pendingGiftMessages
                            .remove(messageUid);
                    entity.setMsgSendStatus(2);
                    ChatMessageManager.getInstance().updateMessage(entity, BaseVideoChatNewFragment.this.userInfo);
                    EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, entity);
                    EventBus.getDefault().post(eventCenter);
                    BaseVideoChatNewFragment.this.addChatMessage(entity);
                    LogUtils.json(entity);
                }
            }

            @Override
            public void onClickTopUp() {}
        })).setTargetUserPic(userInfo.getUserPic());
        giftBoardDialog.setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            @Override
            public void onSendPackageGiftSuccess(int cumulativeSent, List luckyRewardGiftEnumList,
                    GiftPackageListItem giftListItem, GiftSendResult result) {
                ChatMsgEntity msg = ChatMessageManager.getInstance().createPackageGiftMessage(
                        BaseVideoChatNewFragment.this.userInfo, giftListItem, cumulativeSent);
                EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, msg);
                EventBus.getDefault().post(eventCenter);
                BaseVideoChatNewFragment.this.addChatMessage(msg);
                LogUtils.json(msg);
            }

            @Override
            public void onSendPackageGiftFail() {}
        });
        giftBoardDialog.show(getChildFragmentManager());
    }


    /**
     * Disposing noFaceDisposable also allows startNoFaceCountDown to run again later.
     */
    public void hidePagAnimation() {
        Disposable disposable = delayDisposable2;
        if (disposable != null) {
            disposable.dispose();
        }
        if (noFaceDisposable != null) {
            noFaceDisposable.dispose();
        }
        noFaceLayout.setVisibility(View.GONE);
        noFaceLayout.setAlpha(0.0F);
        noFacePag.stopAnimation();
        noFacePag.setVisibility(View.GONE);
    }


  /**
   * isSpeaking true gives the end-of-call screenshot rule a last chance before leaving. An empty
   * response shows no popup, so the call is not ended; a missing matchPopType reads as 0. Only a
   * confirm leads to handleMatchPopType.
   */
  public final void onMatchPopTypeResult(Action action, String result) throws JSONException {
    this.checkAutoTranslateTrigger(true);
    if (!TextUtils.isEmpty(result)) {
      int matchPopType = new JSONObject(result).optInt("matchPopType");
      CustomDialog.Companion.showVideoChatLeave(ActivityUtils.getTopActivity(), matchPopType,
          confirmed -> confirmed ? this.handleMatchPopType(matchPopType, action) : Unit.INSTANCE);
    }
  }


  /**
   * Needs otherUserInfo; drag-to-dismiss is off.
   */
  public void showInterestTopicDialog() {
    if (this.otherUserInfo != null) {
      (new com.lxj.xpopup.XPopup.Builder(
          this.requireContext())).enableDrag(false).asCustom(new VideoChatInterestTopicDialog(this.requireContext(), this.otherUserInfo.getUserId(), 0)).show();
    }
  }


  public void hideTranslateLoading() {
    // Skipped when already GONE, so the animator is not ended twice.
    if (this.translateLoadingGroup.getVisibility() != View.GONE) {
      if (this.translateLoadingAnimator != null) {
        this.translateLoadingAnimator.end();
      }

      this.translateLoadingGroup.setVisibility(View.GONE);
      this.tvTranslateLoading.setVisibility(View.GONE);
    }
  }


  /**
   * If the popup type cannot be fetched, the plain close dialog is shown so the user can still end
   * the call.
   */
  public final void onMatchPopTypeError(Action action, Throwable throwable) {
    this.showCloseDialog(getString(R.string.label_close_videochat), 1, action);
  }


  /**
   * State 0 always hides the gift progress row.
   */
  public void setRechargeTipVisible(int visibility) {
    this.setRechargeTipState(visibility, 0);
  }


  /**
   * Fades the guide image and removes the newest message with type 527 and media type 7, searching
   * from the end; only that one is removed.
   */
  public final void removeTranslateGuideMessage() {
    AnimatorUtil.INSTANCE.alphaAnimator(this.ivTranslateGuide, 500L, false);

    synchronized (this.messageList) {
      int i = this.messageList.size() - 1;

      while (i >= 0) {
        ChatMsgEntity obj = (ChatMsgEntity) this.messageList.get(i);
        if (obj.getMsgType() != 527 || obj.getMsgMediaType() != 7) {
          --i;
          continue;
        }

        this.messageList.remove(i);
        this.messageAdapter.notifyItemRemoved(i);
        break;
      }
    }
  }


  /**
   * The extra view is visible only when state is 1 and the tip itself is VISIBLE; in every
   * other case it is GONE.
   */
  public final void setRechargeTipState(int visibility, int state) {
    this.rechargeTipLayout.setVisibility(visibility);
    if (state == 1 && visibility == View.VISIBLE) {
      this.rechargeTipExtraView.setVisibility(View.VISIBLE);
    } else {
      this.rechargeTipExtraView.setVisibility(View.GONE);
    }

  }


  @Override
  public void onCapturedAudioData(ByteBuffer buffer, int dataLength, int sampleRate, int channels) {
    if (this.audioBuffer == null) {
      this.audioBuffer = new byte[dataLength];
    }
    buffer.get(this.audioBuffer);
    int collectTimes = this.audioCollectTimes;
    if (collectTimes > 0) {
      if (this.audioCollector == null) {
        // Created on the first chunk with the collection count, interval and duration in effect at
        // that moment.
        this.audioCollector = new AudioCollector(this.sessionId, collectTimes, this.audioCollectInterval,
            this.audioCollectDuration);
      }
      this.audioCollector.addData(this.audioBuffer, buffer, dataLength);
    }
    if (this.isCollectRegionLanguage) {
      if (this.regionLanguageAudioCollector == null) {
        this.regionLanguageAudioCollector = new RegionLanguageAudioCollector(this.sessionId);
      }
      this.regionLanguageAudioCollector.addData(this.audioBuffer, buffer, dataLength);
    }
    if (!this.isManualTranslate) {
      if (this.isVideoChatStart.get() && this.isRealTimeTranslate && !this.isMicMuted && this.isVoiceTranslateEnabled) {
        // onVoiceEnd takes the same lock; Java monitors are reentrant, so calling it from inside
        // this block does not block.
        synchronized (this.translateLock) {
          long currentTimeMillis = System.currentTimeMillis();
          byte[] data = this.audioBuffer;
          VoiceTranslateService service;
          if (this.hasLoudSample(data, data.length) && (service = this.voiceTranslateService) != null) {
            // No utterance open: a loud chunk starts recognition at 44.1 kHz in the user's own
            // language.
            if (this.lastVoiceTime == Long.MAX_VALUE) {
              this.translateStartTime = currentTimeMillis;
              service.startRecognize(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
                  TranslateUtils.getVideoChatMyLanguageNo());
            }
            VoiceTranslateService current = this.voiceTranslateService;
            if (current != null) {
              byte[] bytes = this.audioBuffer;
              current.sendAudioData(bytes, bytes.length, false);
            }
            this.lastVoiceTime = currentTimeMillis;
            // Auto mode caps an utterance at 30 s: speech lasting 30001 ms since
            // translateStartTime is closed, and the next loud chunk opens a new one.
            if (currentTimeMillis - this.translateStartTime > 30000L) {
              this.onVoiceEnd();
            }
          } else if (this.lastVoiceTime != Long.MAX_VALUE) {
            VoiceTranslateService current = this.voiceTranslateService;
            if (current != null) {
              byte[] bytes = this.audioBuffer;
              current.sendAudioData(bytes, bytes.length, false);
            }
            if (currentTimeMillis - this.lastVoiceTime > 2000L) {
              this.onVoiceEnd();
            }
          }
        }
      }
    } else if (this.isVideoChatStart.get() && this.isManualTranslate && !this.isMicMuted && this.isVoiceTranslateEnabled) {
      synchronized (this.translateLock) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] data = this.audioBuffer;
        VoiceTranslateService service;
        if (this.hasLoudSample(data, data.length) && (service = this.voiceTranslateService) != null) {
          if (this.lastVoiceTime == Long.MAX_VALUE) {
            this.translateStartTime = currentTimeMillis;
            service.startRecognize(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
                TranslateUtils.getVideoChatMyLanguageNo());
          }
          VoiceTranslateService current = this.voiceTranslateService;
          if (current != null) {
            byte[] bytes = this.audioBuffer;
            current.sendAudioData(bytes, bytes.length, false);
          }
          this.lastVoiceTime = currentTimeMillis;
        } else if (this.lastVoiceTime != Long.MAX_VALUE) {
          VoiceTranslateService current = this.voiceTranslateService;
          if (current != null) {
            byte[] bytes = this.audioBuffer;
            current.sendAudioData(bytes, bytes.length, false);
          }
          if (currentTimeMillis - this.lastVoiceTime > 2000L) {
            this.onVoiceEnd();
          }
        }
      }
    }
  }


  public void disposeCountDown() {
    if (this.countDownDisposable != null) {
      this.countDownDisposable.dispose();
    }

  }


  /**
   * type 1: caller ends with code 1 and callee with 2; type 2 ends with 1 from either side; type 3
   * accepts the call with type 2 and leaves with code 1. Other types only run the action. The
   * action runs right after the request is issued, and a failure in it is rethrown unchecked.
   */
  public final Unit handleMatchPopType(int type, Action action) {
    this.checkAutoTranslateTrigger(true);
    if (type == 1) {
      if (this instanceof VideoChatCallFragment) {
        this.destroyVideoChat(this.sessionId, 1, 0, null);
        this.endCode = 1;
      } else {
        this.destroyVideoChat(this.sessionId, 2, 0, null);
        this.endCode = 2;
      }
    } else if (type == 2) {
      this.destroyVideoChat(this.sessionId, 1, 0, null);
      this.endCode = 1;
    } else if (type == 3) {
      this.requestTranslate(2);
      this.endCode = 1;
    }

    if (action != null) {
      try {
        action.run();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }

    return Unit.INSTANCE;
  }


  /**
   * A running countdown is kept. Ticks start at 0 every second and countDown of them are taken;
   * the subscription ends when the fragment pauses. updateNoFaceCountDown turns each tick into the
   * remaining seconds.
   */
  public void startNoFaceCountDown(int countDown) {
    if (this.noFaceDisposable != null && !this.noFaceDisposable.isDisposed()) {
      return;
    }

    AnalyticsLog.INSTANCE.reportFastMatchNoFace(String.valueOf(this.sessionId));
    this.noFaceDisposable = ((FlowableLife) Flowable.interval(0L, 1L, TimeUnit.SECONDS).take(countDown)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE)))
        .subscribe(tick -> updateNoFaceCountDown(countDown, (Long) tick));
  }


  /**
   * Heartbeat, ringing sound and vibration are stopped before the request. Success goes to
   * exitPage and failure to exitPageWithFailure, and both close the page, so the page closes
   * whether or not the server answers.
   */
  public void destroyVideoChat(long sessionId, int endCode, int reason, final BooleanCallback callback) {
    NIMHeartManager.disposeVideoChatingHeart();
    SoundManager.getInstance().stop();
    VibrationManager.getInstance().cancel();
    ((ObservableLife) RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat")
        .add("sid", sessionId)
        .add("endCode", endCode)
        .add("endReason", reason)
        .toObservableResponse(String.class)
        .as(RxLife.asOnMain(this)))
        .subscribe((s) -> exitPage(callback, (String) s),
            (t) -> exitPageWithFailure(callback, (Throwable) t));
  }


  public final void showBottomTipLayout() {
    if (this.bottomTipLayout != null) {
      this.bottomTipLayout.setVisibility(View.VISIBLE);
    }

  }


  /**
   * 60 one-second ticks with no delay.
   */
  public final void showRechargeTipCountDown(int textResId) {
    LogUtils.d(" showReChargeTip start ");
    startRechargeTipCountDown(textResId, 60, 0);
  }


  /**
   * Switches to auto mode: the service is started or resumed and unpaused. When bindService
   * succeeded, the server is told, the peer gets SEI code 10002, and a local "[voiceText]" line
   * announces it. updateCallUi marks auto translation on.
   */
  public final void openRealTimeTranslate() {
    this.isRealTimeTranslate = true;
    this.isManualTranslate = false;
    this.startVoiceTranslate();
    VoiceTranslateService service = this.voiceTranslateService;
    if (service != null) {
      service.setPaused(false);
    }

    if (this.isServiceBound) {
      this.requestStartRealTranslate(this.sessionId);
      ZegoSEIEntity zegoSEIEntity = new ZegoSEIEntity();
      zegoSEIEntity.setCode(10002);
      this.sendSeiMessage(GsonUtils.toJson(zegoSEIEntity));
      ChatMsgEntity<ChatMsgTextEntity.Body> entity = new ChatMsgTextEntity();
      ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[voiceText] "
          + this.getResources().getString(R.string.label_voice_to_text_open_me), "");
      entity.setMsgMediaType(1);
      entity.setMsgBody(body);
      this.addChatMessage(entity);
    }

    this.updateCallUi();
  }


  public final void hideBottomTipLayout() {
    AnimatorUtil.INSTANCE.scaleAnimator0(this.tvTopicTip, 250L, true);
    if (this.bottomTipLayout != null) {
      this.bottomTipLayout.setVisibility(View.GONE);
    }
  }


  /**
   * Replaces any running countdown: disposing the old one runs its doFinally, which hides the bar,
   * so the bar is shown again right after. The bar is visible at once but keeps its old text until
   * the first tick, which waits delaySeconds.
   */
  public final void startRechargeTipCountDown(int textResId, int seconds, int delaySeconds) {
    LogUtils.d(" showReChargeTip start ");
    if (this.rechargeTipDisposable != null) {
      this.rechargeTipDisposable.dispose();
    }

    this.setRechargeTipVisible(View.VISIBLE);
    this.rechargeTipDisposable = (
        (ObservableLife) Observable.intervalRange(1L, seconds, 0L, 1L, TimeUnit.SECONDS)
            .delay(delaySeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideRechargeCountdown())
            .as(RxLife.as(this))
    )
    .subscribe(new Consumer() {

      // Only the first occurrence of the number in the formatted text is coloured.
      public void onTick(Long aLong) {
        // intervalRange emits 1..seconds, so with seconds=60 the text runs 59s down to 0s;
        // delaySeconds only delays the first tick.
        String countDownText = seconds - aLong + "s";
        String text = BaseVideoChatNewFragment.this.getString(textResId, countDownText);
        int index = text.indexOf(countDownText);
        SpannableString tempVideoChange = new SpannableString(text);
        if (index != -1) {
          // Only the first occurrence of the number is coloured.
          tempVideoChange.setSpan(new ForegroundColorSpan(BaseVideoChatNewFragment.this.mContext.getResources().getColor(R.color.color_FF4C62)), index, countDownText.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        BaseVideoChatNewFragment.this.tvRechargeTip.setText(tempVideoChange);

      }

      @Override
      public void accept(Object t) {
        this.onTick((Long) t);
      }
    });
  }


  /**
   * Switches to manual mode: the service is started but paused; the server is told when
   * bindService succeeded, and manual timing starts.
   */
  public final void openManualTranslate() {
    this.isRealTimeTranslate = false;
    this.isManualTranslate = true;
    this.startVoiceTranslate();
    VoiceTranslateService service = this.voiceTranslateService;
    if (service != null) {
      service.setPaused(true);
    }

    if (this.isServiceBound) {
      this.requestStartRealTranslate(this.sessionId);
    }

    this.startManualTranslate();
  }


  public final void clearCostEarnMessage() {
    this.costEarnView.appendTrialMessage("");
  }


  /**
   * Here seconds is the number of ticks and delaySeconds the start delay; an empty text leaves
   * any running countdown untouched.
   */
  public final void startRechargeTextCountDown(String text, int seconds, int delaySeconds) {
    if (!TextUtils.isEmpty(text)) {
      if (this.rechargeTipDisposable != null) {
        this.rechargeTipDisposable.dispose();
      }

      this.setRechargeTipVisible(View.VISIBLE);
      this.rechargeTipDisposable = (
          (ObservableLife) Observable.intervalRange(1L, seconds, 0L, 1L, TimeUnit.SECONDS)
              .delay(delaySeconds, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> hideRechargeCountdown())
              .as(RxLife.as(this))
      )
      .subscribe(new Consumer() {

        public void onTick(Long aLong) {
          try {
            // Example: seconds=10 gives 9, 8, ... 0; text must be a format string taking one
            // string argument.
            String countDownText = "" + (seconds - aLong);
            String formatted = String.format(text, countDownText);
            int index = formatted.indexOf(countDownText);
            SpannableString tempVideoChange = new SpannableString(formatted);
            if (index != -1) {
              tempVideoChange.setSpan(new ForegroundColorSpan(BaseVideoChatNewFragment.this.mContext.getResources().getColor(R.color.color_FF4C62)), index, countDownText.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The diamond span marks in the text are applied after the colour.
            SpanStringUtils.INSTANCE.makeDiamondsSp(tempVideoChange);
            BaseVideoChatNewFragment.this.tvRechargeTip.setText(tempVideoChange);
          } catch (Exception e) {
            Log.e(TAG, e.getMessage());
          }

        }

        @Override
        public void accept(Object t) {
          this.onTick((Long) t);
        }
      });
    }
  }


  /**
   * The manual view's state codes go to handleManualTranslateState.
   */
  public void onManualStateChanged(int state) {
    this.handleManualTranslateState(state);
  }


  /**
   * Prepares translation: the hint shows the user's language, the static target language is taken
   * from the partner and the key from the cached config JSON. The service is resumed when bound
   * and connected; otherwise bindService is called (flag 1 is BIND_AUTO_CREATE), even if a bind is
   * still waiting to connect. The audio callback is added once.
   */
  public void startVoiceTranslate() {
    this.tvTranslateHint.setText(Utils.getApp().getString(R.string.video_translate_hint, TranslateUtils.getVideoChatMyLanguageName()));
    TranslateConfig.toUserLanguageNo = TranslateUtils.getVideoChatToUserLanguageNo(this.otherUserInfo);
    ConfigInfoEntity configInfoEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("config_info_key"), ConfigInfoEntity.class);
    if (configInfoEntity != null) {
      TranslateConfig.realTimeTranslateKey = configInfoEntity.getRealTimeTranslateKey();
    }

    VoiceTranslateService service = this.voiceTranslateService;
    if (this.isServiceBound && service != null) {
      service.resume();
    } else {
      this.isServiceBound = this.mContext.bindService(new Intent(this.mContext, VoiceTranslateService.class), this.serviceConnection, 1);
    }

    if (!this.isAudioObserverAdded) {
      this.isAudioObserverAdded = true;
      ZegoEngine.getInstance().addAudioDataCallback(this);
    }

  }


  /**
   * Called each second with the tick; remaining = countDown - tick - 1, so countDown 10 shows 9
   * down to 0. At 0 the overlay hides, the server gets a no-face report and the countdown is
   * disposed.
   */
  public final void updateNoFaceCountDown(int countDownText, Long nowTime) {
    if (this.noFaceLayout.getVisibility() == View.GONE) {
      noFaceLayout.setVisibility(View.VISIBLE);
      this.noFaceLayout.setAlpha(1.0F);
    }

    noFacePagView.setVisibility(View.VISIBLE);
    if (!noFacePagView.isPlaying()) {
      noFacePagView.setSourceAndPlay("live_host_no_face.pag", true);
    }

    int remainsAllSecond = (int) (countDownText - nowTime - 1L);
    tvNoFaceHint.setText(getResources().getString(R.string.video_chat_no_face_close_hint, String.valueOf(remainsAllSecond)));
    if (remainsAllSecond <= 0) {
      this.isNoFaceShowing = false;
      this.hidePagAnimation();
      this.reportNoFaceDetect(this.sessionId);
      noFacePagView.stopAnimation();
      if (this.noFaceDisposable != null) {
        this.noFaceDisposable.dispose();
      }
    }

  }


  /**
   * Both sides use the same recharge source value, 2.
   */
  public final void showRechargeDialog() {
    boolean isCall = this instanceof VideoChatCallFragment;
    RechargeDialogHelper.showRechargeDialog(this.getContext(), 2);
  }


  /**
   * The manual view's long-press cancels the current recognition, as does onCancel with 0.
   */
  @Override
  public void onLongPress() {
    this.cancelVoiceTranslate(0);
  }


  @Override
  public void onSend() {
    // Sending from the manual view moves the recognised text into the input dialog.
    stopVoiceTranslate2();
  }


  @Override
  public void onCancel(int isTimeShort) {
    cancelVoiceTranslate(isTimeShort);
  }


  /**
   * The callee's page class; most differences between caller and callee branch on it.
   */
  public final boolean isAcceptedSide() {
    return this instanceof VideoChatAcceptedFragment;
  }


    //隐藏view
    public void hideCountdownView() {
        // Also hides the shared supervise/recharge bar.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        setSuperviseTipVisibility(View.GONE);
    }


  /**
   * A new animator is created each call (one turn per second, repeated forever);
   * hideTranslateLoading ends the latest.
   */
  public void showTranslateLoading() {
    translateLoadingGroup.setVisibility(View.VISIBLE);
    translateLoadingAnimator = ObjectAnimator.ofFloat(ivTranslateLoading, "rotation", 0.0F, 360.0F);
    translateLoadingAnimator.setDuration(1000L);
    translateLoadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
    translateLoadingAnimator.setRepeatMode(ValueAnimator.RESTART);
    translateLoadingAnimator.start();
  }


  /**
   * Does nothing here; the two-argument overload scrolls a view.
   */
  public void scrollToBottom() {
  }


  public final void hideRechargeCountdown() {
    this.setRechargeTipVisible(View.GONE);
  }


  /**
   * Reports the partner with source type 4.
   */
  public final void showReportDialog() {
    BaseReportEntity baseReportEntity = new BaseReportEntity();
    baseReportEntity.setSourceType(4);
    baseReportEntity.setUserName(this.otherUserInfo.getName());
    baseReportEntity.setToUserId(this.otherUserInfo.getUserId());
    CommonDialogManage.showReportTypeDialog(baseReportEntity);
  }


  /**
   * Only the first occlusion entry is used: prob 0.85 becomes 85, below the default threshold 90,
   * so the frame counts as no face. An empty or missing list counts as a face present.
   */
  public final boolean isNoFace(RenderOutputData renderOutputData) {
    if (CollectionUtils.isNotEmpty(renderOutputData.getFaceOcclusionList())) {
      BefFaceInfo.FaceOcclusionInfo facesOcclusionInfo = renderOutputData.getFaceOcclusionList().get(0);
      float prob = facesOcclusionInfo.getProb() * 100;
      if (prob < this.faceOcclusionThreshold) {
        return true;
      }
    }

    return false;
  }


  /**
   * Any pending face check is disposed first; the timeout fires only when the time has passed and
   * the box icon (pulseImageView) is selected.
   */
  public final void checkFaceTimeout(final long faceShowTime) {
    if (this.faceCheckDisposable != null && !this.faceCheckDisposable.isDisposed()) {
      this.faceCheckDisposable.dispose();
      this.faceCheckDisposable = null;
    }

    if (System.currentTimeMillis() >= faceShowTime && this.pulseImageView.isSelected()) {
      this.onFaceTimeout();
    }

  }


  /**
   * The dialog opens with translation on only when the user last chose it (state 1). Sent text
   * goes through ChatMessageManager with this fragment as listener, so onChatMsgReceived and
   * onChatMsgChanged get the message back.
   */
  public final void showSendMsgDialog(String content) {
    this.sendMsgDialog = SendMsgDialogFragment2.newInstance(this.translateSwitchState == 1, true, content);
    SendMsgDialogFragment2 dialog = this.sendMsgDialog;
    dialog.setButtonOnClickListener(new SendMsgDialogFragment2.ButtonOnClickListener() {
      @Override
      public void onClickSendBtn(String text, String auditTxt, String speechPath) {
        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
        ChatMessageManager.getInstance().sendMessage(fragment.mActivity, fragment.otherUserInfo, text,
            fragment.sendMsgDialog.getTranslateOnOff(), BaseVideoChatNewFragment.this);
        BaseVideoChatNewFragment.this.sendMsgDialog.dismissAllowingStateLoss();
        BaseVideoChatNewFragment.this.clickTextMsgCount++;
      }

      @Override
      public void translateSwitch(boolean open) {
        if (open) {
          BaseVideoChatNewFragment.this.translateSwitchState = 1;
        } else {
          BaseVideoChatNewFragment.this.translateSwitchState = 0;
        }

      }
    });
    dialog.setDismissListener(new SendMsgDialogFragment2.DismissListener() {
      @Override
      public void keyBoardHeight(int heightDifference) {
        Log.d("", "mKeyboardHeight sendmsg= " + heightDifference);
        // Keyboard heights below a fifth of the screen are replaced by 270dp; the bar moves up by
        // the height plus the margin chosen in moveUpMsg.
        if (heightDifference >= BaseVideoChatNewFragment.this.screenFifthHeight) {
          moveUpMsg(heightDifference);
        } else {
          int height = ScreenUtils.dp2px(Utils.getApp(), 270.0F);
          moveUpMsg(height);
        }

      }

      @Override
      public void onFragmentDismiss() {
        // On dismiss the bottom margin returns to 5dp; layout-param errors are logged only.
        try {
          ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) BaseVideoChatNewFragment.this.bottomMsgLayout.getLayoutParams();
          layoutParams.bottomMargin = ScreenUtils.dp2px(5.0F);
          BaseVideoChatNewFragment.this.bottomMsgLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
          Log.e(TAG, "onFragmentDismiss error " + e.getMessage());
        }

      }
    });
    dialog.show(this.getChildFragmentManager(), "SendMsgDialogFragment2");
  }


    // Reads the buffer as 16-bit samples and reports whether any of them is louder than the threshold.
    public final boolean hasLoudSample(byte[] data, int length) {
        // Magnitude is |high| * 256 + |low|: bytes low 16 and high 6 give 6 * 256 + 16 = 1552,
        // above 1500, so the chunk counts as loud. An odd last byte is skipped.
        for (int i = 0; i < length - 1; i += 2) {
            int high = data[i + 1];
            if (high < 0) {
                high *= -1;
            }
            if ((high << 8) + Math.abs(data[i]) > 1500) {
                return true;
            }
        }
        return false;
    }


    /**
     * translateAvailable comes from the language-change event; the settings' callbacks act on this
     * page's translate, microphone, camera and report actions.
     */
    public final void showVideoChatSetting(boolean translateAvailable) {
        if (sendMsgDialog != null) {
            sendMsgDialog.dismissAllowingStateLoss();
        }
        VideoChatSettingDialog dialog = new VideoChatSettingDialog().setListener(new SettingListener() {
            @Override
            public void onVoiceToTextChanged(boolean enabled) {
                // Turning voice-to-text on only asks the server when auto translation is not
                // already on; turning it off closes it and hides the panel.
                if (!enabled) {
                    BaseVideoChatNewFragment.this.closeAutoTranslate(true);
                    return;
                }
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                if (fragment.forwardTranslate) {
                    return;
                }
                fragment.requestStartRealTranslate(fragment.sessionId);
            }

            @Override
            public void onMicrophoneChanged(boolean enabled) {
                BaseVideoChatNewFragment.this.audioEnabled = enabled;
                BaseVideoChatNewFragment.this.onVideoChatStateChanged(enabled);
            }

            @Override
            public void onReportClick() {
                BaseVideoChatNewFragment.this.showReportDialog();
            }

            @Override
            public void onBeautyClick() {
                BaseVideoChatNewFragment.this.showBeautyDialog();
            }

            @Override
            public void onMirrorModeChanged(boolean isMirror) {
                ZegoEngine.getInstance().setVideoMirror(isMirror);
            }

            public void onVideoPauseSwitched(Boolean paused) {
                BaseVideoChatNewFragment.this.onVideoChatPaused(paused);
            }

            @Override
            public void switchCamera() {
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                // The camera flag is flipped here and applied by the subclass hook.
                fragment.frontCamera = !fragment.frontCamera;
                BaseVideoChatNewFragment.this.onVideoChatStarted();
            }
        });
        // The caller's dialog gets callType == 1 as its fifth flag; other pages always get false
        // there.
        if (this instanceof VideoChatCallFragment) {
            dialog.restoreState(frontCamera, audioEnabled, false, forwardTranslate, callType == 1, sessionId,
                    sessionType, translateAvailable, maxTipShowTimes, callType == 1);
        } else {
            dialog.restoreState(frontCamera, audioEnabled, false, forwardTranslate, false, sessionId,
                    sessionType, translateAvailable, maxTipShowTimes, callType == 1);
        }
        dialog.show(getChildFragmentManager());
    }


    /**
     * Server success for a follow: every local follow state is updated, other pages are told
     * through REFRESH_MOMENT_FOLLOW_STATUS, and the newest follow prompt (media type 503) is
     * removed from the list.
     */
    public final void followUser(String result) {
        avatarImage2.setVisibility(View.GONE);
        userInfo.setIsFollow(1);
        FocusChecker.INSTANCE.updateFollowState(userInfo.getUserId(), 1);
        EventBus.getDefault().post(new EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, Long.valueOf(userInfo.getUserId())));
        ChatMessageManager.getInstance().updateFollowState(userInfo.getUserId(), 1);
        ToastUtils.showShort(R.string.label_focus_success);
        synchronized (messageList) {
            // drop the follow prompt from the message list
            for (int i = messageList.size() - 1; i >= 0; i--) {
                if (((ChatMsgEntity) messageList.get(i)).getMsgMediaType() == 503) {
                    messageList.remove(i);
                    messageAdapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }


    public final void onMessageAlphaUpdate(ValueAnimator animator) {
        View view = messageRecyclerView;
        if (view != null) {
            view.setAlpha((Float) animator.getAnimatedValue());
        }
    }


    /**
     * The server allowed manual translation: manual mode opens and the tip bar shows.
     */
    public final void onReverseTranslateStarted(String result) {
        openManualTranslate();
        showTipBar();
    }


    /**
     * Fades the messages from 1.0 to 0.2 over one second; it runs when the 10 s idle timer ends.
     */
    public final void startMessageFadeOut() {
        messageAlphaAnimator = ValueAnimator.ofFloat(1.0F, 0.2F);
        messageAlphaAnimator.setDuration(1000L);
        messageAlphaAnimator.addUpdateListener(this::onMessageAlphaUpdate);
        messageAlphaAnimator.start();
    }


    /**
     * Shows the translate panel with an empty text, the waiting animation and the language-name
     * light sweep; with isGiftEnabled the mic icon stays hidden and the language light is
     * scheduled for 5 s later.
     */
    public final void showTipBar() {
        if (isGiftEnabled) {
            micImage.setVisibility(View.GONE);
            loadingHintText.setVisibility(View.GONE);
        } else {
            micImage.setVisibility(View.VISIBLE);
            loadingHintText.setVisibility(View.GONE);
        }

        if (originalText != null) {
            originalText.setText("");
        }
        containerLayout.animate()
                .alpha(1f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        containerLayout.setVisibility(View.VISIBLE);
                        showWaitingAnimation();
                        new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(tipText);
                        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                        if (fragment.isGiftEnabled) {
                            fragment.tipHandler.sendEmptyMessageDelayed(100, 5000L);
                        }
                    }
                }).start();
    }


    @Override
    public void onTimeOver() {
        stopVoiceTranslate();
        accumulateTranslateTime();
    }


    /**
     * A failed auto-translate check leaves forwardTranslate off, so the user can try again.
     */
    public final void handleRequestError(ErrorInfo error) {
        forwardTranslate = false;
        if (error.getErrorCode() == 10019) {
            showRechargeDialog();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }


    public final void showBargainLayout() {
        if (bargainLayout != null) {
            bargainLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only call type 1 shows the manual translate view, and only then is the service started here.
     */
    public final void initManualTranslateView() {
        if (callType == 1) {
            manualTranslateView.setVisibility(View.VISIBLE);
            manualTranslateView.setCallback(this);
            startVoiceTranslate();
        } else {
            manualTranslateView.setVisibility(View.GONE);
        }
    }


    public final void onForwardTranslateStarted(String result) {
        openRealTimeTranslate();
        showTipBar();
    }


    /**
     * Scales the panel out and brings the bargain bar back 250 ms later; the tick value is unused.
     */
    public final void hideGiftPanel(Long tick) {
        AnimatorUtil.INSTANCE.scaleAnimator0(giftPanelView, 250L, false);
        bargainLayout.postDelayed(() -> showBargainLayout(), 250L);
    }


    /**
     * Applies a reward box update. A new tip cancels the previous countdown, whose doFinally then
     * finds the time not yet reached and keeps the box. A null tip hides the box. Earnings of 0
     * show the subsidy text instead, when there is one. A win flag of 0 stops the ring animation
     * and disables the icon; otherwise the open text is shown, the icon rings if selected and
     * becomes clickable.
     */
    public void updateWomenBoxTip(EventWomenMatchBoxTip boxTip) {
        this.womenBoxTip = boxTip;
        if (rewardBoxDisposable != null) {
            rewardBoxDisposable.dispose();
        }
        if (boxTip == null) {
            rechargeView.setVisibility(View.GONE);
            return;
        }
        costEarnView.showBeanPrice((int) boxTip.getIntegralEarn(), 0);

        if (boxTip.getIntegralEarn() == 0L) {
            earnCountTipText.setVisibility(TextUtils.isEmpty(boxTip.getSubsidyMsg()) ? View.GONE : View.VISIBLE);
            CharSequence charSequence = new SpannableString(boxTip.getSubsidyMsg());
            charSequence = SpanStringUtils.makeBeanSpToSizeJava((SpannableString) charSequence, 13.0F);
            earnCountTipText.setText(charSequence);
        } else {
            earnCountTipText.setVisibility(View.GONE);
        }

        long endTime = System.currentTimeMillis() + boxTip.getShowRewardBoxTime() * 1000L;
        rechargeView.setVisibility(boxTip.getShowRewardBoxFlag() == 1 ? View.VISIBLE : View.GONE);
        setSubtitleText(boxTip.getProduceBoxMsg());
        if (boxTip.getWinRewardBoxFlag() == 0) {
            stopTranslateAnimation();
            if (pulseImageView.isSelected()) {
                stopTranslateAnimation();
            }
            pulseImageView.setEnabled(false);
        } else {
            setSubtitleText(boxTip.getOpenRewardBoxMsg());
            stopTranslateAnimation();
            if (!pulseImageView.isSelected()) {
                stopTranslateAnimation();
            } else {
                startRingAnimation();
            }
            pulseImageView.setEnabled(true);
            pulseImageView.setOnClickListener(this);
        }

        // When the countdown finishes, checkFaceTimeout hides the box only if the end time has
        // passed and the icon is selected.
        rewardBoxDisposable = Observable
                .intervalRange(1L, boxTip.getShowRewardBoxTime(), 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> checkFaceTimeout(endTime))
                .as(RxLife.as(this)).subscribe();
    }


    public final void handleReverseRequestError(ErrorInfo error) {
        forwardTranslate = false;
        if (error.getErrorCode() == 10019) {
            showRechargeDialog();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }


    /**
     * second is the offset passed to startCallTimer and duration the tick: startCallTimer(0) gives
     * 0, 1000, 2000 ms, and at exactly 1000 the first-frame UI runs and the screenshot lock is
     * released. After a recharge the clock restarts at the current seconds, so 1000 is not hit
     * again. Every tick also runs the screenshot rules with isSpeaking false.
     */
    public final void updateCallTime(long second, Long duration) {
        startTime = (second + duration) * 1000L;
        actionText.setText(TimeHelper.getTimeStrHaveHour(startTime));
        if (startTime == 1000L) {
            onFirstFrameReceived();
            hasTriggered = false;
        } else if (startTime == freeTimeSecs * 1000L && !isHeadInfoExpanded) {
            checkNoticeSameTag();
        }
        checkAutoTranslateTrigger(false);
    }


    /**
     * Shows the tip for seconds ticks, then hides the shared bar; an earlier tip is not disposed.
     */
    public void showSuperviseTip(String tip, int seconds) {
        superviseTipDisposable = Observable
                .intervalRange(1L, seconds, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        LogUtils.d(" showVideoChatSuperviseTip " + tick);
                        hintLabel.setText(tip);
                        setSuperviseTipVisibility(View.VISIBLE);
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        LogUtils.d(" showVideoChatSuperviseTip doFinally ");
                        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                        if (fragment.superviseTipDisposable != null
                                && !fragment.superviseTipDisposable.isDisposed()) {
                            fragment.superviseTipDisposable.dispose();
                            fragment.superviseTipDisposable = null;
                        }
                        setSuperviseTipVisibility(View.GONE);
                    }
                }).as(RxLife.as(this)).subscribe();
    }


    public final void onTranslatePanelClosed(String result) {
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
    }


    /**
     * The bar moves up by offset plus 10dp, or plus -66dp while auto translation is on.
     */
    public final void moveUpMsg(int offset) {
        int margin = forwardTranslate ? -66 : 10;
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomMsgLayout.getLayoutParams();
            layoutParams.bottomMargin = offset + ScreenUtils.dp2px(margin);
            bottomMsgLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Log.e(TAG, "moveUpMsg error " + e.getMessage());
        }
    }


    /**
     * Replaces any running tip; the replaced tip's doFinally sees its end time not yet reached and
     * leaves the bar alone. With tipType 1 the progress row is shown and set on each tick.
     */
    public void showSuperviseTipWithProgress(String tip, int seconds, int tipType, int progress) {
        if (superviseTipDisposable != null) {
            superviseTipDisposable.dispose();
        }
        long endTime = System.currentTimeMillis() + 1000L * seconds;
        superviseTipDisposable = Observable
                .intervalRange(1L, seconds, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        LogUtils.d(" showVideoChatSuperviseTip " + tick);
                        hintLabel.setText(tip);
                        setSuperviseTipVisibility(View.VISIBLE, tipType);
                        if (tipType == 1) {
                            giftProgressBar.setProgress(progress);
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        LogUtils.d(" showVideoChatSuperviseTip doFinally ");
                        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                        if (fragment.superviseTipDisposable != null
                                && !fragment.superviseTipDisposable.isDisposed()) {
                            fragment.superviseTipDisposable.dispose();
                            fragment.superviseTipDisposable = null;
                        }
                        if (System.currentTimeMillis() >= endTime) {
                            fragment.setSuperviseTipVisibility(View.GONE, tipType);
                        }
                    }
                }).as(RxLife.as(this)).subscribe();
    }


    @Override
    public void onChatMsgChanged(ChatMsgEntity entity) {
        LogUtils.d(" resetImageChatMsg = " + entity.toString());
        for (int i = messageList.size() - 1; i >= 0; i--) {
            ChatMsgEntity item = (ChatMsgEntity) messageList.get(i);
            if (item.getMsgMediaType() == entity.getMsgMediaType() && entity.getMsgId().equals(item.getMsgId())) {
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * The panel fades out even when closing fails; 10019 opens recharge.
     */
    public final void onTranslatePanelCloseError(ErrorInfo error) {
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        if (error.getErrorCode() == 10019) {
            showRechargeDialog();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }


    /**
     * Fire-and-forget; the response is not read.
     */
    public void reportNoFaceDetect(long sid) {
        RxHttp.postEncryptJson("/videoChatCom/noFaceDetectReport").add("sid", Long.valueOf(sid))
                .toObservableResponse(String.class).as(RxLife.as(this)).subscribe();
    }


    /**
     * One second later voice activity detection starts, unless speechStarted is already set.
     */
    public void startVoiceDetectDelayed() {
        if (delayHandler != null) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                    if (!fragment.speechStarted) {
                        fragment.speechStarted = true;
                        fragment.startAudioVadMonitor();
                    }
                }
            }, 1000L);
        }
    }


    @Override
    public void onChatMsgReceived(ChatMsgEntity entity) {
        mActivity.runOnUiThread(() -> addChatMessage(entity));
    }


    @Override
    public void onMoveToEdit() {
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.video_translate_release_to_edit));
            new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(loadingHintText);
        }
    }


    /**
     * The server confirmed auto translation is closed: the peer gets SEI code 10006 with this
     * user's language, the translate views and flags are reset and the message bar moves back.
     */
    public final void onTranslateStopped(boolean hidePanel, String result) {
        if (hidePanel) {
            AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        }
        ZegoSEIEntity entity = new ZegoSEIEntity();
        entity.setCode(10006);
        entity.setData(TranslateUtils.getVideoChatMyLanguageNo());
        sendSeiMessage(GsonUtils.toJson(entity));
        resetTranslateViews();
        refreshCallState();
    }


    /**
     * Closes the open utterance once: the sentinel check makes repeat calls do nothing, and the
     * final empty chunk with the end flag tells the service the utterance ended.
     */
    public final void onVoiceEnd() {
        synchronized (translateLock) {
            if (lastVoiceTime != Long.MAX_VALUE) {
                lastVoiceTime = Long.MAX_VALUE;
                LogUtils.d(TAG, " onVoiceEnd() ");
                if (voiceTranslateService != null) {
                    voiceTranslateService.sendAudioData(null, 0, true);
                }
            }
        }
    }


    /**
     * Only while the activity is alive, the fragment attached and the page not destroyed, and only
     * if the presenter handles voice activity.
     */
    public final void startAudioVadMonitor() {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded() && !voiceBlocked) {
            MvpPresenter presenter = this.presenter;
            if (presenter instanceof VadCallback) {
                ((VadCallback) presenter).startVadMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
            }
        }
    }


    public final void handleBalanceError(ErrorInfo error) {
        if (error.getErrorCode() == 10019) {
            showRechargeDialog();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }


    /**
     * Clears the recognised text and restores the message list's opacity before the call-state
     * handling below.
     */
    public final void resetChatState() {
        if (originalText != null) {
            originalText.setText("");
        }
        if (messageRecyclerView != null) {
            messageRecyclerView.setAlpha(1f);
        }
        loadingHintText.setText(Utils.getApp().getString(R.string.translate_send_tip));
        // While forward translating, a call fragment closes auto translate, and other subclasses
        // only refresh the call state.
        if (forwardTranslate) {
            if (this instanceof VideoChatCallFragment) {
                closeAutoTranslate(false);
            } else {
                refreshCallState();
            }
        }
    }


    /**
     * Runs when the call clock reaches 1 s: the waiting UI gives way to the call UI, the
     * connecting view fades out and the delayed heartbeat check is scheduled unless already
     * connected.
     */
    public void onFirstFrameReceived() {
        LogUtils.e("NIMHeartManager", "收到远端第一帧");
        actionText.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        closeFakeIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        if (connectingView.getVisibility() == View.VISIBLE) {
            connectingView.fadeOut();
        }

        startDelayHeartbeat();
    }


    /**
     * An empty list starts no timer. intervalRange emits 10 ticks a second apart, the first at
     * once, so the fade begins about 9 s after the last scroll, touch or new message.
     */
    public final void startRecyclerViewAlphaTimer() {
        LogUtils.d(" startRecyclerViewAlphaTimer");
        stopRecyclerViewAlphaTimer();
        if (messageAdapter != null && messageAdapter.getItemCount() != 0) {
            alphaTimerDisposable = Observable
                    .intervalRange(1L, 10L, 0L, 1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(BaseVideoChatNewFragment::logRecyclerViewAlphaTimer)
                    .doFinally(() -> startMessageFadeOut())
                    .subscribe();
            return;
        }
        LogUtils.d(" startRecyclerViewAlphaTimer return");
    }


    /**
     * Runs only when the server says the call is not closed: heartbeat, connected flag, and a
     * clock starting at second 8, so the time shows 00:08 and the 1 s first-frame step is skipped.
     */
    public final void sendHeartDelayed(int second, Boolean isDelete) {
        if (!isDelete) {
            LogUtils.e("NIMHeartManager", "delaySendVideoChatHeart " + "开始发送");
            NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
            startCallTimer(second);
            connected = true;
        }
    }


    /**
     * Shows the connecting animation with the fake close icon while the call is not connected yet.
     */
    public void showConnecting() {
        closeFakeIcon.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);

        askWaitingText.setVisibility(View.GONE);
        connectingView.fadeIn();
    }


    /**
     * Auto-hides the gift panel after 3 s; the subscription is not tied to the lifecycle, and
     * toggleGiftPanel disposes it.
     */
    public final void startDelayedTimer() {
        this.delayDisposable = Flowable.timer(3L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> hideGiftPanel(count));
    }


    @Override
    public void onMoveToSend() {
        // Shown only while there is recognised text to send.
        TextView originalText = this.originalText;
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.translate_send_tip));
            AnimatorWrapper animatorWrapper = new AnimatorWrapper(new LanguageTipLightAnimator());
            animatorWrapper.playOn(loadingHintText);
        }
    }


    /**
     * "next" marks the call as hung up and moves to the next match; "quit" ends the call on the
     * server with code 1. Any other command does nothing.
     */
    public final Unit onCallCommand(String command) {
        if ("next".equals(command)) {
            markHangUp(true);
            resetForNextCall();
        } else if ("quit".equals(command)) {
            markHangUp(true);
            destroyVideoChat(sessionId, 1, 0, null);
            callState2 = 1;
        }
        return null;
    }


    /**
     * Accepts the call through ChatLauncher with the given type and closes the activity when that
     * succeeds; bound to the activity's lifecycle.
     */
    public void requestTranslate(int type) {
        ((ObservableLife) ChatLauncher.acceptCall(isSimultaneouslyDial, sessionId, type, false, 0).as(RxLife.as(this.mActivity)))
                .subscribe(s -> finishActivity((String) s));
    }


    /**
     * The argument (named sessionId) is the starting second of the clock. Earlier call, lack-money
     * and blur timers are disposed, so restarting after a recharge also cancels a pending blur.
     * The clock ticks every second from now on the main thread.
     */
    public void startCallTimer(long sessionId) {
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
        chatStarted = false;

        //开始通话计时
        rechargeCallback = ((ObservableLife) Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .as(RxLife.asOnMain(mActivity))).subscribe(t -> updateCallTime(sessionId, (Long) t));
        onCallTimerStarted();
        // Only the caller's page starts audio collection, and only when some collection is
        // configured.
        if ((isCollectRegionLanguage || this.audioCollectTimes > 0) && this instanceof VideoChatCallFragment) {
            startVoiceCollect();
        }
    }


    /**
     * Only when the partner is not followed; the prompt is media type 503, which a tap turns into
     * a follow.
     */
    public final void addFollowTipMessage() {
        UserInfo userInfo = this.userInfo;
        if (userInfo != null && userInfo.getIsFollow() == 0) {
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
        // Clears the render listener first, so face checking stops and the peer is told once that
        // a face is present.
        ByteDanceHandler.getInstance().updateListener(TAG, null);
        ZegoSEIEntity seiEntity = new ZegoSEIEntity();
        FaceInfoEntity faceInfo = new FaceInfoEntity();
        faceInfo.setHaveFace(true);
        faceInfo.setUserId(User.get().getMe().getUserId());
        seiEntity.setCode(10000);
        seiEntity.setData(GsonUtils.toJson(faceInfo));
        ZegoEngine.getInstance().sendSEI(GsonUtils.toJson(seiEntity).getBytes());
    }


    /**
     * Ends the price animation and the pending delay, and makes the message list fully visible
     * again.
     */
    public final void cancelAnimations() {
        if (this.animDisposable != null && !this.animDisposable.isDisposed()) {
            this.animDisposable.dispose();
            this.animDisposable = null;
        }

        if (this.bargainAnimator != null && this.bargainAnimator.isRunning()) {
            this.bargainAnimator.cancel();
        }

        if (this.messageRecyclerView != null) {
            this.messageRecyclerView.setAlpha(1.0F);
        }

    }


    /**
     * Local line announcing that the peer closed voice-to-text; it goes through addChatMessage as
     * a type 1 text.
     */
    public void showVoiceToTextClosedTip() {
        ChatMsgEntity<ChatMsgTextEntity.Body> entity = new ChatMsgTextEntity();
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[voiceText] " + getResources().getString(R.string.label_voice_to_text_close_other), "");
        entity.setMsgMediaType(1);
        entity.setMsgBody(body);
        addChatMessage(entity);
    }


    /**
     * Snapshot upload with type 1, used after a face check passes.
     */
    public final void enableRealTranslate() {
        uploadVideoChatCover(1);
    }


    /**
     * Only with a connected service: the recognised text is committed, the utterance ended, manual
     * mode turned off and closed on the server, and the loading views hidden.
     */
    public final void stopVoiceTranslate() {
        if (voiceTranslateService != null) {
            String content = originalText.getText().toString();
            voiceTranslateService.commitText(content);
            voiceTranslateService.sendAudioData(null, 0, true);
            tipHandler.removeMessages(100);
            isManualTranslate = false;
            closeManualTranslate();
            hideTranslateLoading();
            loadingHintText.setVisibility(View.GONE);
        }
    }


    /**
     * Follow request with source 2 for this call; errors are shown by ErrorInfo.
     */
    public final void followUser() {
        ((ObservableLife) HttpCommonWrapper.addFollow(userInfo.getUserId(), 2, sessionId).as(RxLife.as(this)))
                .subscribe(s -> followUser((String) s), (OnError) ErrorInfo::show);
    }


    /**
     * The callee closes through closePage and does not call the callback; any other page finishes
     * and reports true.
     */
    public final void exitPage(BooleanCallback callback, String msg) {
        if (this instanceof VideoChatAcceptedFragment) {
            closePage();
        } else {
            mActivity.finish();
            if (callback != null) {
                callback.onResult(true);
            }
        }
    }


    /**
     * isManual follows the current mode; success only reports analytics, failure opens recharge
     * for 10019 or shows the error.
     */
    public final void requestStartRealTranslate(long sid) {
        BaseVideoChatNewFragment fragment = this;
        ((ObservableLife) RxHttp.postEncryptJson("/videoChatCom/realTranslate/startRealTranslate")
                .add("sid", Long.valueOf(sid)).add("freeTranslate", Integer.valueOf(freeTranslate))
                .add("currentTime", Long.valueOf(System.currentTimeMillis()))
                .add("isManual", Integer.valueOf(isManualTranslate ? 1 : 0)).toObservableResponse(String.class).as(RxLife.as(this)))
                .subscribe(s -> onTranslateOpened((String) s), (OnError) errorInfo -> fragment.handleBalanceError(errorInfo));
    }


    /**
     * Stops the call clock; the 308 lack-money timer calls this when the payer's time runs out.
     */
    public final void disposeTimer2() {
        if (rechargeCallback != null && !rechargeCallback.isDisposed()) {
            rechargeCallback.dispose();
            rechargeCallback = null;
        }
    }


    @Override
    public void initData() {
        super.initData();
        // The translation config is fetched only while the process-wide cache is empty.
        if (CommonTools.getmVideoChatTranslateConfigList() == null || CommonTools.getmVideoChatTranslateConfigList().size() == 0) {
            ((ObservableLife) HttpCommonWrapper.getVideoChatTranslateConfig().as(RxLife.as(this.getActivity())))
                    .subscribe(translateEntity -> saveTranslateConfig((VideoChatTranslateEntity) translateEntity), (OnError) errorInfo -> onTranslateConfigError(errorInfo));
        }
        // Starts the caller's ring timeout; other pages return at once.
        listenWaitAnswerResultMain();
    }


    /**
     * Finds the views, wires the click targets to onClick and builds the message list. Several ids
     * are looked up twice: ll_lack_energy, ll_gift_progress and tv_lack_energy each back two
     * fields, so the supervise tip and the recharge tip write to the same views.
     */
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
        rechargeTipLayout = rootView.findViewById(R.id.ll_lack_energy);
        rechargeTipExtraView = rootView.findViewById(R.id.ll_gift_progress);
        tvRechargeTip = (TextView) rootView.findViewById(R.id.tv_lack_energy);
        faceDetectTipText = (TextView) rootView.findViewById(R.id.tv_no_face);
        levelText = (TextView) rootView.findViewById(R.id.tv_no_face_confirm);
        levelText.setBackground(BackgroundDrawableFactory.INSTANCE.confirmButtonBackground());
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
        // The close-translate icon is visible from the start only on the caller's page.
        if (this instanceof VideoChatCallFragment) {
            micImage.setVisibility(View.VISIBLE);
        }
        micImage.setOnClickListener(this);
        bottomMsgLayout = (LinearLayout) rootView.findViewById(R.id.ll_bottom_msg);

        clearScreenLayout.addClearViews(clearChildLayout);
        // Clears the owner in VoiceTranslateController when the view is built.
        VoiceTranslateController.bindOwner(null);
        this.isSimultaneouslyDial = getActivity().getIntent().getBooleanExtra("isSimultaneouslyDial", false);
        messageHandler = new SessionManager();
        arenaEffectManager = new EnterTheArenaSpecialEffectsShowManager();
        giftPagView = new SpecialGiftPagView(mActivity);
        giftPagView.setVisibility(View.GONE);
        giftPagView.setBackgroundColor(getResources().getColor(R.color.color_3300));
        // The gift view is added to the window decor view, not the fragment layout, so it covers
        // the whole window.
        decorView = (FrameLayout) mActivity.getWindow().getDecorView();
        // Full-window size so gift effects cover the whole screen.
        FrameLayout.LayoutParams rlVJoinParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        decorView.addView(giftPagView, rlVJoinParams);
        messageHandler.setGiftView(giftPagView);
        arenaEffectManager.init(specialEffectsEnterView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        // Stacks from the end so a short message list sits at the bottom, next to the controls.
        linearLayoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        AnimatorUtil.INSTANCE.closeRecycleDefaultAnimator(messageRecyclerView);
        messageAdapter = new VideoChatMessageAdapter(messageList, userInfo, mActivity);
        messageRecyclerView.setAdapter(messageAdapter);
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.d(" onScrollStateChanged startRecyclerViewAlphaTimer ");
                // When scrolling stops, the 10 s fade timer starts again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startRecyclerViewAlphaTimer();
                }

            }
        });
        messageRecyclerView.setOnTouchListener((v, event) -> onMessageListTouch(v, event));

        messageAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onMessageItemClick(adapter, view1, position);
        });
        closeImage2.setOnClickListener(v -> onToggleClick(v));

        messageAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            return onMessageItemLongClick(adapter, view1, position);
        });
        svgaParser = SVGAParser.Companion.shareParser();

        screenFifthHeight = ScreenUtils.getScreenHeight(getContext()) / 5;

        messageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatMsgEntity chatMsgEntity = (ChatMsgEntity) adapter.getData().get(position);
                String text = ((ChatMsgTextEntity.Body) chatMsgEntity.getMsgBody()).getContent();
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
        interestTagRecycler.addItemDecoration(new CommonItemDecoration(ScreenUtils.dp2px(Utils.getApp(), 6.0F), 0));
        interestTagAdapter = new VideoChatHeadInterestTagAdapter(new ArrayList<>());
        interestTagRecycler.setAdapter(interestTagAdapter);
        // Config m2389 replaces the default threshold 90; a non-numeric value throws here.
        faceOcclusionThreshold = Integer.parseInt(ConfigManager.getInstance().getString("m2389", "90"));

    }


    /**
     * Stops manual translation and clears the panel and utterance state.
     */
    public void onManualTranslateClosed() {
        stopVoiceTranslate();
        resetTranslateViews();
    }


    /**
     * The shared totals are stamped on each report: startTime 125000 ms gives callTimeS 125, and
     * speechTimeS is the count of speech detections.
     */
    public final void fillReportInfo(ReportTranslateInfo reportTranslateInfo) {
        reportTranslateInfo.clickTextMsgNum = clickTextMsgCount;
        reportTranslateInfo.callTimeS = (int) (startTime / 1000L);
        reportTranslateInfo.speechTimeS = priority;
    }


    /**
     * The page closes even when the end-call request fails; the callback gets false.
     */
    public final void exitPageWithFailure(BooleanCallback booleanCallback, Throwable throwable) {
        mActivity.finish();
        if (booleanCallback != null) {
            booleanCallback.onResult(false);
        }
    }


    public void onUnbind() {
        // The listener is removed before unbinding, and the reference cleared after.
        if (voiceTranslateService != null) voiceTranslateService.removeTranslateListener(translateListener);
        // isServiceBound records the bind; it is cleared before unbinding
        // so a second call never unbinds again, which Android rejects with
        // IllegalArgumentException.
        if (serviceConnection != null && isServiceBound) {
            isServiceBound = false;
            mContext.unbindService(serviceConnection);
        }

        voiceTranslateService = null;
    }


    /**
     * A new TextureView is added to the big container each time this is called.
     */
    public VideoCanvas getLocalVideoView() {
        TextureView textureView = new TextureView(mContext);
        bigWindowContainer.addView(textureView);
        bigWindowContainer.setVisibility(View.VISIBLE);
        return new VideoCanvas(textureView, ZegoViewMode.ASPECT_FILL, User.get().getUserId());
    }


    /**
     * Sends a finished translation: the peer gets SEI code 10001 with both texts and the mode, a
     * local "[me]" line is added (flag 1 marks this user's own translation, onVoiceTranslateResult
     * uses 2 for the peer's), and the original text is uploaded. Manual results are also saved to
     * the chat record.
     */
    public final void sendTranslateResult(String free, String translated, boolean manual) {
        ZegoSEIEntity data1 = new ZegoSEIEntity();
        VoiceTranslateInfoEntity data = new VoiceTranslateInfoEntity();
        data.setUserId(User.get().getMe().getUserId());
        data.setOriginalContent(free);
        data.setTranslateContent(translated);
        data.setManualMode(manual);
        data1.setData(GsonUtils.toJson(data));
        data1.setCode(10001);
        sendSeiMessage(GsonUtils.toJson(data1));
        ChatMsgTextEntity msgEntity = new ChatMsgTextEntity();
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[me] " + free, translated);
        body.setIsFromTranslate(1);
        msgEntity.setMsgMediaType(1);
        msgEntity.setMsgBody(body);
        // Remembered so showTranslation can drop an identical translation that arrives again.
        lastTextMsg = msgEntity;
        addChatMessage(msgEntity);
        uploadTranslateMessage(free);
        if (manual) {
            ChatMessageManager.getInstance().saveTranslateMessage(userInfo, free, translated);
        }
    }


    /**
     * Takes a snapshot of the published stream, saves it to a file and posts it for upload; type 0
     * comes from the screenshot rules and 1 from the face check. A null or recycled bitmap, or an
     * empty file path, stops here and keeps hasTriggered set.
     */
    public void uploadVideoChatCover(int type) {
        ZegoEngine.getInstance().takePublisherSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    String path = FileExtraUtils.saveBitmap(bitmap);
                    if (TextUtils.isEmpty(path)) return;
                    Log.d("Screenshot----", "uploadPicToServe");
                    // Only a saved snapshot releases the lock, so the next rule can fire.
                    hasTriggered = false;
                    EventBus.getDefault().post(new EventCenter(EventConstant.UPLOAD_VIDEO_CHAT_COVER,
                                                   new UploadVideoChatCoverEntity(sessionId, lastTime, path, type)));
                }
            }
        });
    }


    public void switchBigSmallWindow() {
        if (presenter instanceof VideoChatPresenter) {
            ((VideoChatPresenter) presenter).switchWindow();
        }
    }


    /**
     * Leaves this match for the next: face detection off, gift banners cleared, gift board closed,
     * call state reset, then the lucky-gift dialog is told to hide and the next-match event is
     * posted.
     */
    public void resetForNextCall() {
        isFaceDetectEnabled = false;
        giftControlLayout.switchRoom();
        if (null != giftBoardDialog) {
            giftBoardDialog.dismiss();
        }
        callState2 = -1;
        EventBus.getDefault().post(new EventCenter(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG));
        EventBus.getDefault().post(new EventCenter(EventConstant.NEW_FAST_VIDEO_NEXT));
    }


    /**
     * Shrinks the box icon to nothing in 200 ms, flips its selected state, grows it back in 300
     * ms, and hides the box if it ends up selected.
     */
    public final void flipBoxIcon() {
        Animation animation = new ScaleAnimation(1f, 0f, 1f, 0f,
                                                 Animation.RELATIVE_TO_SELF, 0.5f,
                                                 Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pulseImageView.setSelected(!pulseImageView.isSelected());
                Animation animation2 = new ScaleAnimation(0f, 1f, 0f, 1f,
                                                          Animation.RELATIVE_TO_SELF, 0.5f,
                                                          Animation.RELATIVE_TO_SELF, 0.5f);
                animation2.setDuration(300);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (pulseImageView.isSelected()) {
                            onFaceTimeout();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                pulseImageView.startAnimation(animation2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        pulseImageView.startAnimation(animation);
    }


    /**
     * The remote view goes into the small container, which becomes tappable for swapping windows.
     */
    public VideoCanvas getRemoteVideoView(long userId) {
        TextureView textureView = new TextureView(mContext);
        overlayLayout.addView(textureView);
        overlayLayout.setVisibility(View.VISIBLE);
        sliderLayout.setClickable(true);
        VideoCanvas canvas = new VideoCanvas(textureView, userId);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }


    /**
     * Only with a connected service: recognition is cancelled, manual translation closed on the
     * server, the utterance ended and the text and loading views cleared.
     */
    public final void cancelVoiceTranslate(int mode) {
        if (voiceTranslateService != null) {
            voiceTranslateService.cancel();
            closeManualTranslate();
            tipHandler.removeMessages(100);
            isVoiceTranslating = false;
            voiceTranslateService.sendAudioData(null, 0, true);
            originalText.setText("");
            hideTranslateLoading();
            loadingHintText.setVisibility(View.GONE);
            // mode 1 additionally shows the language tip
            if (mode == 1) {
                showChangeLanguageTip();
            }
        }
    }


    /**
     * Any touch restores the list's opacity; returning false lets the list still scroll.
     */
    public final boolean onMessageListTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollToLatestMessage();
        }
        return false;
    }


    /**
     * Posted so the views have been measured: off = text height - viewport height, so 300 px of
     * text in a 200 px view scrolls to 100, and shorter text scrolls to the top. Nothing happens
     * after onDestroy nulls delayHandler.
     */
    public void scrollToBottom(ScrollView scrollView, TextView contentTv) {
        if (null == delayHandler) {
            return;
        }
        delayHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scrollView == null || contentTv == null) return;
                final int off = contentTv.getMeasuredHeight() - scrollView.getMeasuredHeight();
                if (off < 0) {
                    scrollView.scrollTo(0, 0);
                } else {
                    scrollView.scrollTo(0, off);
                }
            }
        });
    }


    /**
     * Follow prompts (503) send a follow; interest tips (504) open the topic dialog, with a 500 ms
     * double-tap guard.
     */
    public final void onMessageItemClick(BaseQuickAdapter adapter, View view, int pos) {
        scrollToLatestMessage();
        ChatMsgEntity msgEntity = messageAdapter.getItem(pos);
        if (null != msgEntity && msgEntity.getMsgMediaType() == 503) {
            followUser();
        } else if (null != msgEntity && msgEntity.getMsgMediaType() == 504) {
            if (DoubleClickUtil.isDoubleClick(500L)) {
                return;
            }
            showInterestTopicDialog();
        }
    }


    /**
     * The JSON is sent as bytes in the platform default charset, which is UTF-8 on Android.
     */
    public void sendSeiMessage(String data) {
        ZegoEngine.getInstance().sendSEI(data.getBytes());
    }


    /**
     * Counts one auto utterance and its duration since onAutoTranslateVoiceStart; lastCheckTime 0
     * means none is open, so a second end is ignored.
     */
    public void onAutoTranslateVoiceEnd() {
        if (autoTranslateInfo != null && lastCheckTime != 0) {
            autoTranslateInfo.translateNum++;
            autoTranslateInfo.translateTime += System.currentTimeMillis() - lastCheckTime;
            lastCheckTime = 0;
            LogUtils.d("reportVCVoiceData", " autoTranslateInfo onVoiceEnd " + autoTranslateInfo.toString());
        }
    }


    /**
     * Like onSend, the recognised text moves into the input dialog, and the edit is counted.
     */
    @Override
    public void onEdit() {
        stopVoiceTranslate2();
        onManualTranslateEdit();
    }


    /**
     * Same endpoint as checkAutoTranslate; only isManual differs (1 here, 0 there). freeTranslate is
     * sent as is, and the request is bound to this fragment's lifecycle.
     */
    public final void checkManualTranslate(long sessionId) {
        RxHttp.postEncryptJson("/videoChatCom/realTranslate/checkRealTranslate")
            .add("sid", sessionId)
            .add("freeTranslate", freeTranslate)
            .add("isManual", 1)
            .toObservableResponse(String.class)
            .as(RxLife.as(this))
            .subscribe(s -> {
                onReverseTranslateStarted(s);
            }, (OnError) errorInfo -> {
                handleReverseRequestError(errorInfo);
            });
    }


    /**
     * Fire-and-forget; updateCallTime calls it once, when the call reaches freeTimeSecs.
     */
    public void checkNoticeSameTag() {
        RxHttp.postEncryptJson("/tag/checkNoticeSameTag")
            .add("sid", sessionId)
            .add("toUserId", userInfo.getUserId())
            .toObservableResponse(String.class)
            .as(RxLife.as(this))
            .subscribe();
    }


    /**
     * The auto report is created once, with annoyTip 1 and isTranslate 1; each call stamps a new
     * utterance start.
     */
    public void onAutoTranslateVoiceStart() {
        if (autoTranslateInfo == null) {
            autoTranslateInfo = buildReportInfo(1);
            autoTranslateInfo.isTranslate = 1;
            LogUtils.d("reportVCVoiceData", " autoTranslateInfo 初始化 " + autoTranslateInfo.toString());
        }
        lastCheckTime = System.currentTimeMillis();
        LogUtils.d("reportVCVoiceData", " autoTranslateInfo 初始化 autoTranslateStartTime= " + lastCheckTime);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.moveView) {
            // A manual swap is recorded before asking the presenter to swap the windows.
            hasManualSwitchBigSmall = true;
            switchBigSmallWindow();
        } else if (i == R.id.vc_close || i == R.id.vc_close_fake || i == R.id.close) {
            requestEndVideoChat(1);
        } else if (i == R.id.vc_setting) {
            showVideoChatSetting(false);
        } else if (i == R.id.vc_follow) {
            followUser();
        } else if (i == R.id.vc_gift) {
            showGiftBoard();
        } else if (i == R.id.vc_topup) {
            showRechargeDialog();

        } else if (i == R.id.vc_edt) {
            showSendMsgDialog("");
            AnalyticsLog.INSTANCE.reportVideoChatMsgIconClick();
        } else if (i == R.id.rl_head) {
            // A partner with chat price 0 opens no profile dialog.
            if (userInfo.getChatPrice() == 0) return;
            userInfo.isCall = (this instanceof VideoChatCallFragment);
            UserInfoDialog userInfoDialog = new UserInfoDialog(userInfo);
            userInfoDialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollow() {
                    avatarImage2.setVisibility(View.GONE);
                    userInfo.setIsFollow(1);
                }

                @Override
                public void onGift() {
                    showGiftBoard();
                }
            });
            userInfoDialog.show(getChildFragmentManager());
        } else if (i == R.id.tv_no_face_confirm) {
            // Confirming the face tip stops it from showing again.
            isLive = true;
            hideFaceDetectTip();

        } else if (i == R.id.btn_call_next) {
            // The last screenshot chance, then the next match.
            checkAutoTranslateTrigger(true);
            resetForNextCall();
        } else if (i == R.id.rl_voice_to_text) {
            if (DoubleClickUtil.isDoubleClick(1000L)) {
                return;
            }
            // Auto translation already on, or a tap within 1 s, sends no new check.
            if (forwardTranslate) {
                return;
            }
            checkAutoTranslate(sessionId);
        } else if (i == R.id.ivBox) {
            if (this.womenBoxTip != null) {
                v.setEnabled(false);
                setSubtitleText(womenBoxTip.getProduceBoxMsg());
                stopTranslateAnimation();
                if (pulseImageView.isSelected()) {
                    flipBoxIcon();
                }
                ChatLauncher.openRewardBox(sessionId, womenBoxTip.getRewardBoxCode())
                    .subscribe(o -> {
                        showRewardBox(o);
                    }, (OnError) ErrorInfo::show);
            }
        } else if (i == R.id.iv_voice_translate_close) {
            // Within 5 s of the previous close (shared with the settings dialog key) a toast
            // explains the limit instead.
            if (DoubleClickUtil.isDoubleClick("VideoChatSettingDialog", 5000L)) {
                ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.close_voice_translate_frequent));
                return;
            }
            closeAutoTranslate(true);
            hideTranslateLoading();
        } else if (i == R.id.startVoice) {
            startVoiceTranslate();
        } else if (i == R.id.stopVoice) {
            stopVoiceTranslate();
        } else if (i == R.id.cancelVoice) {
            cancelVoiceTranslate(0);
        } else if (i == R.id.editVoice) {
            stopVoiceTranslate2();
        }
    }


    @Override
    public void onDestroy() {

        if (faceDetectDisposable != null) {
            faceDetectDisposable.dispose();
        }
        if (faceDetectDisposable2 != null) {
            faceDetectDisposable2.dispose();
        }
        if (voiceTranslateService != null && translateListener != null) {
            voiceTranslateService.removeTranslateListener(translateListener);
        }
        if (sendMsgDialog != null) {
            sendMsgDialog.setButtonOnClickListener(null);
            sendMsgDialog.setDismissListener(null);
        }
        if (null != giftBoardDialog) {
            giftBoardDialog.setOnSendGiftListener(null);
        }
        // Noise suppression goes back to medium for whatever uses the engine next.
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM);
        ByteDanceHandler.getInstance().updateListener(TAG, null);
        voiceBlocked = true;
        lastVoiceTime = Long.MAX_VALUE;
        super.onDestroy();
        if (null != delayHandler) {
            delayHandler.removeCallbacksAndMessages(null);
            // Nulling the handler makes later scroll and VAD posts return early.
            delayHandler = null;
        }
        if (null != tipHandler) {
            tipHandler.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.release();
            messageHandler = null;
        }
        if (decorView != null) {
            // The gift view was added to the window's decor view, which outlives the fragment, so
            // it is removed here.
            decorView.removeView(giftPagView);
        }
        if (failCallback != null) {
            failCallback.dispose();
            failCallback = null;
        }
        if (chatCallback != null) {
            chatCallback.dispose();
        }
        if (closePopDisposable != null) {
            closePopDisposable.dispose();
        }
        if (slotCallback != null) {
            slotCallback.dispose();
            slotCallback.dispose();
        }
        if (giftSendCallback != null) {
            giftSendCallback.dispose();
        }
        if (pendingGiftCallback != null) {
            pendingGiftCallback.dispose();
        }
        if (revealCallback != null) {
            revealCallback.dispose();
        }
        if (arenaEffectManager != null) {
            arenaEffectManager.destroy();
        }
        EffectPlayer.setListener(null);
        cancelAnimations();
        disposeTimer2();
        NIMHeartManager.disposeVideoChatingHeart();

        SoundManager.getInstance().release();
        VibrationManager.getInstance().cancel();

        // engineListenerRegistered is cleared right after the engine is released.
        ZegoEngine.getInstance().release();
        engineListenerRegistered = false;
        onUnbind();
        if (null != giftBoardDialog) {
            giftBoardDialog.onDestroy();
            giftBoardDialog = null;
        }
        if (null != sendMsgDialog) {
            sendMsgDialog.onDestroy();
            sendMsgDialog = null;
        }
        if (null != lackMoneyTimer) {
            lackMoneyTimer.dispose();
            lackMoneyTimer = null;
        }
        if (null != blurTimer) {
            blurTimer.dispose();
            blurTimer = null;
        }
        if (audioCollector != null) {
            // The collector is paused before processing, so no new audio mixes into what is
            // processed.
            audioCollector.setPaused(true);
            audioCollector.processAudioData();
        }
        if (languageAudioCollector != null) {
            languageAudioCollector.flushSegment(false);
        }
        reportTranslateInfos();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NimVideoChatAttentionEntity event) {
        LogUtils.d("receive NimVideoChatAttentionEntity " + event.toString());
        if (event.getUserid() != User.get().getUserId()) {
            return;
        }
        if (event.getType() == 1) {
            roomId = event.getIconMsg();
            giftPanelView.setText(roomId);
            if (TextUtils.isEmpty(event.getIconUrl())) {
                closeImage2.setVisibility(View.GONE);
            } else {
                // The image URL is requested with a resize to at most 100x100.
                CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(event.getIconUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), closeImage2);
                AnimatorUtil.INSTANCE.alphaAnimator(closeImage2, 500L, true);
            }
        } else if (event.getType() == 2) {
            isLive = true;
            hideFaceDetectTip();
            if (closeImage2.getVisibility() == View.VISIBLE) {
                removeSystemTip();
            }
        } else if (event.getType() == 3) {
            AnimatorUtil.INSTANCE.alphaAnimator(closeImage2, 500L, true);
            closeImage2.postDelayed(() -> removeSystemTip(), event.getSeconds() * 1000L);
        }
    }


    /**
     * Same endpoint as checkManualTranslate with isManual 0; success turns auto translation on.
     */
    public final void checkAutoTranslate(long sessionId) {
        RxHttp.postEncryptJson("/videoChatCom/realTranslate/checkRealTranslate")
            .add("sid", sessionId)
            .add("freeTranslate", freeTranslate)
            .add("isManual", 0)
            .toObservableResponse(String.class)
            .as(RxLife.as(this))
            .subscribe(s -> {
                onForwardTranslateStarted(s);
            }, (OnError) errorInfo -> {
                handleRequestError(errorInfo);
            });
    }


    /**
     * Returning false leaves the long click unconsumed.
     */
    public final boolean onMessageItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
        scrollToLatestMessage();
        return false;
    }


    /**
     * Only the latest original text stays in flight; the request itself is not lifecycle-bound.
     */
    public final void uploadTranslateMessage(String contentFree) {
        if (giftSendCallback != null) {
            giftSendCallback.dispose();
        }
        giftSendCallback = HttpCommonWrapper.sendMsgForTranslate(userInfo.getUserId(), contentFree, "", 2)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe();
    }


    /**
     * Counted only once manual translation has been started and its report exists.
     */
    public void onManualTranslateEdit() {
        if (manualTranslateInfo != null) {
            manualTranslateInfo.editTextNum++;
            LogUtils.d("reportVCVoiceData", " manualTranslateInfo editNum " + manualTranslateInfo.toString());
        }
    }


    /**
     * Turns auto translation off locally, without a server request; the callee uses it when the
     * language changes.
     */
    public void hideAutoTranslate() {
        forwardTranslate = false;
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        hideTranslateLoading();
        hideTranslateResult();
        resetTranslateState();
    }


    /**
     * 每天最多一次、总次数不超过上限地在聊天栏插入切换语言的提示
     */
    public void showChangeLanguageTip() {
        // The counters are strings in SPUtils; a bad stored value throws and is only printed. The
        // language-change event writes 9999 to the total, so no tip appears after it.
        try {
            String todayTime = TimeUtil.getTodayTime();
            int shownTimes = Integer.parseInt(SPUtils.getInstance()
                    .getString("video_chat_show_change_language_tip_total_times", "0"));
            if (shownTimes < maxTipShowTimes && !TextUtils.equals(SPUtils.getInstance()
                    .getString("video_chat_change_language_tip_today_showed", ""), todayTime)) {
                SPUtils.getInstance().put("video_chat_change_language_tip_today_showed", todayTime);
                SPUtils instance = SPUtils.getInstance();
                shownTimes++;
                instance.put("video_chat_show_change_language_tip_total_times", "" + shownTimes);
                ChatMsgEntity tipMsg = ChatMessageFactory.createChangeLanguageTip(userInfo.getUserId());
                messageList.add(tipMsg);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
                messageRecyclerView.scrollToPosition(messageList.size() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the time since manualTranslateStartTime; the start is only reset by
     * startManualTranslate, so two calls 5 s and 8 s after it add 5000 and 8000 ms.
     */
    public void accumulateTranslateTime() {
        ReportTranslateInfo manualTranslateInfo = this.manualTranslateInfo;
        if (manualTranslateInfo != null && manualTranslateStartTime != 0L) {
            manualTranslateInfo.translateNum++;
            manualTranslateInfo.translateTime += System.currentTimeMillis() - manualTranslateStartTime;
        }
    }


    /**
     * 关闭手动翻译
     */
    public void closeManualTranslate() {
        BaseVideoChatNewFragment fragment = this;
        ((ObservableLife) RxHttp.postEncryptJson("/videoChatCom/realTranslate/closeRealTranslate")
                .add("sid", Long.valueOf(sessionId)).add("isManual", Integer.valueOf(1)).toObservableResponse(String.class)
                .as(RxLife.as(this))).subscribe(code -> onTranslatePanelClosed((String) code), (OnError) info -> fragment.onTranslatePanelCloseError(info));
    }


    /**
     * A null room changes nothing. If any face feature is on (detection, screenshot or no-face
     * report), the render listener is registered after 1 s; without detection the face tips are
     * turned off.
     */
    public void initFaceCheckTimer(RoomInfo info) {
        if (info == null) {
            return;
        }
        int isNeedFaceDect = info.getIsNeedFaceDect();
        boolean isNoFaceReport = true;
        if (isNeedFaceDect == 1 || info.getNeedFaceScreenshot() == 1 || info.getNoFaceDetectReport() == 1) {
            noFaceDetectReport = info.getNoFaceDetectReport() != 1 ? false : isNoFaceReport;
            faceCheckDisposable = Flowable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> registerFaceCallback(info, tick));
        }
        if (info.getIsNeedFaceDect() == 0) {
            canShowTips = false;
        }
    }


    /**
     * The manual report is created once with annoyTip 2 and isTranslate set to the call type; the
     * start time is logged before it is re-stamped.
     */
    public void startManualTranslate() {
        if (manualTranslateInfo == null) {
            (manualTranslateInfo = buildReportInfo(2)).isTranslate = callType;
            LogUtils.d("reportVCVoiceData", " manualTranslateInfo 初始化 " + manualTranslateInfo.toString());
        }
        LogUtils.d("reportVCVoiceData", " manualTranslateInfo 初始化 manualTranslateStartTime= " + manualTranslateStartTime);
        manualTranslateStartTime = System.currentTimeMillis();
    }


    /**
     * hasStarted stops the ring loop, whose onAnimationEnd restarts it only while the flag is
     * false.
     */
    public final void stopTranslateAnimation() {
        hasStarted = true;
        if (pulseImageView.getAnimation() != null && pulseImageView.getAnimation() != null) {
            pulseImageView.getAnimation().cancel();
        }
        pulseImageView.clearAnimation();
    }


    /**
     * The header background changes radius depending on whether the tag row is shown.
     */
    public void showInterestTags(VideochatUserInfo info) {
        List<InterestTag> allInterestTags = info.allInterestTags;
        if (allInterestTags != null && !allInterestTags.isEmpty()) {
            interestTagRecycler.setVisibility(View.VISIBLE);
            lineInterest.setVisibility(View.VISIBLE);
            interestTagAdapter.replaceData(info.allInterestTags);
            View headInfoView = this.headInfoView;
            if (headInfoView != null) {
                headInfoView.setBackgroundResource(R.drawable.bg_331c004c_cir18);
            }
        } else {
            interestTagRecycler.setVisibility(View.GONE);
            lineInterest.setVisibility(View.GONE);
            View headInfoView = this.headInfoView;
            if (headInfoView != null) {
                headInfoView.setBackgroundResource(R.drawable.bg_331c004c_cir22);
            }
        }
    }


    /**
     * 上报翻译数据，每次聊天只上报一次
     */
    public void reportTranslateInfos() {
        // Manual data is reported first, then auto data; when neither exists a report with
        // annoyTip 0 is sent so every call reports once.
        if (hasReported) {
            return;
        }
        ReportTranslateInfo manualTranslateInfo = this.manualTranslateInfo;
        if (manualTranslateInfo != null) {
            fillReportInfo(manualTranslateInfo);
            AnalyticsLog.reportVCVoiceData(this.manualTranslateInfo);
        }
        resetTranslateState();
        ReportTranslateInfo autoTranslateInfo = this.autoTranslateInfo;
        if (autoTranslateInfo != null) {
            fillReportInfo(autoTranslateInfo);
            AnalyticsLog.reportVCVoiceData(this.autoTranslateInfo);
        }
        if (this.manualTranslateInfo == null && this.autoTranslateInfo == null) {
            ReportTranslateInfo reportTranslateInfo = buildReportInfo(0);
            fillReportInfo(reportTranslateInfo);
            AnalyticsLog.reportVCVoiceData(reportTranslateInfo);
        }
        hasReported = true;
    }


    /**
     * 关闭自动翻译
     */
    public void closeAutoTranslate(boolean verifyBtnTips) {
        // forwardTranslate is cleared before the request, so a failed close still leaves it off
        // locally.
        forwardTranslate = false;
        BaseVideoChatNewFragment fragment = this;
        ((ObservableLife) RxHttp.postEncryptJson("/videoChatCom/realTranslate/closeRealTranslate")
                .add("sid", Long.valueOf(sessionId)).add("currentTime", Long.valueOf(System.currentTimeMillis()))
                .add("isManual", Integer.valueOf(0)).toObservableResponse(String.class).as(RxLife.as(this)))
                .subscribe(code -> onTranslateStopped(verifyBtnTips, (String) code), (OnError) info -> fragment.onTranslatePanelCloseError(info));
    }


    /**
     * 关闭页面后延迟 2 秒再处理跳转事件
     */
    public final void handleExitEvent(EventCenter eventCenter) {
        // Both checks run on the same data: a Postcard is opened 2 s after the activity finishes,
        // and a nested EventCenter is posted 2 s later. The timers are not tied to the lifecycle
        // and run after the page is gone.
        Object data = eventCenter.getData();
        if (data instanceof Postcard) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            Flowable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> navigateToPostcard(eventCenter, tick));
        }
        if (data instanceof EventCenter) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            Flowable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> postEvent(data, tick));
        }
    }


    /**
     * A translation from the peer is shown with flag 2; manual results are also stored in the chat
     * record.
     */
    public void onVoiceTranslateResult(VoiceTranslateInfoEntity translateInfoEntity) {
        ChatMsgEntity<ChatMsgTextEntity.Body> msgEntity = new ChatMsgTextEntity();
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(translateInfoEntity.getOriginalContent(),
                translateInfoEntity.getTranslateContent());
        body.setIsFromTranslate(2);
        msgEntity.setMsgMediaType(1);
        msgEntity.setMsgBody(body);
        addChatMessage(msgEntity);
        if (translateInfoEntity.isManualMode()) {
            ChatMessageManager.getInstance().addTranslateRecord(userInfo, translateInfoEntity.getOriginalContent(),
                    translateInfoEntity.getTranslateContent());
        }
    }


    /**
     * 按远程配置的规则判断是否截取通话画面上传审核 (the room's screenshot rules: need-screenshot, loop,
     * interval, fixed seconds, and one more when the call ends)
     */
    public void checkAutoTranslateTrigger(boolean isSpeaking) {
        // Runs every second with isSpeaking false, and with true when the call ends or speech is
        // reported. With a 10 s loop set up at 20000 ms, startTime 50000 gives 30 s, a multiple of
        // 10, so a snapshot is taken; the next needs hasTriggered released first. With fixed times
        // [15, 45] snapshots come at 15 s and 45 s after setup.
        if (isSpeaking) {
            speechStarted = true;
        }
        if (earnCount == 1) {
            if (lastCount == 1) {
                long now = startTime;
                long lastMessageTime = this.lastMessageTime;
                long countTime = (now - lastMessageTime) / 1000L;
                int intervalSeconds = this.intervalSeconds;
                // 0 seconds is also a multiple, so a loop rule can fire on the tick right after it
                // is set.
                if (countTime % intervalSeconds == 0L && !hasTriggered) {
                    // hasTriggered limits each branch to a single tip until something else clears
                    // it; speechStarted is set before the rule check, so it is recorded even when
                    // earnCount (need-screenshot) is not 1.
                    hasTriggered = true;
                    uploadVideoChatCover(0);
                } else if (retryCount == 1 && now - lastMessageTime < intervalSeconds * 1000L && isSpeaking && !hasTriggered) {
                    hasTriggered = true;
                    uploadVideoChatCover(0);
                }
            } else if (fixFlag == 1) {
                ArrayList pendingMessages = this.pendingMessages;
                if (pendingMessages == null || pendingMessages.size() <= 0) {
                    return;
                }
                if (!hasTriggered) {
                    int countTime = (int) ((startTime - this.lastMessageTime) / 1000L);
                    // Before the first fixed second, the end rule can fire while speaking.
                    if (retryCount == 1 && countTime < this.pendingMessages.get(0).intValue() && isSpeaking) {
                        hasTriggered = true;
                        uploadVideoChatCover(0);
                    } else {
                        for (int i = 0; i < this.pendingMessages.size(); i++) {
                            if (this.pendingMessages.get(i).intValue() == countTime) {
                                hasTriggered = true;
                                uploadVideoChatCover(0);
                            }
                        }
                    }
                }
            } else if (retryCount == 1 && isSpeaking && !hasTriggered) {
                hasTriggered = true;
                uploadVideoChatCover(0);
            }
        }
    }


    /**
     * Counts speech detections; reported as speechTimeS.
     */
    public void onSpeechDetected(ZegoAudioVADType type) {
        if (type != null && type.value() == ZegoAudioVADType.SPEECH.value()) {
            priority++;
        }
    }


    public final void onGiftSendSuccess(ChatMsgEntity msgEntity, GiftSendResult result) {
        // Removing the entry from pendingMessages2 means a message is settled once. A later
        // success or failure for the same id is ignored. A sent message gets status 2 and event
        // 2016.
        if (pendingMessages2.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = pendingMessages2.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, sentMsg);
            EventBus.getDefault().post(eventCenter);
            addChatMessage(sentMsg);
            LogUtils.json(sentMsg);
        }
    }


    /**
     * Writes the reward box tip (tvBoxTip); empty text clears it.
     */
    public final void setSubtitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            countdownText.setText("");
            return;
        }
        countdownText.setText(SpanStringUtils.makeBeanSpToSizeJava(new SpannableString(text), 13.0F));
    }


    @Override
    public void onMoveToCancel() {
        TextView originalText = this.originalText;
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.video_translate_release_to_cancel));
            new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(loadingHintText);
        }
    }


    /**
     * 未连接时延迟发送一次视频聊心跳
     */
    public final void startDelayHeartbeat() {
        // Connected calls skip the check. Otherwise the heartbeat info request subscribes after
        // 8000 ms, retries twice on error, reads the close flag and passes it to sendHeartDelayed
        // with second 8. disposeDelayHeartbeat cancels it when 302 arrives.
        if (connected) {
            LogUtils.e("NIMHeartManager",
                    "\u5df2\u7ecf\u8fde\u63a5\u4e0a\uff0c\u4e0d\u9700\u8981\u5ef6\u8fdf\u53d1\u9001\u64cd\u4f5c");
            return;
        }
        LogUtils.e("NIMHeartManager", "\u4e3a\u4e86\u9632\u6b62\u5f02\u5e38\uff0c\u5ef6\u8fdf6s\u53d1\u9001");
        heartDisposable = ((ObservableLife) RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo")
                .add("sid", Long.valueOf(sessionId)).toObservableResponse(String.class)
                .delaySubscription(8000, TimeUnit.MILLISECONDS).retry(2L).map(response -> isHeartClosed(response))
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))).subscribe(result -> sendHeartDelayed(8, (Boolean) result));
    }


    /**
     * 10016 opens recharge (source 3), 10105 and 10106 open the consume restriction dialog (1 and
     * 2), anything else is shown. The pending message, if any, is marked failed (status 3) and
     * posted as CHAT_MSG.
     */
    public final void onGiftSendError(ChatMsgEntity msgEntity, ErrorInfo errorInfo) {
        if (errorInfo.getErrorCode() == 10016) {
            errorInfo.show();
            RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 3,
                    getResources().getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));
        } else if (errorInfo.getErrorCode() != 10105 && errorInfo.getErrorCode() != 10106) {
            errorInfo.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), errorInfo.getErrorCode() == 10105 ? 1 : 2, 3, 3,
                    errorInfo.getErrorMsg());
        }
        if (msgEntity != null && !TextUtils.isEmpty(msgEntity.getMsgId()) && pendingMessages2.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity failedMsg = pendingMessages2.remove(msgEntity.getMsgId());
            failedMsg.setMsgSendStatus(3);
            ChatMessageManager.getInstance().updateMessage(failedMsg, userInfo);
            EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, failedMsg);
            EventBus.getDefault().post(eventCenter);
        }
    }


    /**
     * Shows the callee's earning bar with the price at 80 % opacity.
     */
    public final void showCostEarn(int amount) {
        bargainLayout.setVisibility(View.VISIBLE);
        bargainLayout.setBackground(BackgroundDrawableFactory.INSTANCE.createCostEarnBackground());
        bargainLayout.setAlpha(0.8F);
        costEarnView.setVisibility(View.VISIBLE);
        costEarnView.showBeanPrice(amount, View.VISIBLE);
    }


    /**
     * Stops the pending delayed heartbeat check; the 302 handler calls it once connected.
     */
    public final void disposeDelayHeartbeat() {
        Disposable disposable = heartDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.e("NIMHeartManager", "\u505c\u6b62\u5ef6\u8fdf3s\u53d1\u9001 \u5fc3\u8df3\u64cd\u4f5c");
            LogUtils.e("YX Heart", "\u505c\u6b62\u5ef6\u8fdf\u53d1\u9001\u89c6\u9891\u804a\u5fc3\u8df3\u903b\u8f91",
                    "disposeDelaySend");
            heartDisposable.dispose();
            heartDisposable = null;
        }
    }


    /**
     * Also tells other listeners which limited gift succeeded.
     */
    public final void onLimitedGiftSendSuccess(ChatMsgEntity msgEntity, SendLimitedGiftParam param, GiftSendResult result) {
        if (pendingMessages2.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = pendingMessages2.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, sentMsg);
            EventBus.getDefault().post(eventCenter);
            addChatMessage(sentMsg);
            EventBus.getDefault().post(new EventCenter(EventConstant.LIMITED_GIFT_SEND_SUCCESS, Long.valueOf(param.getGiftId())));
        }
    }


    /**
     * The tag holds the asset name, so a repeat call does not restart a running animation;
     * hideTranslateResult clears it.
     */
    public final void showWaitingAnimation() {
        if (!TextUtils.equals((String) rawGiftPagView.getTag(), "video_translate_waiting.pag")) {
            rawGiftPagView.setTag("video_translate_waiting.pag");
            rawGiftPagView.setSource("video_translate_waiting.pag", false);
            rawGiftPagView.flush();
            rawGiftPagView.startAnimation();
            originalText.setText("");
        }
    }


    /**
     * Ends with code 1 from either side, unlike hangUp; the action runs right after the request is
     * issued.
     */
    public final void exitVideoChat(Action action) {
        destroyVideoChat(sessionId, 1, 0, null);
        callState2 = 1;
        if (action != null) {
            try {
                action.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Like onGiftSendError, plus 10088, which shows the server message with diamond spans;
     * msgEntity must not be null here.
     */
    public final void onGiftSendFailed(ChatMsgEntity msgEntity, ErrorInfo errorInfo) {
        if (errorInfo.getErrorCode() == 10016) {
            errorInfo.show();
            RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 3,
                    getResources().getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));
        } else if (errorInfo.getErrorCode() == 10088) {
            if (!TextUtils.isEmpty(errorInfo.getErrorMsg())) {
                ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(errorInfo.getErrorMsg())));
            }
        } else if (errorInfo.getErrorCode() != 10105 && errorInfo.getErrorCode() != 10106) {
            errorInfo.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), errorInfo.getErrorCode() == 10105 ? 1 : 2, 3, 3,
                    errorInfo.getErrorMsg());
        }
        if (!TextUtils.isEmpty(msgEntity.getMsgId()) && pendingMessages2.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity failedMsg = pendingMessages2.remove(msgEntity.getMsgId());
            failedMsg.setMsgSendStatus(3);
            ChatMessageManager.getInstance().updateMessage(failedMsg, userInfo);
            EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, failedMsg);
            EventBus.getDefault().post(eventCenter);
        }
    }


    /**
     * Same tag rule as showWaitingAnimation; the text is kept.
     */
    public final void showUsingAnimation() {
        if (!TextUtils.equals((String) rawGiftPagView.getTag(), "video_translate_using.pag")) {
            rawGiftPagView.setTag("video_translate_using.pag");
            rawGiftPagView.setSource("video_translate_using.pag", false);
            rawGiftPagView.flush();
            rawGiftPagView.startAnimation();
        }
    }


    /**
     * Cancels recognition and manual translation, ends the utterance and moves the recognised text
     * into the input dialog for editing.
     */
    public final void stopVoiceTranslate2() {
        if (originalText != null) {
            VoiceTranslateService service = this.voiceTranslateService;
            if (service != null) {
                service.cancel();
            }
            closeManualTranslate();
            tipHandler.removeMessages(100);
            isTimerStarted = false;
            VoiceTranslateService currentService = this.voiceTranslateService;
            if (currentService != null) {
                currentService.sendAudioData(null, 0, true);
            }
            hideTranslateLoading();
            loadingHintText.setVisibility(View.GONE);
            showSendMsgDialog(originalText.getText().toString());
            originalText.setText("");
        }
    }


    /**
     * Accepts a null message, which is then ignored.
     */
    public final void onGiftSent(ChatMsgEntity msgEntity, GiftSendResult result) {
        if (msgEntity != null && pendingMessages2.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = pendingMessages2.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, sentMsg);
            EventBus.getDefault().post(eventCenter);
            addChatMessage(sentMsg);
        }
    }


    /**
     * 显示进场特效，发起方是自己时用自己的资料，否则用对方的资料
     */
    public final void showEnterEffect(EventAvInfo info) {
        // A from id of 0 shows nothing; the effect only plays when the event has a car resource.
        if (0L == info.getFromId()) {
            return;
        }
        EventLiveRoomEnter enter = new EventLiveRoomEnter();
        if (info.getFromId() == User.get().getMe().getUserId()) {
            enter.setName(User.get().getMe().getName());
            enter.setVLevel(User.get().getMe().getVlevel());
            enter.setSex(User.get().getMe().getSex());
            enter.setUserid(User.get().getMe().getUserId());
            enter.setUserpic(User.get().getMe().getUserPic());
            enter.setDynamicResource(User.get().getMe().getDynamicResource());
        } else {
            enter.setName(userInfo.getName());
            enter.setVLevel(userInfo.getVlevel());
            enter.setSex(userInfo.getSex());
            enter.setUserid(userInfo.getUserId());
            enter.setUserpic(userInfo.getUserPic());
            enter.setDynamicResource(userInfo.getDynamicResource());
        }
        if (!TextUtils.isEmpty(enter.getCarPicResource())) {
            arenaEffectManager.showSpecialEffects(enter, vipJoinLayout);
        }
    }


  // Sends the face state to the other side via SEI, only when it changes
  public final void reportFaceDetect(RenderOutputData output, boolean isOpen) {
    // The face count is the length of the 106-point face list; the state is only sent when it
    // differs from heartClosed.
    BefFaceInfo faceInfo = output.getBefFaceInfo();
    int num_face = 0;
    if (faceInfo != null && faceInfo.getFace106s() != null) {
      num_face = faceInfo.getFace106s().length;
    }
    if (heartClosed == null || isOpen != heartClosed) {
      heartClosed = isOpen;
      ZegoSEIEntity zegoSEIEntity = new ZegoSEIEntity();
      FaceInfoEntity faceInfoEntity = new FaceInfoEntity();
      faceInfoEntity.setFaceCount(num_face);
      faceInfoEntity.setHaveFace(isOpen);
      faceInfoEntity.setUserId(User.get().getMe().getUserId());
      zegoSEIEntity.setCode(10000);
      zegoSEIEntity.setData(GsonUtils.toJson(faceInfoEntity));

      ZegoEngine.getInstance().sendSEI(GsonUtils.toJson(zegoSEIEntity).getBytes());
    }
  }


  /**
   * Same error mapping as onGiftSendFailed, then the pending message is marked failed and posted.
   */
  public final void handleSendError2(ChatMsgEntity chatMsgEntity, ErrorInfo errorInfo) {
    if (errorInfo.getErrorCode() == 10016) { // 用户余额不足
      errorInfo.show();

      RechargeDialogHelper.showRechargeDialog(
          Utils.getApp(),
          3,
          getResources()
              .getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));

    } else if (errorInfo.getErrorCode() == 10088) {
      if (!TextUtils.isEmpty(errorInfo.getErrorMsg())) {
        ToastUtils.showCenterToast(
            SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(errorInfo.getErrorMsg())));
      }
    } else if (errorInfo.getErrorCode() == 10105 || errorInfo.getErrorCode() == 10106) {

      if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity()))
        CustomDialog.showRestrictConsumeDialog(
            ActivityUtils.getTopActivity(),
            errorInfo.getErrorCode() == 10105 ? 1 : 2,
            3,
            3,
            errorInfo.getErrorMsg());
    } else {
      errorInfo.show();
    }
    if (!TextUtils.isEmpty(chatMsgEntity.getMsgId())
        && pendingMessages2.containsKey(chatMsgEntity.getMsgId())) {
      ChatMsgEntity msg = pendingMessages2.remove(chatMsgEntity.getMsgId());
      msg.setMsgSendStatus(3);
      ChatMessageManager.getInstance().updateMessage(msg, userInfo);
      EventCenter eventCenter = new EventCenter<>(EventConstant.CHAT_MSG, msg);
      EventBus.getDefault().post(eventCenter);
    }
  }


  /**
   * Rings the box icon: five 10° shakes of 200 ms, then a one-second hold, restarted from
   * onAnimationEnd until stopTranslateAnimation sets hasStarted.
   */
  public final void startRingAnimation() {
    hasStarted = false;
    pulseImageView.clearAnimation();
    final AnimationSet a = new AnimationSet(false);
    Animation animation = new AlphaAnimation(1, 1);
    animation.setStartOffset(1000);
    animation.setDuration(1000);
    Animation shake =
        new RotateAnimation(
            0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    shake.setInterpolator(new CycleInterpolator(1f));
    shake.setDuration(200);
    shake.setRepeatCount(4);
    a.addAnimation(shake);
    a.addAnimation(animation);
    a.setRepeatMode(AnimationSet.RESTART);
    a.setRepeatCount(Animation.INFINITE);
    a.setFillBefore(true);
    a.setAnimationListener(
        new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {}

          @Override
          public void onAnimationEnd(Animation animation) {
            if (!hasStarted) pulseImageView.startAnimation(a);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });
    pulseImageView.startAnimation(a);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(VideoChatMsgReportEntity videoChatMsgReportEntity) {
    if (videoChatMsgReportEntity.getSourceType() == 8) {
      int position = videoChatMsgReportEntity.getPosition();
      if (messageAdapter != null && position >= 0 && position < messageAdapter.getData().size()) {
        messageAdapter.remove(position);
      }
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventAvInfo eventAvInfo) {
    if (sessionId != eventAvInfo.getSid()) {
      LogUtils.d(
          "会话不一致"
              + " sid ="
              + sessionId
              + " eventAvInfo.getSid() = "
              + eventAvInfo.getSid());
      return;
    }
    LogUtils.d(" revce eventAvInfo  = " + eventAvInfo.getCode());
    if (eventAvInfo.getCode() == 302) { // 接通
      LogUtils.e("NIMHeartManager", "收到云信消息接通成功，发送心跳");
      NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
      // The clock starts at 0 and connected stops the delayed heartbeat and the ring timeout.
      startCallTimer(0);
      connected = true;
      disposeDelayHeartbeat();
      AnalyticsLog.INSTANCE.report302(isAcceptedSide() ? "3" : "2");
      if (isAcceptedSide()) {
        showAcceptedCallViews();
        overlayLayout.setVisibility(View.VISIBLE);
        sliderLayout.setClickable(false);
      } else {
        startRoomRefreshTimer();
      }
      showEnterEffect(eventAvInfo);
      // Fast-match calls with free time show the free countdown.
      if (eventAvInfo.getInitType() == 1 && eventAvInfo.freeQuickPairTime > 0) {
        startFreeCountdown(eventAvInfo);
      }
      onCallTimerStarted();
    } else if (eventAvInfo.getCode() == 308) { // 余额不足提醒
      // Seconds the payer can still talk: curCallTime 300 at startTime 280000 gives 20; the clock
      // stops after that.
      long remainRechargecallTime = eventAvInfo.curCallTime - startTime / 1000;
      lackMoneyTimer =
          ((FlowableLife)
                  Flowable.timer(remainRechargecallTime, TimeUnit.SECONDS)
                      .as(RxLife.as(this)))
              .subscribe(
                  new Consumer<Long>() {
                    @Override
                    public void accept(Long timer) {
                      disposeTimer2();
                    }
                  });
      try { // 模糊对方画面
        if (presenter instanceof VideoChatPresenter) {
          final VideoCanvas receive = ((VideoChatPresenter) presenter).getRemoteCanvas();
          if (receive != null) {
            if (receive.view instanceof TextureView) {
              // A quarter-size frame of the remote video is blurred (radius 25) and laid over the
              // remote view at alpha 240, after the remaining seconds or at once when none remain.
              final Bitmap bitmap =
                  ((TextureView) receive.view)
                      .getBitmap(
                          receive.view.getWidth() / 4,
                          receive.view.getHeight() / 4); // 得到照片并开始处理
              if (bitmap != null && !bitmap.isRecycled()) {
                com.bumptech.glide.Glide.with(this)
                    .load(bitmap)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new MyBlurTransformation(25)))
                    .listener(
                        new com.bumptech.glide.request.RequestListener() {
                          @Override
                          public boolean onResourceReady(
                              Object resource,
                              Object model,
                              Target target,
                              DataSource dataSource,
                              boolean isFirstResource) {
                            return handleResource(
                                (Drawable) resource, model, target, dataSource, isFirstResource);
                          }

                          @Override
                          public boolean onLoadFailed(
                              GlideException e,
                              Object model,
                              Target target,
                              boolean isFirstResource) {
                            return false;
                          }

                          public boolean handleResource(
                              final Drawable drawable1,
                              Object model,
                              Target target,
                              DataSource dataSource,
                              boolean isFirstResource) {
                            if (receive.view.getParent() instanceof FrameLayout) {
                              drawable1.setAlpha(240);
                              if (remainRechargecallTime > 0) {
                                blurTimer =
                                    ((FlowableLife)
                                            Flowable.timer(remainRechargecallTime, TimeUnit.SECONDS)
                                                .as(
                                                    RxLife.as(
                                                        BaseVideoChatNewFragment.this)))
                                        .subscribe(
                                            new Consumer<Long>() {
                                              @Override
                                              public void accept(Long timer) {
                                                // The blur is applied only while attached and while
                                                // its bitmap is not recycled.
                                                if (isAdded()) {
                                                  if (drawable1 != null
                                                      && drawable1 instanceof BitmapDrawable
                                                      && !((BitmapDrawable) drawable1)
                                                          .getBitmap()
                                                          .isRecycled()) {
                                                    ((FrameLayout) receive.view.getParent())
                                                        .setForeground(drawable1);
                                                  }
                                                }
                                              }
                                            });
                              } else {
                                if (isAdded()
                                    && drawable1 instanceof BitmapDrawable
                                    && !((BitmapDrawable) drawable1).getBitmap().isRecycled()) {
                                  ((FrameLayout) receive.view.getParent()).setForeground(drawable1);
                                }
                              }
                            }
                            return false;
                          }
                        })
                    .submit();
              }
            }
          }
          if (nameLabel != null) {
            nameLabel.setBackground(
                BackgroundDrawableFactory.INSTANCE.lackMoneyBackground());
          }
        }
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
      }
      if (forwardTranslate) {
        CustomDialog.instance.dismissLoading();
      }
      // Free fast-match calls with settle type 1 show no recharge tip.
      if (eventAvInfo.getInitType() == 1 && eventAvInfo.settleType == 1) {
        return;
      }
      if (this instanceof VideoChatAcceptedFragment) {
        isAskedClose = true;
        // The tip counts getOverlayTime ticks and waits the remaining seconds before the first.
        startRechargeTipCountDown(R.string.label_wait_for_recharge, (int) eventAvInfo.getOverlayTime(), remainRechargecallTime > 0 ? (int) remainRechargecallTime : 0);
        LogUtils.d("被叫方收到：付费方钱不够，等待付费方充值完成回来继续聊 recv 308 caller lack of money ");
      } else {
        showRechargeDialog();
        startRechargeTipCountDown(R.string.label_recharge_keep_on, (int) eventAvInfo.getOverlayTime(), remainRechargecallTime > 0 ? (int) remainRechargecallTime : 0);
        LogUtils.d("主叫方收到：付费方钱不够，等待付费方充值完成回来继续聊 recv 308 caller lack of money ");
      }
    } else if (eventAvInfo.getCode() == 309) { // 充值后提醒
      // The clock restarts at the current second, which also cancels the lack-money and blur
      // timers.
      startCallTimer(startTime / 1000);
      LogUtils.d("付费方已充值提醒 recv 309 caller already recharge , dismiss yellow tip ");
      if (forwardTranslate) {
        startVoiceTranslate();
      }
      if (this instanceof VideoChatAcceptedFragment) {
        isAskedClose = false;
      }
      hideRechargeCountdown();
      if (presenter instanceof VideoChatPresenter) {
        final VideoCanvas receive = ((VideoChatPresenter) presenter).getRemoteCanvas();
        // Removes the blur overlay.
        if (receive.view.getParent() instanceof FrameLayout) {
          ((FrameLayout) receive.view.getParent()).setForeground(null);
        }
        if (nameLabel != null) {
          nameLabel.setBackgroundResource(R.drawable.bg_call_next_transparent);
          nameLabel.setTextColor(getResources().getColor(R.color.color_ffffff_50));
        }
      }
    } else if (eventAvInfo.getCode() == 310) { // 余额不足一分钟提醒
      LogUtils.d("付费方下一分钟钱不够提前充值提醒 recv 310 caller will lack money in one minute ");
      if (this instanceof VideoChatAcceptedFragment) {
        // 60 s reminder; the caller also gets the recharge dialog.
        showRechargeTipCountDown(R.string.label_remind_recharge);
      } else {
        showRechargeDialog();
        showRechargeTipCountDown(R.string.label_Insufficient);
      }
    } else if (eventAvInfo.getCode() == 311) { // 对方已充值提醒
      LogUtils.d("收费方收到对方已充值提醒 recv 311 ");
      hideRechargeCountdown();
    } else if (eventAvInfo.getCode() == -2) {
      if (this instanceof VideoChatCallFragment) {
        LogUtils.d("主叫方融云心跳发送失败，接口检测通话已经结束，关闭页面 check heart sid is over");
      } else {
        LogUtils.d("被叫方融云心跳发送失败，接口检测通话已经结束，关闭页面 check heart sid is over");
      }
      mActivity.finish();
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventAvFree eventAvFree) {
    if (sessionId != eventAvFree.getSid()) {
      LogUtils.d("会话不一致" + " sid =" + sessionId + " event.getSid() = " + eventAvFree.getSid());
      return;
    }
    LogUtils.d(" revce event  = " + eventAvFree.getCode());
    if (eventAvFree.getCode() == 398) { // 免费聊天
      if (eventAvFree.enoughEnergy != 1 && this instanceof VideoChatCallFragment) {
        if (!TextUtils.isEmpty(eventAvFree.showMsg)) {
          startRechargeTextCountDown(eventAvFree.showMsg, (int) eventAvFree.getFreeTime(), 0);
        } else {
          startRechargeTipCountDown(R.string.label_free_videochat, (int) eventAvFree.getFreeTime(), 0);
        }
        if (eventAvFree.withRechargeFrame == 1) { // 是否携带充值弹窗
          RechargeDialogHelper.showRechargeDialog(
              getContext(),
              4,
              getResources().getString(R.string.label_insufficient_balance_top_up));
        }
      }
      if (this instanceof VideoChatCallFragment) {
        LogUtils.d("主叫方收到：免费聊天 recv 398 message tips ");
      } else {
        LogUtils.d("被叫方收到：免费聊天 recv 398 message tips ");
      }
    }
  }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity);
            // Leaving from an app link asks to end the call; on confirm the exit event runs after
            // the end request.
            endVideoChat(1, () -> handleExitEvent(eventCenter));
        } else if (eventCenter.getEventCode() == EventConstant.VIDEO_CHAT_INSERT_HINT
                || eventCenter.getEventCode() == EventConstant.CHAT_MSG) {
            if (eventCenter.getData() != null) {
                // Only messages whose contactId is the partner are shown.
                if (userInfo.getUserId() != ((ChatMsgEntity) eventCenter.getData()).getContactId()) {
                    return;
                }
                addChatMessage((ChatMsgEntity) eventCenter.getData());
            }
        } else if (eventCenter.getEventCode() == EventConstant.VIDEOCHAT_SUPERVISE) {

            if (eventCenter.getData() != null) {
                NimSuperviseEntity nimSuperviseEntity = (NimSuperviseEntity) eventCenter.getData();
                showSuperviseTip(nimSuperviseEntity.getMsg(), (int) nimSuperviseEntity.getShowTime());
            }
        } else if (eventCenter.getEventCode() == EventConstant.MSG_NETWORK_QUALITY) {

            if (eventCenter.getData() != null) {
                LogUtils.d("recv NImNetworkQualityEntity " + ((NImNetworkQualityEntity) eventCenter.getData()).toString());
                NImNetworkQualityEntity nImNetworkQualityEntity = (NImNetworkQualityEntity) eventCenter.getData();
                if (userInfo != null && nImNetworkQualityEntity.getUserid() == userInfo.getUserId()) {
                    if (networkQualityView != null) {
                        networkQualityView.setRight(false, nImNetworkQualityEntity.getNetWorkQuality());
                    }
                }
            }

        } else if (eventCenter.getEventCode() == EventConstant.SWEET_NOTIFY) {

            NimSweetNotifyEntity nimVideoChatSweetNotifyEntity = (NimSweetNotifyEntity) eventCenter.getData();
            if (nimVideoChatSweetNotifyEntity != null) {
                userInfo.setSweetCount(nimVideoChatSweetNotifyEntity.getSweetCount());

                // The server may stop audio collection early; what is collected so far is
                // processed.
                if (nimVideoChatSweetNotifyEntity.isStopAudioCollect()) {
                    if (audioCollector != null) {
                        audioCollector.processAudioData();
                    }
                }
            }

        } else if (eventCenter.getEventCode() == EventConstant.MSG_SHOW_USER_HEAD) {
            EventLiveRoomEnter entity = (EventLiveRoomEnter) eventCenter.getData();

            // Own avatar: show a dialog for the current user, otherwise for the chat partner
            UserInfo userInfo1 = new UserInfo();
            if (User.get().getMe().getUserId() == entity.getUserid()) {
                userInfo1.setUserPic(entity.getUserpic());
                userInfo1.setUserId(entity.getUserid());
            } else {
                userInfo1 = this.userInfo;
            }


            UserInfoDialog userInfoDialog = new UserInfoDialog(userInfo1);
            userInfoDialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollow() {
                    avatarImage2.setVisibility(View.GONE);
                    userInfo.setIsFollow(1);
                }

                @Override
                public void onGift() {
                    showGiftBoard();
                }
            });
            userInfoDialog.show(getChildFragmentManager());


        } else if (EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS == eventCenter.getEventCode()) {
            View viewById = rootLayout.findViewById(R.id.vc_gift);
            if (viewById != null)
                viewById.setSelected(false);
        } else if (EventConstant.VIDEO_SCREEN_SHOT_STATUS == eventCenter.getEventCode()) {
            VideoScreenShot videoScreenShot = (VideoScreenShot) eventCenter.getData();
            if (videoScreenShot != null) {
                // New screenshot rules; counting starts from the current call time, and when no
                // end screenshot is wanted the peer is told a face is present and face checking
                // stops.
                earnCount = videoScreenShot.getNeedScreenshot();
                lastCount = videoScreenShot.isLoop();
                intervalSeconds = videoScreenShot.getScreenshotSecond();
                pendingMessages = videoScreenShot.getFixTimes();
                fixFlag = videoScreenShot.isFix();
                retryCount = videoScreenShot.isEndVideoScreenshot();

                if (videoScreenShot.isEndVideoScreenshot() == 0) {
                    sendHaveFaceSei();
                }
                lastMessageTime = startTime;
            }

        } else if (EventConstant.VIDEO_INTEREST_SAME_TIP == eventCenter.getEventCode()) {
            ChatMsgVideoInterestTagEntity chatMsgVideoInterestTagEntity = (ChatMsgVideoInterestTagEntity) eventCenter.getData();
            if (chatMsgVideoInterestTagEntity != null) {
                addChatMessage(ChatMessageFactory.createInterestTagMessage(userInfo.getUserId(), chatMsgVideoInterestTagEntity));
            }
        } else if (EventConstant.MSG_LIVEPROFILE_CLICK_GIFT == eventCenter.getEventCode()) {
            if (eventCenter.getData() == null)
                return;

            showGiftBoard();
        } else if (EventConstant.CHAT_SEND_INTEREST_MSG == eventCenter.getEventCode()) {
            InterestTopicRecommend recommendTopics = (InterestTopicRecommend) eventCenter.getData();
            if (recommendTopics != null)
                showSendMsgDialog(recommendTopics.getRecommendTopics());
        } else if (eventCenter.getEventCode() == EventConstant.SEND_CUSTOM_GIFT) {
            SendCustomGiftParam param = (SendCustomGiftParam) eventCenter.getData();
            // Only custom gifts from source 1 are sent here; the result settles the pending
            // message.
            if (param.getSourceType() == 1) {
                String extraData = param.getExInfo();
                GiftListItem giftItem = CustomGiftExInfoProvider.toGiftListItem(param);
                ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getCount());
                if (giftMessage != null) {
                    pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
                }

                giftSendSubscription = (HttpCommonWrapper.sendGift(userInfo.getUserId(), param.getGiftid(), param.getEnergyConsume(), param.getCount(), 0, 0, extraData))
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(response -> onGiftSent(giftMessage, response),
                                (OnError) error -> onGiftSendError(giftMessage, error));
            }
        } else if (eventCenter.getEventCode() == EventConstant.SEND_LIMITED_GIFT) {
            SendLimitedGiftParam param = (SendLimitedGiftParam) eventCenter.getData();
            if (param.getSourceType() == 1) {
                GiftListItem giftItem = LimitedGiftConverter.convert(param);
                ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getCount());
                if (giftMessage != null) {
                    pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
                }

                // Limited gifts carry no extra data.
                giftSendSubscription = (HttpCommonWrapper.sendGift(userInfo.getUserId(), param.getGiftId(), param.getEnergyConsume(), param.getCount(), 0, 0, null))
                        .compose(RxUtils.applyIoMainSchedulers())
                        .subscribe(response -> onLimitedGiftSendSuccess(giftMessage, param, response),
                                (OnError) error -> onGiftSendFailed(giftMessage, error));
            }
        } else if (eventCenter.getEventCode() == EventConstant.VIDEO_CHAT_ONE_CLICK_GIFT) {
            // One-click gifts have no source filter and are sent with the session id.
            LiveOneClickSendGiftEntity param = (LiveOneClickSendGiftEntity) eventCenter.getData();
            GiftListItem giftItem = LimitedGiftConverter.convert(param);
            ChatMsgEntity giftMessage = ChatMessageManager.getInstance().createGiftMessage(userInfo, giftItem, param.getQuickCount());
            if (giftMessage != null) {
                pendingMessages2.put(giftMessage.getMsgId(), giftMessage);
            }

            giftSendSubscription = (HttpCommonWrapper.sendOneClickGift(sessionId, userInfo.getUserId(), param.getGiftid(), param.getEnergy_consume(), param.getQuickCount()))
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe(response -> onGiftSendSuccess(giftMessage, response),
                            (OnError) error -> handleSendError2(giftMessage, error));
        } else if (EventConstant.LIVE_BEAUTY_GIFT == eventCenter.getEventCode()) {
            EventBeautyGiftSticker eventBeautyGiftSticker = (EventBeautyGiftSticker) eventCenter.getData();
            if (eventBeautyGiftSticker == null)
                return;
            try {
                // A sticker needs a URL, a duration above 0 and an MD5; otherwise nothing plays.
                if (CMVerifyUtils.isBlank(eventBeautyGiftSticker.getDownloadurl()) || eventBeautyGiftSticker.getDuration() <= 0 || CMVerifyUtils.isBlank(eventBeautyGiftSticker.getDownloadurlMd5())) {

                    return;
                }

                StickerDownloadInfo stickerDownloadInfo = new StickerDownloadInfo(eventBeautyGiftSticker.getDownloadurl(), eventBeautyGiftSticker.getDuration(), eventBeautyGiftSticker.getDownloadurlMd5());
                ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
                chatMsgEntity.setMsgBody(stickerDownloadInfo);

                messageHandler.playGift(chatMsgEntity);
            } catch (Exception e) {
                LogUtils.e(TAG, e.getMessage());
            }

        } else if (EventConstant.GOTO_CHANGE_LANGUAGE == eventCenter.getEventCode()) {
            showVideoChatSetting(true);
        } else if (EventConstant.VIDEO_TRANSLATE_LANGUAGE == eventCenter.getEventCode()) {
            if (!isAdded())
                return;

            // A language change ends auto translation: the caller through the server, the callee
            // locally.
            if (forwardTranslate) {
                if (this instanceof VideoChatCallFragment) {
                    closeAutoTranslate(true);
                } else {
                    hideAutoTranslate();
                }
            }
            // Writing 9999 to the total stops further language tips.
            SPUtils.getInstance().put("video_chat_show_change_language_tip_total_times", "9999");
            ToastUtils.showCenterToast(Utils.getApp().getString(R.string.video_chat_change_language_success_tip));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventSendHeartFailed eventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ");
        if (this instanceof VideoChatCallFragment) {
            LogUtils.d("主叫方" + eventSendHeartFailed.getMessage());

        } else {
            LogUtils.d("被叫方" + eventSendHeartFailed.getMessage());

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard eventGiftBoard) {
        LogUtils.d("recv EventGiftBoard");
        if (eventGiftBoard == null || eventGiftBoard.getData() == null)
            return;
        if (((ChatMsgEntity) eventGiftBoard.getData()).getFromId()!=User.get().getUserId()){
            return;
        }

        // Only open the gift board if it is not already showing
        Fragment giftFrag = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
        if (giftFrag != null && !giftFrag.isHidden() && giftFrag.isVisible()) {
            return;
        }

        showGiftBoard();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvConsumeEarnNotify eventAvConsumeEarnNotify) {
        LogUtils.d("recv EventAvConsumeEarnNotify " + eventAvConsumeEarnNotify.toString());
        if (sessionId == eventAvConsumeEarnNotify.getSid()) {


            if (isAcceptedSide()) {
                if (bargainAnimView != null) {
                    int sumCost = eventAvConsumeEarnNotify.getGive_integer() + eventAvConsumeEarnNotify.getRecharge_integer();
                    bargainAnimView.showDiamondCost(sumCost);
                    bargainAnimView.playRewardAnimation();
                }
            } else {
                if (bargainAnimView != null) {
                    int sumEarn = eventAvConsumeEarnNotify.getGive_energy() + eventAvConsumeEarnNotify.getRecharge_energy();
                    bargainAnimView.showBeanEarn(sumEarn);
                    bargainAnimView.playRewardAnimation();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPriceChangeNofity nofity) {
        LogUtils.d("recv EventPriceChangeNofity " + nofity.toString());

        if (sessionId == nofity.getSid()) {

            if (isAcceptedSide()) {
                if (costEarnView != null) {
                    if (nofity.isVideoChatTips() == 1) {
                        showCostEarn(nofity.getChatPrice());
                    } else {
                        bargainLayout.setVisibility(View.VISIBLE);
                        bargainLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_alpha20_black_cir12));
                        bargainLayout.setAlpha(1);
                        costEarnView.showBeanPrice(nofity.getIntegralEarn(), 0);
                        priceAnimView.startAnimation();
                    }

                    if (bottomLayout2 != null)
                        bottomLayout2.setVisibility(View.GONE);
                }
                // Stopping face detection also hides the no-face overlay and its countdown.
                faceDetectEnabled = nofity.getStopFaceDetect() == 0;
                if (nofity.getStopFaceDetect() == 1) {
                    hidePagAnimation();
                    noFacePag.stopAnimation();
                    if (faceDetectDisposable2 != null) {
                        faceDetectDisposable2.dispose();
                    }
                }
            } else {
                if (costEarnView != null) {
                    bargainLayout.setVisibility(View.VISIBLE);
                    int chatPrice = nofity.getChatPrice();
                    bargainLayout.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_alpha20_black_cir12));
                    bargainLayout.setAlpha(1);
                    costEarnView.showDiamondPrice(chatPrice, 0);
                    priceAnimView.startAnimation();

                }

            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(LanguageChangeEntity languageChangeEntity) {
        if (userInfo != null && languageChangeEntity != null) {
            userInfo.userRealLanguageNo = languageChangeEntity.getChangedLanguage();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(FastMatchCardEnd344Entity fastMatchCardEnd344Entity) {
        if (fastMatchCardEnd344Entity.getSid() == sessionId) {
            if (isAcceptedSide()) {
                startRechargeTipCountDown(R.string.fast_match_free_end_accept, fastMatchCardEnd344Entity.getVideoChatOverlayExpireTime(), 0);
                bargainLayout.setVisibility(View.GONE);
                if (bottomLayout2 != null)
                    bottomLayout2.setVisibility(View.VISIBLE);
            } else {
                showFastMatchCard(fastMatchCardEnd344Entity);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventVideoFaceScreenShot eventVideoFaceScreenShot) {

        // A value of 1 stops further face screenshots in processFaceData.
        if (eventVideoFaceScreenShot.getSid() == sessionId) {
            faceDetected = eventVideoFaceScreenShot.getIsEndFaceScreenshot() == 1;
        }
    }


    /**
     * Called with the new microphone state from the settings dialog.
     */
    public abstract void onVideoChatStateChanged(boolean state);


    /**
     * Called after the camera flag is flipped in the settings dialog.
     */
    public abstract void onVideoChatStarted();


    /**
     * Called when video pause is switched in the settings dialog.
     */
    public abstract void onVideoChatPaused(boolean paused);


    @Override
    public boolean regEvent() {
        return true;
    }


    /** Brings the faded message list back and restarts its fade countdown (a new message, a touch). */
    public final void scrollToLatestMessage() {
        stopRecyclerViewAlphaTimer();
        if (messageRecyclerView != null) {
            messageRecyclerView.setAlpha(1f);
        }
        startRecyclerViewAlphaTimer();
    }


    public final void stopRecyclerViewAlphaTimer() {
        // Disposing the countdown runs its doFinally, which starts the fade; the fade is cancelled after it.
        if (alphaTimerDisposable != null) {
            alphaTimerDisposable.dispose();
            alphaTimerDisposable = null;
        }
        if (messageAlphaAnimator != null) {
            messageAlphaAnimator.cancel();
            messageAlphaAnimator = null;
        }
    }


    /** The bargain (price) bar gives way while the gift panel shows; showBargainLayout brings it back. */
    public final void hideOverlay() {
        if (bargainLayout != null) {
            bargainLayout.setVisibility(View.GONE);
        }
    }


    /** The tip bar above the controls (ll_lack_energy); the gift progress row shows only with tip type 1. */
    public final void setSuperviseTipVisibility(int visibility) {
        setSuperviseTipVisibility(visibility, 0);
    }


    /**
     * These are the same views the recharge tip uses.
     */
    public final void setSuperviseTipVisibility(int visibility, int tipType) {
        ll_lack_energy.setVisibility(visibility);
        loadingView.setVisibility(tipType == 1 ? visibility : View.GONE);
    }


    /** Both sides: hands the captured audio to the voice collectors (onCapturedAudioData), once per page. */
    public final void startVoiceCollect() {
        if (!isAudioObserverAdded) {
            isAudioObserverAdded = true;
            ZegoEngine.getInstance().addAudioDataCallback(this);
        }
    }


    /** The call has started: captured audio may now be translated. */
    public final void onCallTimerStarted() {
        isVideoChatStart.set(true);
    }


    /** The translate panel (rl_original) fades in when recognised text arrives. */
    public final void showSubtitle() {
        if (containerLayout.getVisibility() != View.VISIBLE) {
            AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, true);
        }
    }


    /** The supervision notice (imgSuperviseAi) fades out again. */
    public final void removeSystemTip() {
        AnimatorUtil.INSTANCE.alphaAnimator(closeImage2, 500L, false);
    }


    /** The user ends the call: the server is told (end code 1 from the caller, 2 from the callee), then the page closes. */
    public void hangUp() {
        markHangUp(true);
        destroyVideoChat(sessionId, this instanceof VideoChatCallFragment ? 1 : 2, 0, null);
    }


    /**
     * The ring timeout reads this flag and does not hang up a call already ended.
     */
    public final void markHangUp(boolean hungUp) {
        isCallEnded = hungUp;
    }


    /** The call has ended at the server: the page closes (the callee's page may keep its live room). */
    public void closePage() {
        mActivity.finish();
    }


    /** The ended call on the server, with its end code, after an error. */
    public final void finishCall(int endCode) {
        this.endCode = endCode;
        destroyVideoChat(sessionId, endCode, 0, null);
    }


    /**
     * The caller waits for the answer: without a connection (302) within the ring time (config
     * m2179, seconds), the call is hung up.
     */
    public final void listenWaitAnswerResultMain() {
        if (!(this instanceof VideoChatCallFragment)) {
            return;
        }
        timeoutSeconds = Integer.parseInt(ConfigManager.getInstance().getString("m2179", "60"));
        statusDisposable = ((FlowableLife) Flowable.timer(timeoutSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)))
                .subscribe(tick -> {
                    // connected is set by 302 or the delayed heartbeat; either one, or an earlier
                    // hang-up, keeps the timeout from ending the call.
                    if (!connected && !isCallEnded) {
                        hangUp();
                    }
                });
    }


    /** The room's screenshot rules are set: the call timer takes the screenshots, counted from now. */
    public final void startScreenshotTask() {
        lastMessageTime = startTime;
        hasTriggered = false;
    }


    /** Controls both sides share: the gift button shows when new gifts arrived. */
    public final void initCommonViews() {
        observeNewGiftStatus();
    }


    /** The other user opened voice-to-text: the user's speech is streamed for translation in real time. */
    public final void onVoiceTextOpened() {
        isRealTimeTranslate = true;
        isManualTranslate = false;
    }


    /** Face detection started on the other side: the next frame's face state is sent again. */
    public final void checkFaceState() {
        heartClosed = null;
    }


    /** Auto translation is on. */
    public final void updateCallUi() {
        // Auto translation is marked on and the message bar moves to its translate position.
        forwardTranslate = true;
        moveUpMsg(0);
    }


    /** The manual translate button's states: 1 send, 2 cancel, 3 edit. */
    public final void handleManualTranslateState(int state) {
        if (state == 1) {
            onSend();
        } else if (state == 2) {
            onCancel(0);
        } else if (state == 3) {
            onEdit();
        }
    }


    /** The reward box's time is over, or the box was opened: it hides. */
    public final void onFaceTimeout() {
        rechargeView.setVisibility(View.GONE);
    }


    /** Translation is off again: captured audio is no longer streamed. */
    public final void refreshCallState() {
        isRealTimeTranslate = false;
        isManualTranslate = false;
        moveUpMsg(0);
    }


    /**
     * Hides the loading and result views and closes the utterance state locally.
     */
    public final void resetTranslateViews() {
        hideTranslateLoading();
        hideTranslateResult();
        resetTranslateState();
    }


    /** The recognised text and its animation leave the translate panel. */
    public final void hideTranslateResult() {
        originalText.setText("");
        loadingHintText.setVisibility(View.GONE);
        rawGiftPagView.stopAnimation();
        rawGiftPagView.setTag(null);
    }


    /** No utterance is open any more. */
    public final void resetTranslateState() {
        // Unlike onVoiceEnd, nothing is sent to the service.
        lastVoiceTime = Long.MAX_VALUE;
        isVoiceTranslating = false;
    }


    /** The callee's controls show once the call is connected. */
    public final void showAcceptedCallViews() {
        rootLayout.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
    }
}

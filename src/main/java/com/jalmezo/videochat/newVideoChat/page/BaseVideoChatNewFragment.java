package com.jalmezo.videochat.newVideoChat.page;

import com.jalmezo.videochat.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.caltaro.renderer.entity.FaceInfoAngle;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.caltaro.renderer.widget.BeautyBottomDialog;
import com.opensource.svgaplayer.SVGAParser;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator2;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightScrollView;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.entereffect.EnterSpecialPagView;
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager;
import com.jalmezo.commonmodule.widget.entereffect.LiveVipJoinLayout1;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.adapter.VideoChatHeadInterestTagAdapter;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.newVideoChat.utils.AudioCollector;
import com.jalmezo.videochat.newVideoChat.utils.RegionLanguageAudioCollector;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;

import mvp.MvpPresenter;

import org.json.JSONException;
import org.json.JSONObject;

import translate.TranslateListener;

import videocall.ChatMsgListener;

/**
 * Shared base for the video chat pages. It holds the page's views, its subscriptions and the voice
 * translate binding, and routes translate results into the subtitle area and the message list.
 */
public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
        implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {

    /**
     * A single-method callback carrying a boolean result back to the caller.
     */
    public interface BooleanCallback {
        void onResult(boolean value);
    }

    public static final String TAG = "BaseVideoChatNewFragment";
    public View topMask;
    public RawPagImageView pagView;
    public View bottomMask;
    public TextView languageTipText;
    public TextView titleText;
    public Group subtitleGroup;
    public TextView descText;
    public ImageView closeIcon;
    public ConstraintLayout headerLayout;
    public ObjectAnimator alphaAnimator;
    public x9.b_2 heartCheckDisposable;
    public ConstraintLayout infoLayout;
    public ConstraintLayout tipLayout;
    public ImageView avatarImage;
    public TextView subtitleLabel;
    public RawPagSmallImageView smallPagView;
    public int tipCount;
    public GiftBoardDialogFragment giftBoardDialog;
    public TextView nicknameText;
    public ImageView vipIcon;
    public x9.b_2 countdownDisposable;
    public ImageView followIcon;
    public int screenWidth;
    public x9.b_2 intervalDisposable;
    public NetWorkQualityView netQualityView;
    public int screenHeight;
    public x9.b_2 delayDisposable;
    public boolean isMuted;
    public int callType;
    public SVGAParser svgaParser;
    public boolean isConnected;
    public boolean isReleased;
    public int retryCount;
    public volatile boolean isDestroyed;
    public ConnectingView connectingView;
    public ChatSliderLayout chatSliderLayout;
    public ImageView switchCameraIcon;
    public View translateLayout;
    public x9.b_2 heartDisposable;
    public TextView timeText;
    public TextView balanceText;
    public VipDrawable vipDrawable;
    public ImageView rechargeIcon;
    public x9.b_2 tipDisposable;
    public ClearScreenLayout clearScreenLayout;
    public TextView progressText;
    public x9.b_2 giftDisposable;
    public ConstraintLayout videoLayout;
    public ProgressBar progressBar;
    public x9.b_2 boxDisposable;
    public LinearLayout tagLayout;
    public LinearLayout earnLayout;
    public x9.b_2 earnDisposable;
    public LinearLayout costLayout;
    public x9.b_2 faceDisposable;
    public CostEarnView costView;
    public ValueAnimator progressAnimator;
    public RawPagSmallImageView giftPagView;
    public x9.b_2 alphaDisposable;
    public CostEarnView earnView;
    public LiveVipJoinLayout1 vipJoinLayout;
    public x9.b_2 checkDisposable;
    public VoiceTranslateService voiceTranslateService;
    public EnterSpecialPagView enterSpecialPagView;
    public EventWomenMatchBoxTip matchBoxTip;
    public FrameLayout localVideoContainer;
    public FrameLayout remoteVideoContainer;
    public x9.b_2 rewardDisposable;
    public CMProfilePhotoRelativeLayout profilePhoto;
    public long otherUserId;
    public RecyclerView tagRecyclerView;
    public x9.b_2 statusDisposable;
    public TextView userNameText;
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
    public String roomId;
    public FontIconView cameraIcon;
    public x9.b_2 translateDisposable;
    public TextView followText;
    public VideoChatMessageAdapter messageAdapter;
    public boolean isFollowed;
    public TextView hintText;
    public SendMsgDialogFragment2 sendMsgDialog;
    public x9.b_2 priceDisposable;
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
    public x9.b_2 timerDisposable;
    public long autoTranslateTime;
    public View inputView;
    public AudioCollector audioCollector;
    public int translateCount;
    public GiftControlLayout giftControlLayout;
    public MaxHeightScrollView subtitleScrollView;
    public RegionLanguageAudioCollector regionAudioCollector;
    public TextView countdownText;
    public TextView subtitleText;
    public byte[] audioBuffer;
    /**
     * This is true only between onServiceConnected and onServiceDisconnected.
     */
    public volatile AtomicBoolean serviceBound = new AtomicBoolean(false);
    public long startTime = 0L;
    public boolean canShowTip = true;
    public boolean isFirstFrame = true;
    public boolean isPaused = false;
    public int lastState = -1;
    public boolean isSwitching = false;
    public final List messageList = new ArrayList<>();
    public HashMap giftMap = new HashMap<>();
    public x9.a_2 compositeDisposable = new x9.a_2();
    public int giftCount = 0;
    public boolean isGiftBoardShown = false;
    public boolean isFirstShow = true;
    public int earnValue = 0;
    public int costValue = 0;
    public int tickCount = 0;
    public int interval = 10;
    public ArrayList pendingMessages = new ArrayList<>();
    public int messageCount = 0;
    public int tipShowCount = 0;
    public long lastTipTime = 0L;
    public int freeSeconds = 30;
    public boolean isBoxOpened = false;
    public ChatMsgTextEntity lastTextMessage = new ChatMsgTextEntity();
    public int translateState = 0;
    public int faceThreshold = 90;
    /**
     * Starting at Long.MAX_VALUE means no real timestamp compares as later than this value until a
     * voice time is recorded.
     */
    public long lastVoiceTime = Long.MAX_VALUE;
    public final Object lock = new Object();
    public boolean isTranslating = false;
    public boolean translateEnabled = false;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BaseVideoChatNewFragment.this.voiceTranslateService = VoiceTranslateService.fromBinder(binder);
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            // The listener is attached before serviceBound flips to true, so anything that sees
            // the flag set also finds translate results wired to this fragment.
            fragment.voiceTranslateService.setTranslateListener(fragment.translateListener);
            BaseVideoChatNewFragment.this.serviceBound.set(true);
            BaseVideoChatNewFragment<P> fragment1 = BaseVideoChatNewFragment.this;
            // translateEnabled may have been changed before the bind finished. Pushing it here
            // makes the service start with the fragment's current setting.
            fragment1.voiceTranslateService.setTranslateEnabled(fragment1.translateEnabled);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            // The service reference is cleared together with the flag, so a check of serviceBound
            // never pairs with a dead service object.
            fragment.voiceTranslateService = null;
            fragment.serviceBound.set(false);
        }
    };
    /**
     * Callbacks can arrive off the main thread. Text updates are posted with
     * ThreadUtils.runOnUiThread, but onTranslateEnd runs directly on the callback thread.
     */
    public final TranslateListener translateListener = new TranslateListener() {
        @Override
        public void onTranslateResult(String original, String translation, boolean finished, boolean flag) {
            // A finished result ends the translate session first, before the UI update for the
            // same result is queued.
            if (finished) {
                BaseVideoChatNewFragment.this.onTranslateEnd();
            }
            ThreadUtils.runOnUiThread(() -> showTranslation(translation, original, flag));
        }

        @Override
        public void onPartialResult(String text) {
            ThreadUtils.runOnUiThread(() -> showPartialResult(text));
        }

        @Override
        public void onEnd() {
            BaseVideoChatNewFragment.this.onTranslateEnd();
        }

        @Override
        public void onClear() {
            BaseVideoChatNewFragment.this.subtitleText.setVisibility(View.GONE);
        }

        @Override
        public void onRecognized(String text, boolean finished) {
            if (finished) {
                BaseVideoChatNewFragment.this.onTranslateEnd();
            }
            ThreadUtils.runOnUiThread(() -> showRecognizedText(text));
        }

        private void showRecognizedText(String text) {
            // Null or empty recognized text is ignored, and the subtitle keeps its previous
            // content.
            if (BaseVideoChatNewFragment.this.subtitleText != null && !TextUtils.isEmpty(text)) {
                // A pending tip message (what 100) is dropped so the light animation does not
                // replay over the fresh subtitle.
                BaseVideoChatNewFragment.this.tipHandler.removeMessages(100);
                BaseVideoChatNewFragment.this.showSubtitle();
                BaseVideoChatNewFragment.this.subtitleLabel.setVisibility(View.VISIBLE);
                BaseVideoChatNewFragment.this.subtitleText.setText(text);
                BaseVideoChatNewFragment.this.onSubtitleChanged();
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                fragment.scrollToBottom(fragment.subtitleScrollView, BaseVideoChatNewFragment.this.subtitleText);
            }
        }

        private void showPartialResult(String text) {
            BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
            // Partial results are dropped entirely unless showPartialText is set. Unlike
            // recognized text, this path leaves the subtitle label's visibility untouched.
            if (!fragment.showPartialText) {
                return;
            }
            if (fragment.subtitleText != null && !TextUtils.isEmpty(text)) {
                BaseVideoChatNewFragment.this.tipHandler.removeMessages(100);
                BaseVideoChatNewFragment.this.showSubtitle();
                BaseVideoChatNewFragment.this.subtitleText.setText(text);
                BaseVideoChatNewFragment.this.onSubtitleChanged();
                BaseVideoChatNewFragment<P> fragment1 = BaseVideoChatNewFragment.this;
                fragment1.scrollToBottom(fragment1.subtitleScrollView, BaseVideoChatNewFragment.this.subtitleText);
            }
        }

        private void showTranslation(String translation, String original, boolean flag) {
            // The same translation as the last text message is not shown twice
            if (BaseVideoChatNewFragment.this.lastTextMessage.getMsgBody() != null
                    && BaseVideoChatNewFragment.this.lastTextMessage.getMsgBody().getTranslateContent().equals(translation)) {
                // A repeat of the last text message's translation clears the subtitle instead of
                // adding a duplicate message.
                BaseVideoChatNewFragment.this.subtitleText.setText("");
                return;
            }
            // An empty translation adds nothing to the message list and does not trigger
            // onTranslationAdded.
            if (!TextUtils.isEmpty(translation)) {
                BaseVideoChatNewFragment.this.addTranslateMessage(original, translation, flag);
                BaseVideoChatNewFragment.this.onTranslationAdded();
            }
        }
    };
    // Plays the light animation on the language tip text
    public final Handler tipHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages can be delivered after the fragment is detached, so the animation only runs
            // while it is still added.
            if (BaseVideoChatNewFragment.this.isAdded()) {
                new AnimatorWrapper(new LanguageTipLightAnimator2()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // After the flash, the text returns to white with alpha 0x80 (128 of 255,
                        // about 50 % opacity). On start it is shown fully opaque.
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
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, unlike
     * tipHandler, which is pinned to the main looper.
     */
    public Handler handler = new Handler();
    public boolean isBackground = false;
    public int timeoutSeconds = 60;
    /**
     * The face check ranges and angle are read once, when the fragment is created.
     */
    public Pair horizontalRange = FaceCheckHelper.getHorizontalRange();
    public Pair verticalRange = FaceCheckHelper.getVerticalRange();
    public FaceInfoAngle faceInfoAngle = FaceCheckHelper.getFaceInfoAngle();
    /**
     * A null value means no face result has arrived yet, as distinct from an explicit true or
     * false.
     */
    public Boolean faceDetected = null;
    public boolean faceChecking = false;
    public long faceStartTime = 0L;
    public long faceEndTime = 0L;
    public Boolean lastFaceState = null;
    public Boolean faceHidden = Boolean.FALSE;
    public boolean faceWarned = false;
    public boolean faceReported = false;
    public x9.b_2 faceCheckDisposable = null;
    public int faceWarnCount = 0;
    public boolean faceBlocked = false;

    private void showBeautyDialog() {
        // The send-message dialog is closed first so the beauty panel does not open over it.
        // Dismissing with state loss allowed keeps this from failing after the activity has saved
        // its state.
        DialogFragment dialog = this.sendMsgDialog;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        // requireActivity throws when the fragment is not attached. That failure is caught and
        // only logged.
        try {
            BeautyBottomDialog.show(requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value emitted for this key sets the selected state of the gift button in controlLayout.
     */
    private void observeNewGiftStatus() {
        BaseVideoChatNewFragment fragment = this;
        NewGiftsStatusRepo.getInstance().observe(1, this, selected -> fragment.updateGiftSelected(selected));
    }

    /**
     * Gives Java lambdas the Unit result that Kotlin function types expect.
     */
    public static Unit unitResult() {
        return Unit.INSTANCE;
    }

    public static void logRecyclerViewAlphaTimer(Long value) {
        LogUtils.d(" startRecyclerViewAlphaTimer aLong = " + value);
    }

    private void playGiftIfNeeded(ChatMsgEntity entity) {
        // The cast to ChatMsgGiftEntity.Body runs only after the media type and send status checks
        // pass, so these conditions must stay in this order. A gift is played only when all three
        // values match.
        if (entity.getMsgMediaType() == 6 && entity.getMsgSendStatus() == 2
                && ((ChatMsgGiftEntity.Body) entity.getMsgBody()).getType() == 1) {
            sessionManager.playGift(entity);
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
        // The gift button may be absent from controlLayout, in which case nothing is changed.
        View view = controlLayout.findViewById(R.id.vc_gift);
        if (view != null) {
            view.setSelected(selected);
        }
        return null;
    }
}

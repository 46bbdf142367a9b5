package com.jalmezo.videochat.newVideoChat.page;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import listener.ChatMsgListener;

import lifecycle.LifecycleScope;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.ConfigInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.TranslateUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.entereffect.LiveVipJoinLayout1;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.dialog.VideoChatSettingDialog;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import translate.TranslateConfig;

import eventbus.EventBus;

import mvp.MvpPresenter;

import rxhttp.wrapper.param.RxHttp;

import rxjava.Observable;

import setting.SettingCallback;
import rxandroid.AndroidSchedulers;

import focus.FocusChecker;

import rxdisposable.Disposable;

import vad.VadCallback;

import rxfunction.Action;
import rxfunction.Consumer;

public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {

    public static final String TAG;

    public TextView tipText;
    public ConstraintLayout containerLayout;
    public TextView loadingHintText;
    public int callType;
    public ImageView micImage;
    public boolean connected;
    public ConnectingView connectingView;
    public View rechargeView;
    public TextView earnCountTipText;
    public ImageView pulseImageView;
    public ProgressBar giftProgressBar;
    public LinearLayout bargainLayout;
    public LinearLayout bottomMsgLayout;
    public Disposable superviseTipDisposable;
    public Disposable alphaTimerDisposable;
    public CostEarnView costEarnView;
    public ValueAnimator messageAlphaAnimator;
    public LiveVipJoinLayout1 vipJoinLayout;
    public Disposable rewardBoxDisposable;
    public VoiceTranslateService voiceTranslateService;
    public EventWomenMatchBoxTip womenBoxTip;
    public long sessionId;
    public UserInfo userInfo;
    public ImageView avatarImage2;
    public boolean forwardTranslate;
    public boolean isHeadInfoExpanded;
    public TextView giftPanelView;
    public FontIconView closeFakeIcon;
    public TextView askWaitingText;
    public VideoChatMessageAdapter messageAdapter;
    public boolean chatStarted;
    public TextView actionText;
    public SendMsgDialogFragment2 sendMsgDialog;
    public VoiceTranslateManualView manualTranslateView;
    public FontIconView closeButton;
    public ConstraintLayout rootLayout;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    public TextView hintLabel;
    public TextView originalText;
    public byte[] audioBuffer;
    public boolean audioEnabled = true;
    public boolean frontCamera = true;
    public final List messageList = new ArrayList<>();
    public int sessionType = 0;
    public boolean voiceBlocked = false;
    public int intervalSeconds = 10;
    public ArrayList pendingMessages = new ArrayList<>();
    public long lastMessageTime = 0L;
    public int freeTimeSecs = 30;
    public boolean isTranslateServiceBound = false;
    public int maxTipShowTimes = 0;
    public long lastVoiceTime = Long.MAX_VALUE;
    public boolean isGiftEnabled = false;
    public long startTime = 0L;
    public Handler delayHandler = new Handler();
    public Pair fontPair = FaceCheckHelper.getFacePair();
    public boolean hasTriggered = false;

    // Reads the buffer as 16-bit samples and reports whether any of them is louder than the threshold.
    public final boolean hasLoudSample(byte[] data, int length) {
        // The bound stops one short of length so data[i + 1] stays inside the range, and a
        // trailing odd byte is never read. The high byte is turned to its magnitude and the low
        // byte is added as a signed magnitude, so a high byte of 6 or more is always loud (6 << 8
        // = 1536 > 1500), and one of 5 or less never is (1280 + 128 = 1408).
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

    public final void showVideoChatSetting(boolean translateAvailable) {
        // An open send-message dialog is dismissed first, with state loss allowed, so the two
        // dialogs never show together.
        if (sendMsgDialog != null) {
            sendMsgDialog.dismissAllowingStateLoss();
        }
        VideoChatSettingDialog dialog = new VideoChatSettingDialog().setCallback(new SettingCallback() {
            @Override
            public void onTranslateSwitched(boolean enabled) {
                if (!enabled) {
                    BaseVideoChatNewFragment.this.closeAutoTranslate(true);
                    return;
                }
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                // Turning translation on while forward translation is already active does nothing,
                // so a second session is not started.
                if (fragment.forwardTranslate) {
                    return;
                }
                BaseVideoChatNewFragment.accessStartTranslate(fragment, fragment.sessionId);
            }

            @Override
            public void onAudioSwitched(boolean enabled) {
                BaseVideoChatNewFragment.accessSetAudioEnabled(BaseVideoChatNewFragment.this, enabled);
                BaseVideoChatNewFragment.this.onVideoChatStateChanged(enabled);
            }

            @Override
            public void onReportClick() {
                BaseVideoChatNewFragment.accessShowReport(BaseVideoChatNewFragment.this);
            }

            @Override
            public void onBlockClick() {
                BaseVideoChatNewFragment.accessShowBlock(BaseVideoChatNewFragment.this);
            }

            @Override
            public void onVideoPauseSwitched(Boolean paused) {
                BaseVideoChatNewFragment.this.onVideoChatPaused(paused);
            }

            @Override
            public void switchCamera() {
                BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                BaseVideoChatNewFragment.accessSetFrontCamera(fragment, !BaseVideoChatNewFragment.accessFrontCamera(fragment));
                BaseVideoChatNewFragment.this.onVideoChatStarted();
            }
        });
        // Only a VideoChatCallFragment passes callType == 1 for the fifth setting; other
        // subclasses always pass false there.
        if (this instanceof VideoChatCallFragment) {
            dialog.setSettingState(frontCamera, audioEnabled, false, forwardTranslate, callType == 1, sessionId,
                    sessionType, translateAvailable, maxTipShowTimes, callType == 1);
        } else {
            dialog.setSettingState(frontCamera, audioEnabled, false, forwardTranslate, false, sessionId,
                    sessionType, translateAvailable, maxTipShowTimes, callType == 1);
        }
        dialog.show(getChildFragmentManager());
    }

    public final void followUser(String result) {
        avatarImage2.setVisibility(View.GONE);
        userInfo.setIsFollow(1);
        FocusChecker.INSTANCE.updateFollowState(userInfo.getUserId(), 1);
        EventBus.getDefault().m(new EventCenter(2252, Long.valueOf(userInfo.getUserId())));
        ChatMessageManager.getInstance().updateFollowState(userInfo.getUserId(), 1);
        ToastUtils.showShort(R.string.label_focus_success);
        // The list is locked so the scan and the removal happen together. Scanning from the end
        // removes only the last entry of media type 503, and the adapter is told about that same
        // index.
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
        // The message list may be gone by the time an animation frame arrives, so a null view is
        // skipped.
        if (view != null) {
            view.setAlpha((Float) animator.getAnimatedValue());
        }
    }

    public final void onReverseTranslateStarted(String result) {
        switchToReverseTranslate();
        showTipBar();
    }

    public final void startMessageFadeOut() {
        messageAlphaAnimator = ValueAnimator.ofFloat(1.0F, 0.2F);
        messageAlphaAnimator.setDuration(1000L);
        messageAlphaAnimator.addUpdateListener(this::onMessageAlphaUpdate);
        messageAlphaAnimator.start();
    }

    public final void showTipBar() {
        // The mic image is shown only when gifts are disabled, and the loading hint is hidden in
        // both cases.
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
                        // The container is made visible as the fade-in starts, so the alpha change
                        // can be seen.
                        containerLayout.setVisibility(View.VISIBLE);
                        showLoadingAnimation();
                        new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(tipText);
                        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                        // When gifts are enabled, message 100 is queued to the tip handler 5
                        // seconds after the tip bar starts showing.
                        if (fragment.isGiftEnabled) {
                            BaseVideoChatNewFragment.accessTipHandler(fragment).sendEmptyMessageDelayed(100, 5000L);
                        }
                    }
                }).start();
    }

    @Override
    public void onTimeOver() {
        stopVoiceTranslate();
        accumulateTranslateTime();
    }

    public final void handleRequestError(ErrorInfo error) {
        forwardTranslate = false;
        // Error code 10019 goes to the insufficient-balance flow, and every other error shows the
        // server message. forwardTranslate is cleared either way.
        if (error.getErrorCode() == 10019) {
            onInsufficientBalance();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }

    public final void showBargainLayout() {
        if (bargainLayout != null) {
            bargainLayout.setVisibility(View.VISIBLE);
        }
    }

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
        switchToForwardTranslate();
        showTipBar();
    }

    public final void hideGiftPanel(Long tick) {
        AnimatorUtil.INSTANCE.scaleAnimator0(giftPanelView, 250L, false);
        // The bargain layout is shown after 250 ms, the same length as the gift panel's scale
        // animation.
        bargainLayout.postDelayed(() -> showBargainLayout(), 250L);
    }

    public void updateWomenBoxTip(EventWomenMatchBoxTip boxTip) {
        this.womenBoxTip = boxTip;
        // The previous countdown is cancelled even when boxTip is null, so a null tip both stops
        // any running timer and hides the recharge view.
        if (rewardBoxDisposable != null) {
            rewardBoxDisposable.dispose();
        }
        if (boxTip == null) {
            rechargeView.setVisibility(View.GONE);
            return;
        }
        costEarnView.showBeanPrice(boxTip.getIntegralEarn(), 0);

        // The subsidy message is shown only when the integral earned is zero, and stays hidden if
        // that message is empty.
        if (boxTip.getIntegralEarn() == 0L) {
            earnCountTipText.setVisibility(TextUtils.isEmpty(boxTip.getSubsidyMsg()) ? View.GONE : View.VISIBLE);
            CharSequence charSequence = new SpannableString(boxTip.getSubsidyMsg());
            charSequence = SpanStringUtils.makeBeanSpToSizeJava(charSequence, 13.0F);
            earnCountTipText.setText(charSequence);
        } else {
            earnCountTipText.setVisibility(View.GONE);
        }

        // The end time is in wall-clock milliseconds, for example 30 seconds from now is now +
        // 30000. doFinally passes it to checkFaceTimeout whether the countdown completes or is cut
        // short by the lifecycle.
        long endTime = System.currentTimeMillis() + boxTip.getShowRewardBoxTime() * 1000L;
        rechargeView.setVisibility(boxTip.getShowRewardBoxFlag() == 1 ? View.VISIBLE : View.GONE);
        setSubtitle(boxTip.getProduceBoxMsg());
        // A flag of 0 disables the pulse image. Any other value enables it and routes its clicks
        // to onClick.
        if (boxTip.getWinRewardBoxFlag() == 0) {
            stopTranslateAnimation();
            if (pulseImageView.isSelected()) {
                stopRingAnimation();
            }
            pulseImageView.setEnabled(false);
        } else {
            // This replaces the subtitle set just above with the open-box message when a box has
            // been won.
            setSubtitle(boxTip.getOpenRewardBoxMsg());
            stopTranslateAnimation();
            if (!pulseImageView.isSelected()) {
                stopRingAnimation();
            } else {
                startRingAnimation();
            }
            pulseImageView.setEnabled(true);
            pulseImageView.setOnClickListener(this);
        }

        // Emits getShowRewardBoxTime() ticks one second apart, with the first at once, and does
        // nothing per tick. It only serves to delay the doFinally step.
        rewardBoxDisposable = Observable
                .intervalRange(1L, boxTip.getShowRewardBoxTime(), 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(ha.a_2.b())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> checkFaceTimeout(endTime))
                .as(LifecycleScope.bindLifecycle(this)).subscribe();
    }

    public final void handleReverseRequestError(ErrorInfo error) {
        forwardTranslate = false;
        if (error.getErrorCode() == 10019) {
            onInsufficientBalance();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }

    public final void updateCallTime(long second, Long duration) {
        // second + duration is in seconds and startTime is in milliseconds. For example 29 + 1
        // gives 30000, which with the default freeTimeSecs of 30 shows the free-time tip, unless
        // the head info is expanded. A sum of 1 gives 1000, which is handled as the first frame.
        startTime = (second + duration) * 1000L;
        actionText.setText(TimeHelper.getTimeStrHaveHour(startTime));
        // The exact-equality checks fire once only if this is called for every elapsed second. A
        // skipped second misses the first-frame or free-time step.
        if (startTime == 1000L) {
            onFirstFrameReceived();
            hasTriggered = false;
        } else if (startTime == freeTimeSecs * 1000L && !isHeadInfoExpanded) {
            showFreeTimeTip();
        }
        checkAutoTranslateTrigger(false);
    }

    public void showSuperviseTip(String tip, int seconds) {
        superviseTipDisposable = Observable
                .intervalRange(1L, seconds, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(ha.a_2.b())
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
                        if (BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment) != null
                                && !BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment).isDisposed()) {
                            BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment).dispose();
                            BaseVideoChatNewFragment.accessSetSuperviseTipDisposable(fragment, null);
                        }
                        setSuperviseTipVisibility(View.GONE);
                    }
                }).as(LifecycleScope.bindLifecycle(this)).subscribe();
    }

    public final void onTranslatePanelClosed(String result) {
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
    }

    public final void moveUpMsg(int offset) {
        // The margin is -66dp while forward translating and 10dp otherwise, added to the caller's
        // pixel offset. For example offset 0 without translation gives dp2px(10). If the layout
        // params are not the expected type, the error is logged and the layout is left unchanged.
        int margin = forwardTranslate ? -66 : 10;
        try {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomMsgLayout.getLayoutParams();
            layoutParams.bottomMargin = offset + ScreenUtils.dp2px(margin);
            bottomMsgLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Log.e(TAG, "moveUpMsg error " + e.getMessage());
        }
    }

    public void showSuperviseTipWithProgress(String tip, int seconds, int tipType, int progress) {
        // The previous countdown is disposed before the field is reassigned below. Its cleanup
        // therefore finds its own disposable already disposed and leaves the field to the new
        // chain.
        if (superviseTipDisposable != null) {
            superviseTipDisposable.dispose();
        }
        long endTime = System.currentTimeMillis() + 1000L * seconds;
        superviseTipDisposable = Observable
                .intervalRange(1L, seconds, 0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(ha.a_2.b())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        LogUtils.d(" showVideoChatSuperviseTip " + tick);
                        hintLabel.setText(tip);
                        BaseVideoChatNewFragment.accessShowSuperviseTip(BaseVideoChatNewFragment.this, View.VISIBLE, tipType);
                        if (tipType == 1) {
                            giftProgressBar.setProgress(progress);
                        }
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() {
                        LogUtils.d(" showVideoChatSuperviseTip doFinally ");
                        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                        if (BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment) != null
                                && !BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment).isDisposed()) {
                            BaseVideoChatNewFragment.accessSuperviseTipDisposable(fragment).dispose();
                            BaseVideoChatNewFragment.accessSetSuperviseTipDisposable(fragment, null);
                        }
                        // Disposing this chain from showSuperviseTipWithProgress also runs this
                        // block, but the end time is not reached yet then. That way a newer tip
                        // replacing this one is not hidden by the old one's cleanup, and only a
                        // countdown that ran its full length hides the tip.
                        if (System.currentTimeMillis() >= endTime) {
                            BaseVideoChatNewFragment.accessShowSuperviseTip(fragment, View.GONE, tipType);
                        }
                    }
                }).as(LifecycleScope.bindLifecycle(this)).subscribe();
    }

    @Override
    public void onChatMsgChanged(ChatMsgEntity entity) {
        LogUtils.d(" resetImageChatMsg = " + entity.toString());
        // Only the last entry matching both media type and message id is refreshed. getMsgId() of
        // the incoming entity is dereferenced, so it must be non-null.
        for (int i = messageList.size() - 1; i >= 0; i--) {
            ChatMsgEntity item = (ChatMsgEntity) messageList.get(i);
            if (item.getMsgMediaType() == entity.getMsgMediaType() && entity.getMsgId().equals(item.getMsgId())) {
                messageAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final void onTranslatePanelCloseError(ErrorInfo error) {
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        if (error.getErrorCode() == 10019) {
            onInsufficientBalance();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }

    public void reportNoFaceDetect(long sid) {
        RxHttp.postEncryptJson("/videoChatCom/noFaceDetectReport").add("sid", Long.valueOf(sid))
                .toObservableResponse(String.class).as(LifecycleScope.bindLifecycle(this)).subscribe();
    }

    public void startVoiceDetectDelayed() {
        if (delayHandler != null) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
                    // The flag keeps voice detection from being started twice when this is called
                    // again within the 1-second delay.
                    if (!BaseVideoChatNewFragment.accessVoiceDetectStarted(fragment)) {
                        BaseVideoChatNewFragment.accessSetVoiceDetectStarted(fragment, true);
                        ZegoEngine.getInstance().startVoiceDetect(fragment);
                    }
                }
            }, 1000L);
        }
    }

    @Override
    public void onChatMsgReceived(ChatMsgEntity entity) {
        // Incoming messages are moved to the UI thread because addChatMsg touches the adapter.
        mActivity.runOnUiThread(() -> addChatMsg(entity));
    }

    @Override
    public void onSlideToEdit() {
        // The release-to-edit hint appears only once some recognised text exists.
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.video_translate_release_to_edit));
            new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(loadingHintText);
        }
    }

    public final void onTranslateStopped(boolean hidePanel, String result) {
        if (hidePanel) {
            AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        }
        ZegoSEIEntity entity = new ZegoSEIEntity();
        // An SEI message with code 10006 and this side's language number is sent over the stream
        // before the translate views are reset.
        entity.setCode(10006);
        entity.setData(TranslateUtils.getVideoChatMyLanguageNo());
        sendSeiMessage(GsonUtils.toJson(entity));
        resetTranslateViews();
        refreshCallState();
    }

    public final void onVoiceEnd() {
        // Long.MAX_VALUE marks "no voice in progress", so the end-of-audio call (null data, length
        // 0, final flag) is sent at most once per voice segment.
        if (lastVoiceTime != Long.MAX_VALUE) {
            lastVoiceTime = Long.MAX_VALUE;
            LogUtils.d(TAG, " onVoiceEnd() ");
            if (voiceTranslateService != null) {
                voiceTranslateService.sendAudioData(null, 0, true);
            }
        }
    }

    public final void startAudioVadMonitor() {
        // The VAD monitor starts only while the activity is alive, the fragment is added and voice
        // is not blocked. It also needs the presenter to implement VadCallback, and otherwise
        // nothing happens.
        if (getActivity() != null && !getActivity().isFinishing() && isAdded() && !voiceBlocked) {
            MvpPresenter presenter = mPresenter;
            if (presenter instanceof VadCallback) {
                ((VadCallback) presenter).startVadMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
            }
        }
    }

    public final void handleBalanceError(ErrorInfo error) {
        if (error.getErrorCode() == 10019) {
            onInsufficientBalance();
        } else {
            ToastUtils.showCenterTost(error.getErrorMsg());
        }
    }

    public final void startVoiceTranslate() {
        tipText.setText(Utils.getApp().getString(R.string.video_translate_hint, TranslateUtils.getVideoChatMyLanguageName()));
        // The target language and key are written to TranslateConfig before the service is
        // restarted or bound. A missing or unparsable cached config leaves the previous key in
        // place.
        TranslateConfig.toLanguageNo = TranslateUtils.getVideoChatToUserLanguageNo(userInfo);
        ConfigInfoEntity config = GsonUtils.fromJson(SPUtils.getInstance().getString("config_info_key"),
                ConfigInfoEntity.class);
        if (config != null) {
            TranslateConfig.translateKey = config.getRealTimeTranslateKey();
        }
        // A bound service with a live instance is restarted instead of bound again. The bind
        // result is kept as the bound flag, so a failed bind is retried on the next call.
        if (isTranslateServiceBound && voiceTranslateService != null) {
            voiceTranslateService.restart();
            return;
        }
        isTranslateServiceBound = mContext.bindService(new Intent(mContext, VoiceTranslateService.class),
                serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void resetChatState() {
        if (originalText != null) {
            originalText.setText("");
        }
        if (messageRecyclerView != null) {
            messageRecyclerView.setAlpha(1f);
        }
        loadingHintText.setText(Utils.getApp().getString(R.string.translate_send_tip));
        // While forward translating, a call fragment closes auto translate, and other subclasses
        // only refresh the call state. A new chat session is started in every case.
        if (forwardTranslate) {
            if (this instanceof VideoChatCallFragment) {
                closeAutoTranslate(false);
            } else {
                refreshCallState();
            }
        }
        startChatSession(sessionId);
    }

    public void onFirstFrameReceived() {
        LogUtils.e("NIMHeartManager", "收到远端第一帧");
        actionText.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
        rootLayout.setVisibility(View.VISIBLE);
        closeFakeIcon.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        // Fading out only when visible avoids replaying the fade on a view that is already hidden.
        if (connectingView.getVisibility() == View.VISIBLE) {
            connectingView.fadeOut();
        }

        startHeartbeatDelay();
    }

    public final void startRecyclerViewAlphaTimer() {
        LogUtils.d(" startRecyclerViewAlphaTimer");
        // Any running timer is stopped first so only one fade countdown is active.
        stopRecyclerViewAlphaTimer();
        if (messageAdapter != null && messageAdapter.getItemCount() != 0) {
            // The interval emits 10 ticks at 0..9 seconds, so the 1-second fade from 1.0 to 0.2
            // alpha starts about 9 seconds after the timer is (re)started. With no messages no
            // timer is started.
            alphaTimerDisposable = Observable
                    .intervalRange(1L, 10L, 0L, 1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(BaseVideoChatNewFragment::onAlphaTimerTick)
                    .doFinally(() -> startMessageFadeOut())
                    .subscribe();
            return;
        }
        LogUtils.d(" startRecyclerViewAlphaTimer return");
    }

    public final void sendHeartDelayed(int second, Boolean isDelete) {
        // The heartbeat and call timer start only when isDelete is false. connected is set only
        // after both have been started.
        if (!isDelete) {
            LogUtils.e("NIMHeartManager", "delaySendVideoChatHeart " + "开始发送");
            NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
            startCallTimer(second);
            connected = true;
        }
    }

    public void showConnecting() {
        closeFakeIcon.setVisibility(View.VISIBLE);
        actionText.setVisibility(View.VISIBLE);

        askWaitingText.setVisibility(View.GONE);
        connectingView.fadeIn();
    }
}

package com.jalmezo.videochat.newVideoChat.page;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;

import chat.ChatMsgListener;

import callback.Action;
import lifecycleutil.LifecycleScope;
import com.torvenix.facebeauty.entity.RenderOutputData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.effectsar.labcv.effectsdk.BefFaceInfo;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.ConfigInfoEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.TranslateUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.dialog.VideoChatInterestTopicDialog;
import com.jalmezo.videochat.newVideoChat.utils.AudioCollector;
import com.jalmezo.videochat.newVideoChat.utils.RegionLanguageAudioCollector;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

import alert.SoundManager;
import alert.VibrationManager;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

import translate.TranslateConfig;

import mvp.MvpPresenter;
import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import u9.m_2;

import z9.g_2;

public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements
    VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {

  public View rechargeTipLayout;
  public View rechargeTipExtraView;
  public TextView tvTranslateHint;
  public Group translateLoadingGroup;
  public ImageView ivTranslateLoading;
  public ObjectAnimator translateLoadingAnimator;
  public ConstraintLayout noFaceLayout;
  public TextView tvTranslateLoading;
  public RawPagSmallImageView noFacePagView;
  public TextView tvNoFaceHint;
  public int audioCollectTimes;
  public int audioCollectInterval;
  public int audioCollectDuration;
  public boolean isCollectRegionLanguage;
  public ConnectingView connectingView;
  public ImageView ivFaceCheck;
  public x9.b_2 rechargeTipDisposable;
  public LinearLayout bottomTipLayout;
  public x9.b_2 faceCheckDisposable;
  public CostEarnView costEarnView;
  public x9.b_2 countDownDisposable;
  public VoiceTranslateService voiceTranslateService; //谷歌实时翻译生成器
  public long sessionId;
  public TextView tvUserName;
  public UserInfo otherUserInfo;
  public ImageView ivAvatar;
  public boolean isRealTimeTranslate;
  public boolean isCallEnded;
  public ImageView ivTranslateGuide;
  public TextView tvTopicTip;
  public VideoChatMessageAdapter messageAdapter;
  public boolean isTopicShown;
  public SendMsgDialogFragment2 sendMsgDialog;
  public TextView tvCountDown;
  public ConstraintLayout clRoot;
  public long translateStartTime;
  public AudioCollector audioCollector;
  public RegionLanguageAudioCollector regionLanguageAudioCollector;
  public TextView tvRechargeTip;
  public byte[] audioBuffer;
  public volatile AtomicBoolean isVideoChatStart = new AtomicBoolean(false);
  public boolean isVoiceTranslateEnabled = true;
  public int endCode = -1;
  public final List messageList = new ArrayList<>();
  public boolean isMicMuted = false;
  public boolean isFirstEnter = true;
  public ArrayList showTopicIds = new ArrayList<>();
  public long forRealTimeTranslateTime = 0L;
  public boolean isServiceBound = false;
  public int faceCheckCount = 0;
  /**
   * A percentage compared with the occlusion probability scaled by 100 in isNoFace.
   */
  public int faceOcclusionThreshold = 90;
  /**
   * Long.MAX_VALUE marks "no utterance open"; onCapturedAudioData tests for this exact value.
   */
  public long lastVoiceTime = Long.MAX_VALUE;
  public final Object translateLock = new Object();
  public boolean isAudioObserverAdded = false;
  public boolean isManualTranslate = false;
  /**
   * -1 until the send dialog's switch is first toggled; only 1 counts as on.
   */
  public int translateSwitchState = -1;
  public Boolean isNoFaceShowing = Boolean.FALSE;
  public x9.b_2 noFaceDisposable = null;

  public interface BooleanCallback {
    void onResult(boolean success);
  }

  public final void onMatchPopTypeResult(Action action, String result) throws JSONException {
    this.checkAutoTranslateTrigger(true);
    // An empty result shows no dialog, and the action is not run from here.
    if (!TextUtils.isEmpty(result)) {
      // optInt yields 0 when matchPopType is absent; a malformed body throws JSONException out of
      // this method.
      int matchPopType = new JSONObject(result).optInt("matchPopType");
      CustomDialog.Companion.showMatchPopDialog(ActivityUtils.getTopActivity(), matchPopType,
          confirmed -> this.onMatchPopDialogResult(matchPopType, action, confirmed));
    }
  }

  public void showInterestTopicDialog() {
    if (this.otherUserInfo != null) {
      (new j3.a_2.a_3(
          this.requireContext())).q(false).d(new VideoChatInterestTopicDialog(this.requireContext(), this.otherUserInfo.getUserId(), 0)).show();
    }
  }

  public void hideTranslateLoading() {
    // Skipped when already GONE (8), so the animator is not ended twice.
    if (this.translateLoadingGroup.getVisibility() != 8) {
      if (this.translateLoadingAnimator != null) {
        this.translateLoadingAnimator.end();
      }

      this.translateLoadingGroup.setVisibility(8);
      this.tvTranslateLoading.setVisibility(8);
    }
  }

  public final void onMatchPopTypeError(Action action, Throwable throwable) {
    this.handleMatchPopFailed(action);
  }

  public void setRechargeTipVisible(int v) {
    this.setRechargeTipState(v, 0);
  }

  public final void removeTranslateGuideMessage() {
    AnimatorUtil.INSTANCE.alphaAnimator(this.ivTranslateGuide, 500L, false);

    // Locked so the index read here still matches the list when the adapter is notified.
    synchronized (this.messageList) {
      int i = this.messageList.size() - 1;

      // Scans from the end and removes only the last guide entry (type 527, media type 7); if
      // there is none, the list is left unchanged.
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
   * The extra view is visible only when state is 1 and the tip itself is VISIBLE (0); in every
   * other case it is GONE (8).
   */
  public final void setRechargeTipState(int v, int state) {
    this.rechargeTipLayout.setVisibility(v);
    if (state == 1 && v == 0) {
      this.rechargeTipExtraView.setVisibility(0);
    } else {
      this.rechargeTipExtraView.setVisibility(8);
    }

  }

  @Override
  public void onCapturedAudioData(ByteBuffer buffer, int dataLength, int sampleRate, int channels) {
    // The buffer is sized once, from the first frame; get() fills the whole array, so every later
    // frame is assumed to carry the same dataLength.
    if (this.audioBuffer == null) {
      this.audioBuffer = new byte[dataLength];
    }
    buffer.get(this.audioBuffer);
    int collectTimes = this.audioCollectTimes;
    if (collectTimes > 0) {
      if (this.audioCollector == null) {
        this.audioCollector = new AudioCollector(this.sessionId, collectTimes, this.audioCollectInterval,
            this.audioCollectDuration);
      }
      this.audioCollector.collect(this.audioBuffer, buffer, dataLength);
    }
    if (this.isCollectRegionLanguage) {
      if (this.regionLanguageAudioCollector == null) {
        this.regionLanguageAudioCollector = new RegionLanguageAudioCollector(this.sessionId);
      }
      this.regionLanguageAudioCollector.collect(this.audioBuffer, buffer, dataLength);
    }
    // Real-time and manual modes share the same voice gating, but only real-time mode caps an
    // utterance at 30 s.
    if (!this.isManualTranslate) {
      if (this.isVideoChatStart.get() && this.isRealTimeTranslate && !this.isMicMuted && this.isVoiceTranslateEnabled) {
        // translateLock keeps this audio-thread work from interleaving with other code that locks
        // on it; the recognition start, the send and lastVoiceTime change together.
        synchronized (this.translateLock) {
          long currentTimeMillis = System.currentTimeMillis();
          byte[] data = this.audioBuffer;
          VoiceTranslateService service;
          if (this.hasVoice(data, data.length) && (service = this.voiceTranslateService) != null) {
            // Long.MAX_VALUE in lastVoiceTime means no utterance is in progress, so the first
            // voiced frame starts recognition and stamps translateStartTime.
            if (this.lastVoiceTime == Long.MAX_VALUE) {
              this.translateStartTime = currentTimeMillis;
              service.startRecognize(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
                  TranslateUtils.getVideoChatMyLanguageNo());
            }
            // The service field is read again before sending, so a reference cleared since the
            // check above is never used.
            VoiceTranslateService current = this.voiceTranslateService;
            if (current != null) {
              byte[] bytes = this.audioBuffer;
              current.sendAudioData(bytes, bytes.length, false);
            }
            this.lastVoiceTime = currentTimeMillis;
            // Example: speech that starts at t=0 and never pauses is stopped by the first voiced
            // frame after t=30 000 ms.
            if (currentTimeMillis - this.translateStartTime > 30000L) {
              this.stopVoiceRecognize();
            }
          } else if (this.lastVoiceTime != Long.MAX_VALUE) {
            VoiceTranslateService current = this.voiceTranslateService;
            if (current != null) {
              byte[] bytes = this.audioBuffer;
              current.sendAudioData(bytes, bytes.length, false);
            }
            if (currentTimeMillis - this.lastVoiceTime > 2000L) {
              this.stopVoiceRecognize();
            }
          }
        }
      }
    } else if (this.isVideoChatStart.get() && this.isManualTranslate && !this.isMicMuted && this.isVoiceTranslateEnabled) {
      synchronized (this.translateLock) {
        long currentTimeMillis = System.currentTimeMillis();
        byte[] data = this.audioBuffer;
        VoiceTranslateService service;
        if (this.hasVoice(data, data.length) && (service = this.voiceTranslateService) != null) {
          // Manual mode has no 30 s cap; an utterance ends only after 2000 ms of silence.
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
            this.stopVoiceRecognize();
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

  public final Unit handleMatchPopType(int type, Action action) {
    this.checkAutoTranslateTrigger(true);
    // Type 1 ends the call with endCode 1 on the calling side and 2 on the other; type 2 always
    // uses 1; type 3 does not end the call and only requests translation.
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

    // The action runs for every type, including unknown ones that change nothing.
    if (action != null) {
      action.run();
    }

    return Unit.INSTANCE;
  }

  public void startNoFaceCountDown(int countDown) {
    // A countdown that is still running is never restarted, so repeated no-face frames neither
    // reset it nor re-report it.
    if (this.noFaceDisposable != null && !this.noFaceDisposable.isDisposed()) {
      return;
    }

    AnalyticsLog.INSTANCE.reportFastMatchNoFace(String.valueOf(this.sessionId));
    this.noFaceDisposable = ((com.rxjava.rxlife.b_2) u9.f_2.i(0L, 1L, TimeUnit.SECONDS).E(countDown)
        .C(ha.a_2.b()).p(w9.a_2.a())
        .a(LifecycleScope.bindLifecycleEvent(this, Lifecycle.Event.ON_PAUSE)))
        .b(tick -> onNoFaceTick(this, countDown, (Long) tick));
  }

  public void destroyVideoChat(long sessionId, int endCode, int reason, final BooleanCallback callback) {
    // Local heartbeat, sound and vibration stop before the request is sent, so they end even when
    // the request fails.
    NIMHeartManager.disposeVideoChatingHeart();
    SoundManager.getInstance().stop();
    VibrationManager.getInstance().cancel();
    ((com.rxjava.rxlife.c) RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat")
        .add("sid", sessionId)
        .add("endCode", endCode)
        .add("endReason", reason)
        .toObservableResponse(String.class)
        .as(LifecycleScope.bindLifecycle(this)))
        .c((s) -> onDestroyVideoChatResult(this, callback, (String) s),
            (t) -> onDestroyVideoChatError(this, callback, (Throwable) t));
  }

  public final void showBottomTipLayout() {
    if (this.bottomTipLayout != null) {
      this.bottomTipLayout.setVisibility(0);
    }

  }

  public final void showRechargeTipCountDown(int position) {
    LogUtils.d(" showReChargeTip start ");
    startRechargeTipCountDown(position, 60, 0);
  }

  public final void openRealTimeTranslate() {
    this.isRealTimeTranslate = true;
    this.isManualTranslate = false;
    this.startVoiceTranslate();
    VoiceTranslateService service = this.voiceTranslateService;
    if (service != null) {
      // Real-time mode unpauses the service; manual mode pauses it and feeds it from
      // startManualTranslate instead.
      service.setPaused(false);
    }

    // The peer notice (SEI code 10002) and the local "[voiceText]" message are sent only once the
    // service is bound.
    if (this.isServiceBound) {
      this.startTranslateSession(this.sessionId);
      ZegoSEIEntity zegoSEIEntity = new ZegoSEIEntity();
      zegoSEIEntity.setCode(10002);
      this.sendSeiMessage(GsonUtils.toJson(zegoSEIEntity));
      ChatMsgEntity<ChatMsgTextEntity.Body> entity = new ChatMsgTextEntity();
      ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[voiceText] "
          + this.getResources().getString(R.string.label_voice_to_text_open_me), "");
      entity.setMsgMediaType(1);
      entity.setMsgBody(body);
      this.onMessageSent(entity);
    }

    this.updateCallUi();
  }

  public final void hideBottomTipLayout() {
    AnimatorUtil.INSTANCE.scaleAnimator0(this.tvTopicTip, 250L, true);
    if (this.bottomTipLayout != null) {
      this.bottomTipLayout.setVisibility(8);
    }
  }

  public final void startRechargeTipCountDown(int position, int sec, int levely) {
    LogUtils.d(" showReChargeTip start ");
    if (this.rechargeTipDisposable != null) {
      this.rechargeTipDisposable.dispose();
    }

    // The old countdown is disposed before the tip is shown again; its doFinally hides the tip,
    // and in this order the show wins.
    this.setRechargeTipVisible(0);
    this.rechargeTipDisposable = (
        (com.rxjava.rxlife.c) m_2.intervalRange(1L, (long) sec, 0L, 1L, TimeUnit.SECONDS)
            .delay((long) levely, TimeUnit.SECONDS)
            .subscribeOn(ha.a_2.b())
            .observeOn(w9.a_2.a())
            .doFinally(() -> hideCountdownView())
            .as(LifecycleScope.bindLifecycle(this))
    )
    .b(new g_2() {

      public void onTick(Long aLong) {
        // intervalRange emits 1..sec, so with sec=60 the text runs 59s down to 0s; levely only
        // delays the first tick.
        String countDownText = sec - aLong + "s";
        String text = BaseVideoChatNewFragment.this.getString(position, countDownText);
        int index = text.indexOf(countDownText);
        SpannableString tempVideoChange = new SpannableString(text);
        if (index != -1) {
          // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; only the first occurrence of the number is
          // coloured.
          tempVideoChange.setSpan(new ForegroundColorSpan(BaseVideoChatNewFragment.this.mContext.getResources().getColor(R.color.color_FF4C62)), index, countDownText.length() + index, 33);
        }

        BaseVideoChatNewFragment.this.tvRechargeTip.setText(tempVideoChange);

      }

      @Override
      public void accept(Object var1) {
        this.onTick((Long) var1);
      }
    });
  }

  public final void openManualTranslate() {
    this.isRealTimeTranslate = false;
    this.isManualTranslate = true;
    this.startVoiceTranslate();
    VoiceTranslateService service = this.voiceTranslateService;
    if (service != null) {
      service.setPaused(true);
    }

    if (this.isServiceBound) {
      this.startTranslateSession(this.sessionId);
    }

    this.startManualTranslate();
  }

  public final void clearCostEarnMessage() {
    this.costEarnView.appendTrialMessage("");
  }

  /**
   * Here position is the number of ticks and sec the start delay; an empty text leaves any running
   * countdown untouched.
   */
  public final void startRechargeTextCountDown(String text, int position, int sec) {
    if (!TextUtils.isEmpty(text)) {
      if (this.rechargeTipDisposable != null) {
        this.rechargeTipDisposable.dispose();
      }

      this.setRechargeTipVisible(0);
      this.rechargeTipDisposable = (
          (com.rxjava.rxlife.c) m_2.intervalRange(1L, (long) position, 0L, 1L, TimeUnit.SECONDS)
              .delay((long) sec, TimeUnit.SECONDS)
              .subscribeOn(ha.a_2.b())
              .observeOn(w9.a_2.a())
              .doFinally(() -> hideRechargeCountdown())
              .as(LifecycleScope.bindLifecycle(this))
      )
      .b(new g_2() {

        public void onTick(Long aLong) {
          // A format string that does not match throws; the error is logged and that tick leaves
          // the view unchanged.
          try {
            // Example: position=10 gives 9, 8, ... 0; text must be a format string taking one
            // string argument.
            String countDownText = "" + (position - aLong);
            String formatted = String.format(text, countDownText);
            int index = formatted.indexOf(countDownText);
            SpannableString tempVideoChange = new SpannableString(formatted);
            if (index != -1) {
              tempVideoChange.setSpan(new ForegroundColorSpan(BaseVideoChatNewFragment.this.mContext.getResources().getColor(R.color.color_FF4C62)), index, countDownText.length() + index, 33);
            }

            SpanStringUtils.INSTANCE.makeDiamondsSp(tempVideoChange);
            BaseVideoChatNewFragment.this.tvRechargeTip.setText(tempVideoChange);
          } catch (Exception e) {
            Log.e(BaseVideoChatNewFragment.getLogTag(), e.getMessage());
          }

        }

        @Override
        public void accept(Object var1) {
          this.onTick((Long) var1);
        }
      });
    }
  }

  @Override
  public void onManualStateChanged(int state) {
    this.handleManualTranslateState(state);
  }

  public void startVoiceTranslate() {
    this.tvTranslateHint.setText(Utils.getApp().getString(R.string.video_translate_hint, TranslateUtils.getVideoChatMyLanguageName()));
    TranslateConfig.toUserLanguageNo = TranslateUtils.getVideoChatToUserLanguageNo(this.otherUserInfo);
    ConfigInfoEntity configInfoEntity = GsonUtils.fromJson(SPUtils.getInstance().getString("config_info_key"), ConfigInfoEntity.class);
    if (configInfoEntity != null) {
      TranslateConfig.realTimeTranslateKey = configInfoEntity.getRealTimeTranslateKey();
    }

    // A service that is already bound is resumed; otherwise it is bound with flag 1
    // (BIND_AUTO_CREATE), and the bind result becomes isServiceBound.
    VoiceTranslateService service = this.voiceTranslateService;
    if (this.isServiceBound && service != null) {
      service.resume();
    } else {
      this.isServiceBound = this.mContext.bindService(new Intent(this.mContext, VoiceTranslateService.class), this.translateServiceConnection, 1);
    }

    // The audio callback is registered at most once per fragment, however often translation is
    // reopened.
    if (!this.isAudioObserverAdded) {
      this.isAudioObserverAdded = true;
      ZegoEngine.getInstance().addAudioDataCallback(this);
    }

  }

  public final void updateNoFaceCountDown(int countDownText, Long nowTime) {
    if (this.noFaceLayout.getVisibility() == View.GONE) {
      noFaceLayout.setVisibility(View.VISIBLE);
      this.noFaceLayout.setAlpha(1.0F);
    }

    noFacePagView.setVisibility(View.VISIBLE);
    if (!noFacePagView.isPlaying()) {
      noFacePagView.setSourceAndPlay("live_host_no_face.pag", true);
    }

    // Example: countDown=10, tick 0 shows 9, and tick 9 shows 0, which hides the view and ends the
    // countdown.
    int remainsAllSecond = (int) (countDownText - nowTime - 1L);
    tvNoFaceHint.setText(getResources().getString(R.string.video_chat_no_face_close_hint, String.valueOf(remainsAllSecond)));
    if (remainsAllSecond <= 0) {
      this.isNoFaceShowing = false;
      this.hidePagAnimation();
      this.clearFaceDetect(this.sessionId);
      noFacePagView.stopAnimation();
      if (this.noFaceDisposable != null) {
        this.noFaceDisposable.dispose();
      }
    }

  }

  public final void showRechargeDialog() {
    boolean isCall = this instanceof VideoChatCallFragment;
    RechargeDialogHelper.INSTANCE.showRechargeDialog(this.getContext(), 2);
  }

  @Override
  public void onLongPress() {
    this.cancelVoiceTranslate();
  }

  public final boolean isAcceptedSide() {
    return this instanceof VideoChatAcceptedFragment;
  }

  public final void hideCountdownView() {
    setRechargeTipVisible(View.GONE);
  }

  /**
   * A new looping animator is created on every call; hideTranslateLoading ends it only while the
   * group is not GONE.
   */
  public void showTranslateLoading() {
    translateLoadingGroup.setVisibility(View.VISIBLE);
    translateLoadingAnimator = ObjectAnimator.ofFloat(ivTranslateLoading, "rotation", 0.0F, 360.0F);
    translateLoadingAnimator.setDuration(1000L);
    translateLoadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
    translateLoadingAnimator.setRepeatMode(ValueAnimator.RESTART);
    translateLoadingAnimator.start();
  }

  public void scrollToBottom() {
  }

  public final void hideRechargeCountdown() {
    this.setRechargeTipVisible(View.GONE);
  }

  public final void showReportDialog() {
    BaseReportEntity baseReportEntity = new BaseReportEntity();
    baseReportEntity.setSourceType(4);
    // otherUserInfo must be non-null here, or this throws.
    baseReportEntity.setUserName(this.otherUserInfo.getName());
    baseReportEntity.setToUserId(this.otherUserInfo.getUserId());
    CommonDialogManage.showReportTypeDialog(baseReportEntity);
  }

  /**
   * Only the first occlusion entry counts. Example: prob 0.85 becomes 85, which is below 90, so it
   * is treated as no face. An empty list never counts as no face.
   */
  public final boolean isNoFace(RenderOutputData renderOutputData) {
    if (CollectionUtils.isNotEmpty(renderOutputData.getFaceOcclusionList())) {
      BefFaceInfo.FaceOcclusionInfo facesOcclusionInfo = (BefFaceInfo.FaceOcclusionInfo) renderOutputData.getFaceOcclusionList().get(0);
      float prob = facesOcclusionInfo.getProb() * (float) 100;
      if (prob < (float) this.faceOcclusionThreshold) {
        return true;
      }
    }

    return false;
  }

  /**
   * Any pending face check is disposed first; the timeout fires only when the time has passed and
   * ivFaceCheck is selected.
   */
  public final void checkFaceTimeout(final long faceShowTime) {
    if (this.faceCheckDisposable != null && !this.faceCheckDisposable.isDisposed()) {
      this.faceCheckDisposable.dispose();
      this.faceCheckDisposable = null;
    }

    if (System.currentTimeMillis() >= faceShowTime && this.ivFaceCheck.isSelected()) {
      this.onFaceTimeout();
    }

  }

  public final void showSendMsgDialog(String content) {
    // Only state 1 opens the dialog with translation on; -1 and 0 both mean off.
    this.sendMsgDialog = SendMsgDialogFragment2.newInstance(this.translateSwitchState == 1, true, content);
    SendMsgDialogFragment2 dialog = this.sendMsgDialog;
    dialog.setButtonOnClickListener(new SendMsgDialogFragment2.ButtonOnClickListener() {
      @Override
      public void onClickSendBtn(String text, String auditTxt, String speechPath) {
        BaseVideoChatNewFragment<P> fragment = BaseVideoChatNewFragment.this;
        ChatMessageManager.getInstance().sendMessage(fragment.mActivity, fragment.otherUserInfo, text,
            getSendDialog(fragment).getTranslateOnOff(), BaseVideoChatNewFragment.this);
        getSendDialog(BaseVideoChatNewFragment.this).dismissAllowingStateLoss();
        setHeartbeatCount(BaseVideoChatNewFragment.this, getHeartbeatCount(BaseVideoChatNewFragment.this) + 1);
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
        // Keyboard heights below the threshold are replaced by a 270 dp fallback.
        if (heightDifference >= getSendStatus(BaseVideoChatNewFragment.this)) {
          applyState(BaseVideoChatNewFragment.this, heightDifference);
        } else {
          int height = ScreenUtils.dp2px(Utils.getApp(), 270.0F);
          applyState(BaseVideoChatNewFragment.this, height);
        }

      }

      @Override
      public void onFragmentDismiss() {
        // The cast assumes the gift panel sits in a ConstraintLayout; a failure is logged and the
        // margin is left as it is.
        try {
          ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) getGiftPanel(BaseVideoChatNewFragment.this).getLayoutParams();
          layoutParams.bottomMargin = ScreenUtils.dp2px(5.0F);
          getGiftPanel(BaseVideoChatNewFragment.this).setLayoutParams(layoutParams);
        } catch (Exception e) {
          Log.e(BaseVideoChatNewFragment.getLogTag(), "onFragmentDismiss error " + e.getMessage());
        }

      }
    });
    dialog.show(this.getChildFragmentManager(), "SendMsgDialogFragment2");
  }
}

package com.jalmezo.videochat.newVideoChat.page;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.ChatMsgListener;
import canvas.VideoCanvas;

import lifecycle.LifecycleScope;
import com.torvenix.facebeauty.entity.RenderOutputData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.k_2;
import com.effectsar.labcv.effectsdk.BefFaceInfo;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvFree;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.MyBlurTransformation;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.entity.report.VideoChatMsgReportEntity;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import drawable.BackgroundDrawableFactory;

import mvp.MvpPresenter;

import org.greenrobot.eventbus.ThreadMode;

import videocall.VideoChatPresenter;

import z9.g_2;

/**
 * A base page for a one-to-one video call. It reacts to call-state events for its own sessionId,
 * and behaviour splits by whether the instance is a VideoChatAcceptedFragment or a
 * VideoChatCallFragment.
 */
public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P>
    implements VideoChatView, ChatMsgListener, View.OnClickListener,
        VoiceTranslateManualView.TranslateCallback {
  public static final String TAG;
  public ImageView pulseImageView;
  public ImageView avatarImage2;

  public long sessionId;
  public ConstraintLayout bottomLayout;
  public FrameLayout overlayLayout;
  public TextView countdownText2;
  public View dimView;
  public TextView nameLabel;
  public TextView giftPanelView;
  public ConnectingView connectingView;
  public ChatSliderLayout sliderLayout;

  public FadingEdgeTopRecyclerView messageRecyclerView;
  public VideoChatMessageAdapter messageAdapter;
  /**
   * Messages awaiting a send result, keyed by msgId; an entry is removed when its send fails.
   */
  public HashMap<String, ChatMsgEntity> pendingMessages2 = new HashMap<>();

  public UserInfo userInfo;
  public x9.b_2 lackMoneyTimer;
  public x9.b_2 blurTimer;
  public int callState;

  public int intervalSeconds = 10;
  public ArrayList<ChatMsgEntity> pendingMessages = new ArrayList<>();

  public int retryCount = 0;
  public long lastMessageTime = 0;

  public byte[] audioBuffer;
  public int freeTimeSecs = 30;
  public boolean autoPlayEnabled = false;
  public boolean forwardTranslate;
  public long startTime = 0;
  public boolean hasStarted = false;
  public boolean isAskedClose;
  public boolean connected;
  public boolean chatStarted;
  /**
   * This stays null until the first face state is sent.
   */
  public Boolean heartClosed = null;
  public Boolean isOpened = null;

  // Sends the face state to the other side via SEI, only when it changes
  public final void reportFaceDetect(RenderOutputData output, boolean isOpen) {
    BefFaceInfo faceInfo = output.getBefFaceInfo();
    int num_face = 0;
    if (faceInfo != null && faceInfo.getFace106s() != null) {
      num_face = faceInfo.getFace106s().length;
    }
    // A null heartClosed means nothing has been sent yet, so the first call always sends. After
    // that, only a change in isOpen sends; a new face count alone does not.
    if (heartClosed == null || isOpen != heartClosed) {
      heartClosed = isOpen;
      ZegoSEIEntity zegoSEIEntity = new ZegoSEIEntity();
      FaceInfoEntity faceInfoEntity = new FaceInfoEntity();
      faceInfoEntity.setFaceCount(num_face);
      faceInfoEntity.setHaveFace(isOpen);
      faceInfoEntity.setUserId(User.get().getMe().getUserId());
      zegoSEIEntity.setCode(10000);
      zegoSEIEntity.setData(GsonUtils.toJson(faceInfoEntity));

      // getBytes() encodes with the platform default charset.
      ZegoEngine.getInstance().sendSeiData(GsonUtils.toJson(zegoSEIEntity).getBytes());
    }
  }

  public final void handleSendError2(ChatMsgEntity chatMsgEntity, ErrorInfo errorInfo) {
    if (errorInfo.getErrorCode() == 10016) { // 用户余额不足
      errorInfo.show();

      RechargeDialogHelper.helper.showRechargeDialog(
          Utils.getApp(),
          3,
          getResources()
              .getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));

    } else if (errorInfo.getErrorCode() == 10088) {
      // An empty error message gives no toast.
      if (!TextUtils.isEmpty(errorInfo.getErrorMsg())) {
        ToastUtils.showCenterToast(
            SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(errorInfo.getErrorMsg())));
      }
    } else if (errorInfo.getErrorCode() == 10105 || errorInfo.getErrorCode() == 10106) {

      // If the top activity is gone, nothing is shown for these two codes.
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
    // Only messages still tracked in pendingMessages2 are marked and announced; unknown or empty
    // ids are skipped after the error is shown.
    if (!TextUtils.isEmpty(chatMsgEntity.getMsgId())
        && pendingMessages2.containsKey(chatMsgEntity.getMsgId())) {
      // Removing the entry before marking it means a second error for the same msgId changes
      // nothing.
      ChatMsgEntity msg = pendingMessages2.remove(chatMsgEntity.getMsgId());
      msg.setMsgSendStatus(3);
      ChatMessageManager.getInstance().updateMessage(msg, userInfo);
      EventCenter eventCenter = new EventCenter<>(2001, msg);
      mc.c.d().m(eventCenter);
    }
  }

  public final void startRingAnimation() {
    hasStarted = false;
    // Clearing first keeps repeated calls from stacking a second set on the view.
    pulseImageView.clearAnimation();
    final AnimationSet a = new AnimationSet(false);
    // An alpha from 1 to 1 changes nothing visible. With its 1000 ms offset it stretches the set
    // to 2000 ms, so the icon rests for a second after the shake.
    Animation animation = new AlphaAnimation(1, 1);
    animation.setStartOffset(1000);
    animation.setDuration(1000);
    // The shake runs 200 ms five times (once plus four repeats), filling the first 1000 ms of each
    // cycle.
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
            // With infinite repeat the set only ends when stopped. It is started again unless
            // isStarted reports the fragment as started.
            if (!isStarted(BaseVideoChatNewFragment.this)) pulseImageView.startAnimation(a);
          }

          @Override
          public void onAnimationRepeat(Animation animation) {}
        });
    pulseImageView.startAnimation(a);
  }

  @mc.l_2(threadMode = ThreadMode.MAIN)
  public void onUserEvent(VideoChatMsgReportEntity videoChatMsgReportEntity) {
    if (videoChatMsgReportEntity.getSourceType() == 8) {
      int position = videoChatMsgReportEntity.getPosition();
      // The position comes from the event and the list may have changed since, so out-of-range
      // values are ignored.
      if (messageAdapter != null && position >= 0 && position < messageAdapter.getData().size()) {
        messageAdapter.remove(position);
      }
    }
  }

  @mc.l_2(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventAvInfo eventAvInfo) {
    // Events carrying another session id are dropped, so a stale call cannot drive this page.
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
      // The call timer starts from zero on connect.
      startCallTimer(0);
      connected = true;
      stopHeartbeatDelay();
      AnalyticsLog.INSTANCE.report302(isAcceptedFragment() ? "3" : "2");
      if (isAcceptedFragment()) {
        showAcceptedCallViews();
        overlayLayout.setVisibility(View.VISIBLE);
        sliderLayout.setClickable(false);
      } else {
        startRoomRefreshTimer();
      }
      showLiveRoomEnter(eventAvInfo);
      // The free countdown starts only for initType 1 with a positive freeQuickPairTime.
      if (eventAvInfo.getInitType() == 1 && eventAvInfo.freeQuickPairTime > 0) {
        startFreeCountdown(eventAvInfo);
      }
      onCallConnected();
    } else if (eventAvInfo.getCode() == 308) { // 余额不足提醒
      // Seconds left before the call is cut, with startTime in milliseconds and curCallTime in
      // seconds. For example, curCallTime 90 and startTime 60000 give 30; the result can be zero
      // or negative.
      long remainRechargecallTime = eventAvInfo.curCallTime - startTime / 1000;
      lackMoneyTimer =
          ((com.rxjava.rxlife.b_2)
                  u9.f_2.F(remainRechargecallTime, TimeUnit.SECONDS)
                      .a(LifecycleScope.bind(this)))
              .b(
                  new g_2<Long>() {
                    @Override
                    public void accept(Long timer) {
                      callStart(BaseVideoChatNewFragment.this);
                    }
                  });
      // Any failure while blurring is only logged, so the tips below still show.
      try { // 模糊对方画面
        if (presenter instanceof VideoChatPresenter) {
          final VideoCanvas receive = ((VideoChatPresenter) presenter).getRemoteCanvas();
          if (receive != null) {
            if (receive.view instanceof TextureView) {
              // The snapshot is a quarter of the view's size, e.g. 1080x1920 gives 270x480. This
              // keeps the bitmap to blur small.
              final Bitmap bitmap =
                  ((TextureView) receive.view)
                      .getBitmap(
                          receive.view.getWidth() / 4,
                          receive.view.getHeight() / 4); // 得到照片并开始处理
              // getBitmap returns null when the surface is not yet available, and then no blur is
              // applied.
              if (bitmap != null && !bitmap.isRecycled()) {
                com.bumptech.glide.c.v(this)
                    .l(bitmap)
                    .b(f1.f_2.q0(new MyBlurTransformation(25)))
                    .q0(
                        new f1.e() {
                          @Override
                          public boolean onResourceReady(
                              Object resource,
                              Object model,
                              k_2 target,
                              DataSource dataSource,
                              boolean isFirstResource) {
                            return handleResource(
                                (Drawable) resource, model, target, dataSource, isFirstResource);
                          }

                          @Override
                          public boolean onLoadFailed(
                              GlideException e,
                              Object model,
                              k_2 target,
                              boolean isFirstResource) {
                            // On a failed load no overlay is set, and returning false keeps
                            // Glide's normal failure handling.
                            return false;
                          }

                          public boolean handleResource(
                              final Drawable drawable1,
                              Object model,
                              k_2 target,
                              DataSource dataSource,
                              boolean isFirstResource) {
                            // setForeground needs a FrameLayout parent; with any other parent the
                            // blur is dropped.
                            if (receive.view.getParent() instanceof FrameLayout) {
                              // An alpha of 240 out of 255 keeps the overlay almost opaque.
                              drawable1.setAlpha(240);
                              // With time left, the blurred foreground is applied only when the
                              // timer fires, so the remote view stays clear until then. Otherwise
                              // it is applied at once.
                              if (remainRechargecallTime > 0) {
                                blurTimer =
                                    ((com.rxjava.rxlife.b_2)
                                            u9.f_2.F(remainRechargecallTime, TimeUnit.SECONDS)
                                                .a(
                                                    LifecycleScope.bind(
                                                        BaseVideoChatNewFragment.this)))
                                        .b(
                                            new g_2<Long>() {
                                              @Override
                                              public void accept(Long timer) {
                                                // The timer can fire after the fragment is detached.
                                                // A recycled bitmap cannot be drawn, so both are
                                                // checked first.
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
                            // Returning false leaves Glide's normal delivery of the resource in
                            // place.
                            return false;
                          }
                        })
                    .N0();
              }
            }
          }
          if (nameLabel != null) {
            nameLabel.setBackground(
                BackgroundDrawableFactory.backgroundDrawables.lackMoneyBackground());
          }
        }
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
      }
      if (forwardTranslate) {
        dismissLoading();
      }
      // This return skips only the role-specific tip and isAskedClose. The timer and blur above
      // are already set up.
      if (eventAvInfo.getInitType() == 1 && eventAvInfo.settleType == 1) {
        return;
      }
      // Callee or caller is decided by the concrete subclass. isAskedClose stays true until a 309
      // event clears it.
      if (this instanceof VideoChatAcceptedFragment) {
        isAskedClose = true;
        showOverlayTip(
            R.string.label_wait_for_recharge,
            eventAvInfo.getOverlayTime(),
            remainRechargecallTime > 0 ? (int) remainRechargecallTime : 0);
        LogUtils.d("被叫方收到：付费方钱不够，等待付费方充值完成回来继续聊 recv 308 caller lack of money ");
      } else {
        onInsufficientBalance();
        showOverlayTip(
            R.string.label_recharge_keep_on,
            eventAvInfo.getOverlayTime(),
            remainRechargecallTime > 0 ? (int) remainRechargecallTime : 0);
        LogUtils.d("主叫方收到：付费方钱不够，等待付费方充值完成回来继续聊 recv 308 caller lack of money ");
      }
    } else if (eventAvInfo.getCode() == 309) { // 充值后提醒
      // This resumes from the elapsed time in seconds rather than restarting from zero as on 302.
      startCallTimer(startTime / 1000);
      LogUtils.d("付费方已充值提醒 recv 309 caller already recharge , dismiss yellow tip ");
      if (forwardTranslate) {
        setupVoiceTranslate();
      }
      if (this instanceof VideoChatAcceptedFragment) {
        isAskedClose = false;
      }
      hideRechargeTip();
      if (presenter instanceof VideoChatPresenter) {
        final VideoCanvas receive = ((VideoChatPresenter) presenter).getRemoteCanvas();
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
        showRechargeTip(R.string.label_remind_recharge);
      } else {
        onInsufficientBalance();
        showRechargeTip(R.string.label_Insufficient);
      }
    } else if (eventAvInfo.getCode() == 311) { // 对方已充值提醒
      LogUtils.d("收费方收到对方已充值提醒 recv 311 ");
      hideRechargeTip();
    } else if (eventAvInfo.getCode() == -2) {
      if (this instanceof VideoChatCallFragment) {
        LogUtils.d("主叫方融云心跳发送失败，接口检测通话已经结束，关闭页面 check heart sid is over");
      } else {
        LogUtils.d("被叫方融云心跳发送失败，接口检测通话已经结束，关闭页面 check heart sid is over");
      }
      // For both roles this closes the hosting activity.
      mActivity.finish();
    }
  }

  @mc.l_2(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventAvFree eventAvFree) {
    // Same session check as for EventAvInfo.
    if (sessionId != eventAvFree.getSid()) {
      LogUtils.d("会话不一致" + " sid =" + sessionId + " event.getSid() = " + eventAvFree.getSid());
      return;
    }
    LogUtils.d(" revce event  = " + eventAvFree.getCode());
    if (eventAvFree.getCode() == 398) { // 免费聊天
      // Only the caller side shows the free-chat tip, and only when enoughEnergy is not 1.
      if (eventAvFree.enoughEnergy != 1 && this instanceof VideoChatCallFragment) {
        if (!TextUtils.isEmpty(eventAvFree.showMsg)) {
          // A server-supplied message takes precedence over the default free-chat text.
          startFormattedCountdown(eventAvFree.showMsg, eventAvFree.getFreeTime(), 0);
        } else {
          showOverlayTip(R.string.label_free_videochat, eventAvFree.getFreeTime(), 0);
        }
        if (eventAvFree.withRechargeFrame == 1) { // 是否携带充值弹窗
          RechargeDialogHelper.helper.showRechargeDialog(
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
}

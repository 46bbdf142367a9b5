package com.jalmezo.videochat.newVideoChat.page;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import render.ChatMsgListener;
import canvas.VideoCanvas;

import lifecycle.LifecycleScope;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.UploadVideoChatCoverEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.SpecialGiftPagView;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.dialog.UserInfoDialog;
import com.jalmezo.videochat.newVideoChat.utils.AudioCollector;
import com.jalmezo.videochat.newVideoChat.utils.RegionLanguageAudioCollector;
import com.jalmezo.videochat.SessionManager;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoViewMode;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import media.EffectPlayer;
import media.SoundManager;
import media.VibrationManager;

import mvp.MvpPresenter;

import org.greenrobot.eventbus.ThreadMode;

import presenter.VideoChatPresenter;

import rxhttp.wrapper.param.RxHttp;

import request.ChatLauncher;

public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {
    public static final String TAG = "BaseVideoChatNewFragment";
    public long lastTime = 0L;
    public long sessionId;
    public UserInfo userInfo;
    public boolean isHeadInfoExpanded;

    public x9.b_2 chatCallback;
    public FrameLayout decorView;
    public TextView giftPanelView;
    public SpecialGiftPagView giftPagView;
    public x9.b_2 closePopDisposable, failCallback;

    public GiftControlLayout giftControlLayout;
    public TextView countdownText;
    public x9.b_2 countdownDisposable;
    public x9.a_2 slotCallback = new x9.a_2();
    public x9.b_2 giftSendCallback, revealCallback;
    public x9.b_2 pendingGiftCallback;
    public EnterTheArenaSpecialEffectsShowManager arenaEffectManager;

    public int callState;
    public int callState2 = -1;
    public ImageView closeImage, avatarImage2, closeImage2, pulseImageView;
    public LinearLayout bargainLayout;
    public FrameLayout overlayLayout, bigWindowContainer;
    public String roomId;
    public ChatSliderLayout sliderLayout;                               //可滑动布局
    public boolean chatStarted;
    public ConnectingView connectingView;
    public AudioCollector audioCollector;
    public RegionLanguageAudioCollector languageAudioCollector;
    // 消息适配器
    public VideoChatMessageAdapter messageAdapter;
    public VoiceTranslateService voiceTranslateService;
    public TextView originalText, loadingHintText;
    public EventWomenMatchBoxTip womenBoxTip;
    public volatile boolean hasManualSwitchBigSmall;
    public boolean autoPlayEnabled = false;
    public ChatMsgTextEntity lastTextMsg = new ChatMsgTextEntity();
    public ReportTranslateInfo autoTranslateInfo, manualTranslateInfo;
    /**
     * Start time of the open auto translate voice segment in milliseconds, or 0 when none is open.
     */
    public long lastCheckTime;
    /**
     * Long.MAX_VALUE is the resting value; onDestroy() puts it back.
     */
    public long lastVoiceTime = Long.MAX_VALUE;
    public boolean voiceBlocked = false;
    public boolean engineListenerRegistered = false;
    public boolean isVoiceTranslating = false;

    public Handler delayHandler = new Handler();
    public boolean forwardTranslate;
    public Pair fontPair = FaceCheckHelper.getPair();
    public GiftBoardDialogFragment giftBoardDialog;
    public SendMsgDialogFragment2 sendMsgDialog;
    public SessionManager messageHandler;
    public boolean isFaceDetectEnabled = false;
    public boolean isLive;
    public x9.b_2 faceDetectDisposable;
    public x9.b_2 faceDetectDisposable2 = null;
    public x9.b_2 lackMoneyTimer, blurTimer;
    public boolean hasTriggered = false;

    public void onUnbind() {
        if (voiceTranslateService != null) voiceTranslateService.removeTranslateListener(voiceTranslateCallback);
        // autoPlayEnabled doubles as the "service is bound" flag; it is cleared before unbinding
        // so a second call never unbinds again, which Android rejects with
        // IllegalArgumentException.
        if (serviceConnection != null && autoPlayEnabled) {
            autoPlayEnabled = false;
            mContext.unbindService(serviceConnection);
        }

        voiceTranslateService = null;
    }

    public VideoCanvas getLocalVideoView() {
        // Every call adds another TextureView to the container; nothing here removes earlier ones.
        TextureView textureView = new TextureView(mContext);
        bigWindowContainer.addView(textureView);
        bigWindowContainer.setVisibility(View.VISIBLE);
        return new VideoCanvas(textureView, ZegoViewMode.ASPECT_FILL, User.get().getUserId());
    }

    public final void sendTranslateResult(String free, String translated, boolean manual) {
        ZegoSEIEntity data1 = new ZegoSEIEntity();
        VoiceTranslateInfoEntity data = new VoiceTranslateInfoEntity();
        data.setUserId(User.get().getMe().getUserId());
        data.setOriginalContent(free);
        data.setTranslateContent(translated);
        data.setManualMode(manual);
        // The SEI payload nests JSON: the translate entity is serialised to a string and stored as
        // the data field of the outer entity, which carries code 10001.
        data1.setData(GsonUtils.toJson(data));
        data1.setCode(10001);
        sendSeiMessage(GsonUtils.toJson(data1));
        ChatMsgTextEntity msgEntity = new ChatMsgTextEntity();
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[me] " + free, translated);
        body.setIsFromTranslate(1);
        msgEntity.setMsgMediaType(1);
        msgEntity.setMsgBody(body);
        // Kept as the latest text message sent by this side.
        lastTextMsg = msgEntity;
        onMessageSent(msgEntity);
        uploadTranslateMessage(free);
        // Only manual translations are saved locally; automatic ones are only sent and uploaded.
        if (manual) {
            ChatMessageManager.getInstance().saveTranslateMessage(userInfo, free, translated);
        }
    }

    public void uploadVideoChatCover(int type) {
        ZegoEngine.getInstance().takePublisherSnapshot(new IZegoPublisherTakeSnapshotCallback() {
            @Override
            public void onPublisherTakeSnapshotResult(int errorCode, Bitmap bitmap) {
                // Only the bitmap is checked; a null or recycled snapshot is dropped silently.
                if (bitmap != null && !bitmap.isRecycled()) {
                    String path = FileExtraUtils.saveBitmap(bitmap);
                    // A failed save yields an empty path and nothing is posted; hasTriggered is
                    // cleared only after a successful save.
                    if (TextUtils.isEmpty(path)) return;
                    Log.d("Screenshot----", "uploadPicToServe");
                    hasTriggered = false;
                    EventBus.getDefault().post(new EventCenter(2322,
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

    public void resetForNextCall() {
        isFaceDetectEnabled = false;
        giftControlLayout.switchRoom();
        if (null != giftBoardDialog) {
            giftBoardDialog.dismiss();
        }
        // Back to the same -1 it starts with.
        callState2 = -1;
        EventBus.getDefault().post(new EventCenter(2119));
        EventBus.getDefault().post(new EventCenter(2236));
    }

    /**
     * Shrinks the icon to zero around its centre in 200 ms, flips its selected state at the
     * midpoint, then grows it back in 300 ms.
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
                        // The views are hidden only when the flip ends in the selected state.
                        if (pulseImageView.isSelected()) {
                            callHideViews(BaseVideoChatNewFragment.this);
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

    public VideoCanvas getRemoteVideoView(long userId) {
        TextureView textureView = new TextureView(mContext);
        overlayLayout.addView(textureView);
        overlayLayout.setVisibility(View.VISIBLE);
        // The slider becomes clickable once a remote view exists.
        sliderLayout.setClickable(true);
        VideoCanvas canvas = new VideoCanvas(textureView, userId);
        canvas.viewMode = ZegoViewMode.ASPECT_FILL;
        return canvas;
    }

    public final void cancelVoiceTranslate(int mode) {
        // With no bound service the whole cancel is skipped, UI included.
        if (voiceTranslateService != null) {
            voiceTranslateService.cancel();
            closeManualTranslate();
            // Pending messages with what 100 are dropped so no queued translate step runs after
            // cancel.
            uiHandler.removeMessages(100);
            isVoiceTranslating = false;
            voiceTranslateService.resetTranslate(null, 0, true);
            originalText.setText("");
            hideLoadingView();
            loadingHintText.setVisibility(View.GONE);
            // mode 1 additionally shows the language tip
            if (mode == 1) {
                showChangeLanguageTip();
            }
        }
    }

    public final boolean onMessageListTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollToLatestMessage();
        }
        // Returns false so the touch is not consumed and the list still scrolls.
        return false;
    }

    public void scrollToBottom(ScrollView scrollView, TextView contentTv) {
        if (null == delayHandler) {
            return;
        }
        // Posted rather than run inline so the measured heights are read after the pending layout
        // pass.
        delayHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scrollView == null || contentTv == null) return;
                // Negative when the text is shorter than the scroll view, which pins it to the
                // top. Example: text 800 px, view 500 px scrolls to 300; text 300 px gives -200
                // and scrolls to 0.
                final int off = contentTv.getMeasuredHeight() - scrollView.getMeasuredHeight();
                if (off < 0) {
                    scrollView.scrollTo(0, 0);
                } else {
                    scrollView.scrollTo(0, off);
                }
            }
        });
    }

    //隐藏view
    public void hideCountdownView() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            // Nulled after disposal so later calls skip it.
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        setMainViewVisibility(View.GONE);
    }

    public final void onMessageItemClick(BaseQuickAdapter adapter, View view, int pos) {
        scrollToLatestMessage();
        ChatMsgEntity msgEntity = (ChatMsgEntity) messageAdapter.getItem(pos);
        // Type 503 follows the user; type 504 opens the topic dialog, ignoring taps within 500 ms.
        if (null != msgEntity && msgEntity.getMsgMediaType() == 503) {
            followUser();
        } else if (null != msgEntity && msgEntity.getMsgMediaType() == 504) {
            if (DoubleClickUtil.isDoubleClick(500L)) {
                return;
            }
            showInterestTopicDialog();
        }
    }

    public void sendSeiMessage(String data) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        ZegoEngine.getInstance().sendSEI(data.getBytes());
    }

    public void onAutoTranslateVoiceEnd() {
        // lastCheckTime of 0 means no voice segment is open; an end without a start is ignored.
        // Example: start at 10000 ms, end at 12500 ms adds 2500 ms and one to translateNum.
        if (autoTranslateInfo != null && lastCheckTime != 0) {
            autoTranslateInfo.translateNum++;
            autoTranslateInfo.translateTime += System.currentTimeMillis() - lastCheckTime;
            // Reset to 0 so a repeated end callback cannot count the same interval twice.
            lastCheckTime = 0;
            LogUtils.d("reportVCVoiceData", " autoTranslateInfo onVoiceEnd " + autoTranslateInfo.toString());
        }
    }

    @Override
    public void onEditClick() {
        // Voice translate is stopped before the edit is counted.
        stopVoiceTranslate2();
        onManualTranslateEdit();
    }

    /**
     * Same endpoint as checkAutoTranslate; only isManual differs (1 here, 0 there). callState is
     * sent as freeTranslate, and the request is bound to this fragment's lifecycle.
     */
    public final void checkManualTranslate(long sessionId) {
        RxHttp.postEncryptJson("/videoChatCom/realTranslate/checkRealTranslate")
            .add("sid", sessionId)
            .add("freeTranslate", callState)
            .add("isManual", 1)
            .toObservableResponse(String.class)
            .as(LifecycleScope.bind(this))
            .c(s -> {
                onManualTranslateChecked(this, s);
            }, (OnError) errorInfo -> {
                onManualTranslateCheckError(errorInfo);
            });
    }

    /**
     * The response is not used.
     */
    public void checkNoticeSameTag() {
        RxHttp.postEncryptJson("/tag/checkNoticeSameTag")
            .add("sid", sessionId)
            .add("toUserId", userInfo.getUserId())
            .toObservableResponse(String.class)
            .as(LifecycleScope.bind(this))
            .a();
    }

    public void onAutoTranslateVoiceStart() {
        if (autoTranslateInfo == null) {
            // The report object is created once and then reused across segments, so counts and
            // time accumulate for the whole chat.
            autoTranslateInfo = buildReportInfo(1);
            autoTranslateInfo.isTranslate = 1;
            LogUtils.d("reportVCVoiceData", " autoTranslateInfo 初始化 " + autoTranslateInfo.toString());
        }
        // Overwritten on every start, so a start without a matching end drops the earlier open
        // interval.
        lastCheckTime = System.currentTimeMillis();
        LogUtils.d("reportVCVoiceData", " autoTranslateInfo 初始化 autoTranslateStartTime= " + lastCheckTime);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.moveView) {
            hasManualSwitchBigSmall = true;
            switchBigSmallWindow();
        } else if (i == R.id.vc_close || i == R.id.vc_close_fake || i == R.id.close) {
            requestEndVideoChat(1);
        } else if (i == R.id.vc_setting) {
            applyLanguageChange(false);
        } else if (i == R.id.vc_follow) {
            followUser();
        } else if (i == R.id.vc_gift) {
            showGiftBoard();
        } else if (i == R.id.vc_topup) {
            onInsufficientBalance();

        } else if (i == R.id.vc_edt) {
            showInterestTopics("");
            AnalyticsLog.INSTANCE.reportVideoChatMsgIconClick();
        } else if (i == R.id.rl_head) {
            // A chat price of 0 disables the profile dialog.
            if (userInfo.getChatPrice() == 0) return;
            // isCall is derived from the concrete fragment type each time the dialog opens.
            userInfo.isCall = (this instanceof VideoChatCallFragment);
            UserInfoDialog userInfoDialog = new UserInfoDialog(userInfo);
            userInfoDialog.setOnFollowListener(new UserInfoDialog.OnFollowListener() {
                @Override
                public void onFollowSuccess() {
                    avatarImage2.setVisibility(View.GONE);
                    userInfo.setIsFollow(1);
                }

                @Override
                public void onEndChat() {
                    callShowAlert(BaseVideoChatNewFragment.this);
                }
            });
            userInfoDialog.show(getChildFragmentManager());
        } else if (i == R.id.tv_no_face_confirm) {
            isLive = true;
            hideFaceDetectTip();

        } else if (i == R.id.btn_call_next) {
            // The auto translate trigger is checked before the per-call state is reset.
            checkAutoTranslateTrigger(true);
            resetForNextCall();
        } else if (i == R.id.rl_voice_to_text) {
            // Clicks within one second are dropped, and a pending forward translate blocks a new
            // check.
            if (DoubleClickUtil.isDoubleClick(1000L)) {
                return;
            }
            if (forwardTranslate) {
                return;
            }
            checkAutoTranslate(sessionId);
        } else if (i == R.id.ivBox) {
            if (this.womenBoxTip != null) {
                // Disabled so the box cannot be opened twice; nothing here enables it again.
                v.setEnabled(false);
                setSubtitle(womenBoxTip.getProduceBoxMsg());
                stopTranslateAnimation();
                // The flip runs only from the selected state.
                if (pulseImageView.isSelected()) {
                    flipBoxIcon();
                }
                ChatLauncher.openRewardBox(sessionId, womenBoxTip.getRewardBoxCode())
                    .subscribe(o -> {
                        onRewardBoxOpened(o);
                    }, (OnError) ErrorInfo::show);
            }
        } else if (i == R.id.iv_voice_translate_close) {
            // Repeats within five seconds only show a toast; the auto translate is not closed.
            if (DoubleClickUtil.isDoubleClick("VideoChatSettingDialog", 5000L)) {
                ToastUtils.showCenterTost(Utils.getApp().getResources().getString(R.string.close_voice_translate_frequent));
                return;
            }
            closeAutoTranslate(true);
            hideLoadingView();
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
        if (voiceTranslateService != null && voiceTranslateCallback != null) {
            voiceTranslateService.removeTranslateListener(voiceTranslateCallback);
        }
        if (sendMsgDialog != null) {
            sendMsgDialog.setButtonOnClickListener(null);
            sendMsgDialog.setDismissListener(null);
        }
        if (null != giftBoardDialog) {
            giftBoardDialog.setOnSendGiftListener(null);
        }
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM);
        ByteDanceHandler.obtain().updateListener(TAG, null);
        voiceBlocked = true;
        lastVoiceTime = Long.MAX_VALUE;
        super.onDestroy();
        // delayHandler is set to null after its queue is cleared, so a later scrollToBottom() call
        // returns early instead of posting to a dead fragment.
        if (null != delayHandler) {
            delayHandler.removeCallbacksAndMessages(null);
            delayHandler = null;
        }
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (messageHandler != null) {
            messageHandler.release();
            messageHandler = null;
        }
        if (decorView != null) {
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
            slotCallback.d();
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

        // The engine listener flag is cleared only after the engine is released.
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
            // Paused first so no new audio arrives while the buffered data is processed.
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
        // Events for any other user are ignored.
        if (event.getUserid() != User.get().getUserId()) {
            return;
        }
        if (event.getType() == 1) {
            roomId = event.getIconMsg();
            giftPanelView.setText(roomId);
            if (TextUtils.isEmpty(event.getIconUrl())) {
                closeImage2.setVisibility(View.GONE);
            } else {
                // The icon is requested scaled to fit 100 x 100.
                CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(event.getIconUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), closeImage2);
                AnimatorUtil.INSTANCE.alphaAnimator(closeImage2, 500L, true);
            }
        } else if (event.getType() == 2) {
            isLive = true;
            hideFaceDetectTip();
            // The system tip is removed only while the icon is showing.
            if (closeImage2.getVisibility() == View.VISIBLE) {
                removeSystemTip();
            }
        } else if (event.getType() == 3) {
            AnimatorUtil.INSTANCE.alphaAnimator(closeImage2, 500L, true);
            // The tip is removed after the number of seconds carried by the event.
            closeImage2.postDelayed(() -> removeSystemTip(), event.getSeconds() * 1000L);
        }
    }

    public final void checkAutoTranslate(long sessionId) {
        RxHttp.postEncryptJson("/videoChatCom/realTranslate/checkRealTranslate")
            .add("sid", sessionId)
            .add("freeTranslate", callState)
            .add("isManual", 0)
            .toObservableResponse(String.class)
            .as(LifecycleScope.bind(this))
            .c(s -> {
                onAutoTranslateChecked(this, s);
            }, (OnError) errorInfo -> {
                onAutoTranslateCheckError(errorInfo);
            });
    }

    public final boolean onMessageItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
        scrollToLatestMessage();
        // Returns false so the long click is not consumed.
        return false;
    }

    public final void uploadTranslateMessage(String contentFree) {
        // Any previous upload still held in giftSendCallback is disposed first, so only the newest
        // translate upload stays subscribed.
        if (giftSendCallback != null) {
            giftSendCallback.dispose();
        }
        giftSendCallback = HttpCommonWrapper.sendMsgForTranslate(userInfo.getUserId(), contentFree, "", 2)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe();
    }

    public void onManualTranslateEdit() {
        // Edits are counted only once manual translate reporting has been set up.
        if (manualTranslateInfo != null) {
            manualTranslateInfo.editTextNum++;
            LogUtils.d("reportVCVoiceData", " manualTranslateInfo editNum " + manualTranslateInfo.toString());
        }
    }

}

/*
 * Runs the shared screen logic for both sides of a one-to-one video call: it binds the layout,
 * reacts to call-state events from EventBus, and drives chat messages, gifts, recharge prompts,
 * face-detection hints and live voice translation. Call and IM signals arrive as EventAvInfo,
 * EventAvFree and EventCenter events. They are filtered by sessionId and branch on their code and
 * on whether this is the calling fragment (VideoChatAskFragment) or the answering one
 * (VideoChatAskedFragment). Chat messages reach the list only through MessageDisplayTask posted to
 * the UI thread, which appends to messageList and restarts the fading alpha timer. Translation
 * begins in startTranslate, which binds VoiceTranslateService and registers for raw audio;
 * onAudioData then detects speech and streams it until silence or a length cap ends the utterance.
 * onDestroy disposes the timer handles, releases the Zego engine and unbinds the service.
 */
package com.jalmezo.videochat;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.VideoChatApi;

import com.jalmezo.commonmodule.manager.ConfigManager;
import app.EventTracker;

import call.AnswerLogHelper;
import call.CallNextResultConsumer;
import call.CountdownSubscriber;
import call.HangUpLogConsumer;

import callback.ActionCallback;

import chat.FragmentCallbacks;
import chat.FragmentConsumers;
import chat.GiftEffectPlayer;
import chat.LuckyFadeInListener;
import chat.SendMsgClickListener;
import chat.SettingChangeListener;
import chat.VideoChatMessageView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvotix.fxloglib.core.FxLog;
import com.google.android.exoplayer2.drm.p_2;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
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
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify;
import com.jalmezo.commonmodule.eventbus.EventAvFree;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventFaceDect;
import com.jalmezo.commonmodule.eventbus.EventGiftBoard;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity;
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed;
import com.jalmezo.commonmodule.util.ActivityUtilsExt;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.MaxHeightScrollView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.VipDrawableMine;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.luckynumber.LuckyNumberView;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.databinding.VideochatAskedChoiceLayoutBinding;
import com.jalmezo.videochat.dialog.UserInfoDialog;
import com.jalmezo.videochat.dialog.VideoChatSettingDialog;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.view.ChatSliderLayout;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.LiveVipJoinLayout;
import com.jalmezo.videochat.view.LiveVipJoinLayout1;
import com.jalmezo.videochat.view.NetWorkQualityView;
import com.jalmezo.videochat.view.VideoChatAskFragment;
import com.jalmezo.videochat.view.VideoHeartView;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import com.rxjava.rxlife.k_2;

import consumer.ResultConsumer;

import errors.FollowErrorConsumer;

import helper.AlphaTickConsumer;
import helper.CloseDialogCallback;
import helper.SpanHelper;

import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoViewMode;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.VideoChatLogger;

import mapper.HeartInfoMapper;

import media.CallStateHolder;
import media.RingManager;
import media.VibrateManager;

import mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.PopupHolder;

import presenter.VideoChatController;
import presenter.VideoChatPresenter;

import queue.DialogQueue;

import render.AudioDataCallback;
import render.PreviewView;

import requests.CallReceiveRequestHelper;
import request.EncryptParamRequestHelper;
import request.JsonParamRequestHelper;


import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpPostEncryptJsonParam;

import support.CallNextErrorConsumer;
import support.CallerLogHelper;
import support.EventBusHelper;
import support.RecyclerTouchListener;

import translate.TranslateConfig;
import translate.VoiceTranslateListener;

import ui.DialogHelper;

/**
 * Subclasses supply applySetting and resetState. Most branches treat VideoChatAskFragment as the
 * calling side and every other subclass as the answering side, while isAskedRole checks
 * VideoChatAskedFragment specifically.
 */
public abstract class BaseVideoChatFragment<P extends BasePresenter> extends BaseMvpFragment<P> implements VideoChatMessageView, AudioDataCallback, View.OnClickListener {
    /**
     * audioEnabled and videoEnabled both start true and are handed to the settings dialog in
     * onClick as its initial switch states.
     */
    public boolean audioEnabled = true;
    public VipDrawableMine vipDrawable;
    public DialogHelper dialogHelper;
    public NetWorkQualityView networkQualityView;
    public VoiceTranslateService voiceTranslateService;
    public VideochatAskedChoiceLayoutBinding askedChoiceBinding;
    /**
     * Set true when code 302 arrives; onRemoteFirstFrame reads it to decide whether the delayed
     * heart-info request is still needed.
     */
    public boolean connected;
    public FrameLayout bigWindowContainer;
    public TextureView bigTextureView;
    public FrameLayout smallWindowContainer;
    public TextureView smallTextureView;

    public boolean videoEnabled = true;

    public EnterTheArenaApecialEffectsView specialEffectsView;
    public boolean isCallingNext = false;

    public CMProfilePhotoRelativeLayout headLayout;
    public ChatSliderLayout chatSliderLayout;
    public LiveVipJoinLayout vipJoinLayout;


    /**
     * 顶部标签控件
     */
    public TextView nameText;
    public ImageView followImage;
    public FontIconView closeIcon;
    public FontIconView closeFakeIcon;
    public FontIconView topCloseIcon;
    public TextView askWaitingText;
    public TextView timeText;
    public TextView trialTipText;
    public ShapeBgView rankNoBg;

    /**
     * Scans messageList from the newest entry backwards and redraws the first row whose media type
     * and message id both match, so an image message updates in place; with no match nothing
     * changes. For example, with five items where index 3 matches, index 4 is checked first and
     * then only row 3 is redrawn.
     */
    @Override
    public void resetImageChatMsg(ChatMsgEntity message) {
        LogUtils.d(" resetImageChatMsg = " + message.toString());
        int size = messageList.size();
        for (int i = size - 1; i >= 0; i--) {
            ChatMsgEntity entity = messageList.get(i);
            if (entity.getMsgMediaType() == message.getMsgMediaType()) {
                if (message.getMsgId().equals(entity.getMsgId())) {
                    messageAdapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * The message goes to MessageDisplayTask on the UI thread; that task decides from the media
     * type whether it is shown at all, and it is the only code that appends to messageList.
     */
    @Override
    public void showChatMessage(ChatMsgEntity message) {
        mActivity.runOnUiThread(new MessageDisplayTask(BaseVideoChatFragment.this, message));
    }

    public Animation fadeInAnimation;

    /**
     * Restarts the message-list fade cycle. Any earlier cycle is stopped first, which also resets
     * alpha to 1, and an empty list does not start a new one. It is called on touch-down, on
     * scroll idle, on item clicks and for each newly displayed message, so the list stays fully
     * opaque while in use.
     */
    private void startRecyclerViewAlphaTimer() {
        LogUtils.d(" startRecyclerViewAlphaTimer");
        stopRecyclerViewAlphaTimer();
        if (messageAdapter == null || messageAdapter.getItemCount() == 0) {
            LogUtils.d(" startRecyclerViewAlphaTimer return");
            return;
        }
        // intervalRange asks for the values 1 to 10, the first at once and then one every 1000 ms,
        // each passed to AlphaTickConsumer. The handle is kept in lastSid so
        // stopRecyclerViewAlphaTimer can cut the cycle short.
        lastSid = db.m_2.intervalRange(1, 10, 0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(eb.a_2.a())
                .doOnNext(AlphaTickConsumer.INSTANCE)
                .doFinally(new FragmentCallbacks(this, 4)).subscribe();
    }

    /**
     * 靓号匹配
     */
    private void showLuckyNumber() {
        // When the lucky-number view was never inflated, this only logs. Otherwise it passes the
        // peer and session id, starts the view's enter animation and fades the bottom controls in
        // over 500 ms. The fade is loaded once and reused, with setFillBefore applying its start
        // state before it runs; only its listener is replaced on each call.
        if (luckyNumberView != null) {
            luckyNumberView.setToUserInfo(targetUser, sessionId + "", 1);
            luckyNumberView.setCallBack(new FragmentCallbacks(this, 0));
            luckyNumberView.startLuckyViewEnterAnim(2);
            if (fadeInAnimation == null) {
                fadeInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.anim_fade_in);
                fadeInAnimation.setFillBefore(true);
                fadeInAnimation.setDuration(500);

            }
            fadeInAnimation.setAnimationListener(new LuckyFadeInListener(this));
            bottomControlLayout.startAnimation(fadeInAnimation);
        } else {
            FxLog.logE("VideoChat", "luckyView == null", "viewStub");
        }
    }

    /**
     * Besides disposing the tick subscription, this cancels alphaAnimator if it is mid-run and
     * forces the list back to full opacity, so a stopped cycle never leaves messages half faded.
     */
    private void stopRecyclerViewAlphaTimer() {
        if (lastSid != null && !lastSid.isDisposed()) {
            lastSid.dispose();
            lastSid = null;
        }
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        if (messageRecyclerView != null) {
            messageRecyclerView.setAlpha(1);
        }
    }

    /**
     * Drops the pending timeout from showFaceDect and clears the field, so a stale timeout cannot
     * fire after the hint was hidden or rescheduled.
     */
    private void disposeFaceDectTimer() {
        if (faceDectDisposable != null && !faceDectDisposable.isDisposed()) {
            faceDectDisposable.dispose();
            faceDectDisposable = null;
        }
    }

    public FontIconView editIcon;

    /**
     * 底部按钮
     */
    public RelativeLayout bottomControlLayout;
    public ConstraintLayout cancelLayout;
    public TextView callNextText;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    public VideoChatMessageAdapter messageAdapter;
    /**
     * Backing list shared with messageAdapter. Entries are appended only by MessageDisplayTask,
     * which notifies the adapter right after each add so adapter positions match list indexes.
     */
    public final List<ChatMsgEntity> messageList = new ArrayList<>();
    /**
     * Gift messages built in onClickSend, keyed by message id, waiting for a send result.
     * onSendGiftSuccess and onSendGiftFail remove the entry, so each id is finalised once and any
     * later callback for it is ignored.
     */
    public HashMap<String, ChatMsgEntity> pendingGiftMessages = new HashMap<>();
    public GiftControlLayout giftControlLayout;
    public TextView lackEnergyText;
    public View lackEnergyLayout;
    public View giftProgressLayout;
    public TextView noFaceText;
    public TextView noFaceConfirmText;
    public ConstraintLayout noFaceLayout;
    public SVGAImageView faceDectSvg;
    public ImageView faceDectSmallImage;
    public fb.b_2 faceDectDisposable;

    public ImageView luckyNumIcon;
    public LuckyNumberView luckyNumberView;
    public ImageView nationalFlagImage;
    public TextView countryNameText;
    public ConnectingView connectingView;

    public long roomId = 0L;

    public long sessionId;

    public UserInfo targetUser;

    public fb.b_2 lackMoneyDisposable;
    public fb.b_2 blurDisposable;
    public fb.b_2 superviseDisposable;

    /**
     * Set when the user taps the no-face confirm text; from then on showFaceDect returns at once
     * for the rest of this fragment's life.
     */
    public boolean noFaceConfirmed;

    /**
     * Holds short-lived handles such as the face-detection delay from EventFaceDect, so onDestroy
     * can dispose them together.
     */
    public fb.a_2 compositeDisposable = new fb.a_2();
    public boolean languageReady;

    public boolean isSimultaneouslyDial = false;

    /**
     * At 0, startTranslate does nothing. onAudioData forwards audio only when the value is 1, and
     * the settings dialog shows the translate switch on only for 1.
     */
    public int translateMode;
    public ClearScreenLayout clearScreenLayout;
    public View clearChildView;
    /**
     * Set on the answering side when code 308 arrives and cleared on 309; while it is set, a
     * type-1 close dialog on the answering side shows the alternate title.
     */
    public boolean lackMoneyWarned = false;
    /**
     * Start time of the current utterance; onAudioData closes an utterance once more than 30 s
     * have passed since this point.
     */
    public long voiceStartTime;

    public TextView originalText;
    public boolean voiceRecordingEnabled = true;

    /**
     * 最后一次收到语音数据的时间，Long.MAX_VALUE 表示当前没有进行中的翻译
     */
    public long lastVoiceTime = Long.MAX_VALUE;
    public fb.b_2 callTimerDisposable;
    public fb.b_2 rechargeTipDisposable;
    public fb.b_2 delayHeartDisposable;
    public CostEarnView priceCostEarnView;
    public CostEarnView bargainAnimView;
    public LiveVipJoinLayout1 vipJoinLayout1;
    public MaxHeightScrollView scrollView;
    public GiftBoardDialogFragment giftBoardDialog;
    public SendMsgDialogFragment2 sendMsgDialog;
    /**
     * Defaults to -1; only the value 1 turns on the first flag passed to
     * SendMsgDialogFragment2.newInstance.
     */
    public int sendMsgType = -1;

    /**
     * Raised and lowered by the service connection callbacks and checked first in onAudioData, so
     * audio is ignored until the translate service is actually connected.
     */
    public volatile AtomicBoolean serviceConnected = new AtomicBoolean(false);

    /**
     * Guards the utterance state (lastVoiceTime, voiceStartTime) while onAudioData inspects and
     * streams one buffer.
     */
    public final Object voiceLock = new Object();

    public RelativeLayout originalLayout;
    public TextView translateLanguageText;

    /**
     * Result of bindService in startTranslate. releaseVoiceService unbinds only while it is true
     * and clears it first, so one bind is followed by at most one unbind.
     */
    public boolean serviceBound = false;
    /**
     * On connect, the service is taken from the local binder and translateListener is registered
     * before serviceConnected is raised, so any audio accepted afterwards already has a listener
     * for results. On disconnect, the reference is dropped and the flag lowered so onAudioData
     * stops feeding the service.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            voiceTranslateService = ((VoiceTranslateService.LocalBinder) iBinder).getService();
            voiceTranslateService.translateListeners.add(translateListener);
            serviceConnected.set(true);
            LogUtils.d(" VoiceTranslateService onServiceConnected ");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            voiceTranslateService = null;
            serviceConnected.set(false);
        }
    };

    /**
     * Creates a fresh TextureView in the big container, makes the container visible and returns a
     * PreviewView for the local user's own id in aspect-fill mode.
     */
    public PreviewView createBigPreview() {
        bigTextureView = new TextureView(mContext);
        bigWindowContainer.addView(bigTextureView);
        bigWindowContainer.setVisibility(View.VISIBLE);
        return new PreviewView(bigTextureView, ZegoViewMode.ASPECT_FILL, User.get().getUserId());
    }

    /**
     * Same as the big window, but bound to the given userId. It also makes the slider clickable so
     * a tap reaches the moveView branch of onClick, which swaps big and small.
     */
    public PreviewView createSmallPreview(long userId) {
        smallTextureView = new TextureView(mContext);
        smallWindowContainer.addView(smallTextureView);
        smallWindowContainer.setVisibility(View.VISIBLE);
        chatSliderLayout.setClickable(true);
        PreviewView previewView = new PreviewView(smallTextureView, userId);
        previewView.viewMode = ZegoViewMode.ASPECT_FILL;
        return previewView;
    }

    /**
     * Receives the translate service's callbacks. Text updates are posted to the UI thread, and a
     * final result or onEnd closes the utterance through stopTranslateService, so the next speech
     * starts a fresh recognition.
     */
    public final VoiceTranslateListener translateListener = new VoiceTranslateListener() {
        @Override
        public void onEnd() {
            stopTranslateService();
        }

        @Override
        public void onResult(final String originalContent, final String translateContent, boolean isFinal) {
            if (isFinal) {
                stopTranslateService();
            }
            if (originalLayout.getVisibility() == View.VISIBLE) {
                originalLayout.setVisibility(View.INVISIBLE);
            }
            ThreadUtils.runOnUiThread(new p_2(this, translateContent, originalContent));
        }

        @Override
        public void onMessage(final String rsp) {
            ThreadUtils.runOnUiThread(new cn.jzvd.f_2(this, rsp));
        }

        @Override
        public void onClearOriginal() {
            originalText.setVisibility(View.GONE);
        }
    };

    /**
     * Switches the screen from waiting to in-call: it shows the timer and bottom controls, swaps
     * the fake close icon for the real one and stops the connecting animation if it is showing. If
     * code 302 has not yet set connected, it queues a heart-info request for this session as a
     * fallback for a late 302.
     */
    public void onRemoteFirstFrame() {
        LogUtils.e("NIMHeartManager", "收到远端第一帧");
        timeText.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
        bottomControlLayout.setVisibility(View.VISIBLE);
        closeFakeIcon.setVisibility(View.GONE);
        topCloseIcon.setVisibility(View.VISIBLE);
        if (connectingView.getVisibility() == View.VISIBLE) {
            connectingView.stop();
        }
        if (this.connected) {
            LogUtils.e("NIMHeartManager", "已经连接上，不需要延迟发送操作");
        } else {
            LogUtils.e("NIMHeartManager", "为了防止异常，延迟6s发送");
            RxHttpPostEncryptJsonParam postEncryptJson = RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo");
            // The request is subscribed only after 8000 ms, retried up to 2 times on error and
            // mapped by HeartInfoMapper. The handle is kept in delayHeartDisposable so a 302
            // arriving within that window can dispose it before it fires.
            delayHeartDisposable = EncryptParamRequestHelper.request(sessionId, postEncryptJson, "sid", String.class).delaySubscription(8000, TimeUnit.MILLISECONDS).retry(2)
                    .map(HeartInfoMapper.INSTANCE)
                    .observeOn(eb.a_2.a())
                    .as(k_2.d(BaseVideoChatFragment.this))
                    .b(new ResultConsumer(this, 8), jb.a_2.e, jb.a_2.c, jb.a_2.d);
        }
    }

    public fb.b_2 autoHangupDisposable;

    public Handler handler = new Handler();
    public static final int DEFAULT_INT_VALUE = 0;
    /**
     * Milliseconds; divided by 1000 for the elapsed-time gap on code 308 and for the clock restart
     * on 309.
     */
    public long callStartTimeMs;
    /**
     * 1.关闭就挂断，2针对按钮挂断面板，将关闭和挂断拆分出来，关闭的时候由于是预约，会走到onDestroy退出房间，如果按按钮挂断则，需要先退出房间，然后再去挂断影响到上一个页面的房间
     */
    public void showCloseDialog(int type, ActionCallback listener) {
        String title = getString(R.string.label_close_videochat);
        // The alternate title is used only for type 1, on the answering side, after a 308 warning
        // set lackMoneyWarned.
        if (type == 1 && isAskedRole() && lackMoneyWarned) {
            title = getString(R.string.label_asked_close_videochat2);
        }
        CenterDefaultDialog.Builder builder = new CenterDefaultDialog.Builder()
                .setMessage(title)
                .setDialogActionListener(new CenterDefaultDialog.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        // Ringing stops first, then the type picks the action. Type 1 hangs up
                        // with end code 1 from the calling fragment and 2 otherwise, type 2 always
                        // uses code 1, and type 3 calls the end-chat API with source 2 instead of
                        // hangUp. Any other type only stops ringing and runs the listener.
                        RingManager.getInstance().stop();
                        if (type == 1) {
                            if (BaseVideoChatFragment.this instanceof VideoChatAskFragment) {
                                hangUp(sessionId, 1, 0);
                            } else {
                                hangUp(sessionId, 2, 0);
                            }
                        }
                        if (type == 2) {

                            hangUp(sessionId, 1, 0);
                        }
                        if (type == 3) {
                            requestHangUpEnd(2);
                        }
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }

                    @Override
                    public void doCancelAction() {

                    }
                });
        CenterDefaultDialog centerDefaultDialog = builder.build();
        centerDefaultDialog.show(getChildFragmentManager());
    }

    public FrameLayout decorView;
    public GiftEffectPlayer giftRecordHelper;
    public VipJoinAnimHelper vipEnterHelper;
    public SpecialGiftView specialGiftView;

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Binds every view by id and routes clicks to onClick, then builds the helpers. The gift
     * effect view is attached at full size to the window's decor view rather than to the fragment
     * layout, so it can cover the whole screen; onDestroy removes it. Touches, scroll-idle and
     * item clicks on the message list all restart the fade timer.
     */
    @Override
    public void initView(View view) {
        bigWindowContainer = view.findViewById(R.id.big_window_container);
        smallWindowContainer = view.findViewById(R.id.small_window_container);
        headLayout = view.findViewById(R.id.rl_head);
        nameText = view.findViewById(R.id.vc_name);
        followImage = view.findViewById(R.id.vc_follow);
        closeIcon = view.findViewById(R.id.vc_close);
        closeFakeIcon = view.findViewById(R.id.vc_close_fake);
        askWaitingText = view.findViewById(R.id.vc_ask_waitting);
        timeText = view.findViewById(R.id.vc_time);
        trialTipText = view.findViewById(R.id.trial_tip);
        rankNoBg = view.findViewById(R.id.rankNo);
        topCloseIcon = view.findViewById(R.id.close);
        editIcon = view.findViewById(R.id.vc_edt);

        bottomControlLayout = view.findViewById(R.id.vc_bottom_control_layout);
        cancelLayout = view.findViewById(R.id.vc_cancel_layout);

        callNextText = view.findViewById(R.id.btn_call_next);
        messageRecyclerView = view.findViewById(R.id.vc_recyclerview);
        //初始化礼物列表
        giftControlLayout = view.findViewById(R.id.giftControlLayout);

        //资源提示
        lackEnergyText = view.findViewById(R.id.tv_lack_energy);
        lackEnergyLayout = view.findViewById(R.id.ll_lack_energy);
        giftProgressLayout = view.findViewById(R.id.ll_gift_progress);
        noFaceText = view.findViewById(R.id.tv_no_face);
        noFaceConfirmText = view.findViewById(R.id.tv_no_face_confirm);
        noFaceLayout = view.findViewById(R.id.layout_no_face_detect);
        cancelLayout = view.findViewById(R.id.vc_cancel_layout);
        faceDectSvg = view.findViewById(R.id.svg_dect);
        faceDectSmallImage = view.findViewById(R.id.iv_face_dect_small);
        luckyNumIcon = view.findViewById(R.id.vc_lucky_num);

        lackEnergyText = view.findViewById(R.id.tv_lack_energy);
        networkQualityView = (NetWorkQualityView) view.findViewById(R.id.networkView);
        videoHeartView = (VideoHeartView) view.findViewById(R.id.videoHeartView);
        connectingView = (ConnectingView) view.findViewById(R.id.connectingView);
        chatSliderLayout = (ChatSliderLayout) view.findViewById(R.id.moveView);
        nationalFlagImage = (ImageView) view.findViewById(R.id.nationalFlagIv);
        countryNameText = (TextView) view.findViewById(R.id.tv_countryname);
        vipDrawable = (VipDrawableMine) view.findViewById(R.id.vipdrawable);
        vipJoinLayout = (LiveVipJoinLayout) view.findViewById(R.id.layout_vip_join);
        clearScreenLayout = view.findViewById(R.id.clearScreenLayout);
        clearChildView = view.findViewById(R.id.clear_child_view);
        priceCostEarnView = view.findViewById(R.id.bargain);
        bargainAnimView = view.findViewById(R.id.bargainAnimView);
        vipJoinLayout1 = view.findViewById(R.id.layout_vip_join1);

        specialEffectsView = view.findViewById(R.id.apecial_effects);
        scrollView = view.findViewById(R.id.scrollview);
        originalText = view.findViewById(R.id.tv_original);

        originalLayout = view.findViewById(R.id.rl_original);
        translateLanguageText = view.findViewById(R.id.tv_translate_language_name);

        followImage.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        topCloseIcon.setOnClickListener(this);
        closeFakeIcon.setOnClickListener(this);
        editIcon.setOnClickListener(this);
        chatSliderLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        noFaceConfirmText.setOnClickListener(this);

        callNextText.setOnClickListener(this);
        luckyNumIcon.setOnClickListener(this);
        view.findViewById(R.id.vc_gift).setOnClickListener(this);
        view.findViewById(R.id.vc_topup).setOnClickListener(this);
        view.findViewById(R.id.vc_setting).setOnClickListener(this);

        clearScreenLayout.addClearViews(clearChildView);
        // Paired with CallStateHolder.detach(null) in onDestroy.
        CallStateHolder.attach(null);
        // Read from the hosting activity's intent, default false. On the answering side it makes
        // code 300 accept the call directly, and it is passed to endVideoChat.
        isSimultaneouslyDial = getActivity().getIntent().getBooleanExtra("isSimultaneouslyDial", false);
        giftRecordHelper = new GiftEffectPlayer();
        vipEnterHelper = new VipJoinAnimHelper();
        // Hidden until a gift effect needs it; GiftEffectPlayer receives it below as giftView.
        specialGiftView = new SpecialGiftView(mActivity, null);
        //设置特效播放次数
        specialGiftView.setLoops(1);

        specialGiftView.setVisibility(View.GONE);
        specialGiftView.setBackgroundColor(getResources().getColor(R.color.color_3300));

        //添加到Window视图上显示
        decorView = (FrameLayout) mActivity.getWindow().getDecorView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(specialGiftView, layoutParams);

        giftRecordHelper.giftView = specialGiftView;
        vipEnterHelper.effectsView = specialEffectsView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // stackFromEnd keeps the latest messages anchored at the bottom, matching the scroll to
        // the last index after each insert.
        layoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(layoutManager);
        messageAdapter = new VideoChatMessageAdapter(messageList, targetUser, mActivity);
        messageRecyclerView.setAdapter(messageAdapter);
        // Restarting only on SCROLL_STATE_IDLE means the fade countdown begins once the user stops
        // scrolling, not while dragging or settling.
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.d(" onScrollStateChanged startRecyclerViewAlphaTimer ");
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startRecyclerViewAlphaTimer();
                }
            }
        });
        messageRecyclerView.setOnTouchListener(new RecyclerTouchListener(this));
        messageAdapter.setOnItemClickListener(new FragmentCallbacks(this, 1));
        messageAdapter.setOnItemLongClickListener(new FragmentCallbacks(this, 2));

        dialogHelper = new DialogHelper(getContext());
    }

    public VideoHeartView videoHeartView;

    /**
     * Hides the lack-energy bar through setBottomVisibility, which also hides the gift progress
     * bar on every call.
     */
    public static void hideLackEnergyLayout(BaseVideoChatFragment fragment) {
        fragment.setBottomVisibility(View.GONE);
    }

    /**
     * Restarts the fade only on touch-down. Returning false leaves the event unconsumed, so the
     * RecyclerView still scrolls.
     */
    public static boolean onRecyclerTouch(BaseVideoChatFragment roomBaseFragment, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            roomBaseFragment.startRecyclerViewAlphaTimer();
        }
        return false;
    }

    /**
     * A long click only restarts the fade and reports itself as not handled.
     */
    public static boolean onMessageItemLongClick(BaseVideoChatFragment roomBaseFragment, BaseQuickAdapter adapter, View view, int position) {
        roomBaseFragment.startRecyclerViewAlphaTimer();
        return false;
    }

    /**
     * Every click restarts the fade. A message of media type 503 also sends a follow request for
     * the peer; other types do nothing more.
     */
    public static void onMessageItemClick(BaseVideoChatFragment roomBaseFragment, BaseQuickAdapter adapter, View view, int position) {
        roomBaseFragment.startRecyclerViewAlphaTimer();
        ChatMsgEntity entity = (ChatMsgEntity) roomBaseFragment.messageAdapter.getItem(position);
        if (entity != null && entity.getMsgMediaType() == 503) {
            roomBaseFragment.followUser();
            return;
        }
    }

    /**
     * Hides the no-face hint. With the own preview in the container tagged "big", both hint forms
     * are hidden at once; if the full hint layout is not showing, only the small icon is hidden.
     * Otherwise the pending timeout and the SVGA animation stop and the layout fades out over 300
     * ms, becoming GONE only when the fade ends.
     */
    public void hideFaceDectView() {
        if (!(presenter instanceof VideoChatPresenter)) {
            return;
        }
        PreviewView previewView = ((VideoChatPresenter) presenter).getSelfPreview();
        if (null == previewView) {
            return;
        }
        // The preview's parent must carry a tag. The own preview can move between containers when
        // big and small are swapped, so the tag is read on each call.
        boolean idaFace = "big".equals(((ViewGroup) previewView.view.getParent()).getTag().toString());
        if (idaFace) {
            faceDectSmallImage.setVisibility(View.GONE);
            noFaceLayout.setVisibility(View.GONE);
            return;
        }
        if (noFaceLayout.getVisibility() != View.VISIBLE) {
            faceDectSmallImage.setVisibility(View.GONE);
            return;
        }
        disposeFaceDectTimer();
        faceDectSvg.stopAnimation();
        Animation faceDectSmilImageAnim = new AlphaAnimation(1.0f, 0.0f);
        faceDectSmilImageAnim.setDuration(300);
        faceDectSmilImageAnim.setRepeatCount(0);
        faceDectSmilImageAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                noFaceLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        noFaceLayout.startAnimation(faceDectSmilImageAnim);
        faceDectSmallImage.setVisibility(View.GONE);
    }

    /**
     * 是否是被叫方
     */
    private boolean isAskedRole() {
        if (this instanceof VideoChatAskedFragment) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs who ended the call (the calling fragment as caller, otherwise as answerer) with the end
     * code. It then stops the IM heartbeat, ringing and vibration, and posts destroyVideoChat with
     * sid and endCode. The local stops come before the request, so sound and heartbeat end even if
     * the request fails; HangUpLogConsumer logs both the response and any error.
     */
    public void hangUp(long sid, int code, int source) {
        if (this instanceof VideoChatAskFragment) {
            EventTracker.getInstance().trackHangUp("videoChatPage_Ask");
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setSessionID(sid)
                    .setAnswerUid(targetUser.getUserId())
                    .setCallUid(User.get().getUserId())
                    .setInfo("主叫方发起视频聊挂断")
                    .setProcess("hungup  endCode = " + code));
        } else {
            EventTracker.getInstance().trackHangUp("videoChatPage_Asked");
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setSessionID(sid)
                    .setCallUid(targetUser.getUserId())
                    .setAnswerUid(User.get().getUserId())
                    .setInfo("被叫方发起视频聊挂断")
                    .setProcess("hungup  endCode = " + code));
        }
        NIMHeartManager.disposeVideoChatingHeart();
        RingManager.getInstance().stop();
        VibrateManager.getInstance().cancel();
        RxHttpPostEncryptJsonParam postEncryptJson = RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat");
        CallReceiveRequestHelper.request(
                source,
                postEncryptJson.add("sid", sid).add("endCode", code),
                "endReason", String.class).doOnNext(new HangUpLogConsumer(code, 9))
                .doOnError(new HangUpLogConsumer(code, 10))
                .as(k_2.d(this))
                .b(new FragmentConsumers(this, 6), jb.a_2.e, jb.a_2.c, jb.a_2.d);
    }

    /**
     * One dispatcher for every view wired in initView; the lucky-number branch is also reached
     * through performClick from the SHOW_LUCKY28 event.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.moveView) {
            // Records that the user swapped the windows by hand before asking the controller to
            // swap big and small.
            hasManualSwitch = true;
            if (presenter instanceof VideoChatPresenter) {
                ((VideoChatController) ((VideoChatPresenter) presenter).controller).switcher.switchBigSmall(null);
            }
        } else if (viewId == R.id.vc_close || viewId == R.id.vc_close_fake || viewId == R.id.close) {
            showCloseDialog(1, null);
        } else if (viewId == R.id.vc_setting) {
            // Any open message input is dismissed before the settings dialog opens, as it is
            // before the gift board.
            if (sendMsgDialog != null) {
                sendMsgDialog.dismissAllowingStateLoss();
            }
            VideoChatSettingDialog settingDialog = new VideoChatSettingDialog();
            settingDialog.settingListener = new SettingChangeListener(this);
            // Switch order: video, audio, a third switch always off, whether translation is ready,
            // and whether translateMode is 1.
            settingDialog.setSwitchStates(this.videoEnabled,
                    this.audioEnabled,
                    false,
                    languageReady,
                    translateMode == 1);
            settingDialog.show(getChildFragmentManager());
        } else if (viewId == R.id.vc_follow) {
            followUser();
        } else if (viewId == R.id.vc_gift) {
            showGiftDialog();
        } else if (viewId == R.id.vc_topup) {
            startRecharge();
        } else if (viewId == R.id.vc_edt) {
            // 打开会话输入框
            sendMsgDialog = SendMsgDialogFragment2.newInstance(sendMsgType == 1, true);
            sendMsgDialog.setButtonOnClickListener(new SendMsgClickListener(this));
            sendMsgDialog.show(getChildFragmentManager(), "SendMsgDialogFragment2");
        } else if (viewId == R.id.rl_head) {
            // A peer with chat price 0 opens no profile dialog. Before opening, isCall on the
            // shared targetUser is set to whether this is the calling fragment.
            if (targetUser.getChatPrice() == 0) {
                return;
            }
            UserInfoDialog userInfoDialog = new UserInfoDialog();
            targetUser.isCall = (this instanceof VideoChatAskFragment);
            userInfoDialog.setData(targetUser, new UserInfoDialog.OnActionListener() {
                @Override
                public void onFollowed() {
                    followImage.setVisibility(View.GONE);
                    targetUser.setIsFollow(1);
                }

                @Override
                public void onSendGift() {
                    showGiftBoard(BaseVideoChatFragment.this);
                }
            });
            userInfoDialog.show(getChildFragmentManager());
        } else if (viewId == R.id.tv_no_face_confirm) {
            noFaceConfirmed = true;
            hideFaceDectView();
        } else if (viewId == R.id.vc_lucky_num) {
            // The first tap inflates the lucky-number view from its stub. Once inflated, the stub
            // is no longer in the view tree, so later lookups return null and the existing
            // luckyNumberView is reused.
            ViewStub viewStub = mActivity.findViewById(R.id.viewStub_luckyView);
            if (viewStub != null) {
                luckyNumberView = (LuckyNumberView) viewStub.inflate();
                showLuckyNumber();
            } else {
                showLuckyNumber();
            }
        } else if (viewId == R.id.btn_call_next) {
            // Before requesting the next call, this clears queued dialogs and the current popup,
            // resets giftControlLayout through switchRoom and closes the gift board. It then posts
            // the events that hide the lucky-win dialog and set the call-next button to CALLING.
            isCallingNext = false;
            DialogQueue.INSTANCE.clear();
            if (PopupHolder.current != null) {
                PopupHolder.current.d();
            }
            PopupHolder.current = null;
            giftControlLayout.switchRoom();
            if (giftBoardDialog != null) {
                giftBoardDialog.dismiss();
            }
            EventBusHelper.postCode(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG, EventBus.c()).h(new EventCenter<VideoChatAskFragment.callNextStatus>(EventConstant.UPDATE_CALL_NEXT_BTN_STATUS, VideoChatAskFragment.callNextStatus.CALLING));
            RxHttpPostEncryptJsonParam postEncryptJson = RxHttp.postEncryptJson("/videoChat/videoChatCallNext");
            // The request carries the current sessionId as sid; its result and errors go to shared
            // singleton consumers, not to this fragment.
            EncryptParamRequestHelper.request(sessionId, postEncryptJson, "sid", String.class)
                    .as(k_2.d(this))
                    .b(CallNextResultConsumer.INSTANCE, CallNextErrorConsumer.INSTANCE, jb.a_2.c, jb.a_2.d);

        }
    }

    /**
     * destroyed and the lastVoiceTime sentinel are set before anything else, so audio that still
     * arrives makes onAudioData return and no utterance counts as open. Teardown then disposes the
     * auto-hangup, composite, face-detection, fade and call-timer handles. It also removes the
     * overlay added to the decor view, stops heartbeat, ringing and vibration, releases the Zego
     * engine and unbinds the translate service.
     */
    @Override
    public void onDestroy() {
        destroyed = true;
        lastVoiceTime = Long.MAX_VALUE;
        super.onDestroy();

        if (handler != null) {
            handler = null;
        }
        if (giftRecordHelper != null) {
            giftRecordHelper.release();
            giftRecordHelper = null;
        }
        // specialGiftView lives in the window's decor view, not in the fragment view, so it must
        // be removed here or it would stay on screen after this fragment is gone.
        if (decorView != null) {
            decorView.removeView(specialGiftView);
        }

        if (autoHangupDisposable != null) {
            autoHangupDisposable.dispose();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable.d();
        }
        CallStateHolder.detach(null);
        disposeFaceDectTimer();
        stopRecyclerViewAlphaTimer();
        if (callTimerDisposable != null && !callTimerDisposable.isDisposed()) {
            callTimerDisposable.dispose();
            callTimerDisposable = null;
        }
        NIMHeartManager.disposeVideoChatingHeart();
        RingManager.getInstance().stop();
        VibrateManager.getInstance().cancel();
        ZegoEngine.getInstance().release();
        releaseVoiceService();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Used by the follow icon and by clicks on media-type 503 messages; it sends the peer id with
     * source 2 and the current session id.
     */
    private void followUser() {
        HttpCommonWrapper.addFollow(targetUser.getUserId(), 2, this.sessionId)
                .as(k_2.d(this))
                .b(new FragmentConsumers(this, 4), FollowErrorConsumer.INSTANCE, jb.a_2.c, jb.a_2.d);
    }

    /**
     * Closes the current utterance only if one is open. The sentinel is restored first, then
     * writeAudio(null, 0, true) tells the service the stream ended. A second call sees
     * Long.MAX_VALUE and does nothing, and the next voiced buffer in onAudioData starts a new
     * recognition.
     */
    private void stopTranslateService() {
        if (lastVoiceTime != Long.MAX_VALUE) {
            lastVoiceTime = Long.MAX_VALUE;
            if (voiceTranslateService != null) {
                voiceTranslateService.writeAudio(null, 0, true);
            }
        }
    }

    /**
     * Opens the gift board for the peer with spm 0 on the calling side and 1 otherwise. A gift
     * goes through a pending message: onClickSend builds it and returns its id to the board, which
     * reports success or failure by that id. Success marks status 2, syncs the message to chat and
     * shows it here; failure marks status 3 and broadcasts it as a chat message.
     */
    private void showGiftDialog() {
        int spm = 0;
        if (this instanceof VideoChatAskFragment) {
            spm = 0;
            EventTracker.getInstance().trackOpenGift("videoChatPage_Ask");
        } else {
            EventTracker.getInstance().trackOpenGift("videoChatPage_Asked");
            spm = 1;
        }
        if (sendMsgDialog != null) {
            sendMsgDialog.dismissAllowingStateLoss();
        }
        giftBoardDialog = GiftBoardDialogFragment.createInstance(1, targetUser.getUserId(), spm, sessionId);
        giftBoardDialog.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public String onClickSend(GiftListItem giftListItem, int itemCount) {
                if (BaseVideoChatFragment.this instanceof VideoChatAskFragment) {
                    EventTracker.getInstance().trackSendGift("videoChatPage_Ask");
                } else {
                    EventTracker.getInstance().trackSendGift("videoChatPage_Asked");
                }
                ChatMsgEntity chatMsgEntity = ChatMessageManager.getInstance().createGiftMsg(targetUser, giftListItem, itemCount);
                pendingGiftMessages.put(chatMsgEntity.getMsgId(), chatMsgEntity);
                return chatMsgEntity.getMsgId();
            }

            @Override
            public void onClickTopUp() {
                if (BaseVideoChatFragment.this instanceof VideoChatAskFragment) {
                    EventTracker.getInstance().trackTopUp("videoChatPage_Ask");
                } else {
                    EventTracker.getInstance().trackTopUp("videoChatPage_Asked");
                }
            }

            @Override
            public void onSendGiftFail(String msgID) {
                // On failure the entity is removed, marked 3 and saved, then broadcast as CHAT_MSG
                // instead of being added to the list directly.
                if (!TextUtils.isEmpty(msgID) && pendingGiftMessages.containsKey(msgID)) {
                    ChatMsgEntity chatMsgEntity = pendingGiftMessages.remove((msgID));
                    chatMsgEntity.setMsgSendStatus(3);
                    ChatMessageManager.getInstance().updateMsg(chatMsgEntity, targetUser);
                    EventCenter eventCenter = new EventCenter(EventConstant.CHAT_MSG, chatMsgEntity);
                    EventBus.c().h(eventCenter);
                }
            }

            @Override
            public void onSendGiftSuccess(String msgID, int itemCount, List<LiveRoomPositionInfo> selectedMembers, GiftListItem giftListItem, GiftSendResult giftSendResult) {
                // Status 2 is the value MessageDisplayTask requires before it shows a gift and
                // plays its effect.
                if (!TextUtils.isEmpty(msgID) && pendingGiftMessages.containsKey(msgID)) {
                    ChatMsgEntity chatMsgEntity = pendingGiftMessages.remove((msgID));
                    chatMsgEntity.setMsgSendStatus(2);
                    ChatMessageManager.getInstance().updateMsg(chatMsgEntity, targetUser);
                    EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, chatMsgEntity);
                    EventBus.c().h(eventCenter);
                    mActivity.runOnUiThread(new MessageDisplayTask(BaseVideoChatFragment.this, chatMsgEntity));
                    LogUtils.json(chatMsgEntity);
                }
                // A collective-gift result gets the gift's streamer time and the peer's id before
                // showCollectiveGift runs.
                if (giftSendResult.getGiftCollectiveInfo() != null) {
                    giftSendResult.getGiftCollectiveInfo().setStreamerTime(giftListItem.getStreamerTime());
                    giftSendResult.getGiftCollectiveInfo().setToUserId(targetUser.getUserId());
                    showCollectiveGift(giftSendResult);
                }
            }
        }).setOnSendPackageGiftListener(new OnSendPackageGiftListener() {
            // Package gifts get no pending entry. The message is created only after success, then
            // synced and shown the same way; a failure does nothing.
            @Override
            public void onSendPackageGiftSuccess(int itemCount, List<LiveRoomPositionInfo> selectedMember, GiftPackageListItem giftPackageListItem, GiftSendResult giftSendResult) {
                ChatMsgEntity chatMsgEntity = ChatMessageManager.getInstance().createPackageGiftMsg(targetUser, giftPackageListItem, itemCount);
                EventCenter eventCenter = new EventCenter(EventConstant.SYNCHRO_MSG_TOCHAT, chatMsgEntity);
                EventBus.c().h(eventCenter);
                mActivity.runOnUiThread(new MessageDisplayTask(BaseVideoChatFragment.this, chatMsgEntity));
                LogUtils.json(chatMsgEntity);
                if (giftSendResult.getGiftCollectiveInfo() != null) {
                    giftSendResult.getGiftCollectiveInfo().setStreamerTime(giftPackageListItem.getStreamerTime());
                    giftSendResult.getGiftCollectiveInfo().setToUserId(targetUser.getUserId());
                    showCollectiveGift(giftSendResult);
                }
            }

            @Override
            public void onSendPackageGiftFail() {

            }
        });
        giftBoardDialog.show(getChildFragmentManager(), "GiftBoardDialogFragment");
    }

    /**
     * Only the lack-energy bar follows the argument; the gift progress bar is hidden on every
     * call.
     */
    private void setBottomVisibility(int visibility) {
        lackEnergyLayout.setVisibility(visibility);
        giftProgressLayout.setVisibility(View.GONE);
    }

    /**
     * Shows a countdown in the lack-energy bar. Any earlier countdown is disposed and the bar is
     * shown at once. After delaySeconds, the text counts down one step per second from seconds-1
     * to 0 with the number coloured; for seconds = 60, the first text reads "59s" and the last
     * "0s".
     */
    private void showRechargeTip(final int label_remind_recharge, final int seconds, int delaySeconds) {
        LogUtils.d(" showReChargeTip start ");
        if (rechargeTipDisposable != null) {
            rechargeTipDisposable.dispose();
        }
        setBottomVisibility(View.VISIBLE);
        rechargeTipDisposable = db.m_2.intervalRange(1, seconds, 0, 1, TimeUnit.SECONDS)
                .delay(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .doFinally(new FragmentCallbacks(this, 6))
                .as(k_2.d(this))
                .b(new hb.g_2() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        // The number is formatted into the string resource and then found with
                        // indexOf, so only that substring gets the colour span. If the resource
                        // text does not contain it, the text is shown uncoloured.
                        String second = (seconds - (Long) aLong) + "s";
                        String string = getString(label_remind_recharge, second);
                        int index = string.indexOf(second);
                        SpannableString spannableString = new SpannableString(string);
                        if (index != -1) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext
                                    .getResources()
                                    .getColor(R.color.color_FF4C62));
                            SpanHelper.setSpan(second, index, spannableString, colorSpan, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        lackEnergyText.setText(spannableString);
                    }
                }, jb.a_2.e, jb.a_2.c, jb.a_2.d);
    }

    /**
     * Opens the recharge screen with source 2 and spm 0 on the calling side, 1 otherwise, matching
     * the gift board's spm.
     */
    private void startRecharge() {
        int spm = this instanceof VideoChatAskFragment ? 0 : 1;
        RechargeDialogActivity.startRecharge(getContext(), 2, spm);
    }

    /**
     * Starts the per-second call clock from secondBeginTime: 0 on first connect,
     * callStartTimeMs/1000 after a recharge. Pending 308 handles for freezing the clock and
     * covering the peer are disposed first, so a resumed call is not frozen or covered by a
     * schedule made before the recharge. Translation starts only if the peer has a language set.
     */
    public void startCallTimer(long secondBeginTime) {
        if (callTimerDisposable != null) {
            callTimerDisposable.dispose();
        }
        if (lackMoneyDisposable != null) {
            lackMoneyDisposable.dispose();
        }
        if (blurDisposable != null) {
            blurDisposable.dispose();
        }
        timeText.setVisibility(View.VISIBLE);
        // The interval has no initial delay and a 1000 ms period; CountdownSubscriber gets each
        // tick together with secondBeginTime.
        callTimerDisposable = db.m_2.interval(0, 1000, TimeUnit.MILLISECONDS)
                .as(k_2.d(mActivity))
                .b(new CountdownSubscriber(this, secondBeginTime), jb.a_2.e, jb.a_2.c, jb.a_2.d);
        if (!TextUtils.isEmpty(targetUser.getUserLanguageNo())) {
            startTranslate();
        }
    }

    /**
     * When no countdown is running, this only hides the bar.
     */
    public void dismissRechargeTip() {
        if (rechargeTipDisposable != null && !rechargeTipDisposable.isDisposed()) {
            rechargeTipDisposable.dispose();
            rechargeTipDisposable = null;
        }
        setBottomVisibility(View.GONE);
    }

    /**
     * Prepares live translation unless translateMode is 0. It marks the language ready, takes the
     * target language from the peer and, when the cached config JSON parses, reads the translate
     * key from it. It then binds the translate service and registers this fragment for raw audio
     * at the 44K rate with channel argument 1. Audio reaches the service only after
     * onServiceConnected raises serviceConnected.
     */
    public void startTranslate() {
        if (translateMode == 0) {
            return;
        }
        languageReady = true;
        TranslateConfig.targetLanguage = targetUser.getUserLanguageNo();
        ConfigInfoEntity info = GsonUtils.fromJson(SPUtils.getInstance().getString("config_info_key"), ConfigInfoEntity.class);
        if (info != null) {
            TranslateConfig.translateKey = info.getRealTimeTranslateKey();
        }
        int sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value();
        serviceBound = mContext.bindService(new Intent(mContext, VoiceTranslateService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        ZegoEngine.getInstance().startAudioDataObserver(sampleRate, 1, this);
    }


    public boolean isSwitchBigSmall;
    /**
     * Set in onClick when the user swaps windows; it is only logged, in showFaceDect.
     */
    public volatile boolean hasManualSwitch;

    /**
     * Shows the no-face hint unless the user already confirmed it or the own preview is not
     * attached. With the own preview in the "big" container, only the small icon appears.
     * Otherwise the full hint layout appears and a 1000 ms timeout for FaceDectTimeoutConsumer is
     * started, replacing any earlier one.
     */
    public void showFaceDect() {
        LogUtils.d(" showFaceDect hasManulSwitchBigSmall = " + this.hasManualSwitch);
        if (noFaceConfirmed) {
            return;
        }
        if (!(this.presenter instanceof VideoChatPresenter)) {
            return;
        }
        PreviewView previewView = ((VideoChatPresenter) this.presenter).getSelfPreview();
        if (previewView == null) {
            return;
        }
        if (previewView.view == null) {
            return;
        }
        if (previewView.view.getParent() == null) {
            return;
        }
        boolean isShowFaceDectBig = "big".equals(((ViewGroup) previewView.view.getParent()).getTag().toString());
        if (isShowFaceDectBig) {
            faceDectSmallImage.setVisibility(View.VISIBLE);
        } else {
            noFaceText.setText(R.string.label_no_face_detect);
            noFaceLayout.setVisibility(View.VISIBLE);
            disposeFaceDectTimer();

            faceDectDisposable = db.m_2.just(1)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .as(k_2.d(this))
                    .b(new FaceDectTimeoutConsumer(this), jb.a_2.e, jb.a_2.c, jb.a_2.d);
        }
    }

    /**
     * Set at the start of onDestroy; onAudioData checks it so audio delivered during teardown is
     * dropped.
     */
    public boolean destroyed;

    /**
     * Decides per buffer whether someone is speaking and streams speech to the translate service.
     * The first voiced buffer opens an utterance and starts recognition in the local user's
     * language. Voiced buffers and the quiet ones after them are written while it is open, and it
     * closes after 2000 ms without voice or once it has lasted 30000 ms.
     */
    @Override
    public void onAudioData(byte[] bytes, int size, int sampleRate, int audioChannel) {
        // All four gates must pass: connected service, translateMode 1, language ready and not
        // destroyed.
        if (!serviceConnected.get() || translateMode != 1 || !languageReady || destroyed) {
            return;
        }
        boolean isVoiceData = false;
        synchronized (voiceLock) {
            long nowTime = System.currentTimeMillis();
            int temp = 1500;
            // 任一采样的振幅超过阈值即视为有人声
            for (int index = 0, len = bytes.length - 1; index < len; index += 2) {
                // Samples are read as byte pairs, with the second byte as the high part and both
                // parts made non-negative. Bytes 0x10, 0x06 give 6 << 8 + 16 = 1552, above 1500,
                // so the buffer counts as voiced; 0x10, 0x05 give 1296 and the scan continues. An
                // odd trailing byte is never examined.
                int AudioData = bytes[index + 1];
                if (AudioData < 0) AudioData *= -1;
                AudioData <<= 8;
                AudioData += Math.abs(bytes[index]);
                if (AudioData > temp) {
                    isVoiceData = true;
                    break;
                }
            }
            if (isVoiceData && voiceTranslateService != null) {
                // Long.MAX_VALUE means no utterance is open, so this buffer begins one: its time
                // becomes voiceStartTime and recognition starts before the first write.
                if (lastVoiceTime == Long.MAX_VALUE) {
                    Log.d("BaseVideoChatFragment", " onVoiceStart() ");
                    voiceStartTime = nowTime;
                    voiceTranslateService.startRecognize(ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(), User.get().getMe().getUserLanguageNo());
                }
                if (voiceTranslateService != null) {
                    voiceTranslateService.writeAudio(bytes, bytes.length, false);
                }
                lastVoiceTime = nowTime;
                // Measured from voiceStartTime, so continuous speech is split at 30 s even without
                // a pause. With a start at t=0, a voiced buffer at t=30001 is written and then the
                // utterance closes.
                if (nowTime - voiceStartTime > 30000L) {
                    stopTranslateService();
                }
            } else {
                // A quiet buffer inside an open utterance is still written, so the service gets
                // the trailing audio; once more than 2000 ms have passed since the last voiced
                // buffer, the utterance closes. Quiet buffers with no utterance open are dropped.
                if (lastVoiceTime != Long.MAX_VALUE) {
                    Log.d("BaseVideoChatFragment", " onVoice()---");
                    if (voiceTranslateService != null) {
                        voiceTranslateService.writeAudio(bytes, bytes.length, false);
                    }
                    long betweenTime = nowTime - lastVoiceTime;
                    if (betweenTime > 2000L) {
                        stopTranslateService();
                    }
                }
            }
        }
    }

    /**
     * Builds the room-info request. With no room id yet (roomId <= 0) it is keyed by sid alone;
     * otherwise roomId is sent as roomid alongside sid. Each path attaches its own success and
     * error side effects.
     */
    public db.m_2<RoomInfo> getVChatRoomInfo(long sid) {
        if (roomId <= 0) {
            return EncryptParamRequestHelper.request(sid, RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo"), "sid", RoomInfo.class)
                    .doOnNext(new FragmentConsumers(this, 0))
                    .doOnError(new FragmentConsumers(this, 1));
        }
        RxHttpJsonParam param = RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", sid);
        return JsonParamRequestHelper.request(roomId, param, "roomid", RoomInfo.class)
                .doOnNext(new FragmentConsumers(this, 2))
                .doOnError(new FragmentConsumers(this, 3));
    }

    /**
     * Ends the chat through VideoChatApi with isSimultaneouslyDial, the current session and the
     * given source; type 3 of the close dialog calls it with source 2.
     */
    public void requestHangUpEnd(int source) {
        VideoChatApi.endVideoChat(isSimultaneouslyDial, sessionId, source, false, 0)
                .as(k_2.d(mActivity))
                .b(new FragmentConsumers(this, 5), jb.a_2.e, jb.a_2.c, jb.a_2.d);
    }

    /**
     * Detaches translateListener, unbinds if bound and drops the service reference; the flag is
     * cleared before unbindService, so a second call skips unbinding.
     */
    public void releaseVoiceService() {
        if (voiceTranslateService != null) {
            voiceTranslateService.translateListeners.remove(translateListener);
        }
        if (serviceConnection != null && serviceBound) {
            serviceBound = false;
            mContext.unbindService(serviceConnection);
        }
        voiceTranslateService = null;
    }

    public ChatMsgTextEntity pendingTextEntity = new ChatMsgTextEntity();

    /**
     * Turns a translation result into a local text message: media type 1, original and translated
     * text, marked as from translation with 2. It is shown through MessageDisplayTask, which
     * accepts type 1, and is neither saved nor broadcast here.
     */
    public void addTranslateMessage(VoiceTranslateInfoEntity info) {
        ChatMsgTextEntity message = new ChatMsgTextEntity();

        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(info.getOriginalContent(), info.getTranslateContent());
        body.setIsFromTranslate(2);
        message.setMsgMediaType(1);
        message.setMsgBody(body);
        mActivity.runOnUiThread(new MessageDisplayTask(BaseVideoChatFragment.this, message));
    }

    public ValueAnimator alphaAnimator;
    /**
     * Handle of the running fade cycle from startRecyclerViewAlphaTimer; it is null or already
     * disposed when no cycle is running.
     */
    public fb.b_2 lastSid;

    /**
     * Call-state signals for this session, delivered on the main thread; events for any other sid
     * are dropped. By the log texts, 302 is connected, 308 and 310 mean the payer is short of
     * money now or within a minute, and 309 and 311 report a recharge. -2 means the call is
     * already over and finishes the activity, while 300 is handled only on the answering side
     * during a simultaneous dial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        if (sessionId != eventAvInfo.getSid()) {
            LogUtils.d("会话不一致 sid =" + sessionId + " eventAvInfo.getSid() = " + eventAvInfo.getSid());
            return;
        }
        if (eventAvInfo.getCode() == 300 && (this instanceof VideoChatAskedFragment) && isSimultaneouslyDial) {
            VideoChatController.acceptSimultaneousCall(sessionId);
            return;
        }
        LogUtils.d(" revce eventAvInfo  = " + eventAvInfo.getCode());
        if (eventAvInfo.getCode() == 302) {
            LogUtils.e("NIMHeartManager", "收到云信消息接通成功，发送心跳");
            //发送心跳
            NIMHeartManager.sendVideoChatingHeart(sessionId, User.get().getUserId());
            // The clock starts from 0 and connected is set before the role branch, so
            // onRemoteFirstFrame, called below for the answering side, sees connected and skips
            // the delayed heart-info request.
            startCallTimer(0);
            ToastUtils.showShort(R.string.label_connected);
            connected = true;

            // A still-pending delayed heart-info request from onRemoteFirstFrame is no longer
            // needed once 302 has arrived.
            if (this.delayHeartDisposable != null && !this.delayHeartDisposable.isDisposed()) {
                LogUtils.e("NIMHeartManager", "停止延迟3s发送 心跳操作");
                FxLog.logE("YX Heart", "停止延迟发送视频聊心跳逻辑", "disposeDelaySend");
                this.delayHeartDisposable.dispose();
                this.delayHeartDisposable = null;
            }

            AnalyticsLog.INSTANCE.report302(isAskedRole() ? "3" : "2");

            // The answering side treats 302 as its first frame and shows its own small window
            // without making it tappable. The calling side instead schedules an action after the
            // configured number of seconds (default "60"), disposing any earlier one so only one
            // is pending.
            if(isAskedRole()){
                onRemoteFirstFrame();
                smallWindowContainer.setVisibility(View.VISIBLE);
                chatSliderLayout.setClickable(false);
            }else{
                if (autoHangupDisposable != null)
                    autoHangupDisposable.dispose();
                if (!isAskedRole() && messageRecyclerView != null) {
                    autoHangupDisposable = db.f_2.s(Long.parseLong(ConfigManager.getInstance().getString("m2073", "60")), TimeUnit.SECONDS)
                            .q(pc.a_2.c)
                            .j(eb.a_2.a())
                            .d(new FragmentCallbacks(this, 3))
                            .b(k_2.d(this))
                            .b(jb.a_2.d, jb.a_2.e, jb.a_2.c, FlowableInternalHelper.RequestMax.INSTANCE);
                }
            }
            // A non-zero fromId names who entered. The local profile is used when fromId equals
            // cn.jzvd.g_2.a(), the peer's profile otherwise, and the entrance effect runs only for
            // vLevel above 6 with sex 1. For example, vLevel 7 with sex 1 queues a VipJoinTask on
            // vipJoinLayout1, while vLevel 6 shows nothing.
            if (0 != eventAvInfo.getFromId()) {
                EventLiveRoomEnter eventLiveRoomEnter = new EventLiveRoomEnter();
                if (eventAvInfo.getFromId() == cn.jzvd.g_2.a()) {
                    eventLiveRoomEnter.setName(User.get().getMe().getName());
                    eventLiveRoomEnter.setVLevel(User.get().getMe().getVlevel());
                    eventLiveRoomEnter.setSex(User.get().getMe().getSex());
                    eventLiveRoomEnter.setUserid(User.get().getMe().getUserId());
                    eventLiveRoomEnter.setUserpic(User.get().getMe().getUserPic());
                } else {
                    eventLiveRoomEnter.setName(targetUser.getName());
                    eventLiveRoomEnter.setVLevel(targetUser.getVlevel());
                    eventLiveRoomEnter.setSex(targetUser.getSex());
                    eventLiveRoomEnter.setUserid(targetUser.getUserId());
                    eventLiveRoomEnter.setUserpic(targetUser.getUserPic());
                }
                if (eventLiveRoomEnter.getVLevel() > 6 && eventLiveRoomEnter.getSex() == 1) {
                    vipEnterHelper.joinLayout = vipJoinLayout1;
                    vipEnterHelper.executor.execute(new VipJoinTask(vipEnterHelper, eventLiveRoomEnter));
                }
            }

        } else if (eventAvInfo.getCode() == 308) {
            // Gap in seconds between eventAvInfo.curCallTime and the local call start; curCallTime
            // 1000 with callStartTimeMs 940000 gives 60. A positive value delays freezing the
            // clock, covering the peer and starting the recharge countdown by that many seconds.
            // Zero or less covers the peer at once and starts the countdown with no delay.
            long localCallTime = eventAvInfo.curCallTime - callStartTimeMs / 1000L;

            // After localCallTime seconds this disposes the call clock, so the displayed time
            // stops. startCallTimer on 309 disposes this handle if the recharge comes first.
            lackMoneyDisposable = db.f_2.s(localCallTime, TimeUnit.SECONDS)
                    .b(k_2.d(BaseVideoChatFragment.this))
                    .a(new hb.g_2() {
                        @Override
                        public void accept(Object aLong) throws Exception {
                            if (callTimerDisposable != null && !callTimerDisposable.isDisposed()) {
                                callTimerDisposable.dispose();
                                callTimerDisposable = null;
                            }
                        }
                    });

            // Grabs the peer's current frame at a quarter of its size (1080x1920 becomes 270x480)
            // and runs it through Glide with a transformation built from 25. Once loaded, it
            // becomes the peer container's foreground at alpha 240 of 255, and 309 clears that
            // foreground again.
            if (presenter instanceof VideoChatPresenter) {
                PreviewView previewView = ((VideoChatPresenter) presenter).getPeerPreview();
                View view = previewView.view;
                if (view instanceof TextureView) {
                    TextureView textureView = (TextureView) view;
                    int width = previewView.view.getWidth() / 4;
                    int height = previewView.view.getHeight() / 4;
                    Bitmap bitmap = textureView.getBitmap(width, height);
                    com.bumptech.glide.f_2<Drawable> mRequestBuilder = com.bumptech.glide.b_2.c(BaseVideoChatFragment.this.getContext()).g(BaseVideoChatFragment.this).g(bitmap)
                            .a(w1.c_2.z(new sc.b_2(25)));

                    mRequestBuilder.z(new w1.b_2() {
                        @Override
                        public boolean onResourceReady(Object o, Object model, x1.k_2 target, DataSource dataSource, boolean isFirstResource) {
                            Drawable drawable = (Drawable) o;
                            // The cover is set only when the peer preview's parent is a
                            // FrameLayout, since setForeground is called on that parent. Returning
                            // false lets Glide carry on with its normal handling.
                            if (previewView.view.getParent() instanceof FrameLayout) {
                                drawable.setAlpha(240);
                                if (localCallTime > 0) {
                                    blurDisposable = db.f_2.s(localCallTime, TimeUnit.SECONDS)
                                            .b(k_2.d(BaseVideoChatFragment.this))
                                            .a(new BlurForegroundConsumer(this, drawable));
                                } else {
                                    ((FrameLayout) previewView.view.getParent()).setForeground(drawable);
                                }
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException p_0, Object model, x1.k_2 target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    mRequestBuilder.J();
                }

            }

            // The answering side only waits: it sets lackMoneyWarned and shows the waiting text.
            // The paying side also opens the recharge screen. Both count down the event's overlay
            // time.
            if (this instanceof VideoChatAskedFragment) {
                lackMoneyWarned = true;
                showRechargeTip(R.string.label_wait_for_recharge, eventAvInfo.getOverlayTime(), (localCallTime > 0) ? (int) localCallTime : 0);
                VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo()
                        .setTime(System.currentTimeMillis())
                        .setCallUid(targetUser.getUserId()))
                        .setSessionID(sessionId)
                        .setInfo("被叫方收到：付费方钱不够，等待付费方充值完成回来继续聊")
                        .setProcess("recv 308 caller lack of money "));
            } else {
                startRecharge();
                showRechargeTip(R.string.label_recharge_keep_on, eventAvInfo.getOverlayTime(), (localCallTime > 0) ? (int) localCallTime : 0);
                VideoChatLogger.log(CallerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()))
                        .setAnswerUid(targetUser.getUserId())
                        .setSessionID(sessionId)
                        .setInfo("主叫方收到：付费方钱不够，等待付费方充值完成回来继续聊")
                        .setProcess("recv 308 caller lack of money "));
            }
        } else if (eventAvInfo.getCode() == 309) {
            // Resumes the clock from the original call start in seconds, which also cancels the
            // 308 freeze and cover schedules. It then hides the tip and removes any cover from the
            // peer's container.
            startCallTimer(callStartTimeMs / 1000);
            VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                    .setSessionID(sessionId)
                    .setInfo("付费方已充值提醒")
                    .setProcess("recv 309 caller already recharge , dismiss yellow tip "));
            if (this instanceof VideoChatAskedFragment) {
                lackMoneyWarned = false;
            }
            dismissRechargeTip();
            if (presenter instanceof VideoChatPresenter) {
                PreviewView previewView = ((VideoChatPresenter) presenter).getPeerPreview();
                if (previewView.view.getParent() instanceof FrameLayout) {
                    ((FrameLayout) previewView.view.getParent()).setForeground(null);
                }
            }

        } else if (eventAvInfo.getCode() == 310) {
            VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                    .setSessionID(sessionId)
                    .setInfo("付费方下一分钟钱不够提前充值提醒")
                    .setProcess("recv 310 caller will lack money in one minute "));
            // Advance warning: a fixed 60-second countdown with no delay; the paying side also
            // opens recharge and gets a different text.
            if (this instanceof VideoChatAskedFragment) {
                LogUtils.d(" showReChargeTip start ");
                showRechargeTip(R.string.label_remind_recharge, 60, 0);
            } else {
                startRecharge();
                LogUtils.d(" showReChargeTip start ");
                showRechargeTip(R.string.label_Insufficient, 60, 0);
            }
        } else if (eventAvInfo.getCode() == 311) {
            VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                    .setSessionID(sessionId)
                    .setInfo("收费方收到对方已充值提醒")
                    .setProcess("recv 311 "));
            dismissRechargeTip();
        } else if (eventAvInfo.getCode() == -2) {
            if (this instanceof VideoChatAskFragment) {
                VideoChatLogger.log(new VideoChatLogInfo().setTime(System.currentTimeMillis())
                        .setSessionID(sessionId)
                        .setAnswerUid(targetUser.getUserId())
                        .setCallUid(User.get().getUserId())
                        .setInfo("主叫方云信心跳发送失败，接口检测通话已经结束，关闭页面")
                        .setProcess("check heart sid is over ")
                );
            } else {
                VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(sessionId))
                        .setCallUid(targetUser.getUserId())
                        .setInfo("被叫方云信心跳发送失败，接口检测通话已经结束，关闭页面")
                        .setProcess("check heart sid is over  ")
                );
            }
            // Closes the screen once the heartbeat check reports the session over.
            mActivity.finish();
        }
    }

    /**
     * Sets the waiting-to-connect look: fake close icon, timer area and connecting animation
     * shown, waiting text hidden. onRemoteFirstFrame reverses most of this.
     */
    public void showWaitingState() {
        closeFakeIcon.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
        askWaitingText.setVisibility(View.GONE);
        connectingView.start();
    }

    /**
     * Free-time notices for this session. For 398, the free countdown is shown when energy is
     * enough or on the answering side; a calling side without enough energy gets the
     * recharge-style countdown for the free time instead. 331 always shows the free countdown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvFree eventAvFree) {
        if (sessionId != eventAvFree.getSid()) {
            LogUtils.d("会话不一致 sid =" + sessionId + " event.getSid() = " + eventAvFree.getSid());
            return;
        }
        LogUtils.d(" revce event  = " + eventAvFree.getCode());
        if (eventAvFree.getCode() == 398) {
            if (eventAvFree.enoughEnergy == 1 || !(this instanceof VideoChatAskFragment)) {
                showFreeTimer(eventAvFree);
            } else {
                showRechargeTip(R.string.label_free_videochat, eventAvFree.getFreeTime(), 0);
            }

            if (this instanceof VideoChatAskFragment) {
                VideoChatLogger.log(CallerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()))
                        .setAnswerUid(targetUser.getUserId())
                        .setSessionID(sessionId)
                        .setInfo("主叫方收到：免费聊天")
                        .setProcess("recv 398 message tips "));
            } else {
                VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(targetUser.getUserId()))
                        .setSessionID(sessionId)
                        .setInfo("被叫方收到：免费聊天")
                        .setProcess("recv 398 message tips "));
            }
        } else if (331 == eventAvFree.getCode()) {
            showFreeTimer(eventAvFree);
        }
    }

    /**
     * Counts the free time down once a second in trialTipText; freeTime 30 shows 29 first and 0
     * last. Its handle is not stored, so nothing in this class disposes it.
     */
    public final void showFreeTimer(EventAvFree eventAvFree) {
        trialTipText.setVisibility(View.VISIBLE);
        db.m_2.intervalRange(1, eventAvFree.getFreeTime(), 0, 1, TimeUnit.SECONDS)
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .doFinally(new FragmentCallbacks(this, 5))
                .as(k_2.d(this))
                .b(new hb.g_2() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Long aLong1 = (Long) o;
                        trialTipText.setText(getString(R.string.fast_match_free_timing, "" + (eventAvFree.getFreeTime() - aLong1.longValue())));
                    }
                }, jb.a_2.e, jb.a_2.c, jb.a_2.d);
    }

    /**
     * General app events; each code is handled on its own, and the data is cast to the type that
     * code carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // An app-link leaving this page closes the top activity and then asks, as the close button
        // does, whether to end the call; CloseDialogCallback runs on confirm.
        if (event.getEventCode() == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity);
            showCloseDialog(1, new CloseDialogCallback(this, event));
        } else if (event.getEventCode() == EventConstant.CHAT_MSG) {
            if (event.getData() != null) {
                ChatMsgEntity entity = (ChatMsgEntity) event.getData();
                // Only messages whose contact is the current peer are shown.
                if (targetUser.getUserId() != entity.getContactId()) {
                    return;
                }
                showChatMessage((ChatMsgEntity) event.getData());
            }
        } else if (event.getEventCode() == EventConstant.VIDEOCHAT_SUPERVISE) {
            if (event.getData() != null) {
                NimSuperviseEntity nimSuperviseEntity = (NimSuperviseEntity) event.getData();
                String msg = nimSuperviseEntity.getMsg();
                // Supervise notice: showTime ticks, one per 1000 ms, each passed to
                // SuperviseTickConsumer with the notice text; SuperviseFinishAction runs when the
                // ticks end.
                superviseDisposable = db.m_2.intervalRange(1, nimSuperviseEntity.getShowTime(), 0, 1000, TimeUnit.MILLISECONDS)
                        .subscribeOn(pc.a_2.c)
                        .observeOn(eb.a_2.a())
                        .doOnNext(new SuperviseTickConsumer(this, msg))
                        .doFinally(new SuperviseFinishAction(this))
                        .as(k_2.d(this))
                        .a();
            }
        } else if (event.getEventCode() == EventConstant.SHOW_LUCKY28) {
            // Reuses the lucky-number branch of onClick, including the first-time stub inflation.
            luckyNumIcon.performClick();
        } else if (event.getEventCode() == EventConstant.MSG_NETWORK_QUALITY) {
          if(event.getData()!=null){
              NImNetworkQualityEntity entity = (NImNetworkQualityEntity) event.getData();
              LogUtils.d("recv NImNetworkQualityEntity "+entity.toString());
            // Only the peer's network quality is shown; reports for other users are ignored.
            if(targetUser !=null&& entity.getUserid() == (targetUser.getUserId())){

                if(networkQualityView !=null){
                    networkQualityView.setQuality(entity.getNetWorkQuality());
                }
            }
          }
        } else if (event.getEventCode() == EventConstant.SWEET_NOTIFY) {
            // Updates both the heart view and the peer's stored sweet count, so later reads of
            // targetUser match the display.
            NimSweetNotifyEntity nimSweetNotifyEntity = (NimSweetNotifyEntity) event.getData();
            if (nimSweetNotifyEntity != null) {

                videoHeartView.updateSweetCount(nimSweetNotifyEntity.getSweetCount(), nimSweetNotifyEntity.dynamicStarts);
                targetUser.setSweetCount(nimSweetNotifyEntity.getSweetCount());
            }
        } else if (event.getEventCode() == EventConstant.MSG_SHOW_USER_HEAD) {
            EventLiveRoomEnter eventLiveRoomEnter = (EventLiveRoomEnter) event.getData();
            UserInfo userInfo = new UserInfo();
            // For the id matching cn.jzvd.g_2.a(), only the picture and id are copied into a new
            // UserInfo. Any other id shows the current peer.
            if (cn.jzvd.g_2.a() == eventLiveRoomEnter.getUserid()) {
                userInfo.setUserPic(eventLiveRoomEnter.getUserpic());
                userInfo.setUserId(eventLiveRoomEnter.getUserid());
            } else {
                userInfo = targetUser;
            }

            UserInfoDialog userInfoDialog = new UserInfoDialog();
            userInfoDialog.setData(userInfo, new UserInfoDialog.OnActionListener() {
                @Override
                public void onFollowed() {
                    followImage.setVisibility(View.GONE);
                    targetUser.setIsFollow(1);
                }

                @Override
                public void onSendGift() {
                    showGiftBoard(BaseVideoChatFragment.this);
                }
            });
            userInfoDialog.show(getChildFragmentManager());
        }
    }

    /**
     * Heartbeat send failures are only logged, tagged by role; nothing else is done here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventSendHeartFailed eventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ");
        if (this instanceof VideoChatAskFragment) {
            VideoChatLogger.log(CallerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(eventSendHeartFailed.getSid())
                    .setAnswerUid(targetUser.getUserId()))
                    .setInfo("主叫方" + eventSendHeartFailed.getMessage())
                    .setProcess("EventSendHeartFailed "));

        } else {
            VideoChatLogger.log(AnswerLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(eventSendHeartFailed.getSid()))
                    .setCallUid(targetUser.getUserId())
                    .setInfo("被叫方" + eventSendHeartFailed.getMessage())
                    .setProcess("EventSendHeartFailed "));
        }
    }

    /**
     * Only the answering side reacts, and only to notices addressed to the local user. Overlay
     * value 1 schedules the action after 1000 ms and keeps the handle in compositeDisposable, so
     * onDestroy disposes it. Any other value hides the hint at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventFaceDect eventFaceDect) {
        LogUtils.d(" revce  EventFaceDect = ");
        if (!isAskedRole()) {
            return;
        }
        if (eventFaceDect.getToId() != User.get().getUserId()) {
            return;
        }
        if (eventFaceDect.getToUserShowOverlay() == 1) {
            fb.b_2 faceDectDelayDisposable = db.f_2.s(1000L, TimeUnit.MILLISECONDS)
                    .q(pc.a_2.c)
                    .j(eb.a_2.a())
                    .b(k_2.d(this))
                    .a(new FragmentConsumers(this, 7));
            compositeDisposable.b(faceDectDelayDisposable);

        } else {
            hideFaceDectView();

        }
    }

    /**
     * After the local user's own gift message, the gift board reopens unless a board under that
     * tag is already visible; messages from others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventGiftBoard hb) {
        LogUtils.d("recv EventGiftBoard");
        if (hb == null || hb.getData() == null) {
            return;
        }
        if (((ChatMsgEntity) hb.getData()).getFromId() != User.get().getUserId()) {
            return;
        }

        Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag("GiftBoardDialogFragment");
        if (fragmentByTag == null || fragmentByTag.isHidden() || !fragmentByTag.isVisible()) {
            showGiftDialog();
            return;
        }

    }

    /**
     * Static entry used by the profile dialog callbacks to open the gift board.
     */
    public static void showGiftBoard(BaseVideoChatFragment videoChatFragment) {
        videoChatFragment.showGiftDialog();
    }

    /**
     * Adds the session's amounts to the cost/earn animation: integer (recharge plus give) on the
     * answering side, energy (recharge plus give) on the calling side. Other sessions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvConsumeEarnNotify eventAvDebutConsumeEarnNotify) {
        LogUtils.d("recv EventAvConsumeEarnNotify " + eventAvDebutConsumeEarnNotify.toString());
        if (sessionId != eventAvDebutConsumeEarnNotify.getSid()) return;
        if (isAskedRole()) {
            if (bargainAnimView != null) {
                bargainAnimView.addInteger(eventAvDebutConsumeEarnNotify.getRecharge_integer() + eventAvDebutConsumeEarnNotify.getGive_integer());
                bargainAnimView.playAnim();
            }
        } else {
            if (bargainAnimView != null) {
                bargainAnimView.addEnergy(eventAvDebutConsumeEarnNotify.getRecharge_energy() + eventAvDebutConsumeEarnNotify.getGive_energy());
                bargainAnimView.playAnim();
            }
        }

    }

    /**
     * Price change for this session: the answering side shows the new earn value, the calling side
     * the new chat price.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventPriceChangeNofity eventPriceChangeNofity) {
        LogUtils.d("recv EventPriceChangeNofity " + eventPriceChangeNofity.toString());
        if (sessionId != eventPriceChangeNofity.getSid()) return;
        if (isAskedRole()) {
            if (priceCostEarnView != null) {
                priceCostEarnView.setIntegralEarn(eventPriceChangeNofity.getIntegralEarn(), 0);
            }
        } else {
            if (priceCostEarnView != null) {
                priceCostEarnView.setChatPrice(eventPriceChangeNofity.getChatPrice(), 0);
            }
        }
    }

    /**
     * Called by MessageDisplayTask after each appended message to restart the fade.
     */
    public static void restartAlphaTimer(BaseVideoChatFragment fragment) {
        fragment.startRecyclerViewAlphaTimer();
    }

    public static void stopVoiceTranslate(BaseVideoChatFragment fragment) {
        fragment.stopTranslateService();
    }

    public abstract void applySetting(boolean enabled);

    public abstract void resetState();

    /**
     * Empty hook for subclasses to override.
     */
    public void prepareView() {

    }
}

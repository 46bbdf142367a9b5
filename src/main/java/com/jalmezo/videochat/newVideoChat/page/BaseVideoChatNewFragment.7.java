package com.jalmezo.videochat.newVideoChat.page;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import b8.ChatMsgListener;

import c6.Action;

import c8.LifecycleScope;

import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.InterestTag;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.TimeUtil;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager;
import com.jalmezo.commonmodule.widget.entereffect.LiveVipJoinLayout1;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.googletranslate.voice.VoiceTranslateService;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.adapter.VideoChatHeadInterestTagAdapter;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import m5.BackgroundDrawableFactory;

import mc.c;

import o5.MvpPresenter;

import rxhttp.wrapper.param.RxHttp;

import s5.ChatMessageFactory;

public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements VideoChatView, ChatMsgListener, View.OnClickListener, VoiceTranslateManualView.TranslateCallback {

    /**
     * 语音翻译的动画
     */
    public RawPagImageView rawGiftPagView;
    public ConstraintLayout containerLayout;
    public TextView loadingHintText;
    public int callType;
    public boolean connected;
    public ConnectingView connecting_view;
    public ImageView pulseImageView;
    public TextView subtitleText;
    public LinearLayout bargainLayout;
    public CostEarnView costEarnView;
    public x9.b_2 heartDisposable;
    public LiveVipJoinLayout1 vipJoinLayout;
    public VoiceTranslateService voiceTranslateService;
    public long sessionId;
    public RecyclerView interestTagRecycler;
    public UserInfo userInfo;
    public View interestTagSpace;
    public ImageView avatarImage2;
    public boolean forwardTranslate;
    public View headInfoView;
    public boolean manualTranslating;
    public VideoChatHeadInterestTagAdapter interestTagAdapter;
    public VideoChatMessageAdapter messageAdapter;
    public boolean speechStarted;
    public x9.b_2 faceCheckDisposable;
    public EnterTheArenaSpecialEffectsShowManager arenaEffectManager;
    public ReportTranslateInfo manualTranslateInfo;
    public long manualTranslateStartTime;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    /**
     * 是否拒绝不给看自己
     */
    public boolean isRefuseShowMe;
    public ReportTranslateInfo autoTranslateInfo;
    public TextView originalText;
    /**
     * Stays -1 until exitVideoChat sets it to 1.
     */
    public int callState2 = -1;
    public final List messageList = new ArrayList<>();
    // 发送中的礼物消息，按消息 id 存放
    public HashMap pendingGiftMessages = new HashMap<>();
    public boolean canShowTips = true;
    public int tipRuleEnabled = 0;
    public int intervalTipMode = 0;
    // 提示间隔，单位为秒
    public int intervalSeconds = 10;
    // 需要提示的时间点，单位为秒
    public ArrayList pendingMessages = new ArrayList<>();
    public int fixFlag = 0;
    public int retryCount = 0;
    public long lastMessageTime = 0L;
    public boolean hasSendEndMsg = false;
    public int maxTipShowTimes = 0;
    public boolean isTimerStarted = false;
    public long startTime = 0L;
    public boolean hasStarted = false;
    public Pair faceCheckRange = FaceCheckHelper.getDefaultRange();
    public boolean isGiftEnabled = false;
    public Boolean noFaceDetectReport = Boolean.FALSE;
    public boolean hasTriggered = false;
    // 检测到说话的次数
    public int priority = 0;
    public boolean hasReported = false;

    /**
     * This changes only local state and UI and sends nothing to the server; closeAutoTranslate is
     * the call that posts the close request.
     */
    public void hideAutoTranslate() {
        forwardTranslate = false;
        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, false);
        hideLoadingView();
        hideTranslateResult();
        resetTranslateState();
    }

    /**
     * 每天最多一次、总次数不超过上限地在聊天栏插入切换语言的提示
     */
    public void showChangeLanguageTip() {
        try {
            String todayTime = TimeUtil.getTodayTime();
            // The total is stored as a string. An unparsable value throws here, the catch below
            // swallows it, and no tip is shown. With maxTipShowTimes left at 0 the check never
            // passes.
            int shownTimes = Integer.parseInt(SPUtils.getInstance()
                    .getString("video_chat_show_change_language_tip_total_times", "0"));
            if (shownTimes < maxTipShowTimes && !TextUtils.equals(SPUtils.getInstance()
                    .getString("video_chat_change_language_tip_today_showed", ""), todayTime)) {
                // The day marker and the total are saved before the message is built, so a failure
                // after this point still uses up that day's tip. Example: maxTipShowTimes 3,
                // stored total "2", a different stored day: the tip is shown, the total becomes
                // "3", and it is never shown again.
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

    public void accumulateTranslateTime() {
        ReportTranslateInfo manualTranslateInfo = this.manualTranslateInfo;
        // Time is counted only after startManualTranslate has set a start time. Example: start
        // 10000 ms, now 13500 ms, so translateNum goes up by 1 and translateTime by 3500.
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
        ((com.rxjava.rxlife.c) RxHttp.postEncryptJson("/videoChatCom/realTranslate/closeRealTranslate")
                .add("sid", Long.valueOf(sessionId)).add("isManual", Integer.valueOf(1)).toObservableResponse(String.class)
                .as(LifecycleScope.bind(this))).c(code -> onCloseManualTranslateResult(this, (String) code), (OnError) info -> fragment.handleCloseRealTranslateError(info));
    }

    public void initFaceCheckTimer(RoomInfo info) {
        if (info == null) {
            return;
        }
        int isNeedFaceDect = info.getIsNeedFaceDect();
        boolean isNoFaceReport = true;
        // The timer starts if any of the three flags is 1. noFaceDetectReport becomes true only
        // when the no-face report flag itself is 1.
        if (isNeedFaceDect == 1 || info.getNeedFaceScreenshot() == 1 || info.getNoFaceDetectReport() == 1) {
            noFaceDetectReport = info.getNoFaceDetectReport() != 1 ? false : isNoFaceReport;
            faceCheckDisposable = u9.f_2.F(1L, TimeUnit.SECONDS).C(ha.a_2.b()).p(w9.a_2.a())
                    .y(tick -> onFaceDetectTick(this, info, (Long) tick));
        }
        // Tips are switched off whenever face detection is not needed, even if the timer was
        // started for screenshots or reports. A null info leaves canShowTips unchanged.
        if (info.getIsNeedFaceDect() == 0) {
            canShowTips = false;
        }
    }

    public void startManualTranslate() {
        if (manualTranslateInfo == null) {
            (manualTranslateInfo = buildReportInfo(2)).isTranslate = callType;
            LogUtils.d("reportVCVoiceData", " manualTranslateInfo 初始化 " + manualTranslateInfo.toString());
        }
        LogUtils.d("reportVCVoiceData", " manualTranslateInfo 初始化 manualTranslateStartTime= " + manualTranslateStartTime);
        // The log above prints the previous start time, so it must run before the overwrite. The
        // info object is built once and reused across manual sessions.
        manualTranslateStartTime = System.currentTimeMillis();
    }

    public final void stopTranslateAnimation() {
        hasStarted = true;
        if (pulseImageView.getAnimation() != null && pulseImageView.getAnimation() != null) {
            pulseImageView.getAnimation().cancel();
        }
        pulseImageView.clearAnimation();
    }

    public void showInterestTags(VideochatUserInfo info) {
        List<InterestTag> allInterestTags = info.allInterestTags;
        // A null or empty tag list hides the tags and gives the header the other background.
        // headInfoView may be null.
        if (allInterestTags != null && !allInterestTags.isEmpty()) {
            interestTagRecycler.setVisibility(View.VISIBLE);
            interestTagSpace.setVisibility(View.VISIBLE);
            interestTagAdapter.replaceData(info.allInterestTags);
            View headInfoView = this.headInfoView;
            if (headInfoView != null) {
                headInfoView.setBackgroundResource(R.drawable.bg_331c004c_cir18);
            }
        } else {
            interestTagRecycler.setVisibility(View.GONE);
            interestTagSpace.setVisibility(View.GONE);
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
        // hasReported makes later calls no-ops for the life of this fragment.
        if (hasReported) {
            return;
        }
        ReportTranslateInfo manualTranslateInfo = this.manualTranslateInfo;
        if (manualTranslateInfo != null) {
            fillReportInfo(manualTranslateInfo);
            AnalyticsLog.reportVCVoiceData(this.manualTranslateInfo);
        }
        // The manual info is filled and reported before resetTranslateState runs. The fallback
        // below checks the fields as they stand after the reset.
        resetTranslateState();
        ReportTranslateInfo autoTranslateInfo = this.autoTranslateInfo;
        if (autoTranslateInfo != null) {
            fillReportInfo(autoTranslateInfo);
            AnalyticsLog.reportVCVoiceData(this.autoTranslateInfo);
        }
        // When neither manual nor auto info exists, a type 0 info is built and reported, so every
        // chat still sends one report.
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
        // forwardTranslate is cleared before the request is sent, so local state does not wait for
        // the server's answer.
        forwardTranslate = false;
        BaseVideoChatNewFragment fragment = this;
        ((com.rxjava.rxlife.c) RxHttp.postEncryptJson("/videoChatCom/realTranslate/closeRealTranslate")
                .add("sid", Long.valueOf(sessionId)).add("currentTime", Long.valueOf(System.currentTimeMillis()))
                .add("isManual", Integer.valueOf(0)).toObservableResponse(String.class).as(LifecycleScope.bind(this)))
                .c(code -> onCloseAutoTranslateResult(this, verifyBtnTips, (String) code), (OnError) info -> fragment.handleCloseAutoTranslateError(info));
    }

    /**
     * 关闭页面后延迟 2 秒再处理跳转事件
     */
    public final void handleExitEvent(EventCenter eventCenter) {
        Object data = eventCenter.getData();
        if (data instanceof Postcard) {
            // The activity is finished first, and the follow-up is handled 2 s later. The delay is
            // scheduled even when no activity is attached. Data of any other type is ignored.
            if (getActivity() != null) {
                getActivity().finish();
            }
            u9.f_2.F(2L, TimeUnit.SECONDS).p(w9.a_2.a()).y(tick -> onPostcardExit(eventCenter, (Long) tick));
        }
        if (data instanceof EventCenter) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            u9.f_2.F(2L, TimeUnit.SECONDS).p(w9.a_2.a()).y(tick -> onEventExit(data, (Long) tick));
        }
    }

    public void onVoiceTranslateResult(VoiceTranslateInfoEntity translateInfoEntity) {
        ChatMsgEntity<ChatMsgTextEntity.Body> msgEntity = new ChatMsgTextEntity();
        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body(translateInfoEntity.getOriginalContent(),
                translateInfoEntity.getTranslateContent());
        body.setIsFromTranslate(2);
        msgEntity.setMsgMediaType(1);
        msgEntity.setMsgBody(body);
        addMessageAndScrollToBottom(msgEntity);
        // Only manual results are saved as translation records; auto results are only shown in the
        // chat.
        if (translateInfoEntity.isManualMode()) {
            ChatMessageManager.getInstance().addTranslateRecord(userInfo, translateInfoEntity.getOriginalContent(),
                    translateInfoEntity.getTranslateContent());
        }
    }

    /**
     * 按远程配置的规则判断是否插入自动翻译提示
     */
    public void checkAutoTranslateTrigger(boolean isSpeaking) {
        if (isSpeaking) {
            speechStarted = true;
        }
        if (tipRuleEnabled == 1) {
            if (intervalTipMode == 1) {
                long now = startTime;
                long lastMessageTime = this.lastMessageTime;
                long countTime = (now - lastMessageTime) / 1000L;
                int intervalSeconds = this.intervalSeconds;
                // Interval mode: countTime is whole seconds between lastMessageTime and startTime,
                // and the tip fires when it lands on a multiple of intervalSeconds. Example:
                // startTime 25000, lastMessageTime 5000, so 20 s; with intervalSeconds 10, 20 % 10
                // == 0 and the tip is shown. intervalSeconds must not be 0, or the modulo throws
                // ArithmeticException.
                if (countTime % intervalSeconds == 0L && !hasTriggered) {
                    // hasTriggered limits each branch to a single tip until something else clears
                    // it; speechStarted is set before the rule check, so it is recorded even when
                    // tipRuleEnabled is not 1.
                    hasTriggered = true;
                    showTranslateTip(0);
                } else if (retryCount == 1 && now - lastMessageTime < intervalSeconds && isSpeaking && !hasTriggered) {
                    hasTriggered = true;
                    showTranslateTip(0);
                }
            } else if (fixFlag == 1) {
                // Fixed mode: pendingMessages holds second marks. Example: marks [15, 30] and
                // countTime 30 give a tip. An empty or null list returns before anything else, so
                // no tip is ever shown in this mode.
                ArrayList pendingMessages = this.pendingMessages;
                if (pendingMessages == null || pendingMessages.size() <= 0) {
                    return;
                }
                if (!hasTriggered) {
                    int countTime = (int) ((startTime - this.lastMessageTime) / 1000L);
                    // When retryCount is 1 and the user speaks before the first mark, the tip is
                    // shown early instead of waiting for a mark.
                    if (retryCount == 1 && countTime < ((Integer) this.pendingMessages.get(0)).intValue() && isSpeaking) {
                        hasTriggered = true;
                        showTranslateTip(0);
                    } else {
                        for (int i = 0; i < this.pendingMessages.size(); i++) {
                            if (((Integer) this.pendingMessages.get(i)).intValue() == countTime) {
                                hasTriggered = true;
                                showTranslateTip(0);
                            }
                        }
                    }
                }
            } else if (retryCount == 1 && isSpeaking && !hasTriggered) {
                hasTriggered = true;
                showTranslateTip(0);
            }
        }
    }

    public void onSpeechDetected(ZegoAudioVADType type) {
        // Only SPEECH results are counted; null and other VAD types are ignored.
        if (type != null && type.value() == ZegoAudioVADType.SPEECH.value()) {
            priority++;
        }
    }

    public final void onGiftSendSuccess(ChatMsgEntity msgEntity, GiftSendResult result) {
        // Removing the entry from pendingGiftMessages means a message is settled once. A later
        // success or failure for the same id is ignored. A sent message gets status 2 and event
        // 2016.
        if (pendingGiftMessages.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = (ChatMsgEntity) pendingGiftMessages.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(2016, sentMsg);
            c.d().m(eventCenter);
            addMessageAndScrollToBottom(sentMsg);
            LogUtils.json(sentMsg);
        }
    }

    public final void setSubtitleText(String text) {
        // Null or empty text clears the subtitle.
        if (TextUtils.isEmpty(text)) {
            subtitleText.setText("");
            return;
        }
        subtitleText.setText(SpanStringUtils.makeBeanSpToSizeJava(new SpannableString(text), 13.0F));
    }

    @Override
    public void onMoveToCancel() {
        TextView originalText = this.originalText;
        // The release-to-cancel hint appears only when some text has already been recognised.
        if (originalText != null && !TextUtils.isEmpty(originalText.getText().toString())) {
            loadingHintText.setText(Utils.getApp().getString(R.string.video_translate_release_to_cancel));
            new AnimatorWrapper(new LanguageTipLightAnimator()).playOn(loadingHintText);
        }
    }

    /**
     * 未连接时延迟发送一次视频聊心跳
     */
    public final void startDelayHeartbeat() {
        // Once connected no delayed heartbeat is scheduled, so calling this after the connection
        // is up does nothing.
        if (connected) {
            LogUtils.e("NIMHeartManager",
                    "\u5df2\u7ecf\u8fde\u63a5\u4e0a\uff0c\u4e0d\u9700\u8981\u5ef6\u8fdf\u53d1\u9001\u64cd\u4f5c");
            return;
        }
        LogUtils.e("NIMHeartManager", "\u4e3a\u4e86\u9632\u6b62\u5f02\u5e38\uff0c\u5ef6\u8fdf6s\u53d1\u9001");
        // Each attempt waits 8000 ms before it subscribes. retry(2) resubscribes the whole chain
        // above it, delay included, so there are at most three requests and the last can start
        // about 24 s in. The disposable is kept so disposeDelayHeartbeat can cancel the pending
        // send.
        heartDisposable = ((com.rxjava.rxlife.c) RxHttp.postEncryptJson("/videoChatCom/getVChatHeartInfo")
                .add("sid", Long.valueOf(sessionId)).toObservableResponse(String.class)
                .delaySubscription(8000, TimeUnit.MILLISECONDS).retry(2L).map(response -> parseHeartInfo((String) response))
                .observeOn(w9.a_2.a()).as(LifecycleScope.bind(this))).b(result -> onHeartInfoResult(this, 8, (Boolean) result));
    }

    public final void onGiftSendError(ChatMsgEntity msgEntity, ErrorInfo errorInfo) {
        // 10016 shows the error and opens the recharge dialog. For 10105 or 10106 the restrict
        // dialog, type 1 or 2 respectively, is shown only if the top activity is alive. Any other
        // code just shows the error. The error is shown even when the message is not pending.
        if (errorInfo.getErrorCode() == 10016) {
            errorInfo.show();
            RechargeDialogHelper.INSTANCE.showRechargeDialog(Utils.getApp(), 3,
                    getResources().getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));
        } else if (errorInfo.getErrorCode() != 10105 && errorInfo.getErrorCode() != 10106) {
            errorInfo.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictDialog(ActivityUtils.getTopActivity(), errorInfo.getErrorCode() == 10105 ? 1 : 2, 3, 3,
                    errorInfo.getErrorMsg());
        }
        // An empty id or a message no longer pending is skipped. Otherwise the message is marked
        // with status 3 and event 2001 is raised.
        if (!TextUtils.isEmpty(msgEntity.getMsgId()) && pendingGiftMessages.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity failedMsg = (ChatMsgEntity) pendingGiftMessages.remove(msgEntity.getMsgId());
            failedMsg.setMsgSendStatus(3);
            ChatMessageManager.getInstance().updateMessage(failedMsg, userInfo);
            EventCenter eventCenter = new EventCenter(2001, failedMsg);
            c.d().m(eventCenter);
        }
    }

    public final void showCostEarn(int amount) {
        bargainLayout.setVisibility(View.VISIBLE);
        bargainLayout.setBackground(BackgroundDrawableFactory.INSTANCE.createCostEarnBackground());
        bargainLayout.setAlpha(0.8F);
        costEarnView.setVisibility(View.VISIBLE);
        costEarnView.showAmount(amount);
    }

    public final void disposeDelayHeartbeat() {
        x9.b_2 disposable = heartDisposable;
        // heartDisposable is nulled after disposal, so repeated calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            LogUtils.e("NIMHeartManager", "\u505c\u6b62\u5ef6\u8fdf3s\u53d1\u9001 \u5fc3\u8df3\u64cd\u4f5c");
            LogUtils.e("YX Heart", "\u505c\u6b62\u5ef6\u8fdf\u53d1\u9001\u89c6\u9891\u804a\u5fc3\u8df3\u903b\u8f91",
                    "disposeDelaySend");
            heartDisposable.dispose();
            heartDisposable = null;
        }
    }

    public final void onLimitedGiftSendSuccess(ChatMsgEntity msgEntity, SendLimitedGiftParam param, GiftSendResult result) {
        if (pendingGiftMessages.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = (ChatMsgEntity) pendingGiftMessages.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(2016, sentMsg);
            c.d().m(eventCenter);
            addMessageAndScrollToBottom(sentMsg);
            // Limited gifts also raise event 2402 carrying the gift id.
            c.d().m(new EventCenter(2402, Long.valueOf(param.getGiftId())));
        }
    }

    public final void showWaitingAnimation() {
        // The tag guard keeps a repeated call from restarting the same animation. The original
        // text is cleared only when switching to the waiting animation.
        if (!TextUtils.equals((String) rawGiftPagView.getTag(), "video_translate_waiting.pag")) {
            rawGiftPagView.setTag("video_translate_waiting.pag");
            rawGiftPagView.setSource("video_translate_waiting.pag", false);
            rawGiftPagView.flush();
            rawGiftPagView.startAnimation();
            originalText.setText("");
        }
    }

    public final void exitVideoChat(Action action) {
        // The chat is destroyed before callState2 becomes 1 and before the optional action runs.
        destroyVideoChat(sessionId, 1, 0, null);
        callState2 = 1;
        if (action != null) {
            action.run();
        }
    }

    public final void onGiftSendFailed(ChatMsgEntity msgEntity, ErrorInfo errorInfo) {
        if (errorInfo.getErrorCode() == 10016) {
            errorInfo.show();
            RechargeDialogHelper.INSTANCE.showRechargeDialog(Utils.getApp(), 3,
                    getResources().getString(com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up));
        } else if (errorInfo.getErrorCode() == 10088) {
            if (!TextUtils.isEmpty(errorInfo.getErrorMsg())) {
                ToastUtils.showCenterToast(SpanStringUtils.INSTANCE.makeDiamondsSp(new SpannableString(errorInfo.getErrorMsg())));
            }
        } else if (errorInfo.getErrorCode() != 10105 && errorInfo.getErrorCode() != 10106) {
            errorInfo.show();
        } else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
            CustomDialog.showRestrictDialog(ActivityUtils.getTopActivity(), errorInfo.getErrorCode() == 10105 ? 1 : 2, 3, 3,
                    errorInfo.getErrorMsg());
        }
        if (!TextUtils.isEmpty(msgEntity.getMsgId()) && pendingGiftMessages.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity failedMsg = (ChatMsgEntity) pendingGiftMessages.remove(msgEntity.getMsgId());
            failedMsg.setMsgSendStatus(3);
            ChatMessageManager.getInstance().updateMessage(failedMsg, userInfo);
            EventCenter eventCenter = new EventCenter(2001, failedMsg);
            c.d().m(eventCenter);
        }
    }

    public final void showUsingAnimation() {
        // Same tag guard as the waiting animation, but the original text is kept.
        if (!TextUtils.equals((String) rawGiftPagView.getTag(), "video_translate_using.pag")) {
            rawGiftPagView.setTag("video_translate_using.pag");
            rawGiftPagView.setSource("video_translate_using.pag", false);
            rawGiftPagView.flush();
            rawGiftPagView.startAnimation();
        }
    }

    public final void stopVoiceTranslate2() {
        // Without originalText nothing is stopped or sent.
        if (originalText != null) {
            VoiceTranslateService service = this.voiceTranslateService;
            if (service != null) {
                service.stop();
            }
            closeManualTranslate();
            tipTimerHandler.removeMessages(100);
            isTimerStarted = false;
            VoiceTranslateService currentService = this.voiceTranslateService;
            if (currentService != null) {
                currentService.updateState(null, 0, true);
            }
            hideLoadingView();
            loadingHintText.setVisibility(View.GONE);
            // The recognised text is read and sent before the view is cleared. The service is
            // stopped and the server told to close before the text goes out.
            sendManualTranslateText(originalText.getText().toString());
            originalText.setText("");
        }
    }

    public final void onGiftSent(ChatMsgEntity msgEntity, GiftSendResult result) {
        if (pendingGiftMessages.containsKey(msgEntity.getMsgId())) {
            ChatMsgEntity sentMsg = (ChatMsgEntity) pendingGiftMessages.remove(msgEntity.getMsgId());
            sentMsg.setMsgSendStatus(2);
            ChatMessageManager.getInstance().updateMessage(sentMsg, userInfo);
            EventCenter eventCenter = new EventCenter(2016, sentMsg);
            c.d().m(eventCenter);
            addMessageAndScrollToBottom(sentMsg);
        }
    }

    /**
     * 显示进场特效，发起方是自己时用自己的资料，否则用对方的资料
     */
    public final void showEnterEffect(EventAvInfo info) {
        // A fromId of 0 means there is no sender, so nothing is shown.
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
        // The effect is shown only when the built entry yields a car picture resource. Otherwise
        // nothing is displayed.
        if (!TextUtils.isEmpty(enter.getCarPicResource())) {
            arenaEffectManager.showSpecialEffects(enter, vipJoinLayout);
        }
    }
}

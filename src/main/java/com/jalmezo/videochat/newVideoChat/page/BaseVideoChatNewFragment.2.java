package com.jalmezo.videochat.newVideoChat.page;

import com.jalmezo.videochat.R;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import callback.Action;

import canvas.ChatMsgListener;
import canvas.VideoCanvas;

import com.alibaba.android.arouter.facade.Postcard;
import com.torvenix.facebeauty.entity.RenderOutputData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.caltaro.renderer.entity.FaceInfoAngle;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.caltaro.renderer.handler.FaceCheckHelper;
import com.jalmezo.commonmodule.base.BaseMvpFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.ReportTranslateInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VideoChatTranslateEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.RxUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener;
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity;
import com.jalmezo.commonmodule.widget.recyclerview.FadingEdgeTopRecyclerView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.videochat.ChatMessageManager;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.newVideoChat.entity.OpenRewardBoxEntity;
import com.jalmezo.videochat.newVideoChat.utils.RegionLanguageAudioCollector;
import com.jalmezo.videochat.view.ConnectingView;
import com.jalmezo.videochat.view.CostEarnView;
import com.jalmezo.videochat.view.VoiceTranslateManualView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import drawable.BackgroundDrawableFactory;

import kotlin.Pair;
import kotlin.Unit;

import lifecycle.LifecycleScope;

import mc.c;

import mvp.MvpPresenter;

import navigation.UserProfileNavigator;

import presenter.CanvasHolder;

import rxhttp.wrapper.param.RxHttp;

import u9.m_2;

import z9.g_2;

public abstract class BaseVideoChatNewFragment<P extends MvpPresenter> extends BaseMvpFragment<P> implements VideoChatView, ChatMsgListener,
        View.OnClickListener, VoiceTranslateManualView.TranslateCallback {
    public static final String TAG;
    public View bottomView;
    public TextView faceDetectTipText;
    public ConstraintLayout faceDetectTipLayout;
    public ConstraintLayout noFaceLayout;
    public RawPagSmallImageView noFacePag;
    public int callType;
    public GiftBoardDialogFragment giftBoardDialog;
    public ImageView cameraImage;
    public x9.b_2 closePopDisposable;
    public boolean isLive;
    public int callState;
    public volatile boolean hasManualSwitchBigSmall;
    public ConnectingView connectingView;
    public LinearLayout bargainLayout;
    public LinearLayout actionLayout;
    public CostEarnView costEarnView;
    public x9.b_2 delayDisposable;
    public CMProfilePhotoRelativeLayout profileLayout;
    public long sessionId;
    public TextView nicknameText;
    public UserInfo userInfo;
    public ImageView avatarImage2;
    public boolean chatStarted;
    public TextView nameLabel;
    public ImageView actionImage;
    public TextView giftPanelView;
    public String roomId;
    public VideoChatMessageAdapter messageAdapter;
    public boolean autoPlayEnabled;
    public TextView pattingBtn;
    public SendMsgDialogFragment2 sendMsgDialog;
    public FontIconView closeIcon;
    public TextView countdownText2;
    public ConstraintLayout cancelLayout;
    public FadingEdgeTopRecyclerView messageRecyclerView;
    public boolean isAskedClose;
    public TextView closeImage2;
    public x9.b_2 chatCallback;
    public GiftControlLayout giftControlLayout;
    public RegionLanguageAudioCollector languageAudioCollector;
    public byte[] audioBuffer;
    public long liveRoomId = 0L;
    public boolean isFaceDetectEnabled = false;
    /**
     * Adapter positions are derived from this list's size, so items are only ever appended.
     */
    public final List messageList = new ArrayList<>();
    public int intervalSeconds = 10;
    public int retryCount = 0;
    public int freeTimeSecs = 30;
    public boolean hasEnded = false;
    public Pair beautyPair = FaceCheckHelper.defaultBeautyPair();
    public FaceInfoAngle faceAngle = FaceCheckHelper.defaultFaceAngle();
    public Boolean heartClosed = null;
    public boolean faceDetected = false;
    public long lastGiftTime = 0L;
    public long noFaceStartTime = 0L;
    /**
     * null means no face state has been recorded yet.
     */
    public Boolean isOpened = null;
    public Boolean noFaceDetectEnabled = Boolean.FALSE;
    public x9.b_2 delayDisposable2 = null;

    /**
     * A null entity or an empty list leaves the stored translate config untouched.
     */
    public static void saveTranslateConfig(VideoChatTranslateEntity entity) {
        if (entity != null && entity.getCountryLanguageConfigList().size() > 0) {
            CommonTools.setVideoChatTranslateConfigList(entity.getCountryLanguageConfigList());
        }
    }

    /**
     * A failed config request keeps whatever config is already stored.
     */
    public static void onTranslateConfigError(ErrorInfo info) {}

    public static void runRegisterFaceCallback(BaseVideoChatNewFragment fragment, RoomInfo info, Long time) {
        fragment.registerFaceCallback(info, time);
    }

    /**
     * Before a room id is known, the toggle does nothing.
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
     * A null entity shows no dialog. The dialog attaches to whatever activity is on top.
     */
    public static void showRewardBox(OpenRewardBoxEntity entity) {
        if (entity != null) {
            com.jalmezo.commonmodule.xdialog.fastmatch.RewardIntegralDialog.INSTANCE.show(ActivityUtils.getTopActivity(),
                    entity.getRewardIntegral());
        }
    }

    public static void runSwitchTranslateFrame(BaseVideoChatNewFragment fragment, String text) {
        fragment.switchTranslateFrame(text);
    }

    /**
     * The event data must be a Postcard. greenChannel skips the routing interceptors.
     */
    public static void navigateToPostcard(EventCenter center, Long time) {
        ((Postcard) center.getData()).greenChannel().navigation();
    }

    public static void postEvent(Object event, Long time) {
        c.d().m(event);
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

    public final void showFastMatchCard(FastMatchCardEnd344Entity fastMatchCard) {
        BaseVideoChatNewFragment fragment = this;
        CustomDialog.showFastMatchFreeEndDialog(mActivity, fastMatchCard, text -> fragment.onCallCommand(text));
    }

    /**
     * Media types 1, 7, 8 and 502 are appended only once the message list view exists. Type 6 is
     * shown only with send status 2, and is also animated and passed to handleGiftMessage. Type
     * 504 is only appended. All other types, and type 6 with any other status, are dropped.
     */
    public final void addChatMessage(ChatMsgEntity message) {
        if (message.getMsgMediaType() != 1 && message.getMsgMediaType() != 8 && message.getMsgMediaType() != 7
                && message.getMsgMediaType() != 502) {
            if (message.getMsgMediaType() == 6 && message.getMsgSendStatus() == 2) {
                messageList.add(message);
                messageAdapter.notifyItemInserted(messageList.size() - 1);
                messageRecyclerView.scrollToPosition(messageList.size() - 1);
                scrollToLatestMessage();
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
                // When energy_consume is 0, the per-gift energy comes from the total recharge
                // energy split over the gift count. For example, rechargeEnergy 300 with 3 gifts
                // gives 100.
                long payload = chatMsgGiftEntity.energy_consume;
                giftListItem.setEnergy_consume(payload == 0L
                        ? chatMsgGiftEntity.rechargeEnergy / chatMsgGiftEntity.getGiftCount() : payload);
                GiftControlLayout layout = giftControlLayout;
                // Without a gift layout, the message is already listed but gets no animation and
                // skips handleGiftMessage.
                if (layout == null) {
                    return;
                }
                layout.addGift(new Gift(userInfo, giftListItem, currentGroupGiftCount, message.getFromId()));
                LogUtils.d(userInfo.getName());
                handleGiftMessage(message);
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
            if (message.getMsgMediaType() == 502) {
                ChatNimLuckyEntity entity = (ChatNimLuckyEntity) message.getMsgBody();
                // A lucky win sent by the current user opens the lucky-gift page. One from anyone
                // else plays in the gift layout with the peer's picture. In both cases the message
                // is still appended below.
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
     * Disposes any earlier chatCallback before the early returns, so a call that schedules nothing
     * still cancels a pending follow tip. The accepted side never schedules one. The config value
     * must parse as a long, with "60" as the default.
     */
    public final void startRoomRefreshTimer() {
        x9.b_2 callback = this.chatCallback;
        if (callback != null) {
            callback.dispose();
        }
        if (isAcceptedFragment()) {
            return;
        }
        if (messageRecyclerView == null) {
            return;
        }
        BaseVideoChatNewFragment fragment = this;
        // delay in seconds comes from the remote config
        this.chatCallback = ((com.rxjava.rxlife.b_2) u9.f_2.F(Long.parseLong(ConfigManager.getInstance().getString("m2073", "60")),
                TimeUnit.SECONDS).C(ha.a_2.b()).p(w9.a_2.a()).f(() -> fragment.addFollowTipMessage())
                .a(LifecycleScope.forLifecycle(this))).a();
    }

    public final void finishActivity(String text) {
        mActivity.finish();
    }

    public void requestEndVideoChat(int type) {
        endVideoChat(type, null);
    }

    /**
     * Returns 0 here, so the server popup branch in endVideoChat is taken only where a subclass
     * returns 1.
     */
    public int getCallType() {
        return 0;
    }

    public final void onTranslateOpened(String text) {
        AnalyticsLog.INSTANCE.reportVideoTranslateOpen("" + callState);
    }

    /**
     * On type 1, the accepted side uses the asked-close wording when isAskedClose is set. The call
     * side with call type 1 asks the server for the popup type instead of showing the local
     * dialog. The request is held in closePopDisposable.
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
                    .subscribe(popType -> onClosePopTypeSuccess(this, action, (String) popType),
                            throwable -> onClosePopTypeError(this, action, (Throwable) throwable));
        } else {
            showCloseDialog(label, type, action);
        }
    }

    /**
     * The last argument is 1 only when callType is 1, and 0 for every other value.
     */
    public final ReportTranslateInfo buildReportInfo(int annoyTip) {
        ReportTranslateInfo reportTranslateInfo = new ReportTranslateInfo(sessionId, User.get().getUserId(),
                userInfo.getUserId(), User.get().getMe().userRealLanguageNo, User.get().getMe().getUserLanguageNo(),
                userInfo.userRealLanguageNo, userInfo.getUserLanguageNo(), annoyTip, callType == 1 ? 1 : 0);
        return reportTranslateInfo;
    }

    /**
     * Loading is dismissed first in both cases. Code 10019 goes to onInsufficientBalance instead
     * of a toast.
     */
    public final void onSessionError(ErrorInfo errorInfo) {
        dismissLoading();
        if (errorInfo.getErrorCode() == 10019) {
            onInsufficientBalance();
            return;
        }
        ToastUtils.showCenterTost(errorInfo.getErrorMsg());
    }

    /**
     * With no top activity, no dialog appears and the action never runs.
     */
    public final void showCloseDialog(String label, int type, Action action) {
        if (ActivityUtils.getTopActivity() == null) {
            return;
        }
        BaseVideoChatNewFragment fragment = this;
        CustomDialog.instance.showDialog(ActivityUtils.getTopActivity(), "", "", "", label,
                () -> onCloseDialogCancel(), () -> fragment.onCloseDialogConfirm(type, action));
    }

    /**
     * roomid is sent only for a positive liveRoomId. The default 0 requests the room by session id
     * alone.
     */
    public m_2 getRoomInfoObservable(long sid) {
        if (liveRoomId <= 0L) {
            return RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", Long.valueOf(sid))
                    .toObservableResponse(RoomInfo.class);
        }
        return RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", Long.valueOf(sid))
                .add("roomid", Long.valueOf(liveRoomId)).toObservableResponse(RoomInfo.class);
    }

    /**
     * Runs on the UI thread for every render frame. checkOutput always runs, even when no
     * detection step below applies. While isOpened is true, handleNoFaceDetect runs only when the
     * face result differs from isOpened. When isOpened is null or false, it runs on every frame.
     * isOpened is only written inside the true branch.
     */
    public final void processFaceData(RenderOutputData data, RoomInfo roomInfo) {
        boolean hasFace = ByteDanceHandler.obtain().checkOutput(data, beautyPair, heartClosed);
        if (roomInfo.getIsNeedFaceDect() == 1 && isFaceDetectEnabled) {
            reportFaceDetect(data, hasFace);
        }
        if (noFaceDetectEnabled && isFaceDetectEnabled) {
            Boolean opened = this.isOpened;
            if (opened != null && opened) {
                boolean f = detectFaceInData(data);
                if (f != this.isOpened.booleanValue()) {
                    this.isOpened = f;
                    handleNoFaceDetect(roomInfo, f);
                }
            } else {
                handleNoFaceDetect(roomInfo, detectFaceInData(data));
            }
        }
        if (roomInfo.getNeedFaceScreenshot() == 1) {
            // Once faceDetected is set, no further screenshot checks run.
            if (faceDetected) {
                return;
            }
            // Throttles face screenshots to one per getFaceScreenshotSecond. With 5 seconds, a
            // second match within 5000 ms of lastGiftTime is skipped. lastGiftTime starts at 0, so
            // the first matching frame passes at once.
            if (System.currentTimeMillis() - lastGiftTime < roomInfo.getFaceScreenshotSecond() * 1000L) {
                return;
            }
            if (FaceCheckHelper.hasFaceInAngle(data, faceAngle)) {
                lastGiftTime = System.currentTimeMillis();
                enableRealTranslate();
            }
        }
    }

    /**
     * Cancels the pending auto-hide first, so a toggle never races an older timer. Hiding scales
     * the panel out over 250 ms and hides it after the same 250 ms. Showing posts hideOverlay
     * after layout and restarts the timer.
     */
    public final void toggleGiftPanel() {
        x9.b_2 disposable = this.delayDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.delayDisposable = null;
        }
        if (giftPanelView.getVisibility() == View.VISIBLE) {
            AnimatorUtil.INSTANCE.scaleAnimator0(giftPanelView, 250L, false);
            BaseVideoChatNewFragment fragment = this;
            bargainLayout.postDelayed(() -> fragment.hideGiftPanel(), 250L);
        } else {
            giftPanelView.setVisibility(View.VISIBLE);
            BaseVideoChatNewFragment fragment = this;
            giftPanelView.post(() -> fragment.hideOverlay());
            startDelayedTimer();
        }
    }

    /**
     * Face processing touches views and fields, so each frame's output is handed to the UI thread.
     */
    public final void onRenderOutput(RoomInfo roomInfo, RenderOutputData data) {
        BaseVideoChatNewFragment fragment = this;
        ViewUtils.runOnUiThread(() -> fragment.processFaceData(data, roomInfo));
    }

    /**
     * Does nothing in live mode or when the presenter holds no canvas. When the big canvas sits in
     * the "big" container, only the camera icon is shown. Otherwise the tip text depends on
     * detectOpen: 0 gives the no-face text, and any other value the face-check text.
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
                            label.setBackground(BackgroundDrawableFactory.instance.defaultDrawable());
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks how long no face has been seen. The first no-face frame only records the start time
     * and leaves the duration at 0, so it can never trigger a cut. A face resets the timer and
     * hides the no-face animation. The threshold is in seconds, so a report duration of 10 means
     * more than 10000 ms without a face. A cut duration of 0 or less disables cutting. Every later
     * no-face frame past the threshold calls cutSessionAfter again.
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
                cutSessionAfter(roomInfo.getNoFaceDetectCutDuration());
            }
        }
    }

    public final void registerFaceCallback(RoomInfo roomInfo, Long time) {
        BaseVideoChatNewFragment fragment = this;
        ByteDanceHandler.obtain().setRenderCallback(TAG, data -> fragment.onRenderOutput(roomInfo, data));
    }

    /**
     * Ticks count from 1 to totalSeconds, and the label shows totalSeconds minus the tick. With 30
     * seconds it reads 29 down to 0. clearCostEarn runs however the countdown ends. The accepted
     * side shows the call-time text, others the free-trial text.
     */
    public final void startFreeCountdown(EventAvInfo freeTime) {
        int totalSeconds = freeTime.freeQuickPairTime;
        int freeTrialResId = R.string.fast_match_free_trial;
        int resId = isAcceptedFragment() ? R.string.fast_match_call_time : freeTrialResId;
        BaseVideoChatNewFragment fragment = this;
        int labelResId = resId;
        ((com.rxjava.rxlife.c) m_2.intervalRange(1L, totalSeconds, 0L, 1L, TimeUnit.SECONDS).subscribeOn(ha.a_2.b())
                .observeOn(w9.a_2.a()).doFinally(() -> fragment.clearCostEarn())
                .as(LifecycleScope.forLifecycle(this))).b(new g_2() {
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
     * In the "big" container the tip hides at once. Otherwise a visible tip fades out over 300 ms,
     * and the name label style is restored only after the fade ends. The camera icon is hidden
     * immediately in every path that reaches it.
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
     * Confirming type 1 hangs up and confirming type 2 exits. Cancelling type 1 also exits, and
     * cancelling type 2 does nothing. Returns null as the Unit result.
     */
    public final Unit onCloseDialogResult(int type, Action action, Boolean confirmed) {
        if (confirmed) {
            if (type == 1) {
                hangUp();
            } else if (type == 2) {
                exitVideoChat(action);
            }
        } else if (type == 1) {
            exitVideoChat(action);
        }
        return null;
    }

    /**
     * The gift source is 0 from the call side and 1 otherwise. Any open message dialog is
     * dismissed first, so the two dialogs never show together.
     */
    public final void showGiftBoard() {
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
                    giftListItem.setCustomGiftExInfoList(com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider.getList());
                }
                ChatMsgEntity msg = ChatMessageManager.getInstance().createGiftMessage(BaseVideoChatNewFragment.this.userInfo,
                        giftListItem, groupGiftCount);
                if (msg != null) {
                    // The pending entry is keyed by message id. Whichever of fail or success
                    // arrives first removes it, so the other callback does nothing for that id.
                    BaseVideoChatNewFragment.getPendingGifts(BaseVideoChatNewFragment.this).put(msg.getMsgId(), msg);
                    return msg.getMsgId();
                }
                // An empty id tells the board that no message was created. Both result callbacks
                // then ignore it.
                return "";
            }

            @Override
            public void onSendGiftFail(String messageUid) {
                if (!TextUtils.isEmpty(messageUid)
                        && BaseVideoChatNewFragment.getPendingGifts(BaseVideoChatNewFragment.this).containsKey(messageUid)) {
                    ChatMsgEntity entity = (ChatMsgEntity) BaseVideoChatNewFragment.getPendingGifts(BaseVideoChatNewFragment.this)
                            .remove(messageUid);
                    // Status 3 marks the gift as failed and is broadcast as event 2001.
                    entity.setMsgSendStatus(3);
                    ChatMessageManager.getInstance().updateMessage(entity, BaseVideoChatNewFragment.this.userInfo);
                    EventCenter eventCenter = new EventCenter(2001, entity);
                    c.d().m(eventCenter);
                }
            }

            @Override
            public void onSendGiftSuccess(String messageUid, int cumulativeSent, List luckyRewardGiftEnumList,
                    GiftListItem giftListItem, GiftSendResult result) {
                if (!TextUtils.isEmpty(messageUid)
                        && BaseVideoChatNewFragment.getPendingGifts(BaseVideoChatNewFragment.this).containsKey(messageUid)) {
                    ChatMsgEntity entity = (ChatMsgEntity) BaseVideoChatNewFragment.getPendingGifts(BaseVideoChatNewFragment.this)
                            .remove(messageUid);
                    // Status 2 marks the gift as sent and is broadcast as event 2016 before
                    // onMessageSent.
                    entity.setMsgSendStatus(2);
                    ChatMessageManager.getInstance().updateMessage(entity, BaseVideoChatNewFragment.this.userInfo);
                    EventCenter eventCenter = new EventCenter(2016, entity);
                    c.d().m(eventCenter);
                    BaseVideoChatNewFragment.this.onMessageSent(entity);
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
                // Package gifts are not tracked as pending. Their message is built only after the
                // board reports success.
                ChatMsgEntity msg = ChatMessageManager.getInstance().createPackageGiftMessage(
                        BaseVideoChatNewFragment.this.userInfo, giftListItem, cumulativeSent);
                EventCenter eventCenter = new EventCenter(2016, msg);
                c.d().m(eventCenter);
                BaseVideoChatNewFragment.this.onMessageSent(msg);
                LogUtils.json(msg);
            }

            @Override
            public void onSendPackageGiftFail() {}
        });
        giftBoardDialog.show(getChildFragmentManager());
    }

    /**
     * Cancels the pending no-face delay before hiding, so it cannot show the animation again
     * afterwards.
     */
    public void hidePagAnimation() {
        x9.b_2 disposable = delayDisposable2;
        if (disposable != null) {
            disposable.dispose();
        }
        noFaceLayout.setVisibility(View.GONE);
        noFaceLayout.setAlpha(0.0F);
        noFacePag.stopAnimation();
        noFacePag.setVisibility(View.GONE);
    }
}

/*
 * Runs the callee side of an incoming one-to-one video call, from the ringing screen to the
 * accepted call. onCreate reads the call from the fragment arguments, onViewCreated starts the
 * engine and local preview, and onViewReady rings, loads the caller's profile and wires up the
 * accept and reject controls. Calls whose source is sitting wait (1) or a live room (2 or 3) are
 * answered automatically, with no ringing, choice layout or timeout countdown. acceptCall answers
 * on the server, fetches room info, and then either joins the room or adds publish stream URLs.
 * EventBus subscribers handle the end message (code 303), simultaneous-call switches and the
 * attention eye tip.
 */
package com.jalmezo.videochat.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;

import com.jalmezo.commonmodule.manager.ConfigManager;
import app.main.common.manager.EventTracker;
import app.main.common.media.CallStatsManager;
import app.main.common.media.SoundPlayer;
import app.main.common.media.VibrateHelper;
import app.main.common.media.VideoParams;
import app.main.common.util.CallRecordUtils;
import app.main.common.util.CommonUtils;
import app.main.common.util.ImageLoader;
import app.main.common.widget.CustomImageSpan;
import com.jalmezo.videochat.R;
import app.main.videochat.api.VideoChatApi;
import app.main.videochat.log.VideoChatLogger;
import app.main.videochat.mvp.VideoChatModel;
import app.main.videochat.mvp.VideoChatPresenter;
import app.main.videochat.mvp.contract.VideoChatView;
import app.main.videochat.support.AcceptErrorConsumer;
import app.main.videochat.support.DelayedFinishConsumer;
import app.main.videochat.support.EyeShowParseCallback;
import app.main.videochat.support.EyeTimedParseCallback;
import app.main.videochat.support.EyeTipPopup;
import app.main.videochat.support.TimeoutCountdownConsumer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.solvotix.fxloglib.core.FxLog;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.rn.page.HalfScreenRnWebActivity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.videochat.BaseVideoChatFragment;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.zego.wrapper.ZegoLiveRoomEngine;
import com.zego.wrapper.video.ZegoLiveRoomVideoCanvas;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import j.d.f_2;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class VideoChatAskedFragment extends BaseVideoChatFragment<VideoChatPresenter> implements VideoChatView {
    static {
        VideoChatAskedFragment.class.getSimpleName();
    }

    /**
     * Accept/reject panel: visible while a manual call rings, hidden for auto-accepted sources and
     * once acceptCall succeeds.
     */
    @BindView(2131428266)
    public ConstraintLayout vcChoiceLayout;

    @BindView(2131428261)
    public ConstraintLayout vcAcceptLayout;

    @BindView(2131428281)
    public ConstraintLayout vcRejectLayout;

    @BindView(2131427528)
    public TextView connection_status;

    @BindView(2131428265)
    public TextView vcChatprice;

    @BindView(2131428105)
    public SVGAImageView svgaEye;

    @BindView(2131428285)
    public TextView vcTvReject;
    /**
     * When nonzero this replaces countdownSeconds as the tick count in startTimeoutTimer; a
     * simultaneous-call switch resets it to 0 so the config value is used again.
     */
    public long timeoutSeconds;
    /**
     * Filled by startTimeoutTimer from config key m2006, or 10 when that value is missing or not a
     * number.
     */
    public int countdownSeconds;
    /**
     * Subscription of the ringing countdown; it is disposed on accept and replaced each time
     * startTimeoutTimer runs.
     */
    public Disposable timeoutDisposable;
    /**
     * The call being shown; its sid and fromId feed every server request, and a simultaneous-call
     * switch replaces it.
     */
    public EventAvInfo eventInfo;
    /**
     * Publish URLs taken from room info in the sitting-wait accept path, and removed from the
     * engine again when the end message arrives.
     */
    public String pushRtmpUrl;
    public String audioPushRtmpUrl;
    public VideochatUserInfo userInfo;
    /**
     * Copied from eventInfo: 1 means sitting wait, 2 or 3 mean live room, and any other value is a
     * normal incoming call that needs a manual answer.
     */
    public int source;

    /**
     * Last attention message; kept so a tap on the eye icon can show the same popup again.
     */
    public String eyeMessage;
    public EyeTipPopup eyePopup;
    /**
     * Timer that hides the eye after a type 3 attention event; it is disposed in onDestroy.
     */
    public Disposable eyeDisposable;

    public String bizCode;
    /**
     * Both role and scene stay -1 only until onCreate; with the roomId factory the keys are
     * absent, so Bundle.getInt returns 0 and overwrites them.
     */
    public int role = -1;//角色

    public int scene = -1;

    /**
     * Reads the countdown limit last set by startTimeoutTimer.
     */
    public static int getCountdownSeconds(VideoChatAskedFragment fragment) {
        return fragment.countdownSeconds;
    }

    public static void dispatchCountdown(VideoChatAskedFragment fragment, int value) {
        fragment.onCountdown(value);
    }

    /**
     * Stops the ringing countdown if it is still running and clears the field, so a later
     * startTimeoutTimer starts from a null reference.
     */
    public static void cancelTimeout(VideoChatAskedFragment fragment) {
        Disposable timeoutDisposable = fragment.timeoutDisposable;
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            fragment.timeoutDisposable.dispose();
            fragment.timeoutDisposable = null;
        }
    }

    /**
     * Factory used for live-room style calls; no room id is stored, so onCreate reads mRoomId as
     * 0.
     */
    public static VideoChatAskedFragment newInstance(EventAvInfo eventInfo, String bizcode, int role, int scene) {
        VideoChatAskedFragment fragment = new VideoChatAskedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", eventInfo);
        bundle.putString("key_bizCode", bizcode);
        bundle.putInt("key_role", role);
        bundle.putInt("scene", scene);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory carrying a room id; bizCode ends up null and role and scene end up 0 in onCreate,
     * since these keys are never put.
     */
    public static VideoChatAskedFragment newInstance(EventAvInfo eventInfo, long roomId) {
        VideoChatAskedFragment fragment = new VideoChatAskedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", eventInfo);
        bundle.putLong("KEY_ROOMID", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        eventInfo = bundle.getParcelable("KEY_EVENTAVINFO");
        UserInfo info = new UserInfo();
        info.setUserId(eventInfo.getFromId());
        mUserInfo = info;
        mSid = eventInfo.getSid();
        source = eventInfo.getSource();
        mRoomId = bundle.getLong("KEY_ROOMID");
        bizCode = bundle.getString("key_bizCode");
        role = bundle.getInt("key_role");
        scene = bundle.getInt("scene");
        LogUtils.d("sid  " + mSid + " roomid  " + mRoomId);
    }

    public final boolean isFromSittingWait() {
        return source == 1;
    }

    public final boolean isFromLiveRoom() {
        return source == 2 || source == 3;
    }

    @Override
    public void onDestroy() {
        if (!isFromSittingWait()) {
            mPresenter.setCallback(null);
        }
        // Stops any pending type 3 eye-hide timer so it cannot touch svgaEye after the view is
        // gone.
        if (eyeDisposable != null) {
            eyeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.videochat_asked_layout;
    }

    @Override
    public ZegoLiveRoomVideoCanvas getPreviewCanvas() {
        return (super.getPreviewCanvas());
    }

    @Override
    public ZegoLiveRoomVideoCanvas getRemoteVideoCanvas() {
        return (super.getRemoteVideoCanvas());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(" onViewCreated() ");
        // Each model call is guarded by isAttached, while onPreviewStarted runs even when the
        // presenter is detached.
        if (isFromSittingWait() || isFromLiveRoom()) {
            if (mPresenter.isAttached()) {
                ((VideoChatModel) mPresenter.model).initEngineAutoAccept(mPresenter.getHost(), mPresenter.handler, "videochat", "3");
            }
        } else {
            if (mPresenter.isAttached()) {
                ((VideoChatModel) mPresenter.model).initEngine(mPresenter.getHost(), mPresenter.handler, "videochat", "3");
            }
        }
        // 准备SDK
        if (mPresenter.isAttached()) {
            ((VideoChatModel) mPresenter.model).startPreview();
        }
        onPreviewStarted();

        VideoChatLogger.log(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis())
                .setCallUid(mUserInfo.getUserId())
                .setAnswerUid(User.get().getUserId())
                .setSessionID(mSid)
                .setInfo("被叫方页面渲染，sdk准备和预览")
                .setProcess("called onViewCreated, sdk ready and preview")
        );
        FxLog.logE("VideoChat", "被叫方页面渲染，sdk准备和预览", "sid=" + mSid + " calluid =" + mUserInfo.getUserId());

        // 若来源是坐等或直播间，直接接听
        if (isFromSittingWait() || isFromLiveRoom()) {
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(mUserInfo.getUserId())
                    .setAnswerUid(User.get().getUserId())
                    .setSessionID(mSid)
                    .setInfo("被叫方因为来源是坐等，自动接听")
                    .setProcess("called onViewCreated, sdk ready and preview")
            );
            acceptCall();
        }

    }


    @Override
    public void onConnected() {
        super.onConnected();
        LogUtils.d("refreshUIWhenConnected");
        if (mUserInfo != null) {
            layoutVipJoin.show(mUserInfo.getSex(), mUserInfo.getVlevel(), mUserInfo.getName(), 1);
            videoHeartView.setValue(mUserInfo.getSweetCount(), Integer.parseInt(ConfigManager.getInstance().getString("m2085", "5")));
        }
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // 上报双请求初始化完成
        reportCallSameTimeInitFinish();
        mChoiceBinding = DataBindingUtil.a(view.findViewById(R.id.vc_choice_layout));
        // 埋点
        EventTracker showTracker = EventTracker.getInstance();
        Bundle showBundle = showTracker.createBundle();
        showBundle.putString("scene", "videoChatPage_Asked");
        showTracker.analytics.logEvent("event_videochat_show", showBundle);
        if (eventInfo != null) {
            // Only manual calls ring; the pattern waits 1000 ms, vibrates 200 ms, waits 1000 ms
            // and vibrates 200 ms, and repeat index 0 loops it until VibrateHelper cancels it.
            if (!isFromSittingWait() && !isFromLiveRoom()) {
                // 响铃并震动
                SoundPlayer.getInstance().play("accept.mp3");
                VibrateHelper vibrateHelper = VibrateHelper.getInstance();
                if (vibrateHelper.vibrator == null) {
                    vibrateHelper.vibrator = (Vibrator) Utils.getApp().getSystemService("vibrator");
                }
                // Any exception from vibrate is swallowed, so a device without vibration still
                // shows the ringing page.
                try {
                    vibrateHelper.vibrator.vibrate(new long[]{1000L, 200L, 1000L, 200L}, 0);
                } catch (Exception e) {
                }
            }

            // Loads the caller's profile for this sid; callSameTimeFlag is 1 for simultaneous
            // calls and 0 otherwise, and a failure leaves the seeded data in place.
            RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                    .add("callSameTimeFlag", mCallSameTime ? 1 : 0)
                    .add("sid", eventInfo.getSid())
                    .add("touserid", eventInfo.getFromId())
                    .asResponse(VideochatUserInfo.class)
                    .as(CommonUtils.bindLifecycle(this))
                    .a(videochatUserInfo -> {
                        userInfo = videochatUserInfo;
                        ImageLoader.getInstance().load(mContext, videochatUserInfo.getHeadImage(), vcHead, CommonUtils.getDefaultAvatar(videochatUserInfo.getSex()));
                        vcName.setText(videochatUserInfo.getNickName());
                        vcNation.setText(videochatUserInfo.getCountryName());
                        ImageLoader.getInstance().load(mContext, videochatUserInfo.getCountryFlagUrl(), vcNationflag, R.drawable.placeholder);
                        // A VIP level of 0 hides the badge; any other level shows it styled by sex
                        // and level.
                        if (videochatUserInfo.getVlevel() == 0) {
                            vipdrawable.setVisibility(View.GONE);
                        } else {
                            vipdrawable.setVisibility(View.VISIBLE);
                            vipdrawable.setLevel(videochatUserInfo.getSex(), videochatUserInfo.getVlevel());
                        }

                        if (!TextUtils.isEmpty(videochatUserInfo.activityHonorDesc)) {
                            rankNo.setText(videochatUserInfo.activityHonorDesc);
                        }

                        // The click handler is set even when the honor text is empty; the next
                        // line hides the view in that case, so it cannot be tapped.
                        rankNo.setOnClickListener(view1 -> HalfScreenRnWebActivity.start(getContext(), videochatUserInfo.activityLink));

                        rankNo.setVisibility(TextUtils.isEmpty(videochatUserInfo.activityHonorDesc) ? View.GONE : View.VISIBLE);
                        vcFollow.setVisibility(videochatUserInfo.isFocus() ? View.GONE : View.VISIBLE);

                        // Copies the profile into mUserInfo, which later feeds onConnected and the
                        // log entries.
                        mUserInfo.setIsFollow(videochatUserInfo.isFocus);
                        mUserInfo.setLanguage(videochatUserInfo.getUserLanguageNo());
                        mUserInfo.setVlevel(videochatUserInfo.getVlevel());
                        mUserInfo.setName(videochatUserInfo.getNickName());
                        mUserInfo.setUserPic(videochatUserInfo.getHeadImage());
                        mUserInfo.setCountryFlagUrl(videochatUserInfo.getCountryFlagUrl());
                        mUserInfo.setVideoScore(videochatUserInfo.getVideoScore());
                        mUserInfo.setSweetCount(videochatUserInfo.getSweetCount());
                        mUserInfo.setYear(videochatUserInfo.getYear());
                        mUserInfo.introduce = videochatUserInfo.getIntroduce();
                        mUserInfo.callCompleteRate = videochatUserInfo.getCallCompleteRate();
                        mUserInfo.setLabels(videochatUserInfo.getLabels());
                        mUserInfo.setSex(videochatUserInfo.getSex());
                        mUserInfo.setChatPrice(videochatUserInfo.getChatPrice());
                        mUserInfo.setUserLanguageNo(videochatUserInfo.getUserLanguageNo());

                        mUserInfo.setUserLanguageName(videochatUserInfo.getUserLanguageName());
                        mUserInfo.userSecondLanguageNo = videochatUserInfo.userSecondLanguageNo;
                        mUserInfo.userSecondLanguageName = videochatUserInfo.userSecondLanguageName;
                        mUserInfo.setCountryName(videochatUserInfo.getCountryName());
                        // TextUtils.equals treats two nulls as equal, so if both language numbers
                        // are missing the users count as sharing a language.
                        mDifferentLanguage = !TextUtils.equals(mUserInfo.getUserLanguageNo(), User.get().getMe().getUserLanguageNo());
                        LogUtils.d("to =" + mUserInfo.getUserLanguageNo() + " me= " + User.get().getMe().getUserLanguageNo());
                        mBargain.setBargain(userInfo.integralEarn, mBargainEnabled ? View.VISIBLE : View.GONE);

                    }, throwable -> {
                    });
            // Uses the cached own price when it is positive, and otherwise asks the server; a
            // price of 0 therefore always triggers the request.
            Me me = User.get().getMe();
            if (me != null && me.getIntegralEarn() > 0) {
                showChatPrice(me.getIntegralEarn());
            } else {
                CommonUtils.requestMe().as(CommonUtils.bindLifecycle(this))
                        .a(r -> {
                            showChatPrice(r.getIntegralEarn());
                        }, throwable -> LogUtils.e(throwable));
            }
        }

        // Auto-accepted calls hide both the choice and bottom control layouts; manual calls show
        // the choice layout and start the countdown that ends an unanswered call.
        if (isFromSittingWait() || isFromLiveRoom()) {
            vcChoiceLayout.setVisibility(View.GONE);
            vcBottomControlLayout.setVisibility(View.GONE);
        } else {
            vcChoiceLayout.setVisibility(View.VISIBLE);
            // 启动超时关闭
            startTimeoutTimer();
        }


        vcAcceptLayout.setOnClickListener(v -> {
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(mUserInfo.getUserId())
                    .setAnswerUid(User.get().getUserId())
                    .setSessionID(mSid)
                    .setInfo("被叫方点击接听")
                    .setProcess("called click accept")
            );
            // 点击接听后，取消超时
            if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
                timeoutDisposable.dispose();
                timeoutDisposable = null;
            }
            // The ring and vibration started in onViewReady are stopped before answering.
            SoundPlayer.getInstance().stop();
            // 停止震动
            VibrateHelper.getInstance().cancel();
            acceptCall();

            // 埋点
            EventTracker acceptTracker = EventTracker.getInstance();
            Bundle acceptBundle = acceptTracker.createBundle();
            acceptBundle.putString("scene", "videoChatPage_Asked");
            acceptTracker.analytics.logEvent("event_videochat_accept", acceptBundle);

        });


        vcRejectLayout.setOnClickListener(v -> {
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(mUserInfo.getUserId())
                    .setAnswerUid(User.get().getUserId())
                    .setSessionID(mSid)
                    .setInfo("被叫方点击拒绝")
                    .setProcess("called click reject")
            );
            rejectCall(3);
            // 埋点
            EventTracker.getInstance().trackReject("videoChatPage_Asked");

        });
        // Shows the most recent attention message again; before any type 1 event eyeMessage is
        // still null.
        svgaEye.setOnClickListener(v -> showEyePopup(eyeMessage));

        // 拒绝选项文案
        String label = ConfigManager.getInstance().getString("m2084", getResources().getString(R.string.label_reject_in_hour));
        mChoiceBinding.rejectLabel.setText(label);
        mChoiceBinding.checkLayout.setOnClickListener(view1 -> {
            // Flips the selected state of the check icon and swaps its icon-font text to match.
            boolean checked = !mChoiceBinding.checkIcon.isSelected();
            mChoiceBinding.checkIcon.setSelected(checked);
            mChoiceBinding.checkIcon.setText(checked ? R.string.all_icon_select : R.string.all_icon_select_normal);
        });

    }

    public final void acceptCall() {
        // Sitting wait starts stats as an auto answer and marks publish and play as already
        // started; other sources start a normal session. Both record the video parameters at 15
        // fps.
        if (isFromSittingWait()) {
            // 坐等
            CallStatsManager.getInstance().beginAutoAnswer("videochat", "zego");
            CallStatsManager.getInstance().setVideoParams(VideoParams.getWidth(), VideoParams.getHeight(), VideoParams.getBitrate(), 15);
            CallStatsManager.getInstance().onPublishStart();
            CallStatsManager.getInstance().onPlayStart();
        } else {
            CallStatsManager.getInstance().begin("videochat", "zego");
            CallStatsManager.getInstance().setVideoParams(VideoParams.getWidth(), VideoParams.getHeight(), VideoParams.getBitrate(), 15);
        }
        // Sends the answer and then requests room info for the same sid; the chain is bound to the
        // activity's lifecycle rather than the fragment's.
        VideoChatApi.answerCall(mCallSameTime, eventInfo.getSid(), 1, isFromSittingWait(), 0)
                .flatMap(s -> requestRoomInfo(eventInfo.getSid()))
                .as(CommonUtils.bindLifecycle((LifecycleOwner) mActivity))
                .a(info -> {
                            ZegoLiveRoomEngine engine = ((VideoChatModel) mPresenter.model).engine;
                            // Audio is only enabled once the server has accepted the answer.
                            if (engine != null) {
                                engine.enableAudio();
                            }
                            // Non-sitting-wait calls join the room with KEY_ASKTYPE 1 and the
                            // event info, then tag the stats with the room id.
                            if (!isFromSittingWait()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("KEY_ASKTYPE", 1);
                                bundle.putParcelable("KEY_EVENTAVINFO", eventInfo);
                                if (mPresenter.isAttached()) {
                                    ((VideoChatModel) mPresenter.model).joinRoom(info, bundle);
                                }
                                CallStatsManager.getInstance().setRoomId(info.getRoomid());
                            } else {
                                // In a sitting wait the SDK-ready signal is sent only for single
                                // requests; simultaneous calls skip it.
                                if (!mCallSameTime) {
                                    //单请求
                                    VideoChatModel.sendSdkReady(eventInfo.getSid());
                                }
                                VideoChatLogger.log(new VideoChatLogInfo()
                                        .setTime(System.currentTimeMillis())
                                        .setCallUid(eventInfo.getFromId())
                                        .setAnswerUid(eventInfo.getToId())
                                        .setSessionID(eventInfo.getSid())
                                        .setInfo("被叫方来源自坐等，自动接听后服务器发送ready请求")
                                        .setProcess("called from sitwait,send SdkReady")
                                );
                                pushRtmpUrl = info.getPushRtmpUrl();
                                audioPushRtmpUrl = info.getAudioPushRtmpUrl();
                                // Stream type 0 is the original stream and type 2 the audio
                                // stream, as the inline comments mark; an empty URL is not added.
                                if (!TextUtils.isEmpty(pushRtmpUrl)) {
                                    ((VideoChatModel) mPresenter.model).addPublishStreamUrl(pushRtmpUrl, 0);// 原始流
                                }
                                if (!TextUtils.isEmpty(audioPushRtmpUrl)) {
                                    ((VideoChatModel) mPresenter.model).addPublishStreamUrl(audioPushRtmpUrl, 2);// 音频流
                                }
                            }
                            // 隐藏等待界面
                            vcChoiceLayout.setVisibility(View.GONE);
                            vcChatprice.setVisibility(View.GONE);
                            onCallAccepted();
                        }
                        ,
                        new AcceptErrorConsumer(this)
                );
    }

    public void onAcceptError(ErrorInfo info) throws Exception {
        // Error 10041 closes the page. Any other error restarts the countdown, because the accept
        // click disposed it, so the call still times out if the user does not try again.
        info.show();
        if (info.getErrorCode() == 10041) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            startTimeoutTimer();
        }
        CallStatsManager.getInstance().onAcceptFailed();
        VideoChatLogger.log(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis())
                .setCallUid(mUserInfo.getUserId())
                .setAnswerUid(User.get().getUserId())
                .setSessionID(mSid)
                .setInfo("被叫方点击接听，服务器返回异常 error = " + info.getErrorCode() + " errmsg = " + info.getErrorMsg())
                .setProcess("click accept error ")
        );
    }

    /**
     * Sent only for simultaneous calls, and fire-and-forget: it is not bound to a lifecycle and
     * errors are only logged.
     */
    public void reportCallSameTimeInitFinish() {
        // 上报双请求初始化完成
        if (mCallSameTime) {
            RxHttp.postEncryptJson("/videoChat/callSameTime/recInitFinish")
                    .add("sid", eventInfo.getSid())
                    .asResponse(String.class)
                    .subscribe(s -> {
                    }, throwable -> LogUtils.e(throwable));
        }
    }

    public final void startTimeoutTimer() {
        // 启动超时关闭
        try {
            // Integer.valueOf throws on a missing (empty) or non-numeric config value, and the
            // catch falls back to 10.
            countdownSeconds = Integer.valueOf(ConfigManager.getInstance().getString("m2006", ""));
        } catch (Exception e) {
            countdownSeconds = 10;
        }
        // The old countdown is disposed first, so calling this again (after an accept error or a
        // call switch) never leaves two timers running.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        // Ticks start at 1, with no initial delay and one per second; with timeoutSeconds 0 and
        // m2006 unset the count is 10, so ticks 1 to 10 reach TimeoutCountdownConsumer one second
        // apart.
        timeoutDisposable = j.d.m_2.intervalRange(1, timeoutSeconds == 0 ? countdownSeconds : timeoutSeconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .as(CommonUtils.bindLifecycle(this))
                .a(new TimeoutCountdownConsumer(this));
    }

    @Override
    public void setLocalAudioMuted(boolean enabled) {
        ZegoLiveRoomEngine engine = ((VideoChatModel) mPresenter.model).engine;
        if (null != engine) {
            // enabled true unmutes the local audio stream and false mutes it; nothing happens
            // while the engine is not set up.
            engine.muteLocalAudioStream(!enabled);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onUserEvent(EventAvInfo eventAvInfo) {
        super.onUserEvent(eventAvInfo);
        // Only code 303, the end message, is handled here; what happens next depends on the
        // source.
        if (eventAvInfo.getCode() == 303) {
            CallRecordUtils.record("3");
            VideoChatLogger.log(new VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(mUserInfo.getUserId())
                    .setAnswerUid(User.get().getUserId())
                    .setSessionID(mSid)
                    .setInfo("被叫方收到结束消息，关闭页面")
                    .setProcess("called recv 303,finish() isFromSittingWait = " + isFromSittingWait())
            );

            FxLog.logE("VideoChat", "被叫方收到结束消息，关闭页面", "sid=" + mSid + " calluid =" + mUserInfo.getUserId() + " isFromSittingWait=" + isFromSittingWait());

            LogUtils.d(" mSouce = " + source + " isFromSittingWait = " + isFromSittingWait());
            // For sitting wait the publish URLs are removed from the engine first (false for the
            // video URL, true for the audio URL), each logged as a publish stop, and then the
            // presenter callback is dropped.
            if (isFromSittingWait()) {
                if (!TextUtils.isEmpty(pushRtmpUrl)) {
                    ZegoLiveRoomEngine engine = ((VideoChatModel) mPresenter.model).engine;
                    if (engine != null) {
                        engine.removePublishStreamUrl(pushRtmpUrl, false);
                        CallStatsManager.getInstance().onPublishStop();
                    }
                }
                if (!TextUtils.isEmpty(audioPushRtmpUrl)) {
                    ZegoLiveRoomEngine engine = ((VideoChatModel) mPresenter.model).engine;
                    if (engine != null) {
                        engine.removePublishStreamUrl(audioPushRtmpUrl, true);
                        CallStatsManager.getInstance().onPublishStop();
                    }
                }
                mPresenter.setCallback(null);
                // With bargain enabled the page closes at once; otherwise DelayedFinishConsumer
                // receives a single value 2000 ms later.
                if (mBargainEnabled) {
                    mActivity.finish();
                } else {
                    j.d.m_2.just(1)
                            .delay(2000, TimeUnit.MILLISECONDS)
                            .as(CommonUtils.bindLifecycle(this))
                            .a(new DelayedFinishConsumer(this));
                }
            } else if (isFromLiveRoom()) {
                // Source 3 always closes, and a host in scene 2 closes too; any other live-room
                // case hands an EventLiveRoom1v1ToEnd with bizCode and role to the default
                // EventBus instead of finishing.
                if (source == 3) {
                    mActivity.finish();
                } else if (this.role == LiveRole.HOST.getCode() && this.scene == 2) {
                    LogUtils.d("主播 主播且来源于单人直播间，关闭页面");
                    mActivity.finish();
                } else {
                    EventBus.getDefault().b(new EventLiveRoom1v1ToEnd(bizCode, role));
                }
            } else {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onNetworkQuality(boolean isSelf, int quality) {
        netWorkQualityView.setQuality(isSelf, quality);
    }

    @Override
    public void hideConnectionStatus() {
        connection_status.setVisibility(View.GONE);
    }

    @Override
    public void showBargain(long integralEarn) {
        super.showBargain(integralEarn);
        mBargain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopCallSound() {
        ((VideoChatModel) mPresenter.model).callSound.stop();
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new VideoChatPresenter();
    }

    @Override
    public void exitIfNotFromSittingWait() {
        if (!isFromSittingWait()) {
            mActivity.finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch simultaneousCallCalledSwitch) {
        // Ignores switches for other calls; the sid is compared with != on the values the getters
        // return.
        if (eventInfo == null || simultaneousCallCalledSwitch.getOldSid() != eventInfo.getSid()) {
            return;
        }
        // A new sid of 0 closes the page; otherwise a fresh EventAvInfo holding only sid, to and
        // from replaces the old one, and onViewReady runs again with the config-based timeout.
        if (simultaneousCallCalledSwitch.getSid() == 0) {
            getActivity().finish();
        } else {
            eventInfo = new EventAvInfo();
            eventInfo.setSid(simultaneousCallCalledSwitch.getSid());
            eventInfo.setToId(simultaneousCallCalledSwitch.getTo());
            eventInfo.setFromId(simultaneousCallCalledSwitch.getFrom());
            timeoutSeconds = 0;
            onViewReady(mRootView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NimVideoChatAttentionEntity attentionEntity) {
        LogUtils.d("receive NimVideoChatAttentionEntity " + attentionEntity.toString());
        // Only attention events addressed to the current user are handled.
        if (attentionEntity.getUserid() == User.get().getUserId()) {
            // Type 1 shows the eye and a popup and stores the message for later taps; type 2 hides
            // the eye and dismisses the popup; type 3 shows the eye and hides it after the given
            // number of seconds.
            if (attentionEntity.getType() == 1) {
                svgaEye.setVisibility(View.VISIBLE);
                if (mSvgaParser != null) {
                    mSvgaParser.a("video_ai_eye_motion.svga", new EyeShowParseCallback(this));
                }
                eyeMessage = attentionEntity.getMsg();
                showEyePopup(eyeMessage);
            } else if (attentionEntity.getType() == 2) {
                svgaEye.setVisibility(View.GONE);
                if (eyePopup != null) {
                    eyePopup.dismiss();
                }
            } else if (attentionEntity.getType() == 3) {
                svgaEye.setVisibility(View.VISIBLE);
                if (mSvgaParser != null) {
                    mSvgaParser.a("video_ai_eye_motion.svga", new EyeTimedParseCallback(this));
                }
                // getSeconds is converted to milliseconds, so 5 seconds gives a 5000 ms delay,
                // after which the eye is hidden on the main thread.
                eyeDisposable = f_2.b(attentionEntity.getSeconds() * 1000L, TimeUnit.MILLISECONDS)
                        .b(Schedulers.b())
                        .a(AndroidSchedulers.mainThread())
                        .a(() -> {
                            svgaEye.setVisibility(View.GONE);
                            svgaEye.d();
                        })
                        .b();
            }
        }
    }

    public final void showEyePopup(String message) {
        // One popup is created lazily and reused for every later message.
        if (eyePopup == null) {
            eyePopup = new EyeTipPopup(getContext());
        }
        eyePopup.show(svgaEye, message, true);
    }

    public final void showChatPrice(long price) {
        // The price is inserted into the localized string, and the first "beans" in the result is
        // then replaced by a 15 dp square bean icon.
        String text = getString(R.string.label_chat_price, price + "");
        Drawable diamond = ContextCompat.getDrawable(getContext(), R.mipmap.all_icon_bean);
        int size = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        diamond.setBounds(0, 0, size, size);
        SpannableString spannableString = new SpannableString(text);
        CustomImageSpan imageSpan = new CustomImageSpan(diamond, ImageSpan.ALIGN_BASELINE);
        String diamondStr = "beans";
        // If the localized text has no "beans", the price is shown as plain text; with "Price: 5
        // beans" the index is 9 and the span covers 9 to 14.
        int i = text.indexOf(diamondStr);
        if (i != -1) {
            spannableString.setSpan(imageSpan, i, i + diamondStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        vcChatprice.setText(spannableString);
    }
}

/*
 * Drives the caller's side of a one-to-one video call, from ringing until the call ends. onCreate
 * parses the call result from the arguments into videoChatResult and targetUser, and initView
 * fills in the ringing screen and requests the peer's info. Event-bus callbacks do the rest: an
 * EventAvInfo with code 301 fetches room info and joins the RTC channel through startJoinRoom, and
 * code 303 closes the activity. The presenter, held in the inherited tag field and cast to
 * VideoChatPresenter, handles preview, heartbeat and room joining. SEI data from the remote stream
 * drives the face-detection prompt and translated captions, and onDestroy stops preview, disposes
 * the timer and clears the static face callback.
 */
package com.jalmezo.videochat.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCallNextInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventVideoCardConsume;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.ClearScreenLayout;
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;
import com.jalmezo.videochat.BaseVideoChatFragment;
import com.jalmezo.videochat.VideoChatActivity;
import com.jalmezo.videochat.entity.HttpCheckIsVideoResponse;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.entity.VideoChatResult;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.rxjava.rxlife.RxLife;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mvp.BasePresenter;

import face.FaceDectCallback;

import videochat.DestroyConsumer;
import com.jalmezo.videochat.R;

import analytics.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.PreviewHolder;
import presenter.VideoChatPresenter;

import beauty.BeautyEffectHelper;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

import callback.VideoChatCallback;

import logging.ErrorLogger;
import logging.VideoChatLogHelper;

import com.jalmezo.commonmodule.manager.ConfigManager;
import config.EventTracker;

import navigation.ChatPriceNavigator;

import chatlog.VideoChatLogger;

import requests.CallReceiveRequestHelper;

import media.AudioManager;
import media.RtcManager;
import media.SoundPlayer;

import consumer.VideoChatConsumer;

import errors.ErrorActions;

import response.ResponseActions;

import render.PreviewView;

import gift.GiftHelper;

import blindbox.BlindBoxManager;

/**
 * Caller-side call fragment; it implements VideoChatCallback so that RTC and presenter callbacks
 * (SEI, first frame, call start, network quality) arrive here.
 */
public class VideoChatAskFragment extends BaseVideoChatFragment implements VideoChatCallback {
    /**
     * Stored under KEY_ASKTYPE in the bundle that startJoinRoom passes to the presenter's
     * joinRoom.
     */
    public static final int askType = 0;
    public int callType;
    public VideoChatResult videoChatResult;
    public ConsumeCardView consumeCardView;
    public RelativeLayout liveIconLayout;
    public TextView logoUserNameView;
    public int pendingFaceState = -1;
    /**
     * Holds 60 until onCreate replaces it with config key "m2179"; a non-numeric config value
     * makes Integer.valueOf throw there.
     */
    public int ringTimeoutSeconds = 60;
    public List<View> clearViews = new ArrayList<>();
    /**
     * Read only in onDestroy: while false, the presenter's heartbeat is switched off on teardown.
     */
    public boolean isVideoStopped = false;
    /**
     * One-shot timer started in onCreate only when config "m2136" is positive, and disposed in
     * onDestroy.
     */
    public Disposable callTimerDisposable2;

    /**
     * States of the call-next button; INIT takes its visibility from the server response, and
     * CALLING greys the button out and disables it.
     */
    public enum callNextStatus{
        INIT,RESET,CALLING
    }
    /**
     * Int copy of the sid from the last handled 301 event.
     */
    public int lastSid = 0;
    /**
     * Sid of the last 301 event that started a join; because it starts at 0, a 301 carrying sid 0
     * never triggers a join.
     */
    private long lastJoinedSid = 0;

    /**
     * The caller screen builds no face render; returning null leaves that slot empty.
     */
    @Override
    public PreviewView createFaceRender(FrameLayout bigRenderLayout) {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoChatPresenter();
    }
    /**
     * Starts non-null so onCallStarted can apply its face check before any SEI arrives; later SEI
     * parsing may replace it with null.
     */
    public FaceInfoEntity faceInfo = new FaceInfoEntity();

    @Override
    public PreviewView createBigRender() {
        return super.createBigRender();
    }

    @Override
    public PreviewView createSmallRender(long sid) {
        return super.createSmallRender(sid);
    }

    @Override
    public int getLayoutId() {
        return R.layout.videochat_ask_layout;
    }

    @Override
    public void initView(View view) {
        consumeCardView = view.findViewById(R.id.ConsumeCardView);
        liveIconLayout = view.findViewById(R.id.live_icon_logo);
        logoUserNameView = view.findViewById(R.id.tv_logo_user);
        // The inherited views added to clearViews below are read only after this call.
        super.initView(view);
        clearViews.add(specialEffectsView);
        clearViews.add(vipJoinLayout1);
        clearViews.add(vipJoinLayout);
        clearViews.add(giftControlLayout);
        clearViews.add(bargainAnimView);
        clearViews.add(priceCostEarnView);
        clearViews.add(specialGiftView);
        // Registers every collected view with clearScreenLayout so that one slide gesture hides or
        // restores them together.
        for (int i = 0; i < clearViews.size(); i++) {
            clearScreenLayout.addClearViews(clearViews.get(i));
        }
        // The logo badge is visible only while the screen is cleared: hidden when a slide starts
        // at raw 0, shown on onCleared, hidden again on onRestored.
        clearScreenLayout.setOnSlideListener(new ClearScreenLayout.OnSlideClearListener() {
            @Override
            public void onSliding(int raw) {
                if (raw == 0) {
                    liveIconLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCleared() {
                liveIconLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRestored() {
                liveIconLayout.setVisibility(View.GONE);
            }
        });
        LogUtils.d(" initView() ");

            // With no parsed call result, the whole ringing setup (sound, header, request) is
            // skipped.
            if (videoChatResult != null) {
                answerLayout.setVisibility(View.GONE);
                HttpCheckIsVideoResponse info = videoChatResult.getHttpCheckIsVideoResponse();
                sessionId = videoChatResult.getSendVideoChatResponse().getSid();

                 // With the "isSimultaneouslyDial" extra the caller joins the room at once without
                 // waiting for a 301 event and plays no ring; otherwise the ring sound starts.
                 boolean isSimultaneouslyDial = getActivity().getIntent().getBooleanExtra("isSimultaneouslyDial", false);
                if (isSimultaneouslyDial) {
                    EventAvInfo eventAvInfo = new EventAvInfo();
                    eventAvInfo.setSid(sessionId);
                    eventAvInfo.setToId(videoChatResult.getHttpCheckIsVideoResponse().getTouserid());
                    eventAvInfo.setToId(User.get().getUserId());
                    startJoinRoom(eventAvInfo);
                } else {
                    SoundPlayer.getInstance().play("call.mp3");
                }
                // Asks for a 300x300 scaled avatar by appending resize parameters to the head
                // image URL, and shows it at width scale 59 with the level badge hidden.
                headLayout.setUserInfo(StringUtils.getScaleImageUrl(info.getHeadImage(),
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                        info.getVlevel(), info.getSex())
                        .hideUserLevelInfo()
                        .widthScale(59)
                        .show();
                logoUserNameView.setText(info.getNickName());
                nameText.setText(info.getNickName());
                countryNameText.setText(info.getCountryName());
                ImageUtil.getInstance().loadImage(mContext, info.getCountryFlagUrl(), nationalFlagImage, R.drawable.placeholder);
                // Cancel opens the close-confirmation dialog with type 2 rather than hanging up
                // directly.
                cancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCloseDialog(2,null);
                    }
                });
                lackEnergyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RechargeDialogActivity.startRecharge(getContext(), 4, 0,
                                getResources().getString(R.string.label_insufficient_balance_top_up));
                    }
                });

                long sid =  sessionId;
                long touserid = info.getTouserid();
                // INIT shows the call-next button only if the send response's showCallNext is 1.
                updateCallNextButton(callNextStatus.INIT);
                // Requests the peer's chat info for this sid and target id; the helper gets 1 when
                // isCallSameTime is set and 0 otherwise. The result goes to VideoChatConsumer with
                // mode 1, and errors are only logged.
                RxHttpJsonParam request = RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                        .add("sid", sid)
                        .add("touserid", touserid);
                CallReceiveRequestHelper.request(isCallSameTime ? 1 : 0,request,"callSameTimeFlag",VideochatUserInfo.class)
                        .as(RxLife.d(this))
                        .subscribe(new VideoChatConsumer(this,1), ErrorLogger.logError);
            }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // In the fragment lifecycle this runs before the view is built, so videoChatResult and
        // targetUser are ready when initView reads them.
        super.onCreate(savedInstanceState);
        LogUtils.d(" oncreate() ");
        Bundle bundle = getArguments();
        if (bundle != null) {
            callType = bundle.getInt("callType");
            String jsonData = bundle.getString("VideoChatResult");
            // The block below needs a non-null result that carries a check response, so the
            // arguments must hold valid VideoChatResult JSON.
            videoChatResult = JsonUtil.getInstance().parse(jsonData, VideoChatResult.class);
            {
                // Builds the local targetUser from the check response: id, nickname, language,
                // picture and sweet count, which onRemoteFirstFrame later uses for the heart
                // counter.
                HttpCheckIsVideoResponse info = videoChatResult.getHttpCheckIsVideoResponse();
                //设置本地主播信息
                UserInfo newAnchor = new UserInfo();
                newAnchor.setUserId(info.getTouserid());
                newAnchor.setName(info.getNickName());
                newAnchor.setLanguage(info.getCountryLanguage());
                newAnchor.setUserPic(info.getHeadImage());
                newAnchor.setName(info.getNickName());
                newAnchor.setSweetCount(videoChatResult.getHttpCheckIsVideoResponse().getSweetCount());
                targetUser = newAnchor;
            }

            // Only call types 14 and 19 report an analytics event here, each to a different event
            // constant.
            if (callType == 14) {
                Analytics.report(EventConstant.MSG_LIVE_FINISHPAGE, EventBus.getDefault());
            }
            if (callType == 19) {
                Analytics.report(EventConstant.GROUP_CLOSE, EventBus.getDefault());

            }

        }
        ringTimeoutSeconds = Integer.valueOf(ConfigManager.getInstance().getString("m2179", "60"));

        // Keeps the screen on during the call; FLAG_SECURE blocks screenshots and keeps the window
        // off non-secure displays.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        EventTracker.getInstance().trackPage("videoChatPage_Ask");

        //需要检测人脸的开启人脸检测相关的内容
        if(videoChatResult != null && videoChatResult.getHttpCheckIsVideoResponse() != null
                && videoChatResult.getHttpCheckIsVideoResponse().getIsNeedFaceDect() == 1){
            // Face detection is active only when the server flag equals 1: a static callback bound
            // to this fragment is installed. Otherwise voiceRecordingEnabled is cleared, which
            // makes onCallStarted hide the face prompt.
            BeautyEffectHelper.faceDectCallback = new FaceDectCallback(VideoChatAskFragment.this);
        }else{
            voiceRecordingEnabled = false;
        }
        // Config "m2136" gives a delay in seconds; for example "30" fires VideoChatConsumer mode 0
        // once on the main thread after 30 s. A value of 0 or below starts no timer, and
        // non-numeric text throws.
        long audSid = Long.parseLong(ConfigManager.getInstance().getString("m2136","0"));
        if(audSid > 0){
            callTimerDisposable2 = Observable.timer(audSid, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.c).observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.d(mActivity))
                    .subscribe(new VideoChatConsumer(this,0));
        }
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy: heartbeat off unless the video already stopped,
        // timer disposed, preview off, capture state reset.
        if(!isVideoStopped){
            ((VideoChatPresenter)tag).setHeartEnabled(false);
        }
        if (callTimerDisposable2 != null){
            callTimerDisposable2.dispose();
        }
        ((VideoChatPresenter)tag).setPreviewEnabled(false);
        ((VideoChatPresenter)tag).setCaptureState(ZegoAudioVADStableStateMonitorType.CAPTURED);
        // Clears the static callback so it no longer keeps this destroyed fragment reachable.
        BeautyEffectHelper.faceDectCallback = null;
        super.onDestroy();
        // Posts the recommend check only if a call actually started, which is marked by a positive
        // callStartTimeMs.
        if(callStartTimeMs > 0){
            EventBus.getDefault().k(new EventCenter(EventConstant.CHECK_RECOMMEND_B_FREE));
        }

        BlindBoxManager.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The beauty helper is initialised again on every resume, not only once.
        BeautyEffectHelper.init(getContext());
    }

    @Override
    public void onNetworkQualityChanged(boolean isSelf, int level) {
        // isSelf is not consulted, so the view shows whichever side's quality level arrived last.
        networkQualityView.setQuality(level);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        super.onUserEvent(eventAvInfo);
        if (eventAvInfo.getCode() == 301){
            // 同一sid的301只处理一次
            if (lastJoinedSid != eventAvInfo.getSid()) {
                lastJoinedSid = eventAvInfo.getSid();
                lastSid = (int) eventAvInfo.getSid();
                AnalyticsLog.INSTANCE.report301("2");
                RtcManager.getInstance().setProvider("videochat", "zego");
                // Width, height and bitrate come from stored preferences, defaulting to 448, 800
                // and 900.
                RtcManager.getInstance().setVideoConfig(SPUtils.getInstance().getInt("key_vchat_with",448),
                        SPUtils.getInstance().getInt("key_vchat_height",800),
                        SPUtils.getInstance().getInt("key_vchat_bitRate", 900),
                        15);
                startJoinRoom(eventAvInfo);
            }
        }else if(eventAvInfo.getCode() == 303){
            AnalyticsLog.INSTANCE.report303("2");
            VideoChatLogger.log(VideoChatLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()))
                    .setAnswerUid(targetUser.getUserId())
                    .setSessionID(sessionId)
                    .setInfo("主叫方收到303结束消息，关闭页面")
                    .setProcess("caller recv 303,finish() "));
            // Finishes only if no call-next navigation is pending (pendingSid 0) or the 303
            // belongs to the pending sid. With pendingSid 77, an event for sid 77 finishes the
            // activity and one for sid 50 leaves it open.
            if(ChatPriceNavigator.pendingSid == 0L || ChatPriceNavigator.pendingSid == eventAvInfo.getSid()){
                mActivity.finish();
            }
        }
    }

    @Override
    public void onSeiReceived(String streamID, byte[] data) {
        // SEI bytes are read as UTF-8 JSON; an empty payload is ignored.
        String sei =   new String(data, StandardCharsets.UTF_8);
        if(!TextUtils.isEmpty(sei)){
            ZegoSEIEntity zegoSEIEntity =  GsonUtils.fromJson(sei, ZegoSEIEntity.class);
            // Payload code 10000 carries face info, 10001 carries translation text, and any other
            // code is ignored.
            if (zegoSEIEntity.getCode() == 10000){
                FaceInfoEntity faceInfoEntity = GsonUtils.fromJson( zegoSEIEntity.getData(),FaceInfoEntity.class);
                this.faceInfo = faceInfoEntity;
                // The face prompt is switched only after onCallStarted has set isCallingNext;
                // before that the parsed info is just stored.
                if(faceInfo != null && isCallingNext){
                    if(faceInfo.isHaveFace()){
                        hideFaceDectView();
                    }else {
                        showFaceDect();
                    }
                }
            }else if(zegoSEIEntity.getCode() == 10001){
                VoiceTranslateInfoEntity voiceTranslateInfoEntity = GsonUtils.fromJson(zegoSEIEntity.getData(),VoiceTranslateInfoEntity.class);
                if(voiceTranslateInfoEntity != null){
                    addTranslateMessage(voiceTranslateInfoEntity);
                }
            }
        }
    }

    @Override
    public void onVideoStateChanged(boolean videoState) {
        ((VideoChatPresenter)tag).updateVideoState(videoState);
    }

    @Override
    public void onCallBegin() {
        ((VideoChatPresenter)tag).openVideo();
    }

    @Override
    public void onCallStarted() {
        // Setting isCallingNext lets later SEI updates toggle the face prompt. The prompt is
        // hidden when a face was seen or when face detection is off; with a null faceInfo neither
        // branch runs.
        isCallingNext = true;
        if(faceInfo != null){
            if(faceInfo.isHaveFace() || !voiceRecordingEnabled){
                hideFaceDectView();
            }else {
                showFaceDect();
            }
        }
        // Called directly so that the heart counter is set when the call starts, too.
        onRemoteFirstFrame();
    }

    @Override
    public void onRemoteFirstFrame() {
        super.onRemoteFirstFrame();
        //获取默认热度数量
        if(targetUser != null){
            // Heart count starts from the target's sweet count; the second argument comes from
            // config "m2085", default "5", and throws if it is not numeric.
            videoHeartView.setHeartCount(targetUser.getSweetCount(), Integer.parseInt(ConfigManager.getInstance().
                    config.getString("m2085","5")));
        }
    }

    @Override
    public void onSessionEnd() {

    }

    @Override
    public void onAudioVadStateChanged(ZegoAudioVADStableStateMonitorType type) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(" onViewCreated() ");
        ((VideoChatPresenter)tag).reportStatus("videochat","2");

        VideoChatPresenter presenter = (VideoChatPresenter) tag;
        // Preview starts here only if the presenter reports its view ready.
        if (presenter.isViewReady()) {
            ((PreviewHolder) presenter.tag).startPreview();
        }
        ((VideoChatPresenter) tag).setMonitorState(ZegoAudioVADStableStateMonitorType.CAPTURED);
        // Preview is enabled only when config "M_2183" is exactly "1".
        if("1".equals(ConfigManager.getInstance().getString("M_2183",""))){
            ((VideoChatPresenter) tag).setPreviewEnabled(true);
        }
        // Needs targetUser, which exists only when onCreate found arguments.
        VideoChatLogger.log(VideoChatLogHelper.fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()))
                .setAnswerUid(targetUser.getUserId())
                .setSessionID(sessionId)
                .setInfo("主叫方页面开始渲染，sdk准备和开启预览")
                .setProcess("caller onViewCreated, sdk ready and preview"));
    }

    public final void startJoinRoom(final EventAvInfo eventAvInfo) {
        // Fetches room info for the event's sid; the subscription is tied to the hosting activity.
        getVChatRoomInfo(eventAvInfo.getSid())
                .as(RxLife.d(mActivity))
                .subscribe(new Consumer<RoomInfo>() {
                    @Override
                    public void accept(RoomInfo roomInfo) throws Exception {
                        VideoChatLogger.log(VideoChatLogHelper
                                .fill(new VideoChatLogInfo().setTime(System.currentTimeMillis()))
                                .setAnswerUid(targetUser.getUserId())
                                .setSessionID(sessionId)
                                .setInfo("主叫方接收到视频聊回执301，并获取房间信息成功，即将准备加入房间 zego roomid=" +roomInfo.getRoomid() + " sid=" + roomInfo.getSid())
                                .setProcess("caller recv 301 and getRoominfo success and start joinChannel"));
                        //实时翻译业务
                        translateMode = roomInfo.getIsRealTimeTranslate();
                        Bundle bundle = new Bundle();
                        bundle.putInt("KEY_ASKTYPE", askType);
                        bundle.putParcelable("KEY_EVENTAVINFO", eventAvInfo);
                        // Free-call flag is chatCardFlag == 1, and face-detect flag is
                        // isNeedFaceDect == 1, both from the original check response.
                        bundle.putBoolean("key_free_call",
                                videoChatResult.getHttpCheckIsVideoResponse().getChatCardFlag() == 1);
                        bundle.putBoolean("key_face_dect", videoChatResult.getHttpCheckIsVideoResponse().getIsNeedFaceDect() == 1);
                        ((VideoChatPresenter) tag).joinRoom(roomInfo, bundle);

                        //主叫方sdk加入通道;
                        RtcManager.getInstance().joinChannel(roomInfo.getRoomid());

                        // Once joining, the cancel control is hidden and the waiting state shown.
                        cancelLayout.setVisibility(View.GONE);
                        showWaitingState();
                    }
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) throws Exception {
                        // On failure the RTC channel is left, so a partial join is not kept, and
                        // the error is shown.
                        RtcManager.getInstance().leaveChannel();
                        error.show();
                    }
                });

    }

    /**
     * 更新选中下一个按钮
     */
    public final void updateCallNextButton(callNextStatus callNextStatus){
        // Starts from a visible, enabled button with the default label and clickable background;
        // each state changes only what differs. RESET and CALLING keep the button visible, and
        // only INIT reads videoChatResult, which must be non-null then.
        boolean isShowCallNext = true;
        String text = getResources().getString(R.string.label_btn_video_call_next);
        int bg = R.drawable.bg_call_next;
        switch (callNextStatus){
            case INIT:
                isShowCallNext = videoChatResult.getSendVideoChatResponse().getShowCallNext() == 1;
                break;
            case RESET:
                text = getResources().getString(R.string.label_btn_video_call_next);
                break;
            case CALLING:
                text = getResources().getString(R.string.calling);
                bg = R.drawable.bg_call_next_un_click;
                break;
        }
        callNextText.setVisibility(isShowCallNext ? View.VISIBLE : View.GONE);
        callNextText.setText(text);
        callNextText.setBackgroundResource(bg);
        // Only CALLING disables clicks.
        callNextText.setEnabled(!(callNextStatus == VideoChatAskFragment.callNextStatus.CALLING));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventVideoCardConsume event) {
        // A card is consumed only for an event matching the current session's sid.
        if (sessionId == event.getSid()) {
            if(consumeCardView != null){
                consumeCardView.consume();
            }
        }
    }


    @Override
    public void startCallTimer(long netCurrent){
        super.startCallTimer(netCurrent);
        // The price/earn view is shown only for a positive chat price; a free call leaves it as it
        // was.
        if(targetUser.getChatPrice() > 0){
            priceCostEarnView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        super.onUserEvent(event);
        if(event.getEventCode() == EventConstant.UPDATE_CALL_NEXT_BTN_STATUS){
            // The event data must be a callNextStatus, or the cast throws.
            callNextStatus callNextStatus = (VideoChatAskFragment.callNextStatus) event.getData();
            updateCallNextButton(callNextStatus);
        }else if(EventConstant.CHECK_CALL_NEXT_VIDEO_CHAT_PERMISSION == event.getEventCode()){
            EventCallNextInfo callNextInfo = (EventCallNextInfo) event.getData();
            // navigating and pendingSid are set before navigating; the 303 handler reads
            // pendingSid to decide whether to close this screen.
            ChatPriceNavigator.navigating = true;
            ChatPriceNavigator.pendingSid = callNextInfo.getSid();
           ChatPriceNavigator.navigate((FragmentActivity) ActivityUtils.getTopActivity(),callNextInfo.getTo(),1,18,callNextInfo.isUseChatCard());
        }else if(2066 == event.getEventCode()){
            // Hangs up the current session with endCode 1: heartbeat, ring sound and audio are
            // stopped before the destroy request, and DestroyConsumer receives the event's bundle.
            Bundle  goalInfo = (Bundle) event.getData();
           long sid = sessionId;
            EventTracker.getInstance().trackEvent("videoChatPage_Ask_next");
            VideoChatLogger.log(new VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(sessionId)
                    .setAnswerUid(targetUser.getUserId()).
                            setCallUid(User.get().getUserId())
                    .setInfo("主叫方发起视频聊挂断")
                    .setProcess("hungup  endCode = 1"));
            NIMHeartManager.disposeVideoChatingHeart();
            SoundPlayer.getInstance().stop();
            AudioManager.getInstance().stopAll();
            CallReceiveRequestHelper.request(2,RxHttp.postEncryptJson("/videoChatCom/destroyVideoChat")
                    .add("sid",sid)
                    .add("endCode", 1),"endReason",String.class)
                    .doOnNext(ResponseActions.logResponse)
                    .doOnError(ErrorActions.logError)
                    .as(RxLife.d(this))
                    .subscribe(new DestroyConsumer(goalInfo));
        }

        // A separate if, not part of the chain above, so it is checked for every event; blind-box
        // completion shows only while VideoChatActivity is on top.
        if(2116 == event.getEventCode() &&
                (ActivityUtils.getTopActivity() instanceof VideoChatActivity)){
            EventBlindBoxCollectionComplete complete = (EventBlindBoxCollectionComplete) event.getData();
            BlindBoxManager.INSTANCE.showCollectionComplete(ActivityUtils.getTopActivity(), complete);
        }
    }

    /**
     * 展示赠送礼物后续回调
     */
    @Override
    public void onGiftSent(GiftSendResult giftSendResult ) {
        // The gift info gets the current gift channel position before it is shown or posted.
        giftSendResult.getGiftCollectiveInfo().setPosition(giftControlLayout.getCurrentGiftChannelPosition());
        if(GiftHelper.isUseDialog()){
            // When the fragment is detached, no dialog is shown and the gift is dropped silently.
            if (getActivity() != null) {
                GiftHelper.showGiftDialog(getActivity(), getActivity(), giftSendResult.getGiftCollectiveInfo());
            }
        }else{
            // Without the dialog mode, the gift info is posted as an event with code 2118 instead.
            EventBus.getDefault().h(new EventCenter(2118, giftSendResult.getGiftCollectiveInfo()));
        }
    }
}

/*
 * Callee-side screen for an incoming video call that has been accepted. onCreate reads the call
 * info and optional room id, bizCode, role and scene from the arguments and marks the app as in a
 * video call. initView binds views and requests the peer profile, which fills the header and the
 * inherited userInfo. onViewCreated initialises the presenter, then loadRoomInfo accepts the call
 * and fetches room settings that configure voice collection, face checks and screenshots before
 * entering the room. EventBus events and SEI messages from the remote stream drive call end, face
 * tips, voice translation and reward tips; onDestroy stops the call and disposes pending timers.
 */
package com.jalmezo.videochat.newVideoChat.page;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import canvas.VideoCanvas;

import com.rxjava.rxlife.RxLife;

import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.caltaro.renderer.repo.ByteDanceRepo;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.NimSuperviseEntity;
import com.jalmezo.commonmodule.entity.SubsidyEndEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd;
import com.jalmezo.commonmodule.eventbus.EventWomanPublicChatTip;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper;
import com.jalmezo.commonmodule.util.animator.LanguageTipLightAnimator;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.glide.MyBlurTransformation;
import com.jalmezo.commonmodule.widget.OnSlideClearListenerImpl;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.jalmezo.videochat.utils.ReportUploadUtils;
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager;
import com.rxjava.rxlife.ObservableLife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Observable;

import url.WebNavigator;

import launcher.ChatLauncher;
import com.jalmezo.videochat.VideoChatView;

import presenter.VideoChatPresenter;

import translate.TranslateTipHolder;

/**
 * 视频直播被邀清成功页
 */
public class VideoChatAcceptedFragment extends BaseVideoChatNewFragment<VideoChatPresenter> implements VideoChatView {
    /**
     * Key under which onDestroy clears this screen's ByteDanceHandler listener by passing null.
     */
    public static final String TAG2 = "VideoChatAcceptedFragment";
    /**
     * Call info taken from the arguments in onCreate. The simultaneous-call switch handler
     * replaces it with a new object holding only sid, to and from ids.
     */
    public EventAvInfo avInfo;
    /**
     * Stays null until bindUserInfo runs, so startCallTimer and onActivityLinkClick check it
     * before use.
     */
    public VideochatUserInfo videochatUserInfo;
    public ConstraintLayout logoLayout;
    public TextView logoUserText;
    public int source;
    /**
     * The -1 defaults last only until onCreate, where Bundle.getInt yields 0 for a missing key, so
     * instances built without role and scene end up with 0.
     */
    public int role = -1;
    public int scene = -1;
    public String bizCode;

    /**
     * Overlay views that the slide-to-clear gesture hides, filled by collectClearViews and then
     * handed to clearScreenLayout in initView.
     */
    public List clearViews = new ArrayList<>();
    /**
     * Starts as an empty entity so onFaceDetectStart has a value before any SEI arrives. Each face
     * SEI replaces it, and it can become null if parsing yields null.
     */
    public FaceInfoEntity faceInfo = new FaceInfoEntity();

    /**
     * Sets only the call info, so onCreate reads a room id of 0, a null bizCode and role and scene
     * of 0.
     */
    public static VideoChatAcceptedFragment newInstance(EventAvInfo avInfo) {
        VideoChatAcceptedFragment fragment = new VideoChatAcceptedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", avInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, plus the live room id that onCreate stores in liveRoomId.
     */
    public static VideoChatAcceptedFragment newInstance(EventAvInfo avInfo, long roomId) {
        VideoChatAcceptedFragment fragment = new VideoChatAcceptedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", avInfo);
        bundle.putLong("KEY_ROOMID", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Variant with bizCode, role and scene, which closePage and the call-end handler use to decide
     * whether to finish the activity.
     */
    public static VideoChatAcceptedFragment newInstance(EventAvInfo avInfo, String bizCode, int role, int scene) {
        VideoChatAcceptedFragment fragment = new VideoChatAcceptedFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_EVENTAVINFO", avInfo);
        bundle.putString("key_bizCode", bizCode);
        bundle.putInt("key_role", role);
        bundle.putInt("scene", scene);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.videochat_accept_layout;
    }

    @Override
    public VideoCanvas getRemoteVideoView(long uid) {
        return super.getRemoteVideoView(uid);
    }

    @Override
    public VideoCanvas getLocalVideoView() {
        return super.getLocalVideoView();
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new VideoChatPresenter();
    }

    @Override
    public void onVideoChatStarted() {
        presenter.onVideoStarted();
    }

    @Override
    public void onVideoChatPaused(boolean pause) {
        presenter.onVideoPaused(pause);
    }

    @Override
    public void onLocalVideoStateChanged(boolean pause, int event) {
        // Local video pause state and event code go straight to the network quality view, not
        // through the presenter.
        networkQualityView.setRight(pause, event);
    }


    @Override
    public void onVideoChatStateChanged(boolean state) {
        presenter.onVideoStateChanged(state);
    }

    @Override
    public void closePage() {
        // A host with scene 1 keeps the activity open. Every other combination finishes it.
        if (role == LiveRole.HOST.getCode() && scene == 1) {
            return;
        }
        mActivity.finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Keeps the screen awake during the call. FLAG_SECURE stops the window content from
        // appearing in screenshots or on non-secure displays.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The call info argument is required, because its sid and source are read on the next
        // lines.
        avInfo = bundle.getParcelable("KEY_EVENTAVINFO");
        // Holds only the peer's id, taken from the caller id, until bindUserInfo copies in the
        // rest of the profile.
        userInfo = buildUserInfo(avInfo);
        sessionId = avInfo.getSid();
        source = avInfo.getSource();
        // Bundle.getLong returns 0 when the factory that takes a room id was not used.
        liveRoomId = bundle.getLong("KEY_ROOMID");
        bizCode = bundle.getString("key_bizCode");
        role = bundle.getInt("key_role");
        scene = bundle.getInt("scene");
        LogUtils.d("sid  " + sessionId + " roomid  " + liveRoomId);
        // Turns off the two stickers and resets the sticker state in the repository, so the call
        // begins without sticker effects.
        FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker();
        FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker();
        ByteDanceRepo.getInstance().resetStickerState();
        // Switches the global flags from live to video. onDestroy and the call-end handler set
        // videoing back to false.
        LiveConfig.getInstance().setLiveing(false);
        LiveConfig.getInstance().setVideoing(true);
        EventCenter event = new EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST, 0);
        EventBus.getDefault().post(event);
    }

    @Override
    public void initView(View view) {
        // Points the inherited fields closeImage2 and giftPanelView at this layout's supervise
        // views before super.initView runs.
        closeImage2 = (ImageView) view.findViewById(R.id.imgSuperviseAi);
        giftPanelView = (TextView) view.findViewById(R.id.superviseText);
        logoLayout = view.findViewById(R.id.live_icon_logo);
        logoUserText = view.findViewById(R.id.tv_logo_user);
        super.initView(view);
        collectClearViews();
        // Registers each collected overlay view with clearScreenLayout so a slide hides them
        // together.
        for (int i = 0; i < clearViews.size(); i++) {
            clearScreenLayout.addClearViews((View) clearViews.get(i));
        }
        // Sends a request only when isSimultaneouslyDial is set.
        notifyRecInitFinish();
        requestVChatUserInfo();
        nameLabel.setVisibility(View.GONE);
        StringUtils.formatString(User.get().getMe().getIntegralEarn());
        // Only the logo reacts to the clear gesture here. onCleared hides it with alpha 0 and
        // onRestored shows it again, while onSliding does nothing.
        clearScreenLayout.setOnSlideListener(new OnSlideClearListenerImpl() {
            @Override
            public void onSliding(float ratio) {
            }

            @Override
            public void onCleared() {
                logoLayout.setAlpha(0f);
            }

            @Override
            public void onRestored() {
                logoLayout.setAlpha(1f);
            }
        });
        initCommonViews();
        // Only for initType 1, the match-box tip stream is subscribed to after a one-second delay.
        if (avInfo.getInitType() == 1) {
            delaySubscribeMatchBox();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(" onViewCreated() ");
        // The report params and presenter.init run before loadRoomInfo, so the presenter is ready
        // when applyRoomInfo calls enterRoom.
        presenter.setReportParams("videochat", "3");
        presenter.init();
        loadRoomInfo();
    }

    public final void loadRoomInfo() {
        // Two requests run in sequence: accept the call, then fetch room info for the same sid.
        // Both are bound to the activity lifecycle on the main thread, and an error from either
        // step goes to onCallError.
        ObservableLife<RoomInfo> isLoadingVideo = ChatLauncher.acceptCall(isSimultaneouslyDial, avInfo.getSid(), 1, false, 0)
                .flatMap(json -> getRoomFlow(json))
                .as(RxLife.asOnMain(mActivity));
        isLoadingVideo.subscribe(roomInfo -> applyRoomInfo(roomInfo), (OnError) this::onCallError);
    }

    public final Observable<RoomInfo> getRoomFlow(String json) {
        // Second step of loadRoomInfo. It returns the room info request for the current session
        // id.
        return getRoomInfoObservable(avInfo.getSid());
    }

    public final void applyRoomInfo(RoomInfo roomInfo) {
        callType = roomInfo.getIsManualTranslate();
        audioCollectTimes = roomInfo.getNeedUploadVoiceCount();
        isCollectRegionLanguage = roomInfo.isSpeechRecognition == 1;
        audioCollectInterval = roomInfo.getVoiceCollectTime();
        audioCollectDuration = roomInfo.getVoiceCollectDiscardCnt();
        maxTipShowTimes = roomInfo.getTranslateSettingCnt();
        // Clamps the collect interval to 1..180, with out-of-range values becoming 180. For
        // example 0 becomes 180, 240 becomes 180, and 60 stays 60.
        if (audioCollectInterval <= 0 || audioCollectInterval > 180) {
            audioCollectInterval = 180;
        }
        // A non-positive duration falls back to 100. Positive values are kept as they are.
        if (audioCollectDuration <= 0) {
            audioCollectDuration = 100;
        }
        // The face-check timer is set up from the room info before the presenter enters the room.
        initFaceCheckTimer(roomInfo);
        // enterRoom receives the call info and KEY_ASKTYPE 1 in the extras bundle.
        Bundle extras = new Bundle();
        extras.putInt("KEY_ASKTYPE", 1);
        extras.putParcelable("KEY_EVENTAVINFO", avInfo);
        presenter.enterRoom(roomInfo, extras);
        // Screenshot-related settings from the room info are copied into inherited fields before
        // startScreenshotTask is called.
        earnCount = roomInfo.getNeedScreenshot();
        lastCount = roomInfo.getIsLoop();
        intervalSeconds = roomInfo.getScreenshotSecond();
        pendingMessages = roomInfo.getFixTimes();
        fixFlag = roomInfo.getIsFix();
        retryCount = roomInfo.getIsEndVideoScreenshot();
        freeTimeSecs = roomInfo.noticeSameTagTime;
        startScreenshotTask();
        // Voice collection starts only when the room asks for at least one voice upload.
        if (audioCollectTimes > 0) {
            startVoiceCollect();
        }
    }

    public final void onCallError(ErrorInfo errInfo) {
        // The error is shown first. Code 10041 only finishes the activity, while any other code
        // goes through finishCall(3).
        errInfo.show();
        if (errInfo.getErrorCode() == 10041) {
            if (getActivity() != null) getActivity().finish();
        } else {
            finishCall(3);
        }
        LogUtils.d("被叫方点击接听，服务器返回异常" + " error = " + errInfo.getErrorCode() + " errmsg = " + errInfo.getErrorMsg());
    }

    // 解析对方推送的 SEI 数据
    @Override
    public void onRecvSEI(String key, byte[] data) {
        // The payload is decoded as UTF-8 JSON into an envelope and dispatched on its code: 10000
        // carries face info, 10001 a voice translation result, 10002 a request to start forward
        // translation, and 10006 hides auto translation. Other codes are ignored. Any parse or UI
        // exception is printed and swallowed, so a malformed message does not escape the callback.
        try {
            String json = new String(data, StandardCharsets.UTF_8);
            if (!TextUtils.isEmpty(json)) {
                ZegoSEIEntity zegoSEIEntity = GsonUtils.fromJson(json, ZegoSEIEntity.class);
                if (zegoSEIEntity.getCode() == 10000) {
                    faceInfo = GsonUtils.fromJson(zegoSEIEntity.getData(), FaceInfoEntity.class);
                    // faceInfo is stored even while face detection is off, so that
                    // onFaceDetectStart can apply the latest state later. Tips change here only
                    // once detection is enabled.
                    if (faceInfo != null && isFaceDetectEnabled) {
                        if (faceInfo.isHaveFace()) {
                            hideFaceDetectTip();
                        } else {
                            showFaceDetectTip(faceInfo.getFaceCount());
                        }
                    }
                } else if (zegoSEIEntity.getCode() == 10001) {
                    VoiceTranslateInfoEntity voiceTranslateInfoEntity = GsonUtils.fromJson(zegoSEIEntity.getData(), VoiceTranslateInfoEntity.class);
                    if (voiceTranslateInfoEntity != null) {
                        onVoiceTranslateResult(voiceTranslateInfoEntity);
                    }
                } else if (zegoSEIEntity.getCode() == 10002) {
                    // Set before startVoiceTranslate so the setup sees forward translation on and
                    // gifts off. Any existing voiceTranslateService is disabled first.
                    forwardTranslate = true;
                    isGiftEnabled = false;
                    if (voiceTranslateService != null) {
                        voiceTranslateService.setTranslateEnabled(false);
                    }
                    startVoiceTranslate();
                    // A non-empty payload is only stored in TranslateTipHolder.message and the
                    // method returns. An empty payload opens the voice-text UI at once.
                    if (!TextUtils.isEmpty(zegoSEIEntity.getData())) {
                        TranslateTipHolder.message = zegoSEIEntity.getData();
                        return;
                    } else {
                        // Hides the loading hint, clears the original text, fades the container in
                        // over 300 ms and plays the tip light animation.
                        loadingHintText.setVisibility(View.GONE);
                        if (originalText != null)
                            originalText.setText("");
                        AnimatorUtil.INSTANCE.alphaAnimator(containerLayout, 300L, true);
                        showWaitingAnimation();
                        AnimatorWrapper wrapper = new AnimatorWrapper(new LanguageTipLightAnimator());
                        wrapper.playOn(tipText);
                        onVoiceTextOpened();
                        // Adds a local chat message of media type 1 with the "[voiceText]" prefix,
                        // announcing that the other side turned on voice-to-text.
                        ChatMsgEntity<ChatMsgTextEntity.Body> chatMsgEntity = new ChatMsgTextEntity();
                        ChatMsgTextEntity.Body body = new ChatMsgTextEntity.Body("[voiceText] " + getResources().getString(R.string.label_voice_to_text_open_other), "");
                        chatMsgEntity.setMsgMediaType(1);
                        chatMsgEntity.setMsgBody(body);
                        addChatMessage(chatMsgEntity);
                    }
                } else if (zegoSEIEntity.getCode() == 10006) {
                    hideAutoTranslate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the six overlay views that the clear-screen gesture hides.
     */
    public final void collectClearViews() {
        clearViews.add(specialEffectsEnterView);
        clearViews.add(vipJoinLayout);
        clearViews.add(giftControlLayout);
        clearViews.add(bargainAnimView);
        clearViews.add(bargainLayout);
        clearViews.add(giftPagView);
    }

    private boolean isFromLiveSource() {
        // Source 2 or 3 counts as coming from a live room. Only the call-end handler uses this
        // check.
        if (source == 2 || source == 3) {
            return true;
        }
        return false;
    }

    public final UserInfo buildUserInfo(EventAvInfo avInfo) {
        // Builds a profile holding only the peer's id, which is the caller id on this side.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(avInfo.getFromId());
        return userInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch event) {
        // Ignores the switch unless it refers to this screen's current sid.
        if (avInfo == null) {
            return;
        }
        if (event.getOldSid() != avInfo.getSid()) {
            return;
        }
        // A new sid of 0 ends the screen.
        if (event.getSid() == 0) {
            getActivity().finish();
            return;
        }
        sessionId = event.getSid();
        // The replacement call info holds only sid, to id and from id. Every other field keeps the
        // value the EventAvInfo constructor gives it.
        avInfo = new EventAvInfo();
        avInfo.setSid(event.getSid());
        avInfo.setToId(event.getTo());
        avInfo.setFromId(event.getFrom());

        // Runs the whole view setup again on the existing root view, so the profile request and
        // the init-finish notice are sent for the new sid.
        initView(rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventWomenMatchBoxTip event) {
        // The EventBus path goes to the inherited updateWomenBoxTip. updateMatchBoxTip serves only
        // the observable path from subscribeMatchBoxTip.
        updateWomenBoxTip(event);
    }

    public final void updateMatchBoxTip(EventWomenMatchBoxTip event) {
        // A null tip hides both the reward-box view and the earn tip.
        if (event == null) {
            rechargeView.setVisibility(View.GONE);
            earnCountTipText.setVisibility(View.GONE);
        } else {
            costEarnView.showBeanPrice((int) event.getIntegralEarn(), 0);
            // The subsidy message appears only when the earn value is 0 and the message is not
            // empty. For example, an earn of 0 with a message shows it styled through
            // SpanStringUtils at size 13, while an earn of 5 hides it.
            if (event.getIntegralEarn() == 0) {
                earnCountTipText.setVisibility(TextUtils.isEmpty(event.getSubsidyMsg()) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(event.getSubsidyMsg())) {
                    earnCountTipText.setText(SpanStringUtils.makeBeanSpToSizeJava(new SpannableString(event.getSubsidyMsg()), 13));
                }
            } else {
                earnCountTipText.setVisibility(View.GONE);
            }
            // The reward box and its countdown text are shown only when the flag is 1, with an
            // empty produce-box message giving blank text.
            rechargeView.setVisibility(event.getShowRewardBoxFlag() == 1 ? View.VISIBLE : View.GONE);
            if (event.getShowRewardBoxFlag() == 1) {
                countdownText.setText(TextUtils.isEmpty(event.getProduceBoxMsg()) ? "" : SpanStringUtils.makeBeanSpToSizeJava(new SpannableString(event.getProduceBoxMsg()), 13));
            }
        }
    }

    public final void subscribeMatchBoxTip() {
        // Each emitted tip is applied to the tip views through updateMatchBoxTip.
        ChatLauncher.matchBoxTipObservable().subscribe(o -> updateMatchBoxTip(o));
    }

    public final void delaySubscribeMatchBox() {
        // postDelayed runs the subscription on the main thread one second later, so rechargeView
        // must already be bound.
        rechargeView.postDelayed(() -> subscribeMatchBoxTip(), 1000);
    }

    public final void requestVChatUserInfo() {
        if (avInfo == null) {
            return;
        }
        // The peer is the caller on this side, so touserid is avInfo.getFromId(). callSameTimeFlag
        // is 1 only when isSimultaneouslyDial is set.
        ObservableLife<VideochatUserInfo> userInfoScope = RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                .add("callSameTimeFlag", isSimultaneouslyDial ? 1 : 0)
                .add("sid", avInfo.getSid())
                .add("touserid", avInfo.getFromId())
                .toObservableResponse(VideochatUserInfo.class).as(RxLife.asOnMain(this));
        // On success the profile goes to bindUserInfo, and a failure only shows the error. The
        // badge click is wired before the response arrives, which is why onActivityLinkClick
        // checks for null.
        userInfoScope.subscribe(info -> bindUserInfo(info), (OnError) ErrorInfo::show);
        rankBadgeView.setOnClickListener(this::onActivityLinkClick);
    }

    public final void bindUserInfo(VideochatUserInfo userInfo) {
        videochatUserInfo = userInfo;
        // The avatar URL gets a resize query limiting it to 300x300 before it goes to the profile
        // layout. The full head image is loaded separately with a blur of radius 25 into
        // closeImage.
        profileLayout.setUserInfo(StringUtils.getScaleImageUrl(userInfo.getHeadImage(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), userInfo.getVlevel(), userInfo.getSex(), userInfo.getUserPicFrameUrl()).hideUserLevelInfo().widthScale(44).show();
        Glide.with(this).asBitmap().load(userInfo.getHeadImage())
                .apply(RequestOptions.bitmapTransform(new MyBlurTransformation(25))).thumbnail(0.1F)
                .into(closeImage);
        profileLayout.setAccountType(userInfo.getFromAccountType(), userInfo.getFromAccountTypeIcon());
        nameText.setText(userInfo.getNickName());
        countryNameText.setText(userInfo.getCountryName());
        ImageUtil.getInstance().loadImage(mContext, StringUtils.getScaleImageUrl(userInfo.getCountryFlagUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), nationalFlagIcon, R.drawable.live_nav_icon_unknow);
        // The VIP badge is hidden at level 0 and otherwise shows the level together with the sex.
        if (userInfo.getVlevel() == 0) {
            vipDrawable.setVisibility(View.GONE);
        } else {
            vipDrawable.setVisibility(View.VISIBLE);
            vipDrawable.setLevel(userInfo.getSex(), userInfo.getVlevel());
        }
        boolean emptyDesc = TextUtils.isEmpty(userInfo.activityHonorDesc);
        if (!emptyDesc) {
            rankBadgeView.setText(userInfo.activityHonorDesc);
            // The badge colours change only for sex 1. Other values keep the badge's existing
            // background.
            if (userInfo.getSex() == 1) {
                rankBadgeView.setmStartColor(Utils.getApp().getResources().getColor(R.color.color_83A3FF));
                rankBadgeView.setmEndSColor(Utils.getApp().getResources().getColor(R.color.color_1758FA));
                rankBadgeView.setupBackground();
            }
        }
        showInterestTags(userInfo);
        View giftView = rootView.findViewById(R.id.vc_gift);
        // The gift button and the follow avatar are usable only when accountType is 0. Otherwise
        // they are disabled and drawn at half opacity.
        giftView.setEnabled(avInfo.getAccountType() == 0);
        giftView.setAlpha(avInfo.getAccountType() == 0 ? 1f : 0.5f);
        rankBadgeView.setVisibility(TextUtils.isEmpty(userInfo.activityHonorDesc) ? View.GONE
                : View.VISIBLE);
        // The follow avatar is hidden once the peer is already followed.
        avatarImage2.setVisibility(userInfo.isFocus() ? View.GONE : View.VISIBLE);
        avatarImage2.setEnabled(avInfo.getAccountType() == 0);
        avatarImage2.setAlpha(avInfo.getAccountType() == 0 ? 1f : 0.5f);
        logoUserText.setText(userInfo.getNickName());
        // Copies the peer profile into the inherited userInfo, which other code uses for follow
        // state, languages, price and display.
        this.userInfo.setIsFollow(userInfo.isFocus);
        this.userInfo.setDynamicResource(userInfo.getDynamicResource());
        this.userInfo.setLanguage(userInfo.getUserLanguageNo());
        this.userInfo.setVlevel(userInfo.getVlevel());
        this.userInfo.setName(userInfo.getNickName());
        this.userInfo.setUserPic(userInfo.getHeadImage());
        this.userInfo.setCountryFlagUrl(userInfo.getCountryFlagUrl());
        this.userInfo.setVideoScore(userInfo.getVideoScore());
        this.userInfo.setSweetCount(userInfo.getSweetCount());
        this.userInfo.setYear(userInfo.getYear());
        this.userInfo.introduce = userInfo.getIntroduce();
        this.userInfo.callCompleteRate = userInfo.getCallCompleteRate();
        this.userInfo.setLabels(userInfo.getLabels());
        this.userInfo.setSex(userInfo.getSex());
        this.userInfo.setChatPrice(userInfo.getChatPrice());
        this.userInfo.setUserLanguageNo(userInfo.getUserLanguageNo());
        this.userInfo.setUserLanguageName(userInfo.getUserLanguageName());
        this.userInfo.userSecondLanguageNo = userInfo.userSecondLanguageNo;
        this.userInfo.userSecondLanguageName = userInfo.userSecondLanguageName;
        this.userInfo.userRealLanguageNo = userInfo.toUserRealLanguageNo;
        this.userInfo.userRealLanguageName = userInfo.toUserRealLanguageName;
        this.userInfo.setCountryName(userInfo.getCountryName());
        LogUtils.d("to =" + this.userInfo.getUserLanguageNo() + " me= " + User.get().getMe().getUserLanguageNo());
        // The price views appear here only if the call is already connected. If the profile
        // arrives before the call connects, startCallTimer shows them later, so either order ends
        // with them visible.
        if (videochatUserInfo.integralEarn > 0) {
            bargainLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
            costEarnView.showBeanPrice((int) videochatUserInfo.integralEarn, connected ? View.VISIBLE : View.GONE);
            priceAnimView.startAnimation();
        } else {
            bargainLayout.setVisibility(View.GONE);
        }
    }

    public final void onActivityLinkClick(View v) {
        if (videochatUserInfo != null) {
            // Opens the peer's activity link, doing nothing until the profile has loaded.
            WebNavigator.openUrl(getContext(), videochatUserInfo.activityLink);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SubsidyEndEntity event) {
        if (event == null) return;
        // A sid of 0 is ignored, and the dialog appears only for the current session. Its confirm
        // action does nothing.
        if (event.getSid() != 0) {
            if (event.getSid() == sessionId) {
                CustomDialog.instance.showDialog(mActivity, "", event.getMsg(), Utils.getApp().getResources().getString(R.string.label_got_it), () -> Unit.INSTANCE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseReportEntity reportEntity) {
        // Only reports with source type 4 are handled.
        if (reportEntity.getSourceType() == 4) {
            CMLogger.debug("VideoChatCallFragment", "视频聊举报  userId:" + reportEntity.getToUserId());
            if (reportEntity.getNeedScreen()) {
                CMLogger.debug("VideoChatCallFragment", "视频聊举报需要截屏");
                // When a screenshot is needed, it is uploaded first and onReportScreenshot runs
                // with the result.
                ReportUploadUtils.uploadReportPic(reportEntity, 2, "", sessionId, (entity) -> onReportScreenshot(reportEntity, entity));
            } else {
                CMLogger.debug("VideoChatCallFragment", "视频聊举报不需要截屏");
                // Without a screenshot the call ends at once, with endCode 1, but only when the
                // reported user is the current peer.
                if (userInfo.getUserId() == reportEntity.getToUserId()) {
                    destroyVideoChat(sessionId, 1, 0, null);
                    endCode = 1;
                }
            }
        }
    }

    public final Unit onReportScreenshot(final BaseReportEntity reportEntity, BaseReportEntity baseReportEntity) {
        // Shows a single-button dialog on the top activity. Confirming it runs onReportConfirmed.
        CustomDialog.instance.showSingleConfirmReturn(ActivityUtils.getTopActivity(),
                reportEntity.getDialogTitle(), reportEntity.getDialogTitle(),
                () -> onReportConfirmed(reportEntity));
        return null;
    }

    public final Unit onReportConfirmed(final BaseReportEntity reportEntity) {
        CMLogger.debug("LiveRoomInfoFragment", "弹框确认");
        // Ends the call and sets endCode 1 only when the reported user is the current peer.
        if (userInfo.getUserId() == reportEntity.getToUserId()) {
            destroyVideoChat(sessionId, 1, 0, null);
            endCode = 1;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventWomanPublicChatTip event) {
        int progress;
        // Progress is the current count over the total as a truncated percentage, for example 1 of
        // 3 gives 33 and 3 of 4 gives 75. A total of 0 yields 0 instead of dividing by zero.
        if (event.getTotalNum() != 0) {
            progress = (int) (((event.getCurNum() * 1f) / event.getTotalNum()) * 100);
        } else {
            progress = 0;
        }
        showSuperviseTipWithProgress(event.getMsg(), event.getShowTime(), event.getShowRewardBox(), progress);
    }

    /**
     * Sent only when isSimultaneouslyDial is set. The response is subscribed to and otherwise ignored.
     */
    public void notifyRecInitFinish() {
        if (isSimultaneouslyDial) {
            RxHttp.postEncryptJson("/videoChat/callSameTime/recInitFinish")
                    .add("sid", avInfo.getSid())
                    .toObservableResponse(String.class).subscribe();
        }
    }

    @Override
    public void startCallTimer(long startSeconds) {
        super.startCallTimer(startSeconds);
        // Shows the price views when the call timer starts, covering the case where the profile
        // arrived before the call connected.
        if (videochatUserInfo != null && videochatUserInfo.integralEarn > 0) {
            bargainLayout.setVisibility(View.VISIBLE);
            costEarnView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the call, removes the renderer listener and stops capture voice detection before
        // the timers are released.
        presenter.stopCall();
        ByteDanceHandler.getInstance().updateListener(TAG2, null);
        presenter.stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        // Both disposables are cleared and nulled, so an already-released timer is skipped.
        if (failCallback != null) {
            failCallback.dispose();
            failCallback = null;
        }
        if (delayDisposable != null) {
            delayDisposable.dispose();
            delayDisposable = null;
        }
        // The video-call flag is reset before the base class tears down.
        LiveConfig.getInstance().setVideoing(false);
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo info) {
        // The base handler runs first for every code. This override adds handling for code 303
        // only.
        super.onUserEvent(info);
        // Code 303 for the current session ends the call. If the chat never started,
        // checkAutoTranslateTrigger(true) runs first.
        if (info.getCode() == 303) {
            if (info.getSid() != sessionId) {
                return;
            }
            if (!chatStarted)
                checkAutoTranslateTrigger(true);
            LogUtils.e("VideoChat", "被叫方收到结束消息，关闭页面", "sid=" + sessionId + " calluid =" + userInfo.getUserId());
           //设置直播状态
            LiveConfig.getInstance().setVideoing(false);
            // If the call did not come from a live room, or came from source 3, the activity
            // finishes. For source 2 it finishes only for a host with scene 2 or when bizCode is
            // empty. Otherwise it posts EventLiveRoom1v1ToEnd with bizCode and role and keeps the
            // activity open.
            if (isFromLiveSource()) {
                if (source == 3) {
                    mActivity.finish();
                } else {
                    if (((role == LiveRole.HOST.getCode() && scene == 2) || (TextUtils.isEmpty(bizCode)))) {
                        LogUtils.d("主播 主播且来源于单人直播间，关闭页面");
                        mActivity.finish();
                    } else {
                        EventBus.getDefault().post(new EventLiveRoom1v1ToEnd(bizCode, role));
                    }
                }
            } else {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onFaceDetectStart() {
        // Turns on face-tip handling for later SEI messages and applies the last stored faceInfo
        // right away.
        isFaceDetectEnabled = true;
        if (faceInfo != null) {
            // The tip is shown only when no face was seen and canShowTips is set. Otherwise it is
            // hidden.
            if (!faceInfo.isHaveFace() && canShowTips) {
                showFaceDetectTip(faceInfo.getFaceCount());
            } else {
                hideFaceDetectTip();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onUserEvent(EventCenter event) {
        // After the base handler runs, supervise events carrying data show a tip, with the show
        // time cast to int.
        super.onUserEvent(event);
        if (event.getEventCode() == EventConstant.VIDEOCHAT_SUPERVISE && event.getData() != null) {
            NimSuperviseEntity entity = (NimSuperviseEntity) event.getData();
            showSuperviseTip(entity.getMsg(), (int) entity.getShowTime());
        }
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType audioVADType) {
        // Voice activity results from the captured audio are passed to onSpeechDetected.
        onSpeechDetected(audioVADType);
    }

}

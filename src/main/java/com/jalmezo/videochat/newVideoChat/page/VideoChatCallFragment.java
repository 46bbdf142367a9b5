/*
 * Runs the in-call screen of a one-to-one video chat on top of a base fragment and a presenter
 * that enters the room and stops the call. onCreate turns the fragment arguments into a parsed
 * call result and a seed UserInfo. initView then loads the peer's profile and either joins the
 * room at once for a simultaneous dial or plays a ringtone until a 301 accept event triggers the
 * room fetch. applyRoomInfo copies room parameters into inherited fields before
 * presenter.enterRoom. EventBus subscribers handle accept, hang-up, next-match, report and
 * free-trial countdown events, each filtered by sessionId, and onDestroy stops the call unless
 * endCall already did, then disposes both timers.
 */
package com.jalmezo.videochat.newVideoChat.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rxjava.rxlife.RxLife;

import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.handler.ByteDanceHandler;
import com.jalmezo.commonmodule.entity.FaceInfoEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.OnSlideClearListenerImpl;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.nim.entity.FastTryChatEntity;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.entity.HttpCheckIsVideoResponse;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.entity.VideoChatResult;
import com.jalmezo.videochat.entity.VideochatUserInfo;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.utils.ReportUploadUtils;
import com.jalmezo.videochat.view.VideoOneClickGiftLayout;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import canvas.VideoCanvas;

import sound.SoundManager;

import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import url.WebNavigator;

import com.jalmezo.videochat.VideoChatView;

import io.reactivex.disposables.Disposable;

import presenter.VideoChatPresenter;

/**
 * 视频通话中的逻辑
 */
public class VideoChatCallFragment extends BaseVideoChatNewFragment<VideoChatPresenter> implements VideoChatView {
    //快速视频社交还是 私密视频社交
    public int callType2 ;
    /**
     * Used as the key when the ByteDanceHandler listener is cleared in onDestroy.
     */
    public String tag=VideoChatCallFragment.class.getSimpleName();

    public ConstraintLayout logoLayout;
    public TextView logoUserName;

    /**
     * Parsed in onCreate from the "VideoChatResult" argument. initView, bindUserInfo and
     * applyRoomInfo all read its HttpCheckIsVideoResponse, so it must be set before the view is
     * built; when it is null, initView skips the whole call setup.
     */
    public VideoChatResult videoChatResult;
    /**
     * Raw list of views registered with clearScreenLayout so a slide gesture hides them together;
     * initView fills it once through collectClearViews.
     */
    public List clearViews = new ArrayList<>();

    public VideoOneClickGiftLayout oneClickGiftLayout;

    /**
     * One-shot delay that dims the next button; disposed and nulled in onDestroy.
     */
    public Disposable timerDisposable;
    /**
     * Free-trial countdown; replaced on each 322 event, disposed on 324 and in onDestroy. It is
     * not bound to a lifecycle, so those explicit disposals are what stop it.
     */
    public Disposable countdownDisposable2;

    /**
     * Set by endCall so onDestroy does not call presenter.stopCall a second time.
     */
    public boolean callEnded = false;
    /**
     * Copied from RoomInfo. With FAST_VIDEO and a value above 1, nameLabel is shown and a peer
     * hang-up leads to hangUp rather than finishing the activity.
     */
    public int cardCount;

    // 最后接收到的人脸信息
    public FaceInfoEntity faceInfo = new FaceInfoEntity();

    /**
     * Each call appends again, so calling it twice would register every view twice. It runs from
     * initView after super.initView(view) and after oneClickGiftLayout is bound, so none of the
     * views it adds is read before the layout is inflated.
     */
    private void collectClearViews() {
        clearViews.add(specialEffectsEnterView);//专属效果人生入场
        clearViews.add(vipJoinLayout);//VIP人生入场
        clearViews.add(giftControlLayout);//礼物
        clearViews.add(bargainAnimView);//砍价入场效果
        clearViews.add(bargainLayout);//砍价条
        clearViews.add(giftPagView);//礼物pag 动画
        clearViews.add(oneClickGiftLayout);//一键上礼物
        clearViews.add(manualTranslateView);//悬浮聊天
    }

    /**
     * The keys "callType" and "VideoChatResult" are the ones onCreate reads back; intentStr must
     * be JSON that JsonUtil can parse into a VideoChatResult.
     */
    public static VideoChatCallFragment newInstance(int callType2, String intentStr) {
        VideoChatCallFragment videoChatCallFragment = new VideoChatCallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("callType", callType2);
        bundle.putString("VideoChatResult", intentStr);
        videoChatCallFragment.setArguments(bundle);
        return videoChatCallFragment;
    }

    @Override
    public void initView(View view) {
        // closeImage2 and giftPanelView are inherited fields; all five views here are assigned
        // before super.initView(view) runs.
        logoLayout=view.findViewById(R.id.live_icon_logo);
        logoUserName=view.findViewById(R.id.tv_logo_user);
        closeImage2=view.findViewById(R.id.imgSuperviseAi);
        giftPanelView=view.findViewById(R.id.superviseText);
        oneClickGiftLayout=view.findViewById(R.id.oneClickView);
        super.initView(view);

        // Config "m2136" is a delay in seconds with default "0", and Long.parseLong throws on a
        // non-numeric value. Zero or a negative value skips the timer; for example "15" dims the
        // next button 15 seconds after the view is built. RxLife ties the timer to the activity.
        long countdownPend = Long.parseLong(ConfigManager.getInstance().getString("m2136", "0"));
        if (countdownPend > 0) {
            timerDisposable = Observable.timer(countdownPend, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(mActivity))
                    .subscribe(this::showNextButton);
        }


        collectClearViews();
        for (int i = 0; i < clearViews.size(); i++) {
            // The cast is needed because clearViews is a raw List.
            clearScreenLayout.addClearViews((View) clearViews.get(i));
        }
        // The logo is not in clearViews, so it is faded by hand: alpha 0 when the screen is
        // cleared and 1 when restored.
        clearScreenLayout.setOnSlideListener(new OnSlideClearListenerImpl() {
            @Override
            public void onCleared() {
                logoLayout.setAlpha(0);
            }

            @Override
            public void onRestored() {
                logoLayout.setAlpha(1);
            }

            @Override
            public void onSliding(float progress) {
            }
        });


        LogUtils.d(" initView() ");
        if (videoChatResult != null) {
            rootLayout.setVisibility(View.GONE);

            HttpCheckIsVideoResponse info = videoChatResult.getHttpCheckIsVideoResponse();

            Long sid = videoChatResult.getHttpCheckIsVideoResponse().getSid();
            // Every event subscriber compares incoming sids with sessionId, so it must be assigned
            // before any of them can fire.
            sessionId = sid;

            Intent intent = getActivity().getIntent();
            // True means both sides dialed together, so room info is fetched now; otherwise the
            // ringtone plays until a 301 event stops it and fetches room info.
            boolean isSimultaneously = intent.getBooleanExtra("isSimultaneouslyDial", false);
            if (isSimultaneously) {//快速视频聊
                EventAvInfo eventAvInfo = new EventAvInfo();
                eventAvInfo.setSid(sid);
                eventAvInfo.setToId(videoChatResult.getHttpCheckIsVideoResponse().getTouserid());
                eventAvInfo.setFromId(User.get().getUserId());
                fetchRoomInfo(eventAvInfo);
            } else {//私密视频聊播放呼叫声音
                SoundManager.getInstance().play("call.mp3");
            }

            //未付款挂断
            cancelLayout.setOnClickListener(view2 -> {
                // Cancelling before the call connects ends it through requestEndVideoChat with
                // code 2.
                requestEndVideoChat(2);
            });
            //去充值
            hintLabel.setOnClickListener(v -> RechargeDialogHelper.showRechargeDialog(getContext(), 4, getResources().getString(R.string.label_insufficient_balance_top_up)));

            // The profile request runs in both branches, whether or not the room is joined yet.
            fetchUserInfo(sid, info.getTouserid());
        }
    }


    /**
     * Sends callSameTimeFlag from the inherited isSimultaneouslyDial field, not from the intent
     * value read in initView. RxLife delivers the result on the main thread and drops it once the
     * fragment is gone; failures go to showCheckError.
     */
    public final void fetchUserInfo(long sid, long touserid) {
        RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                .add("sid", sid)
                .add("touserid", touserid)
                .add("callSameTimeFlag", isSimultaneouslyDial ? 1 : 0).toObservableResponse(VideochatUserInfo.class).as(RxLife.asOnMain(this)).subscribe(
                        r -> bindUserInfo(sid, r),
                        (OnError) VideoChatCallFragment::showCheckError
                );
    }

    public static void showCheckError(ErrorInfo error) {
        error.show();
    }

    /**
     * Each header field is updated only when the server sent a value, so null fields keep the
     * layout's defaults. A vlevel of 0 hides the VIP badge, and the badge gradient is recolored
     * only when sex is 1. The later block merges the profile into the shared userInfo from
     * onCreate and is skipped when userInfo is null.
     */
    public final void bindUserInfo(long sid, VideochatUserInfo chatUserInfo) {
        if (chatUserInfo.getHeadImage() != null) {
            profileLayout.setUserInfo(chatUserInfo.getHeadImage(), chatUserInfo.getVlevel(), chatUserInfo.getSex(), chatUserInfo.getUserPicFrameUrl())
                    .hideUserLevelInfo().widthScale(44).show();
        }
        if (chatUserInfo.getNickName() != null) {
            logoUserName.setText(chatUserInfo.getNickName());
            nameText.setText(chatUserInfo.getNickName());
        }
        if (chatUserInfo.getCountryName() != null) {
            countryNameText.setText(chatUserInfo.getCountryName());
        }
        if (chatUserInfo.getCountryFlagUrl() != null) {
            ImageUtil.getInstance().loadImage(mContext,
                    StringUtils.getScaleImageUrl(chatUserInfo.getCountryFlagUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                    nationalFlagIcon, R.drawable.live_nav_icon_unknow);
        }
        if (chatUserInfo.getVlevel() == 0) {
            vipDrawable.setVisibility(View.GONE);
        } else {
            vipDrawable.setVisibility(View.VISIBLE);
            vipDrawable.setLevel(chatUserInfo.getSex(), chatUserInfo.getVlevel());
        }
        if (!TextUtils.isEmpty(chatUserInfo.activityHonorDesc)) {
            rankBadgeView.setText(chatUserInfo.activityHonorDesc);
            if (chatUserInfo.getSex() == 1) {
                rankBadgeView.setmStartColor(Utils.getApp().getResources().getColor(R.color.color_83A3FF));
                rankBadgeView.setmEndSColor(Utils.getApp().getResources().getColor(R.color.color_1758FA));
                rankBadgeView.setupBackground();
            }
        }
        // The follow button is hidden when the peer is already followed.
        avatarImage2.setVisibility(chatUserInfo.isFocus() ? View.GONE : View.VISIBLE);
        rankBadgeView.setOnClickListener(v -> openActivityLink(chatUserInfo, v));
        rankBadgeView.setVisibility(TextUtils.isEmpty(chatUserInfo.activityHonorDesc) ? View.GONE : View.VISIBLE);
        if (userInfo != null) {
            userInfo.setIsFollow(chatUserInfo.isFocus);
            userInfo.setDynamicResource(chatUserInfo.getDynamicResource());
            userInfo.setVlevel(chatUserInfo.getVlevel());
            userInfo.setUserPic(chatUserInfo.getHeadImage());
            userInfo.setCountryFlagUrl(chatUserInfo.getCountryFlagUrl());
            userInfo.setVideoScore(chatUserInfo.getVideoScore());
            userInfo.setSweetCount(chatUserInfo.getSweetCount());
            userInfo.setYear(chatUserInfo.getYear());
            userInfo.introduce = chatUserInfo.getIntroduce();
            userInfo.callCompleteRate = chatUserInfo.getCallCompleteRate();
            userInfo.setLabels(chatUserInfo.getLabels());
            userInfo.setChatPrice(chatUserInfo.getChatPrice());
            userInfo.setSex(chatUserInfo.getSex());
            userInfo.setLanguage(chatUserInfo.getUserLanguageNo());
            userInfo.setName(chatUserInfo.getNickName());
            userInfo.setUserLanguageNo(chatUserInfo.getUserLanguageNo());
            userInfo.setUserLanguageName(chatUserInfo.getUserLanguageName());
            userInfo.userSecondLanguageNo = chatUserInfo.userSecondLanguageNo;
            userInfo.userSecondLanguageName = chatUserInfo.userSecondLanguageName;
            userInfo.userRealLanguageNo = chatUserInfo.toUserRealLanguageNo;
            userInfo.userRealLanguageName = chatUserInfo.toUserRealLanguageName;
            userInfo.setCountryName(chatUserInfo.getCountryName());
            // The sweet count from the initial check response overwrites the one in this profile
            // response.
            chatUserInfo.setSweetCount(videoChatResult.getHttpCheckIsVideoResponse().getSweetCount());
            // Price views are touched only for a paid call. Visibility also depends on
            // connected.
            if (chatUserInfo.getChatPrice() > 0) {
                // For example, a price of 30 before the call connects leaves both price views
                // hidden; startCallTimer reveals them later.
                bargainLayout.setVisibility(connected ? View.VISIBLE : View.GONE);
                costEarnView.showDiamondPrice(chatUserInfo.getChatPrice(), connected ? View.VISIBLE : View.GONE);
            }
            userInfo.userSecondLanguageNo = chatUserInfo.userSecondLanguageNo;
            userInfo.userSecondLanguageName = chatUserInfo.userSecondLanguageName;
            userInfo.userRealLanguageNo = chatUserInfo.toUserRealLanguageNo;
        }
        showInterestTags(chatUserInfo);
        // setSidAndUserInfo runs before getGiftConfig.
        oneClickGiftLayout.setSidAndUserInfo(sid, chatUserInfo);
        oneClickGiftLayout.getGiftConfig();
    }

    public final void openActivityLink(VideochatUserInfo chatUserInfo, View view) {
        WebNavigator.openUrl(getContext(), chatUserInfo.activityLink);
    }

    /**
     * Called from initView for a simultaneous dial or from the 301 accept event; success goes to
     * applyRoomInfo and failures are shown to the user. RxLife binds it to the activity.
     */
    public final void fetchRoomInfo(EventAvInfo eventAvInfo) {
        getRoomInfoObservable(eventAvInfo.getSid())
                .as(RxLife.asOnMain(mActivity))
                .subscribe(
                        roomInfo -> applyRoomInfo(eventAvInfo, roomInfo),
                        (OnError) VideoChatCallFragment::showSimultaneousError
                );
    }

    public static void showSimultaneousError(ErrorInfo error) {
        error.show();
    }

    /**
     * Copies room settings into inherited fields, then enters the room and shows the connecting
     * state. callType here is the inherited field, set from isManualTranslate, and is separate
     * from callType2, which getCallType returns.
     */
    public final void applyRoomInfo(EventAvInfo eventAvInfo, RoomInfo roomInfo) {
        callType = roomInfo.getIsManualTranslate();
        audioCollectTimes = roomInfo.getNeedUploadVoiceCount();
        isCollectRegionLanguage = roomInfo.isSpeechRecognition == 1;
        audioCollectInterval = roomInfo.getVoiceCollectTime();
        maxTipShowTimes = roomInfo.getTranslateSettingCnt();
        audioCollectDuration = roomInfo.getVoiceCollectDiscardCnt();
        // 服务端下发的值不合法时使用默认值
        if (audioCollectInterval <= 0 || audioCollectInterval > 180) {
            // For example, a server value of 0 or 200 becomes 180, while 60 is kept.
            audioCollectInterval = 180;
        }
        if (audioCollectDuration <= 0) {
            audioCollectDuration = 100;
        }
        freeTranslate = roomInfo.getFreeTranslate();
        sessionType = roomInfo.getVoiceToTextPrice();
        // The free-call flag is true only when chatCardFlag is 1, and face detection is requested
        // only when isNeedFaceDect is 1.
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_ASKTYPE", 0);
        bundle.putParcelable("KEY_EVENTAVINFO", eventAvInfo);
        bundle.putBoolean("key_free_call", videoChatResult.getHttpCheckIsVideoResponse().getChatCardFlag() == 1);
        bundle.putBoolean("key_face_dect", videoChatResult.getHttpCheckIsVideoResponse().getIsNeedFaceDect() == 1);
        // enterRoom receives the clamped values above; the face-check timer and the connecting
        // state follow it.
        presenter.enterRoom(roomInfo, bundle);
        initFaceCheckTimer(roomInfo);
        cancelLayout.setVisibility(View.GONE);
        showConnecting();
        earnCount = roomInfo.getNeedScreenshot();
        lastCount = roomInfo.getIsLoop();
        intervalSeconds = roomInfo.getScreenshotSecond();
        pendingMessages = roomInfo.getFixTimes();
        fixFlag = roomInfo.getIsFix();
        retryCount = roomInfo.getIsEndVideoScreenshot();
        freeTimeSecs = roomInfo.noticeSameTagTime;
        cardCount = roomInfo.cardCount;
        // For example, a cardCount of 2 on a FAST_VIDEO call shows the next label, while a
        // cardCount of 1 or a private call hides it.
        if (cardCount > 1 && callType2 == CallType.FAST_VIDEO.ordinal()) {
            nameLabel.setVisibility(View.VISIBLE);
        } else {
            nameLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLocalVideoStateChanged(boolean pause, int videoBps) {
        networkQualityView.setRight(pause, videoBps);
    }

    // 配置的延时结束后将下一位按钮置为半透明
    public final void showNextButton(Long aLong) {
        nameLabel.setBackgroundResource(R.drawable.bg_call_next_transparent);
        nameLabel.setTextColor(getResources().getColor(R.color.color_ffffff_50));
    }

    @Override
    public void startCallTimer(long sec) {
        super.startCallTimer(sec);
        // Reads userInfo without a null check, so it relies on onCreate having built it from the
        // arguments. Only a paid call reveals the price views once the timer starts.
        long chatPrice = userInfo.getChatPrice();
        if (chatPrice > 0) {
            bargainLayout.setVisibility(View.VISIBLE);
            costEarnView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Disposes any running countdown first, so only one updates hintLabel at a time. interval
     * starts at once and take(showTime) emits ticks 0 to showTime-1; for example, showTime 5 shows
     * 4, 3, 2, 1, 0 and finishes the activity on tick 4.
     */
    public final void startCountdown(int showTime, String showMsg) {
        if (countdownDisposable2 != null) {
            countdownDisposable2.dispose();
        }
        setSuperviseTipVisibility(View.VISIBLE);
        countdownDisposable2 = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(showTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> updateCountdownText(showTime, showMsg, it));
    }


    public final void updateCountdownText(int showTime, String showMsg, long it) {
        Long aLong = Long.valueOf(it);
        // Remaining seconds after this tick: showTime 5 at tick 0 gives "4".
        String remaining = String.valueOf(showTime - (aLong + 1));
        if (!TextUtils.isEmpty(showMsg)) {

            // 格式化并设置文本
            String formattedText = String.format(showMsg, remaining);
            int startIndex = formattedText.indexOf(remaining); // 找到数字的起始索引
            SpannableString spannableString = new SpannableString(formattedText);
            // indexOf finds the first match of the digits, and the red span covers that match
            // only; -1 leaves the text unstyled.
            if (startIndex != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.color_FF4C62));
                spannableString.setSpan(colorSpan, startIndex, startIndex + remaining.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            SpanStringUtils.INSTANCE.makeDiamondsSp(spannableString);

            hintLabel.setText(spannableString);
        } else {
            // With no server message, the resource template gets the remaining seconds and the
            // chat price, and "[diamonds]" is then replaced by the diamond icon.
            String text = Utils.getApp().getResources().getString(R.string.label_fast_free_videochat_top_up, showTime - (aLong + 1), userInfo.getChatPrice());
            int startIndex = text.indexOf(remaining); // 找到数字的起始索引
            SpannableString spannableString = new SpannableString(text);
            if (startIndex != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.color_FF4C62));
                spannableString.setSpan(colorSpan, startIndex, startIndex + remaining.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            SpanStringUtils.INSTANCE.replaceRes(spannableString, text, "[diamonds]", R.drawable.all_icon_general_diamond);

            hintLabel.setText(spannableString);
        }

        // The last tick, showTime-1, ends the screen; the null check covers a fragment already
        // detached from its activity.
        if (it == (showTime - 1)) {
            if (mActivity != null) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(" onViewCreated() ");
        // Report parameters are set before presenter.init.
        presenter.setReportParams("videochat", "2");
        presenter.init();
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new VideoChatPresenter();
    }

    @Override
    public void onVideoChatStarted() {

        // These three callbacks only forward to the presenter; the fragment keeps no state for
        // them.
        this.presenter.onVideoStarted();



    }

    @Override
    public void onVideoChatStateChanged(boolean state) {
        this.presenter.onVideoStateChanged(state);

    }

    @Override
    public void onVideoChatPaused(boolean isPaused) {
        this.presenter.onVideoPaused(isPaused);

    }

    @Override
    public VideoCanvas getRemoteVideoView(long userId) {
        return super.getRemoteVideoView(userId);
    }

    @Override
    public VideoCanvas getLocalVideoView() {

        return super.getLocalVideoView();

    }


    @Override
    public int getCallType() {
        // Returns the call kind passed in the arguments, compared elsewhere with CallType
        // ordinals.
        return callType2;
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType status) {
        // Only the VAD status is passed on; the monitor type is not used.
        onSpeechDetected(status);
    }

    @Override
    public int getLayoutId() {
        return R.layout.videochat_ask_layout;
    }

    @Override
    public void onFaceDetectStart() {
        // Uses the last face info received over SEI to show or hide the tip at once, instead of
        // waiting for the next frame. The tip is hidden when a face is present or when canShowTips
        // is false, and checkFaceState runs either way.
        isFaceDetectEnabled = true;
        if (faceInfo != null) {
            if (faceInfo.isHaveFace() || !canShowTips) {
                hideFaceDetectTip();
            } else {
                showFaceDetectTip(faceInfo.getFaceCount());
            }
        }

        checkFaceState();

    }

    @Override
    public void onRecvSEI(String streamID, byte[] data) {
        try {
            // The SEI payload is UTF-8 JSON wrapped in a code and a data field; an empty payload
            // is ignored.
            String content = new String(data, StandardCharsets.UTF_8);
            if (TextUtils.isEmpty(content)) {
                return;
            }
            ZegoSEIEntity zegoSEIEntity = GsonUtils.fromJson(content, ZegoSEIEntity.class);
            if (zegoSEIEntity.getCode() == 10000) {
                FaceInfoEntity entity = GsonUtils.fromJson(zegoSEIEntity.getData(), FaceInfoEntity.class);
                // Stored even while detection is off, so onFaceDetectStart can use it later; it
                // becomes null when data parses to null, which the null check there handles.
                faceInfo = entity;
                if (entity != null && isFaceDetectEnabled) {
                    if (entity.isHaveFace()) {
                        hideFaceDetectTip();
                    } else {
                        showFaceDetectTip(entity.getFaceCount());
                    }
                }
            } else if(zegoSEIEntity.getCode() == 10001){
                VoiceTranslateInfoEntity voiceTranslateInfoEntity = GsonUtils.fromJson(zegoSEIEntity.getData(), VoiceTranslateInfoEntity.class);
                if (voiceTranslateInfoEntity != null) {
                    onVoiceTranslateResult(voiceTranslateInfoEntity);
                }
            }
        } catch (Exception e) {
            // A malformed payload throws inside Gson; it is printed and the message is skipped, so
            // one bad frame does not stop later ones.
            e.printStackTrace();
        }

    }

    @Override
    public boolean regEvent() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, videoChatResult and userInfo stay null and initView skips the call
        // setup.
        Bundle arguments = getArguments();
        if (arguments != null) {
            callType2 = arguments.getInt("callType");
            String strVideoChatResult = arguments.getString("VideoChatResult");
            videoChatResult = JsonUtil.getInstance().parse(strVideoChatResult, VideoChatResult.class);
            // userInfo is built here so it exists before initView, bindUserInfo and startCallTimer
            // read it.
            userInfo = buildUserInfo(videoChatResult);

        }
        LiveConfig.getInstance().setVideoing(true);

        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVE_FINISHPAGE));
        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_CLOSE));
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays during the call;
        // FLAG_KEEP_SCREEN_ON stops the screen from sleeping.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST, 0));
    }
    /**
     * 构建用户信息（私密和快速统一）
     *
     * @param videoChatResult 视频通话结果
     * @return 用户信息
     */
    public final UserInfo buildUserInfo(VideoChatResult videoChatResult) {
        UserInfo userInfo = new UserInfo();
        HttpCheckIsVideoResponse httpCheckIsVideoResponse = videoChatResult.getHttpCheckIsVideoResponse();
        userInfo.setUserId(httpCheckIsVideoResponse.getTouserid());
        userInfo.setName(httpCheckIsVideoResponse.getNickName());
        userInfo.setLanguage(httpCheckIsVideoResponse.getCountryLanguage());
        userInfo.setUserPic(httpCheckIsVideoResponse.getHeadImage());
        userInfo.setName(httpCheckIsVideoResponse.getNickName());
        userInfo.setSweetCount(videoChatResult.getHttpCheckIsVideoResponse().getSweetCount());
        return userInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEven(FastTryChatEntity userInfo2) {
        // Events for another session are ignored. A 322 restarts the countdown with the server's
        // time and message, and a 324 cancels it.
        if (sessionId != userInfo2.getData().getSid()) return;
        if (userInfo2.getCode() == 322) {
            if (countdownDisposable2 != null) {
                countdownDisposable2.dispose();
            }
            startCountdown(userInfo2.getData().getShowTime(), userInfo2.getData().getShowMsg());
        } else if (userInfo2.getCode() == 324) {
            if (countdownDisposable2 != null) {
                countdownDisposable2.dispose();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onUserEvent(EventAvInfo avInfo) {
        // The base handler runs first. A 301 for this session starts the room only for a normal
        // dial, since a simultaneous dial joined during initView.
        super.onUserEvent(avInfo);

        // 301: the callee accepted this call, so the caller joins the room
        if (avInfo.getCode() == 301 && avInfo.getSid() == sessionId && !isSimultaneouslyDial) {
            SoundManager.getInstance().stop();
            fetchRoomInfo(avInfo);
        } else if (avInfo.getCode() == 303) {//对方(被叫方)挂断
            // Hang-ups from another session are ignored.
            if (avInfo.getSid() != sessionId) return;
            if(!chatStarted) {
                checkAutoTranslateTrigger(true);
            }
            // For example, a fast call with cardCount 3, needCallNext 0 and callState2 0 calls
            // hangUp, while a private call with needCallNext 0 sets callState2 to -1 and finishes.
            // needCallNext 1 always calls hangUp.
            if(0==avInfo.needCallNext&&callState2!=1){
                if(callType2== CallType.FAST_VIDEO.ordinal()&&cardCount>1){
                    hangUp();
                    return;
                }
            }
            if (1 == avInfo.needCallNext) {
                hangUp();
            } else {
                callState2=-1;
                mActivity.finish();
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onUserEvent(EventCenter event) {
        super.onUserEvent(event);

        if (EventConstant.NEW_FAST_VIDEO_NEXT == event.getEventCode()) {
            // Ends the session with arguments 1 and 1, then finishes and stops matching once the
            // callback fires, whatever its result.
            destroyVideoChat(sessionId, 1, 1, new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    mActivity.finish();
                    FastMatchManager.getInstance().stopMatch();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseReportEntity event) {
        // Only reports with source type 4 are handled here.
        if (event.getSourceType() == 4) {
            CMLogger.debug("VideoChatCallFragment", "视频聊举报  userId:" + event.getToUserId());
            if (event.getNeedScreen()) {
                CMLogger.debug("VideoChatCallFragment", "视频聊举报需要截屏");
                //视频聊 需要截图。
                ReportUploadUtils.uploadReportPic(event, 2, "", sessionId, userId -> {
                    return showReportDialog(event, userId);
                });
            } else {
                CMLogger.debug("VideoChatCallFragment", "视频聊举报不需要截屏");
                if (userInfo.getUserId() == event.getToUserId()) {
                    destroyVideoChat(sessionId, 2, 0, null);
                    // callState2 is set to 2 after destroyVideoChat, in the same way as in
                    // onReportConfirmed.
                    callState2 = 2;
                }
            }


        }
    }


    public final Unit showReportDialog(BaseReportEntity event, BaseReportEntity userId) {
        // The dialog is shown on the top activity, and confirming calls onReportConfirmed.
        CustomDialog.Companion.showSingleConfirmReturn(ActivityUtils.getTopActivity(), event.getDialogTitle(), event.getDialogTitle(), () -> onReportConfirmed(event));
        // Returns null in the Kotlin Unit slot that the upload callback expects.
        return null;
    }

    public final Unit onReportConfirmed(BaseReportEntity event) {
        CMLogger.debug("LiveRoomInfoFragment", "弹框确认");
        // Ends the call only when the reported user is the current peer.
        if (userInfo.getUserId() == event.getToUserId()) {
            destroyVideoChat(sessionId, 2, 0, null);
            callState2 = 2;
        }
        return null;
    }


    public void endCall() {
        // Marked before stopping so onDestroy skips its own stopCall.
        callEnded = true;
        presenter.stopCall();
    }


    @Override
    public void onDestroy() {
        // Teardown order: stop the call unless endCall already did, dispose both timers, restore
        // noise suppression to MEDIUM, clear the in-call flag, stop VAD monitoring and detach the
        // listener before super.onDestroy.
        if (!callEnded) {
            presenter.stopCall();

        }

        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        if (countdownDisposable2 != null) {
            countdownDisposable2.dispose();
            countdownDisposable2 = null;
        }

        // 恢复所有音频设置
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM);

        LiveConfig.getInstance().setVideoing(false);

        presenter.stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);

        ByteDanceHandler.getInstance().updateListener(tag, null);
        super.onDestroy();
        // Posted as a sticky event, so a subscriber that registers after this screen closes still
        // receives it; it is sent only when startTime is positive.
        if (startTime > 0L) {
            EventBus.getDefault().postSticky(new EventCenter(EventConstant.CHECK_RECOMMEND_B_FREE));
        }

    }

    /**
     * callType2 stores these ordinals, so PRIVATE_VIDEO is 0 and FAST_VIDEO is 1. Reordering the
     * constants would change what stored values mean.
     */
    public enum CallType {
        PRIVATE_VIDEO,      //私密视频

        FAST_VIDEO; //快速视频
    }
}

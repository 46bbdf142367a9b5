/*
 * Plays a live-stream preview inside a rounded card through the shared ZegoEngine singleton, and
 * turns a tap on the card into joining that live room. playStream builds an RTC or CDN stream from
 * the room info and registers it in LiveStreamRegistry under this view's hash code. It then points
 * the engine at a TextureView and shows background and loading overlays until playerListener
 * reports the first frame. destroyPlayer runs on detach and before joining a room. It unregisters
 * the stream and decides whether to stop playback based on whether the user is broadcasting, came
 * from a live room, or the stream is still held by another view. The tap path posts a join
 * request, then joinRoom navigates after 500 ms and finishes the host activity.
 */
package com.jalmezo.chat.recommend.view;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Flowable;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import canvas.VideoCanvas;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.commonmodule.entity.JoinRoomLiveInfo;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.BaseExtra;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.webview.CMCustomWebActivity;
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.util.concurrent.TimeUnit;

import tracking.DiscoverGiftSource;

import tracking.GuestTrackIdentity;

import rxhttp.wrapper.param.RxHttp;

import callback.ChatCallback;

public class VideoLayout extends CardView {
    public static final String TAG = "VideoLayout";
    public View bgView;
    public String streamUrl;
    public int streamMode;
    public FrameLayout chatLayout;
    public FrameLayout rtcLayout;
    public ImageView labelImage;
    public FrameLayout cdnLayout;
    public long userId;
    public TextureView renderView;
    public ChatCallback callBack;
    /**
     * The stream bound to this view, null before playStream and after destroyPlayer. Both
     * playerListener callbacks act only when their stream equals this one.
     */
    public ZegoEngine.ZegoStream stream;
    public boolean fromLive;
    public RawPagImageView loadingView;
    public FrameLayout videoViewContainer;
    public String trackScene;
    public String discoverSource = "";
    public String sourceExtra = "";
    public EventUserLiveRoomEntity.RoomPosInfoBean roomPosInfo;

    /**
     * When false, destroyPlayer leaves playback running instead of stopping it; joinRoom clears it
     * so the opened room can keep the picture. It is unboxed inside destroyPlayer's conditions, so
     * it must not be set to null.
     */
    public Boolean releaseEnabled = true;
    /** Set by the profile page when it closes; nothing in the tree reads it yet. */
    public boolean exiting;
    /**
     * List position given to playStream; joinRoom sends it as a string in its analytics reports.
     */
    public int position = 0;


    public VideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The zero elevation and transparent background leave only the rounded corners visible,
        // and these clip the inflated video layout.
        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);
        setRadius(context.getResources().getDimension(R.dimen.dp_12));
        LayoutInflater.from(context).inflate(R.layout.card_layout_video, this);
        bgView = findViewById(R.id.bg_view);
        bgView.setVisibility(GONE);
        chatLayout = findViewById(R.id.live_fmpg_chatLayout);
        rtcLayout = findViewById(R.id.live_fmpg_rtc_layout);
        labelImage = findViewById(R.id.label_layout);
        cdnLayout = findViewById(R.id.live_fmpg_cdn_layout);
        chatLayout.setOnClickListener(this::onChatClick);
        chatLayout.setVisibility(GONE);

        loadingView = findViewById(R.id.videoLoadingView);
        loadingView.setVisibility(GONE);
        videoViewContainer = findViewById(R.id.ijk_video_view);
        // The container is emptied first so that it holds exactly one render surface.
        videoViewContainer.removeAllViews();
        renderView = getRenderView();
        videoViewContainer.addView(renderView);
    }

    /**
     * Creates the TextureView lazily. Because destroyPlayer nulls renderView, the next call builds
     * a fresh surface, which playStream and updateRenderView rely on.
     */
    private TextureView getRenderView() {
        if (renderView == null) {
            renderView = new TextureView(getContext());
            // The video keeps its own size and is centred.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            renderView.setLayoutParams(params);
        }
        return renderView;
    }


    /**
     * Sends a click event only when userId is positive and a track scene is set; otherwise the
     * click goes unrecorded. userId is normally filled in by playStream.
     */
    private void trackButtonClick(String type) {
        if (userId > 0 && !TextUtils.isEmpty(this.trackScene)) {
            BaseExtra baseExtra = new UserExtra();
            baseExtra.setTouserid(userId + "");
            baseExtra.setButton(type);
            ChametTracker.trackClick(trackScene, baseExtra);
        }
    }

    public String getTrackScene() {
        return trackScene;
    }

    /**
     * Stops playback only; the stream stays registered and assigned, so a later destroyPlayer
     * still unregisters it.
     */
    public void stopStream() {
        ZegoEngine.getInstance().stopPlayingStream(stream);

    }

    /**
     * Releases this view's hold on the stream. The engine is stopped only when no live context
     * still needs the picture.
     */
    public void destroyPlayer() {
        Log.d("@@@@MSP", "destroy");
        if (renderView != null) {
            // Detaching the listener and dropping the reference makes the next playStream create a
            // new surface through getRenderView.
            renderView.setSurfaceTextureListener(null);
            renderView = null;
        }
        if (stream == null) {
            ZegoEngine.getInstance().setEventListener(null);
            return;
        }
        // Unregistering first means the isInUse and canRelease checks below see only other
        // holders. For example, if two views share one stream, the first one to detach finds it
        // still in use and leaves it playing.
        LiveStreamRegistry.unregister(stream, hashCode());
        // While the user is broadcasting, only a CDN stream that no other view holds is released
        // and stopped, and only if releaseEnabled is set. RTC streams keep playing.
        if (LiveConfig.getInstance().isLiveing()) {//如果正在直播
            if (LiveConfig.getInstance().isLiveing() && stream.getStreamType() == ZegoEngine.StreamType.CDN
                    && !LiveStreamRegistry.isInUse(stream) && releaseEnabled) {
                ZegoEngine.getInstance().releaseStream(stream.getStreamId());
                ZegoEngine.getInstance().stopPlayingStream(stream);
                Log.d("@@@@MSP", "video destroy: -- 主播要关掉小窗流");
            }
            Log.d("@@@@MSP", "video destroy: -- 从直播进来的 -不关闭拉流");
        } else {
            // If the view was opened from a live room, or an audience room is still in the back
            // stack, playback is left running for that room.
            if (fromLive || ActivityUtils.isActivityExistsInStack(LiveAudienceActivity.class) || ActivityUtils.isActivityExistsInStack(LiveRoomAudienceActivity.class)) {
                //如果从直播进来的 就不关闭拉流
            } else {
                // The stream is released even when the stop below is skipped because another
                // holder remains or releaseEnabled is false.
                ZegoEngine.getInstance().releaseStream(stream.getStreamId());
                if (LiveStreamRegistry.canRelease(stream) && releaseEnabled) {
                    ZegoEngine.getInstance().stopPlayingStream(stream);
                    Log.d("@@@@MSP", "video destroy: -- discover页未拉流 且不是进入房间 -关闭拉流");
                } else {
                    Log.d("@@@@MSP", "video destroy: -- discover页拉流 或者 进入房间 -不关闭拉流");
                }
            }
        }


        stream = null;
        ZegoEngine.getInstance().setEventListener(null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resetting the guard lets playStream run again after a detach destroyed the player. The
        // parent view then becomes the tap target.
        streamStarted = false;

        ((ViewGroup) getParent()).setOnClickListener(this::onSmallVideoClick);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        destroyPlayer();
    }


    /**
     * releaseEnabled is cleared before destroyPlayer so the stream is not stopped before the room
     * opens. Requires roomPosInfo to be set by playStream.
     */
    public final void joinRoom(JoinRoomLiveInfo joinLiveRoomInfo) {
        LogUtils.v(TAG, "joinRoom: " + DiscoverGiftSource.getScene());
        LogUtils.v(TAG, "joinRoom1: " + GuestTrackIdentity.getScene());
        LogUtils.v(TAG, "joinRoom1: " + discoverSource);
        releaseEnabled = false;
        destroyPlayer();
        // A discover click is reported when the DiscoverGiftSource scene is set; otherwise a live
        // exposure is reported when the GuestTrackIdentity scene is set. Both cases also need a
        // non-empty discoverSource.
        if (!TextUtils.isEmpty(discoverSource) && !TextUtils.isEmpty(DiscoverGiftSource.getScene())) {
            AnalyticsLog.INSTANCE.reportDiscoverClick(roomPosInfo.getUserId(), -1, "", discoverSource, "1", position + "");
        } else if (!TextUtils.isEmpty(discoverSource) && !TextUtils.isEmpty(GuestTrackIdentity.getScene())) {
            AnalyticsLog.INSTANCE.reportLiveExposure(roomPosInfo.getUserId() + "", "1", discoverSource, "", "1", "0", position + "", roomPosInfo.getBizCode(), 0, "0", "live");
        }
        // After 500 ms the callback runs on the main thread. It merges the room info with the RTC
        // and codec flags from the join response into the entity handed to the room screen.
        Flowable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((l) -> {
            LiveListEntity live = new LiveListEntity();
            live.setBizCode(roomPosInfo.getBizCode());
            live.setRoomId(roomPosInfo.getRoomId());
            live.setPullUrl(roomPosInfo.getPullUrl());
            live.setRtcRoom(joinLiveRoomInfo.getIsRtcRoom());
            live.setEncodeCodec(joinLiveRoomInfo.getEncodeCodec());
            live.setStreamId(roomPosInfo.streamId);
            live.setYxRoomId(roomPosInfo.getYxRoomId());
            live.setOwnerPic(roomPosInfo.getOwnerPic());
            live.setOwnerId(roomPosInfo.getOwnerId());

            String path;
            // Type 1 routes to the liveroom audience path; any other type goes to the single live
            // audience path.
            if (roomPosInfo.getType() == 1) {
                path = "/oversea/liveroom_audience";
            } else {
                path = "/oversea/live_audience";
            }
            // hasJoined is true because the join request has already succeeded. The discover and
            // live flags come from whether the matching scene strings are non-empty.
            ARouter.getInstance().build(path).withSerializable("data", live).withBoolean("hasJoined", true)
                    .withInt("source", 2).withBoolean("key_dicover_source", !TextUtils.isEmpty(discoverSource)).withInt("specialRoomType", -1).withBoolean("isFromDiscover", !TextUtils.isEmpty(DiscoverGiftSource.getScene())).withBoolean("isFromLive", !TextUtils.isEmpty(GuestTrackIdentity.getScene())).navigation();
            ((Activity) getContext()).finish();
        });
    }

    /**
     * Does nothing without roomPosInfo. While broadcasting it only finishes the host page. During
     * a video call or group session the tap is ignored. Otherwise it closes open rooms and web
     * pages, tracks the click and requests the join. Success continues in onJoinRoomResult; errors
     * are shown through ErrorInfo.
     */
    public final void onSmallVideoClick(View view) {
        if (roomPosInfo != null) {
            if (LiveConfig.getInstance().isLiveing()) {
                LogUtils.d("正在开播 ，是主播或者是嘉宾，关闭当前页面");
                ((Activity) getContext()).finish();
            } else {
                if (!LiveConfig.getInstance().isVideoing() && !LiveConfig.getInstance().isGrouping()) {
                    if (ActivityUtils.isActivityExistsInStack(LiveAudienceActivity.class) || ActivityUtils.isActivityExistsInStack(LiveRoomAudienceActivity.class)) {
                        // The open audience room is told to close without a confirmation dialog
                        // before the new room is joined.
                        EventCenter eventCenter = new EventCenter(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG);
                        EventBus.getDefault().post(eventCenter);
                    }
                    if (ActivityUtils.isActivityExistsInStack(HalfScreenChametWebActivity.class)) {
                        ActivityUtils.finishActivity(HalfScreenChametWebActivity.class);
                    }
                    if (ActivityUtils.isActivityExistsInStack(CMCustomWebActivity.class)) {
                        ActivityUtils.finishActivity(CMCustomWebActivity.class);
                    }
                    trackButtonClick(TrackButtonType.CLICK_SMALL_VIDEO.getType());
                    // Encrypted JSON post carrying the room's bizCode; the response is parsed as
                    // JoinRoomLiveInfo and delivered on the main thread.
                    RxHttp.postEncryptJson("/live/joinLiveRoom").add("bizCode", roomPosInfo.getBizCode()).toObservableResponse(JoinRoomLiveInfo.class)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((joinLiveRoomInfo) -> onJoinRoomResult(joinLiveRoomInfo), (OnError) ErrorInfo::show);
                }
            }
        }

    }


    public void setCallBack(ChatCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Always tracks the click; without a callback nothing else happens.
     */
    public final void onChatClick(View view) {
        trackButtonClick(TrackButtonType.CLICK_CHAT.getType());
        if (callBack != null) {
            callBack.onChatClick();
        }
    }

    public final void onJoinRoomResult(JoinRoomLiveInfo joinLiveRoomInfo) {
        joinRoom(joinLiveRoomInfo);
    }

    /**
     * Set by playStream and reset only in onAttachedToWindow. A second playStream call while the
     * view is attached is ignored, even with a different URL. For example, playStream(A) followed
     * by playStream(B) keeps A.
     */
    public boolean streamStarted = false;

    /**
     * Synchronized so two callers cannot both pass the streamStarted check.
     */
    public synchronized void playStream(String url, int streamMode, long userId, EventUserLiveRoomEntity.RoomPosInfoBean roomPosInfo, int guestStatus, int position) {
        if (streamStarted) {
            return;
        }
        streamStarted = true;
        // renderView is null after destroyPlayer, so a new surface replaces the old one in the
        // container.
        if (renderView == null) {
            videoViewContainer.removeAllViews();
            videoViewContainer.addView(getRenderView());
        }
        this.streamUrl = url;
        this.streamMode = streamMode;
        this.userId = userId;
        this.position = position;
        this.roomPosInfo = roomPosInfo;
        // The room's user id overrides the userId argument; roomPosInfo is required from here on.
        if (roomPosInfo != null) {
            this.userId = roomPosInfo.getUserId();
        }
        LogUtils.d(TAG, " createPlayer: url = " + url);
        // The listener is registered before playback starts so first-frame and failure events
        // reach this view.
        ZegoEngine.getInstance().setEventListener(playerListener);
        // The scenario depends on two flags: RTC with codec 1 takes the first value, RTC alone the
        // second, codec 1 alone the third. With neither flag, the engine keeps its current
        // scenario.
        if (this.roomPosInfo.getIsRtcRoom() == 1 && this.roomPosInfo.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2003);
        } else if (this.roomPosInfo.getIsRtcRoom() == 1) {
            ZegoEngine.getInstance().setScenario(2002);
        } else if (this.roomPosInfo.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2001);
        }

        // The engine is initialised once, lazily, tagged with an L3_ or CDN_ prefix followed by
        // the current user's id.
        if (!ZegoEngine.getInstance().isInitialized()) {
            String ext = this.roomPosInfo.getIsRtcRoom() == 1 ? "L3_" + User.get().getUserId() : "CDN_" + User.get().getUserId();
            ZegoEngine.builder(ext).init();
        }
        // An RTC stream uses the room's streamId, or one derived from room and user id when that
        // is empty, and L3 resource mode. A CDN stream uses the pull URL as its identifier.
        if (this.roomPosInfo.getIsRtcRoom() == 1) {
            //实时房间
            String streamId;
            if (!TextUtils.isEmpty(this.roomPosInfo.streamId)) {
                streamId = this.roomPosInfo.streamId;
            } else {
                streamId = ZegoEngine.getStreamId(this.roomPosInfo.getRoomId() + "", this.roomPosInfo.getUserId());
            }
            stream = new ZegoEngine.ZegoStream(this.roomPosInfo.getUserId(), streamId, ZegoEngine.StreamType.RTC);
            stream.setResourceMode(ZegoEngine.RtcResourceMode.L3);

        } else {
            //CDN拉流
            stream = new ZegoEngine.ZegoStream(this.roomPosInfo.getUserId(), url, ZegoEngine.StreamType.CDN);
        }


        // A stream the engine already reports as playing is updated first, then started again on
        // this view's surface.
        if (ZegoEngine.getInstance().isPlaying(stream)) {
            ZegoEngine.getInstance().updateStream(stream, true);
        }
        if (this.roomPosInfo.getIsRtcRoom() == 1) {
            ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(getRenderView(), userId));
            ZegoEngine.getInstance().startPlayingStream(stream);
        } else {
            ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(getRenderView(), userId));
            ZegoEngine.getInstance().startPlayingStream(stream);
        }

        // Keyed by hashCode to match the unregister call in destroyPlayer.
        LiveStreamRegistry.register(stream, hashCode());

        // Config value "1" forces the RTC layout. Otherwise streamMode 1 shows the CDN layout and
        // 0 the RTC layout; any other mode leaves the views as they are, so chat stays hidden.
        if ("1".equals(ConfigManager.getInstance().getValue("m1011", ""))) {
            chatLayout.setVisibility(VISIBLE);
            cdnLayout.setVisibility(GONE);
            rtcLayout.setVisibility(VISIBLE);
        } else if (streamMode == 1) {
            chatLayout.setVisibility(View.VISIBLE);
            cdnLayout.setVisibility(View.VISIBLE);
            rtcLayout.setVisibility(View.GONE);
        } else if (streamMode == 0) {
            chatLayout.setVisibility(View.VISIBLE);
            cdnLayout.setVisibility(View.GONE);
            rtcLayout.setVisibility(View.VISIBLE);
        }

        // The label shows only for guest status 3 or 4 with a non-empty URL. Status 3 gets the pk
        // label and every other status the line label, even when hidden.
        labelImage.setVisibility((guestStatus == 3 || guestStatus == 4) && !TextUtils.isEmpty(streamUrl) ? View.VISIBLE : View.GONE);
        if (guestStatus == 3) {
            labelImage.setImageResource(R.drawable.pk_label);
        } else {
            labelImage.setImageResource(R.drawable.line_label);
        }

        // A stream that already rendered its first frame, for example one shared with another
        // view, is shown at once. Otherwise the overlays stay until onPlayerRecvVideoFirstFrame.
        if (ZegoEngine.getInstance().isFirstFrameRendered(stream)) {
            bgView.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            videoViewContainer.setVisibility(View.VISIBLE);
        } else {
            bgView.setVisibility(VISIBLE);
            loadingView.setVisibility(VISIBLE);
            videoViewContainer.setVisibility(GONE);
        }

        LogUtils.d(TAG, " playStream: end");

    }


    /**
     * Engine callbacks for this view. A failure hides the card's content and its parent; the first
     * frame reveals the video and removes the overlays.
     */
    public final ZegoEventListener playerListener = new ZegoEventListener() {
        /*播放失败*/

        @Override
        public void onPlayerPlayFailed(ZegoEngine.ZegoStream zegoStream, int errorCode) {
            if (zegoStream != null && zegoStream.equals(stream)) {
                LogUtils.d(TAG, " onJoinLiveFailed: error = " + errorCode);
                videoViewContainer.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                bgView.setVisibility(View.INVISIBLE);
                chatLayout.setVisibility(GONE);
                // Hiding the parent removes the whole preview slot, not just the card.
                View parent = (View) getParent();
                if (parent != null) {
                    parent.setVisibility(GONE);
                }
            }
        }

        /*开始渲染*/
        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream zegoStream) {
            if (zegoStream != null && zegoStream.equals(stream)) {
                LogUtils.d(TAG, " onInfo: video rendering");
                videoViewContainer.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                bgView.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Points the engine's remote canvas back at this view's surface; does nothing when no stream
     * is bound.
     */
    public void updateRenderView() {
        if (stream != null) {
            ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(getRenderView(), userId));
        }
    }

    public void setIsFromLive(boolean fromLive) {
        this.fromLive = fromLive;
    }

    public void setTrackScene(String trackScene) {
        this.trackScene = trackScene;
    }


    /**
     * A non-empty discoverSource turns on joinRoom's analytics reports and the key_dicover_source
     * extra.
     */
    public void setDiscoverInfo(String discoverSource, String sourceExtra) {
        this.discoverSource = discoverSource;
        this.sourceExtra = sourceExtra;

    }

}

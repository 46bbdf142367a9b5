/*
 * Plays one host's live video in a card through the shared ZegoEngine, counts how long it is
 * watched and offers a follow button. setInfo, or bindData via setInfo, stores the host fields and
 * calls playStream, which builds the stream, stops any held one, attaches a new TextureView and
 * installs zegoListener. The engine callbacks then swap the loading view for the video on the
 * first frame, flag a stopped stream for resumePlay, or hide the card on a join failure.
 * reportWatchTime posts the counted seconds whenever the stream changes, the card is released or
 * it is detached from the window.
 */
package com.jalmezo.chat.recommend.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import canvas.VideoCanvas;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.BaseExtra;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.widget.PAGImageViewListenerAdapter;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import org.libpag.PAGImageView;

import rxhttp.wrapper.param.RxHttp;

import focus.FocusChecker;

import tracking.DiscoverGiftSource;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

/**
 * Public fields are read and written directly; streamInfo is the only handle to what the engine is
 * playing for this card.
 */
public class CardVideoLayout extends CardView {

    /**
     * Cached render target; obtainTextureView(true) replaces it when a new stream is attached.
     */
    public TextureView textureView = null;
    public View bgView;
    public View followButton = null;
    public RawPagSmallImageView followAnim = null;
    public FrameLayout videoContainer;
    public RawPagImageView loadingView;

    /**
     * Host id, sent as toUserId in watch reports and follow requests. Together with streamUrl, it
     * tells setInfo whether the bound host changed.
     */
    public long ownerUserId = 0;
    public String nickName;
    /**
     * Starts empty, so the first setInfo with a real URL counts as a change.
     */
    public String streamUrl = "";
    /**
     * 0 means not followed, which makes playStream show the follow button.
     */
    public int isFocus = 0;
    /**
     * Set true on the first video frame of the held stream and false when joining fails.
     */
    public boolean isPlaying = false;

    /**
     * Sent unchanged as the "type" field of the watch-time report.
     */
    public int playType = 2;
    public int position; // 位置

    /**
     * Set by onPlayerPlayStop and cleared by resumePlay, which then restarts playback.
     */
    public boolean streamStopped = false; //  推流是否停止

    /**
     * Null means no stream is held. A non-null value is playing, registered in LiveStreamRegistry
     * under this view's hashCode, and owns a canvas.
     */
    public ZegoEngine.ZegoStream streamInfo;
    public LiveListEntity liveInfo;

    /**
     * Applied as mute = !soundOn only when a stream is played or resumed; setSoundOn alone does
     * not change a running stream.
     */
    public boolean soundOn = false;
    public String trackScene;

    public CardVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public CardVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here; the layout must be inflated before initViews looks
     * up its children.
     */
    public CardVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtils.d("" + " SitWaitLayout:");

        LayoutInflater.from(context).inflate(R.layout.card_video_layout, this);
        initViews();
    }

    private void initViews() {

        bgView = findViewById(R.id.bg_view);
        loadingView = findViewById(R.id.videoLoadingView);
        videoContainer = findViewById(R.id.ijk_video_view);
        followButton = findViewById(R.id.follow);

        // Holds the current pull URL once setInfo runs, and stays empty until then.
        videoContainer.setTag("");

        // No shadow and a transparent card, so only the child views are drawn.
        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);

        followAnim = findViewById(R.id.follow2);
        // Hides the follow animation when it ends or is cancelled, so it never stays on screen
        // after playing.
        followAnim.addListener(new PAGImageViewListenerAdapter() {

            @Override
            public void onAnimationEnd(PAGImageView pagImageView) {
                followAnim.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(PAGImageView pagImageView) {
                followAnim.setVisibility(View.GONE);
            }
        });
    }

    public void setTrackScene(String trackScene) {
        this.trackScene = trackScene;
    }

    public String getTrackScene() {
        return trackScene;
    }

    /**
     * Unlike releaseStream, this only drops the reference: nothing is stopped, unregistered or
     * reported, and the next playStream sees no held stream to tear down.
     */
    public void resetStream() {
        this.streamInfo = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window tears down playback and sends any watched seconds.
        releaseStream();
    }

    /**
     * Safe to call repeatedly. A second call skips the stream block, and reportWatchTime sends
     * nothing because watchSeconds was already reset to 0. It also clears the engine listener,
     * whether or not a stream was held.
     */
    public void releaseStream() {
        if (streamInfo != null) {
            ZegoEngine.getInstance().stopPlayingStream(streamInfo);
            LiveStreamRegistry.unregister(streamInfo, hashCode());
            ZegoEngine.getInstance().removeCanvas(streamInfo.getUserId());
            streamInfo = null;
        }
        followButton.setVisibility(View.GONE);
        ZegoEngine.getInstance().setEventListener(null);

        reportWatchTime();
    }

    public void hideFollowButton() {
        followButton.setVisibility(View.GONE);
    }

    // counts the seconds the stream has been watched
    public void startWatchTimer() {
        // Disposing the previous timer keeps two intervals from both incrementing watchSeconds.
        if (watchTimerDisposable != null) {
            watchTimerDisposable.dispose();
        }
        // Ticks once per second on the main thread and stops with the view's lifecycle; 45 ticks
        // leave watchSeconds at 45 for the next report.
        watchTimerDisposable = Observable.interval(1, TimeUnit.SECONDS).
                as(RxLife.<Long>asOnMain(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                watchSeconds++;
            }
        });
    }

    /**
     * After the engine reported a stop, this restarts the held stream and reapplies mute and
     * canvas; otherwise it only re-attaches the cached TextureView as the canvas. liveInfo must
     * already be set when streamStopped is true.
     */
    public void resumePlay() {
        if (streamStopped) {
            streamStopped = false;
            String streamName = liveInfo.isRtcRoom() == 1 ? "L3_" + User.get().getUserId()
                    : "CDN_" + User.get().getUserId();
            if (streamInfo != null) {
                ZegoEngine.getInstance().startPlayingStream(streamInfo);
                ZegoEngine.getInstance().mutePlayStream(streamInfo, !soundOn);
                ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(obtainTextureView(false),
                        streamInfo.getUserId()));
            }
        } else {
            if (streamInfo != null) {
                ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(obtainTextureView(false),
                        streamInfo.getUserId()));
            }
        }
    }

    /**
     * With ignoreCache false, this returns the cached view, creating one only the first time; with
     * true, it always builds a fresh one, centred and wrap-content in the FrameLayout.
     */
    private TextureView obtainTextureView(boolean ignoreCache) {
        if (textureView == null || ignoreCache) {
            textureView = new TextureView(getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            textureView.setLayoutParams(params);
        }
        return textureView;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    /**
     * A single final instance, so each playStream installs the same listener object.
     */
    public final ZegoEventListener zegoListener = new ZegoEventListener() {

        @Override
        public void onJoinLiveSuccess(String roomID, long elapsedTime) {
        }

        @Override
        public void onJoinLiveFailed(String roomID, long elapsedTime, int errorCode) {
            // Callbacks arriving while this card holds no stream are ignored.
            if (streamInfo == null) {
                return;
            }
            // The roomID is not compared, so any join failure while a stream is held hides the
            // card and reports time; streamInfo itself is kept.
            reportWatchTime();
            LogUtils.d("" + " onJoinLiveFailed: error = " + errorCode + ", nickName = " + nickName);
            videoContainer.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            bgView.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);

            isPlaying = false;
        }

        @Override
        public void onPlayerPlayStop(String streamID, int errorCode) {

            // Strips a "CDN_" prefix and then substring-matches, so a streamID "CDN_42" becomes
            // "42", and any held stream id containing "42" is marked stopped.
            String limitModelID = streamID.replace("CDN_", "");
            if (streamInfo != null && streamInfo.getStreamId().contains(limitModelID)) {
                streamStopped = true;
            }
        }

        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            if (streamInfo == null) {
                return;
            }

            // Only the first frame of this card's own stream counts, since the engine's events are
            // not per card.
            if (TextUtils.equals(streamInfo.getStreamId(), stream.getStreamId())) {
                LogUtils.d("----> start");

                // Only the card bound at position 0 counts watch time.
                if (position == 0) {
                    startWatchTimer();
                }

                LogUtils.d("" + " setInfo: video rendering, nickName = " + nickName);
                isPlaying = true;

                videoContainer.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                bgView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Seconds counted since the last report; reportWatchTime resets it to 0 after sending.
     */
    public int watchSeconds = 0;
    public Disposable watchTimerDisposable;

    public boolean isPlaying() {
        return this.isPlaying;
    }

    /**
     * Call on the main thread, since it changes views. Every call rebinds the host, and either
     * plays its URL or tears everything down when the URL is empty.
     */
    public void setInfo(LiveListEntity info, int position) {

        LogUtils.d("" + " setInfo: start ---> ");
        // Runs before the fields are overwritten, because the report reads ownerUserId and
        // streamUrl. Moving from URL "a" to "b" therefore reports the seconds watched on "a".
        if (!TextUtils.equals(streamUrl, info.getPullUrl()) || ownerUserId != info.getOwnerId()) {
            reportWatchTime();
        }
        this.liveInfo = info;
        this.position = position;
        this.nickName = info.getRoomName();
        this.streamUrl = info.getPullUrl();
        this.isFocus = info.getIsfocus();
        this.ownerUserId = info.getOwnerId();

        videoContainer.setTag(streamUrl);

        // The listener reads ownerUserId at click time, so it follows whichever host is bound
        // then.
        followButton.setOnClickListener(this::onFollowClick);

        if (!TextUtils.isEmpty(streamUrl)) {
            LogUtils.d("" + " setInfo: nickName = " + nickName + " playStream ");
            playStream(streamUrl, ownerUserId);
        } else {
            LogUtils.d("" + " setInfo: nickName = " + nickName + " destory ");
            // An empty URL means no stream, so the old TextureView is dropped and every overlay is
            // hidden.
            if (videoContainer.getChildCount() > 0) {
                LogUtils.d("" + " setInfo: nickName = " + nickName + " removeAllViews ");
                videoContainer.removeAllViews();
            }

            releaseStream();
            videoContainer.setVisibility(GONE);
            loadingView.setVisibility(GONE);
            bgView.setVisibility(View.GONE);
            followButton.setVisibility(View.GONE);
        }
    }

    /**
     * A discover card's host: plays the host's video-pair stream (a CDN stream), or with none
     * releases the one held.
     */
    public void bindData(PopularEntity info, int position) {
        // Only owner, name and URL are copied; every other field, including the RTC flag and
        // codec, keeps the value a new LiveListEntity starts with.
        LiveListEntity live = new LiveListEntity();
        live.setOwnerId(info.getUserid());
        live.setRoomName(info.getNickName());
        live.setPullUrl(info.getVideoPairStreamUrl());
        setInfo(live, position);
    }

    /**
     * Disposing the timer first means no tick lands after the report. Nothing is sent when
     * watchSeconds is 0. The request is subscribed without handlers, so its result is ignored.
     */
    public final void reportWatchTime() {
        if (watchTimerDisposable != null) {
            watchTimerDisposable.dispose();
        }
        LogUtils.d(position, watchSeconds);
        if (watchSeconds != 0) {
            RxHttp.postEncryptJson("/videoPair/addWatchTime")
                    .add("toUserId", ownerUserId)
                    .add("streamUrl", streamUrl)
                    .add("watchTime", watchSeconds)
                    .add("type", playType)
                    .add("request_id", DiscoverGiftSource.getRequestID())
                    .add("scene", DiscoverGiftSource.getScene())
                    .toObservableResponse(String.class)
                    .subscribe();
            watchSeconds = 0;
        }
    }

    /**
     * Requires liveInfo, so call it after setInfo has stored it. It builds a candidate stream and
     * returns early if that stream is already held and playing. Otherwise it stops the old stream
     * and plays the new one behind the loading view until the first frame arrives.
     */
    public final void playStream(String url, long uid) {

        LogUtils.d("" + " playStream: nickName = " + nickName + ", url = " + url);

        obtainTextureView(false);

        // The button is shown only for hosts not yet followed (isFocus 0).
        followButton.setVisibility(isFocus == 0 ? View.VISIBLE : View.GONE);

        LogUtils.d("" + " playStream: change url, need playing, nickName = " + nickName + ", url = " + url);
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));

        // Installed before playback starts, so the first-frame callback reaches this card.
        ZegoEngine.getInstance().setEventListener(zegoListener);

        ZegoEngine.ZegoStream tempStream;
        if (liveInfo.isRtcRoom() == 1) {
            // An empty stream id falls back to one built by ZegoEngine.getStreamId from the room
            // id (as a string) and the owner id.
            String streamId = TextUtils.isEmpty(liveInfo.getStreamId()) ? ZegoEngine.getStreamId(liveInfo.getRoomId() + "", liveInfo.getOwnerId()) : liveInfo.getStreamId();
            tempStream = new ZegoEngine.ZegoStream(liveInfo.getOwnerId(), streamId,
                    ZegoEngine.StreamType.RTC);
            tempStream.setResourceMode(ZegoEngine.RtcResourceMode.L3);
        } else {
            tempStream = new ZegoEngine.ZegoStream(liveInfo.getOwnerId(), liveInfo.getPullUrl() + "", ZegoEngine.StreamType.CDN);
        }

        // Same stream and still playing: only mute and canvas are refreshed, with no restart, no
        // new TextureView and no second registration.
        if (tempStream.equals(streamInfo) && ZegoEngine.getInstance().isPlaying(streamInfo)) {
            ZegoEngine.getInstance().mutePlayStream(streamInfo, !soundOn);
            ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(obtainTextureView(false), uid));
            return;
        }

        // RTC with codec 1 selects 2003, other RTC selects 2002, and CDN with codec 1 selects
        // 2001; a CDN stream with any other codec makes no setScenario call.
        if (liveInfo.isRtcRoom() == 1 && liveInfo.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2003);
        } else if (liveInfo.isRtcRoom() == 1) {
            ZegoEngine.getInstance().setScenario(2002);
        } else if (liveInfo.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2001);
        }

        // The previous stream is stopped, unregistered and loses its canvas before it is replaced,
        // so at most one stream per card stays registered.
        if (streamInfo != null) {
            ZegoEngine.getInstance().stopPlayingStream(streamInfo);
            LiveStreamRegistry.unregister(streamInfo, hashCode());
            ZegoEngine.getInstance().removeCanvas(streamInfo.getUserId());
        }

        // A fresh TextureView replaces the old one so the new stream gets its own surface.
        videoContainer.removeAllViews();
        videoContainer.addView(obtainTextureView(true));

        streamInfo = tempStream;

        streamInfo.setH265(liveInfo.getEncodeCodec() == 1);
        // If the engine is not already playing this stream, playback starts with the background
        // and loading view up until onPlayerRecvVideoFirstFrame swaps them. If it is already
        // playing, the video is shown at once.
        if (!ZegoEngine.getInstance().isPlaying(streamInfo)) {
            String streamId = liveInfo.isRtcRoom() == 1 ? "L3_" + User.get().getUserId()
                    : "CDN_" + User.get().getUserId();
            ZegoEngine.getInstance().startPlayingStream(streamInfo);
            bgView.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.GONE);
            loadingView.setVisibility(VISIBLE);
        } else {
            bgView.setVisibility(View.GONE);
            videoContainer.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }

        ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(obtainTextureView(false), uid));
        ZegoEngine.getInstance().mutePlayStream(streamInfo, !soundOn);

        // Added here and removed again in releaseStream or when another stream replaces it.
        LiveStreamRegistry.register(streamInfo, hashCode());
    }

    /**
     * The button is hidden and the animation played before the request returns, so a failed follow
     * only shows an error. The follow call is bound to this view's lifecycle.
     */
    public final void onFollowClick(View v) {
        followButton.setVisibility(View.GONE);
        followAnim.setVisibility(View.VISIBLE);

        followAnim.setSourceAndPlay("discover_icon_motion_follow.pag", true);

        String scene = DiscoverGiftSource.getScene();
        String requestId = DiscoverGiftSource.getRequestID();
        HttpCommonWrapper.addFollow(ownerUserId, 4, requestId, scene, "").
                as(RxLife.<String>asOnMain(this))
                .subscribe(success -> {
                    onFollowSuccess(success);
                }, (OnError) ErrorInfo::show);

        // Tracking needs a scene and a positive host id; unset defaults skip it.
        if (!TextUtils.isEmpty(trackScene) && ownerUserId > 0) {
            BaseExtra extra = new UserExtra();
            extra.setTouserid(String.valueOf(ownerUserId));
            extra.setButton(TrackButtonType.CLICK_FOLLOW.getType());
            ChametTracker.trackClick(trackScene, extra);
        }
    }

    //关注成功
    public final void onFollowSuccess(String success) {
        // Records the follow in FocusChecker and broadcasts it through EventBus. isFocus is not
        // changed here; the button stays hidden only because onFollowClick hid it.
        FocusChecker.INSTANCE.updateFollowState(ownerUserId, 1);
        EventBus.getDefault().post(new EventCenter<>(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, ownerUserId));
        ToastUtils.showShort(R.string.label_focus_success);
    }
}

/*
 * Shows one host's CDN stream in a transparent card, played through ZegoEngine into a TextureView
 * the card owns. createPlayer registers the shared playerListener, builds the StreamRequest, joins
 * a session when needed, starts playback and binds the texture as the remote view. The first-frame
 * callback then reveals the container, hides the cover, reports the startup time and schedules a
 * follow-up step. A join failure only sets joinFailed; retryOnNetwork later tears the player down,
 * freezes the last frame on the cover and pulls the same URL again. destroyPlayer, which also runs
 * on detach, stops the stream and unregisters the listener.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import b6.LivePlayerCallBack;
import b6.PrePlayCallBack;

import com.blankj.utilcode.util.LogUtils;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventBase;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import events.RoomListSubscriber;

import r8.SitWaitManager;

import t3.StreamIdUtil;

import y8.PreviewView;

public class LiveRoomVideoLayout extends CardView {
    public static final int DEFAULT_INDEX = 0;
    public LiveRoomLoadingView loadingView;
    public String streamUrl;
    public Disposable loadDisposable;
    public ZegoEngine.StreamRequest streamInfo;
    @Nullable
    public TextureView textureView = null;
    public ImageView coverView;
    public boolean retrying;
    public long uid;
    /**
     * startTime is taken when createPlayer begins, prepareTime after playStream, and
     * firstFrameTime on the first rendered frame. The reported cost is firstFrameTime minus
     * prepareTime, so 1000 and 1450 report 450 ms.
     */
    public long startTime;
    public long prepareTime;
    public long firstFrameTime;
    public long elapsedTime;
    public boolean joinFailed;
    public LivePlayerCallBack livePlayerCallBack;
    public PrePlayCallBack prePlayCallBack;

    /**
     * Kept as a single final instance so that unregisterEventHandler removes exactly the handler
     * that createPlayer registered.
     */
    public final ZegoEventBase playerListener = new ZegoEventBase() {
        @Override
        public void onJoinLiveFailed(String str, long l, int i) {
            LogUtils.d("LiveRoomVideoLayout", " onJoinLiveFailed: error = " + i);
            // Stream or error code is not compared here, so any join failure this listener
            // receives marks the tile for retryOnNetwork.
            joinFailed = true;
        }

        @Override
        public void onPlayerRenderVideoFirstFrame(ZegoEngine.StreamRequest streamRequest) {
            // The handler is engine-wide, so frames from other tiles' streams are ignored by
            // matching this tile's current request.
            if (streamRequest.equals(streamInfo)) {
                firstFrameTime = System.currentTimeMillis();
                LogUtils.d("LiveRoomVideoLayout", " onInfo: video rendering");
                videoContainer.setVisibility(VISIBLE);
                coverView.setVisibility(GONE);
                // Disposes any pending follow-up before loadDisposable is overwritten below.
                cancelLoadTimer();
                LogUtils.d("costTime renderstart: " + (firstFrameTime - prepareTime));
                AnalyticsLog.INSTANCE.reportLiveFirstFrameTime(streamRequest.streamId, firstFrameTime - prepareTime);
                // runs the follow-up step 100 ms after the first frame, delivered on the main thread
                loadDisposable = Flowable.s(100, TimeUnit.MILLISECONDS).q(pc.a_2.c).j(eb.a_2.a()).m(new RoomListSubscriber(this));
            }
        }
    };

    public FrameLayout videoContainer;
    /**
     * Removes the previous texture first, so the container holds at most one; the new one is
     * centred at wrap-content size.
     */
    public final void initTextureView() {
        videoContainer.removeAllViews();
        textureView = new TextureView(getContext());
        ViewGroup.LayoutParams params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
        textureView.setLayoutParams(params);
        videoContainer.addView(textureView);
    }

    /**
     * streamInfo is set to null, so a second call skips stopPlayStream; unregistering and
     * cancelling still run each time.
     */
    public void destroyPlayer() {
        if (streamInfo != null) {
            ZegoEngine.getInstance().stopPlayStream(streamInfo);
            streamInfo = null;
        }
        ZegoEngine.getInstance().unregisterEventHandler(this.playerListener);
        cancelLoadTimer();
        cancelLoadTimer();
        LogUtils.d("LiveRoomVideoLayout", " destroy: ");
    }

    public LiveRoomVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        this.setCardElevation(0);
        this.setCardBackgroundColor(Color.TRANSPARENT);
        LayoutInflater.from(context).inflate(R.layout.liveroom_video_layout, this);
        videoContainer = (FrameLayout) findViewById(com.jalmezo.nim.R.id.ijk_video_view);
        coverView = findViewById(R.id.coverIv);
        coverView.setVisibility(GONE);
        initTextureView();
    }

    /**
     * The null and disposed checks make this harmless to call repeatedly or before any timer
     * exists.
     */
    public final void cancelLoadTimer() {
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }




    /**
     * Must be called before createPlayer with forceReload true, because that path calls reloading
     * on this view.
     */
    public void bindLoading(LiveRoomLoadingView loadingView, String userHead, boolean showLoading) {
        this.loadingView = loadingView;
        this.loadingView.initLoading(userHead);
        this.loadingView.showCloseBtn(showLoading);
    }

    /**
     * If the engine already plays this request and createPlayer is false, no new session is
     * started, but playStream and the view binding still run.
     */
    public void createPlayer(String url, long userId, boolean forceReload, boolean createPlayer) {
        startTime = System.currentTimeMillis();
        LogUtils.d("LiveRoomVideoLayout", " createPlayer: url = " + url);
        String newUrl = StringUtils.replaceVideoStreamUrl(url);
        this.streamUrl = newUrl;
        this.uid = userId;
        LogUtils.d("LiveRoomVideoLayout", " createPlayer: new url = " + newUrl);

        ZegoEngine.getInstance().registerEventHandler(this.playerListener);

        this.streamInfo = new ZegoEngine.StreamRequest(userId, newUrl, ZegoEngine.StreamType.CDN);

        boolean streamInLive = ZegoEngine.getInstance().isStreamPlaying(this.streamInfo);

        if (!streamInLive || createPlayer) {
            if (forceReload) {
                this.loadingView.reloading();
            }
            // In a seat room the session is named by the room id and also publishes the user's own
            // RTC stream. Otherwise a "CDN_" session named by the user id only plays.
            if (SitWaitManager.getInstance().isInRoom()) {
                String zegoRoomID = SitWaitManager.getInstance().getCurrentRoom().getRoomid() + "";
                ZegoEngine.StreamRequest rtcStreamRequest = new ZegoEngine.StreamRequest(User.get().getUserId(), StreamIdUtil.getStreamId(zegoRoomID), ZegoEngine.StreamType.RTC);
                ZegoEngine.RoomSession session = new ZegoEngine.RoomSession(zegoRoomID);
                session.addPlayStream(this.streamInfo);
                session.setLocalStream(rtcStreamRequest);
                session.start();
            } else {
                ZegoEngine.RoomSession session = new ZegoEngine.RoomSession("CDN_" + User.get().getUserId());
                session.addPlayStream(this.streamInfo);
                session.start();
            }

        }

        ZegoEngine.getInstance().playStream(this.streamInfo, false);
        setRemoteVideo(userId);
        prepareTime = System.currentTimeMillis();
        LogUtils.d("costTime prepareAsync: " + (prepareTime - startTime));
        // A normal load hides the video until the first-frame callback shows it; a forced reload
        // leaves the container's visibility unchanged.
        if (!forceReload) {
            videoContainer.setVisibility(INVISIBLE);
        }
    }




    /**
     * Passes createPlayer true, so a session is started even if the stream is already playing; any
     * exception is printed and swallowed.
     */
    public void restartStream(String url, long uid) {
        try {
            LogUtils.d("LiveRoomVideoLayout", " resetAndRePullStream:  reload url =" + url);
            createPlayer(url, uid, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("LiveRoomVideoLayout", " onDetachedFromWindow: ");
        this.destroyPlayer();
    }

    /**
     * Does nothing unless a join failure was recorded. The flag is cleared first so that one
     * failure leads to one retry. The current frame is copied to the cover before initTextureView
     * discards the old texture.
     */
    public void retryOnNetwork() {
        if (this.joinFailed) {
            try {
                LogUtils.d("LiveRoomVideoLayout", " listenerNetworkAndRetry:  reload ");
                this.joinFailed = false;
                this.destroyPlayer();
                if (this.textureView != null) {
                    Bitmap bitmap = this.textureView.getBitmap();
                    if (bitmap != null) {
                        this.coverView.setBackground(new BitmapDrawable(this.getResources(), bitmap));
                        this.coverView.setVisibility(VISIBLE);
                    }
                }

                this.retrying = true;
                this.initTextureView();
                // Reuses the stored URL and uid, which are already set by the earlier createPlayer
                // call.
                this.createPlayer(this.streamUrl, this.uid, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack;
    }


    public void setPrePlayCallBack(PrePlayCallBack prePlayCallBack) {
        this.prePlayCallBack = prePlayCallBack;
    }

    /**
     * Wraps whichever TextureView is current, so it must run after any initTextureView call, as
     * createPlayer does.
     */
    public void setRemoteVideo(long uid) {
        ZegoEngine.getInstance().setRemoteView(new PreviewView(this.textureView, uid));
    }
}

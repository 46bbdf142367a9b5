/*
 * Shows a remote live video stream inside a borderless card that hosts a single TextureView.
 * createPlayer saves the stream details and builds a CDN StreamPlayConfig. It starts a pull
 * through LiveStreamBuilder only when PlayerManager is not already pulling that config, or when a
 * reload is forced. It then unpauses the stream and binds the cached TextureView to the uid.
 * destroy, which detaching from the window calls, pauses and removes the stream and clears the
 * shared reload listener. resetAndRePullStream reuses the saved streamKey to force a fresh pull.
 * streamConfig, pendingSubscription and textureView are the state shared by these steps.
 */
package com.jalmezo.chat.party.view;

import android.content.Context;
import android.util.AttributeSet;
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

import com.blankj.utilcode.util.LogUtils;
import com.caltaro.chamet.R;
import com.caltaro.module_games.toprace.widget.RaceViewClickListener;
import com.jalmezo.chat.live.LiveStreamChecker;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import callback.LivePlayerCallBack;
import callback.PrePlayCallBack;
import reactive.DisposableHandle;
import stream.LiveStreamBuilder;
import stream.PlayerManager;
import stream.RemoteVideoData;
import stream.StreamPlayConfig;

public class LiveRoomVideoLayout extends CardView {

    private static final String TAG = "LiveRoomVideoLayout";

    public static final int DEFAULT_STATE = 0;

    public final FrameLayout videoContainer;
    public final ImageView coverImage;
    public LiveRoomLoadingView loadingView;
    public LivePlayerCallBack livePlayerCallBack;
    public long streamUid;
    public String streamKey;

    public boolean isPlaying;
    public boolean isPrepared;
    public StreamPlayConfig streamConfig;
    public String currentUrl;
    public long prepareTime;
    public long lastPlayTime;
    public long retryTime;
    public DisposableHandle pendingSubscription;
    public TextureView textureView = null;

    public LiveRoomVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, DEFAULT_STATE);
    }

    public LiveRoomVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        // Zero elevation and colour 0, which is fully transparent ARGB, make the card add no
        // shadow or background of its own.
        setCardElevation(0);
        setCardBackgroundColor(0);
        LayoutInflater.from(context).inflate(R.layout.liveroom_video_layout, this);
        videoContainer = findViewById(com.jalmezo.nim.R.id.ijk_video_view);
        coverImage = findViewById(R.id.coverIv);
        coverImage.setVisibility(View.GONE);
        // The container is emptied first, so it holds exactly one freshly created TextureView.
        videoContainer.removeAllViews();
        videoContainer.addView(getOrCreateTextureView(true));
    }

    /**
     * With forceCreate false, the cached view is returned and a new one is made only if none
     * exists. With true, the cache is replaced, but the new view is not added to any parent here.
     */
    public final TextureView getOrCreateTextureView(boolean forceCreate) {
        if (null == textureView || forceCreate) {
            textureView = new TextureView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            textureView.setLayoutParams(layoutParams);
        }
        return textureView;
    }

    public final void destroy(boolean loading) {
        if (null != streamConfig) {
            // These calls need streamConfig, so they must run before releaseStream(), which sets
            // it to null.
            PlayerManager.getInstance().setStreamPaused(streamConfig, true);
            PlayerManager.getInstance().removeStream(streamConfig.streamId);
        }

        releaseStream();
        if (null != pendingSubscription && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
        // Clears the listener registered under TAG in createPlayer, so reload requests no longer
        // reach this view.
        PlayerManager.getInstance().setReloadListener(TAG, null);
        if (loading) {
            if (loadingView != null) {
                loadingView.reloading();
            }
        }
        LogUtils.d("LiveRoomVideoLayout", " destroy: ");
    }

    /**
     * Each call replaces streamConfig with a new one. appName is kept as streamKey so
     * resetAndRePullStream can call this method again later.
     */
    public final void createPlayer(String appName, long streamUid, String streamUrl, boolean isNeedLoading, boolean forceReload) {
        streamKey = (appName);
        long start_time = System.currentTimeMillis();
        LogUtils.d(TAG, " createPlayer: url = " + streamUrl);
        currentUrl = streamUrl;
        this.streamUid = streamUid;
        LogUtils.d(TAG, " createPlayer: new url = " + streamUrl);
        PlayerManager.getInstance().setReloadListener(TAG, reloadClickListener);
        streamConfig = new StreamPlayConfig(streamUid, streamUrl, ZegoEngine.StreamType.CDN);
        streamConfig.prepare();
        // Start pulling the CDN stream unless it is already being pulled
        if (!PlayerManager.getInstance().isPulling(streamConfig) || forceReload) {
            if (isNeedLoading && loadingView != null) {
                loadingView.reloading();
            }
            // The pull id comes from the current user, for example user id 42 gives "CDN_42".
            String pullId = "CDN_" + User.get().getUserId();
            LiveStreamBuilder liveStreamBuilder = new LiveStreamBuilder(pullId);
            liveStreamBuilder.add(streamConfig);
            liveStreamBuilder.start();
        }
        // The stream is unpaused whether or not a new pull was started above.
        PlayerManager.getInstance().setStreamPaused(streamConfig, false);
        setRemoteVideo(this.streamUid);
        prepareTime = System.currentTimeMillis();
        long unit_cost = (prepareTime - start_time);
        LogUtils.d("costTime prepareAsync: " + unit_cost);
        // INVISIBLE hides the video but keeps its layout space. setMediaPlayerViewVisibility can
        // show it again and also stops the loading view.
        if (!isNeedLoading) {
            videoContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Always reloads with loading turned off, so the container is hidden until someone sets its
     * visibility. Any exception is printed and swallowed.
     */
    public final void resetAndRePullStream(long uid, String url) {
        try {
            LogUtils.d(TAG, " resetAndRePullStream:  reload url =" + url);
            createPlayer(streamKey, uid, url, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseStream() {
        // The stream is stopped only while LiveStreamChecker reports it active. The config is
        // cleared either way, so a second call does nothing to the stream.
        if (null != streamConfig && LiveStreamChecker.isActive(streamConfig)) {
            PlayerManager.getInstance().stopPlayingStream(streamConfig);
        }
        streamConfig = null;
        if (null != pendingSubscription && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        // Detaching always tears down the stream, without showing the reloading indicator.
        destroy(false);
    }

    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack;
    }

    public void setPrePlayCallBack(PrePlayCallBack prePlayCallBack) {
    }

    public void setMediaPlayerViewVisibility(int visibility) {
        if (null != videoContainer) {
            videoContainer.setVisibility(visibility);
        }
        if (null != loadingView) {
            loadingView.stopLoading();
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists before any
     * createPlayer call registers it.
     */
    public final RaceViewClickListener reloadClickListener = new RaceViewClickListener(this, 2);

    public void setRemoteVideo(long uid) {
        // Passing false reuses the TextureView that the constructor attached, so frames for uid
        // render into the visible view.
        PlayerManager.getInstance().setRemoteView(new RemoteVideoData(getOrCreateTextureView(false), uid));
    }
}

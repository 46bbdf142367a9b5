/*
 * A transparent card that plays a CDN stream through ZegoEngine and shows it in a TextureView
 * inside an inflated container. startPlayer records the stream, registers the PlayerEventListener
 * under this class's tag, joins a room session when needed and starts playback. release stops the
 * stream, unregisters the listener and cancels any pending timer, and it also runs when the view
 * leaves the window. The listener reads and updates this view's state through the static
 * accessors: it sets needRetry when a join fails and consumes waitingFirstFrame, so a restart
 * through retryOnNetworkRestored does not report its first frame.
 */
package com.jalmezo.chat.module_chat_group.page.weight;

import android.content.Context;
import android.graphics.Color;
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

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import io.reactivex.disposables.Disposable;

import callback.GroupVoiceCallback;

public class GroupAudioLayout extends CardView {
    /**
     * Also the key under which the event listener is registered with and removed from ZegoEngine.
     */
    public static final String TAG = "GroupAudioLayout";
    public String streamUrl;
    /**
     * Created with this view during field initialization, before the constructor body runs; it is
     * registered with the engine only when startPlayer runs.
     */
    public final ZegoEventListener nc = new PlayerEventListener(this);
    public final FrameLayout ijk_video_view;
    public GroupVoiceCallback playerCallback;
    /**
     * Pending 100 ms first-frame timer scheduled by the listener; it is replaced on each first
     * frame and cancelled by release.
     */
    public Disposable disposable;
    /**
     * Non-null only between startPlayer and release; release checks it before stopping the stream
     * and unregistering the listener.
     */
    public ZegoEngine.ZegoStream playerConfig;
    /**
     * Set by the listener when joining fails; retryOnNetworkRestored does nothing while it is
     * false.
     */
    public boolean needRetry;
    public long streamId;
    /**
     * When true, the listener skips the next first-frame report and clears the flag.
     */
    public boolean waitingFirstFrame;
    public TextureView renderView = null;

    public GroupAudioLayout(@NonNull Context context) {
        this(context,  null);
    }

    public GroupAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public GroupAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCardElevation(0);
        setCardBackgroundColor(Color.TRANSPARENT);
        // The inflated layout must contain ijk_video_view, otherwise findViewById returns null and
        // createRenderView fails.
        LayoutInflater.from(context).inflate(R.layout.group_video_layout, this);
        ijk_video_view = findViewById(R.id.ijk_video_view);

        createRenderView();
    }

    // Accessors used by PlayerEventListener
    public static boolean isWaitingFirstFrame(GroupAudioLayout layout) {
        return layout.waitingFirstFrame;
    }

    public static ZegoEngine.ZegoStream getPlayerConfig(GroupAudioLayout layout) {
        return layout.playerConfig;
    }

    public static GroupVoiceCallback getPlayerCallback(GroupAudioLayout layout) {
        return layout.playerCallback;
    }

    public static FrameLayout getRenderContainer(GroupAudioLayout layout) {
        return layout.ijk_video_view;
    }

    public static String getStreamUrl(GroupAudioLayout layout) {
        return layout.streamUrl;
    }

    public static void setWaitingFirstFrame(GroupAudioLayout layout, boolean waitingFirstFrame) {
        layout.waitingFirstFrame = waitingFirstFrame;
    }

    public static void setNeedRetry(GroupAudioLayout layout, boolean needRetry) {
        layout.needRetry = needRetry;
    }

    public static void setDisposable(GroupAudioLayout layout, Disposable disposable) {
        layout.disposable = disposable;
    }

    public static void disposeTimerOf(GroupAudioLayout layout) {
        layout.disposeTimer();
    }

    public static String getLogTag() {
        return TAG;
    }

    private void disposeTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void release() {
        if (playerConfig != null) {
            ZegoEngine.getInstance().stopPlayingStream(playerConfig);
            // Passing null removes the listener that startPlayer registered under TAG.
            ZegoEngine.getInstance().setEventListener(TAG,  null);
            // Cleared so a second release, such as from onDetachedFromWindow after an explicit
            // call, skips the engine calls.
            playerConfig = null;
        }
        disposeTimer();
        LogUtils.d(TAG , " destroy: ");
    }

    public final void createRenderView() {
        // Removing all children first keeps exactly one TextureView in the container across
        // repeated calls.
        ijk_video_view.removeAllViews();
        renderView = new TextureView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        renderView.setLayoutParams(layoutParams);
        ijk_video_view.addView(renderView);
    }

    public void retryOnNetworkRestored() {
        if (needRetry) {
            try {
                LogUtils.d(TAG , " listenerNetworkAndRetry:  reload ");
                // Releasing first stops the old stream and timer before a new render view and
                // player are created.
                release();
                waitingFirstFrame = true;
                createRenderView();
                // Replays the last url and id with the video view shown and without forcing a room
                // join.
                startPlayer(streamUrl, streamId, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resetRenderView() {
        try {
            LogUtils.d(TAG , " resetAndReInitRenderView:");
            release();
            createRenderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGroupPlayerCallBack(GroupVoiceCallback callBack) {
        playerCallback = callBack;
    }

    /**
     * The String parameter streamId is the url stored in streamUrl, while id is stored in the long
     * streamId field.
     */
    public void startPlayer(String streamId, long id, boolean showVideoView, boolean forceCreate) {
        LogUtils.d(TAG , " createPlayer: url = " + streamId);
        streamUrl = streamId;
        this.streamId = id;
        LogUtils.d(TAG , " createPlayer: new url = " + streamId);
        // Registered before playback starts so that first-frame and failure events for this stream
        // reach the listener.
        ZegoEngine.getInstance().setEventListener(TAG, nc);
        playerConfig = new ZegoEngine.ZegoStream(id, streamId, ZegoEngine.StreamType.CDN);
        // The room session is joined only when the engine reports that this stream is not already
        // playing, unless forceCreate is true.
        if (!ZegoEngine.getInstance().isPlaying(playerConfig) || forceCreate) {
            // The publisher id is the current user's id prefixed with CDN_.
            String publisherId = "CDN_" + User.get().getUserId();
            new ZegoEngine.RoomSession(publisherId).addStream(playerConfig).join();
        }
        ZegoEngine.getInstance().startPlayingStream(playerConfig);
        if (!showVideoView) {
            // When hidden here, the container stays invisible until the listener makes it visible
            // on the first video frame; with showVideoView true its visibility is left unchanged.
            ijk_video_view.setVisibility(View.INVISIBLE );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG , " onDetachedFromWindow: ");
        // Ends playback and the listener registration when the view is removed from a window.
        release();
    }

}

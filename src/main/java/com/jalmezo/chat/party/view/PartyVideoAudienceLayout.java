/*
 * Shows one guest's video in a party room. startPlayer records the stream details, registers
 * playerListener under the given stream id, builds a CDN party stream, adds it to a
 * caller-supplied RoomSession when not already playing, then unmutes it; setRemoteVideo binds the
 * owner's video to the current TextureView. The first matching frame reveals the render view in
 * display mode 1, hides the cover after 500 ms and notifies firstFrameListener, while SEI messages
 * become speaking and music-state calls on audienceCallback. Detaching clears the listener and
 * cover, drops the TextureView and releases the stream.
 */
package com.jalmezo.chat.party.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import canvas.VideoCanvas;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.nio.charset.StandardCharsets;

import callback.LiveRoomPlayerAudioCallBack;

public class PartyVideoAudienceLayout extends FrameLayout {
    public static final String TAG = "PartyVideoAudienceLayout";

    public ImageView coverView;
    public FrameLayout renderView;
    /**
     * Only the value 1 lets the first frame make renderView visible; otherwise its visibility is
     * left as it was.
     */
    public int displayMode;
    public TextureView textureView = null;

    public LiveRoomPlayerAudioCallBack audienceCallback;
    public ZegoEngine.ZegoStream playStreamInfo;
    public String streamUrl;
    public long streamOwnerId;
    /**
     * Key under which playerListener is registered; onDetachedFromWindow unregisters only when it
     * is non-empty.
     */
    public String streamId;

    public PartyVideoAudienceLayout(@NonNull Context context) {
        this(context, null);
    }


    public PartyVideoAudienceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyVideoAudienceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131559688, this);
        renderView = findViewById(R.id.ijk_video_view);
        coverView = findViewById(R.id.live_room_video_cover_view);
        // Creates the initial surface so setRemoteVideo works right after construction.
        createTextureView();
    }

    public ZegoEngine.ZegoStream getCurrentPlayStreamInfo() {
        return this.playStreamInfo;
    }

    public FrameLayout getRenderView () {
        return renderView;
    }

    public long getStreamOwnerId () {
        return streamOwnerId;
    }

    public void release() {
        releaseStream();
        hideCover();
        LogUtils.d(TAG, " destroy: ");
    }

    /**
     * 开启设置封面
     */
    public void showCover() {
        coverView.setVisibility(VISIBLE);
        // The cover is a fixed drawable, not a video frame.
        coverView.setBackgroundResource(R.drawable.bg_party_empty);
    }

    public final void createTextureView() {
        // Clears earlier surfaces so renderView holds only one TextureView, and the field used by
        // setRemoteVideo points at the new one.
        this.renderView.removeAllViews();
        textureView = new TextureView(getContext());
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        textureView.setLayoutParams(params);
        this.renderView.addView(textureView);
    }

    /**
     * srcEngine serves as the listener key and is stored as streamId; the stream itself is built
     * from streamUrl.
     */
    public void startPlayer(final String srcEngine, ZegoEngine.RoomSession streamInfo, String streamUrl, long ownerId, int displayMode, boolean isReload) {
        this.streamId = srcEngine;
        this.displayMode = displayMode;
        LogUtils.d(TAG, " createPlayer: url = " + streamUrl);
        this.streamUrl = streamUrl;
        this.streamOwnerId = ownerId;
        LogUtils.d(TAG, " createPlayer: new url = " + streamUrl);
        // 设置播放回调
        ZegoEngine.getInstance().setEventListener(srcEngine, playerListener);

        playStreamInfo = new ZegoEngine.ZegoStream(ownerId, streamUrl, ZegoEngine.StreamType.CDN);
        playStreamInfo.setPartyStream(true);
        boolean alive = ZegoEngine.getInstance().isPlaying(playStreamInfo);
        // Adds the stream to the given session only when it is not already playing or a reload is
        // requested; this method never calls join itself.
        if (!alive || isReload) {
            streamInfo.addStream(playStreamInfo);
        }
        ZegoEngine.getInstance().mutePlayStream(playStreamInfo, false);
        Log.e("startPlayingStream", "setRemoteVideoCanvas" + ownerId + "@@@@@" + streamUrl);

    }

    /**
     * 设置展示方式
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void pauseStream() {
        if (playStreamInfo != null) {
            ZegoEngine.getInstance().mutePlayStream(playStreamInfo, false);
        }
    }

    public void stopRemoteStream() {
        // Uses the owner id stored by startPlayer, which is 0 before any call.
        ZegoEngine.getInstance().removeCanvas(streamOwnerId);
    }

    /**
     * 隐藏封面
     */
    public void hideCover() {
        coverView.setVisibility(GONE);
    }

    public final ZegoEventListener playerListener = new ZegoEventListener() {
        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            // Ignores first frames from any stream other than the current one.
            if (!stream.equals(playStreamInfo)) {
                return;
            }
            LogUtils.d(TAG, " onInfo: video rendering");
            if (displayMode == 1) {
                renderView.setVisibility(VISIBLE);
            }
            // Posting through the cover view runs the dismissal on the main thread 500 ms later.
            coverView.postDelayed(this::dismissCover, 500);
            // Called without a null check, so setOnPlayerRenderVideoFirstFrameListener must run
            // before the first frame arrives.
            firstFrameListener.onRenderReady();
        }

        private void dismissCover() {
            coverView.setVisibility(GONE);
        }

        @Override
        public void onJoinLiveFailed(String roomId, long retcode, int reason) {
            LogUtils.d(TAG, " onJoinLiveFailed: error = " + reason);
        }

        @Override
        public void onPlayerRecvSEI(String streamId, byte[] SEIData) {
            if (SEIData == null) {
                return;
            }
            try {
                String sei = new String(SEIData, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(sei)) {
                    // Code 10005 carries speaking-state JSON in its data and 10007 passes its data
                    // on as a raw string; other codes are ignored, and malformed JSON throws and
                    // is caught below.
                    ZegoSEIEntity zegoSEIEntity = GsonUtils.fromJson(sei, ZegoSEIEntity.class);
                    // 说话
                    if (zegoSEIEntity.getCode() == 10005) {
                        EventLiveRoomSpeaking speaking = GsonUtils.fromJson(zegoSEIEntity.getData(), EventLiveRoomSpeaking.class);
                        if (speaking != null && audienceCallback != null) {
                            audienceCallback.speaking(speaking);
                        }
                    } else if (zegoSEIEntity.getCode() == 10007) {
                        String data = zegoSEIEntity.getData();
                        if (audienceCallback != null) {
                            audienceCallback.musicPlayingState(data);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        // The listener was registered under streamId, so it can be cleared only when startPlayer
        // has set one.
        if (!TextUtils.isEmpty(streamId)) {
            hideCover();
            ZegoEngine.getInstance().setEventListener(streamId, null);
        }
        // Dropping the surface makes setRemoteVideo do nothing until createTextureView runs again.
        textureView = null;
        release();
    }


    public void releaseStream() {
        // 释放远端流
        if (this.playStreamInfo != null) {
            // Stops the stream only when the registry reports it in use, but mutes it and clears
            // the field in every case.
            if (LiveStreamRegistry.INSTANCE.isInUse(playStreamInfo)) {
                ZegoEngine.getInstance().stopPlayingStream(playStreamInfo);
            }
        }
        if (playStreamInfo != null) {
            ZegoEngine.getInstance().mutePlayStream(playStreamInfo, true);
            playStreamInfo = null;
        }
    }


    public void setLiveRoomPlayerAudioCallBack(LiveRoomPlayerAudioCallBack audioLiveRoomCallBack) {
        this.audienceCallback = audioLiveRoomCallBack;
        LogUtils.i("setLiveRoomPlayerAudioCallBack " + audioLiveRoomCallBack + " " + this);
    }

    /**
     * Told when the first frame of the current stream arrives.
     */
    public FirstFrameListener firstFrameListener;

    public void setOnPlayerRenderVideoFirstFrameListener(FirstFrameListener firstFrameListener) {
        this.firstFrameListener = firstFrameListener;
    }

    /**
     * 渲染画面到 TextureView
     */
    public void setRemoteVideo(long uId) {
        // Does nothing after detach, when textureView is null.
        if (textureView != null) {
            ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(textureView, uId));
        }
    }

    public interface FirstFrameListener {
        void onRenderReady();
    }

}

/*
 * Card cell for a live-room list that shows the host's cover image and, when asked, plays the
 * room's stream into a TextureView through ZegoEngine. bindLiveEntity loads the cover resized to
 * the size given by setSize, then either calls playStream or clears the container and calls
 * releaseStream. playStream registers a listener under a key unique to this instance, stops any
 * earlier stream, builds an RTC or CDN stream, picks an engine scenario and starts playback.
 * releaseStream stops playback and removes the listener, and the listener hides the video on a
 * join failure and shows it on the first rendered frame.
 */
package com.jalmezo.chat.singleLive.view;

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
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import canvas.VideoCanvas;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.track.glide.CustomImageMonitor;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

public class ListItemVideoLayout extends CardView {
    public FrameLayout videoContainer;

    public final static String TAG = ListItemVideoLayout.class.getSimpleName();
    public String nickName;
    public LiveListEntity liveEntity;

    public ImageView coverImage;

    /**
     * Stream this cell is playing. It is null when nothing plays, and the listener uses that to
     * ignore late callbacks.
     */
    public ZegoEngine.ZegoStream currentStream;
    /**
     * Both sizes stay 0 until setSize is called, so setSize must come before bindLiveEntity for
     * the resize URL to use real dimensions.
     */
    public int targetWidth;
    public int targetHeight;
    public int position;

    /**
     * Created on first play, then reused and moved between parents as needed.
     */
    public TextureView renderView = null;
    public String pullUrl = "";


    public ListItemVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public ListItemVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListItemVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogUtils.d(" ListItemVideoLayout:");
        LayoutInflater.from(context).inflate(R.layout.list_item_video_layout, this);
        initViews();
    }


    // 初始化 Render 视图
    private void initRenderView() {
        // Clears the container first. The new view is only attached later, in playStream.
        videoContainer.removeAllViews();
        renderView = new TextureView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        renderView.setLayoutParams(layoutParams);
    }

    private void initViews() {
        setCardElevation(0f);
        setCardBackgroundColor(Color.TRANSPARENT);
        coverImage = findViewById(R.id.iv_bigHead);
        videoContainer = findViewById(R.id.ijk_video_view);
        videoContainer.removeAllViews();
        videoContainer.setTag("");
        videoContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Called for each bind, including on recycled cells. The container tag is set to the current
     * pull URL, so it reflects which stream the cell was last bound to.
     */
    public void bindLiveEntity(LiveListEntity liveEntity, int position) {
        this.position = position;
        this.liveEntity = liveEntity;
        nickName = liveEntity.getRoomName();
        pullUrl = liveEntity.getPullUrl();
        String pic = liveEntity.getOwnerPic();
        long uid = liveEntity.getOwnerId();
        if (!TextUtils.isEmpty(pic)) {
            String url = ImageUtil.getInstance().getResizeUrl(getContext(), pic, targetWidth, targetHeight);
            long beginTime = System.currentTimeMillis(); // 获取加载图片的开始时间戳
            Glide.with(Utils.getApp()).load(url).listener(new CustomImageMonitor<>(url, beginTime)).placeholder(ResourceUtils.getPopularDefaultVideo(liveEntity.getSex())).into(coverImage);
        }
        coverImage.setVisibility(View.VISIBLE);
        videoContainer.setTag(pullUrl);
        // Plays only when the entity asks for it and has a non-empty pull URL. Otherwise any view
        // and stream left from an earlier bind are dropped.
        if (liveEntity.getStartPlayStream() && !TextUtils.isEmpty(pullUrl)) {
            playStream(pullUrl, uid);
        } else {// 不播放时清除直播流
            LogUtils.d(" setInfo: nickName = " + nickName + " destory ");
            if (videoContainer.getChildCount() > 0) {
                LogUtils.d(" setInfo: nickName = " + nickName + " removeAllViews ");
                videoContainer.removeAllViews();
            }
            releaseStream();
        }

    }


    private void playStream(String streamUrl, long uid) {
        if (renderView == null) {
            LogUtils.d(" playStream: nickName = " + nickName + " initRenderView");
            initRenderView();
        } else if (renderView != null) {
            if (renderView.getParent() != null) {
                ((ViewGroup) renderView.getParent()).removeView(renderView);
            }
        }
        videoContainer.addView(renderView);
        LogUtils.d(" playStream:  nickName = " + nickName);
        videoContainer.setVisibility(View.VISIBLE);
        this.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // Each instance registers under its own listener key, derived from the static TAG.
        ZegoEngine.getInstance().setEventListener(TAG + "_" + System.identityHashCode(this), streamListener);
        // Stops the stream from an earlier bind before currentStream is replaced.
        if (currentStream != null) {
            ZegoEngine.getInstance().stopPlayingStream(currentStream);
        }
        // RTC 房间按 RTC 流播放，否则按 CDN 地址播放
        if (liveEntity.isRtcRoom() == 1) {
            // Uses the entity's stream id, or one that ZegoEngine derives from the room id and
            // owner id when the entity's is empty.
            String streamId = TextUtils.isEmpty(liveEntity.getStreamId()) ? ZegoEngine.getStreamId("" + liveEntity.getRoomId(), liveEntity.getOwnerId()) : liveEntity.getStreamId();
            currentStream = new ZegoEngine.ZegoStream(liveEntity.getOwnerId(), streamId, ZegoEngine.StreamType.RTC);
            currentStream.setResourceMode(ZegoEngine.RtcResourceMode.L3);
        } else {
            currentStream = new ZegoEngine.ZegoStream(liveEntity.getOwnerId(), liveEntity.getPullUrl() + "", ZegoEngine.StreamType.CDN);
        }

        currentStream.setH265(liveEntity.getEncodeCodec() == 1);


        // RTC with H.265 sets 2003, RTC alone sets 2002, and H.265 alone on CDN sets 2001. A CDN
        // stream without H.265 leaves the scenario unchanged.
        if (liveEntity.isRtcRoom() == 1 && liveEntity.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2003);
        } else if (liveEntity.isRtcRoom() == 1) {
            ZegoEngine.getInstance().setScenario(2002);
        } else if (liveEntity.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2001);
        }


        // The room id is built from the viewing user's id, not the host's. A room session is
        // joined only when the entity needs one; otherwise the stream is just registered with the
        // engine.
        String roomId = "CL3_" + User.get().getUserId();
        if (liveEntity.getNeedRoomId()) {
            new ZegoEngine.RoomSession(roomId).addStream(currentStream).join();
        } else {
            ZegoEngine.getInstance().updateStream(currentStream, true);
        }

        // Binds the render view to the host's uid before playback starts.
        ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(renderView, uid));
        ZegoEngine.getInstance().startPlayingStream(currentStream);
    }

    public void releaseStream() {
        if (currentStream != null) {
            ZegoEngine.getInstance().stopPlayingStream(currentStream);
            currentStream = null;
        }
        // Passing null under the same per-instance key removes only this cell's listener, so one
        // cell releasing does not affect the others.
        ZegoEngine.getInstance().setEventListener(TAG + "_" + System.identityHashCode(this), null);
        LogUtils.d("destroy nickName =" + nickName);
    }

    /**
     * Only stores the size. It takes effect at the next bindLiveEntity.
     */
    public void setSize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }


    public final ZegoEventListener streamListener = new ZegoEventListener() {
        @Override
        public void onJoinLiveFailed(String roomID, long streamId, int error) {
            if (currentStream == null) {
                return;
            }
            LogUtils.d(" onError: error = " + error + ", nickName = " + nickName);
            videoContainer.setVisibility(View.INVISIBLE);
            coverImage.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            super.onPlayerRecvVideoFirstFrame(stream);
        }

        // Makes the video visible again once a frame is actually rendered, undoing an earlier
        // failure.
        @Override
        public void onPlayerRenderVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            if (currentStream == null) {
                return;
            }

            LogUtils.d(" onInfo: video rendering, nickName = " + nickName);
            videoContainer.setVisibility(View.VISIBLE);

        }


    };


}

/*
 * Plays one remote live stream into a TextureView held inside an inflated container, with a cover
 * image and an anchor-leave view in the same layout. createPlayer registers zegoCallback for the
 * room, requests the stream through the room session when needed and starts playback on the
 * ZegoEngine singleton, while setRemoteVideo binds the current TextureView to a stream owner. When
 * the engine reports the first rendered frame of currentStream, the callback reveals the video,
 * hides cover and leave view, reports the load time and replaces renderTimer. release stops
 * currentStream and the timer, and runs on detach and before each rebuild of the render view.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import player.LivePlayerCallBack;
import player.PrePlayCallBack;

import com.blankj.utilcode.util.LogUtils;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.LiveAnchorLeavePkView;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventBase;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

import subscriber.RoomListSubscriber;

import canvas.PreviewView;

import java.util.concurrent.TimeUnit;

/**
 * Zego 播放流封装
 */
public class LiveRoomVideoLayout1 extends FrameLayout {
    private static final String TAG = "LiveRoomVideoLayout1";

    /**
     * Holds only the TextureView made by resetRenderView, because every reset removes all of its
     * children first.
     */
    public FrameLayout videoContainer;
    /**
     * Replaced by a new instance on every resetRenderView, so a canvas built by setRemoteVideo
     * before a reset still points at a view that is no longer in the layout.
     */
    public TextureView textureView = null;
    public ImageView coverView;

    public long streamOwnerId;

    public PrePlayCallBack prePlayCallBack;

    public FirstFrameListener firstFrameListener;


    /**
     * The request last handed to startPlayingStream. release sets it to null, after which
     * first-frame events for any earlier stream fail the equals check and are ignored.
     */
    public ZegoEngine.StreamRequest currentStream;

    public String streamUrl;

    /**
     * createTime and prepareTime are stamped by createPlayer, renderTime by the first-frame
     * callback; renderTime minus prepareTime is the reported load time, e.g. prepared at 1000 ms
     * and rendered at 1850 ms reports 850.
     */
    public long createTime;
    public long prepareTime;
    public long renderTime;
    public long unusedTime;
    /**
     * Set true by reloadOnNetworkRetry when it rebuilds the render view after a failed join.
     */
    public boolean reloading;


    /**
     * 加入直播房间失败后，是否需要重新加入
     */
    public boolean joinFailed;

    public LivePlayerCallBack livePlayerCallBack;



    public LiveRoomVideoLayout1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.liveroom_video_layout, this);

        // The container id comes from the com.jalmezo.nim resource class, not from the app's own
        // R.
        videoContainer = findViewById(com.jalmezo.nim.R.id.ijk_video_view);

        coverView = findViewById(R.id.coverIv);
        // The cover stays hidden until reloadOnNetworkRetry fills it with a snapshot of the last
        // frame; the first-frame callback hides it again.
        coverView.setVisibility(View.GONE);


        leaveView = findViewById(R.id.live_leave_audience);

        //播放流的容器视图初始化
        resetRenderView();

    }

    /**
     * 释放播放资源
     */
    public void release() {
        // Stopping happens only while a stream is active, so a second release (detach after
        // reinitRenderView, for instance) does not call the engine again.
        if (null != currentStream) {
            ZegoEngine.getInstance().stopPlayingStream(currentStream);
            currentStream = null;
        }
        disposeRenderTimer();
        disposeRenderTimer();

        LogUtils.d(TAG, " destroy: ");
    }

    /**
     * A null timer (no first frame yet) or an already disposed one is skipped.
     */
    public final void disposeRenderTimer() {
        if (renderTimer != null && !renderTimer.isDisposed()) {
            renderTimer.dispose();
        }
    }

    public void hideLeaveView(){
        leaveView.stop();
        leaveView.setVisibility(View.GONE);
    }

    /**
     * 初始化容器视图
     */
    public final void resetRenderView() {
        // Clearing first means the container holds exactly the new TextureView after the reset.
        videoContainer.removeAllViews();

        textureView = new TextureView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        textureView.setLayoutParams(lp);
        videoContainer.addView(textureView);
    }


    public void reloadOnNetworkRetry() {
        // Does nothing unless onJoinLiveFailed has set joinFailed.
        if (joinFailed) {
            try {
                LogUtils.d(TAG, " listenerNetworkAndRetry:  reload ");
                release();
                if (null != textureView) {
                    // The snapshot is taken after release but before resetRenderView discards the
                    // old TextureView, so the viewer sees a still frame until the new playback's
                    // first frame hides the cover. getBitmap gives null when the surface is not
                    // available, and then the cover is left as it was.
                    Bitmap bitmap = textureView.getBitmap();
                    if (null != bitmap) {
                        coverView.setBackground(new BitmapDrawable(getResources(), bitmap));
                        coverView.setVisibility(View.VISIBLE);
                    }
                }
                reloading = true;
                resetRenderView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 创建播放器
     *
     * @param playUrl     cdn流地址
     * @param streamOwner 流所有者用户id
     * @param force       是否强制加载
     */
    public void createPlayer(String roomId, ZegoEngine.RoomSession roomSession, String playUrl, long streamOwner, boolean force) {
        createTime = System.currentTimeMillis();
        LogUtils.d(TAG, " createPlayer: url = " + playUrl);
        // The URL is rewritten before being stored, so getStreamUrl and the stream request both
        // use the rewritten form.
        playUrl = StringUtils.replaceVideoStreamUrl(playUrl);
        this.streamUrl = playUrl;
        this.streamOwnerId = streamOwner;
        LogUtils.d(TAG, " createPlayer: new url = " + streamUrl);

        // Registering for roomId is what lets join-failure and first-frame events reach this view.
        ZegoEngine.getInstance().addEventHandler(roomId, zegoCallback);

        //开始拉流
        currentStream = new ZegoEngine.StreamRequest(streamOwner, streamUrl, ZegoEngine.StreamType.CDN);
        //是否已经请求过该流
        boolean isRequestExisted = ZegoEngine.getInstance().isStreamRequested(currentStream);
        //不存在或者强制要请求拉流
        if (!isRequestExisted ||force) {
            roomSession.requestStream(currentStream);
        }


        ZegoEngine.getInstance().startPlayingStream(currentStream, false);

        Log.e("startPlayingStream", "setRemoteVideoCanvas" + streamOwner + "@@@@@" + streamUrl);
        prepareTime = System.currentTimeMillis();

        LogUtils.d("costTime prepareAsync: " + (prepareTime - createTime));
    }


    /**
     * 重置view
     */
    public void reinitRenderView() {
        try {
            LogUtils.d(TAG, " resetAndReInitRenderView:");
            release();
            resetRenderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public long getStreamOwnerId() {
        return streamOwnerId;
    }

    public String getStreamUrl(){
        return streamUrl;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LogUtils.d(TAG, " onDetachedFromWindow: ");
        // Detaching stops the stream and the timer, so a view taken out of the hierarchy stops
        // pulling video.
        release();
    }

    public void setLivePlayerCallBack(LivePlayerCallBack localTracksPlayerCallBack) {
        this.livePlayerCallBack = localTracksPlayerCallBack;
    }

    public void setOnPlayerRenderVideoFirstFrameListern(FirstFrameListener firstFrameListener) {
        this.firstFrameListener = firstFrameListener;
    }

    /**
     * 设置预加载监听
     */
    public void setPrePlayCallBack(PrePlayCallBack prePlayCallBack) {
        this.prePlayCallBack = prePlayCallBack;
    }


    public void setRemoteVideo(long remoteStreamOwner) {
        // The canvas keeps the TextureView current at this moment, so this has to run again after
        // any resetRenderView.
        PreviewView preview = new PreviewView(textureView, remoteStreamOwner);

        ZegoEngine.getInstance().setRemoteVideoCanvas(preview);
    }

    public void setStreamOwnerId(long streamOwnerId) {
        this.streamOwnerId = streamOwnerId;
    }

    //渲染定时器
    public Disposable renderTimer;


    //基础回调
    public final ZegoEventBase zegoCallback = new ZegoEventBase() {
        @Override
        public void onJoinLiveFailed(String roomID, long userId, int errorCode) {
            LogUtils.d(TAG, " onJoinLiveFailed: " + " error = " + errorCode);
            // Only recorded here; reloadOnNetworkRetry reads the flag later.
            joinFailed = true;
        }

        @Override
        public void onPlayerRenderVideoFirstFrame(ZegoEngine.StreamRequest streamRequest) {

            // The handler is registered per room, so first-frame events for other streams arrive
            // here too and are filtered out.
            if(streamRequest.equals(currentStream)) {
                renderTime = System.currentTimeMillis();
                LogUtils.d(TAG, " onInfo: video rendering");
                videoContainer.setVisibility(VISIBLE);
                coverView.setVisibility(GONE);

                // The previous timer is disposed before a new one is stored below, so no more than
                // one renderTimer stays live from this callback.
                disposeRenderTimer();

                hideLeaveView();

                firstFrameListener.onFirstFrame();

                LogUtils.d("costTime renderstart: " + (renderTime - prepareTime));

                //直播间第一帧加载时间上报
                AnalyticsLog.INSTANCE.reportLiveFirstFrameTime(streamRequest.streamId, (renderTime - prepareTime));

                // The returned Disposable is kept so release, disposeRenderTimer or the next first
                // frame can cancel it; the subscriber receives this callback object.
                renderTimer = Flowable.s(100L, TimeUnit.MILLISECONDS)
                        .q(pc.a_2.c)
                        .j(eb.a_2.a())
                        .m(new RoomListSubscriber(this));

            }
        }


    };

    /**
     * Set through setOnPlayerRenderVideoFirstFrameListern and fired each time a first frame of
     * currentStream is reported.
     */
    public interface FirstFrameListener {

        void onFirstFrame();
    }

    /**
     * Found in the constructor; hideLeaveView stops and hides it when video starts rendering.
     */
    public LiveAnchorLeavePkView leaveView;
}

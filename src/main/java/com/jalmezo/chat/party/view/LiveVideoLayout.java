/*
 * Shows one live room's video. startPlay builds an RTC or CDN stream from a LiveListEntity, joins
 * a room session when the stream is not already playing, unmutes it and binds the owner's video to
 * a TextureView inside renderContainer. A listener registered under the shared TAG key reports the
 * first frame, which reveals the container, hides the cover and, after a 100 ms main-thread timer,
 * ends the loading view. A join failure only sets joinFailed; reloadOnNetworkRecovery later
 * rebuilds the stream and covers the gap with the last frame. destroy, run on detach, mutes and
 * unbinds the stream, releases it and gives up the listener if this instance still owns it.
 */
package com.jalmezo.chat.party.view;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import callback.LivePlayerCallBack;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

public class LiveVideoLayout extends CardView {
    public static final String TAG = "LiveVideoLayout";

    // The instance whose playerListener is currently registered under TAG.
    private static LiveVideoLayout listenerOwner;

    /**
     * Last entity passed to startPlay; restartStream compares its room id with the new entity's to
     * decide whether the old stream is stopped first.
     */
    public LiveListEntity liveEntity = null;
    public final FrameLayout renderContainer;
    public TextureView textureView = null;
    public final ImageView coverImage;
    /**
     * Set by reloadOnNetworkRecovery so the next delayed cover dismissal clears it and skips
     * onLoadingFinished, because loading had already finished before the reload.
     */
    public boolean coverShowing;
    /**
     * Set only by the engine's join-failure callback; reloadOnNetworkRecovery acts only while it
     * is true and clears it.
     */
    public boolean joinFailed; // 加入流失败
    public LiveRoomLoadingView loadingView;


    /**
     * Stream this view currently plays; null before startPlay and after releaseStream.
     */
    public ZegoEngine.ZegoStream streamInfo;

    // 用于监听 直播播放状态回调
    public LivePlayerCallBack livePlayerCallBack;
    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallBack = livePlayerCallBack;
    }

    /**
     * Pending 100 ms first-frame timer, kept so teardown can cancel it before it touches the
     * loading view.
     */
    public Disposable disposable;

    private void disposeFirstFrameTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public LiveVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public LiveVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCardElevation(0);
        setCardBackgroundColor(0x00000000);
        LayoutInflater.from(context).inflate(2131559535, this);
        renderContainer = findViewById(R.id.ijk_video_view);
        coverImage = findViewById(R.id.live_room_video_cover_view);
        coverImage.setVisibility(GONE);
        // Starts with a fresh surface so setRemoteVideo has a TextureView before any reload.
        resetRenderView();
    }

    private void resetRenderView() {
        renderContainer.removeAllViews();
        // Passing true forces a new TextureView into the field, so the old surface is dropped
        // along with removeAllViews.
        TextureView textureView = createTextureView(true);
        renderContainer.addView(textureView);
    }


    /**
     * 释放流相关
     */
    public void releaseStream () {
        // 释放本地流
        if (streamInfo != null) {
            // The engine is asked to stop only when the shared registry reports the stream in use;
            // the reference is cleared either way.
            if (LiveStreamRegistry.INSTANCE.isInUse(streamInfo)) {
                ZegoEngine.getInstance().stopPlayingStream(streamInfo);
                Log.d("@@@@MSP","Live destroy: --小窗没拉流 关闭直播间拉流");

            }
        }
        streamInfo = null;
        disposeFirstFrameTimer();
    }

    /**
     * 脱离窗口时释放资源
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        destroy(false);
    }

    /**
     * 销毁播放
     */
    public void destroy(boolean isReloading) {
        if (streamInfo != null) {
            // Mutes and unbinds the owner's canvas before releaseStream clears streamInfo, since
            // both calls need it.
            ZegoEngine.getInstance().mutePlayStream(streamInfo, true);
            ZegoEngine.getInstance().removeCanvas(streamInfo.getUserId());
        }
        releaseStream();
        disposeFirstFrameTimer();

        // After this, first-frame, SEI and join-failed events stop reaching this view. The shared
        // registration is removed only while it still belongs to this instance.
        if (listenerOwner == this) {
            listenerOwner = null;
            ZegoEngine.getInstance().setEventListener(TAG, null);
        }

        // 销毁时 判断是否需要重新加载中
        if (isReloading && this.loadingView != null) {
            this.loadingView.reloading();
        }
        LogUtils.d(TAG, " destroy: ");
    }


    /**
     * 播放器刚创建的状态 显示loadingview
     * @param view 呼吸动画加载View
     * @param coverImgUrl 封面
     */
    public void showLoading(LiveRoomLoadingView view, String coverImgUrl, boolean showCloseBtn) {
        // loadingView is used later without a null check by onLoadingDone, dismissCover and
        // startPlay's reload path, so this must run before them.
        this.loadingView = view;
        this.loadingView.initLoading(coverImgUrl);
        loadingView.showCloseBtn(showCloseBtn);
    }

    /**
     * Pull URL from the last startPlay; reload and restart pass it back unchanged.
     */
    public String streamUrl;

    public long startTime;
    public long renderTime;
    public long coverDismissTime;

    public void onLoadingDone() {
        loadingView.stopLoading();
        if (this.livePlayerCallBack != null) {
            this.livePlayerCallBack.onLoadingFinished();
        }
    }


    public final ZegoEventListener playerListener = new ZegoEventListener() {
        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            // Ignores first frames from any stream other than the one this view plays.
            if (!stream.equals(streamInfo)) {
                return;
            }
            renderTime = System.currentTimeMillis();
            LogUtils.d(TAG, " onInfo: video rendering");
            // Reveals the container that startPlay hid on a fresh start and drops the snapshot
            // cover shown during a reload.
            renderContainer.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.GONE);
            // Cancels an earlier timer so a repeated first frame never schedules two dismissals.
            disposeFirstFrameTimer();
            LogUtils.d("costTime renderstart: " + (renderTime - startTime));

            // Waits 100 ms, then runs dismissCover on the main thread because it touches views.
            disposable = Flowable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::dismissCover);

        }

        // Example: after reloadOnNetworkRecovery, coverShowing is true, so with a callback set
        // this clears the flag and returns before onLoadingFinished and the timing log; with no
        // callback the flag is left as is.
        private void dismissCover(Long aLong) {
            loadingView.stopLoading();
            if (livePlayerCallBack != null) {
                if (coverShowing) {
                    coverShowing = false;
                    return;
                }
                livePlayerCallBack.onLoadingFinished();
            }
            coverDismissTime = System.currentTimeMillis();
            LogUtils.d("costTime diss cover: " + (coverDismissTime - renderTime));
        }

        @Override
        public void onJoinLiveFailed(String roomId, long retcode, int reason) {
            LogUtils.d(TAG, " onJoinLiveFailed: error = " + reason);
            joinFailed = true;
        }

        @Override
        public void onPlayerRecvSEI(String streamId, byte[] SEIData) {
            if (livePlayerCallBack != null) {
                livePlayerCallBack.onPlayerRecvSEI(streamId, SEIData);
            }
        }
    };

    public void setMediaPlayerViewVisibility(int visibility) {
        if (renderContainer != null) {
            renderContainer.setVisibility(visibility);
        }
        if (loadingView != null) {
            loadingView.stopLoading();
        }
    }
    public void setRemoteVideo(long uId) {
        ZegoEngine.getInstance().setRemoteVideoCanvas(new VideoCanvas(createTextureView(false), uId));
    }


    public final TextureView createTextureView(boolean reset) {
        // Reuses the held view unless none exists or reset is true; WRAP_CONTENT with CENTER
        // gravity keeps the video centred.
        if (textureView == null || reset) {
            textureView = new TextureView(getContext());
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            textureView.setLayoutParams(params);
        }
        return textureView;
    }


    /**
     * 重新加载
     */
    public void reloadOnNetworkRecovery(LiveListEntity liveEntity) {
        // A null entity returns with joinFailed still set, so a later call can retry.
        if (joinFailed) {
            if (liveEntity == null) {
                return;
            }
            try {
                LogUtils.d(TAG, " listenerNetworkAndRetry:  reload ");
                joinFailed = false;
                // Tears down first, which also removes this instance's listener before startPlay
                // registers it again.
                destroy(false);
                TextureView textureView = createTextureView(false);
                // Snapshots the last frame from the old surface before resetRenderView discards
                // it; a null bitmap means no cover image is shown.
                Bitmap bitmap = textureView.getBitmap();
                if (bitmap != null) {
                    coverImage.setBackground(new BitmapDrawable(getResources(), bitmap));
                    coverImage.setVisibility(VISIBLE);
                }
                coverShowing = true;
                resetRenderView();
                // isReload true keeps the container visible and shows the reloading animation if
                // the stream is rejoined; false for joinFailed means a still-playing stream is not
                // rejoined.
                startPlay(liveEntity, streamUrl, true, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 开始拉流播放
     *
     * @param joinFailed 为 true 时即使流已在播放也重新拉流
     */
    public void startPlay(LiveListEntity liveEntity, String liveUrl, boolean isReload, boolean joinFailed) {
        if (liveEntity == null) {
            return;
        }
        startTime = System.currentTimeMillis();

        this.streamUrl = liveUrl;
        this.liveEntity = liveEntity;

        // 设置播放回调
        ZegoEngine.getInstance().setEventListener(TAG, playerListener);
        // Records ownership so only this instance's destroy can clear the shared TAG registration.
        listenerOwner = this;

        //如果是L3拉流
        if (liveEntity.isRtcRoom() == 1) {
            // Uses the entity's stream id when present, otherwise derives one from the room id and
            // owner id.
            String streamId = !TextUtils.isEmpty(liveEntity.getStreamId()) ? liveEntity.getStreamId() : ZegoEngine.getStreamId("" + liveEntity.getRoomId(), liveEntity.getOwnerId());
            streamInfo = new ZegoEngine.ZegoStream(liveEntity.getOwnerId(), streamId, ZegoEngine.StreamType.RTC);
            streamInfo.setResourceMode(ZegoEngine.RtcResourceMode.L3);
        } else {
            streamInfo = new ZegoEngine.ZegoStream(liveEntity.getOwnerId(), liveEntity.getPullUrl() + "", ZegoEngine.StreamType.CDN);
        }
        streamInfo.setH265(liveEntity.getEncodeCodec() == 1);

        // Scenario by case: RTC with codec 1 gives 2003, other RTC 2002, CDN with codec 1 2001,
        // and plain CDN leaves the engine's scenario unchanged.
        if (liveEntity.isRtcRoom() == 1 && liveEntity.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2003);
        } else if (liveEntity.isRtcRoom() == 1) {
            ZegoEngine.getInstance().setScenario(2002);
        } else if (liveEntity.getEncodeCodec() == 1) {
            ZegoEngine.getInstance().setScenario(2001);
        }
        // Rejoins only when the engine is not already playing this stream or the caller forces it;
        // the parameter joinFailed shadows the field.
        boolean isAlive = ZegoEngine.getInstance().isPlaying(streamInfo);
        if (!isAlive || joinFailed) {

            // 显示加载动画
            if (isReload) {
                loadingView.reloading();
            }
            new ZegoEngine.RoomSession(liveEntity.isRtcRoom() == 1 ? "L3_" + User.get().getUserId() : "CDN_" + User.get().getUserId()).addStream(streamInfo).join();
        }
        ZegoEngine.getInstance().mutePlayStream(streamInfo, false);
        this.setRemoteVideo(liveEntity.getOwnerId());
        if (!isReload) {
            // On a fresh start the container stays invisible until the first-frame callback shows
            // it.
            renderContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 暂停后恢复当前流
     */
    public void pausePlayback() {
        if (streamInfo != null) {
            LiveStreamRegistry registry = LiveStreamRegistry.INSTANCE;
            registry.pause(streamInfo);
            registry.resume(streamInfo);
        }
    }

    /**
     * 重置并重新拉流
     */
    public void restartStream(LiveListEntity roomBean) {
        if (roomBean == null) {
            return;
        }
        try {
            LogUtils.d(TAG, " resetAndRePullStream:  reload url =" + roomBean.getRoomId());
            // Stops the old stream only when there was no previous entity or the room id changed.
            if (liveEntity == null || !Long.valueOf(liveEntity.getRoomId()).equals(roomBean.getRoomId())) {
                ZegoEngine.getInstance().stopPlayingStream(streamInfo);
            }
            // Passing true for joinFailed forces a rejoin even if the stream is still playing.
            startPlay(roomBean, streamUrl, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

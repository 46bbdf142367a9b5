/*
 * Shows one remote live stream, played through the ZegoEngine wrapper, in a TextureView inside a
 * container, with a cover image and a leave-PK overlay on top. startPlaying registers an inner
 * listener for the stream id, builds an RTC or CDN stream descriptor and hands it to the room
 * session. setRemoteVideo binds the current TextureView to the owner's id. The first video frame
 * of that stream hides the cover and, after a short delay, notifies the player callback. A join
 * failure arms reloadAfterNetworkError, which freezes the last frame as the cover and swaps in a
 * fresh render view. destroy and onDetachedFromWindow release the stream and cancel the pending
 * notification.
 */
package com.jalmezo.chat.party.view;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Flowable;

import io.reactivex.disposables.Disposable;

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

import canvas.VideoCanvas;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking;
import com.jalmezo.commonmodule.widget.LiveAnchorLeavePkView;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import callback.LivePlayerCallBack;
import callback.LiveRoomPlayerAudioCallBack;
import callback.PrePlayCallBack;

public class LiveRoomVideoLayout1 extends FrameLayout {

    private LivePlayerCallBack livePlayerCallback;

    private FrameLayout videoContainer;
    private ImageView coverView;
    private LiveAnchorLeavePkView leavePkView;

    private static final String TAG = "LiveRoomVideoLayout1";
    /**
     * User id of the stream's owner; it builds the RTC stream id when no URL is given, and it is
     * the uid passed to setRemoteVideo.
     */
    private long streamOwnerId;
    private TextureView textureView = null;
    /**
     * A single listener instance, registered under whichever stream id startPlaying last received.
     */
    private final ZegoEventListener listener = new PlayerListener();
    private String coverResourceUrl;  // 封面链接

    private String streamId;

    private String streamUrl;

    private PrePlayCallBack prePlayCallback;

    private LiveRoomPlayerAudioCallBack audioCallback;

    /**
     * 1 by default; the first video frame removes the leave-PK overlay only while this is 1.
     */
    private int userStatus = 1;


    public void setStreamOwnerId(long streamOwnerId) {
        this.streamOwnerId = streamOwnerId;
    }

    public long getStreamOwnerId() {
        return streamOwnerId;
    }

    /**
     * Returns the current descriptor, or null before startPlaying and after destroyPlayer.
     */
    public ZegoEngine.ZegoStream getmCurrentPlayStreamInfo() {
        return playStreamInfo;
    }

    private ZegoEngine.ZegoStream playStreamInfo;

    public String getCoverResourceUrl() {
        return coverResourceUrl;
    }

    /**
     * Only records the URL and shows the cover view; no image is loaded here.
     */
    public void setCoverViewResource(String coverResourceUrl) {
        this.coverResourceUrl = coverResourceUrl;
        coverView.setVisibility(VISIBLE);
    }

    private String roomId;


    public LiveRoomVideoLayout1(@NonNull Context context) {
        this(context, null);
    }

    public LiveRoomVideoLayout1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomVideoLayout1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachRenderView puts a first TextureView into the container, so setRemoteVideo has a
        // view even before any reset.
        LayoutInflater.from(context).inflate(R.layout.liveroom_video_layout1, this);
        videoContainer = findViewById(R.id.ijk_video_view);
        coverView = (ImageView)findViewById(R.id.iv_liveroom_cover);
        leavePkView = (LiveAnchorLeavePkView)findViewById(R.id.av_leave_pk);
        attachRenderView();
    }


    /**
     * isStartPlay is not read. After this call, setRemoteVideo is still needed to route video into
     * this view.
     */
    public void startPlaying(int roomType, String streamId, ZegoEngine.RoomSession streamCreator, String streamUrl, long streamOwnerId, boolean isStartPlay, boolean isForce, String roomId) {
        this.roomId = roomId;
        this.streamId = streamId;
        long startTime = System.currentTimeMillis();
        LogUtils.d(TAG, " createPlayer: url = " + streamUrl);
        this.streamOwnerId = streamOwnerId;
        LogUtils.d(TAG, " createPlayer: new url = " + streamUrl);
        // The listener is registered before the stream is added, so events from the new stream
        // find it.
        ZegoEngine.getInstance().setEventListener(this.streamId, listener);
        // For RTC, a non-empty streamUrl is used as the stream id as-is. Otherwise the id comes
        // from ZegoEngine.getStreamId(roomId, streamOwnerId), and that id is what
        // getStreamIdOrPullUrl later returns.
        if (roomType == 1) { // 如果是RTC
            String playUrl;
            if (!TextUtils.isEmpty(streamUrl)) {
                playUrl = streamUrl;
            } else {
                playUrl = ZegoEngine.getStreamId(roomId, streamOwnerId);
            }

            playStreamInfo = new ZegoEngine.ZegoStream(streamOwnerId, playUrl, ZegoEngine.StreamType.RTC);
            playStreamInfo.setResourceMode(ZegoEngine.RtcResourceMode.L3);
            this.streamUrl = playUrl;
        } else {
            this.streamUrl = streamUrl;
            playStreamInfo = new ZegoEngine.ZegoStream(streamOwnerId, streamUrl, ZegoEngine.StreamType.CDN);
        }

        // The stream is added only if the engine is not already playing it, unless isForce
        // requests adding it again.
        if (!ZegoEngine.getInstance().isPlaying(playStreamInfo) || isForce) { //如果配置的流生命周期为空则是新流
            streamCreator.addStream(playStreamInfo);
        }

        // Unmutes in both cases, so a stream that destroyPlayer left muted plays sound again.
        ZegoEngine.getInstance().mutePlayStream(playStreamInfo, false);
        Log.e("startPlayingStream", "setRemoteVideoCanvas" + streamOwnerId + "@@@@@" + streamUrl);
        createPlayerTime = System.currentTimeMillis();
        LogUtils.d("costTime prepareAsync: " + (createPlayerTime - startTime));

    }

    public void setPrePlayCallBack(PrePlayCallBack playCallBack) {
        this.prePlayCallback = playCallBack;
    }


    public void setLivePlayerCallBack(LivePlayerCallBack livePlayerCallBack) {
        this.livePlayerCallback = livePlayerCallBack;
    }

    public String getRoomId() {
        return roomId;
    }

    private class PlayerListener extends ZegoEventListener {
        private void hideCover() {
            coverView.setVisibility(View.GONE);
        }

        @Override
        public void onJoinLiveFailed(String streamId, long userId, int errorCode) {
            LogUtils.d(TAG, " onJoinLiveFailed: error = " + errorCode);
            joinFailed = true;
        }

        @Override
        public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            // Frames from other streams sharing the engine are ignored; equality is checked
            // against the current descriptor.
            if (stream.equals(playStreamInfo)) {
                infoObservedTime = System.currentTimeMillis();
                LogUtils.d(TAG, " onInfo: video rendering");
                videoContainer.setVisibility(View.VISIBLE);
                // The cover stays 500 ms after the first frame before it is hidden.
                coverView.postDelayed(() -> hideCover(), 500);
                // Disposes any earlier pending notification, so only the newest first frame
                // schedules onVideoRendered.
                cancelRenderSubscription();
                if (userStatus == 1) {
                    stopPkView();
                }
                // Called without a null check, so setOnPlayerRenderVideoFirstFrameListener must be
                // set before playback starts.
                firstFrameListener.onFirstFrame();
                LogUtils.d("costTime renderstart: " + (infoObservedTime - createPlayerTime));
                // Notify the player callback shortly after the first frame, unless a reload is pending
                renderDisposable = Flowable.timer(100L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        LogUtils.d(TAG, " observe liveRoomPositionInfo onInfo: video rendering url =" + roomId);
                        if (livePlayerCallback != null) {
                            // After reloadAfterNetworkError, the next first frame consumes the
                            // flag and skips onVideoRendered and firstFrameTime. The frame after
                            // that notifies as usual. The flag is only read while
                            // livePlayerCallback is set.
                            if (pendingRerender) {
                                pendingRerender = false;
                                return;
                            } else {
                                livePlayerCallback.onVideoRendered();
                            }
                        }
                        firstFrameTime = System.currentTimeMillis();
                        LogUtils.d("costTime diss cover: " + (firstFrameTime - infoObservedTime));
                    });
            }
        }

        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            try {
                if (data == null) {
                    return;
                }
                // SEI payloads are read as UTF-8 JSON in the ZegoSEIEntity shape.
                String seiStr = new String(data, StandardCharsets.UTF_8);
                if (TextUtils.isEmpty(seiStr)) {
                    return;
                }
                ZegoSEIEntity bean = GsonUtils.fromJson(seiStr, ZegoSEIEntity.class);
                // Code 10005 carries an EventLiveRoomSpeaking in its data and goes to
                // audioCallback. Every other code passes the raw bytes on.
                if (bean.getCode() == 10005) {
                    EventLiveRoomSpeaking eventLiveRoomSpeaking = GsonUtils.fromJson(bean.getData(), EventLiveRoomSpeaking.class);
                    if (eventLiveRoomSpeaking != null && audioCallback != null) {
                        audioCallback.speaking(eventLiveRoomSpeaking);
                    }
                } else {
                    // Raw SEI reaches the player callback only while renderEnabled is true.
                    if (livePlayerCallback != null && renderEnabled) {
                        livePlayerCallback.onPlayerRecvSEI(streamID, data);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    private Disposable renderDisposable;
    private FirstFrameListener firstFrameListener;
    /**
     * Public switch, false by default, that gates SEI forwarding to livePlayerCallback.
     */
    public boolean renderEnabled = false;
    private long infoObservedTime;
    private long createPlayerTime;
    private long firstFrameTime;
    /**
     * Set by reloadAfterNetworkError and cleared by the next first-frame notification.
     */
    private boolean pendingRerender;
    private boolean lineMode;

    public void setOnPlayerRenderVideoFirstFrameListener(LiveRoomVideoLayout1.FirstFrameListener listener) {
        this.firstFrameListener = listener;
    }

    /**
     * Releases the stream and hides the cover, then puts a new TextureView in place. Playback must
     * be started and bound again afterwards.
     */
    public void resetRenderView() {
        try {
            LogUtils.d(TAG, " resetAndReInitRenderView:");
            destroy();
            attachRenderView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCover() {
        coverView.setVisibility(GONE);
    }

    /** Shows the cover for coverUrl after delayMs (a host who came back shows it while the stream reloads). */
    public void showCover(String coverUrl, long delayMs) {
        postDelayed(() -> setCoverViewResource(coverUrl), delayMs);
    }

    /** A slot of the multi-host line: the video fills the slot. */
    public void initLineMode() {
        lineMode = true;
        getOrCreateTextureView(false).setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Drops the last frames: a fresh render view takes the old one's place, the stream plays on. */
    public void clearVideoView() {
        attachRenderView();
    }

    public void showPkView(String name, Long adapter) {
        leavePkView.init(name, adapter);
        leavePkView.setVisibility(VISIBLE);
    }

    /**
     * The stream is stopped only when LiveStreamRegistry.canRelease allows it. Muting, releasing
     * by stream id and clearing playStreamInfo happen whenever a descriptor exists.
     */
    public void destroyPlayer() {
        if (playStreamInfo != null && LiveStreamRegistry.canRelease(playStreamInfo)) {
            ZegoEngine.getInstance().stopPlayingStream(playStreamInfo);
            ZegoEngine.getInstance().releaseStream(playStreamInfo.getStreamId());
            Log.d("@@@@MSP", "Live1 destroy: --小窗没拉流 关闭直播间拉流");
        }
        if (playStreamInfo != null) {
            ZegoEngine.getInstance().mutePlayStream(playStreamInfo, true);
            ZegoEngine.getInstance().releaseStream(playStreamInfo.getStreamId());
            playStreamInfo = null;
        }
        cancelRenderSubscription();
    }

    public void destroy() {
        destroyPlayer();
        cancelRenderSubscription();
        hideCover();
        LogUtils.d(TAG, " destroy: ");
    }

    private void cancelRenderSubscription() {
        if (renderDisposable != null && !renderDisposable.isDisposed()) {
            renderDisposable.dispose();
        }
    }

    /**
     * A new view is made when none exists or a reset is forced. In line mode it fills the slot;
     * otherwise it wraps its content, centred. A view returned without a reset keeps its earlier
     * layout params.
     */
    private TextureView getOrCreateTextureView(boolean isNeedRest) {
        if (textureView == null || isNeedRest) {
            textureView = new TextureView(getContext());
            int size = lineMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);

            textureView.setLayoutParams(localLayoutParams);
        }
        return textureView;
    }

    public void stopPkView() {
        leavePkView.stop();
        leavePkView.setVisibility(GONE);
    }

    public interface FirstFrameListener {
        void onFirstFrame();
    }

    public void setLiveRoomPlayerAudioCallBack(LiveRoomPlayerAudioCallBack audioCallBack) {
        this.audioCallback = audioCallBack;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }


    public void showEmptyCover() {
        coverView.setVisibility(VISIBLE);
        coverView.setBackgroundResource(R.drawable.bg_party_empty);
    }

    private boolean joinFailed;

    /**
     * The new view replaces every child of the container; the engine receives it only through a
     * later setRemoteVideo call.
     */
    private void attachRenderView() {
        videoContainer.removeAllViews();
        videoContainer.addView(getOrCreateTextureView(true));
    }

    /**
     * Acts only after onJoinLiveFailed, and clears the flag first so a second call does nothing.
     * Playback is not restarted here.
     */
    public void reloadAfterNetworkError() {
        if (joinFailed) {
            try {
                LogUtils.d(TAG, " listenerNetworkAndRetry:  reload ");
                joinFailed = false;
                destroy();
                // The bitmap is read from the old view before attachRenderView replaces it, so the
                // cover shows the last frame; if there is no bitmap, the cover stays hidden.
                Bitmap bitmap = getOrCreateTextureView(false).getBitmap();
                if (bitmap != null) {
                    coverView.setBackground(new BitmapDrawable(getResources(), bitmap));
                    coverView.setVisibility(VISIBLE);
                }
                pendingRerender = true;
                attachRenderView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds whatever TextureView is current, so call it again after any view reset.
     */
    public void setRemoteVideo(long streamOwnerId) {
        VideoCanvas localVideoCanvas = new VideoCanvas(getOrCreateTextureView(false), streamOwnerId);
        ZegoEngine.getInstance().setRemoteVideoCanvas(localVideoCanvas);
    }

    /**
     * The listener is removed only if a stream id was set. textureView is nulled, so the next
     * getOrCreateTextureView call makes a view that is not yet in the container.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        if (!TextUtils.isEmpty(streamId)) {
            hideCover();
            ZegoEngine.getInstance().setEventListener(streamId, null);
        }
        videoContainer.removeAllViews();
        textureView = null;
        destroy();
    }

    /**
     * Holds the CDN URL, or for RTC the stream id chosen in startPlaying.
     */
    public String getStreamIdOrPullUrl() {
        return streamUrl;
    }
}

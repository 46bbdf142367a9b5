/*
 * Plays a party stream as audio only, with no render view. createPlayer starts a CDN party stream
 * directly, while startCdnPlayer adds it to a room session named after the current user and joins;
 * both keep it in playStreamInfo. Once registerPlayerListener has run, SEI messages carrying JSON
 * become speaking and music-state calls on a weakly held callback. Detaching from the window runs
 * release, which stops the stream and clears the listener registered under TAG.
 */
package com.jalmezo.chat.party.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.live.LiveStreamRegistry;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.ZegoSEIEntity;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import callback.LiveRoomPlayerAudioCallBack;

public class PartyAudioLayout extends FrameLayout {
    public static final String TAG = "PartyAudioLayout";
    /**
     * Held weakly, so this view does not keep the callback alive; SEI handling skips it once it
     * has been cleared.
     */
    public WeakReference<LiveRoomPlayerAudioCallBack> audioCallback;
    public ZegoEngine.ZegoStream playStreamInfo;
    public PartyAudioLayout(@NonNull Context context) {
        this(context,null);
    }

    public PartyAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
        // Stops the stream without consulting the registry, unlike stopPlayer.
        if(this.playStreamInfo != null) {
            ZegoEngine.getInstance().stopPlayingStream(playStreamInfo);
            playStreamInfo = null;
        }
        // 清空播放回调
        ZegoEngine.getInstance().setEventListener(TAG, null);

        LogUtils.d(TAG, " destroy: ");
    }


    public void setAudioCallback(LiveRoomPlayerAudioCallBack audioCallback) {
        this.audioCallback = new WeakReference<>(audioCallback);
    }


    /**
     * SEI events reach playerListener only after this runs; release removes the registration under
     * the same TAG key.
     */
    public void registerPlayerListener() {
        ZegoEngine.getInstance().setEventListener(TAG, playerListener);
    }

    public void createPlayer(String url, long ownerId) {
        LogUtils.d(TAG, " createPlayer: new url = " + url);
        // Stops the previous stream only when the URL differs; with the same URL a new stream
        // object is built and started again without a stop.
        if (this.playStreamInfo != null && !TextUtils.equals(url, playStreamInfo.getStreamId())) {
            stopPlayer();
        }
        playStreamInfo = new ZegoEngine.ZegoStream(ownerId, url, ZegoEngine.StreamType.CDN);
        playStreamInfo.setPartyStream(true);
        ZegoEngine.getInstance().startPlayingStream(this.playStreamInfo);
    }

    public void startCdnPlayer(String url, long ownerId, boolean reset) {
        LogUtils.d(TAG, " createPlayer: new url = " + url);
        playStreamInfo = new ZegoEngine.ZegoStream(ownerId, url, ZegoEngine.StreamType.CDN);
        playStreamInfo.setPartyStream(true);
        // Joins only when this stream is not already playing or reset is true; an earlier
        // playStreamInfo is replaced without being stopped.
        boolean alive = ZegoEngine.getInstance().isPlaying(playStreamInfo);
        if (!alive || reset) {
            new ZegoEngine.RoomSession("CDN_" + User.get().getUserId()).addStream(playStreamInfo).join();
        }
    }

    public void stopPlayer() {
        if (playStreamInfo != null) {
            // The engine stop happens only when the registry reports the stream in use; the field
            // is cleared in either case.
            if (LiveStreamRegistry.INSTANCE.isInUse(playStreamInfo)) {
                ZegoEngine.getInstance().stopPlayingStream(playStreamInfo);
            }
        }
        playStreamInfo = null;

    }

    public ZegoEngine.ZegoStream getCurrentPlayStreamInfo() {
        return playStreamInfo;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d(TAG, " onDetachedFromWindow: ");
        release();
    }



    public final ZegoEventListener playerListener = new ZegoEventListener() {
        @Override
        public void onJoinLiveFailed(String roomId, long retcode, int reason) {
            LogUtils.d(TAG, " onJoinLiveFailed: error = " + reason);
        }

        @Override
        public void onPlayerRecvSEI(String streamId, byte[] SEIData) {
            try {
                // Decoded as UTF-8 and parsed as JSON; a null array or malformed JSON throws and
                // is caught below, dropping that message.
                String sei = new String(SEIData, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(sei)) {
                    ZegoSEIEntity zegoSEIEntity = GsonUtils.fromJson(sei, ZegoSEIEntity.class);
                    // Code 10005 carries speaking-state JSON in its data, code 10007 passes its
                    // data on as a raw string, and any other code is ignored.
                    if (zegoSEIEntity.getCode() == 10005) {
                        EventLiveRoomSpeaking speaking = GsonUtils.fromJson(zegoSEIEntity.getData(), EventLiveRoomSpeaking.class);
                        if (speaking != null && audioCallback != null && audioCallback.get() != null) {
                            // 说话状态
                            audioCallback.get().speaking(speaking);
                        }
                    } else if (zegoSEIEntity.getCode() == 10007){
                        String data = zegoSEIEntity.getData();
                        // Reads the weak reference once, so the null check and the call see the
                        // same callback.
                        LiveRoomPlayerAudioCallBack callBack = audioCallback != null ? audioCallback.get() : null;
                        if (callBack != null) {
                            callBack.musicPlayingState(data);
                        }
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}

package com.jalmezo.chat.module_chat_group.page;

import android.os.Bundle;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import java.util.HashMap;
import java.util.Map;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

/**
 * The voice of a group room's mic seat: joins the seat's Zego room (KEY_ROOMID) and publishes the
 * user's audio, mutes and unmutes it, and tells its listener whether the join worked, the room's
 * sound levels by user, when the user starts or stops speaking, and the voice activity detected.
 */
public class GroupLiveRoom extends ZegoEventListener {
    private static final String TAG = "GroupLiveRoom";

    private GroupLiveRoomListener listener;
    private String roomId = "";
    private String bizCode = "";
    private boolean speaking;

    public interface GroupLiveRoomListener {
        /** The user's voice joined the seat's room. */
        void onMicUpSuccess(String roomId, long userId);

        /** The voice could not join the seat's room (errorCode from the engine). */
        void onMicUpCountdown(String roomId, long userId, int errorCode);

        /** The user started or stopped speaking on the seat of bizCode. */
        void speaking(String bizCode, long userId, boolean speaking);

        /** The room's sound levels, by user. */
        void onPrizeResult(HashMap<Long, Float> soundLevels);

        void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType);
    }

    public void setListener(GroupLiveRoomListener listener) {
        this.listener = listener;
    }

    public void init() {
        ZegoEngine.getInstance().setEventListener(TAG, this);
        ZegoEngine.getInstance().startAudioVADMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
    }

    /** Joins the seat's room (KEY_ROOMID, key_bizCode) and publishes the user's audio there. */
    public void joinChannel(Bundle bundle) {
        roomId = String.valueOf(bundle.getLong("KEY_ROOMID"));
        bizCode = bundle.getString("key_bizCode", "");
        speaking = false;
        ZegoEngine.getInstance().enableCamera(false);
        ZegoEngine.getInstance().joinRoom(roomId);
        startStream();
    }

    public void startStream() {
        ZegoEngine.getInstance().startPublishingStream(stream());
    }

    public void stopStream() {
        ZegoEngine.getInstance().stopPublishingStream(stream());
    }

    /** mute true silences the user's microphone, false opens it again. */
    public void switchAudio(boolean mute) {
        ZegoEngine.getInstance().muteMicrophone(mute);
    }

    public void leaveLiveRoom() {
        ZegoEngine.getInstance().leaveRoom();
    }

    public void destroy() {
        ZegoEngine.getInstance().stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        ZegoEngine.getInstance().setEventListener(TAG, null);
        listener = null;
    }

    private ZegoEngine.ZegoStream stream() {
        long userId = User.get().getUserId();
        return new ZegoEngine.ZegoStream(userId, ZegoEngine.getStreamId(roomId, userId), ZegoEngine.StreamType.RTC);
    }

    @Override
    public void onJoinLiveSuccess(String roomId, long uid) {
        if (listener != null && this.roomId.equals(roomId)) {
            listener.onMicUpSuccess(roomId, uid);
        }
    }

    @Override
    public void onJoinLiveFailed(String roomId, long uid, int errorCode) {
        if (listener != null && this.roomId.equals(roomId)) {
            listener.onMicUpCountdown(roomId, uid, errorCode);
        }
    }

    @Override
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
        if (listener == null) {
            return;
        }
        HashMap<Long, Float> byUser = new HashMap<>();
        for (Map.Entry<Integer, Float> level : soundLevels.entrySet()) {
            byUser.put(level.getKey().longValue(), level.getValue());
        }
        listener.onPrizeResult(byUser);
        Float own = byUser.get(User.get().getUserId());
        boolean nowSpeaking = own != null && own > 0F;
        // Only a change is told, as the seat's speaking ring switches on or off.
        if (nowSpeaking != speaking) {
            speaking = nowSpeaking;
            listener.speaking(bizCode, User.get().getUserId(), speaking);
        }
    }

    @Override
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
        if (listener != null) {
            listener.onAudioVADStateUpdate(type, state);
        }
    }
}

package com.jalmezo.videochat.zegobase;

import java.util.HashMap;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;

/**
 * Receives the engine's room and stream events (ZegoEngine.setEventListener); every event is
 * optional.
 */
public abstract class ZegoEventListener {

    public void onJoinLiveSuccess(String roomId, long uid) {
    }

    public void onJoinLiveFailed(String roomId, long uid, int errorCode) {
    }

    public void onPlayerRecvVideoFirstFrame(ZegoEngine.ZegoStream stream) {
    }

    public void onPlayerRenderVideoFirstFrame(ZegoEngine.ZegoStream stream) {
    }

    public void onPlayerPlayFailed(ZegoEngine.ZegoStream stream, int errorCode) {
    }

    /** The stream's publisher stopped it, or left the room. */
    public void onPlayerPlayStop(String streamId, int errorCode) {
    }

    /** The quality of the user's own published stream, every few seconds while it publishes. */
    public void onPublisherQualityUpdate(String streamId, ZegoPublishStreamQuality quality, ZegoEngine.StreamType streamType) {
    }

    /** The sound level of each voice in a played mixed stream, by its sound level id. */
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
    }

    /** The quality of a played stream, every few seconds while it plays. */
    public void onPlayerQualityUpdate(ZegoEngine.ZegoStream stream, ZegoPlayStreamQuality quality) {
    }

    public void onPlayerRecvSEI(String streamId, byte[] data) {
    }

    /** Whether the monitored source (ZegoEngine.startAudioVADMonitor) now carries speech. */
    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
    }
}

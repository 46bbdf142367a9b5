/*
 * Stand-in for Zego Express's engine events (see im.zego.zegoexpress.ZegoExpressEngine), with the
 * events the stand-in reports.
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoStream;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IZegoEventHandler {

    public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
    }

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
    }

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
    }

    /** The published stream's quality, every few seconds while it publishes; the stand-in measures none. */
    public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
    }

    /** The sound level of each input of a mixed stream, by its sound level id; the stand-in mixes none. */
    public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
    }

    /** A played stream's quality, every few seconds while it plays; the stand-in measures none. */
    public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
    }

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
    }

    public void onPlayerRecvVideoFirstFrame(String streamID) {
    }

    public void onPlayerRenderVideoFirstFrame(String streamID) {
    }

    public void onPlayerRecvSEI(String streamID, byte[] data) {
    }

    public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
    }
}

/*
 * Stand-in for Zego Express (im.zego.zegoexpress), the video/voice engine, its camera and
 * microphone and Zego's room server, which no Maven registry serves. It holds only the members the
 * app calls and draws nothing. The room server is kept in this process: logging into a room
 * succeeds at once, a published stream is listed in its room, and a stream that is played starts
 * (first-frame events) once it is listed. The other side of a call is this process too:
 * remotePublish / remoteStopPublish / remoteSendSEI act as a remote user would.
 */
package im.zego.zegoexpress;

import android.graphics.Bitmap;

import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;

public class ZegoExpressEngine {

    /** Error code of a publish without a room: the room must be logged in first. */
    public static final int ERROR_NOT_LOGGED_IN = 1000002;

    /** The room server: the streams published in each room, by stream id. */
    static final Map<String, Map<String, ZegoStream>> rooms = new LinkedHashMap<>();
    static ZegoExpressEngine engine;

    IZegoEventHandler handler;
    IZegoAudioDataHandler audioDataHandler;
    ZegoVideoMirrorMode mirrorMode = ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR;
    String roomID;
    ZegoUser user;
    String publishingStreamID;
    ZegoCanvas previewCanvas;
    final Map<String, ZegoCanvas> playing = new LinkedHashMap<>();
    boolean cameraEnabled = true;
    boolean microphoneMuted;
    boolean speakerMuted;
    boolean publishVideoMuted;
    IZegoDataRecordEventHandler dataRecordHandler;
    ZegoDataRecordConfig recordConfig;
    long recordStart;
    final Map<ZegoPublishChannel, ZegoVideoConfig> videoConfigs = new EnumMap<>(ZegoPublishChannel.class);
    boolean frontCamera = true;
    boolean ansEnabled;
    ZegoANSMode ansMode;
    /** The sources whose voice activity is monitored; the stand-in has no microphone, so no state is reported. */
    final EnumSet<ZegoAudioVADStableStateMonitorType> vadMonitors = EnumSet.noneOf(ZegoAudioVADStableStateMonitorType.class);

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
        }
        engine.handler = handler;
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback completion) {
        if (engine != null) {
            if (engine.roomID != null) engine.logoutRoom(engine.roomID);
            engine = null;
        }
        if (completion != null) completion.onDestroyCompletion();
    }

    public static ZegoAudioVADClient createAudioVADClient() {
        return new ZegoAudioVADClient();
    }

    /** The stand-in has no microphone: the handler is kept, and no audio is captured for it. */
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        audioDataHandler = handler;
    }

    public void enableAudioDataCallback(boolean enable, int callbackBitMask, ZegoAudioFrameParam param) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mode) {
        mirrorMode = mode;
    }

    public void setEventHandler(IZegoEventHandler handler) {
        this.handler = handler;
    }

    public void loginRoom(String roomID, ZegoUser user) {
        if (this.roomID != null && !this.roomID.equals(roomID)) logoutRoom(this.roomID);
        this.roomID = roomID;
        this.user = user;
        report(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, null));
        report(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, null));
        ArrayList<ZegoStream> others = new ArrayList<>();
        for (ZegoStream stream : streamsOf(roomID).values()) {
            if (!stream.user.userID.equals(user.userID)) others.add(stream);
        }
        if (!others.isEmpty()) report(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, others, null));
        for (ZegoStream stream : others) startIfRequested(stream.streamID);
    }

    public void logoutRoom(String roomID) {
        if (!roomID.equals(this.roomID)) return;
        stopPublishingStream();
        for (String streamID : new ArrayList<>(playing.keySet())) stopPlayingStream(streamID);
        this.roomID = null;
        report(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, null));
    }

    public void startPublishingStream(String streamID) {
        if (roomID == null) {
            report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN, null));
            return;
        }
        publishingStreamID = streamID;
        streamsOf(roomID).put(streamID, new ZegoStream(user, streamID));
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, null));
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, null));
    }

    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) return;
        publishingStreamID = null;
        if (roomID != null) streamsOf(roomID).remove(streamID);
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, null));
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(streamID, canvas);
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, null));
        startIfRequested(streamID);
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(streamID) == null) return;
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, null));
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void startPreview(ZegoCanvas canvas) {
        previewCanvas = canvas;
    }

    public void stopPreview() {
        previewCanvas = null;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void mutePublishStreamVideo(boolean mute) {
        publishVideoMuted = mute;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        dataRecordHandler = handler;
    }

    /** There is no camera: the recording's file is made empty when it stops. */
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        recordConfig = config;
        recordStart = android.os.SystemClock.elapsedRealtime();
        if (dataRecordHandler != null) dataRecordHandler.onCapturedDataRecordStateUpdate(ZegoDataRecordState.RECORDING, 0, config, channel);
    }

    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        ZegoDataRecordConfig config = recordConfig;
        if (config == null) return;
        recordConfig = null;
        int error = 0;
        try {
            new java.io.File(config.filePath).createNewFile();
        } catch (java.io.IOException e) {
            error = 1;
        }
        ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
        progress.duration = android.os.SystemClock.elapsedRealtime() - recordStart;
        if (dataRecordHandler != null) {
            dataRecordHandler.onCapturedDataRecordProgressUpdate(progress, config, channel);
            dataRecordHandler.onCapturedDataRecordStateUpdate(error == 0 ? ZegoDataRecordState.SUCCESS : ZegoDataRecordState.NO_RECORD, error, config, channel);
        }
    }

    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        videoConfigs.put(channel, config);
    }

    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void enableANS(boolean enable) {
        ansEnabled = enable;
    }

    public void setANSMode(ZegoANSMode mode) {
        ansMode = mode;
    }

    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    /** SEI rides on the published stream; without one it goes nowhere. */
    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }

    /** There is no camera: a publishing stream's snapshot is a blank frame. */
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        if (publishingStreamID == null) {
            callback.onPublisherTakeSnapshotResult(ERROR_NOT_LOGGED_IN, null);
        } else {
            callback.onPublisherTakeSnapshotResult(0, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        }
    }

    /** A stream that does not play has no frame; a playing one gives a blank frame. */
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        if (!playing.containsKey(streamID)) {
            callback.onPlayerTakeSnapshotResult(ERROR_NOT_LOGGED_IN, null);
        } else {
            callback.onPlayerTakeSnapshotResult(0, Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        }
    }

    /** A remote user publishes streamID in roomID, as Zego's server would report it. */
    public static void remotePublish(String roomID, String userID, String streamID) {
        ZegoStream stream = new ZegoStream(new ZegoUser(userID), streamID);
        streamsOf(roomID).put(streamID, stream);
        ZegoExpressEngine e = engine;
        if (e == null) return;
        if (roomID.equals(e.roomID)) {
            ArrayList<ZegoStream> list = new ArrayList<>(Collections.singletonList(stream));
            e.report(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, list, null));
        }
        e.startIfRequested(streamID);
    }

    /** A remote user stops publishing streamID in roomID. */
    public static void remoteStopPublish(String roomID, String streamID) {
        ZegoStream stream = streamsOf(roomID).remove(streamID);
        ZegoExpressEngine e = engine;
        if (e == null || stream == null) return;
        if (roomID.equals(e.roomID)) {
            ArrayList<ZegoStream> list = new ArrayList<>(Collections.singletonList(stream));
            e.report(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.DELETE, list, null));
        }
        if (e.playing.containsKey(streamID)) {
            e.report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, null));
        }
    }

    /** A remote publisher sends SEI on streamID; a player of it receives the data. */
    public static void remoteSendSEI(String streamID, byte[] data) {
        ZegoExpressEngine e = engine;
        if (e != null && e.playing.containsKey(streamID)) e.report(h -> h.onPlayerRecvSEI(streamID, data));
    }

    void startIfRequested(String streamID) {
        if (!playing.containsKey(streamID) || !isListed(streamID)) return;
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, null));
        report(h -> h.onPlayerRecvVideoFirstFrame(streamID));
        report(h -> h.onPlayerRenderVideoFirstFrame(streamID));
    }

    static boolean isListed(String streamID) {
        for (Map<String, ZegoStream> streams : rooms.values()) {
            if (streams.containsKey(streamID)) return true;
        }
        return false;
    }

    static synchronized Map<String, ZegoStream> streamsOf(String roomID) {
        Map<String, ZegoStream> streams = rooms.get(roomID);
        if (streams == null) {
            streams = new LinkedHashMap<>();
            rooms.put(roomID, streams);
        }
        return streams;
    }

    interface Event {
        void deliver(IZegoEventHandler handler);
    }

    void report(Event event) {
        if (handler != null) event.deliver(handler);
    }

    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        vadMonitors.add(type);
    }

    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        vadMonitors.remove(type);
    }
}

package com.jalmezo.videochat.zegobase;

import com.blankj.utilcode.util.Utils;
import android.os.Handler;
import android.os.Looper;

import com.jalmezo.commonmodule.entity.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import canvas.VideoCanvas;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

import prefs.PreferenceUtil;

/**
 * The app's one video/voice engine over Zego Express: it joins a room, publishes the user's own
 * stream, plays other users' streams into their canvases, and hands the engine's events to the
 * listeners registered under a tag.
 */
public class ZegoEngine {

    /** onJoinLiveFailed's code when the room is not joined within setTimeout's time. */
    public static final int ERROR_JOIN_TIMEOUT = -1;

    public enum StreamType {
        RTC, CDN
    }

    /** Where an RTC stream is pulled from: the default route, or L3 (low-cost, a little more delay). */
    public enum RtcResourceMode {
        DEFAULT, L3
    }

    /** Makes the engine; ext names the engine's use (e.g. "CDN_" or "L3_" and the user id). */
    public static class Builder {
        private final String ext;

        Builder(String ext) {
            this.ext = ext;
        }

        public ZegoEngine init() {
            ZegoEngine engine = getInstance();
            engine.express();
            return engine;
        }
    }

    public static Builder builder(String ext) {
        return new Builder(ext);
    }

    /**
     * One user's stream: an RTC stream id in a room, or a CDN address.
     */
    public static class ZegoStream {
        private final long userId;
        private final String streamId;
        private final StreamType streamType;
        private RtcResourceMode resourceMode = RtcResourceMode.DEFAULT;
        private boolean h265;
        private boolean partyStream;

        public ZegoStream(long userId, String streamId, StreamType streamType) {
            this.userId = userId;
            this.streamId = streamId;
            this.streamType = streamType;
        }

        public long getUserId() {
            return userId;
        }

        public String getStreamId() {
            return streamId;
        }

        public StreamType getStreamType() {
            return streamType;
        }

        public RtcResourceMode getResourceMode() {
            return resourceMode;
        }

        public void setResourceMode(RtcResourceMode resourceMode) {
            this.resourceMode = resourceMode;
        }

        /** The user's own RTC stream is published in H.265 (else H.264); a played stream's codec is the publisher's. */
        public void setH265(boolean h265) {
            this.h265 = h265;
        }

        /** Marks a party seat's stream; the engine plays it as any other. */
        public void setPartyStream(boolean partyStream) {
            this.partyStream = partyStream;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ZegoStream)) return false;
            ZegoStream other = (ZegoStream) o;
            return userId == other.userId && streamType == other.streamType && String.valueOf(streamId).equals(String.valueOf(other.streamId));
        }

        @Override
        public int hashCode() {
            return String.valueOf(streamId).hashCode() * 31 + (int) userId;
        }
    }

    /**
     * Joins a room with its streams: the user's own streams are published, the others played.
     */
    public static class RoomSession {
        private final String roomId;
        private final List<ZegoStream> streams = new ArrayList<>();

        public RoomSession(String roomId) {
            this.roomId = roomId;
        }

        public RoomSession addStream(ZegoStream stream) {
            if (stream != null) streams.add(stream);
            return this;
        }

        public void join() {
            ZegoEngine engine = getInstance();
            engine.joinRoom(roomId);
            long self = User.get().getUserId();
            for (ZegoStream stream : streams) {
                if (stream.getUserId() == self) {
                    engine.startPublishingStream(stream);
                } else {
                    engine.startPlayingStream(stream);
                }
            }
        }

        /** Stops the streams the session published and played, and leaves its room if the engine is still in it. */
        public void stop() {
            ZegoEngine engine = getInstance();
            long self = User.get().getUserId();
            for (ZegoStream stream : streams) {
                if (stream.getUserId() == self) {
                    engine.stopPublishingStream(stream);
                } else {
                    engine.stopPlayingStream(stream);
                }
            }
            if (roomId.equals(engine.roomId)) engine.leaveRoom();
        }
    }

    private static volatile ZegoEngine instance;

    private final Map<String, ZegoEventListener> listeners = new LinkedHashMap<>();
    private final Map<Long, VideoCanvas> remoteCanvases = new LinkedHashMap<>();
    private final Map<String, ZegoStream> playingStreams = new LinkedHashMap<>();
    private final Set<String> renderedStreams = new HashSet<>();
    private int scenario;
    private ZegoExpressEngine express;
    private ZegoMediaPlayer mediaPlayer;
    private String roomId;
    private boolean roomConnected;
    private int joinTimeout;
    private ZegoStream publishingStream;
    private VideoCanvas previewCanvas;
    private boolean previewing;
    private boolean frontCamera = true;
    private boolean mirrorToastDisabled;

    public static ZegoEngine getInstance() {
        if (instance == null) {
            synchronized (ZegoEngine.class) {
                if (instance == null) instance = new ZegoEngine();
            }
        }
        return instance;
    }

    /** The id under which userId publishes in roomId. */
    public static String getStreamId(String roomId, long userId) {
        return roomId + "_" + userId;
    }

    private ZegoExpressEngine express() {
        if (express == null) {
            ZegoEngineProfile profile = new ZegoEngineProfile();
            profile.application = Utils.getApp();
            profile.scenario = scenario;
            express = ZegoExpressEngine.createEngine(profile, eventHandler);
        }
        return express;
    }

    public boolean isInitialized() {
        return express != null;
    }

    /** The room kind the next engine is made for (2001..2003: CDN with codec 1, RTC, RTC with codec 1). */
    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    /** The one listener a page sets without a tag: a later one replaces it, null removes it. */
    public void setEventListener(ZegoEventListener listener) {
        setEventListener("", listener);
    }

    /** Listens under tag; a null listener removes the tag's listener. */
    public synchronized void setEventListener(String tag, ZegoEventListener listener) {
        if (listener == null) {
            listeners.remove(tag);
        } else {
            listeners.put(tag, listener);
        }
    }

    private synchronized List<ZegoEventListener> listeners() {
        return new ArrayList<>(listeners.values());
    }

    /** A room not joined within ms of joinRoom fails (onJoinLiveFailed, ERROR_JOIN_TIMEOUT); 0 waits as long as Zego does. */
    public void setTimeout(int ms) {
        joinTimeout = ms;
    }

    public void joinRoom(String roomId) {
        this.roomId = roomId;
        roomConnected = false;
        express().loginRoom(roomId, new ZegoUser(String.valueOf(User.get().getUserId())));
        if (joinTimeout <= 0 || roomConnected) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!roomId.equals(this.roomId) || roomConnected) return;
            long self = User.get().getUserId();
            for (ZegoEventListener l : listeners()) l.onJoinLiveFailed(roomId, self, ERROR_JOIN_TIMEOUT);
        }, joinTimeout);
    }

    /** 1 when published bitrates are scaled down by the stored ratio (key_video_compression_bitrate_ratio), else 0. */
    public int getVideoCompressionSwitch() {
        return PreferenceUtil.getInt("key_video_compression_switch", 0);
    }

    /** The room's background-music player, mixed into the published stream once enableAux(true). */
    public ZegoMediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) mediaPlayer = express().createMediaPlayer();
        return mediaPlayer;
    }

    /** Leaves the room: publishing and playing stop, the preview stays. */
    public void leaveRoom() {
        if (roomId != null && express != null) express.logoutRoom(roomId);
        roomId = null;
        publishingStream = null;
        playingStreams.clear();
        renderedStreams.clear();
    }

    public void setPreviewCanvas(VideoCanvas canvas) {
        previewCanvas = canvas;
        if (previewing) startPreview();
    }

    /** Shows the user's own camera in canvas. */
    public void setupLocalVideo(VideoCanvas canvas) {
        setPreviewCanvas(canvas);
        startPreview();
    }

    public void startPreview() {
        previewing = true;
        express().startPreview(toZegoCanvas(previewCanvas));
    }

    public void stopPreview() {
        previewing = false;
        if (express != null) express.stopPreview();
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void startPublishingStream(ZegoStream stream) {
        publishingStream = stream;
        if (stream.getStreamType() == StreamType.RTC) {
            ZegoVideoConfig config = express().getVideoConfig(ZegoPublishChannel.MAIN);
            config.codecID = stream.h265 ? ZegoVideoCodecID.H265 : ZegoVideoCodecID.DEFAULT;
            express().setVideoConfig(config, ZegoPublishChannel.MAIN);
        }
        express().startPublishingStream(stream.getStreamId());
    }

    /** Publishes the user's own camera in the current room; outside a room only the preview runs. */
    public void startPublishing() {
        long self = User.get().getUserId();
        if (roomId != null) startPublishingStream(new ZegoStream(self, getStreamId(roomId, self), StreamType.RTC));
    }

    public void stopPublishingStream(ZegoStream stream) {
        if (publishingStream != null && (stream == null || publishingStream.equals(stream))) {
            publishingStream = null;
            express().stopPublishingStream();
        }
    }

    /** Whether the camera picture goes out on the published stream; the preview shows it either way. */
    public void setStreamEnabled(boolean enabled) {
        express().mutePublishStreamVideo(!enabled);
    }

    public boolean isPublishing() {
        return publishingStream != null;
    }

    /** Shows canvas.uid's video in the canvas, now if that user's stream plays, else once it does. */
    public void setRemoteVideoCanvas(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        for (ZegoStream stream : playingStreams.values()) {
            if (stream.getUserId() == canvas.uid) express().startPlayingStream(stream.getStreamId(), toZegoCanvas(canvas));
        }
    }

    public void startPlayingStream(ZegoStream stream) {
        if (stream == null) return;
        playingStreams.put(stream.getStreamId(), stream);
        express().startPlayingStream(stream.getStreamId(), toZegoCanvas(remoteCanvases.get(stream.getUserId())));
    }

    /** A stream the engine plays is replaced by this copy of it; keepPlaying false also stops it. */
    public void updateStream(ZegoStream stream, boolean keepPlaying) {
        if (!isPlaying(stream)) return;
        playingStreams.put(stream.getStreamId(), stream);
        if (!keepPlaying) stopPlayingStream(stream);
    }

    /** Whether the stream's first frame has been drawn since it started playing. */
    public boolean isFirstFrameRendered(ZegoStream stream) {
        return stream != null && renderedStreams.contains(stream.getStreamId());
    }

    /** The engine lets go of the stream's view (its page is gone); the stream may play on for others. */
    public void releaseStream(String streamId) {
        ZegoStream stream = playingStreams.get(streamId);
        if (stream != null) {
            remoteCanvases.remove(stream.getUserId());
            express().startPlayingStream(streamId, (ZegoCanvas) null);
        }
    }

    public void stopPlayingStream(ZegoStream stream) {
        if (stream == null || playingStreams.remove(stream.getStreamId()) == null) return;
        renderedStreams.remove(stream.getStreamId());
        express().stopPlayingStream(stream.getStreamId());
    }

    public boolean isPlaying(ZegoStream stream) {
        return stream != null && playingStreams.containsKey(stream.getStreamId());
    }

    public void mutePlayStream(ZegoStream stream, boolean mute) {
        if (stream != null) express().mutePlayStreamAudio(stream.getStreamId(), mute);
    }

    public void enableCamera(boolean enable) {
        express().enableCamera(enable);
    }

    public void muteMicrophone(boolean mute) {
        express().muteMicrophone(mute);
    }

    public boolean isUsingBackCamera() {
        return !frontCamera;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        express().useFrontCamera(frontCamera);
    }

    /** Turns the sound of every played stream on or off. */
    public void setSpeaker(boolean on) {
        express().muteSpeaker(!on);
    }

    /** Encoding of a published channel: 2 the main stream, 1 the sub stream, 3 the line (co-host) stream. */
    public void setVideoConfig(int width, int height, int fps, int bitrate, int channel) {
        ZegoVideoConfig config = new ZegoVideoConfig();
        config.setEncodeResolution(width, height);
        config.fps = fps;
        config.bitrate = bitrate;
        express().setVideoConfig(config, channel == 2 ? ZegoPublishChannel.MAIN : channel == 1 ? ZegoPublishChannel.AUX : ZegoPublishChannel.THIRD);
    }

    /** Records what the camera captures into config's file; handler hears its progress and its end. */
    public void startRecording(ZegoDataRecordConfig config, IZegoDataRecordEventHandler handler) {
        express().setDataRecordEventHandler(handler);
        express().startRecordingCapturedData(config, ZegoPublishChannel.MAIN);
    }

    public void stopRecording() {
        if (express != null) express.stopRecordingCapturedData(ZegoPublishChannel.MAIN);
    }

    /** The recorder takes the camera next: the engine's own preview stops and lets its canvas go. */
    public void prepareForRecording() {
        stopPreview();
        previewCanvas = null;
    }

    /** userId's video is no longer shown in its canvas. */
    public void removeCanvas(long userId) {
        remoteCanvases.remove(userId);
        for (ZegoStream stream : playingStreams.values()) {
            if (stream.getUserId() == userId) express().startPlayingStream(stream.getStreamId(), (ZegoCanvas) null);
        }
    }

    /** The camera and the publishing stop; the room stays joined. */
    public void stopEngine() {
        stopPublishingStream(null);
        stopPreview();
    }

    public void enableANS(boolean enable, ZegoANSMode mode) {
        express().enableANS(enable);
        express().setANSMode(mode);
    }

    /** Reports the voice activity of the source to the listeners (onAudioVADStateUpdate) until stopped. */
    public void startAudioVADMonitor(ZegoAudioVADStableStateMonitorType type) {
        express().startAudioVADStableStateMonitor(type);
    }

    public void stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType type) {
        express().stopAudioVADStableStateMonitor(type);
    }

    /** Sends data along the published stream, to every player of it. */
    public void sendSEI(byte[] data) {
        express().sendSEI(data);
    }

    public void sendSEI(byte[] data, ZegoPublishChannel channel) {
        express().sendSEI(data, channel);
    }

    /** Hands the microphone's PCM (after capture) to the page, e.g. for speech translation. */
    public void addAudioDataCallback(com.jalmezo.videochat.VideoChatView view) {
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        express().setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onCapturedAudioData(java.nio.ByteBuffer data, int dataLength, ZegoAudioFrameParam frame) {
                view.onCapturedAudioData(data, dataLength, frame.sampleRate.value(), frame.channel.value());
            }
        });
        // 1 = the captured (local microphone) audio
        express().enableAudioDataCallback(true, 1, param);
    }

    /** Hands the microphone's PCM to a fast-match call page (its speech translation) at sampleRate and channels. */
    public void setupAudio(int sampleRate, int channels, videoview.AudioDataCallback callback) {
        ZegoAudioFrameParam param = new ZegoAudioFrameParam();
        for (ZegoAudioSampleRate rate : ZegoAudioSampleRate.values()) {
            if (rate.value() == sampleRate) param.sampleRate = rate;
        }
        for (ZegoAudioChannel channel : ZegoAudioChannel.values()) {
            if (channel.value() == channels) param.channel = channel;
        }
        express().setAudioDataHandler(new IZegoAudioDataHandler() {
            @Override
            public void onCapturedAudioData(java.nio.ByteBuffer data, int dataLength, ZegoAudioFrameParam frame) {
                byte[] bytes = new byte[dataLength];
                data.get(bytes);
                callback.onAudioData(bytes, frame.sampleRate.value(), dataLength / 2, frame.channel.value());
            }
        });
        express().enableAudioDataCallback(true, 1, param);
    }

    /** Mirrored, the other user sees the camera picture as the user's own preview shows it; else only the preview is mirrored. */
    public void setVideoMirror(boolean mirror) {
        express().setVideoMirrorMode(mirror ? ZegoVideoMirrorMode.BOTH_MIRROR : ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR);
    }

    /** Whether switching the mirror mode goes without a toast; nothing turns the toast off yet. */
    public boolean isMirrorToastDisabled() {
        return mirrorToastDisabled;
    }

    public void takePublisherSnapshot(IZegoPublisherTakeSnapshotCallback callback) {
        express().takePublishStreamSnapshot(callback);
    }

    /** A frame of the stream that plays userId's video. */
    public void takeStreamSnapshot(long userId, IZegoPlayerTakeSnapshotCallback callback) {
        String streamId = getStreamId(roomId, userId);
        for (ZegoStream stream : playingStreams.values()) {
            if (stream.getUserId() == userId) streamId = stream.getStreamId();
        }
        express().takePlayStreamSnapshot(streamId, callback);
    }

    /** Ends the call's media: the room is left and the preview stopped. */
    public void release() {
        release(false);
    }

    /** As release(); destroyEngine also frees the engine itself (at logout). */
    public void release(boolean destroyEngine) {
        leaveRoom();
        stopPreview();
        previewCanvas = null;
        remoteCanvases.clear();
        if (destroyEngine && express != null) {
            ZegoExpressEngine.destroyEngine(null);
            express = null;
            mediaPlayer = null;
        }
    }

    private static ZegoCanvas toZegoCanvas(VideoCanvas canvas) {
        if (canvas == null) return null;
        ZegoCanvas zegoCanvas = new ZegoCanvas(canvas.view);
        zegoCanvas.viewMode = canvas.viewMode;
        return zegoCanvas;
    }

    private ZegoStream playing(String streamId) {
        ZegoStream stream = playingStreams.get(streamId);
        return stream != null ? stream : new ZegoStream(0, streamId, StreamType.RTC);
    }

    private final IZegoEventHandler eventHandler = new IZegoEventHandler() {
        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            long self = User.get().getUserId();
            if (roomID.equals(roomId) && state == ZegoRoomState.CONNECTED) roomConnected = true;
            for (ZegoEventListener l : listeners()) {
                if (errorCode != 0) {
                    l.onJoinLiveFailed(roomID, self, errorCode);
                } else if (state == ZegoRoomState.CONNECTED) {
                    l.onJoinLiveSuccess(roomID, self);
                }
            }
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<im.zego.zegoexpress.entity.ZegoStream> streamList, JSONObject extendedData) {
            if (updateType != ZegoUpdateType.DELETE) return;
            for (im.zego.zegoexpress.entity.ZegoStream stream : streamList) {
                if (!playingStreams.containsKey(stream.streamID)) continue;
                for (ZegoEventListener l : listeners()) l.onPlayerPlayStop(stream.streamID, 0);
            }
        }

        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            ZegoStream stream = publishingStream;
            StreamType type = stream != null && streamID.equals(stream.getStreamId()) ? stream.getStreamType() : StreamType.RTC;
            for (ZegoEventListener l : listeners()) l.onPublisherQualityUpdate(streamID, quality, type);
        }

        @Override
        public void onPlayerQualityUpdate(String streamID, ZegoPlayStreamQuality quality) {
            for (ZegoEventListener l : listeners()) l.onPlayerQualityUpdate(playing(streamID), quality);
        }

        @Override
        public void onMixerSoundLevelUpdate(HashMap<Integer, Float> soundLevels) {
            for (ZegoEventListener l : listeners()) l.onMixerSoundLevelUpdate(soundLevels);
        }

        @Override
        public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
            if (errorCode == 0) return;
            for (ZegoEventListener l : listeners()) l.onPlayerPlayFailed(playing(streamID), errorCode);
        }

        @Override
        public void onPlayerRecvVideoFirstFrame(String streamID) {
            for (ZegoEventListener l : listeners()) l.onPlayerRecvVideoFirstFrame(playing(streamID));
        }

        @Override
        public void onPlayerRenderVideoFirstFrame(String streamID) {
            renderedStreams.add(streamID);
            for (ZegoEventListener l : listeners()) l.onPlayerRenderVideoFirstFrame(playing(streamID));
        }

        @Override
        public void onPlayerRecvSEI(String streamID, byte[] data) {
            for (ZegoEventListener l : listeners()) l.onPlayerRecvSEI(streamID, data);
        }

        @Override
        public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
            for (ZegoEventListener l : listeners()) l.onAudioVADStateUpdate(type, state);
        }
    };
}

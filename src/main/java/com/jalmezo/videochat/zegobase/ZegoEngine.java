package com.jalmezo.videochat.zegobase;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import canvas.VideoCanvas;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

/**
 * The app's one video/voice engine over Zego Express: it joins a room, publishes the user's own
 * stream, plays other users' streams into their canvases, and hands the engine's events to the
 * listeners registered under a tag.
 */
public class ZegoEngine {

    public enum StreamType {
        RTC, CDN
    }

    /**
     * One user's stream: an RTC stream id in a room, or a CDN address.
     */
    public static class ZegoStream {
        private final long userId;
        private final String streamId;
        private final StreamType streamType;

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
    }

    private static volatile ZegoEngine instance;

    private final Map<String, ZegoEventListener> listeners = new LinkedHashMap<>();
    private final Map<Long, VideoCanvas> remoteCanvases = new LinkedHashMap<>();
    private final Map<String, ZegoStream> playingStreams = new LinkedHashMap<>();
    private ZegoExpressEngine express;
    private String roomId;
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
            express = ZegoExpressEngine.createEngine(profile, eventHandler);
        }
        return express;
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

    public void joinRoom(String roomId) {
        this.roomId = roomId;
        express().loginRoom(roomId, new ZegoUser(String.valueOf(User.get().getUserId())));
    }

    /** Leaves the room: publishing and playing stop, the preview stays. */
    public void leaveRoom() {
        if (roomId != null && express != null) express.logoutRoom(roomId);
        roomId = null;
        publishingStream = null;
        playingStreams.clear();
    }

    public void setPreviewCanvas(VideoCanvas canvas) {
        previewCanvas = canvas;
        if (previewing) startPreview();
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
        express().startPublishingStream(stream.getStreamId());
    }

    /** Publishes the user's own camera in the current room; outside a room only the preview runs. */
    public void startPublishStream() {
        long self = User.get().getUserId();
        if (roomId != null) startPublishingStream(new ZegoStream(self, getStreamId(roomId, self), StreamType.RTC));
    }

    public void stopPublishingStream(ZegoStream stream) {
        if (publishingStream != null && (stream == null || publishingStream.equals(stream))) {
            publishingStream = null;
            express().stopPublishingStream();
        }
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

    public void stopPlayingStream(ZegoStream stream) {
        if (stream == null || playingStreams.remove(stream.getStreamId()) == null) return;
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

    public void switchCamera() {
        frontCamera = !frontCamera;
        express().useFrontCamera(frontCamera);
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

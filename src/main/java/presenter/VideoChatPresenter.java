package presenter;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.videochat.VideoChatView;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import canvas.VideoCanvas;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import mvp.MvpPresenter;
import vad.VadCallback;

/**
 * Runs the media of a 1:1 call for its page (VideoChatCallFragment for the caller,
 * VideoChatAcceptedFragment for the callee) over the app's ZegoEngine: the camera preview, the
 * call's room with the user's own stream and the other user's, the camera and microphone switches
 * and the voice-activity monitor. The engine's events go back to the page.
 */
public class VideoChatPresenter extends MvpPresenter<ZegoEngine, VideoChatView> implements VadCallback, CanvasHolder {

    private String scene = "videochat";
    private String role = "";
    private String roomId;
    private ZegoEngine.ZegoStream ownStream;
    private ZegoEngine.ZegoStream otherStream;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;

    private final ZegoEventListener listener = new ZegoEventListener() {
        @Override
        public void onJoinLiveFailed(String roomId, long uid, int errorCode) {
            LogUtils.e(scene, "role " + role + " could not join room " + roomId + ": " + errorCode);
        }

        @Override
        public void onPlayerRenderVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            if (isOther(stream)) {
                requireView().onLocalVideoStateChanged(false, 1);
                requireView().onFaceDetectStart();
            }
        }

        @Override
        public void onPlayerPlayFailed(ZegoEngine.ZegoStream stream, int errorCode) {
            if (isOther(stream)) {
                requireView().onLocalVideoStateChanged(false, 0);
            }
        }

        @Override
        public void onPlayerRecvSEI(String streamId, byte[] data) {
            requireView().onRecvSEI(streamId, data);
        }

        @Override
        public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
            requireView().onAudioVADStateUpdate(type, state);
        }
    };

    @Override
    public ZegoEngine createModel() {
        return ZegoEngine.getInstance();
    }

    /** The scene ("videochat") and the side (2 caller, 3 callee) that the call's logs name. */
    public void setReportParams(String scene, String role) {
        this.scene = scene;
        this.role = role;
    }

    /** Listens to the engine and shows the user's own camera in the page's local canvas. */
    public void init() {
        model.setEventListener(scene, listener);
        localCanvas = requireView().getLocalVideoView();
        model.setPreviewCanvas(localCanvas);
        model.startPreview();
    }

    /**
     * Joins the call's room: the user's own stream is published, the other user's (the caller's or
     * the callee's, from the KEY_EVENTAVINFO extra) is played into the page's remote canvas.
     */
    public void enterRoom(RoomInfo roomInfo, Bundle extras) {
        EventAvInfo avInfo = (EventAvInfo) extras.get("KEY_EVENTAVINFO");
        long self = User.get().getUserId();
        long other = avInfo.fromId == self ? avInfo.toId : avInfo.fromId;
        roomId = roomInfo.getRoomid();
        ownStream = new ZegoEngine.ZegoStream(self, ZegoEngine.getStreamId(roomId, self), ZegoEngine.StreamType.RTC);
        otherStream = new ZegoEngine.ZegoStream(other, ZegoEngine.getStreamId(roomId, other), ZegoEngine.StreamType.RTC);
        remoteCanvas = requireView().getRemoteVideoView(other);
        model.setRemoteVideoCanvas(remoteCanvas);
        new ZegoEngine.RoomSession(roomId).addStream(ownStream).addStream(otherStream).join();
    }

    /** The camera was switched between front and back. */
    public void onVideoStarted() {
        model.switchCamera();
    }

    /** The microphone was switched on or off. */
    public void onVideoStateChanged(boolean audioEnabled) {
        model.muteMicrophone(!audioEnabled);
    }

    /** The user paused or resumed their camera. */
    public void onVideoPaused(boolean paused) {
        model.enableCamera(!paused);
    }

    /** Swaps the two canvases: the other user's video goes to the small window and back. */
    public void switchWindow() {
        if (otherStream == null) {
            return;
        }
        VideoCanvas small = localCanvas;
        VideoCanvas big = remoteCanvas;
        localCanvas = new VideoCanvas(remoteCanvas.view, ownStream.getUserId());
        remoteCanvas = new VideoCanvas(small.view, otherStream.getUserId());
        localCanvas.viewMode = big.viewMode;
        remoteCanvas.viewMode = small.viewMode;
        model.setPreviewCanvas(localCanvas);
        model.setRemoteVideoCanvas(remoteCanvas);
    }

    /** The canvas that shows the user's own camera (it moves between the windows with switchWindow). */
    @Override
    public VideoCanvas getCanvas() {
        return localCanvas;
    }

    public VideoCanvas getRemoteCanvas() {
        return remoteCanvas;
    }

    @Override
    public void startVadMonitor(ZegoAudioVADStableStateMonitorType type) {
        model.startAudioVADMonitor(type);
    }

    public void stopAudioVADMonitor(ZegoAudioVADStableStateMonitorType type) {
        model.stopAudioVADMonitor(type);
    }

    /** Ends the call's media: the room is left, the preview stopped, the engine no longer heard. */
    public void stopCall() {
        model.setEventListener(scene, null);
        model.release();
        roomId = null;
        ownStream = null;
        otherStream = null;
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            stopCall();
        }
    }

    private boolean isOther(ZegoEngine.ZegoStream stream) {
        return otherStream != null && otherStream.getStreamId().equals(stream.getStreamId());
    }
}

package match;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.videochat.entity.RoomInfo;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.videochat.zegobase.ZegoEventListener;

import engine.VideoEngineCallback;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import mvp.MvpPresenter;
import preview.PreviewView;

/**
 * Runs the media of the female fast-match call page over the app's ZegoEngine: the camera preview
 * (kept across matches), the matched call's room with the user's own stream published and the
 * other user's played in the small window, and the swap of the two windows.
 */
public class FastVideoChatPresenter extends MvpPresenter<ZegoEngine, VideoEngineCallback> {

    private static final String TAG = "fastMatchFemale";

    /** The user's own video. */
    public PreviewView previewView;
    private PreviewView remoteView;
    private ZegoEngine.ZegoStream ownStream;
    private ZegoEngine.ZegoStream otherStream;
    private boolean attached;
    private boolean swapped;

    private final ZegoEventListener listener = new ZegoEventListener() {
        @Override
        public void onPlayerRenderVideoFirstFrame(ZegoEngine.ZegoStream stream) {
            if (isOther(stream) && attached) {
                getView().onFirstRemoteVideoReceived();
            }
        }

        @Override
        public void onPlayerPlayFailed(ZegoEngine.ZegoStream stream, int errorCode) {
            if (isOther(stream) && attached) {
                getView().onPlayerStateChanged(false, 0);
            }
        }

        @Override
        public void onPlayerQualityUpdate(ZegoEngine.ZegoStream stream, ZegoPlayStreamQuality quality) {
            if (isOther(stream) && attached) {
                // Loss rate to the page's scale: under 5% good (3), under 20% fair (2), else poor (0).
                int level = quality.packetLostRate < 0.05 ? 3 : quality.packetLostRate < 0.2 ? 2 : 0;
                getView().onPlayerStateChanged(true, level);
            }
        }

        @Override
        public void onPlayerRecvSEI(String streamId, byte[] data) {
            if (attached) {
                getView().onPlayerRecvSEI(streamId, data);
            }
        }

        @Override
        public void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType state) {
            if (attached) {
                getView().onAudioVadStateChanged(type);
            }
        }
    };

    @Override
    public ZegoEngine createModel() {
        return ZegoEngine.getInstance();
    }

    @Override
    public void attachView(VideoEngineCallback view) {
        super.attachView(view);
        attached = true;
        model.setEventListener(TAG, listener);
    }

    @Override
    public void detachView() {
        attached = false;
        super.detachView();
    }

    public boolean isViewAttached() {
        return attached;
    }

    public VideoEngineCallback getView() {
        return requireView();
    }

    /** Shows the user's own camera full screen, unless a page of the pager shows it already. */
    public void onVideoReady() {
        if (previewView == null) {
            previewView = getView().createBigWindowSurface();
        }
        model.setPreviewCanvas(previewView);
        model.startPreview();
    }

    /** Stops the preview; the next preview view replaces it. */
    public void resetPreview() {
        model.stopPreview();
        previewView = null;
    }

    public void setLocalVideoEnabled(boolean enabled) {
        model.enableCamera(enabled);
    }

    /** Joins the matched call's room: the user's stream is published, the other user's played. */
    public void enterRoom(RoomInfo roomInfo, EventAvInfo avInfo) {
        long self = User.get().getUserId();
        long other = avInfo.fromId == self ? avInfo.toId : avInfo.fromId;
        String roomId = roomInfo.getRoomid();
        ownStream = new ZegoEngine.ZegoStream(self, ZegoEngine.getStreamId(roomId, self), ZegoEngine.StreamType.RTC);
        otherStream = new ZegoEngine.ZegoStream(other, ZegoEngine.getStreamId(roomId, other), ZegoEngine.StreamType.RTC);
        remoteView = getView().createSmallWindowSurface(other);
        model.setRemoteVideoCanvas(remoteView);
        new ZegoEngine.RoomSession(roomId).addStream(ownStream).addStream(otherStream).join();
    }

    /** Leaves the call: the other stream (streamId) stops and the room is left; the preview stays. */
    public void stopPlay(String streamId) {
        if (otherStream != null && (streamId == null || streamId.equals(otherStream.getStreamId()))) {
            model.stopPlayingStream(otherStream);
            model.removeCanvas(otherStream.getUserId());
        }
        model.leaveRoom();
        if (swapped && remoteView != null && ownStream != null) {
            previewView = new PreviewView(remoteView.view, remoteView.viewMode, ownStream.getUserId());
            model.setPreviewCanvas(previewView);
        }
        swapped = false;
        ownStream = null;
        otherStream = null;
        remoteView = null;
    }

    public PreviewView getLocalVideo() {
        return previewView;
    }

    public PreviewView getRemoteVideo() {
        return remoteView;
    }

    /** Swaps the two videos between the big and the small window; false while no call plays. */
    public boolean switchWindow() {
        if (otherStream == null || remoteView == null || previewView == null) {
            return false;
        }
        PreviewView local = new PreviewView(remoteView.view, remoteView.viewMode, ownStream.getUserId());
        PreviewView remote = new PreviewView(previewView.view, previewView.viewMode, otherStream.getUserId());
        previewView = local;
        remoteView = remote;
        swapped = !swapped;
        model.setPreviewCanvas(previewView);
        model.setRemoteVideoCanvas(remoteView);
        return true;
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model.setEventListener(TAG, null);
            model.release();
        }
        previewView = null;
        remoteView = null;
    }

    private boolean isOther(ZegoEngine.ZegoStream stream) {
        return stream != null && otherStream != null && otherStream.getStreamId().equals(stream.getStreamId());
    }
}

package engine;

import android.widget.FrameLayout;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import mvp.MvpView;
import preview.PreviewView;

/**
 * A fast-match call page as its presenter drives it: it makes the views that show the two
 * videos and hears what the engine reports about the other user's stream.
 */
public interface VideoEngineCallback extends MvpView {

    /** The user's own video, full screen. */
    PreviewView createBigWindowSurface();

    /** The other user's video in the small window. */
    PreviewView createSmallWindowSurface(long userId);

    /** The user's own video inside contentView (the pager's current page). */
    PreviewView onSurfaceBig(FrameLayout contentView);

    void onFirstRemoteVideoReceived();

    void onPlayerRecvSEI(String streamID, byte[] data);

    /** playing is false when the other stream failed; quality runs from 0 (none) to 3 (good). */
    void onPlayerStateChanged(boolean playing, int quality);

    void onAudioVadStateChanged(ZegoAudioVADStableStateMonitorType type);

    /** The preview is ready: the page asks the server for the room and joins it. */
    void openPreviewAndEnterRoom();
}

package com.jalmezo.videochat;

import canvas.VideoCanvas;
import mvp.MvpView;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoAudioVADType;

/**
 * A 1:1 call page as the call presenter drives it (VideoChatCallFragment for the caller,
 * VideoChatAcceptedFragment for the callee): the engine's state, the video canvases and the timer.
 */
public interface VideoChatView extends MvpView {

    void onVideoChatStarted();

    void onVideoChatPaused(boolean paused);

    void onVideoChatStateChanged(boolean state);

    /** The canvas that shows the other user's video. */
    VideoCanvas getRemoteVideoView(long userId);

    /** The canvas that shows the user's own camera. */
    VideoCanvas getLocalVideoView();

    void onLocalVideoStateChanged(boolean pause, int event);

    void onAudioVADStateUpdate(ZegoAudioVADStableStateMonitorType type, ZegoAudioVADType vadType);

    /** Side information (face state, tips) that the other user's stream carries. */
    void onRecvSEI(String streamId, byte[] data);

    void onFaceDetectStart();

    /** PCM of the user's own microphone, as the engine captures it. */
    void onCapturedAudioData(java.nio.ByteBuffer buffer, int dataLength, int sampleRate, int channels);
}

/*
 * Stand-in for Zego Express's audio data callback (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.entity.ZegoAudioFrameParam;

import java.nio.ByteBuffer;

public abstract class IZegoAudioDataHandler {

    /** PCM of the local microphone, after capture. */
    public void onCapturedAudioData(ByteBuffer data, int dataLength, ZegoAudioFrameParam param) {
    }
}

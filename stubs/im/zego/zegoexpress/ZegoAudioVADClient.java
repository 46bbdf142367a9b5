/*
 * Stand-in for Zego Express's voice activity detector (see im.zego.zegoexpress.ZegoExpressEngine):
 * a frame of 16-bit PCM is speech when its mean level passes a fixed threshold.
 */
package im.zego.zegoexpress;

import im.zego.zegoexpress.constants.ZegoAudioVADType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ZegoAudioVADClient {

    /** Mean absolute sample (of 32768) above which a frame counts as speech. */
    static final int SPEECH_LEVEL = 500;

    public ZegoAudioVADType update(ByteBuffer data, int dataLength, int sampleRate, int channels) {
        ByteBuffer pcm = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pcm.position(0);
        int samples = Math.min(dataLength, pcm.remaining()) / 2;
        if (samples == 0) return ZegoAudioVADType.NOISE;
        long sum = 0;
        for (int i = 0; i < samples; i++) sum += Math.abs(pcm.getShort());
        return sum / samples > SPEECH_LEVEL ? ZegoAudioVADType.SPEECH : ZegoAudioVADType.NOISE;
    }

    public boolean reset() {
        return true;
    }
}

/*
 * Stand-in for Zego Express's audio frame format (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

public class ZegoAudioFrameParam {

    public ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K;
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
}

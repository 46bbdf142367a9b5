/*
 * Stand-in for Zego Express's video encoding settings of a published channel (see
 * im.zego.zegoexpress.ZegoExpressEngine.setVideoConfig).
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoVideoConfig {

    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    public int bitrate;
    public ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;

    public void setEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }
}

/*
 * Stand-in for Zego Express's video codecs of a published channel (see
 * im.zego.zegoexpress.entity.ZegoVideoConfig): DEFAULT is H.264.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
    DEFAULT, H265
}

/*
 * Stand-in for Zego Express publish channels (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN, AUX, THIRD
}

/*
 * Stand-in for Zego Express view modes (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT, ASPECT_FILL, SCALE_TO_FILL
}

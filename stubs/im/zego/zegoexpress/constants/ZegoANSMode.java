/*
 * Stand-in for Zego Express noise suppression modes (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    SOFT, MEDIUM, AGGRESSIVE, AI, AI_BALANCED
}

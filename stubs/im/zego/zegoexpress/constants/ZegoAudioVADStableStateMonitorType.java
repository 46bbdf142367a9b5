/*
 * Stand-in for Zego Express voice activity monitor sources (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioVADStableStateMonitorType {
    CAPTURED, CUSTOM_PROCESSED
}

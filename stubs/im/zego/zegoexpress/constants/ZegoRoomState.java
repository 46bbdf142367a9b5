/*
 * Stand-in for Zego Express room connection states (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED
}

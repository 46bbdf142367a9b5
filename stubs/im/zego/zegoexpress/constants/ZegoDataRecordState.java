/*
 * Stand-in for Zego Express's recording states (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoDataRecordState {
    NO_RECORD, RECORDING, SUCCESS
}

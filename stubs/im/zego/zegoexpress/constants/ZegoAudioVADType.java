/*
 * Stand-in for Zego Express voice activity results (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioVADType {
    NOISE(0), SPEECH(1);

    private final int value;

    ZegoAudioVADType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}

package vad;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;

/**
 * A call presenter that can report the voice activity of a source to its page.
 */
public interface VadCallback {

    void startVadMonitor(ZegoAudioVADStableStateMonitorType type);
}

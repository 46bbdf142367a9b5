package groupaudio;

/**
 * The states of a hold-to-talk gesture a VoiceArcView shows: the finger is over the arc
 * (recording), has left it upwards (release will cancel), and was released over it (send) or
 * outside it (cancel).
 */
public interface GroupAudioCallback {
    void onRecording();

    void onCancelTip();

    void onRecordFinish();

    void onRecordCancel();
}

package groupaudio;

/**
 * The hold-to-talk gestures a VoiceArcView reports to its screen: the finger went down on the
 * voice button (start recording) and was lifted (stop recording).
 */
public interface GiftEventListener {
    void onStartRecord();

    void onStopRecord();
}

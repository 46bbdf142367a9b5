package videoview;

/**
 * Receives the call's PCM audio as the engine captures it.
 */
public interface AudioDataCallback {
    void onAudioData(byte[] data, int sampleRate, int frames, int channels);
}

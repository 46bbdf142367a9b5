// Stand-in for the outside streaming speech-translation service that the call's voice translation
// talks to (not reachable here): it accepts a session and its audio, and answers every session and
// text with "unavailable"; it recognises and translates nothing.
package speechtranslate;

public class StreamingTranslateClient {

    public interface Callback {
        /** Text recognised so far; finished ends the utterance. */
        void onRecognized(String text, boolean finished);

        void onTranslated(String original, String translation);

        void onError(String reason);
    }

    public static final String UNAVAILABLE = "unavailable";

    private final Callback callback;

    public StreamingTranslateClient(String key, int sampleRate, String fromLanguage, String toLanguage, Callback callback) {
        this.callback = callback;
    }

    public void write(byte[] data, int length) {
    }

    /** Ends the audio of the utterance; the service answers with its final result or an error. */
    public void finish() {
        callback.onError(UNAVAILABLE);
    }

    public void translate(String text) {
        callback.onError(UNAVAILABLE);
    }

    public void close() {
    }
}

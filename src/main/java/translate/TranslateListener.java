package translate;

/**
 * What the voice translate service reports to the call page while the user speaks.
 */
public interface TranslateListener {

    /** A translation of what was said; finished ends the utterance. */
    void onTranslateResult(String original, String translation, boolean finished, boolean manual);

    /** Text recognised so far, before the utterance ends. */
    void onPartialResult(String text);

    /** The utterance has ended. */
    void onEnd();

    /** The recognised text shown so far is to be cleared. */
    void onClear();

    void onRecognized(String text, boolean finished);
}

package com.jalmezo.googletranslate.voice.entity;

/**
 * A single translation result with its detected source language, if any.
 */
public class TranslateTextResponseTranslation {
    /**
     * Detected source language.
     */
    public String detectedSourceLanguage = "";

    /**
     * The translation model used.
     */
    public String model = "";

    /**
     * Text translated into the target language.
     */
    public String translatedText = "";
}

package com.jalmezo.googletranslate.voice.entity;

/**
 * A supported language.
 */
public class GetSupportedLanguagesResponseLanguage {
    /**
     * Supported language code.
     */
    public String language = "";

    /**
     * Human readable name of the language.
     */
    public String name = "";
}

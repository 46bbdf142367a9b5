package com.jalmezo.googletranslate.voice.entity;

import java.util.ArrayList;

/**
 * A list of supported languages
 */
public class GetSupportedLanguagesResponseList {
    /**
     * An array of supported languages.
     */
    public ArrayList<GetSupportedLanguagesResponseLanguage> languages = new ArrayList<>();
}

package com.jalmezo.googletranslate.voice.entity;

import java.util.ArrayList;

/**
 * The main part of the response to the translation request.
 */
public class TranslateTextResponseList {
    /**
     * The translations returned for the request.
     */
    public ArrayList<TranslateTextResponseTranslation> translations = new ArrayList<>();
}

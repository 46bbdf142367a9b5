package com.jalmezo.googletranslate.voice.entity;

/**
 * Translation results to return in response to the request.
 */
public class TranslateData {
    /**
     * Outer wrapper around the translation list. Unlike the inner list types, data starts null.
     */
    public TranslateTextResponseList data;
}

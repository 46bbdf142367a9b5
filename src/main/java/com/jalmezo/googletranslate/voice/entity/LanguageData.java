/*
 * Wraps a supported-languages list in one data field, null until assigned.
 */
package com.jalmezo.googletranslate.voice.entity;

public class LanguageData {
    public GetSupportedLanguagesResponseList data;
}

/*
 * Holds a source text and its translated target text, readable only through getters.
 */
package com.jalmezo.videochat.entity;

public class TranslateResultEntity {

    private String sourceText;
    private String targetText;

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetText() {
        return targetText;
    }

}

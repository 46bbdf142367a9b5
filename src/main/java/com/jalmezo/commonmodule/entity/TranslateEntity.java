/*
 * Serializable holder for one translated text: its position, source and target text, a text
 * content field that can only be read, and a public isSameLanguage int that has no accessors.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

public class TranslateEntity implements Serializable {

    /**
     * An int rather than a boolean; nothing here reads or interprets its values.
     */
    public int isSameLanguage;
    int position;
    String sourceText;
    String targetText;
    String textContent;

    public int getPosition() {
        return position;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }
}

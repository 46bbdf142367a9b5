/*
 * Carries one voice-translation result on top of SeiBaseInfoEntity: the original text, its
 * translation and whether the call is in manual mode, each exposed through plain getters and
 * setters.
 */
package com.jalmezo.commonmodule.entity;

public class VoiceTranslateInfoEntity extends SeiBaseInfoEntity {



    /** 原文内容 */
    private String originalContent;

    /** 翻译内容 */
    private String translateContent;

    /** 是否通话手动模式 */
    private boolean isManualMode;


    public String getOriginalContent() {
        return originalContent;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public boolean isManualMode() {
        return isManualMode;
    }

    /**
     * The setter name drops the is prefix of the field, pairing with the isManualMode getter.
     */
    public void setManualMode(boolean manualMode) {
        isManualMode = manualMode;
    }

    public void setOriginalContent(String originalContent) {
        this.originalContent = originalContent;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }
}

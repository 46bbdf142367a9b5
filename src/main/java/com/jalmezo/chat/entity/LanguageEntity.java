package com.jalmezo.chat.entity;

import java.io.Serializable;

public class LanguageEntity implements Serializable {

    private String languageNo;
    private String languageName;
    private int userNum;
    private String languageNameLocal;


    /**
     * Public, and not covered by any accessor or by toString; it is set and read directly.
     */
    public String showLanguageNo;

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageNameLocal() {
        return languageNameLocal;
    }

    public String getLanguageNo() {
        return languageNo;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public void setLanguageNameLocal(String languageNameLocal) {
        this.languageNameLocal = languageNameLocal;
    }

    public void setLanguageNo(String languageNo) {
        this.languageNo = languageNo;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    @Override
    public String toString() {
        // showLanguageNo is left out; null fields print as the text null inside the quotes.
        return "LanguageEntity{" +
                "languageNo='" + languageNo + '\'' +
                ", languageName='" + languageName + '\'' +
                ", userNum=" + userNum +
                ", languageNameLocal='" + languageNameLocal + '\'' +
                '}';
    }
}

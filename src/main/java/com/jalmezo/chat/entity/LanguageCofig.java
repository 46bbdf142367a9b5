/*
 * Describes one language by its number, its name and its local name, each a plain string with a
 * getter and a setter and no validation.
 */
package com.jalmezo.chat.entity;

public class LanguageCofig {

    private String languageName;
    private String languageNameLocal;
    private String languageNo;

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageNameLocal() {
        return languageNameLocal;
    }

    public String getLanguageNo() {
        return languageNo;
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
}

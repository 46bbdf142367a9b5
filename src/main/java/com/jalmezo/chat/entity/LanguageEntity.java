/*
 * Represents one row of a language list: its number, names and user count, plus UI state for
 * selection, data type, item type and whether it is the current language. Being Serializable, a
 * whole instance can be put into a Bundle or Intent. emptyInstance builds the catch-all entry that
 * stands for every language.
 */
package com.jalmezo.chat.entity;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

import java.io.Serializable;

public class LanguageEntity implements Serializable {

    private String languageNo;
    private String languageName;
    private int userNum;
    private String languageNameLocal;


    /**
     * Public and left out of toString; nothing in this class assigns it.
     */
    public String showLanguageNo;

    /**
     * Set when the list this entry came from must be loaded again.
     */
    public boolean needUpdateData;

    private boolean isSelect;
    private int dataType;
    private int itemType;
    /**
     * Stored as an int rather than a boolean; getIsCurLanguage returns it unchanged and there is
     * no setter.
     */
    private int isCurLanguage;

    /**
     * The "all" entry of a language filter: no language number, the "all" label.
     */
    public static LanguageEntity emptyInstance() {
        LanguageEntity all = new LanguageEntity();
        all.languageNo = "";
        // The label is read from app resources through Utils.getApp(), so the application must be
        // available before this is called.
        all.languageName = Utils.getApp().getString(R.string.discover_language_all);
        return all;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIsCurLanguage() {
        return isCurLanguage;
    }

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

    /**
     * Prints only the four data fields; showLanguageNo and the UI-state fields are not included.
     */
    @Override
    public String toString() {
        return "LanguageEntity{" +
                "languageNo='" + languageNo + '\'' +
                ", languageName='" + languageName + '\'' +
                ", userNum=" + userNum +
                ", languageNameLocal='" + languageNameLocal + '\'' +
                '}';
    }
}

package com.jalmezo.videochat.entity;

import java.util.List;

/**
 * One group of the translation languages that /translate/getLanguages answers: dataType 1 is the
 * group of the current translation target, the others are more choices.
 */
public class LanguageResultEntity {

    private int dataType;
    private List<DataBean> data;

    public int getDataType() {
        return dataType;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A language, or a section header row when titleType is 1 or 2. */
    public static class DataBean {

        private String languageNo;
        private String languageName;
        private String languageNameLocal;
        private int titleType;

        public String getLanguageNo() {
            return languageNo;
        }

        public String getLanguageName() {
            return languageName;
        }

        public String getLanguageNameLocal() {
            return languageNameLocal;
        }

        public int getTitleType() {
            return titleType;
        }

        public void setTitleType(int titleType) {
            this.titleType = titleType;
        }
    }
}

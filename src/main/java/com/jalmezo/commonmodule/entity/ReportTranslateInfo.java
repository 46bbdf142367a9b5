/*
 * Holds one translation-usage report for a conversation between two users: their ids, each side's
 * identified and first language, the translation type and on/off flag, and counters for
 * translations, edits, call seconds, message clicks and speech seconds. The fields are public and
 * mutable, so callers update the counters directly. @Keep stops code shrinking from removing or
 * renaming the class and its members. Two constructors fill in the identity and language fields,
 * and toString lists every field for logging.
 */
package com.jalmezo.commonmodule.entity;

import androidx.annotation.Keep;

@Keep
public class ReportTranslateInfo {

    public long sidId;
    public long userId;
    public long toUserId;

    public String userIdIdenLang;
    public String userIdFirstLang;
    public String toUserIdIdenLang;
    public String toUserIdFirstLang;

    /**
     * Stays 0 unless the nine-argument constructor sets it.
     */
    public int isTranslate;
    public int translateType;
    public int translateNum;
    /**
     * These usage counters all start at zero and are only changed by callers writing the public
     * fields.
     */
    public long translateTime = 0;

    public int editTextNum = 0;
    public int callTimeS = 0;
    public int clickTextMsgNum = 0;
    public int speechTimeS = 0;


    public ReportTranslateInfo() {
    }

    /**
     * Leaves isTranslate, translateNum, translateTime and every counter at 0.
     */
    public ReportTranslateInfo(long sidId, long userId, long toUserId,
                               String userIdIdenLang, String userIdFirstLang,
                               String toUserIdIdenLang, String toUserIdFirstLang, int translateType) {
        this.sidId = sidId;
        this.userId = userId;
        this.toUserId = toUserId;
        this.userIdIdenLang = userIdIdenLang;
        this.userIdFirstLang = userIdFirstLang;
        this.toUserIdIdenLang = toUserIdIdenLang;
        this.toUserIdFirstLang = toUserIdFirstLang;
        this.translateType = translateType;
    }

    public ReportTranslateInfo(long sidId, long userId, long toUserId,
                               String userIdIdenLang, String userIdFirstLang,
                               String toUserIdIdenLang, String toUserIdFirstLang, int translateType, int isTranslate) {
        this.sidId = sidId;
        this.userId = userId;
        this.toUserId = toUserId;
        this.userIdIdenLang = userIdIdenLang;
        this.userIdFirstLang = userIdFirstLang;
        this.toUserIdIdenLang = toUserIdIdenLang;
        this.toUserIdFirstLang = toUserIdFirstLang;
        this.translateType = translateType;
        this.isTranslate = isTranslate;
    }

    /**
     * editTextNum is printed under the label "editNum", so log output does not match the field
     * name.
     */
    @Override
    public String toString() {
        return "ReportTranslateInfo{" +
                "sidId=" + sidId +
                ", userId=" + userId +
                ", toUserId=" + toUserId +
                ", userIdIdenLang='" + userIdIdenLang + '\'' +
                ", userIdFirstLang='" + userIdFirstLang + '\'' +
                ", toUserIdIdenLang='" + toUserIdIdenLang + '\'' +
                ", toUserIdFirstLang='" + toUserIdFirstLang + '\'' +
                ", isTranslate=" + isTranslate +
                ", translateType=" + translateType +
                ", translateNum=" + translateNum +
                ", translateTime=" + translateTime +
                ", editNum=" + editTextNum +
                ", callTimeS=" + callTimeS +
                ", clickTextMsgNum=" + clickTextMsgNum +
                ", speechTimeS=" + speechTimeS +
                '}';
    }
}

/*
 * Holds the body of a text chat message: the original content, an optional translation with a
 * first-language value, a quoted message, reminder fields and a system-tip flag. The content and
 * translation getters never return null, turning null or empty into "", while every other getter
 * returns the stored value as is. toString prints only content, firstLanguage and
 * translateContent, so reminder, quote and mention fields are left out of any text built from it.
 */
package com.jalmezo.commonmodule.db.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ChatMsgTextEntity extends ChatMsgEntity<ChatMsgTextEntity.Body> {


    public static class Body implements Serializable{
        private int isFromTranslate;
        /**
         * This field has no private modifier, so classes in this package can reach it directly as
         * well as through the accessors.
         */
        int isAIMass;
        private String content;
        private String quoteContent;
        private String firstLanguage;
        private String translateContent;

        /**
         * This field is exposed under the name IsRemindMessage, so callers read and write it
         * through getIsRemindMessage and setIsRemindMessage.
         */
        private int showRemind;
        private String remindMessage;
        private String remindDetailEntrance;
        private String remindDetailLinkUrl;
        private int isSystemTip;
        private String atMembersInfo;

        public Body() {
        }

        /**
         * Fills only the two text fields. Every int flag starts at 0 and every other string starts
         * at null.
         */
        public Body(String content, String translateContent) {
            this.content = content;
            this.translateContent = translateContent;
        }

        public String getAtMembersInfo() {
            return atMembersInfo;
        }

        public void setAtMembersInfo(String atMembersInfo) {
            this.atMembersInfo = atMembersInfo;
        }

        /**
         * TextUtils.isEmpty covers both null and "", so callers can concatenate or measure the
         * result without a null check. For example, a body built with new Body(null, "hola")
         * returns "" here and "hola" from getTranslateContent.
         */
        public String getContent() {
            return TextUtils.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFirstLanguage() {
            return firstLanguage;
        }

        public void setFirstLanguage(String firstLanguage) {
            this.firstLanguage = firstLanguage;
        }


        public int getIsFromTranslate() {
            return isFromTranslate;
        }

        public void setIsFromTranslate(int isFromTranslate) {
            this.isFromTranslate = isFromTranslate;
        }

        public int getIsAIMass() {
            return isAIMass;
        }

        public void setIsAIMass(int isAIMass) {
            this.isAIMass = isAIMass;
        }

        public int getIsRemindMessage() {
            return showRemind;
        }

        public void setIsRemindMessage(int isRemindMessage) {
            this.showRemind = isRemindMessage;
        }

        public int getIsSystemTip() {
            return isSystemTip;
        }

        public void setIsSystemTip(int isSystemTip) {
            this.isSystemTip = isSystemTip;
        }

        public String getQuoteContent() {
            return quoteContent;
        }

        public void setQuoteContent(String quoteContent) {
            this.quoteContent = quoteContent;
        }

        public String getRemindDetailEntrance() {
            return remindDetailEntrance;
        }

        public void setRemindDetailEntrance(String remindDetailEntrance) {
            this.remindDetailEntrance = remindDetailEntrance;
        }

        public String getRemindDetailLinkUrl() {
            return remindDetailLinkUrl;
        }

        public void setRemindDetailLinkUrl(String remindDetailLinkUrl) {
            this.remindDetailLinkUrl = remindDetailLinkUrl;
        }

        public String getRemindMessage() {
            return remindMessage;
        }

        public void setRemindMessage(String remindMessage) {
            this.remindMessage = remindMessage;
        }

        public String getTranslateContent() {
            return TextUtils.isEmpty(translateContent) ? "" : translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        /**
         * The raw fields are printed here rather than the getters, so a null content shows as the
         * text null instead of an empty string.
         */
        @Override
        public String toString() {
            return "Body{" +
                    "content='" + content + '\'' +
                    ", firstLanguage='" + firstLanguage + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    '}';
        }
    }
}

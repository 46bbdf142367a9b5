/*
 * Holds a text chat message. The Body keeps the written content, a translated content and a
 * firstLanguage string, each with a plain getter and setter.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;

/**
 * 文本消息
 */
public class ChatMsgTextEntity extends ChatMsgEntity<ChatMsgTextEntity.Body> {
    public static class Body implements Serializable {
        public String content;
        public String firstLanguage;
        public String translateContent;

        /**
         * This is the only constructor. It sets content and translateContent and leaves
         * firstLanguage null until setFirstLanguage is called. With no no-argument constructor,
         * new Body() does not compile.
         */
        public Body(String content, String translateContent) {
            this.content = content;
            this.translateContent = translateContent;
        }

        public String getContent() {
            return content;
        }

        public String getFirstLanguage() {
            return firstLanguage;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFirstLanguage(String firstLanguage) {
            this.firstLanguage = firstLanguage;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        /**
         * Prints all three fields, quoting each string, so a null shows as 'null'.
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

package com.jalmezo.chat.module_chat_group.dispatcher.entity;

/** A group text (IM code 701): the text, its translation and language, and the members it names. */
public class NimChatGroupTextEntity extends NimChatGroupMessageEntity {
    private String content;
    private String translateContent;
    private String firstLanguage;
    private String atMembersInfo;

    public String getContent() {
        return content;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public String getFirstLanguage() {
        return firstLanguage;
    }

    public String getAtMembersInfo() {
        return atMembersInfo;
    }
}

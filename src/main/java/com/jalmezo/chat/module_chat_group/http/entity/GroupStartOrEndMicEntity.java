package com.jalmezo.chat.module_chat_group.http.entity;

/** The group voice room opened or closed (event 2103). */
public class GroupStartOrEndMicEntity {
    String bizCode;

    public String getBizCode() {
        return bizCode;
    }
}

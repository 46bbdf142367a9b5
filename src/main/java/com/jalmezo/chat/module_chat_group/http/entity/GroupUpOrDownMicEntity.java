package com.jalmezo.chat.module_chat_group.http.entity;

/** A member taking or leaving a mic seat of a group voice room (IM 713): type 2 is leaving, endCode why. */
public class GroupUpOrDownMicEntity {
    int type;
    int endCode;
    long userid;
    String bizCode;
    public long videoCallerUid;

    public int getType() {
        return type;
    }

    public int getEndCode() {
        return endCode;
    }

    public long getUserid() {
        return userid;
    }

    public String getBizCode() {
        return bizCode;
    }
}

package com.jalmezo.chat.module_chat_group.http.entity;

/** A mic seat muted or opened (event 2105): type is the new mic state of the seat at positionIndex. */
public class GroupCloseOrOpenVolumeEntity {
    String bizCode;
    int positionIndex;
    int type;

    public String getBizCode() {
        return bizCode;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public int getType() {
        return type;
    }
}

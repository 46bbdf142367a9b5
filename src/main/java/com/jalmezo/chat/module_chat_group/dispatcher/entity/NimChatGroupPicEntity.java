package com.jalmezo.chat.module_chat_group.dispatcher.entity;

/** A group picture (IM code 702) and its size. */
public class NimChatGroupPicEntity extends NimChatGroupMessageEntity {
    private String picurl;
    private int picWidth;
    private int picHeight;

    public String getPicurl() {
        return picurl;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }
}

package com.jalmezo.chat.module_chat_group.http.entity;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;

/** A video message of a group. */
public class GroupReceiverVideoEntity extends NimChatGroupMessageEntity {
    String videoUrl;
    int videoWidth;
    int videoHeight;
    long videoTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public long getVideoTime() {
        return videoTime;
    }
}

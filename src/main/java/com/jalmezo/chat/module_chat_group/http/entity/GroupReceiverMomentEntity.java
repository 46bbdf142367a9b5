package com.jalmezo.chat.module_chat_group.http.entity;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;

/** A moment shared to a group. */
public class GroupReceiverMomentEntity extends NimChatGroupMessageEntity {
    String momentId;
    long timestamp;
    String msgTitle;
    String resourceUrl;
    String content;
    int width;
    int height;
    int duration;
    int resourceType;

    public String getMomentId() {
        return momentId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getContent() {
        return content;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDuration() {
        return duration;
    }

    public int getResourceType() {
        return resourceType;
    }
}

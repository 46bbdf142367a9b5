package com.jalmezo.chat.module_chat_group.http.entity;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;

/** A voice message of a group (IM 716). */
public class GroupReceiverVoiceEntity extends NimChatGroupMessageEntity {
    String audioUrl;
    long audioTime;

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getAudioTime() {
        return audioTime;
    }
}

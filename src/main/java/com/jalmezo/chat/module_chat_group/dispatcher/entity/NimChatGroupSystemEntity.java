package com.jalmezo.chat.module_chat_group.dispatcher.entity;

import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity;

/**
 * A group notice (IM codes 705 to 722: joins, removals, exits, visitors, mic changes): the notice
 * itself is the message body, with the room it is about and who sent it.
 */
public class NimChatGroupSystemEntity extends ChatMsgSystemEntity.Body {
    public long roomId;
    public long from;
    public String fromNickName;
    public String fromUserPic;
}

package com.jalmezo.chat.module_chat_group.database.entity;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;

/** A diamond packet put in a group (IM codes 721 and 725): its id, how many shares, and the diamonds in it. */
public class GroupDiamondPacketEntity extends NimChatGroupMessageEntity {
    public String packetId;
    public int count;
    public long energy;
}

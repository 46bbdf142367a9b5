package com.jalmezo.chat.module_chat_group.dispatcher.entity;

/** A gift sent in a group (IM code 708): the gift, how many, and whom it went to. */
public class NImChatGroupSendGiftMessageEntity extends NimChatGroupMessageEntity {
    public long to;
    public String toNickName;
    public String toUserPic;
    public int type;
    public long giftid;
    public String giftName;
    public String giftUrl;
    public int giftCount;
    public long giveEnergy;
    public long giveIntegral;
}

/*
 * A generic chat message record shared by the typed message classes in this package. It holds ids
 * for the message, contact, sender, recipient and group, the sender's name and picture, a media
 * type, a time, send and read status, and a body of type T. Subclasses fix T to their own Body
 * class. getMsgBodyBlob turns the body into JSON bytes, and getMsgSendStatus can report a status
 * worked out from the clock instead of the stored one. Most setters return this, so calls can be
 * chained.
 */
package com.jalmezo.database.entity;

import com.blankj.utilcode.util.GsonUtils;

import g.D.b.q.SpUtils;

public class ChatMsgEntity<T> {
    public long contactId;
    public String msgId;
    public long fromId;
    public String fromUserPic;
    public String fromNickName;
    public long toId;
    public long groupId;
    public int msgMediaType;
    public long msgUpTime;
    public int msgSendStatus;
    public int readStatus;
    public T msgBody;

    public long getContactId() {
        return contactId;
    }

    public long getFromId() {
        return fromId;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public long getGroupId() {
        return groupId;
    }

    public T getMsgBody() {
        return msgBody;
    }

    /**
     * Serializes msgBody to JSON with GsonUtils, then encodes the text with String.getBytes(),
     * which uses the platform default charset. Reading the bytes back needs that same charset and
     * the concrete Body class.
     */
    public byte[] getMsgBodyBlob() {
        String value = GsonUtils.toJson(msgBody);
        return value.getBytes();
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgMediaType() {
        return msgMediaType;
    }

    /**
     * The derived status 3 is only returned, never stored. msgSendStatus stays 1, so every call
     * re-checks the clock.
     */
    public int getMsgSendStatus() {
        //判断是否过期：发送中(1)且媒体类型为6，超过20秒视为过期(3)
        if (msgSendStatus == 1 && msgMediaType == 6) {
            long currentTime = System.currentTimeMillis();
            //本地与服务器的时间差（秒）
            long timeDiff = SpUtils.getLong("time_difference", 0L) * 1000;
            // Example: msgUpTime 1,000,000, now 1,015,000 and an offset of 10 s gives |1,015,000 +
            // 10,000 − 1,000,000| = 25,000 > 20,000, so the method returns 3. Because of Math.abs,
            // a msgUpTime more than 20 s ahead of the adjusted time also returns 3.
            if ((Math.abs(currentTime + timeDiff - msgUpTime)) > 20 * 1000) {
                return 3;
            }
        }
        return msgSendStatus;
    }

    public long getMsgUpTime() {
        return msgUpTime;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public long getToId() {
        return toId;
    }

    public ChatMsgEntity<T> setContactId(long contactId) {
        this.contactId = contactId;
        return this;
    }

    public ChatMsgEntity<T> setFromId(long fromId) {
        this.fromId = fromId;
        return this;
    }

    public ChatMsgEntity<T> setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
        return this;
    }

    public ChatMsgEntity<T> setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
        return this;
    }

    public ChatMsgEntity<T> setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    public ChatMsgEntity<T> setMsgBody(T msgBody) {
        this.msgBody = msgBody;
        return this;
    }

    public ChatMsgEntity<T> setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    public ChatMsgEntity setMsgMediaType(int msgMediaType) {
        this.msgMediaType = msgMediaType;
        return this;
    }

    public ChatMsgEntity setMsgSendStatus(int msgSendStatus) {
        this.msgSendStatus = msgSendStatus;
        return this;
    }

    public ChatMsgEntity setMsgUpTime(long msgUpTime) {
        this.msgUpTime = msgUpTime;
        return this;
    }

    /**
     * Unlike the other setters, this returns nothing, so it can only come last in a chain.
     */
    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public ChatMsgEntity<T> setToId(long toId) {
        this.toId = toId;
        return this;
    }

    /**
     * Leaves out contactId, groupId, the sender's name and picture, and readStatus. msgBody prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "ChatWrapperMsgEntity{" +
                "msgId=" + msgId +
                ", fromId=" + fromId +
                ", toId=" + toId +
                ", msgMediaType=" + msgMediaType +
                ", msgUpTime=" + msgUpTime +
                ", msgSendStatus=" + msgSendStatus +
                ", msgBody=" + msgBody +
                '}';
    }
}

/*
 * Generic base for chat messages. It holds the envelope shared by every message kind (IDs, sender,
 * timestamps, send and read status, contact and group) and a typed body T that subclasses such as
 * the gift, media and moment entities supply. Most setters return this so a message can be built
 * in one chain. getMsgBodyBlob turns the body into JSON bytes, and getMsgSendStatus can report a
 * status other than the stored one depending on message age. UI state such as clickX and isShow
 * sits alongside the message data.
 */
package com.jalmezo.commonmodule.db.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import prefs.PreferenceUtil;

/**
 * 基础实体
 */
public  class ChatMsgEntity<T> {
    /**
     * msgType is separate from msgMediaType. Only msgMediaType takes part in getMsgSendStatus.
     */
    int msgType;
    int strangerFlag;
    /**
     * 主键
     */
    private int dbId;

    /**
     * 消息ID
     */
    private String msgId;

    /**
     * 消息发送者头像
     */
    private String fromUserPic;

    /**
     * 消息发送者昵称
     */
    private String fromNickName;

    /**
     * 消息类型
     */
    private int msgMediaType;

    /**
     * 发送时间
     */
    private long msgUpTime;

    /**
     * 消息发送状态
     */
    private int msgSendStatus;
    /**
     * 消息读取状态
     */
    private int readStatus;

    /**
     * 是否是视频聊天提示消息
     */
    private int isVideoChatTips;

    /**
     * 消息发送者ID
     */
    private long fromId;

    /**
     * 消息接收者ID
     */
    private long toId;

    /**
     * 消息发送者账户类型
     */
    private int fromAccountType;

    /**
     * 消息接收者账户类型
     */
    private int toAccountType;

    /**
     * 联络人ID
     */
    private long contactId;

    /**
     * 群组ID
     */
    private long groupId;

    /**
     * 自定义属性，用于消息体拓展，默认null
     */
    private T msgBody;

    /**
     * Defaults to 0. Like isShow, it is left out of toString.
     */
    int clickX = 0;

    public int getClickX() {
        return clickX;
    }

    public void setClickX(int clickX) {
        this.clickX = clickX;
    }

    /**
     * Defaults to true, so a new message counts as shown until setShow(false) is called.
     */
    private boolean isShow = true;

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public int getDbId() {
        return dbId;
    }

    public void setDbId(int dbId) {
        this.dbId = dbId;
    }

    public String getMsgId() {
        return msgId;
    }

    public ChatMsgEntity<T> setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    /**
     * Null and empty both come back as "", so callers can use the result without a null check.
     */
    public String getFromUserPic() {
        if (TextUtils.isEmpty(fromUserPic)){
            return "";
        }else {
            return fromUserPic;
        }
    }

    public ChatMsgEntity<T> setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
        return this;
    }

    /**
     * Same rule as getFromUserPic: null or empty yields "".
     */
    public String getFromNickName() {
        if (TextUtils.isEmpty(fromNickName)){
            return "";
        }else {
            return fromNickName;
        }
    }

    public ChatMsgEntity<T> setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
        return this;
    }

    public int getMsgMediaType() {
        return msgMediaType;
    }

    /**
     * Returns the raw ChatMsgEntity type, so a setter chain continuing after this call loses the
     * body type T. The same holds for setMsgUpTime, setMsgSendStatus and setReadStatus.
     */
    public ChatMsgEntity setMsgMediaType(int msgMediaType) {
        this.msgMediaType = msgMediaType;
        return this;
    }

    public long getMsgUpTime() {
        return msgUpTime;
    }

    public ChatMsgEntity setMsgUpTime(long msgUpTime) {
        this.msgUpTime = msgUpTime;
        return this;
    }

    public int getMsgSendStatus() {
        // 类型6的消息处于状态1且与发送时间(按服务器时差校正)相差超过20秒时，按状态3返回
        if (msgSendStatus == 1 && msgMediaType == 6){
            // time_difference is read as seconds and scaled to milliseconds. With msgUpTime
            // 1,000,000, a clock of 1,015,000 and a difference of 10, currentTime is 1,025,000.
            // The gap of 25,000 exceeds 20,000, so 3 is returned.
            long currentTime = System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0L) * 1000;
            // Math.abs means a timestamp more than 20 seconds in the future also triggers the
            // override. The stored msgSendStatus itself is never changed by this getter.
            if ((Math.abs(currentTime - msgUpTime) > 20000L)){
                return 3;
            }
        }
        return msgSendStatus;
    }

    public ChatMsgEntity setMsgSendStatus(int msgSendStatus) {
        this.msgSendStatus = msgSendStatus;
        return this;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public ChatMsgEntity setReadStatus(int readStatus) {
        this.readStatus = readStatus;
        return this;
    }

    public int isVideoChatTips() {
        return isVideoChatTips;
    }

    public ChatMsgEntity<T> setIsVideoChatTips(int isVideoChatTips) {
        this.isVideoChatTips = isVideoChatTips;
        return this;
    }

    public long getFromId() {
        return fromId;
    }

    public ChatMsgEntity<T> setFromId(long fromId) {
        this.fromId = fromId;
        return this;
    }

    public long getToId() {
        return toId;
    }

    public ChatMsgEntity<T> setToId(long toId) {
        this.toId = toId;
        return this;
    }

    public int getFromAccountType() {
        return fromAccountType;
    }

    public void setFromAccountType(int fromAccountType) {
        this.fromAccountType = fromAccountType;
    }

    public int getToAccountType() {
        return toAccountType;
    }

    public void setToAccountType(int toAccountType) {
        this.toAccountType = toAccountType;
    }

    public long getContactId() {
        return contactId;
    }

    public ChatMsgEntity<T> setContactId(long contactId) {
        this.contactId = contactId;
        return this;
    }

    public long getGroupId() {
        return groupId;
    }

    public ChatMsgEntity<T> setGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }

    public T getMsgBody() {
        return msgBody;
    }

    public ChatMsgEntity<T> setMsgBody(T msgBody) {
        this.msgBody = msgBody;
        return this;
    }

    /**
     * Serializes the body with Gson and encodes the JSON text in the platform default charset,
     * which on Android is UTF-8.
     */
    public byte[] getMsgBodyBlob() {
        return GsonUtils.toJson(msgBody).getBytes();
    }

    @Override
    public String toString() {
        // Lists a subset of envelope fields plus the body's own toString, so how the body prints
        // depends on whether its type overrides toString.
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

    public int getStrangerFlag() {
        return strangerFlag;
    }

    /**
     * Sets the envelope's flag only. A gift body keeps its own strangerFlag, which this does not
     * touch.
     */
    public ChatMsgEntity<T> setStrangerFlag(int strangerFlag) {
        this.strangerFlag = strangerFlag;
        return this;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}

/*
 * Serializable holder for a notification record: sender and receiver IDs, a notification type and
 * ID, a private flag and a supervise message. It does not extend ChatMsgEntity and has nothing
 * beyond getters and setters.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;

public class ChatMsgCommonEntity implements Serializable {


    private long sid;  // 通知ID
    private int type;  // 通知类型
    private long fromUserId;  // 通知发起方ID
    private long toUserId;  // 通知接收方ID
    private int privateFlag;


    /**
     * Starts as an empty string so a fresh object returns non-null, but setSuperviseMsg stores
     * whatever it is given, null included.
     */
    private String superviseMsg = "";

    public long getFromUserId() {
        return fromUserId;
    }

    public int getPrivateFlag() {
        return privateFlag;
    }

    public long getSid() {
        return sid;
    }

    public String getSuperviseMsg() {
        return superviseMsg;
    }

    public long getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public void setFromUserId(long fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setPrivateFlag(int privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setSuperviseMsg(String superviseMsg) {
        this.superviseMsg = superviseMsg;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(int type) {
        this.type = type;
    }
}

package com.jalmezo.nim.entity;

/**
 * Result of the review of a picture sent in private chat; audit status 2 is a refusal.
 */
public class NimImageReviewEntity {
    private long to;
    private String content;
    private int auditStatus;
    private String msgId;

    public long getTo() {
        return to;
    }

    public String getContent() {
        return content;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}

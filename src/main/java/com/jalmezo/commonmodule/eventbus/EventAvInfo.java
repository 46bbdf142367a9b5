package com.jalmezo.commonmodule.eventbus;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.Serializable;

/**
 * A video call's state from the call messages: session id (sid), message code, who calls whom, and the call's price, free time and timing.
 */
public class EventAvInfo implements Serializable, Cloneable {

    public long sid;
    public int code;
    public long fromId;
    public long toId;
    public long userId;
    public int source;
    public int accountType;
    public String fromAccountTypeIcon;
    public int initType;
    public int settleType;
    public int needCallNext;
    public long overlayTime;
    public long curCallTime;
    public int freeQuickPairTime;
    public int matchChatPrice;
    public int hasMatchSubsidy;
    public long showUnitPrice;
    public long autoAnswerTime;
    public int isAutoAnswerFlag;

    public EventAvInfo() {
    }

    /**
     * Fills the fields from the message's JSON content.
     */
    public EventAvInfo(int code, String content) {
        new GsonBuilder().registerTypeAdapter(EventAvInfo.class, (InstanceCreator<EventAvInfo>) type -> this)
                .create().fromJson(content, EventAvInfo.class);
        this.code = code;
    }

    /**
     * A call state with only its code and session, such as -2 when the call's heartbeat says it closed.
     */
    public EventAvInfo(int code, long sid) {
        this.code = code;
        this.sid = sid;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public int getCode() {
        return code;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getInitType() {
        return initType;
    }

    public long getOverlayTime() {
        return overlayTime;
    }

    @Override
    public EventAvInfo clone() {
        try {
            return (EventAvInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

package com.jalmezo.commonmodule.eventbus;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.Serializable;

/**
 * The per-minute charge of a call for the caller (video message 315): what the call cost and how long it ran.
 */
public class EventAvPayExtendInfo implements Serializable {

    public long sid;
    public int code;
    public String toastMsg;
    public String popMsg;
    public long overlayTime;
    public long validTime;
    public long callTime;
    public long fromId;
    public long toId;

    /**
     * Fills the fields from the message's JSON content.
     */
    public EventAvPayExtendInfo(int code, String content) {
        new GsonBuilder().registerTypeAdapter(EventAvPayExtendInfo.class, (InstanceCreator<EventAvPayExtendInfo>) type -> this)
                .create().fromJson(content, EventAvPayExtendInfo.class);
        this.code = code;
    }

    public long getSid() {
        return sid;
    }

    public int getCode() {
        return code;
    }

    public String getPopMsg() {
        return popMsg;
    }

    public long getOverlayTime() {
        return overlayTime;
    }

    public long getValidTime() {
        return validTime;
    }

    public long getCallTime() {
        return callTime;
    }
}

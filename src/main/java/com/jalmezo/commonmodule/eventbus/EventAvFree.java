package com.jalmezo.commonmodule.eventbus;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.io.Serializable;

/**
 * Free time granted in a video call (code 398 and the like): how long, and what to show.
 */
public class EventAvFree implements Serializable {

    public long sid;
    public int code;
    public long freeTime;
    public int enoughEnergy;
    public String showMsg;
    public int withRechargeFrame;

    public EventAvFree() {
    }

    /**
     * Fills the fields from the message's JSON content.
     */
    public EventAvFree(int code, String content) {
        new GsonBuilder().registerTypeAdapter(EventAvFree.class, (InstanceCreator<EventAvFree>) type -> this)
                .create().fromJson(content, EventAvFree.class);
        this.code = code;
    }

    public long getSid() {
        return sid;
    }

    public int getCode() {
        return code;
    }

    public long getFreeTime() {
        return freeTime;
    }
}

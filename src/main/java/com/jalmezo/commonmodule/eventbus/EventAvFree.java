package com.jalmezo.commonmodule.eventbus;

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

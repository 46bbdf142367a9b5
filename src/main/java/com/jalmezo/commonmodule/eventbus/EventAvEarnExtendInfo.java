package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

/**
 * What the called side earned from a call (video message 316); the figures are in extend.
 */
public class EventAvEarnExtendInfo implements Serializable {

    public long sid;
    public int code;
    public Extend extend;
    public long fromId;
    public long toId;

    public long getSid() {
        return sid;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Extend getExtend() {
        return extend;
    }

    public static class Extend implements Serializable {
        public String toastMsg;
        public long callTime;
    }
}

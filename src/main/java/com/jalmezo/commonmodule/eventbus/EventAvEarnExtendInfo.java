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
        /** 1: the call came from a live start, and the evaluation page offers going live again. */
        public int initType;
        /** Seconds of the call that count, and of those that overlapped another call. */
        public long validTime;
        public long overlayTime;
        /** Beans earned: from the call (free and paid minutes) and from gifts (free and paid). */
        public long give_integer;
        public long recharge_integer;
        public long gift_recharge_integer;
        public long gift_give_integer;
        /** 0: back from the evaluation page closes it; otherwise the fast match restarts in waitBizCode. */
        public int showBackLivePopup;
        public String waitBizCode;
        public int endCode;
    }
}

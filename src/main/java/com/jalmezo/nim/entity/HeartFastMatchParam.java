package com.jalmezo.nim.entity;

/**
 * Fast match heartbeat param.
 */
public class HeartFastMatchParam {
    public long userid;
    public String bizCode;

    public HeartFastMatchParam(long userid, String bizCode) {
        this.userid = userid;
        this.bizCode = bizCode;
    }
}

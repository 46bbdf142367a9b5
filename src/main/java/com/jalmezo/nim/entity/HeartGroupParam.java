package com.jalmezo.nim.entity;

/**
 * Group voice room heartbeat param, user first like the other heartbeat params.
 */
public class HeartGroupParam {
    public long userid;
    public long roomid;
    public String bizCode;

    public HeartGroupParam(long userid, long roomid, String bizCode) {
        this.userid = userid;
        this.roomid = roomid;
        this.bizCode = bizCode;
    }
}

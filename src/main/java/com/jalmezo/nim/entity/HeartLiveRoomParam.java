package com.jalmezo.nim.entity;

/**
 * Live room heartbeat param.
 */
public class HeartLiveRoomParam {
    public long userid;
    public String bizCode;

    public HeartLiveRoomParam(long userid, String bizCode) {
        this.userid = userid;
        this.bizCode = bizCode;
    }
}

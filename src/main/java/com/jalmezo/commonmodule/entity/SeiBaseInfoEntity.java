package com.jalmezo.commonmodule.entity;

/**
 * What every message sent in a video stream's SEI carries: the sending user.
 */
public class SeiBaseInfoEntity {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

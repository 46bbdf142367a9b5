package com.jalmezo.commonmodule.eventbus;

/**
 * Event-bus payload: the user just put on my blacklist.
 */
public class EventAddBlack {
    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

package com.jalmezo.commonmodule.entity;

/**
 * The sweetness between two users in a call went up: the new count, the stars to show, and
 * whether audio collection stops.
 */
public class NimSweetNotifyEntity {

    private long userid;
    private long relUserId;
    private int sweetCount;
    public int dynamicStarts;
    private boolean isStopAudioCollect;

    public long getUserid() {
        return userid;
    }

    public long getRelUserId() {
        return relUserId;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public boolean isStopAudioCollect() {
        return isStopAudioCollect;
    }
}

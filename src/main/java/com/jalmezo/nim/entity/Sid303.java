package com.jalmezo.nim.entity;

/**
 * A call session id seen in a message, with the time it was first seen.
 */
public class Sid303 {
    private long sid;
    private long time;

    public Sid303(long sid) {
        this.sid = sid;
        this.time = System.currentTimeMillis();
    }

    public long getSid() {
        return sid;
    }

    public long getTime() {
        return time;
    }
}

package com.jalmezo.commonmodule.eventbus;

/**
 * A video call's heartbeat failed: the call (sid) and why.
 */
public class EventSendHeartFailed {

    private final long sid;
    private final String message;

    public EventSendHeartFailed(long sid, String message) {
        this.sid = sid;
        this.message = message;
    }

    public long getSid() {
        return sid;
    }

    public String getMessage() {
        return message;
    }
}

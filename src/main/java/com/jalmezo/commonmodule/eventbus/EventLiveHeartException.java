package com.jalmezo.commonmodule.eventbus;

/**
 * The live room's heartbeat was refused by the server: the room (busKey) and the role that sent it.
 */
public class EventLiveHeartException {

    public String busKey;
    public int role;

    public EventLiveHeartException(String busKey, int role) {
        this.busKey = busKey;
        this.role = role;
    }
}

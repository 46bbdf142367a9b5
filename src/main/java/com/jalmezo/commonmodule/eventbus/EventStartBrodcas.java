package com.jalmezo.commonmodule.eventbus;

/**
 * Start broadcasting from a page (source, e.g. "setPost"): type "live" is the party room, else the solo
 * live; liveProcessing 1 means the room is already running; PartyPostUrl is the poster chosen for it.
 */
public class EventStartBrodcas {
    public String source;
    public String type;
    public int liveProcessing;
    public String livemode;
    public String PartyPostUrl;

    public EventStartBrodcas() {
    }

    public EventStartBrodcas(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }
}

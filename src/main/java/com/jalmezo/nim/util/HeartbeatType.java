package com.jalmezo.nim.util;

/**
 * What a heartbeat keeps alive. Each kind has at most one HTTP heartbeat request pending.
 */
public enum HeartbeatType {
    VIDEO_CHAT("videoChat"),
    FAST_MATCH("fastMatch"),
    GROUP_LIVE("groupLive"),
    LIVE_ROOM("liveRoom");

    private final String type;

    HeartbeatType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

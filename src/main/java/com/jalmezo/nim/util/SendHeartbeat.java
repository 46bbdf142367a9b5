package com.jalmezo.nim.util;

/**
 * How a heartbeat went out: over HTTP or RongCloud, or NU_ONLINE for an HTTP heartbeat answered
 * while the IM connection is down.
 */
public enum SendHeartbeat {
    HTTP("http"),
    RONG("rong"),
    NU_ONLINE("imOffline");

    private final String type;

    SendHeartbeat(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

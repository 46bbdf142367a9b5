package com.jalmezo.nim;

/**
 * IM login states that end a session, and INVALID for a client that is not logged in.
 */
public enum StatusCode {
    INVALID(-1),
    KICKOUT(1),
    KICK_BY_OTHER_CLIENT(2),
    FORBIDDEN(3),
    PWD_ERROR(4);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.jalmezo.chat.entity;

/**
 * A user of the nearby list, as the server sends it.
 */
public class NearbyEntity {
    private long userid;

    public long getUserid() {
        return userid;
    }
}

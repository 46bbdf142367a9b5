/*
 * Wraps one long user ID, read and written through getUserid and setUserid.
 */
package com.jalmezo.commonmodule.entity;

public class CheckFBBindEntity {
    private long userId;

    public long getUserid() {
        return userId;
    }

    public void setUserid(long userid) {
        this.userId = userid;
    }
}

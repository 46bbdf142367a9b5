/*
 * Carries one public user id that can be set directly or through the setter.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventHideSmallVideo {
    public long userid;

    public void setUserid(long userid) {
        this.userid = userid;
    }
}

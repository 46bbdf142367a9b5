/*
 * Event saying a sit-waiting state has closed, carrying a user id, a room id and a reason code.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventSitWaitingClose {

    /**
     * The only named reason; the int constructor and setReason accept other values too.
     */
    public static final int HEART_SENDFAILED = 1;

    private long userId;
    private long roomId;
    private int reason;

    /**
     * Leaves reason at 0, which matches no named constant, and both ids at 0.
     */
    public EventSitWaitingClose() {
    }

    public EventSitWaitingClose(int reason) {
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUserId() {
        return userId;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

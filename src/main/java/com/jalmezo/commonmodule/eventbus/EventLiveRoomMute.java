package com.jalmezo.commonmodule.eventbus;

/**
 * A user was muted in a live room, or the mute was lifted (removeMute).
 */
public class EventLiveRoomMute {

    public String bizCode = "";
    public boolean isSingle;
    public boolean removeMute;

    public void setRemoveMute(boolean removeMute) {
        this.removeMute = removeMute;
    }
}

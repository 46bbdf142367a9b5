package com.jalmezo.commonmodule.eventbus;

/**
 * A user was muted in a live room, or the mute was lifted (removeMute).
 */
public class EventLiveRoomMute {

    public String bizCode = "";
    public boolean isSingle;
    public boolean removeMute;
    public long userid;
    public int sex;
    public int vLevel;
    public String userpic = "";
    public String name = "";
    public String optUserName = "";
    public long optUserId;

    public boolean isRemoveMute() {
        return removeMute;
    }

    public void setRemoveMute(boolean removeMute) {
        this.removeMute = removeMute;
    }
}

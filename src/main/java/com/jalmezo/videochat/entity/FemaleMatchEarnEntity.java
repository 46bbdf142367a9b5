package com.jalmezo.videochat.entity;

/**
 * One fast-match call of a host with what it earned her.
 */
public class FemaleMatchEarnEntity {

    private long sid;
    private long fromUserId;
    private String fromUserName;
    private String fromUserPic;
    private String fromUserCountryFlag;
    private long totalEarn;
    private int chatTime;
    private int isFocus;

    public long getSid() {
        return sid;
    }

    public long getFromUserId() {
        return fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public String getFromUserCountryFlag() {
        return fromUserCountryFlag;
    }

    public long getTotalEarn() {
        return totalEarn;
    }

    public int getChatTime() {
        return chatTime;
    }

    public int getIsFocus() {
        return isFocus;
    }
}

package com.jalmezo.chat.entity;

import java.io.Serializable;

/** The server's answer to opening a live room (/live/openLiveRoom, /live/openSingleLiveRoom), with the fields the rooms read. */
public class LiveStartEntity implements Serializable {
    private String bizCode = "";
    private long roomId;
    private long yxRoomId;
    private String pushUrl = "";
    private String authPushUrl = "";
    private long coverTime;
    private int avType;
    private int gameType;
    private int layoutType;
    private int acceptCall;
    private int isNotEarnWoman;
    private long liveRoomScreenshot;
    private long liveRoomScreenshotOffset;
    private int liveRoomScreenshotSwitch;
    private boolean needScreenshot;
    private int screenshotTime;
    private int subsidyIntegral;
    private String userCoverUrl = "";

    public String getBizCode() { return bizCode; }
    public void setBizCode(String bizCode) { this.bizCode = bizCode; }
    public long getRoomId() { return roomId; }
    public void setRoomId(long roomId) { this.roomId = roomId; }
    public long getYxRoomId() { return yxRoomId; }
    public void setYxRoomId(long yxRoomId) { this.yxRoomId = yxRoomId; }
    public String getPushUrl() { return pushUrl; }
    public void setPushUrl(String pushUrl) { this.pushUrl = pushUrl; }
    public String getAuthPushUrl() { return authPushUrl; }
    public void setAuthPushUrl(String authPushUrl) { this.authPushUrl = authPushUrl; }
    public long getCoverTime() { return coverTime; }
    public void setCoverTime(long coverTime) { this.coverTime = coverTime; }
    public int getAvType() { return avType; }
    public void setAvType(int avType) { this.avType = avType; }
    public int getGameType() { return gameType; }
    public void setGameType(int gameType) { this.gameType = gameType; }
    public int getLayoutType() { return layoutType; }
    public void setLayoutType(int layoutType) { this.layoutType = layoutType; }
    public int isAcceptCall() { return acceptCall; }
    public int getAcceptCall() { return acceptCall; }
    public void setAcceptCall(int acceptCall) { this.acceptCall = acceptCall; }
    public int isNotEarnWoman() { return isNotEarnWoman; }
    public int getIsNotEarnWoman() { return isNotEarnWoman; }
    public void setIsNotEarnWoman(int isNotEarnWoman) { this.isNotEarnWoman = isNotEarnWoman; }
    public long getLiveRoomScreenshot() { return liveRoomScreenshot; }
    public void setLiveRoomScreenshot(long liveRoomScreenshot) { this.liveRoomScreenshot = liveRoomScreenshot; }
    public long getLiveRoomScreenshotOffset() { return liveRoomScreenshotOffset; }
    public void setLiveRoomScreenshotOffset(long offset) { this.liveRoomScreenshotOffset = offset; }
    public int getLiveRoomScreenshotSwitch() { return liveRoomScreenshotSwitch; }
    public void setLiveRoomScreenshotSwitch(int liveRoomScreenshotSwitch) { this.liveRoomScreenshotSwitch = liveRoomScreenshotSwitch; }
    public boolean isNeedScreenshot() { return needScreenshot; }
    public void setNeedScreenshot(boolean needScreenshot) { this.needScreenshot = needScreenshot; }
    public int getScreenshotTime() { return screenshotTime; }
    public void setScreenshotTime(int screenshotTime) { this.screenshotTime = screenshotTime; }
    public int getSubsidyIntegral() { return subsidyIntegral; }
    public void setSubsidyIntegral(int subsidyIntegral) { this.subsidyIntegral = subsidyIntegral; }
    public String getUserCoverUrl() { return userCoverUrl; }
    public void setUserCoverUrl(String userCoverUrl) { this.userCoverUrl = userCoverUrl; }
}

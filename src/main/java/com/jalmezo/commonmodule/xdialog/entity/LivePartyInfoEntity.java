package com.jalmezo.commonmodule.xdialog.entity;

import java.io.Serializable;

/**
 * The party room a moment or a shared message points to: its owner, the room ids and the stream to
 * pull. Posted with event 2170 to open that room.
 */
public class LivePartyInfoEntity implements Serializable {
    private long userid;
    private int sex;
    private String ownerPic;
    private long roomId;
    private long yxRoomId;
    private String pullUrl;
    private int roomType;
    private String bizCode;
    private boolean isFromDiscover;

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getOwnerPic() {
        return ownerPic;
    }

    public void setOwnerPic(String ownerPic) {
        this.ownerPic = ownerPic;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getYxRoomId() {
        return yxRoomId;
    }

    public void setYxRoomId(long yxRoomId) {
        this.yxRoomId = yxRoomId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public boolean isFromDiscover() {
        return isFromDiscover;
    }

    public void setFromDiscover(boolean fromDiscover) {
        isFromDiscover = fromDiscover;
    }
}

/*
 * Serializable holder for a room ID, a room token and two push RTMP addresses, a standard one and
 * a high-definition one, each reached through a plain getter and setter.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * 视频通话实体
 */
public class SitWait implements Serializable {
    /**
     * 房间ID
     */
    private long roomid;
    /**
     * 房间Token
     */
    private String roomToken;
    /**
     * 地址
     */
    private String pushRtmpUrl;
    /**
     * 高清地址
     */
    private String hqPushRtmpUrl;

    /**
     * Both URL getters return null until set; nothing here chooses between the standard and
     * high-definition address.
     */
    public String getHqPushRtmpUrl() {
        return hqPushRtmpUrl;
    }

    public String getPushRtmpUrl() {
        return pushRtmpUrl;
    }

    public String getRoomToken() {
        return roomToken;
    }

    public long getRoomid() {
        return roomid;
    }

    public void setHqPushRtmpUrl(String hqPushRtmpUrl) {
        this.hqPushRtmpUrl = hqPushRtmpUrl;
    }

    public void setPushRtmpUrl(String pushRtmpUrl) {
        this.pushRtmpUrl = pushRtmpUrl;
    }

    public void setRoomToken(String roomToken) {
        this.roomToken = roomToken;
    }

    public void setRoomid(long roomid) {
        this.roomid = roomid;
    }
}

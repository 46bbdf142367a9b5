package com.jalmezo.commonmodule.entity;

/**
 * The answer of /live/joinLiveRoom: whether the room streams over RTC (1) and the video codec its
 * stream is encoded with, which the room page is opened with.
 */
public class JoinRoomLiveInfo {
    private int isRtcRoom;
    private int encodeCodec;

    public int getIsRtcRoom() {
        return isRtcRoom;
    }

    public int getEncodeCodec() {
        return encodeCodec;
    }
}

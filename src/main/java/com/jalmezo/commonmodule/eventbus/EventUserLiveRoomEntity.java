package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

/**
 * Where a user is live: whether on a seat (isInRoomPos) with the camera on, and the room.
 */
public class EventUserLiveRoomEntity implements Serializable {

    public int isInRoomPos;
    public int isOpenCamera;
    public RoomPosInfoBean roomPosInfo;

    public int getIsInRoomPos() {
        return isInRoomPos;
    }

    public RoomPosInfoBean getRoomPosInfo() {
        return roomPosInfo;
    }

    /** The room a user is in and its stream. */
        public static class RoomPosInfoBean implements Serializable {

        public long userId;
        public long roomId;
        public long yxRoomId;
        public long ownerId;
        public String ownerPic;
        public String bizCode;
        public int type;
        public String pullUrl;
        public String authPullUrl;
        public String streamId;
        public int isRtcRoom;
        public int encodeCodec;
        public String coverUrl;
        public String videoPairStreamUrl;

        public long getUserId() {
            return userId;
        }

        public long getRoomId() {
            return roomId;
        }

        public long getYxRoomId() {
            return yxRoomId;
        }

        public long getOwnerId() {
            return ownerId;
        }

        public String getOwnerPic() {
            return ownerPic;
        }

        public String getBizCode() {
            return bizCode;
        }

        public int getType() {
            return type;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public String getAuthPullUrl() {
            return authPullUrl;
        }

        public int getIsRtcRoom() {
            return isRtcRoom;
        }

        public int getEncodeCodec() {
            return encodeCodec;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}

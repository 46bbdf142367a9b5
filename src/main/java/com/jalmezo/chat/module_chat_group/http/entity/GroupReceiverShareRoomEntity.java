/*
 * Payload of a shared room message, added on top of the shared group message fields: room ids,
 * owner, title and text, a pull URL and a resource URL, media size and duration, a timestamp and a
 * type code. It implements Serializable, but its base class does not, which limits what Java
 * serialization keeps.
 */
package com.jalmezo.chat.module_chat_group.http.entity;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;

import java.io.Serializable;

/**
 * Java serialization writes only the fields declared here. After deserialization the inherited
 * fields hold what the base class's no-arg constructor leaves them: from and roomId are 0, the
 * strings are null and both visitor flags are 0.
 */
public class GroupReceiverShareRoomEntity extends NimChatGroupMessageEntity implements Serializable {

    private String content;
    private int duration;
    private int height;
    /**
     * With yxRoomId and the inherited roomId there are three separate room ids; this class does
     * not link them or check them against each other.
     */
    private long liveRoomId;
    private String msgTitle;
    private long ownerId;
    private String ownerPic;
    private String pullUrl;
    private String resourceUrl;
    private String roomName;
    private String sourceBizCode;
    private long timestamp;
    /**
     * type is stored as given; nothing in this class checks its value.
     */
    private int type;
    private int width;
    private long yxRoomId;

    /**
     * Unlike the album entity, these string getters return whatever is stored, so null reaches
     * callers.
     */
    public String getContent() {
        return content;
    }

    public int getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getOwnerPic() {
        return ownerPic;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSourceBizCode() {
        return sourceBizCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public long getYxRoomId() {
        return yxRoomId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerPic(String ownerPic) {
        this.ownerPic = ownerPic;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSourceBizCode(String sourceBizCode) {
        this.sourceBizCode = sourceBizCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setYxRoomId(long yxRoomId) {
        this.yxRoomId = yxRoomId;
    }
}

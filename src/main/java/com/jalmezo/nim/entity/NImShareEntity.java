/*
 * Carries a shared item inside a chat message. The fields cover the sharer, an owner, a live room
 * or moment reference, a media resource and a text body, with sender and recipient data inherited
 * from NimBaseEntity. Every field except sourceType is private and reached only through its plain
 * getter and setter; there is no other logic.
 */
package com.jalmezo.nim.entity;

// 分享实体
public class NImShareEntity extends NimBaseEntity {
    /**
     * Public and with no accessors, unlike the other fields of this class.
     */
    public int sourceType;

    private String mainId;
    private long ownerId;
    private String ownerPic;
    /**
     * userid is separate from the inherited from and to ids; nothing here links them.
     */
    private long userid;
    private int vLevel;
    private String name;
    private int sex;
    private int type;
    private String userpic;
    /**
     * liveRoomId and yxRoomId are two separate long fields; nothing in this class keeps them in
     * step.
     */
    private long liveRoomId;
    private int shareType;
    private String msgTitle;
    private long timestamp;

    /**
     * resourceType, resourceUrl, height, width and duration describe one attached media item. They
     * are set independently, and this class checks none of them.
     */
    private int resourceType;
    private String resourceUrl;
    private int height;
    private int width;
    private int duration;

    /**
     * This content field belongs to the share itself and is unrelated to any content field in the
     * sibling entities.
     */
    private String content;
    private long yxRoomId;
    private String roomName;
    private String pullUrl;
    private String momentId;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public long getUserid() {
        return userid;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    /**
     * getvLevel and setvLevel keep the lowercase v after get and set; renaming them changes the
     * property name that name-based tools derive.
     */
    public int getvLevel() {
        return vLevel;
    }

    public void setvLevel(int vLevel) {
        this.vLevel = vLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public long getYxRoomId() {
        return yxRoomId;
    }

    public void setYxRoomId(long yxRoomId) {
        this.yxRoomId = yxRoomId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(long liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

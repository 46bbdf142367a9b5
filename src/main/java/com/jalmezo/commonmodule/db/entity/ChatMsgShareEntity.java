/*
 * Carries the payload of a shared item inside a chat message as a plain serializable body, bound
 * to ChatMsgEntity through its type parameter. Each private field is a bare value exposed through
 * a matching getter and setter, and trackSourceType is a public field without accessors. No
 * defaults are filled in and no equals or hashCode is defined, so string fields stay null until
 * set and two bodies compare by identity only.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;

/**
 * 分享用户或者动态
 */
public class ChatMsgShareEntity extends ChatMsgEntity<ChatMsgShareEntity.Body> {
    /**
     * Unlike the picture body, width and height here have no fallback. An unset size reads back as
     * 0, so any layout calculation using them must handle zero.
     */
    public static class Body implements Serializable{
        private int shareType;
        private long timestamp;
        private int type;
        /**
         * content is returned exactly as stored, null included, whereas the text body's getContent
         * maps null or empty to an empty string.
         */
        private String content;
        private int duration;
        /**
         * ownerPic and userpic are separate fields stored independently, so setting one never
         * changes the other.
         */
        private String ownerPic;
        private long ownerId;
        private int height;
        private long liveRoomId;
        private String mainId;
        private String roomName;
        private String userpic;
        private int width;
        private int resourceType;
        private int sex;
        private int vLevel;
        private String name;
        private String msgTitle;
        private String momentId;
        private String resourceUrl;
        private long yxRoomId;
        private String pullUrl;
        private long userid;
        /**
         * This is the only field without a getter and setter pair, so code reads and writes it
         * directly.
         */
        public int trackSourceType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public long getLiveRoomId() {
            return liveRoomId;
        }

        public void setLiveRoomId(long liveRoomId) {
            this.liveRoomId = liveRoomId;
        }

        public String getMainId() {
            return mainId;
        }

        public void setMainId(String mainId) {
            this.mainId = mainId;
        }

        public String getMomentId() {
            return momentId;
        }

        public void setMomentId(String momentId) {
            this.momentId = momentId;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(long ownerId) {
            this.ownerId = ownerId;
        }

        public String getOwnerPic() {
            return ownerPic;
        }

        public void setOwnerPic(String ownerPic) {
            this.ownerPic = ownerPic;
        }

        public String getPullUrl() {
            return pullUrl;
        }

        public void setPullUrl(String pullUrl) {
            this.pullUrl = pullUrl;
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

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public long getYxRoomId() {
            return yxRoomId;
        }

        public void setYxRoomId(long yxRoomId) {
            this.yxRoomId = yxRoomId;
        }

        /**
         * Java bean introspection derives the property name vLevel from this spelling, matching
         * the field. Renaming the methods to getVLevel or setVLevel would produce the property
         * name VLevel instead.
         */
        public int getvLevel() {
            return vLevel;
        }

        public void setvLevel(int vLevel) {
            this.vLevel = vLevel;
        }
    }
}

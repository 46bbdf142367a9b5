/*
 * Chat message that points to a moment. The body holds room and moment identifiers, a timestamp,
 * title, text content and a resource URL with its type, size and duration, plus the author's ID,
 * name, picture, sex and level. Getters and setters pass values through with no defaults or null
 * handling. Two bodies are equal when room ID, moment ID and timestamp match, and hashCode and
 * toString use that same triple, so author and resource fields never affect identity.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;
import java.util.Objects;

public class ChatMsgMomentEntity extends ChatMsgEntity<ChatMsgMomentEntity.Body>{


    public static class Body implements Serializable {
        private long roomId;
        private String momentId;
        /**
         * roomId, momentId and timestamp form the body's identity. Changing any of them after the
         * body is placed in a hash-based collection means later lookups will miss it.
         */
        private long timestamp;
        private String msgTitle;
        private String resourceUrl;
        private String content;
        private int width;
        private int height;
        private int duration;
        private long userid;
        private String name;
        private String userpic;
        private int sex;
        private int vLevel;


        /**
         * resourceType is an integer code kept alongside resourceUrl. The class never checks one
         * against the other.
         */
        private int resourceType;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }

        public String getMomentId() {
            return momentId;
        }

        public void setMomentId(String momentId) {
            this.momentId = momentId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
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

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserpic() {
            return userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getvLevel() {
            return vLevel;
        }

        public void setvLevel(int vLevel) {
            this.vLevel = vLevel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Body body = (Body) o;
            // After the class check, roomId and timestamp compare as numbers and momentId through
            // Objects.equals, so a null momentId equals only another null. For example, two bodies
            // with room 5, moment "a" and timestamp 100 are equal even if their content and author
            // differ.
            return roomId == body.roomId &&
                    Objects.equals(momentId, body.momentId) &&
                    timestamp == body.timestamp;
        }

        @Override
        public int hashCode() {

            // Boxes the three identity fields and hashes them together, matching what equals
            // compares.
            return Objects.hash(roomId, momentId, timestamp);
        }

        @Override
        public String toString() {
            // Shows only the identity fields. Content, resource and author data are omitted.
            return "Body{" +
                    "roomId='" + roomId + '\'' +
                    ", momentId=" + momentId +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}

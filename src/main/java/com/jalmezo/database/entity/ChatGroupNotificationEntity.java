/*
 * Holds a group notification as a chat message. Its Body keeps a group name, an inviter name, an
 * applicant name, the type of the latest notification and a notification time, each with a plain
 * getter and setter.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;

public class ChatGroupNotificationEntity extends ChatMsgEntity<ChatGroupNotificationEntity.Body> {

    public static class Body implements Serializable {
        /**
         * The three names start as empty strings rather than null, so a body never filled in still
         * returns non-null names.
         */
        public String groupName = "";
        public String inviterName = "";
        public String applyName = "";

        /**
         * Starts at 1, not 0, so a body whose type is never set reports type 1.
         */
        public int lastNotificationType = 1;

        /**
         * Stays 0 until setNotifyMessageTime is called; nothing here fixes its unit.
         */
        public long notifyMessageTime = 0L;

        public String getApplyName() {
            return applyName;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getInviterName() {
            return inviterName;
        }

        public int getLastNotificationType() {
            return lastNotificationType;
        }

        public long getNotifyMessageTime() {
            return notifyMessageTime;
        }

        public void setApplyName(String applyName) {
            this.applyName = applyName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setInviterName(String inviterName) {
            this.inviterName = inviterName;
        }

        public void setLastNotificationType(int lastNotificationType) {
            this.lastNotificationType = lastNotificationType;
        }

        public void setNotifyMessageTime(long notifyMessageTime) {
            this.notifyMessageTime = notifyMessageTime;
        }
    }
}

/*
 * Carries a group system notice as a chat message whose Body is one flat record. The Body keeps
 * the fields of several notice kinds side by side: joins, disbanding, invitations, removals,
 * leader transfer, member-list changes, visitor entries and game results. notifyType records which
 * kind a body is, as one of the NOTIFY_TYPE codes. Fields a notice does not set keep their Java
 * defaults. Every field is public and also has a getter and setter that store and return it
 * unchanged.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;

public class ChatMsgSystemEntity extends ChatMsgEntity<ChatMsgSystemEntity.Body> {
    /**
     * Codes stored in Body.notifyType, numbered 0 to 8 with no gaps. A new code must not reuse one
     * of these values, or existing notices would read as the new kind.
     */
    public static final int NOTIFY_TYPE_CREATE = 0;
    public static final int NOTIFY_TYPE_JOIN = 1;
    public static final int NOTIFY_TYPE_INVITATION = 2;
    public static final int NOTIFY_TYPE_REMOVE_GROUP = 3;
    public static final int NOTIFY_TYPE_DISBANDED_GROUP = 4;
    public static final int NOTIFY_TYPE_TRANSFER_GROUP = 5;
    public static final int NOTIFY_TYPE_BE_DOWN_BY_MANAGER = 6;
    public static final int NOTIFY_TYPE_EXIT_GROUP = 7;
    public static final int NOTIFY_TYPE_REMOVE_MEMBERS = 8;

    /**
     * Only visitorShow has an initializer, so an unset long or int reads 0 and an unset String
     * reads null. A zero id therefore looks the same as one never set.
     */
    public static class Body implements Serializable {
        public String joinName;
        public int joinUserSex;
        public long joinUserId;

        /**
         * The disbanded leader is stored by id alone, with no name or sex beside it, unlike the
         * invitee, beRemoveGuestZone, new-leader and removed-user groups.
         */
        public long disbandedLeaderId;

        public long inviteeId;
        public int inviteeSex;
        public String inviteeName;

        /**
         * The beRemoveGuestZone trio uses the same id, name and sex-code layout as the invitee and
         * new-leader groups.
         */
        public long beRemoveGuestZoneId;
        public String beRemoveGuestZoneName;
        public int beRemoveGuestZoneSex;


        public long newLeaderId;
        public int newLeaderSex;
        public String newLeaderName;

        public long removedUserId;
        public int removedUserSex;
        public String removedName;

        /**
         * groupNumber is an int, while every user id in this body is a long.
         */
        public int groupNumber;
        /**
         * Defaults to 0, which equals NOTIFY_TYPE_CREATE, so a body whose type is never set reads
         * as a create notice.
         */
        public int notifyType;

        /**
         * A single String, so several removed members must share one string. Nothing in this class
         * builds or parses its format.
         */
        public String removeMembersInfo;

        /** 1 when the member of a join notice is only visiting the group. */
        public int isVisitor;
        /** Whether a visitor's entry notice is shown (a repeated one is hidden). */
        public boolean visitorShow = true;
        /** A game result notice (notifyType 11): its text and the game it opens. */
        public String content;
        public int gameType;
        public String gameNo;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public String getGameNo() {
            return gameNo;
        }

        public void setGameNo(String gameNo) {
            this.gameNo = gameNo;
        }

        /**
         * Returns the int as stored, so values other than 0 and 1 pass through unchanged.
         */
        public int getIsVisitor() {
            return isVisitor;
        }

        public void setIsVisitor(int isVisitor) {
            this.isVisitor = isVisitor;
        }

        /**
         * Starts as true, so a body built without calling setVisitorShow reports the notice as
         * shown.
         */
        public boolean isVisitorShow() {
            return visitorShow;
        }

        public void setVisitorShow(boolean visitorShow) {
            this.visitorShow = visitorShow;
        }


        public long getBeRemoveGuestZoneId() {
            return beRemoveGuestZoneId;
        }

        public String getBeRemoveGuestZoneName() {
            return beRemoveGuestZoneName;
        }

        public int getBeRemoveGuestZoneSex() {
            return beRemoveGuestZoneSex;
        }

        public long getDisbandedLeaderId() {
            return disbandedLeaderId;
        }

        public int getGroupNumber() {
            return groupNumber;
        }

        public long getInviteeId() {
            return inviteeId;
        }

        public String getInviteeName() {
            return inviteeName;
        }

        public int getInviteeSex() {
            return inviteeSex;
        }

        public String getJoinName() {
            return joinName;
        }

        public long getJoinUserId() {
            return joinUserId;
        }

        public int getJoinUserSex() {
            return joinUserSex;
        }

        public long getNewLeaderId() {
            return newLeaderId;
        }

        public String getNewLeaderName() {
            return newLeaderName;
        }

        public int getNewLeaderSex() {
            return newLeaderSex;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public String getRemoveMembersInfo() {
            return removeMembersInfo;
        }

        public String getRemovedName() {
            return removedName;
        }

        public long getRemovedUserId() {
            return removedUserId;
        }

        public int getRemovedUserSex() {
            return removedUserSex;
        }

        public void setBeRemoveGuestZoneId(long beRemoveGuestZoneId) {
            this.beRemoveGuestZoneId = beRemoveGuestZoneId;
        }

        public void setBeRemoveGuestZoneName(String beRemoveGuestZoneName) {
            this.beRemoveGuestZoneName = beRemoveGuestZoneName;
        }

        public void setBeRemoveGuestZoneSex(int beRemoveGuestZoneSex) {
            this.beRemoveGuestZoneSex = beRemoveGuestZoneSex;
        }

        public void setDisbandedLeaderId(long disbandedLeaderId) {
            this.disbandedLeaderId = disbandedLeaderId;
        }

        public void setGroupNumber(int groupNumber) {
            this.groupNumber = groupNumber;
        }

        public void setInviteeId(long inviteeId) {
            this.inviteeId = inviteeId;
        }

        public void setInviteeName(String inviteeName) {
            this.inviteeName = inviteeName;
        }

        public void setInviteeSex(int inviteeSex) {
            this.inviteeSex = inviteeSex;
        }

        public void setJoinName(String joinName) {
            this.joinName = joinName;
        }

        public void setJoinUserId(long joinUserId) {
            this.joinUserId = joinUserId;
        }

        public void setJoinUserSex(int joinUserSex) {
            this.joinUserSex = joinUserSex;
        }

        public void setNewLeaderId(long newLeaderId) {
            this.newLeaderId = newLeaderId;
        }

        public void setNewLeaderName(String newLeaderName) {
            this.newLeaderName = newLeaderName;
        }

        public void setNewLeaderSex(int newLeaderSex) {
            this.newLeaderSex = newLeaderSex;
        }

        /**
         * Stores any int; nothing here checks it against the NOTIFY_TYPE constants.
         */
        public void setNotifyType(int notifyType) {
            this.notifyType = notifyType;
        }

        public void setRemoveMembersInfo(String removeMembersInfo) {
            this.removeMembersInfo = removeMembersInfo;
        }

        public void setRemovedName(String removedName) {
            this.removedName = removedName;
        }

        public void setRemovedUserId(long removedUserId) {
            this.removedUserId = removedUserId;
        }

        public void setRemovedUserSex(int removedUserSex) {
            this.removedUserSex = removedUserSex;
        }
    }
}

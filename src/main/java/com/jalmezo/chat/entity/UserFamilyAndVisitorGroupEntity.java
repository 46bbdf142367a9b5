package com.jalmezo.chat.entity;

/**
 * A group on a user's profile (/groupchat/user/getUserFamilyAndVisitorGroupList): type 2 is a
 * family group, any other a public one; isVisitor says the user only visits it.
 */
public class UserFamilyAndVisitorGroupEntity {
    public long roomId;
    public long ownerId;
    public int type;
    public String name;
    public String poster;
    public int userCount;
    public boolean isVisitor;

    public long getRoomId() {
        return roomId;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean isIsVisitor() {
        return isVisitor;
    }
}

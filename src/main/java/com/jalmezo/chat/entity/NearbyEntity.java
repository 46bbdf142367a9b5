package com.jalmezo.chat.entity;

/**
 * A user of the nearby list, as the server sends it.
 */
public class NearbyEntity {
    private long userid;
    private int sex;
    private String nickName;
    private String userPic;

    public long getUserid() {
        return userid;
    }

    public int getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPic() {
        return userPic;
    }
}

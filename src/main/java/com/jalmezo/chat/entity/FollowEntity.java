/*
 * Holds one followed user's profile: identity, country, pictures, sweet count, level and video
 * state. Every field except sex has only a getter, so sex is the only value the public methods can
 * change once the object exists.
 */
package com.jalmezo.chat.entity;

public class FollowEntity {

    private String countryId;
    private String countryName;
    private String coverUrl;
    private String nationalFlagUrl;
    private String nickName;
    private int sex;
    private int sweetCount;
    private String userPic;
    /**
     * Kept as a long, while the other numeric fields are int.
     */
    private long userid;
    private int videoState;
    private int vlevel;
    private String yxAccount;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getNationalFlagUrl() {
        return nationalFlagUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public String getUserPic() {
        return userPic;
    }

    public long getUserid() {
        return userid;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getVlevel() {
        return vlevel;
    }

    public String getYxAccount() {
        return yxAccount;
    }

    /**
     * The only setter here; callers can overwrite sex after the object is built.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }
}

package com.jalmezo.chat.entity;

/**
 * A host of the recommended-online list, as the server sends it.
 */
public class RecommendOnlineEntity {
    private long userid;
    private String nickName;
    private String userPic;
    private int sex;
    private int vlevel;
    private String countryName;
    private String countryFlagUrl;

    public long getUserid() {
        return userid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getSex() {
        return sex;
    }

    public int getVlevel() {
        return vlevel;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }
}

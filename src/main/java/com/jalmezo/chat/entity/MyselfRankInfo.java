package com.jalmezo.chat.entity;

import java.io.Serializable;

/** The viewer's own place in a ranking (no 0 when unranked), with the gift that would lift it. */
public class MyselfRankInfo implements Serializable {
    private int no;
    private long userid;
    private String nickName;
    private String userPic;
    private int sex;
    private long earning;
    private int anonymousFlag;
    private int userShowStatus;
    private RankGiftInfo giftInfo;
    private String countryFlagUrl;
    private long energys;

    public int getNo() {
        return no;
    }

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

    public long getEarning() {
        return earning;
    }

    public int getAnonymousFlag() {
        return anonymousFlag;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public RankGiftInfo getGiftInfo() {
        return giftInfo;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public long getEnergys() {
        return energys;
    }
}

package com.jalmezo.chat.entity;

import com.jalmezo.commonmodule.entity.DynamicResource;

import java.io.Serializable;

/** One user of a ranking (a host's fans, a room's contributors, the charm and wealth lists); isDelete and anonymousFlag are 1 for a deleted or hidden user. */
public class Rank implements Serializable {
    public int isDelete;
    private int no;
    private long userid;
    private String nickName;
    private String userPic;
    private String userPicFrameUrl;
    private int sex;
    private int vlevel;
    private int anonymousFlag;
    private String countryFlagUrl;
    private String countryName;
    private String countryNameAbbr;
    private int currentVipLevel;
    private long energy;
    private long energys;
    private long earning;
    private int userShowStatus;
    private int videoState;
    private DynamicResource dynamicResource;

    public int isDelete() {
        return isDelete;
    }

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

    public String getUserPicFrameUrl() {
        return userPicFrameUrl;
    }

    public int getSex() {
        return sex;
    }

    public int getVlevel() {
        return vlevel;
    }

    public int getAnonymousFlag() {
        return anonymousFlag;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameAbbr() {
        return countryNameAbbr;
    }

    public int getCurrentVipLevel() {
        return currentVipLevel;
    }

    public long getEnergy() {
        return energy;
    }

    public long getEnergys() {
        return energys;
    }

    public long getEarning() {
        return earning;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public int getVideoState() {
        return videoState;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }
}

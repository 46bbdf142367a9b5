package com.jalmezo.chat.entity;

import com.jalmezo.commonmodule.entity.InterestTag;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's own home page as /userHome/getMyHomeInfo sends it: profile, languages and
 * place, levels, live state and interest tags.
 */
public class UserDetailByMyselfEntity implements Serializable {

    public long userid;
    public String name;
    public int sex;
    public int year;
    public String birthday;
    public String userPic;
    public String userPicFrameUrl;
    public String introduce;
    public int vlevel;
    public int vLevelMax;
    public int currentVipLevel;
    public int isOfficial;
    public int isVerified;
    public int isSVipMystery;
    public int userShowStatus;
    public int isPk;
    public int isCalling;
    public int momentCount;
    public int countryNo;
    public String countryName;
    public String countryFlagUrl;
    public int posCountryNo;
    public String posCityNo;
    public String posAddr;
    public String posAddrForBaseInfo;
    public String userLanguageNo;
    public String userLanguageName;
    public String userSecondLanguageNo;
    public String userSecondLanguageName;
    public List<InterestTag> allInterestTags;

    public String getUserPicFrameUrl() {
        return userPicFrameUrl;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public int getPosCountryNo() {
        return posCountryNo;
    }

    public String getPosCityNo() {
        return posCityNo;
    }
}

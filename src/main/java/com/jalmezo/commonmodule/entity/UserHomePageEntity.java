package com.jalmezo.commonmodule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A user's home page as the server sends it: profile, languages and place, levels, follow state, honors and decorations.
 */
public class UserHomePageEntity implements Serializable {

    public long userid;
    public String name;
    public int sex;
    public int year;
    public String userPic;
    public int vlevel;
    public int vLevelMax;
    public int currentVipLevel;
    public int accountType;
    public int isOfficial;
    public int isSVipMystery;
    public int isAccountDelete;
    public int isVisitor;
    public int isVerified;
    public boolean isBlack;
    public int isfocus;
    public String userRemark;
    public String introduce;
    public int userShowStatus;
    public int chatPrice;
    public int chatCardFlag;
    public int isSendAnonymous;
    public int momentCount;
    public int albumCount;
    public List<Cover> coverList;
    public int countryNo;
    public String countryName;
    public String countryFlagUrl;
    public int posCountryNo;
    public String posCityNo;
    public String posAddr;
    public String userLanguageNo;
    public String userLanguageName;
    public String userSecondLanguageNo;
    public String userSecondLanguageName;
    /** The user's interest tags. */
    public List<InterestTag> allInterestTags;
    public String userPicFrameUrl;
    public String badgePicUrl;
    public DynamicResource dynamicResource;
    public FamilyGroupRoomInfo familyGroupRoomInfo;
    public String assistantUrl;
    public String activityHonorDesc;
    public String activityLink;
    public int honorType;
    public int activityHonorDeviation;
    public String honorDeviationDesc;
    public String countryMonthlyRankLabel;
    public String countryMonthlyRankLink;
    public String versionInfo;
    public int sweetstars;
    public String videoPairStreamUrl;
    public int isPk;
    public int isCalling;
    public String bizCode;

    public long getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getYear() {
        return year;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getVlevel() {
        return vlevel;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(int isfocus) {
        this.isfocus = isfocus;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getIsSendAnonymous() {
        return isSendAnonymous;
    }

    public int getMomentCount() {
        return momentCount;
    }

    public List<Cover> getCoverList() {
        return coverList;
    }

    public String getUserPicFrameUrl() {
        return userPicFrameUrl;
    }

    public String getAssistantUrl() {
        return assistantUrl;
    }

    public int getHonorType() {
        return honorType;
    }

    public int getActivityHonorDeviation() {
        return activityHonorDeviation;
    }

    public String getHonorDeviationDesc() {
        return honorDeviationDesc;
    }

    public String getCountryMonthlyRankLabel() {
        return countryMonthlyRankLabel;
    }

    public String getCountryMonthlyRankLink() {
        return countryMonthlyRankLink;
    }

    public int getIsAccountDelete() {
        return isAccountDelete;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public int getSweetstars() {
        return sweetstars;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public String getUserSecondLanguageNo() {
        return userSecondLanguageNo;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public int getIsPk() {
        return isPk;
    }

    public int getIsCalling() {
        return isCalling;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getVideoPairStreamUrl() {
        return videoPairStreamUrl;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public int getAccountType() {
        return accountType;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public int getvLevelMax() {
        return vLevelMax;
    }

    public String getPosAddr() {
        return posAddr;
    }

    public String getPosCityNo() {
        return posCityNo;
    }

    public int getPosCountryNo() {
        return posCountryNo;
    }

    public String getUserSecondLanguageName() {
        return userSecondLanguageName;
    }

    /** The family group the user belongs to. */
    public static class FamilyGroupRoomInfo implements Serializable {
        public String name;
    }
}

package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * The logged-in user's own profile, as /userTabel/getInfo returns it; User keeps it between starts.
 */
public class Me implements Serializable {

    public long userId;
    public String name;
    public int sex;
    public String userPic;
    public int vlevel;
    public long nextVlevel;
    public int redLev;
    public int currentVipLevel;
    public int year;
    public int percentage;
    public int countryNo;
    public String countryName;
    public String countryFlagUrl;
    public String cityName;
    public String userLanguageNo;
    public String userLanguageName;
    public String userLanguageNameLocal;
    public String userSecondLanguageNo;
    public String userSecondLanguageName;
    public String userRealLanguageNo;
    public String userRealLanguageName;
    public String userTextTranslateLanguageNo;
    public DynamicResource dynamicResource;
    public String userPicFrameUrl;
    public String badgePicUrl;
    public int isOfficial;
    public int isSVipMystery;
    public long mysteryId;
    public String mysteryNickName;
    public String countryMonthlyRankLabel;
    public String countryMonthlyRankLink;
    public long integralEarn;
    public long energycounts;
    public long integralcounts;
    public long totalCotinValue;
    public long agencyEnergy;
    public boolean isShowAgencyEnergy;
    public long returnEnergy;
    public long pendingEnergy;
    public boolean isShowReturnEnergy;
    public long sweetCounts;
    public long focusCounts;
    public long fansCounts;
    public int videoCardCount;
    public int translateStatus;
    public int textTranslateSwitch;
    public int isNewUser;
    public int isShowTask;
    public int isShowSignFlag;
    public int todaySignStatus;
    public boolean isShowProfileWarnFlag;
    public int albumSubStatus;
    public String albumSubscriptionJumpUrl;
    public String assistantUrl;
    public int aiGreetFlag;
    public int showGreetLevelMin;
    public int showDiamondVipFlag;
    public int showBigSaleMsg;
    public int showDanmuSwitch;
    public int blockMeGuideFlag;
    public int privatePartyRoomUsable;
    public int showPrivatePartyRoom;
    public int isMomentSendGiftPopUp;

    public long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getVlevel() {
        return vlevel;
    }

    public int getRedLev() {
        return redLev;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public void setUserLanguageNameLocal(String userLanguageNameLocal) {
        this.userLanguageNameLocal = userLanguageNameLocal;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public String getUserPicFrameUrl() {
        return userPicFrameUrl;
    }

    public String getBadgePicUrl() {
        return badgePicUrl;
    }

    public long getIntegralEarn() {
        return integralEarn;
    }

    public long getEnergycounts() {
        return energycounts;
    }

    public long getIntegralcounts() {
        return integralcounts;
    }

    public long getSweetCounts() {
        return sweetCounts;
    }

    public long getFocusCounts() {
        return focusCounts;
    }

    public long getFansCounts() {
        return fansCounts;
    }

    public int getVideoCardCount() {
        return videoCardCount;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    public int getIsShowTask() {
        return isShowTask;
    }

    public int getIsShowSignFlag() {
        return isShowSignFlag;
    }

    public int getTodaySignStatus() {
        return todaySignStatus;
    }

    public boolean isShowProfileWarnFlag() {
        return isShowProfileWarnFlag;
    }

    public String getAlbumSubscriptionJumpUrl() {
        return albumSubscriptionJumpUrl;
    }

    public String getAssistantUrl() {
        return assistantUrl;
    }
}

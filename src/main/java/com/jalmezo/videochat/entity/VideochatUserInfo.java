package com.jalmezo.videochat.entity;

import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.entity.InterestTag;
import com.jalmezo.commonmodule.entity.UserInfo;
import java.util.List;

/**
 * The other side of a call as /videoChatCom/getVChatUserInfo answers it: profile, price, languages and honor.
 */
public class VideochatUserInfo {

    private String headImage;
    private String nickName;
    private int sex;
    private int vlevel;
    private int year;
    private String userPicFrameUrl;
    private String countryName;
    private String countryFlagUrl;
    private String introduce;
    private String videoScore;
    private int sweetCount;
    private int chatPrice;
    private int callCompleteRate;
    private int fromAccountType;
    private String fromAccountTypeIcon;
    private String userLanguageNo;
    private String userLanguageName;
    private DynamicResource dynamicResource;
    private List<UserInfo.Label> labels;
    /** 1 when the current user already follows this one. */
    public int isFocus;
    public long integralEarn;
    public String activityHonorDesc;
    public String activityLink;
    public String userSecondLanguageNo;
    public String userSecondLanguageName;
    public String toUserRealLanguageNo;
    public String toUserRealLanguageName;
    public List<InterestTag> allInterestTags;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getVlevel() {
        return vlevel;
    }

    public int getYear() {
        return year;
    }

    public String getUserPicFrameUrl() {
        return userPicFrameUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getVideoScore() {
        return videoScore;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public void setSweetCount(int sweetCount) {
        this.sweetCount = sweetCount;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getCallCompleteRate() {
        return callCompleteRate;
    }

    public int getFromAccountType() {
        return fromAccountType;
    }

    public String getFromAccountTypeIcon() {
        return fromAccountTypeIcon;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public List<UserInfo.Label> getLabels() {
        return labels;
    }

    public boolean isFocus() {
        return isFocus == 1;
    }
}

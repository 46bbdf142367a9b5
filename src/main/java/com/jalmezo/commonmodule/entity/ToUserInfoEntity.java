/*
 * Mutable holder of another user's profile: chat price, country details, name, sex, avatar, first
 * and second language, the paired video stream URL, and several integer flags and levels. Every
 * field is private and reached through a plain getter and setter, with no validation, defaults
 * beyond Java's zero and null, or derived values.
 */
package com.jalmezo.commonmodule.entity;

public class ToUserInfoEntity {
    /**
     * Stored as a plain int; nothing in this class fixes which values are meaningful.
     */
    private int chatCardFlag;
    /**
     * 聊天费用
     */
    private int chatPrice;
    /**
     * 国旗图片
     */
    private String countryFlagUrl;
    /**
     * 国家语言
     */
    private String countryLanguage;
    /**
     * 国家名称
     */
    private String countryName;
    /**
     * 国家代码
     */
    private int countryNo;
    /**
     * 是否官方
     */
    private int isOfficial;
    /**
     * 是否已关注
     */
    private int isfocus;
    /**
     * 对方用户 昵称
     */
    private String name;
    /**
     * 性别
     */
    private int sex;
    /**
     * 好感值
     */
    private int sweetCounts;
    /**
     * 语言
     */
    private String toLanguage;
    /**
     * 用户头像
     */
    private String toUserPic;
    /**
     * 用户语言类型
     */
    private String userLanguageName;
    /**
     * 用户语言类型
     */
    private String userLanguageNo;

    /**
     * 用户第二语言类型
     */
    private String userSecondLanguageName;

    /**
     * 用户第二语言类型
     */
    private String userSecondLanguageNo;

    /**
     * 拉取用户的视频双向流
     */
    private String videoPairStreamUrl;

    /**
     * Plain int state with no defined range in this class; callers compare the raw value
     * themselves.
     */
    private int videoState;

    /**
     * Level value stored as given; no bounds are enforced.
     */
    private int vlevel;

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryLanguage() {
        return countryLanguage;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryNo() {
        return countryNo;
    }

    /**
     * isOfficial and isfocus are ints rather than booleans, and no boolean accessor exists, so
     * callers must test the value themselves.
     */
    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsfocus() {
        return isfocus;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getSweetCounts() {
        return sweetCounts;
    }

    public String getToLanguage() {
        return toLanguage;
    }

    public String getToUserPic() {
        return toUserPic;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    /**
     * The second-language name and code stay null when unset, so callers must handle a missing
     * second language.
     */
    public String getUserSecondLanguageName() {
        return userSecondLanguageName;
    }

    public String getUserSecondLanguageNo() {
        return userSecondLanguageNo;
    }

    /**
     * Returned exactly as stored; the class neither validates nor builds the URL.
     */
    public String getVideoPairStreamUrl() {
        return videoPairStreamUrl;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getVlevel() {
        return vlevel;
    }

    /**
     * Each setter below stores its argument unchanged, with no null or range checks.
     */
    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryLanguage(String countryLanguage) {
        this.countryLanguage = countryLanguage;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsfocus(int isfocus) {
        this.isfocus = isfocus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSweetCounts(int sweetCounts) {
        this.sweetCounts = sweetCounts;
    }

    public void setToLanguage(String toLanguage) {
        this.toLanguage = toLanguage;
    }

    public void setToUserPic(String toUserPic) {
        this.toUserPic = toUserPic;
    }

    public void setUserLanguageName(String userLanguageName) {
        this.userLanguageName = userLanguageName;
    }

    public void setUserLanguageNo(String userLanguageNo) {
        this.userLanguageNo = userLanguageNo;
    }

    public void setUserSecondLanguageName(String userSecondLanguageName) {
        this.userSecondLanguageName = userSecondLanguageName;
    }

    public void setUserSecondLanguageNo(String userSecondLanguageNo) {
        this.userSecondLanguageNo = userSecondLanguageNo;
    }

    public void setVideoPairStreamUrl(String videoPairStreamUrl) {
        this.videoPairStreamUrl = videoPairStreamUrl;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void setVlevel(int vlevel) {
        this.vlevel = vlevel;
    }
}

package com.jalmezo.videochat.entity;

/**
 * The server's answer to a call request: the callee, the price and how the call runs (free card, face check).
 */
public class HttpCheckIsVideoResponse {

    private long sid;
    private long touserid;
    private String nickName;
    private String headImage;
    private int sex;
    private int vlevel;
    private String countryName;
    private String countryFlagUrl;
    private String countryLanguage;
    private int chatPrice;
    private int sweetCount;
    private int chatCardFlag;
    private int isNeedFaceDect;
    private boolean isFocus;

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public long getTouserid() {
        return touserid;
    }

    public void setTouserid(long touserid) {
        this.touserid = touserid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVlevel() {
        return vlevel;
    }

    public void setVlevel(int vlevel) {
        this.vlevel = vlevel;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public String getCountryLanguage() {
        return countryLanguage;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getIsNeedFaceDect() {
        return isNeedFaceDect;
    }

    public boolean isFocus() {
        return isFocus;
    }
}

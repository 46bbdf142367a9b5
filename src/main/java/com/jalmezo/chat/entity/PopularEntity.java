package com.jalmezo.chat.entity;

/**
 * A host in the lists of the home screen (popular, new, like, discover cards, fast-match history),
 * as the server sends it; isRecommendRank 1 marks the recommend-rank row instead of a host.
 */
public class PopularEntity {
    private long userid;
    private String nickName;
    private String userPic;
    private int sex;
    private int vlevel;
    private int year;
    private int videoState;
    private int userShowStatus;
    private int activeState;
    private int chatCardFlag;
    private int chatPrice;
    private int callButtonState;
    private int callCompleteRate;
    private String countryName;
    private String countryNameAbbr;
    private String nationalFlagUrl;
    private String commonLanguageName;
    private int isRecommendRank;
    private String expId;
    private String request_id;
    private String coverUrl;
    private String audioIntro;
    private int audioTime;
    private String videoPairStreamUrl;
    private String scene;
    private int sweetCount;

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

    public int getYear() {
        return year;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getCallButtonState() {
        return callButtonState;
    }

    public int getCallCompleteRate() {
        return callCompleteRate;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNameAbbr() {
        return countryNameAbbr;
    }

    public String getNationalFlagUrl() {
        return nationalFlagUrl;
    }

    public String getCommonLanguageName() {
        return commonLanguageName;
    }

    public int getIsRecommendRank() {
        return isRecommendRank;
    }

    public String getExpId() {
        return expId;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAudioIntro() {
        return audioIntro;
    }

    public int getAudioTime() {
        return audioTime;
    }

    public String getVideoPairStreamUrl() {
        return videoPairStreamUrl;
    }

    public String getScene() {
        return scene;
    }

    public int getSweetCount() {
        return sweetCount;
    }
}

/*
 * Plain data holder for a successful match that pairs two users, each described by id, picture,
 * nickname, sex and country number, name and flag, plus a bizCode. No constructor fills it, so the
 * caller sets each field through its setter and readers use the matching getter. The from and to
 * halves are independent, and nothing checks that they differ or agree.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventAvFastMatchSucc {
    private  long from; /* 发起双向视频建立连接请求的用户 */
    /**
     * Picture and nickname of the initiating user; they stay null until their setters are called.
     */
    private  String fromUserPic;
    private  String fromNickName;
    private  int fromSex; /* 性别 */
    private String fromCountryNo;//国家码
    private String fromCountryName;//国家名字
    private String fromCountryFlagUrl;//国家国旗
    private  long to; /* 接收方的用户 id */
    /**
     * The receiving side mirrors the initiating side one for one, with the same types and
     * meanings.
     */
    private  String toUserPic;
    private  String toNickName;
    private  int toSex; /* 性别 */
    private String toCountryNo;//国家码
    private String toCountryName;//国家名字
    private String toCountryFlagUrl;//国家国旗
    private  String bizCode;/* 比如栏目等 */


    /**
     * Getters return the stored value unchanged, so an unset long or int reads 0 and an unset
     * String reads null.
     */
    public String getBizCode() {
        return bizCode;
    }

    public long getFrom() {
        return from;
    }

    public String getFromCountryFlagUrl() {
        return fromCountryFlagUrl;
    }

    public String getFromCountryName() {
        return fromCountryName;
    }

    public String getFromCountryNo() {
        return fromCountryNo;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getFromSex() {
        return fromSex;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public long getTo() {
        return to;
    }

    public String getToCountryFlagUrl() {
        return toCountryFlagUrl;
    }

    public String getToCountryName() {
        return toCountryName;
    }

    public String getToCountryNo() {
        return toCountryNo;
    }

    public String getToNickName() {
        return toNickName;
    }

    public int getToSex() {
        return toSex;
    }

    public String getToUserPic() {
        return toUserPic;
    }

    /**
     * Each setter overwrites one field with no check, so null strings, 0 or negative ids and any
     * sex value are stored as given.
     */
    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * Setting from does not touch to or any other field, so an event can be half-filled if a
     * setter call is skipped.
     */
    public void setFrom(long from) {
        this.from = from;
    }

    public void setFromCountryFlagUrl(String fromCountryFlagUrl) {
        this.fromCountryFlagUrl = fromCountryFlagUrl;
    }

    public void setFromCountryName(String fromCountryName) {
        this.fromCountryName = fromCountryName;
    }

    public void setFromCountryNo(String fromCountryNo) {
        this.fromCountryNo = fromCountryNo;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setToCountryFlagUrl(String toCountryFlagUrl) {
        this.toCountryFlagUrl = toCountryFlagUrl;
    }

    public void setToCountryName(String toCountryName) {
        this.toCountryName = toCountryName;
    }

    public void setToCountryNo(String toCountryNo) {
        this.toCountryNo = toCountryNo;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public void setToSex(int toSex) {
        this.toSex = toSex;
    }

    public void setToUserPic(String toUserPic) {
        this.toUserPic = toUserPic;
    }
}

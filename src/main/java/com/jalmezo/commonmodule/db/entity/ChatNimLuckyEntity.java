/*
 * Carries a gift and lottery notification between a from user and a to user in a room: the gift
 * sent and its count, the energy won, lottery experience values, a rank label and link, and a
 * dynamic resource. Most fields are plain values behind getters and setters. Several fields, such
 * as code, bizCode and receiveUserId, are public and can also be read directly. getUserPicFrameUrl
 * is the only method with logic: it picks an avatar-frame URL from dynamicResource, preferring the
 * PAG URL when the device supports it and otherwise asking StringUtils for a scaled static image.
 */
package com.jalmezo.commonmodule.db.entity;

import android.text.TextUtils;

import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.StringUtils;

import java.io.Serializable;

import device.DeviceUtils2;

public class ChatNimLuckyEntity implements Serializable {

    private long from;
    private String fromNickName;
    private String fromUserPic;
    private long to;
    private String toNickName;
    private String toUserPic;
    private long roomId;
    private long giftid;
    private int giftCount;
    private String giftName;
    private String giftUrl;
    private int giftType;
    /**
     * Because the accessors are isSingle() and setSingle(), bean-style tools see a property named
     * single, not isSingle.
     */
    private boolean isSingle;
    private String winEnergy;
    private int lotteryTopExpVal;
    private int lotteryTopExpMaxNum;
    private String countryMonthlyRankLabel = "";//月之国rank标签
    private String countryMonthlyRankLink = "";//月之国rank跳转link
    public int currentVipLevel = 0;

    /**
     * This field is public and also wrapped by getCode and setCode, so a write through either path
     * is seen by the other.
     */
    public int code;

    /**
     * This can be null. getUserPicFrameUrl checks for null before reading it.
     */
    private DynamicResource dynamicResource;

    public String bizCode;
    public long receiveUserId;
    public int fromSex;
    public int fromVLevel;
    public String bigWinIcon;
    public String bigWinLink;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCountryMonthlyRankLabel() {
        return countryMonthlyRankLabel;
    }

    public void setCountryMonthlyRankLabel(String countryMonthlyRankLabel) {
        this.countryMonthlyRankLabel = countryMonthlyRankLabel;
    }

    public String getCountryMonthlyRankLink() {
        return countryMonthlyRankLink;
    }

    public void setCountryMonthlyRankLink(String countryMonthlyRankLink) {
        this.countryMonthlyRankLink = countryMonthlyRankLink;
    }

    public int getLotteryTopExpVal() {
        return lotteryTopExpVal;
    }

    public void setLotteryTopExpVal(int lotteryTopExpVal) {
        this.lotteryTopExpVal = lotteryTopExpVal;
    }

    public int getLotteryTopExpMaxNum() {
        return lotteryTopExpMaxNum;
    }

    public void setLotteryTopExpMaxNum(int lotteryTopExpMaxNum) {
        this.lotteryTopExpMaxNum = lotteryTopExpMaxNum;
    }

    public long getFrom() {
        return from;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getFromUserPic() {
        return fromUserPic;
    }

    public void setFromUserPic(String fromUserPic) {
        this.fromUserPic = fromUserPic;
    }

    public long getTo() {
        return to;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToUserPic() {
        return toUserPic;
    }

    public void setToUserPic(String toUserPic) {
        this.toUserPic = toUserPic;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getGiftid() {
        return giftid;
    }

    public void setGiftid(long giftid) {
        this.giftid = giftid;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public String getWinEnergy() {
        return winEnergy;
    }

    public void setWinEnergy(String winEnergy) {
        this.winEnergy = winEnergy;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    /**
     * 获取头像框URL
     */
    public String getUserPicFrameUrl() {
        // With no resource attached there is nothing to choose from, so the caller gets an empty
        // string rather than null.
        if (dynamicResource == null) {
            return "";
        }
        String url = "";
        // The PAG URL is chosen only when it is non-empty and DeviceUtils2.isPagSupported()
        // returns true. If the device cannot play it, control falls through to the static frame
        // instead of returning nothing.
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()) {
            url = dynamicResource.getUserPicFramePagUrl();
        } else if (!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())) {
            // These processing parameters request a fit-within resize to 300 by 300 at quality
            // 100. They are passed to StringUtils.getScaleImageUrl together with the static frame
            // URL.
            String content = "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
            url = StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(), content);
        }
        // For example, a resource with PAG URL "a.pag" and frame URL "f.png" on a device without
        // PAG support yields getScaleImageUrl("f.png", content). If both URLs are empty, url stays
        // "" and that is returned.
        return url;
    }
}

/*
 * Holds one fan-ranking row: country, nickname, sweet count, level, video state and a
 * DynamicResource. Identity rests only on userid, as equals and hashCode both use it, so rows for
 * the same user are equal whatever their other fields hold, which matters for sets, maps and list
 * removal. getUserPicFrameUrl derives an avatar-frame address from the DynamicResource and never
 * returns null.
 */
package com.jalmezo.chat.entity;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.StringUtils;

import device.DeviceUtils2;

public class FansRankEntity {
    private String countryFlagUrl;
    private String countryName;
    private int countryNo;
    private DynamicResource dynamicResource;
    private String nickName;
    /**
     * Public with a getter and setter as well, so direct writes bypass the setter.
     */
    public int sweetCount;
    private int sex;
    private long updateTime;
    private String userPic;
    private long userid;
    public int userShowStatus;//用户展示状态
    /**
     * Public, starts at 0, and has no accessor.
     */
    public int currentVipLevel = 0;

    private int vlevel;
    private int videoState;

    /**
     * Two rows are equal when their userids match, even if every other field differs.
     */
    @Override
    public boolean equals(@Nullable Object obj) {

        // instanceof is false for null, so a null argument returns false without a separate check.
        if (!(obj instanceof FansRankEntity)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        FansRankEntity bean = (FansRankEntity) obj;


        return bean.getUserid() == userid;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userid into 32 bits by xoring its high half onto its low half. For
        // userid 4294967301, the high half is 1 and the low half is 5, so the result is 4. Equal
        // userids give equal hashes, as equals requires.
        return (int) (userid ^ (userid >>> 32));
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserPic() {
        return userPic;
    }

    /**
     * Returns an empty string without a DynamicResource. An animated frame URL is used only if
     * non-empty and DeviceUtils2.isPagSupported reports support; otherwise a non-empty still URL
     * is scaled by StringUtils.getScaleImageUrl with a 300-by-300 resize query, and with neither
     * an empty string results. For example, support present and both URLs set gives the animated
     * URL unchanged.
     */
    public String getUserPicFrameUrl() {

        if (dynamicResource == null) {
            return "";
        }

        // Both conditions must hold; a device without support falls through to the still-frame
        // branch even when an animated URL exists.
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()) {
            return dynamicResource.getUserPicFramePagUrl();
        } else if (!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())) {
            return StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(),
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        } else {
            return "";
        }
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public long getUserid() {
        return userid;
    }

    public int getVideoState() {
        return videoState;
    }

    public int getVlevel() {
        return vlevel;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSweetCount(int sweetCount) {
        this.sweetCount = sweetCount;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserShowStatus(int userShowStatus) {
        this.userShowStatus = userShowStatus;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public void setVlevel(int vlevel) {
        this.vlevel = vlevel;
    }
}

/*
 * Holds one page of a ranking response: a total count and a list of per-user rows. Each row
 * carries identity, country, level and energy values through getters and setters, plus a
 * DynamicResource from which getUserPicFrameUrl picks an avatar-frame address. No validation or
 * copying happens; lists and objects are stored and returned as given.
 */
package com.jalmezo.chat.entity;

import android.text.TextUtils;

import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.StringUtils;

import java.util.List;

import device.DeviceUtils2;

public class ApplyRankListEntity {

    private int total;
    /**
     * Stored and returned as the same reference, so changes to the returned list are seen by this
     * object; it stays null until set.
     */
    private List<RankUserResultListBean> rankUserResultList;

    public List<RankUserResultListBean> getRankUserResultList() {
        return rankUserResultList;
    }

    public int getTotal() {
        return total;
    }

    public void setRankUserResultList(List<RankUserResultListBean> rankUserResultList) {
        this.rankUserResultList = rankUserResultList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Nested static class, so rows can be created without an outer instance.
     */
    public static class RankUserResultListBean {

        private long userId;
        private String username;
        /**
         * Boxed with a 0L default; the setter accepts null, so unboxing the getter's result can
         * throw NullPointerException.
         */
        private Long consumeEnergy = 0L;
        private int sex;
        private int no;
        private String userPic;
        private String countryName;
        private String countryFlagUrl;
        private int countryNo;
        private int userLevel;
        private int timestamp;
        private DynamicResource dynamicResource;

        /**
         * Package-private, unlike the other fields, so code in this package can read it without
         * the getter.
         */
        int roleType = 0;

        /**
         * Public with no accessor; it starts at 0 and is read and written directly.
         */
        public int currentVipLevel = 0;

        public Long getConsumeEnergy() {
            return consumeEnergy;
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

        public int getNo() {
            return no;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getSex() {
            return sex;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public long getUserId() {
            return userId;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getUserPic() {
            return userPic;
        }

        /**
         * Picks a frame address in a fixed order and never returns null. With no DynamicResource
         * the result is an empty string. An animated frame URL wins only when it is non-empty and
         * DeviceUtils2.isPagSupported is true; otherwise a non-empty still-frame URL is passed
         * through StringUtils.getScaleImageUrl with a resize-to-300-by-300 query. For example, a
         * row with an animated URL on a device without PAG support but with a still URL returns
         * the scaled still URL; with neither URL it returns an empty string.
         */
        public String getUserPicFrameUrl() {

            if (dynamicResource == null) {
                return "";
            }

            // Testing the string first means the support check is skipped when there is no
            // animated URL.
            if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()) {
                return dynamicResource.getUserPicFramePagUrl();
            } else if (!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())) {
                return StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(),
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
            } else {
                return "";
            }
        }

        public String getUsername() {
            return username;
        }

        public void setConsumeEnergy(Long consumeEnergy) {
            this.consumeEnergy = consumeEnergy;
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

        public void setNo(int no) {
            this.no = no;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}

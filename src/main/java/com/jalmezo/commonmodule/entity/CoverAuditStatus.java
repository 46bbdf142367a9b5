/*
 * Holds a cover audit result: status, reason, cover URL, user id, poster score with per-dimension
 * scores, and several integer flags about face scanning, live room and seat waiting. The
 * SerializedName annotation shows Gson reads it, and Gson fills fields by name, so the initial
 * values here are what remains when a key is absent. DimensionBean entries sort by their source
 * value.
 */
package com.jalmezo.commonmodule.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CoverAuditStatus {
    /**
     * Starts at -1, so a status that was never set can be told apart from a real 0.
     */
    private int status = -1; // 默认值是-1
    /**
     * Gson fills this from either a "reason" or a "desc" key. getDesc and getReason return the
     * same field.
     */
    @SerializedName(value = "reason", alternate = {"desc"})
    private String reason = "";
    public int shouldNoticeFaceScan = 0; // 是否需要提示扫脸
    public int matchWaitNoticeFaceScan = 0; // 匹配待审排队是否需要提示扫脸
    public int faceDisabledForeverFlag = 0; // 是否禁用扫脸
    public String faceDisabledForeverDesc = ""; // 禁用的描述
    private String coverUrl; // 封面url
    private int userid;
    public int auditType = 0; // 审核类型
    public ArrayList<DimensionBean> dimensionList; // dimension分值列表
    public int posterScore = 0; // 海报分
    public double higherPercent = 0;
    public int scoreLevel = 0; // 分数等级
    public int showHistory = 0; // 是否显示历史记录

    public int isOpenLiveRoom;
    public int isNotEarnWoman;
    public int isSitWait;//是否可以排麦

    public String getCoverUrl() {
        // Never returns null: a null or empty URL becomes an empty string.
        return TextUtils.isEmpty(coverUrl) ? "" : coverUrl;
    }

    public String getDesc() {
        return reason;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the same value as getUserid, since both read userid.
     */
    public int getUserId() {
        return this.userid;
    }

    public int getUserid() {
        return userid;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setReason(String desc) {
        this.reason = desc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserid(int userId) {
        this.userid = userId;
    }

    public int getAuditType() {
        return auditType;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public ArrayList<DimensionBean> getDimensionList() {
        // Creates and stores an empty list on the first call. Items added to the result are still
        // there on the next call.
        if (dimensionList == null) {
            dimensionList = new ArrayList<>();
        }
        return dimensionList;
    }

    public int getPosterScore() {
        return posterScore;
    }

    public void setPosterScore(int posterScore) {
        this.posterScore = posterScore;
    }

    public double getHigherPercent() {
        return higherPercent;
    }

    public void setHigherPercent(double higherPercent) {
        this.higherPercent = higherPercent;
    }

    public int getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(int scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public int getShouldNoticeFaceScan() {
        return shouldNoticeFaceScan;
    }

    public void setShouldNoticeFaceScan(int shouldNoticeFaceScan) {
        this.shouldNoticeFaceScan = shouldNoticeFaceScan;
    }

    public int getShowHistory() {
        return showHistory;
    }

    public void setShowHistory(int showHistory) {
        this.showHistory = showHistory;
    }

    public int getIsOpenLiveRoom() {
        return isOpenLiveRoom;
    }

    public void setIsOpenLiveRoom(int isOpenLiveRoom) {
        this.isOpenLiveRoom = isOpenLiveRoom;
    }

    public int getIsNotEarnWoman() {
        return isNotEarnWoman;
    }

    public void setIsNotEarnWoman(int isNotEarnWoman) {
        this.isNotEarnWoman = isNotEarnWoman;
    }

    public int getIsSitWait() {
        return isSitWait;
    }

    public void setIsSitWait(int isSitWait) {
        this.isSitWait = isSitWait;
    }

    /**
     * One scored dimension. These defaults apply when Gson finds no matching key.
     */
    public static class DimensionBean implements Comparable<DimensionBean> {
        public String name = ""; // 分值的名称
        public double score = 0.1; // 分值
        public double maxScore = 0; // 最高分
        public String level = "A"; // 评级
        public int source = 1; // 类型，用于排序

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public double getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(double maxScore) {
            this.maxScore = maxScore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        @Override
        public int compareTo(DimensionBean dimensionBean) {
            // Orders by source ascending, so a sort puts lower source values first.
            // Integer.compare avoids the overflow that subtracting two ints could cause. Equal
            // sources compare as 0 and keep their relative order under the stable
            // Collections.sort.
            return Integer.compare(this.source, dimensionBean.getSource());
        }
    }
}

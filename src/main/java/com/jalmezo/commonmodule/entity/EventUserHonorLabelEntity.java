package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A user's honor label in a room: the activity honor or the country's monthly rank, with its link.
 */
public class EventUserHonorLabelEntity implements Serializable {

    public long userid;
    public int sex;
    public int honorType;
    public String activityHonorDesc;
    public int activityHonorDeviation;
    public String honorDeviationDesc;
    public String activityLink;
    public String countryMonthlyRankLabel;
    public String countryMonthlyRankLink;
    public boolean isSingle;
    public String bizCode;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHonorType() {
        return honorType;
    }

    public void setHonorType(int honorType) {
        this.honorType = honorType;
    }

    public String getActivityHonorDesc() {
        return activityHonorDesc;
    }

    public void setActivityHonorDesc(String activityHonorDesc) {
        this.activityHonorDesc = activityHonorDesc;
    }

    public int getActivityHonorDeviation() {
        return activityHonorDeviation;
    }

    public void setActivityHonorDeviation(int activityHonorDeviation) {
        this.activityHonorDeviation = activityHonorDeviation;
    }

    public void setHonorDeviationDesc(String honorDeviationDesc) {
        this.honorDeviationDesc = honorDeviationDesc;
    }

    public String getActivityLink() {
        return activityLink;
    }

    public void setActivityLink(String activityLink) {
        this.activityLink = activityLink;
    }

    public void setCountryMonthlyRankLabel(String countryMonthlyRankLabel) {
        this.countryMonthlyRankLabel = countryMonthlyRankLabel;
    }

    public void setCountryMonthlyRankLink(String countryMonthlyRankLink) {
        this.countryMonthlyRankLink = countryMonthlyRankLink;
    }
}

/*
 * Serializable holder of a user ID, link URL, title, subtitle and two call completion rates, with
 * a getter and setter for each, so it can be put into an Intent or Bundle as a serializable value.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

public class NimMissCallEntity implements Serializable {
    private long    userid;
    private String  linkUrl;
    private String  title;
    private String  subtitle;
    /**
     * Both rates are plain ints; the setters store any value, including negatives, without range
     * checks.
     */
    private int     callCompleteRate;
    private int     callCompleteRateLast;

    public int getCallCompleteRate() {
        return callCompleteRate;
    }

    public int getCallCompleteRateLast() {
        return callCompleteRateLast;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public long getUserid() {
        return userid;
    }

    public void setCallCompleteRate(int callCompleteRate) {
        this.callCompleteRate = callCompleteRate;
    }

    public void setCallCompleteRateLast(int callCompleteRateLast) {
        this.callCompleteRateLast = callCompleteRateLast;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }
}

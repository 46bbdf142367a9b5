/*
 * Describes one festival reward: a picture URL, a count description and a time description, all
 * plain strings. It is Serializable so it can travel inside FestivalEntity.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

public class FestivalItemEntity implements Serializable {
    private String numDesc;
    private String picUrl;
    private String timeDesc;

    public String getNumDesc() {
        return numDesc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setNumDesc(String numDesc) {
        this.numDesc = numDesc;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}

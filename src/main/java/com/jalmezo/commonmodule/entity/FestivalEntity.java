/*
 * Holds the content of a festival display: header and main picture URLs and texts, a time string,
 * button text, a target URL and a list of reward items. It is Serializable, and its reward items
 * are FestivalItemEntity, which is Serializable too. The whole object can therefore be written out
 * in one piece, as long as the List implementation stored here is also serializable.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;
import java.util.List;

public class FestivalEntity implements Serializable {
    private String headPicUrl;
    /**
     * Kept as a String, so no date parsing or check happens here.
     */
    private String time;
    private String mainPicUrl;
    private String btnContent;
    private List<FestivalItemEntity> rewardList;
    private String targetUrl;
    private String mainContent;
    private String headContent;

    public String getBtnContent() {
        return btnContent;
    }

    public String getHeadContent() {
        return headContent;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public String getMainContent() {
        return mainContent;
    }

    public String getMainPicUrl() {
        return mainPicUrl;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes to it show up in
     * this entity.
     */
    public List<FestivalItemEntity> getRewardList() {
        return rewardList;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTime() {
        return time;
    }

    public void setBtnContent(String btnContent) {
        this.btnContent = btnContent;
    }

    public void setHeadContent(String headContent) {
        this.headContent = headContent;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public void setMainPicUrl(String mainPicUrl) {
        this.mainPicUrl = mainPicUrl;
    }

    public void setRewardList(List<FestivalItemEntity> rewardList) {
        this.rewardList = rewardList;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

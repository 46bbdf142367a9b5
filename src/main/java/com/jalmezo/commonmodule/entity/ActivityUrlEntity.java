/*
 * Holds a single activity URL string behind a plain getter and setter.
 */
package com.jalmezo.commonmodule.entity;

public class ActivityUrlEntity {
    private String activityUrl;

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }
}

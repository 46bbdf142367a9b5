/*
 * Public-field event describing a change in a user's honor. The strings start empty and honorType
 * starts at 1, so a new instance holds no null strings until a caller assigns one. The private
 * description is reachable only through its null-safe getter and toString.
 */
package com.jalmezo.commonmodule.eventbus;

import android.text.TextUtils;

public class EventLiveHonorChange {

    public String bizCode="";
    public long userid;
    public boolean isSingle;
    public String activityHonorDesc="";
    public String activityLink="";
    public int sex;
    public int honorType=1;
    public long activityHonorDeviation;
    private String honorDeviationDesc="";

    /**
     * Returns "" for null as well as empty, so callers can use the result without a null check;
     * the field has no setter.
     */
    public String getHonorDeviationDesc() {
        if (TextUtils.isEmpty(honorDeviationDesc)){
            return "";
        }
        return honorDeviationDesc;
    }

    /**
     * Lists every field, including the private description, for logging, and puts single quotes
     * around string values.
     */
    @Override
    public String toString() {
        return "EventLiveHonorChange{" +
                "bizCode='" + bizCode + '\'' +
                ", userid=" + userid +
                ", isSingle=" + isSingle +
                ", activityHonorDesc='" + activityHonorDesc + '\'' +
                ", activityLink='" + activityLink + '\'' +
                ", sex=" + sex +
                ", honorType=" + honorType +
                ", activityHonorDeviation=" + activityHonorDeviation +
                ", honorDeviationDesc='" + honorDeviationDesc + '\'' +
                '}';
    }
}

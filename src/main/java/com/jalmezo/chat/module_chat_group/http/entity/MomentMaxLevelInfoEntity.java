/*
 * Holds a user's id, avatar, sex, level and dynamic decoration resources, and picks the avatar
 * frame URL to show. getUserPicFrameUrl prefers a PAG animation when it is set and the device
 * supports it, falls back to a resized static image, and otherwise returns "".
 */
package com.jalmezo.chat.module_chat_group.http.entity;

import android.text.TextUtils;

import com.jalmezo.commonmodule.entity.DynamicResource;
import com.jalmezo.commonmodule.util.StringUtils;

import java.io.Serializable;

import device.DeviceUtils2;

public class MomentMaxLevelInfoEntity implements Serializable {

    private DynamicResource dynamicResource;
    private int sex;
    private int userLev;
    private long userid;
    private String userpic;

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public int getSex() {
        return sex;
    }

    public int getUserLev() {
        return userLev;
    }

    /**
     * Example: the PAG URL is set but the device does not support PAG, and the static URL is set,
     * so the static URL is returned through StringUtils.getScaleImageUrl with a fit-within
     * 300×300, quality 100 resize parameter. If both URLs are empty, or dynamicResource is null,
     * the result is "".
     */
    public String getUserPicFrameUrl(){
        if (dynamicResource == null){
            return "";
        }
        // Because && short-circuits, the device check runs only when a PAG URL is present.
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()) {//满足条件时优先pag
            return dynamicResource.getUserPicFramePagUrl();
        }
        if(!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())){
            return StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        return "";
    }

    public long getUserid() {
        return userid;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserLev(int userLev) {
        this.userLev = userLev;
    }

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

}

package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A banner of a list: a picture or animation, the link it opens, and the note it is reported with.
 */
public class BannerEntity implements Serializable {

    private String imgUrl;
    private String motionUrl;
    private String linkUrl;
    private String remark;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMotionUrl() {
        return motionUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getRemark() {
        return remark;
    }
}

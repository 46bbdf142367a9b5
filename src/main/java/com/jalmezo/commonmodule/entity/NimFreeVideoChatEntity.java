package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * An IM notice of a free video chat: the two lines DialogFreeVideoChatActivity shows.
 */
public class NimFreeVideoChatEntity implements Serializable {

    private String title;
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}

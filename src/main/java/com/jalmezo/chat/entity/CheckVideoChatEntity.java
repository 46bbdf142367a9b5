/*
 * Holds public video status and video type integers, each also readable through a getter.
 */
package com.jalmezo.chat.entity;

public class CheckVideoChatEntity {
    public int videoStatus;


    public int videoType;


    public int getVideoStatus() {
        return videoStatus;
    }

    public int getVideoType() {
        return videoType;
    }
}

package com.jalmezo.nim.entity;

/**
 * Private chat video message.
 */
public class NImVideoEntity extends NimBaseEntity {
    private String videoUrl;
    private int videoWidth;
    private int videoHeight;
    private long videoTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public long getVideoTime() {
        return videoTime;
    }
}

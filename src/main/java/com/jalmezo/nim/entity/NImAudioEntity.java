package com.jalmezo.nim.entity;

/**
 * Private chat voice message.
 */
public class NImAudioEntity extends NimBaseEntity {
    private String audioUrl;
    private long audioTime;

    public String getAudioUrl() {
        return audioUrl;
    }

    public long getAudioTime() {
        return audioTime;
    }
}

package com.jalmezo.commonmodule.entity;

/**
 * A video-chat snapshot saved at path, to be uploaded as the session's cover (event 2322).
 */
public class UploadVideoChatCoverEntity {
    private final long sessionId;
    private final long lastTime;
    private final String path;
    private final int type;

    public UploadVideoChatCoverEntity(long sessionId, long lastTime, String path, int type) {
        this.sessionId = sessionId;
        this.lastTime = lastTime;
        this.path = path;
        this.type = type;
    }

    public long getSessionId() {
        return sessionId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}

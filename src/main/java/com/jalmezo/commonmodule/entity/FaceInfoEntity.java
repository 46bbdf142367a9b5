package com.jalmezo.commonmodule.entity;

/**
 * Whether a face is in the user's camera picture, and how many, sent with the video stream.
 */
public class FaceInfoEntity {

    private long userId;
    private boolean isHaveFace;
    private int faceCount;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isHaveFace() {
        return isHaveFace;
    }

    public void setHaveFace(boolean haveFace) {
        isHaveFace = haveFace;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }
}

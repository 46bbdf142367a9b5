package com.jalmezo.commonmodule.entity;

/**
 * A live-stream screenshot saved at filePath, to be uploaded for audit with its room type, room and time.
 */
public class UploadLiveScreenshotEntity {
    private final int roomType;
    private final String bizCode;
    private final long publishTime;
    private final String filePath;

    public UploadLiveScreenshotEntity(int roomType, String bizCode, long publishTime, String filePath) {
        this.roomType = roomType;
        this.bizCode = bizCode;
        this.publishTime = publishTime;
        this.filePath = filePath;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getBizCode() {
        return bizCode;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public String toString() {
        return "UploadLiveScreenshotEntity{roomType=" + roomType + ", bizCode='" + bizCode + "', publishTime="
                + publishTime + ", filePath='" + filePath + "'}";
    }
}

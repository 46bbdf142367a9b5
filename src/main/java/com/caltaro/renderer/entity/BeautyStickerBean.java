package com.caltaro.renderer.entity;

import androidx.annotation.Keep;

/**
 * A face sticker of the sticker list (/faceBeauty/stickerList), with its download and selection
 * state in the list. A reset item stands for "no sticker".
 */
@Keep
public class BeautyStickerBean {

    private String stickerName;
    private String stickerUrl;
    private String stickerPicUrl;
    private String md5;
    private int minLevel;
    private boolean isReset;
    private boolean isSelected;
    private boolean isNeedDownload = true;
    /** 0 not downloaded, 1 downloading, 2 downloaded. */
    private int downloadStatus;
    private int downloadProgress;

    public String getStickerName() {
        return stickerName;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public String getStickerPicUrl() {
        return stickerPicUrl;
    }

    public String getMd5() {
        return md5;
    }

    public int getMinLevel() {
        return minLevel;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isNeedDownload() {
        return isNeedDownload;
    }

    public void setNeedDownload(boolean needDownload) {
        isNeedDownload = needDownload;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }
}

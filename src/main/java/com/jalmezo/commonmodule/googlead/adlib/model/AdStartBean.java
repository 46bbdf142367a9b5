package com.jalmezo.commonmodule.googlead.adlib.model;

/**
 * The answer to a start-watch request: the watch record's id when the server allows the video.
 */
public class AdStartBean {
    public int id;
    public boolean success;
    public String adUnitId;
    public int itemId;

    public int getId() {
        return id;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}

package com.jalmezo.nim.entity;

/**
 * Private chat picture message.
 */
public class NImPicEntity extends NimBaseEntity {
    private String picurl;
    private int picWidth;
    private int picHeight;
    private int source;

    public String getPicurl() {
        return picurl;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public int getSource() {
        return source;
    }
}

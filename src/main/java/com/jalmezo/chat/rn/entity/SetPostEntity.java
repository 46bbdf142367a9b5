/*
 * Carries the current User's sex, read once when the object is built, a public liveProcessing
 * value, and a click count and source kept behind getters and setters.
 */
package com.jalmezo.chat.rn.entity;

import com.jalmezo.commonmodule.entity.User;

public class SetPostEntity {
    public int sex = User.get().getSex();
    public int liveProcessing;
    private int clickLiveNum;
    private String source;

    public int getClickLiveNum() {
        return clickLiveNum;
    }

    public String getSource() {
        return source;
    }

    public void setClickLiveNum(int clickLiveNum) {
        this.clickLiveNum = clickLiveNum;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

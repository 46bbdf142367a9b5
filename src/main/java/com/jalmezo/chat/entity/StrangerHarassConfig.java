package com.jalmezo.chat.entity;

/**
 * The anti-harassment setting of the stranger messages: whether the setting is offered
 * (showConfigFlag 1), the level chosen now, and the levels to choose from ("1,3,5").
 */
public class StrangerHarassConfig {
    private int showConfigFlag;
    private int currentLevel;
    private String showConfigLevelInfo;

    public int getShowConfigFlag() {
        return showConfigFlag;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getShowConfigLevelInfo() {
        return showConfigLevelInfo;
    }
}

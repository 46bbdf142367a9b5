package com.jalmezo.videochat.entity;

/**
 * The answer to a fast-match start check: banned (no match), or a warning shown before matching;
 * a started match also names its session (bizCode).
 */
public class MatchStartCheckEntity {

    private boolean isBaned;
    private boolean isWarn;
    private String text;
    private String button;
    private String bizCode;

    public boolean isBaned() {
        return isBaned;
    }

    public boolean isWarn() {
        return isWarn;
    }

    public String getText() {
        return text;
    }

    public String getButton() {
        return button;
    }

    /** The match session that a started match runs under. */
    public String getBizCode() {
        return bizCode;
    }
}

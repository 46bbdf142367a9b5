package com.jalmezo.videochat.entity;

/**
 * The answer to a fast-match start check: banned (no match), or a warning shown before matching.
 */
public class MatchStartCheckEntity {

    private boolean isBaned;
    private boolean isWarn;
    private String text;
    private String button;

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
}

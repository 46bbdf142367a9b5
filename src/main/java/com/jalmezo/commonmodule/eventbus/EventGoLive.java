package com.jalmezo.commonmodule.eventbus;

/**
 * A page asks to start a live broadcast: source names the page ("setPost"), isCheckPost (1) asks to
 * check the post first.
 */
public class EventGoLive {
    private final String source;
    private final int isCheckPost;

    public EventGoLive(String source, int isCheckPost) {
        this.source = source;
        this.isCheckPost = isCheckPost;
    }

    public String getSource() {
        return source;
    }

    public int getIsCheckPost() {
        return isCheckPost;
    }
}

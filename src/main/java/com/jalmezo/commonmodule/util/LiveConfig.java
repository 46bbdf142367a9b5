package com.jalmezo.commonmodule.util;

/**
 * What the user is in right now: a live room, a video call, a group room, a fast match, watching
 * a live, or a face check. Screens set these on entry and exit; others read them to avoid clashes.
 */
public class LiveConfig {

    public static final LiveConfig instance = new LiveConfig();

    public boolean liveing;
    public boolean videoing;
    public boolean grouping;
    public boolean watching;
    public boolean fastMatching;
    public boolean faceVerification;

    public static LiveConfig getInstance() {
        return instance;
    }

    public boolean isLiveing() {
        return liveing;
    }

    public void setLiveing(boolean liveing) {
        this.liveing = liveing;
    }

    public boolean isVideoing() {
        return videoing;
    }

    public void setVideoing(boolean videoing) {
        this.videoing = videoing;
    }

    public boolean isGrouping() {
        return grouping;
    }

    public void setGrouping(boolean grouping) {
        this.grouping = grouping;
    }

    public boolean isWatching() {
        return watching;
    }

    public void setWatching(boolean watching) {
        this.watching = watching;
    }

    public void setFastMatching(boolean fastMatching) {
        this.fastMatching = fastMatching;
    }

    public void setFaceVerification(boolean faceVerification) {
        this.faceVerification = faceVerification;
    }

    /** Leaves every state. */
    public void reset() {
        liveing = false;
        videoing = false;
        grouping = false;
        watching = false;
        fastMatching = false;
        faceVerification = false;
    }
}

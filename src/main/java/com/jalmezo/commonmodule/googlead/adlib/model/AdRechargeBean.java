package com.jalmezo.commonmodule.googlead.adlib.model;

/**
 * Whether a rewarded video is offered when a game finds the balance too low, what it gives and
 * how many seconds remain before it may be watched.
 */
public class AdRechargeBean {
    public int showFlag;
    public long diamonds;
    public long seconds;

    public int getShowFlag() {
        return showFlag;
    }

    public long getDiamonds() {
        return diamonds;
    }

    public long getSeconds() {
        return seconds;
    }
}

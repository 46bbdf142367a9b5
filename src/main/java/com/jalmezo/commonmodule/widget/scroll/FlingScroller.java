package com.jalmezo.commonmodule.widget.scroll;

import android.content.res.Resources;

/**
 * Works out a fling that slows down at a constant rate and stops within bounds. The caller runs
 * the time itself (for example with an Animation of getDuration() ms) and hands the elapsed
 * fraction to computeScrollOffset, then reads getCurrX/getCurrY.
 */
public class FlingScroller {
    /** Slowing down, in dp per second per second. */
    public static final float DECELERATION_DP = 2000f;

    private final float deceleration = DECELERATION_DP * Resources.getSystem().getDisplayMetrics().density;
    private int startX;
    private int startY;
    private int finalX;
    private int finalY;
    private int currX;
    private int currY;
    private int duration;

    /**
     * Starts a fling from (startX, startY) at the given velocities in px per second; the end point
     * is kept within minX..maxX and minY..maxY.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        this.startX = currX = startX;
        this.startY = currY = startY;
        finalX = clamp(startX + Math.round(velocityX * Math.abs(velocityX) / (2 * deceleration)), minX, maxX);
        finalY = clamp(startY + Math.round(velocityY * Math.abs(velocityY) / (2 * deceleration)), minY, maxY);
        duration = Math.round(Math.max(Math.abs(velocityX), Math.abs(velocityY)) / deceleration * 1000);
    }

    /**
     * Moves to the point reached after the fraction (0..1) of the duration; false once it is over.
     */
    public boolean computeScrollOffset(float fraction) {
        float t = Math.max(0f, Math.min(1f, fraction));
        float moved = 1 - (1 - t) * (1 - t);
        currX = startX + Math.round((finalX - startX) * moved);
        currY = startY + Math.round((finalY - startY) * moved);
        return t < 1f;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrX() {
        return currX;
    }

    public int getCurrY() {
        return currY;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

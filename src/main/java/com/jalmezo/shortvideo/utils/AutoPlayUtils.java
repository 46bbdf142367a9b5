package com.jalmezo.shortvideo.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Plays and releases the list players of the moment feeds as the list scrolls.
 */
public class AutoPlayUtils {

    /** The share of the view's height that is on screen, from 0 to 1. */
    public static float getViewVisiblePercent(View view) {
        if (view == null || view.getHeight() <= 0) {
            return 0f;
        }
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            return 0f;
        }
        return rect.height() / (float) view.getHeight();
    }

    /**
     * On scroll idle: the first player among the visible rows that shows whole starts, unless a
     * player already plays.
     */
    public static void onScrollPlayVideo(RecyclerView recyclerView, int jzvdId, int firstVisiblePosition, int lastVisiblePosition) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || firstVisiblePosition < 0) {
            return;
        }
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            View row = layoutManager.findViewByPosition(i);
            Jzvd player = row == null ? null : row.findViewById(jzvdId);
            if (player == null || player.jzDataSource == null || getViewVisiblePercent(player) < 1f) {
                continue;
            }
            if (Jzvd.CURRENT_JZVD == player && player.state == Jzvd.STATE_PLAYING) {
                return;
            }
            if (player.state != Jzvd.STATE_PLAYING) {
                player.startVideo();
            }
            return;
        }
    }

    /** While the list scrolls: the playing list player is released once less than percent of it shows. */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        if (getViewVisiblePercent(current) < percent) {
            Jzvd.releaseAllVideos();
        }
    }
}

package com.jalmezo.videochat.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the floating call window while one shows over other pages. Nothing in the tree creates
 * that window, so getFloatView() answers null.
 */
public class VideoFloatManager {

    /** The floating window: showing while attached and visible; a touch is inside its on-screen bounds. */
    public static class FloatView extends FrameLayout {

        public FloatView(Context context) {
            super(context);
        }

        public boolean isShowing() {
            return isAttachedToWindow() && getVisibility() == VISIBLE;
        }

        public boolean isTouchInside(MotionEvent event) {
            int[] at = new int[2];
            getLocationOnScreen(at);
            return event.getRawX() >= at[0] && event.getRawX() < at[0] + getWidth()
                    && event.getRawY() >= at[1] && event.getRawY() < at[1] + getHeight();
        }
    }

    private static final VideoFloatManager INSTANCE = new VideoFloatManager();

    private FloatView floatView;

    public static VideoFloatManager getInstance() {
        return INSTANCE;
    }

    public FloatView getFloatView() {
        return floatView;
    }

    /** Takes the window off the screen and lets it go. */
    public void release() {
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}

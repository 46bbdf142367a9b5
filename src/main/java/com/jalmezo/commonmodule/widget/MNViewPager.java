package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Image pager of a moment. isTouch is set while a second finger is on the pager (a pinch), and
 * isTouch2 by the pages while a photo is zoomed; the vertical list around the pager does not scroll
 * while either is set. A one-finger drag up or down pages the list, a sideways one the photos.
 */
public class MNViewPager extends ViewPager {
    public static boolean isTouch = false;
    public static boolean isTouch2 = false;

    public MNViewPager(Context context) {
        super(context);
    }

    public MNViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            isTouch = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || (action == MotionEvent.ACTION_POINTER_UP && ev.getPointerCount() <= 2)) {
            isTouch = false;
        }
        return super.dispatchTouchEvent(ev);
    }

}

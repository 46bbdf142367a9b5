/*
 * A ViewPager whose swipe paging can be turned off at run time through setScrollable, which sets
 * the canScroll flag that both touch handlers check. While it is false, touches are neither
 * intercepted nor consumed, but page changes made in code through setCurrentItem still work.
 */
package com.jalmezo.commonmodule.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NotScrollViewPager extends ViewPager {
    public boolean canScroll = true;

    public NotScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(canScroll){
            return super.onInterceptTouchEvent(ev);
        }else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(canScroll){
            return super.onTouchEvent(ev);
        }else {
            return false;
        }

    }

    /**
     * The one-argument form always jumps straight to the page with no animation. Pass true to the
     * two-argument form to animate.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public void setScrollable(boolean canScroll){
        this.canScroll = canScroll;
    }
}

package com.jalmezo.commonmodule.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the beauty sheets whose swiping is switched off with setScrollable(false): the
 * NotScrollViewPager under the name those sheets use.
 */
public class ControlScrollViewPager extends NotScrollViewPager {

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

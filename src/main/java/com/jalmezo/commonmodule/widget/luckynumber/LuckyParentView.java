/*
 * A LinearLayout that intercepts every touch event, including the first down. Its children never
 * receive touches, and whole gestures go to this view's own onTouchEvent.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class LuckyParentView extends LinearLayout {

    public LuckyParentView(Context context) {
        super(context);
    }

    public LuckyParentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}

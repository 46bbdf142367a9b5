package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spacer as tall as the system navigation bar, so content placed above it clears the bar.
 */
public class CustomNavigationBar extends View {

    public CustomNavigationBar(Context context) {
        super(context);
    }

    public CustomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                CustomStatusBar.systemDimen(getContext(), "navigation_bar_height"));
    }
}

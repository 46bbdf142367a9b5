package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spacer as tall as the system status bar, so content placed below it clears the bar.
 */
public class CustomStatusBar extends View {

    public CustomStatusBar(Context context) {
        super(context);
    }

    public CustomStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static int systemDimen(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                systemDimen(getContext(), "status_bar_height"));
    }
}

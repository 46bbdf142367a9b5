package com.jalmezo.commonmodule.widget.beauty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmezo.commonmodule.util.ScreenUtils;

/**
 * One tab of the make-up tab row: its title over a bar that shows while the tab is selected.
 */
public class IndictorLayout extends LinearLayout {
    private final TextView title;
    private final View bar;

    public IndictorLayout(Context context) {
        this(context, null);
    }

    public IndictorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        title = new TextView(context);
        title.setTextSize(14);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar = new View(context);
        bar.setBackgroundColor(Color.parseColor("#9B44FD"));
        LayoutParams barParams = new LayoutParams(ScreenUtils.dp2px(context, 16), ScreenUtils.dp2px(context, 2));
        barParams.topMargin = ScreenUtils.dp2px(context, 4);
        addView(bar, barParams);
        setTabSelect(false);
    }

    public void setText(int resId) {
        title.setText(resId);
    }

    public void setTabSelect(boolean selected) {
        title.setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
        title.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        bar.setVisibility(selected ? VISIBLE : INVISIBLE);
    }
}

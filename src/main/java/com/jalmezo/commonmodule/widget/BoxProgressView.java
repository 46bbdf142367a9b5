package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The reward box's progress bar of a fast-match call: a horizontal bar from 0 to 100.
 */
public class BoxProgressView extends ProgressBar {
    public BoxProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}

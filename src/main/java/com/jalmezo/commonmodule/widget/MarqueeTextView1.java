package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line text that always scrolls sideways when it is too long to fit, without being started.
 */
public class MarqueeTextView1 extends AppCompatTextView {

    public MarqueeTextView1(Context context) {
        this(context, null);
    }

    public MarqueeTextView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}

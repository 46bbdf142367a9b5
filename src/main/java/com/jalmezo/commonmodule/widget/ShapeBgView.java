package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmezo.commonmodule.R;

/**
 * Text view on a rounded background that runs from mStartColor to mEndSColor, left to right.
 */
public class ShapeBgView extends AppCompatTextView {
    private int mStartColor;
    private int mEndSColor;
    private float mRadius;

    public ShapeBgView(Context context) {
        this(context, null);
    }

    public ShapeBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeBgView);
        mStartColor = a.getColor(R.styleable.ShapeBgView_startColor, 0);
        mEndSColor = a.getColor(R.styleable.ShapeBgView_endColor, mStartColor);
        mRadius = a.getDimension(R.styleable.ShapeBgView_radius, 0);
        a.recycle();
        if (mStartColor != 0 || mEndSColor != 0) {
            setupBackground();
        }
    }

    public void setmStartColor(int startColor) {
        mStartColor = startColor;
    }

    public void setmEndSColor(int endColor) {
        mEndSColor = endColor;
    }

    public void setupBackground() {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{mStartColor, mEndSColor});
        drawable.setCornerRadius(mRadius);
        setBackground(drawable);
    }
}

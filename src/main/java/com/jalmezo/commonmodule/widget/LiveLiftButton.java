/*
 * A vertical, centred button that inflates layout_live_lift into itself. The constructor reads the
 * corner radius, icon text, label and background colour from the LiveLiftButton attributes and
 * stores them. onFinishInflate, which runs after inflation from XML, then applies them: it gives
 * the icon and name views their text and sets a rounded GradientDrawable as the background.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.R;

public class LiveLiftButton extends LinearLayout {
    private String mFontText;
    private String mLabel;
    private int mBgColor;
    private int mRadius;
    private static final int DEFAULT_COLOR = 0xFFFFFFFF;

    public LiveLiftButton(Context context) {
        this(context, null);
    }

    public LiveLiftButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLiftButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_live_lift, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveLiftButton);
        // Defaults are a 24.5 dp corner radius converted to pixels and an opaque white background;
        // missing text attributes leave null strings.
        mRadius = ta.getDimensionPixelSize(R.styleable.LiveLiftButton_corner, SizeUtils.dp2px(24.5f));
        mFontText = ta.getString(R.styleable.LiveLiftButton_fonttext);
        mLabel = ta.getString(R.styleable.LiveLiftButton_label);
        mBgColor = ta.getColor(R.styleable.LiveLiftButton_lift_bgcolor, DEFAULT_COLOR);
        ta.recycle();
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        FontIconView iconView = findViewById(R.id.icon);
        TextView nameView = findViewById(R.id.name);
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(mRadius);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(mBgColor);

        setBackground(gd);

        iconView.setText(mFontText);
        nameView.setText(mLabel);
    }
}

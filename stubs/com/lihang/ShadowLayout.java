/* Stand-in for ShadowLayout (com.lihang, not served by the registry): a frame whose rounded
 * background takes a fill and a stroke colour; only the members the project calls. */
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(16);
        setBackground(background);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
    }

    public void setStrokeColor(int color) {
        background.setStroke(2, color);
    }
}

package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Icon-font view for the "next" arrow of a row; it turns round in a right-to-left layout.
 */
public class NextFontView extends FontIconView {

    public NextFontView(Context context) {
        this(context, null);
    }

    public NextFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                || context.getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            setRotationY(180);
        }
    }
}

package com.jalmezo.commonmodule.widget.roundedimageview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Rounded image that plays an animated picture (an animated drawable, e.g. a gift's GIF or WebP)
 * while it is on the window, and stops it when it leaves.
 */
public class AnimRoundedImageView extends RoundedImageView {

    public AnimRoundedImageView(Context context) {
        super(context);
    }

    public AnimRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onDetachedFromWindow();
    }
}

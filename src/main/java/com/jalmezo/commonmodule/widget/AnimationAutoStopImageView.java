package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose running animation (e.g. an endless spin) stops by itself once the view is
 * hidden or leaves the window, so a recycled list row does not keep turning out of sight.
 */
public class AnimationAutoStopImageView extends AppCompatImageView {

    public AnimationAutoStopImageView(Context context) {
        super(context);
    }

    public AnimationAutoStopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE) {
            clearAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }
}

package com.jalmezo.commonmodule.widget;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Animations of the register pages' reward label.
 */
public class AnimationUtils {
    public static final long ADD_ANIM_DURATION = 1000L;

    /**
     * Counts the number shown in textView up (or down) from `from` to `to`, in whole numbers.
     */
    public static void addTextViewAddAnim(TextView textView, double from, double to) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) from, (float) to);
        animator.setDuration(ADD_ANIM_DURATION);
        animator.addUpdateListener(animation ->
                textView.setText(String.valueOf(Math.round((float) animation.getAnimatedValue()))));
        animator.start();
    }
}

package com.jalmezo.commonmodule.widget.giftlayout.rollingtext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The combo count of a gift channel: a number that counts up from the shown value to a new one.
 */
public class CMRollingTextView extends AppCompatTextView {
    private long number;
    private ValueAnimator animator;

    public CMRollingTextView(Context context) {
        super(context);
    }

    public CMRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CMRollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows {@code value} at once. */
    public void setNumber(long value) {
        if (animator != null) {
            animator.cancel();
        }
        number = value;
        setText(String.valueOf(value));
    }

    /** Counts from the shown number up to {@code value} in {@code duration} ms. */
    public void rollTo(long value, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        final long from = number;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            number = from + (long) ((value - from) * a.getAnimatedFraction());
            setText(String.valueOf(number));
        });
        animator.start();
    }
}

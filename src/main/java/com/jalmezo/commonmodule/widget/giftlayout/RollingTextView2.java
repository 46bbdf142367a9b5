/*
 * Extends RollingTextView with two helpers that reach private superclass fields by reflection. One
 * reports whether the field named animator holds a running Animator; the other applies a shadow
 * layer to the Paint in the field named textPaint. Both look the field up on RollingTextView
 * itself, not on this subclass. Both swallow any failure by printing its stack trace.
 */
package com.jalmezo.commonmodule.widget.giftlayout;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import ga.RollingTextView;

import java.lang.reflect.Field;

public class RollingTextView2 extends RollingTextView {

    /**
     * Returns false when the animator is null, and also when the field lookup or cast throws.
     */
    public boolean isAnimationRun() {
        try {
            Class clazz = RollingTextView.class;
            Field field = clazz.getDeclaredField("animator");
            field.setAccessible(true);
            Animator animator = (Animator) field.get(this);
            if (animator != null) {
                return animator.isRunning();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The int offsets are widened to the float offsets Paint takes. If the field cannot be read,
     * nothing changes beyond the printed trace.
     */
    public void setShadowLayer(float radiu, int offx, int offy, int color) {
        try {
            Class clazz = RollingTextView.class;
            Field field = clazz.getDeclaredField("textPaint");
            field.setAccessible(true);
            Paint mTextPaint = (Paint) field.get(this);
            if (mTextPaint != null) {
                mTextPaint.setShadowLayer(radiu, offx, offy, color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RollingTextView2(Context context) {
        super(context);
    }

    public RollingTextView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RollingTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RollingTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

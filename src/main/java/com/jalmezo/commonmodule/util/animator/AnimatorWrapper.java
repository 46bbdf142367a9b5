package com.jalmezo.commonmodule.util.animator;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Plays a BaseViewAnimator on a view with the duration, interpolator and listener set on it.
 */
public class AnimatorWrapper {

    private final BaseViewAnimator animator;
    private long duration = 1000L;
    private TimeInterpolator interpolator;
    private Animator.AnimatorListener listener;

    public AnimatorWrapper(BaseViewAnimator animator) {
        this.animator = animator;
    }

    public AnimatorWrapper duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorWrapper interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimatorWrapper setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseViewAnimator playOn(View target) {
        animator.getAnimatorAgent().setDuration(duration);
        if (interpolator != null) animator.getAnimatorAgent().setInterpolator(interpolator);
        if (listener != null) {
            animator.getAnimatorAgent().removeListener(listener);
            animator.getAnimatorAgent().addListener(listener);
        }
        animator.animate(target);
        return animator;
    }
}

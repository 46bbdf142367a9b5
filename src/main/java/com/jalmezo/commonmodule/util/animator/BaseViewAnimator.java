package com.jalmezo.commonmodule.util.animator;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * A view animation: subclasses put their animators on the agent set in prepare(target).
 */
public abstract class BaseViewAnimator {

    private final AnimatorSet animatorAgent = new AnimatorSet();

    protected abstract void prepare(View target);

    public AnimatorSet getAnimatorAgent() {
        return animatorAgent;
    }

    /** Builds the animation for target and starts it. */
    public void animate(View target) {
        prepare(target);
        animatorAgent.start();
    }

    public boolean isRunning() {
        return animatorAgent.isRunning();
    }

    public void cancel() {
        animatorAgent.cancel();
    }
}

package com.jalmezo.commonmodule.util.animator;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * A press bounce: the view shrinks a little, overshoots and settles at its size.
 */
public class BounceAnimator extends BaseViewAnimator {

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f, 1.05f, 1f),
                ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f, 1.05f, 1f));
    }
}

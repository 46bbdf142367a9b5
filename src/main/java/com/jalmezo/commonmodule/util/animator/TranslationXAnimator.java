package com.jalmezo.commonmodule.util.animator;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Moves the view sideways from one pixel offset to another.
 */
public class TranslationXAnimator extends BaseViewAnimator {

    private final float startTranslationX;
    private final float endTranslationX;

    public TranslationXAnimator(float startTranslationX, float endTranslationX) {
        this.startTranslationX = startTranslationX;
        this.endTranslationX = endTranslationX;
    }

    @Override
    protected void prepare(View target) {
        getAnimatorAgent().play(ObjectAnimator.ofFloat(target, "translationX", startTranslationX, endTranslationX));
    }
}

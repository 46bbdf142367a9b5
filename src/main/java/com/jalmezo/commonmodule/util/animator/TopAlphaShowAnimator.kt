package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shows a view: it fades in while rising the given distance (px) into its place.
 */
class TopAlphaShowAnimator(private val distance: Int) : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(target, "translationY", distance.toFloat(), 0f)
        )
    }
}

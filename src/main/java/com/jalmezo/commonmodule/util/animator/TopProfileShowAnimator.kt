package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shows a view: it fades in while coming down the given distance (px) into its place, the reverse
 * of TopProfileHideAnimator.
 */
class TopProfileShowAnimator(private val distance: Int) : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(target, "translationY", -distance.toFloat(), 0f)
        )
    }
}

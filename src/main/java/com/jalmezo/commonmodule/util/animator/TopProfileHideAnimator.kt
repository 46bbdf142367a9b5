package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

/**
 * Hides a view: it fades out while rising the given distance (px) out of its place.
 */
class TopProfileHideAnimator(private val distance: Int) : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(target, "translationY", 0f, -distance.toFloat())
        )
    }
}

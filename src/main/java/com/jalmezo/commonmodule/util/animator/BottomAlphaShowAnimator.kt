package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

/**
 * Takes away a view shown by TopAlphaShowAnimator: it fades out while sinking the given distance (px).
 */
class BottomAlphaShowAnimator(private val distance: Int) : BaseViewAnimator() {

    override fun prepare(target: View) {
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(target, "translationY", 0f, distance.toFloat())
        )
    }
}

package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Spins a view a full turn per duration, repeated repeatCount more times (a busy indicator).
 */
class RotateAnimator(private val repeatCount: Int) : BaseViewAnimator() {

    override fun prepare(target: View) {
        val rotate = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
        rotate.repeatCount = repeatCount
        rotate.repeatMode = ValueAnimator.RESTART
        animatorAgent.play(rotate)
    }
}

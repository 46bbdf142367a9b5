/*
 * Shows a view as a timed tip: it fades in over 200 ms, stays visible, then fades out over 200 ms
 * starting 4000 ms after the set begins.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class TranslateTipLightAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F).apply {
            duration = 200
        }
        val animator2 = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F).apply {
            duration = 200
            startDelay = 4000
        }

        getAnimatorAgent().playTogether(animator,animator2)
    }
}

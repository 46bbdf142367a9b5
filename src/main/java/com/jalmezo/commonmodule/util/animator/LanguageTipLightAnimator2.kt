/*
 * Blinks a view three times: six 200 ms alpha animators start together and are staggered by their
 * start delays, switching between fade-out and fade-in, so the view is fully opaque after 1200 ms.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class LanguageTipLightAnimator2 : BaseViewAnimator() {
    override fun prepare(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F).apply {
            duration = 200
        }
        val animator2 = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F).apply {
            duration = 200
            startDelay = 200
        }
        val animator3 = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F).apply {
            duration = 200
            startDelay = 400
        }
        val animator4 = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F).apply {
            duration = 200
            startDelay = 600
        }
        val animator5 = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F).apply {
            duration = 200
            startDelay = 800
        }
        val animator6 = ObjectAnimator.ofFloat(target, "alpha", 0F, 1F).apply {
            duration = 200
            startDelay = 1000
        }

        // Each delay is the previous delay plus 200 ms, so each step starts as the one before it
        // finishes and no two alpha animators overlap.
        getAnimatorAgent().playTogether(animator,animator2,animator3,animator4,animator5,animator6)
    }
}

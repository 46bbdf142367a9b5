/*
 * Blinks a view twice: four 200 ms alpha animators start together, and their start delays stagger
 * them into fade out, fade in, fade out, fade in over 800 ms.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class LanguageTipLightAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "alpha", 1F, 0F).apply {
            duration = 200
        }
        // Its delay of 200 ms matches the first animator's duration, so the fade-in begins just as
        // the fade-out ends.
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

        getAnimatorAgent().playTogether(animator,animator2,animator3,animator4)
    }
}

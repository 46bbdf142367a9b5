/*
 * Squeezes a view on both axes from scale 1 down to 0.9 and back to 1 in 240 ms, so it ends at
 * normal size.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class RedPacketScaleAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "scaleX", 1F, 0.9F, 1F).apply {
            duration = 240
        }
        val animator2 = ObjectAnimator.ofFloat(target, "scaleY", 1F, 0.9F, 1F).apply {
            duration = 240
        }

        getAnimatorAgent().playTogether(animator,animator2)
    }
}

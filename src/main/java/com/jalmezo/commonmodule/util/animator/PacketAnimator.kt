/*
 * Builds a standalone AnimatorSet that pulses a view twice. scaleX and scaleY grow from 1 to 1.1
 * and shrink back, each step taking 300 ms, with start delays of 0, 300, 600 and 900 ms, for 1200
 * ms in all. It does not extend BaseViewAnimator, so the caller gets the set and must start it.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class PacketAnimator {
    companion object {
        /**
         * Each call creates new animators bound to target and returns the set without starting it.
         */
        fun newInstance(target : View):AnimatorSet{
            val animator1 = ObjectAnimator.ofFloat(target, "scaleX", 1F, 1.1F).apply {
                duration = 300
            }
            val animator2 = ObjectAnimator.ofFloat(target, "scaleY", 1F, 1.1F).apply {
                duration = 300
            }
            // It starts at 300 ms, when the grow step ends, so the scale goes back to 1 without a
            // jump. X and Y share each delay, which keeps the scaling even on both axes.
            val animator3 = ObjectAnimator.ofFloat(target, "scaleX", 1.1F, 1F).apply {
                duration = 300
                startDelay = 300
            }
            val animator4 = ObjectAnimator.ofFloat(target, "scaleY", 1.1F, 1F).apply {
                duration = 300
                startDelay = 300
            }
            val animator5 = ObjectAnimator.ofFloat(target, "scaleX", 1F, 1.1F).apply {
                duration = 300
                startDelay = 600
            }
            val animator6 = ObjectAnimator.ofFloat(target, "scaleY", 1F, 1.1F).apply {
                duration = 300
                startDelay = 600
            }
            val animator7 = ObjectAnimator.ofFloat(target, "scaleX", 1.1F, 1F).apply {
                duration = 300
                startDelay = 900
            }
            val animator8 = ObjectAnimator.ofFloat(target, "scaleY", 1.1F, 1F).apply {
                duration = 300
                startDelay = 900
            }
            return AnimatorSet().apply {
                playTogether(animator1,animator2,animator3,animator4,animator5,animator6,animator7,animator8)
            }

        }
    }
}

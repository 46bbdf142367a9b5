/*
 * Scales a view from startScale to endScale on both axes while fading it in, all at an even speed
 * through the agent's linear interpolator.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class RippleScaleAlphaAnimator constructor(private val startScale : Float,private val endScale : Float) : BaseViewAnimator() {
    override fun prepare(target: View) {
        // Alpha is set to 0 right away, so the view stays hidden until the fade-in moves it.
        target.alpha=0f
        val animator = ObjectAnimator.ofFloat(target,"scaleX",startScale,endScale)
        val animator2 = ObjectAnimator.ofFloat(target,"scaleY",startScale,endScale)
        val animator3 = ObjectAnimator.ofFloat(target,"alpha",0f,1f)
        getAnimatorAgent().setInterpolator(LinearInterpolator())
        getAnimatorAgent().playTogether(animator,animator2,animator3)
    }
}

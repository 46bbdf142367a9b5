/*
 * Image view with two independent looping effects, a fading alpha pulse and a rotation, each
 * started and stopped by its own add and clear pair.
 */
package com.jalmezo.commonmodule.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.RotateAnimator

class RotateAnimationImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context!!, attrs, defStyleAttr) {

    private val mRotateAnimator = RotateAnimator(50)
    /**
     * The value runs from 0 to 1 in 1000ms and then back, forever, so one full fade-in-and-out
     * cycle takes 2 seconds.
     */
    private val mAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    fun addAlphaAnimation() {
        // Each call adds another listener, and clearAlphaAnimation removes them all. Example: a
        // progress of 0.5 gives an imageAlpha of 127.
        mAlphaAnimator.addUpdateListener {
            val progress = it.animatedValue as? Float ?: 0f
            val alpha = (progress * 255).toInt()
            imageAlpha = alpha
        }
        mAlphaAnimator.start()
    }

    fun addRotateAnimation() {
        mRotateAnimator.let {
            AnimatorWrapper(it).run {
                duration(1000)
            }.playOn(this)
        }
    }

    fun clearAlphaAnimation() {
        mAlphaAnimator.cancel()
        mAlphaAnimator.removeAllUpdateListeners()
        // Full opacity is restored because the cancelled animator leaves the last alpha in place.
        imageAlpha = 255
    }

    fun clearRotateAnimation() {
        mRotateAnimator.cancel()
        rotation = 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the alpha animator is stopped on detach.
        mAlphaAnimator?.cancel()
        mAlphaAnimator?.removeAllUpdateListeners()
    }
}

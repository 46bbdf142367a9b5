package com.jalmezo.commonmodule.widget

import android.animation.Animator

/** An Animator.AnimatorListener whose callbacks do nothing until overridden. */
open class CommAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}

/*
 * Listens to an animator and sets the view to GONE when it ends, unless keepVisible asks to keep
 * it; other events do nothing.
 */
package com.ixrirex.racegame.ui

import android.animation.Animator
import android.view.View

/**
 * Animator 监听器：动画结束时根据 keepVisible 决定是否隐藏视图
 * - keepVisible = false：动画结束后设置 View 为 GONE
 * - keepVisible = true：动画结束后不隐藏视图
 */
internal class HideViewOnAnimationEndListener2(
    private val keepVisible: Boolean,
    private val view: View
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        if (!keepVisible) view.visibility = View.GONE
    }

    /**
     * There is no action on cancel, because Animator.cancel() still triggers onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}

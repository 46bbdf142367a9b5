/*
 * Keeps one shared container on screen while it is being touched, then fades it out three seconds
 * after the latest touch. setView registers the wrapper as the container's touch listener and
 * starts the timer, and each touch-down restarts it through onTouch. When the timer expires, the
 * view fades to zero alpha over 300 ms and is then set to GONE; clear cancels pending callbacks
 * and drops the reference.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * description : 包装自动隐藏的View，包括动画、状态管理、监听器等
 */
class AutoHideWrapper private constructor() : OnContainerTouchListener {
    companion object {
        @Volatile
        private var instance: AutoHideWrapper? = null

        fun getInstance(): AutoHideWrapper {
            return instance ?: synchronized(this) {
                instance ?: AutoHideWrapper().also {
                    instance = it
                }
            }
        }
    }

    private var targetView: AutoHideContainer? = null
    private val autoHideDelay = 3000L // 3秒
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var isVisible = true

    private fun hideView() {
        targetView?.animate()
            ?.alpha(0f)
            ?.setDuration(300L)
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    targetView?.visibility = View.GONE
                    isVisible = false
                }
            })?.start()
    }


    /**
     * One Runnable instance is reused so that removeCallbacks in startAutoHideTimer can find and
     * cancel the earlier pending hide.
     */
    private val autoHideRunnable = Runnable {
        hideView()
    }

    private fun startAutoHideTimer() {
        handler.removeCallbacks(autoHideRunnable)
        handler.postDelayed(autoHideRunnable, autoHideDelay)
    }

    /**
     * The handler belongs to this wrapper alone, so removeCallbacksAndMessages(null) cancels a
     * pending hide and nothing else.
     */
    fun clear() {
        handler?.removeCallbacksAndMessages(null)
        targetView = null
    }

    override fun onTouch() {
        startAutoHideTimer()
    }

    fun setView(autoHideContainer: AutoHideContainer?) {
        targetView = autoHideContainer
        targetView?.onTouchListener = this
        startAutoHideTimer()
    }
}

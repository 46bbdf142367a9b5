package com.jalmezo.chat.hometab.dialog

import com.lxj.xpopup.animator.PopupAnimator

/**
 * Fades a popup's content in when it shows and out when it closes (the sign-in popups).
 */
class FadeAnimator : PopupAnimator() {
    override fun initAnimator() {
        targetView.alpha = 0f
    }

    override fun animateShow() {
        targetView.animate().alpha(1f).setDuration(animationDuration.toLong()).start()
    }

    override fun animateDismiss() {
        targetView.animate().alpha(0f).setDuration(animationDuration.toLong()).start()
    }
}

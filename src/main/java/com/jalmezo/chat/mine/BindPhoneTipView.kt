/*
 * Shows a bind-phone prompt bar that slides up and fades in the first time show is called. It
 * starts 70dp below its resting place, fully transparent and GONE. Tapping the close icon hides
 * it, and tapping the content opens the bind-phone screen.
 */
package com.jalmezo.chat.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import ui.clickWithDebounce
import com.jalmezo.chat.databinding.ViewBindPhoneTipBinding
import com.jalmezo.chat.mine.page.BindPhoneActivity
import com.jalmezo.commonmodule.util.ScreenUtils

class BindPhoneTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private var binding: ViewBindPhoneTipBinding? = null

    init {
        val from = LayoutInflater.from(context)
        binding = ViewBindPhoneTipBinding.inflate(from, this, true)
        // Starting offset and zero alpha are the values animateIn moves from.
        translationY = ScreenUtils.dp2px(70f).toFloat()
        alpha = 0f
        visibility = View.GONE
        binding?.ivClose?.clickWithDebounce {
            hide()
        }
        binding?.clContent?.clickWithDebounce {
            BindPhoneActivity.start(context, 4, "")
        }
    }

    /**
     * Set once by show and never reset in this class, so show runs only once even after hide.
     */
    private var shown = false

    fun show() {
        if (shown) return
        shown = true
        visibility = View.VISIBLE
        // The bar becomes VISIBLE at once but stays transparent for 800 ms, until the animation
        // begins.
        postDelayed({
            animateIn(this)
        }, 800)
    }


    fun hide() {
        // Hiding skips any animation and keeps the current alpha and offset.
        visibility = View.GONE
    }

    private fun animateIn(view: View) {
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
    
}

/*
 * Bottom popup base that pads content by the navigation bar height. addInnerContent inflates
 * implLayoutId into bottomPopupContainer. When enableBottomInsetSpacer is true, it also installs
 * an insets listener that adds the root's navigation-bar inset to the content's original bottom
 * padding. setBottomEdge does the same for a given view, but it listens on the popup itself and
 * uses the insets delivered there.
 */
package com.jalmezo.commonmodule.xdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R

open class BottomPopupViewEdge(context: Context) : BottomPopupView(context) {
    /**
     * Subclasses return false to leave the content's bottom padding as inflated.
     */
    open val enableBottomInsetSpacer: Boolean = true

    open var navigationColor: Int = R.color.white

    // 根据导航栏高度增加底部间距
    fun setBottomEdge(v: View?, color: Int = R.color.white) {
        v?: return
        // Read once, so each insets pass adds to the original value: 16 px padding with a 48 px
        // bar gives 64, and a later pass still gives 64, not 112.
        var paddingBottom = v.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(this){
            view, windowInsets->
            applyNavigationInsetPadding(v, paddingBottom, view, windowInsets)
        }
    }

    private fun applyNavigationInsetPadding(
        target: View,
        paddingBottom: Int,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        target.setPadding(
            target.paddingLeft,
            target.paddingTop,
            target.paddingRight,
            paddingBottom + navigationBarInsets.bottom
        )
        // CONSUMED stops these insets from reaching the children of the view the listener sits on.
        return WindowInsetsCompat.CONSUMED
    }

    private fun applyBottomInsetPadding(
        target: View,
        paddingBottom: Int,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Uses the root window's insets rather than those passed in; a detached view yields null
        // and so adds no padding.
        val rootInsets = ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        val bottomInset = rootInsets?.bottom ?: 0
        target.setPadding(
            target.paddingLeft,
            target.paddingTop,
            target.paddingRight,
            paddingBottom + bottomInset
        )
        return WindowInsetsCompat.CONSUMED
    }

    override fun addInnerContent() {
        val contentView =
            LayoutInflater.from(context)
                .inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(contentView)
        if (enableBottomInsetSpacer) {
            val paddingBottom = contentView.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
                applyBottomInsetPadding(contentView, paddingBottom, v, windowInsets)
            }
        }
    }
}

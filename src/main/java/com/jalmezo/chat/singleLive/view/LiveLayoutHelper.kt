package com.jalmezo.chat.singleLive.view

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils

/**
 * Switches the host's video views (the container's first two children: the own stream and the
 * PK opponent's) between layout 1, the own stream filling the container, and layout 2, the single
 * PK: the two side by side, each half the width and 1.4893616 times that high, top px below the
 * container's top.
 */
class LiveLayoutHelper {
    private var container: ViewGroup? = null

    fun attach(container: ViewGroup, role: Int) {
        this.container = container
    }

    fun switchLayout(layout: Int, top: Int) {
        val group = container ?: return
        if (group.childCount < 2) return
        val own = group.getChildAt(0)
        val opponent = group.getChildAt(1)
        if (layout == 2) {
            val width = (if (group.width > 0) group.width else ScreenUtils.getScreenWidth()) / 2
            val height = (width * 1.4893616f).toInt()
            place(own, width, height, 0f, top.toFloat())
            place(opponent, width, height, width.toFloat(), top.toFloat())
            opponent.visibility = View.VISIBLE
        } else {
            place(own, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0f, 0f)
            opponent.visibility = View.GONE
        }
    }

    private fun place(view: View, width: Int, height: Int, x: Float, y: Float) {
        val params = view.layoutParams
        params.width = width
        params.height = height
        view.layoutParams = params
        view.translationX = x
        view.translationY = y
    }
}

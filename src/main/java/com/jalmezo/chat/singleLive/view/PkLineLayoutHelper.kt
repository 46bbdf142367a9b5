package com.jalmezo.chat.singleLive.view

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils

/**
 * Lays out the video views of a line (the container's children, one a member) as a grid: one
 * member fills the container; two to four share two columns, five or six three, all within a
 * band of the screen's width × 280 / 375 starting marginTop below the container's top. Children
 * past the member count are hidden.
 */
class PkLineLayoutHelper {
    private var container: ViewGroup? = null
    private var lineCount = 1
    private var marginTop = 0

    fun attach(container: ViewGroup) {
        this.container = container
    }

    fun setLineCount(count: Int) {
        lineCount = count
        layoutChildren()
    }

    fun setMarginTop(top: Int) {
        marginTop = top
        layoutChildren()
    }

    private fun layoutChildren() {
        val group = container ?: return
        val width = if (group.width > 0) group.width else ScreenUtils.getScreenWidth()
        val columns = if (lineCount <= 4) 2 else 3
        val rows = (lineCount + columns - 1) / columns
        val cellWidth = width / columns
        val cellHeight = width * 280 / 375 / maxOf(rows, 1)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (i >= maxOf(lineCount, 1)) {
                child.visibility = View.GONE
                continue
            }
            child.visibility = View.VISIBLE
            val params = child.layoutParams
            if (lineCount <= 1) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                child.translationX = 0f
                child.translationY = 0f
            } else {
                params.width = cellWidth
                params.height = cellHeight
                child.translationX = (i % columns * cellWidth).toFloat()
                child.translationY = (marginTop + i / columns * cellHeight).toFloat()
            }
            child.layoutParams = params
        }
    }
}

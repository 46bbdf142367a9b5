package com.jalmezo.commonmodule.xdialog.expression

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.util.ScreenUtils

/**
 * Spaces a grid of spanCount items itemWidth dp wide evenly across the list's width (the same gap at both edges and
 * between the columns), with rowSpace dp below each row.
 */
class AutoItemDecoration(private val spanCount: Int, private val itemWidth: Float, private val rowSpace: Float) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val gap = ((width - spanCount * ScreenUtils.dp2px(parent.context, itemWidth)) / (spanCount + 1)).coerceAtLeast(0)
        val column = position % spanCount
        // Each column gives up part of its share so that every column ends up itemWidth wide.
        outRect.left = gap - column * gap / spanCount
        outRect.right = (column + 1) * gap / spanCount
        outRect.bottom = ScreenUtils.dp2px(parent.context, rowSpace)
    }
}

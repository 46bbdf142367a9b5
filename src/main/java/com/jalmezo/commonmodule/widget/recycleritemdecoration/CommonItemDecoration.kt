package com.jalmezo.commonmodule.widget.recycleritemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list or grid, in px: [horizontalSpace] between columns (or the
 * items of a horizontal list), [verticalSpace] between rows. No space is added before the first
 * item or around the outer edge.
 */
class CommonItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = position % spanCount
                outRect.left = column * horizontalSpace / spanCount
                outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
                outRect.top = if (position >= spanCount) verticalSpace else 0
            }
            is LinearLayoutManager -> if (position > 0) {
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = horizontalSpace else outRect.top = verticalSpace
            }
        }
    }
}

/*
 * A grid layout manager that, after the normal layout pass, slides the items of an incomplete last
 * row sideways so that the row sits centred. The shift comes from the column width times the
 * number of items in that row, and it is applied in the opposite direction for right-to-left
 * layouts.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalmezo.commonmodule.util.LanguageUtil

class CenterGridLayoutManager : GridLayoutManager {
    val view: RecyclerView

    constructor(context: Context, spanCount: Int, view: RecyclerView) : super(context, spanCount) {
        this.view = view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

        val itemCount = state.getItemCount()
        if (itemCount == 0) return

        // A full last row needs no centring.
        val remainder = itemCount % this.spanCount
        if (remainder == 0) return

        val row = itemCount / this.spanCount
        val columnWidth = getWidth() / this.spanCount
        // Example: width 1000, spanCount 4 and 10 items give remainder 2, row 2 and column width
        // 250. The offset is (1000 - 500) / 2 = 250, so items 8 and 9 move 250px.
        val offset = (getWidth() - columnWidth * remainder) / 2

        // Only the children whose adapter position lies in the partial row are moved; once the grid
        // is scrolled, child index i is no longer item i.
        for (i in 0 until this.getChildCount()) {
            val child: View? = getChildAt(i)
            if (child != null && getPosition(child) >= row*this.spanCount) {
                var left = getDecoratedLeft(child) + offset
                var right = getDecoratedRight(child) + offset
                // When LanguageUtil.isNeedRtl() is true, the offset is subtracted, which moves the
                // row left instead.
                if(LanguageUtil.isNeedRtl()) {
                    left = getDecoratedLeft(child) - offset
                    right = getDecoratedRight(child) - offset
                }
                layoutDecorated(
                    child,
                    left,
                    getDecoratedTop(child),
                    right,
                    getDecoratedBottom(child)
                )
            }
        }
    }
}

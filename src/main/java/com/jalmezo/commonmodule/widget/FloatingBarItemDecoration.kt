package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Section titles of an indexed list. [sectionMap] maps an adapter position to its section (the
 * caller fills it, one entry per row or only at each section's first row; a row belongs to the
 * nearest entry at or before it); a row whose section differs from the row before gets a
 * title bar above it, and the current section's bar stays pinned at the top while scrolling.
 */
class FloatingBarItemDecoration(context: Context, private val sectionMap: Map<Int, String>?) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val barHeight = (28 * density).toInt()
    private var startMargin = (16 * density).toInt()
    private val barPaint = Paint().apply { color = Color.rgb(242, 242, 242) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(102, 102, 102)
        textSize = 13f * context.resources.displayMetrics.scaledDensity
    }

    fun setRtlStartMargin(margin: Int) {
        startMargin = margin
    }

    private fun sectionOf(position: Int): String? {
        val map = sectionMap ?: return null
        var row = position
        while (row >= 0) {
            map[row]?.let { return it }
            row--
        }
        return null
    }

    private fun startsSection(position: Int): Boolean =
        position >= 0 && sectionOf(position) != null && (position == 0 || sectionOf(position) != sectionOf(position - 1))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (startsSection(parent.getChildAdapterPosition(view))) outRect.top = barHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (startsSection(position)) drawBar(c, parent, child.top - barHeight, sectionOf(position)!!)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        val section = sectionOf(position) ?: return
        var top = 0
        // The next section's bar pushes the pinned one up as it arrives.
        if (startsSection(position + 1) && first.bottom < barHeight) top = first.bottom - barHeight
        drawBar(c, parent, top, section)
    }

    private fun drawBar(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + barHeight).toFloat(), barPaint)
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        textPaint.textAlign = if (rtl) Paint.Align.RIGHT else Paint.Align.LEFT
        val x = if (rtl) parent.width - parent.paddingRight - startMargin.toFloat() else parent.paddingLeft + startMargin.toFloat()
        c.drawText(title, x, top + barHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }
}

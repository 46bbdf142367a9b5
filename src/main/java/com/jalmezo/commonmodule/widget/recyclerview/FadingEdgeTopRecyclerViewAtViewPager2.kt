/*
 * Shows a list that fades only at its top, keeps drags that lean vertical from being taken by an
 * enclosing pager, and places fixed header and footer views around any adapter. dispatchTouchEvent
 * stores the down point. On each move it forbids the parent to intercept when the drag leans
 * vertical, and up or cancel lifts that ban. setAdapter wraps the adapter in a ConcatAdapter
 * between two ViewListAdapters and, for a grid, gives the header and footer views full rows.
 */
package com.jalmezo.commonmodule.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils

class FadingEdgeTopRecyclerViewAtViewPager2 : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setVerticalFadingEdgeEnabled(true)
        // The fade is 50dp tall. getBottomFadingEdgeStrength returning 0 keeps the bottom edge
        // unfaded.
        setFadingEdgeLength(SizeUtils.dp2px(50f))
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }

    var mDownX: Float = 0f
    var mDownY: Float = 0f

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.x ?: 0f
        val y = ev?.y ?: 0f

        when (ev?.action) {
            //子view先拿到事件进行传递，父View再拦截
            MotionEvent.ACTION_DOWN -> {
                mDownY = y
                mDownX = x
            }
            MotionEvent.ACTION_MOVE -> {
                val disY = Math.abs(y - mDownY)
                val disX = Math.abs(x - mDownX)

                LogUtils.d(" action move disY = $disY ,disX = $disX")

                if (disY == 0f && disX == 0f) {
                    LogUtils.d(" action move disY == disX = 0.0 return ")
                    return super.dispatchTouchEvent(ev)
                }

                //根据斜率来，大于则上下滑动拦截畅通无阻，反之不拦截
                if (disY > disX) {
                    LogUtils.d("true disY = $disY ,disX = $disX")
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // Both distances are measured from the down point. Together with the branch
                    // above, the parent is blocked whenever disY is at least half of disX. disX 30
                    // and disY 20 give 15 against 20, so the parent is blocked. disX 50 and disY
                    // 20 give 25 against 20, so the parent stays free to intercept.
                    val scaledDx = Math.abs(disX) * 0.5f
                    val scaledDy = Math.abs(disY) * 1f
                    //这里有一个误差值，过滤一下
                    if (scaledDx > scaledDy) {
                        LogUtils.d(" 缩放之后依然x大，false , scaledDy = $scaledDy ,scaledDx = $scaledDx")
                    } else {
                        LogUtils.d(" 缩放之后y大，true , scaledDy = $scaledDy ,scaledDx = $scaledDx")
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val headers = ViewListAdapter()
    private val footers = ViewListAdapter()

    /** The adapter's items sit between the header and footer views; in a grid these take a whole row. */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter?.let { ConcatAdapter(headers, it, footers) })
        (layoutManager as? GridLayoutManager)?.let { grid ->
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val count = this@FadingEdgeTopRecyclerViewAtViewPager2.adapter?.itemCount ?: 0
                    // This lookup is set only if a GridLayoutManager is attached before setAdapter
                    // runs. For example, 2 headers, 10 items and 1 footer give a count of 13, with
                    // full rows at positions 0, 1 and 12.
                    return if (position < headers.itemCount || position >= count - footers.itemCount) grid.spanCount else 1
                }
            }
        }
    }

    fun addHeaderView(view: View) = headers.add(view)

    fun addFooterView(view: View) = footers.add(view)

    /** Shows a list of fixed views, one item each. */
    private class ViewListAdapter : Adapter<ViewHolder>() {
        private val views = mutableListOf<View>()

        fun add(view: View) {
            views.add(view)
            notifyItemInserted(views.size - 1)
        }

        override fun getItemCount() = views.size

        // Each view's type equals its index, so onCreateViewHolder fetches the view by viewType
        // and each view backs exactly one holder.
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = views[viewType]
            (view.parent as? ViewGroup)?.removeView(view)
            // A view can have only one parent, which is why it is removed from any old parent
            // first. Layout params that are not RecyclerView's own are replaced with full width
            // and wrapped height.
            if (view.layoutParams !is LayoutParams) {
                view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : ViewHolder(view) {}
        }

        // There is nothing to bind, because the content is the fixed view itself.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}
    }
}

/*
 * A six-column expression grid that tells taps, long-press previews and scrolls apart. A down
 * event arms a 700 ms timer. If the finger has not moved past the slop by then, the view enters
 * preview mode and shows a bubble over the cell under the finger, replacing it as the finger
 * slides onto other cells. A short, nearly still tap reports the item under the finger to the
 * listener set by setCustomExpressionListener. A larger move hands events to RecyclerView's own
 * scrolling, and each up or cancel clears the timer, the flags and the bubble.
 */
package com.jalmezo.commonmodule.xdialog.expression.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import callback.ExpressionClickListener

import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.expression.AutoItemDecoration
import com.jalmezo.commonmodule.xdialog.expression.adapter.ExpressionItemAdapter

import kotlin.math.abs

class CustomExpressionContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : RecyclerView(context, attrs, defAttrStyle) {

    private val mAdapter by lazy { ExpressionItemAdapter() }
    /**
     * One value drives the layout manager's columns, the item decoration and the left, centre or
     * right bubble choice in updatePreview.
     */
    private val spanCount = 6

    init {
        setupRecycler()
    }

    fun setExpressions(data: List<ExpressionEntity>) {
        mAdapter.replaceData(data)
    }

    /* ----------  点击、拖动实现   ---------- */

    private val itemClickListener = object : ExpressionClickListener {
        override fun onItemClick(item: ExpressionEntity) {
            listener?.onItemClick(item)
        }
    }

    /**
     * Assigned in the init block at the end of the class; it only calls onTimeOut.
     */
    private val previewRunnable: Runnable

    /**
     * Posted 700 ms after each down and removed on the next down, up or cancel, so it fires only
     * for a press held that long.
     */
    private fun onTimeOut() {
        // 若用户没有移动，且没被设置不可预览，则显示预览拖动表情
        if (!moved && needShowPreview) {
            longPressed = true
            updatePreview()
        }
    }

    // 是否需要显示预览，默认需要
    var needShowPreview = true

    // 是否已经进入预览模式
    @Volatile
    private var longPressed: Boolean = false

    // 用户是否移动过
    @Volatile
    private var moved: Boolean = false

    // 目前被选中的item，如果没有则为 -1
    @Volatile
    private var lastPosition: Int = -1

    /**
     * Despite its name, downPoint follows the latest finger position, updated on every move, while
     * lastPoint keeps the down position as the fixed reference for the slop checks.
     */
    private var downPoint: Pair<Float, Float> = Pair(0F, 0F)
    private var lastPoint: Pair<Float, Float> = Pair(0F, 0F)

    // 允许的移动偏移量
    private val touchSlop = 25.0F
    // 允许的点击偏移量
    private val clickSlop: Float = 5.0F
    // 允许的点击时间
    private val clickDuration: Long = 300L
    // 长按触发时长
    private val longPressTimeout = 700L
    // DownTime
    private var downTime: Long = 0L

    /**
     * The bubble currently shown, if any; it is dismissed before a new one is shown and on reset.
     */
    private var popupView: BasePopupView? = null

    /**
     * Finds the cell under downPoint, which on a tap lies within clickSlop of the down position. A
     * tap on a gap between cells, or on a position beyond the adapter's data, does nothing.
     */
    private fun onClickItem() {
        findChildViewUnder(downPoint.first, downPoint.second)?.let {
            val targetPosition = getChildViewHolder(it).absoluteAdapterPosition
            val index = targetPosition
            val item = (adapter as? ExpressionItemAdapter)?.data?.getOrNull(index) as? ExpressionEntity
            if (item != null) {
                itemClickListener.onItemClick(item)
            }
        }

    }

    /**
     * 更新拖动预览
     */
    private fun updatePreview() {
        // Called on every move, so the bubble follows the finger only after the timer has set
        // longPressed.
        if (!longPressed) return
        findChildViewUnder(downPoint.first, downPoint.second)?.let {
            val targetPosition = getChildViewHolder(it).absoluteAdapterPosition
            // Only a change of cell redraws the bubble; moving within one cell keeps it.
            // lastPosition is -1 after reset, so the first preview of a press always shows.
            if (lastPosition != targetPosition) {
                lastPosition = targetPosition
                val index = targetPosition
                val item = (adapter as? ExpressionItemAdapter)?.data?.getOrNull(index) as? ExpressionEntity
                if (item != null) {
                    // 隐藏已显示的气泡
                    popupView?.dismiss()
                    // 如果是前往gif
                    if (item.isGotoGiphy) {
                        // An item that goes to Giphy gets no bubble, but lastPosition is already
                        // updated, so staying on it does not retry.
                        return
                    }
                    // 计算气泡 Position （居左、居中、居右）
                    val popPosition = when (targetPosition % spanCount) {
                        // Column is position % spanCount: with 6 columns, position 6 gives 0 (left
                        // bubble), 11 gives 5 (right, 2), and 8 gives 2 (centre, 1).
                        0 -> 0 // 左边
                        spanCount - 1 -> 2 // 右边
                        else -> 1 // 居中
                    }
                    // 显示气泡
                    popupView = CustomExpressionAttachPopup
                        .showAt(context, it, item, popPosition)
                }
            }
        }
    }

    /**
     * Ends any press by cancelling the pending timer, leaving preview mode, forgetting the cell
     * and dismissing the bubble.
     */
    private fun reset() {
        removeCallbacks(previewRunnable)
        longPressed = false
        lastPosition = -1
        moved = false
        popupView?.dismiss()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // moved is not cleared here; a new press relies on the reset done by the previous
                // up or cancel.
                downTime = System.currentTimeMillis()
                longPressed = false
                downPoint = Pair(e.x, e.y)
                lastPoint = Pair(e.x, e.y)
                removeCallbacks(previewRunnable)
                postDelayed(previewRunnable, longPressTimeout)
            }
            MotionEvent.ACTION_MOVE -> {
                downPoint = Pair(e.x, e.y)
                // Slop is measured from the down position on either axis. For example, a 30 px
                // horizontal drift exceeds 25 and marks the gesture as a move, unless preview mode
                // has already started.
                if (abs(downPoint.first - lastPoint.first) > touchSlop
                    || abs(downPoint.second - lastPoint.second) > touchSlop
                ) {
                    if (!moved && !longPressed) {
                        moved = true
                    }
                }
                // Once moved, events go straight to RecyclerView so the grid scrolls and no
                // preview appears.
                if (moved) {
                    return super.onTouchEvent(e)
                }
                updatePreview()
                // In preview mode the move is consumed, so RecyclerView does not scroll under the
                // bubble; before the timer fires, moves fall through to super below.
                if (longPressed) {
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A click needs the up within 5 px of the down position on both axes, less than
                // 300 ms after the down, and no earlier move past touchSlop.
                if (abs(e.x - lastPoint.first) < clickSlop && abs(e.y - lastPoint.second) < clickSlop
                    && System.currentTimeMillis() - downTime < clickDuration
                    && !moved
                ) {
                    onClickItem()
                }
                // reset runs on every up, click or not, so any preview bubble closes when the
                // finger lifts.
                reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                reset()
            }
        }
        // Down events also reach RecyclerView here, so it can track the gesture if a scroll
        // follows.
        return super.onTouchEvent(e)
    }

    private var listener: ExpressionClickListener? = null

    fun setCustomExpressionListener(listener: ExpressionClickListener) {
        this.listener = listener
    }

    //remove Item动画
    private fun setupRecycler() {
        adapter = this.mAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // A vertical grid of spanCount columns; the decoration gets the same column count.
        layoutManager = CustomGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        addItemDecoration(AutoItemDecoration(spanCount, 46F, 18F))
    }

    init {
        previewRunnable = Runnable {
            onTimeOut()
        }
    }

}

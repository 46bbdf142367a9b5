/*
 * FrameLayout that decides when to take a touch gesture away from its children. A horizontal drag
 * beyond the slop is intercepted anywhere. A vertical drag inside the rectangle set by
 * updateBounds is intercepted unless the inner list can scroll that way, as reported through
 * canScrollUp and canScrollDown, which the owner must keep current. ACTION_DOWN records the origin
 * that every later ACTION_MOVE is measured against. Until updateBounds is called, all four bounds
 * are 0, so only a touch at exactly (0, 0) counts as in bounds.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils

/**
 * Intercepts horizontal swipes, and vertical swipes inside the bounded area that the inner list cannot scroll.
 */
class LiveRoomTouchLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Position of the current gesture's ACTION_DOWN. Each ACTION_MOVE compares against it.
     */
    private var downX = 0f
    private var downY = 0f

    /**
     * These bounds are computed from the screen size but tested against event x/y, which are
     * relative to this view.
     */
    private var leftBound = 0f
    private var rightBound = 0f
    private var topBound = 0f
    private var bottomBound = 0f

    /**
     * Slop of 10dp converted to pixels. A horizontal drag must exceed it before the layout
     * intercepts it.
     */
    private var touchSlop = ScreenUtils.dp2px(Utils.getApp(), 10f)

    /**
     * The two flags cross over: an upward finger move (downY > y) is let through only while
     * canScrollDown is true, and a downward move only while canScrollUp is true.
     */
    var canScrollUp = true
    var canScrollDown = true

    /**
     * A null event is treated as (0, 0). Both ranges are inclusive at their edges.
     */
    fun isTouchInBounds(event: MotionEvent?): Boolean {
        val touchX = event?.x ?: 0f
        val touchY = event?.y ?: 0f
        return (touchX in leftBound..rightBound && touchY in topBound..bottomBound)
    }

    /**
     * Example with a 1080x2340 px screen at density 3: offset = 36, right = 1044, bottom = 2340 -
     * 144 = 2196. With viewHeight 600, top = 1596. With marginL 500, LTR gives left 36 and right
     * 536, and RTL gives left 544 and right 1044. The rectangle therefore hugs the bottom-left
     * corner, or the bottom-right in RTL.
     */
    fun updateBounds(marginL: Int, viewHeight: Int) {
        val offset = ScreenUtils.dp2px(12f)
        val right = ScreenUtils.getScreenWidth(Utils.getApp()) - offset
        val bottom = ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.dp2px(48f)
        bottomBound = bottom.toFloat()
        topBound = (bottom - viewHeight).toFloat()
        leftBound = if (LanguageUtil.isNeedRtl()) (right - marginL).toFloat() else offset.toFloat()
        rightBound = if (LanguageUtil.isNeedRtl()) right.toFloat() else (offset + marginL).toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.x ?: 0f
        val y = ev?.y ?: 0f
        // A null event matches no branch and falls through to the default at the end.
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_DOWN ")
            }

            MotionEvent.ACTION_MOVE -> {
                val distanceX: Float = Math.abs(downX - x)
                val distanceY: Float = Math.abs(downY - y)
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_MOVE distanceX = $distanceX, distanceY = $distanceY")

                // Horizontal dominance is checked before the bounds test, so it wins everywhere.
                // For example, dx 40, dy 10 with a slop of 30 is intercepted.
                if (distanceX > distanceY && distanceX > touchSlop) {
                    LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_MOVE 横向滑动距离大")
                    return true
                }

                LogUtils.d("onInterceptTouchEvent: distance===" + (downY - y))
                //上滑
                if ((downY - y) > 2) {
                    LogUtils.d("onInterceptTouchEvent: 向上滑")
                } else if ((y - downY) > 2) { //下滑
                    LogUtils.d("onInterceptTouchEvent: 向下滑")
                }

                if (isTouchInBounds(ev)) {
                    Log.d(
                        "@@@@@@",
                        "onInterceptTouchEvent: canScrollDown=${canScrollDown}---canScrollUp=${canScrollUp}",
                    )
                    // With no vertical movement, the move passes through so the child can treat it
                    // as a tap. A vertical move of 2px or less in either direction (other than 0)
                    // matches none of the branches and is intercepted by the return true below.
                    if ((downY - y) == 0f) {
                        //点击了不拦截 做点击触发
                        return super.onInterceptTouchEvent(ev)
                    } else if ((downY - y) > 2 && canScrollDown) {
                        //上滑并且列表可滑动，则做列表滑动
                        return super.onInterceptTouchEvent(ev)
                    } else if ((y - downY) > 2 && canScrollUp) {
                        //下滑并且列表可滑动，则做列表滑动
                        return super.onInterceptTouchEvent(ev)
                    }
                    // Inside the bounds, any vertical movement that the inner list cannot take is
                    // claimed by this layout.
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_CANCEL ")
            }

            MotionEvent.ACTION_UP -> {
                LogUtils.d("onInterceptTouchEvent MotionEvent.ACTION_UP ")
            }
        }
        // Touches outside the bounds, and the DOWN, UP and CANCEL actions, fall back to
        // FrameLayout's default decision.
        return super.onInterceptTouchEvent(ev)
    }


    /**
     * This override and the layout and measure overrides below only log after calling through to
     * the superclass.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LogUtils.d("onDraw ----->")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        LogUtils.d("onLayout ----->")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        LogUtils.d("onMeasure ----->")
    }


}

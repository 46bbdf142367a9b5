/*
 * Keeps horizontal swipes inside this card. Once a move travels farther in x than in y from the
 * down point, ancestors are told not to intercept touches until the gesture ends.
 */
package com.jalmezo.commonmodule.widget.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.LogUtils

import kotlin.math.abs

class NestedHorzionalView : CardView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr )

    var mDownX = 0.0f
    var mDownY = 0.0f

    /**
     * A null event reads as (0,0) with a null action and only reaches super. Example: down at
     * (100,100) and a move to (130,110) gives 30 > 10, so interception is disallowed; it stays
     * that way until up or cancel, even if later moves turn vertical.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val x = ev?.x ?: 0f
        val y = ev?.y ?: 0f

        val eventAction = ev?.action

        when (eventAction) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = x
                mDownY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // 水平滑动
                if(abs(y - mDownY) < abs(x - mDownX)){
                    this.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                LogUtils.d("dispatchTouchEvent MotionEvent.ACTION_UP ")
                // Releasing on up and on cancel hands later gestures back to the parent.
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                LogUtils.d("dispatchTouchEvent MotionEvent.ACTION_CANCEL ")
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {}
        }

        return super.dispatchTouchEvent(ev)
    }
}

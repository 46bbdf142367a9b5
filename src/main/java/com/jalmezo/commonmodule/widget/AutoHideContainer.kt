/*
 * Reports the start of every touch gesture inside this ConstraintLayout to one listener, while
 * leaving the touch handling itself unchanged.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout

class AutoHideContainer @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : ConstraintLayout(context, attrs) {

    var onTouchListener: OnContainerTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val ret = super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {

            }
        }
        return ret

    }

    /**
     * ViewGroup asks for interception on each ACTION_DOWN that lands in this layout, even when a
     * child will consume it, so the listener hears every new touch; returning super's result keeps
     * children receiving their events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchListener?.onTouch()
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

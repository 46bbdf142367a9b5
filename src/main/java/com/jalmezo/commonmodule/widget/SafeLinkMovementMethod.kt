/*
 * Routes link taps on a TextView through LinkMovementMethod's normal touch handling, and if that
 * throws ArrayIndexOutOfBoundsException, through a simpler hit test that clicks a link only on
 * finger-up. getInstance lazily creates one shared instance and returns it on later calls.
 */
package com.jalmezo.commonmodule.widget

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class SafeLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(widget, buffer, event)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The framework may fail to resolve the touched span; hit-test the links ourselves instead
            handleLinkClickManually(widget, buffer, event)
        }
    }

    private fun handleLinkClickManually(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Maps the touch into layout coordinates by removing the padding and adding the
            // scroll; with x 50, left padding 10 and scrollX 0, the layout x is 40.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            
            val layout: Layout? = widget.layout
            if (layout == null) return false
            
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            
            // A zero-width range returns the ClickableSpans that cover the offset, and only the
            // first is clicked.
            val links = buffer.getSpans(offset, offset, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                links[0].onClick(widget)
                return true
            }
        }
        // Down and move events are not consumed here, so the fallback keeps no pressed or
        // selection state.
        return false
    }

    companion object {
        private var instance: SafeLinkMovementMethod? = null

        @JvmStatic
        fun getInstance(): SafeLinkMovementMethod {
            return instance ?: SafeLinkMovementMethod().also { instance = it }
        }
    }
}

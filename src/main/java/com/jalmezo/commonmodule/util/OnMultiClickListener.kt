package com.jalmezo.commonmodule.util

import android.view.View

/**
 * A click listener that lets one click through per interval (ms) and drops the rest.
 */
class OnMultiClickListener(private val interval: Long = DoubleClickUtil.doubleClickTime, private val click: (View) -> Unit) :
    View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = android.os.SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        click(v)
    }
}

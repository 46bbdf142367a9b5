package com.welrevan.easyads.widget.viewswitcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ViewSwitcher

/**
 * Shows the adapter's lines one after another, switching every 3 seconds.
 */
class AdViewSwitcher(context: Context, attrs: AttributeSet?) : ViewSwitcher(context, attrs) {
    private var adapter: ViewSwitcherAdapter? = null
    private var position = 0
    private val handler = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            val adapter = adapter ?: return
            if (adapter.size == 0) return
            position = (position + 1) % adapter.size
            adapter.bindItemView(position, nextView)
            showNext()
            handler.postDelayed(this, SWITCH_MILLIS)
        }
    }

    fun setAdapter(adapter: ViewSwitcherAdapter) {
        handler.removeCallbacks(next)
        this.adapter = adapter
        position = 0
        addView(adapter.getItemView())
        addView(adapter.getItemView())
        adapter.bindItemView(0, currentView)
        handler.postDelayed(next, SWITCH_MILLIS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(next)
    }

    companion object {
        private const val SWITCH_MILLIS = 3000L
    }
}

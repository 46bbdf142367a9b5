/*
 * Rotates a list of items through a ViewSwitcher, sliding each new item in from the right every
 * six seconds. setAdapter installs the adapter's view factory once, binds item 0 to the first
 * child and starts a Timer. Each tick runs on the Timer's own thread and posts showNextItem to a
 * main-looper Handler, which binds the next position into the hidden child and flips to it.
 * Attaching to a window restarts the timer once an adapter is set, and detaching cancels it and
 * drops ticks already posted.
 */
package com.jalmezo.commonmodule.widget.banner.switcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.jalmezo.commonmodule.R
import java.util.Timer
import java.util.TimerTask

class ChametViewSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), View.OnClickListener{
    private var scrollDirection: Int = SCROLL_VERTICAL
    /**
     * Timer tasks run off the UI thread, so each tick is posted here and the views are bound and
     * switched on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var layoutInflater: LayoutInflater
    private var timer: Timer? = null
    /**
     * Reset to 0 by setAdapter and only increased by showNextItem.
     */
    private var currentPosition = 0
    private var viewSwitcherAdapter: ChametViewSwitcherAdapter<String>? = null
    init {
        layoutInflater = LayoutInflater.from(getContext())
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.chamet_anim_switcher_enter_from_right))
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.chamet_anim_switcher_exit_from_left))
        setOnClickListener(this)
        setAnimateFirstView(false)
        attrs?.let {
            loadAttr(it)
        }
    }
    private fun loadAttr(set: AttributeSet) {
        val array = context.obtainStyledAttributes(set, R.styleable.ChametViewSwitcher)

        array.recycle()
    }
    override fun onClick(v: View) {

    }

    /**
     * A new Timer is made on each call, so callers run stopTurning first to keep a single timer
     * alive; the first tick comes after 6000 ms, then every 6000 ms.
     */
    private fun startTurning() {
        timer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    handler.post {
                        showNextItem()
                    }
                }
            }, 1000 * 6, 1000 * 6)
        }
    }

    private fun stopTurning() {
        timer?.cancel()
        // Cancelling stops future ticks, and clearing the handler drops any showNextItem already
        // posted but not yet run.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without an adapter there is nothing to rotate, so the timer stays off until setAdapter
        // runs.
        if (viewSwitcherAdapter != null) {
            stopTurning()
            startTurning()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTurning()
    }

    fun setAdapter(viewSwitcherAdapter: ChametViewSwitcherAdapter<String>) {
        this.viewSwitcherAdapter = viewSwitcherAdapter.apply {
            // Setting the factory on the first call creates the switcher's two children, so child
            // 0 below is not null.
            if (this@ChametViewSwitcher.childCount == 0) {
                setFactory { getItemView(parent = this@ChametViewSwitcher) }
            }
        }
        stopTurning()
        currentPosition = 0
        val currentView = getChildAt(0)
        viewSwitcherAdapter.bindItemView(0, currentView)
        displayedChild = 0
        startTurning()
    }

    fun showNextItem() {
        currentPosition += 1
        // The position is increased before the check, so with 3 items ticks show positions 1 and
        // 2; from the third tick on the check fails and the last item stays shown.
        viewSwitcherAdapter?.takeIf { currentPosition < it.size }?.apply {
            // The switcher's child that is not displayed, which is then filled and brought in by
            // showNext.
            val nextView = nextView
            bindItemView(currentPosition, nextView)
            showNext()
        }
    }
}

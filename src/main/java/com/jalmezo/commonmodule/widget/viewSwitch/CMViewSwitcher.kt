/*
 * Rotates the adapter's entries through a ViewSwitcher's two children, using the enter and exit
 * animations set in init. setAdapter builds the children through the adapter, binds entry 0 and
 * starts a Timer. Each 12-second tick hands showNextItem to the main thread. It stops the current
 * marquee, then 200 ms later binds the next entry into the hidden child and switches to it,
 * wrapping to 0 after the last. Attaching restarts the timer, and detaching cancels it along with
 * any pending step.
 */
package com.jalmezo.commonmodule.widget.viewSwitch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.jalmezo.commonmodule.R
import java.util.Timer
import java.util.TimerTask

class CMViewSwitcher @JvmOverloads constructor(
                context: Context,
                attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), View.OnClickListener {

    private var timer: Timer? = null
    /**
     * Index into the adapter's data of the entry on screen; setAdapter and the wrap in
     * showNextItem set it back to 0.
     */
    private var currentPosition: Int = 0
    private var viewSwitcherAdapter: BigWinViewSwitcherAdapter? = null
    private var layoutInflater: LayoutInflater? = null
    private val handler = Handler(Looper.getMainLooper())

    init {
        layoutInflater = LayoutInflater.from(context)
        /*设置进入动画*/
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.chamet_anim_switcher_enter_from_bottom)
        /*设置出去动画*/
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.chamet_anim_switcher_exit_from_top)
        // onClick below is empty, so taps on the switcher do nothing; taps on the text go to the
        // listener that bindItemView sets.
        setOnClickListener(this)
        /*isAnimateFirstView属性是控制第一次显示ViewSwitcher是否启用动画的*/
        setAnimateFirstView(false)
    }

    private fun startTurning() {
        // With one entry or none nothing rotates. The first tick comes after 12000 ms, then every
        // 12000 ms; Timer runs off the main thread, hence handler.post.
        if (viewSwitcherAdapter == null || viewSwitcherAdapter!!.size <= 1) {
            return
        }
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post { showNextItem() }
            }
        }, 12000, 12000)
    }

    private fun stopTurning() {
        timer?.cancel()
        // Also removes the 200 ms step queued by showNextItem, so a restart or a new adapter
        // cannot bind a stale index.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stopping first keeps a repeated attach from running two timers.
        stopTurning()
        startTurning()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTurning()
        if (viewSwitcherAdapter == null) return
        currentView?.clearAnimation()
    }

    fun setAdapter(viewSwitcherAdapter: BigWinViewSwitcherAdapter) {
        this.viewSwitcherAdapter = viewSwitcherAdapter
        // The factory must be set before binding, since the children that getChildAt(0) returns
        // are built from it; it is set on the first call only, as it adds the two children.
        if (childCount == 0) {
            setFactory(object : ViewFactory {
                override fun makeView(): View {
                    return viewSwitcherAdapter.getItemView()
                }
            })
        }
        stopTurning()
        currentPosition = 0
        viewSwitcherAdapter.bindItemView(currentPosition, getChildAt(0))

        displayedChild = currentPosition
        startTurning()
    }

    fun showNextItem() {
        try {
            if (viewSwitcherAdapter == null) return

            Log.v("ViewSwitcher", "showNextItem position=$currentPosition size=${viewSwitcherAdapter?.size}")

            var adapter = viewSwitcherAdapter
            /*暂停当前广播*/
            if(currentPosition >=0) {
                adapter?.stopMarque(
                    currentPosition,
                    currentView
                )
            }
            /*当前索引 ++*/
            handler.postDelayed({
                // With size 3 the index runs 0, 1, 2; then 3 fails the check and resets to 0,
                // which rebinds child 0 and shows it through displayedChild.
                if (++currentPosition < adapter!!.size) {
                    adapter.bindItemView(currentPosition, nextView)
                    showNext()
                } else {
                    currentPosition = 0
                    adapter.bindItemView(currentPosition, getChildAt(0))
                    displayedChild = currentPosition
                }
            }, 200)
        }catch (e:Exception){
            // Only errors raised while queuing land here; the delayed block runs later, outside
            // this try.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {}
}

/*
 * A LinearLayoutManager that pages one item at a time through a PagerSnapHelper and records the
 * snapped item's position in currentPosition whenever scrolling stops. Index errors thrown during
 * layout and by scrollToPosition are caught and printed instead of crashing. snapHelper is
 * lateinit and must be assigned before the manager is attached to a RecyclerView, or
 * onAttachedToWindow throws.
 */
package com.jalmezo.chat.redpacket

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class VipRedPacketPagerLayoutManager protected constructor() : LinearLayoutManager(null) , RecyclerView.OnChildAttachStateChangeListener {

    var currentPosition = 0
    private var detachedView : View? = null
    lateinit var snapHelper: PagerSnapHelper

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        recyclerView.addOnChildAttachStateChangeListener(this)
        // Attaching the snap helper here makes flings land on exactly one item.
        snapHelper.attachToRecyclerView(recyclerView)
        super.onAttachedToWindow(recyclerView)
    }

    override fun onChildViewAttachedToWindow(view: View) {}

    override fun onChildViewDetachedFromWindow(view: View) {
        detachedView = view
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        }catch (e:java.lang.IndexOutOfBoundsException){
            println(e.message)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // 0 is the idle scroll state, so the position is updated only after a scroll or snap has
        // fully settled.
        if (state == 0){
            snapHelper.findSnapView(this)?.let {
                getPosition(it)
            }?.let {
                if (currentPosition != it) {
                    currentPosition = it
                }
            }
        }
        super.onScrollStateChanged(state)
    }

    override fun scrollToPosition(position: Int) {
        try {
            super.scrollToPosition(position)
        }catch (e:IndexOutOfBoundsException){
            e.printStackTrace()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Vertical scrolling is always allowed, whatever the orientation setting.
     */
    override fun canScrollVertically(): Boolean {
        return true
    }
}

/*
 * Applies live-room seat state to the PartyVideoLayout children of an inflated ConstraintLayout,
 * where seat position n is child n - 1. Camera on/off events and full seat lists both end by
 * setting a seat's render frame to VISIBLE or INVISIBLE. A seat counts as matched only when its
 * ownerId equals the user id in the data. onCameraOnOff tries the event's position first and scans
 * every child only when that seat is not the user's.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.nim.R

class PartyVideoWrapLayout : FrameLayout {
    private var rootView: View? = null
    var cl: ConstraintLayout? = null
    /**
     * This runs from the three-argument constructor, so cl is set before any other method. If the
     * inflated layout has no cl view, every method sees zero children and finds no seat.
     */
    private fun init(context: Context) {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.party_video_wrap_layout, this)
        cl = rootView?.findViewById<ConstraintLayout>(R.id.cl)
    }

    fun getVideoLayout(zeroIndex: Int): PartyVideoLayout? {
        // getChildAt returns null for an index outside 0 until childCount, so a bad index yields
        // null rather than an exception.
        val targetView = cl?.getChildAt(zeroIndex)
        if (targetView != null && targetView is PartyVideoLayout) {
            return targetView as PartyVideoLayout?
        }
        return null
    }

    fun updateMediaVisibility(mCloseCameraEvent: EventLiveRoomCameraOnOff) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val targetView = cl?.getChildAt(i)
                if (targetView is PartyVideoLayout) {
                    // Only the first child owned by the user is updated. Type 0 hides the video
                    // frame, and any other type shows it.
                    if (targetView.ownerId == mCloseCameraEvent.userid) {
                        targetView.mediaRenderView?.visibility =
                            if (mCloseCameraEvent.type == 0) View.INVISIBLE else View.VISIBLE
                        break
                    }
                }
            }
        }
    }

    fun getChildViewAt(zeroIndex: Int): View? {
        val childCount = cl?.childCount ?: 0
        return if (childCount > 0 && zeroIndex in 0..<childCount) {
            cl?.getChildAt(zeroIndex)
        } else null
    }

    /**
     * 其它用户开关摄像头监听
     */
    fun onCameraOnOff(event: EventLiveRoomCameraOnOff) {
        val childCount = cl?.childCount ?: 0
        if (childCount > 0) {
            // Positions are 1-based. With 9 children, position 9 reads child 8, while position 0
            // or 10 drops the event, including the fallback scan.
            if (event.position in 1..childCount) {
                val targetView = cl?.getChildAt(event.position - 1)
                if (targetView != null && targetView is PartyVideoLayout) {
                    if (targetView.ownerId == event.userid) {
                        targetView.mediaRenderView?.visibility =
                            if (event.type == 0) View.INVISIBLE else View.VISIBLE
                        return
                    }
                }
                // This is reached when the seat at the event's position is not a PartyVideoLayout
                // or has another owner.
                updateMediaVisibility(event)
            }
        }
    }

    fun setPartyTextureForItem(positionInfos: MutableList<LiveRoomPositionInfo>?) {
        if (positionInfos.isNullOrEmpty()) return
        // These are seat numbers 1 to 12 as strings. Each listed position is removed, and whatever
        // is left after the last entry gets hidden.
        val closeMedias = mutableListOf<String>("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
        positionInfos.forEachIndexed { index, lrpi ->
            val targetView = cl?.getChildAt(lrpi.position - 1)
            if (targetView is PartyVideoLayout && targetView.ownerId == lrpi.userId) {
                if (lrpi.micType == 1) {
                    targetView.mediaRenderView?.visibility = View.VISIBLE
                } else {
                    targetView.mediaRenderView?.visibility = View.INVISIBLE
                }
            }
            closeMedias.remove(lrpi.position.toString())

            // This runs once, on the last entry. With positions 1 and 3 listed, seats 2 and 4 to
            // 12 are hidden, while seats 1 and 3 change only when their ownerId matches the
            // entry's userId.
            if (index == positionInfos.size - 1 && closeMedias.size > 0) {
                closeMedias.forEach {
                    val pos = it.toInt()
                    val targetViewC = cl?.getChildAt(pos - 1)
                    if (targetViewC is PartyVideoLayout) {
                        targetViewC.mediaRenderView?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context)
    }
}

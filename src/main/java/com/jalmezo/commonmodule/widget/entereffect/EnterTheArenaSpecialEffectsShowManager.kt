package com.jalmezo.commonmodule.widget.entereffect

import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.videochat.view.LiveVipJoinLayout1
import java.util.LinkedList

/**
 * Shows the entrances of people coming into a room one after another: each one's VIP banner
 * (when a banner view is given) and its entrance animation; the next waits until the animation
 * is over. Leaving the room drops the ones still waiting.
 */
class EnterTheArenaSpecialEffectsShowManager {
    private var effectView: EnterSpecialPagView? = null
    private val waiting = LinkedList<Pair<EventLiveRoomEnter, LiveVipJoinLayout1?>>()
    private var showing = false

    fun init(effectView: EnterSpecialPagView?) {
        this.effectView = effectView
    }

    fun showSpecialEffects(enter: EventLiveRoomEnter, vipJoinLayout: LiveVipJoinLayout1?) {
        waiting.add(enter to vipJoinLayout)
        if (!showing) {
            showNext()
        }
    }

    private fun showNext() {
        val next = waiting.poll()
        val view = effectView
        if (next == null || view == null) {
            showing = false
            return
        }
        showing = true
        next.second?.setLevel(next.first)
        view.play(next.first) { showNext() }
    }

    fun switchRoom() {
        waiting.clear()
        showing = false
        effectView?.stop()
    }

    fun destroy() {
        switchRoom()
        effectView = null
    }
}

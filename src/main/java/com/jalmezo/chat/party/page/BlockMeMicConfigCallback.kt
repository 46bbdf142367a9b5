/*
 * Callback that ignores its Long argument and binds each listed guest's video canvas to the
 * matching seat in the block-me layout. Seats that cannot be found are skipped.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic

class BlockMeMicConfigCallback(private val event:EventLiveRoomMic,private val hostFragment: LiveRoomHostFragment):(Long) -> Unit {
    override fun invoke(p1: Long) {
        if (event.guests != null) {
            if (event.guests != null && event.guests!!.size > 0) {
                for (guests in event.guests!!) {
                    // Guest positions are 1-based, so subtracting one gives the seat index;
                    // position 3 looks up seat 2.
                    val info = hostFragment.binding.llBlockMeContent.findSeatVideo(guests.userid,guests.position - 1)
                    if (info != null) {
                        LiveRoomHostFragment.bindVideoCanvasOf(hostFragment,info,guests.micType)
                    }
                }
                // When the fragment is not resumed, it is flagged to fetch again later.
                if (!LiveRoomHostFragment.isFragmentResumed(hostFragment)) {
                    LiveRoomHostFragment.setNeedFetchRequest(hostFragment,true)
                }
            }
        }
    }
}

/*
 * Callback that ignores its Long argument and binds each guest's video canvas into the party video
 * grid. Afterwards it requests a fetch if the host fragment is not resumed.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.chat.party.view.PartyVideoLayout
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic

class SixLiveMixCallback(private val event:EventLiveRoomMic,private val hostFragment: LiveRoomHostFragment):(Long) -> Unit  {
    override fun invoke(p1: Long) {
        if (event.guests.isNullOrEmpty()) return
        for (item in event.guests) {
            // Positions are 1-based, so position 1 maps to child 0; children that are missing or
            // are not a PartyVideoLayout are skipped.
            val idx = item.position - 1
            val iroomTeamVerticalItemView = hostFragment.binding.container.viewPartyVideoLayout.getChildViewAt(idx)
            if (null != iroomTeamVerticalItemView && iroomTeamVerticalItemView is PartyVideoLayout) {

                LiveRoomHostFragment.bindVideoCanvasOf(hostFragment,iroomTeamVerticalItemView.createRenderInfo(item.userid), item.micType)
            }
        }
        if (!LiveRoomHostFragment.isFragmentResumed(hostFragment)) {
            LiveRoomHostFragment.setNeedFetchRequest(hostFragment,true)
        }

    }
}

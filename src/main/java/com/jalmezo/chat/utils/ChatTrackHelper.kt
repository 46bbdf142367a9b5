package com.jalmezo.chat.utils

import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene

/**
 * Tracks the chat messages sent in a live room: one click event of the room's scene each, its
 * button telling whether the host or a guest sent it.
 */
class ChatTrackHelper private constructor() {

    fun onHostSend() = track("host_send")

    fun onGuestSend() = track("guest_send")

    private fun track(button: String) {
        ChametTracker.trackClick(TrackScene.LIVE_ROOM.sceneId, RoomExtra().apply { this.button = button })
    }

    companion object {
        val instance: ChatTrackHelper by lazy { ChatTrackHelper() }
    }
}

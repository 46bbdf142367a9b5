/*
 * Used for the audio permission request in voice rooms. Once permission is granted, it passes the
 * stored event to openGuestHost on the fragment.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.permission.PermissionCallback

class PermissionGrantedCallback(
    private val context: LiveRoomAudienceFragment,
    private val event: EventLiveRoomMic
) : PermissionCallback {
    override fun onGranted() {
        context.openGuestHost(event)
    }
}

/*
 * Used for the live permission request outside voice rooms. Once permission is granted, it passes
 * the stored event to openGuestHostWithRoomId on the fragment.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.permission.PermissionCallback

class PermissionDeniedCallback(
    private val context: LiveRoomAudienceFragment,
    private val event: EventLiveRoomMic
) : PermissionCallback {
    override fun onGranted() {
        context.openGuestHostWithRoomId(event)
    }
}

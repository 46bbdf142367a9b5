/*
 * When invoked, it ignores the Long it is given. If the event has guests, it asks the fragment's
 * activity for audio permissions in voice rooms and for live permissions otherwise. Each request
 * gets its own callback, which opens the guest host on the fragment once permission is granted.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.permission.CMPermissionUtils

class OnUserEventDisposable(
    private val event: EventLiveRoomMic,
    private val context: LiveRoomAudienceFragment
) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        // If guests is null, no permission is requested and nothing happens.
        event.guests?.apply {
            if (context.isVoiceRoom()) {
                CMPermissionUtils.requestAudioPermissions(
                    context.requireActivity(),
                    PermissionGrantedCallback(context, event)
                )
            } else {
                CMPermissionUtils.requestLivePermissions(
                    context.requireActivity(),
                    PermissionDeniedCallback(context, event)
                )
            }
        }
    }
}

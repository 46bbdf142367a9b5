/*
 * Serializable holder for a PK state, an optional start/end event and a start time.
 */
package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.eventbus.EventLiveRoomPKStartEnd
import java.io.Serializable

class LiveRoomPkDataWrapper(
    var pkState: Int,
    var mEventPkStartEnd: EventLiveRoomPKStartEnd?,
    var startTime: Long
) : Serializable

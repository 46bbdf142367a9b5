/*
 * Holds a layout type for a bizCode, and both have defaults, so a no-argument constructor exists.
 */
package com.jalmezo.commonmodule.eventbus

data class EventPartyRoomSwitchLayout(
    val bizCode: String = "",
    var layoutType: Int = 0
)

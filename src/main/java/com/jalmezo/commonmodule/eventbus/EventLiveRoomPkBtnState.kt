/*
 * Carries a single mutable flag saying whether a PK button is enabled.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveRoomPkBtnState(var enable: Boolean)

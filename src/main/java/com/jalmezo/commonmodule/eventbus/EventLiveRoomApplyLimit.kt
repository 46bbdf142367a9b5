package com.jalmezo.commonmodule.eventbus

/**
 * A viewer who asked for a mic left the room (room message 628).
 */
class EventLiveRoomApplyLimit

package com.jalmezo.commonmodule.eventbus

/**
 * A user left the room (room message 607).
 */
class EventLiveRoomLeave

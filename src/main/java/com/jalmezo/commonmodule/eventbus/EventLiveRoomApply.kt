package com.jalmezo.commonmodule.eventbus

/**
 * A viewer asked for a mic (room message 627).
 */
class EventLiveRoomApply

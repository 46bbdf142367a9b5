package com.jalmezo.commonmodule.eventbus

/**
 * An invitation to a room mic (room message 609).
 */
class EventLiveRoomInvitation

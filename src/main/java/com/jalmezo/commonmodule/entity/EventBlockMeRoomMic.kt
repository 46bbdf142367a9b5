package com.jalmezo.commonmodule.entity

/**
 * A user blocked from taking a mic in a party room (room message 6124).
 */
class EventBlockMeRoomMic

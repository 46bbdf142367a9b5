package com.jalmezo.commonmodule.eventbus

import com.jalmezo.commonmodule.entity.UserHomePageEntity

/** "@ her" from a live-room profile: opens the room's message input addressed to this user. */
class EventLiveRoomAtHer(val entity: UserHomePageEntity)

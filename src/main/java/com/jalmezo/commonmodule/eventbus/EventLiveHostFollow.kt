package com.jalmezo.commonmodule.eventbus

/**
 * The user followed (isFouus) the room's host [userid] from a profile card.
 */
class EventLiveHostFollow(val isFouus: Boolean, val userid: Long)

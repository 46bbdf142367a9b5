package com.jalmezo.commonmodule.eventbus

/** Asks the open live room to show a user's profile card; pageName is the page that asked. */
class EventLiveGoPersonCard(@JvmField val userid: Long, @JvmField val pageName: String)

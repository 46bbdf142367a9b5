package com.jalmezo.commonmodule.eventbus

/**
 * A one-to-one live room ended; role is the user's part in it.
 */
class EventLiveRoom1v1ToEnd(var bizCode: String? = "", var role: Int = 0)

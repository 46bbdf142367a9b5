package com.jalmezo.commonmodule.eventbus

/** The host invited a user to a line (co-host) connection. */
class EventLiveInviteUserLine(val toUserId: Long, val toUserPic: String?)

package com.jalmezo.commonmodule.eventbus

/** The host picked a user to invite to a PK. */
class EventLiveInviteUserPk(val toUserId: Long, val toUserPic: String?)

package com.jalmezo.commonmodule.eventbus

/**
 * The host was followed by a viewer (room message).
 */
class EventAnchorBeFollowMsg

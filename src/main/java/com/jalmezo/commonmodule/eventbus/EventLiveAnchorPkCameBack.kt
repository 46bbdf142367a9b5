package com.jalmezo.commonmodule.eventbus

/**
 * The host came back during a PK (room message).
 */
class EventLiveAnchorPkCameBack

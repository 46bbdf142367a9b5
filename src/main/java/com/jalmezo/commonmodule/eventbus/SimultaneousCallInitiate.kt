package com.jalmezo.commonmodule.eventbus

/**
 * A call that was started by both sides at once (video message 327).
 */
class SimultaneousCallInitiate

package com.jalmezo.commonmodule.eventbus

/**
 * A call started by both sides was refused (video message 328).
 */
class SimultaneousCallReject

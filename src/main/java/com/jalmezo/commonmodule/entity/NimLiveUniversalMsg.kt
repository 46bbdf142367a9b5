package com.jalmezo.commonmodule.entity

/**
 * A live room message sent through the system channel (system message).
 */
class NimLiveUniversalMsg

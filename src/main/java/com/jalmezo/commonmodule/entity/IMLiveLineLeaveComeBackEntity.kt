package com.jalmezo.commonmodule.entity

/**
 * A co-host came back to the line (room message, EventCenter 2219).
 */
class IMLiveLineLeaveComeBackEntity

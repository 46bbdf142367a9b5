package com.jalmezo.commonmodule.entity

/**
 * A co-host PK invitation was withdrawn (room message 6113).
 */
class EventLivePkInviteClose

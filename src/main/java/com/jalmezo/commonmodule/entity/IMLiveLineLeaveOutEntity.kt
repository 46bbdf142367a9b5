package com.jalmezo.commonmodule.entity

/**
 * A co-host left the line for a while (room message, EventCenter 2217).
 */
class IMLiveLineLeaveOutEntity

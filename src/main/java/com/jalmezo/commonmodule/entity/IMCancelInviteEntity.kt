package com.jalmezo.commonmodule.entity

/**
 * A co-host invitation was cancelled (room message, EventCenter 2213).
 */
class IMCancelInviteEntity

package com.jalmezo.commonmodule.entity

/**
 * A co-host invitation from the line list (room message, EventCenter 2212).
 */
class IMLineListInviteEntity

package com.jalmezo.commonmodule.entity

/**
 * A co-host line started (room message, EventCenter 2216).
 */
class IMLiveLineStartEntity

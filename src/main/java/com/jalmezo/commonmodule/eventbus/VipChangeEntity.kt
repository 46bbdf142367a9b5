package com.jalmezo.commonmodule.eventbus

/**
 * The user's VIP state changed (notice message).
 */
class VipChangeEntity

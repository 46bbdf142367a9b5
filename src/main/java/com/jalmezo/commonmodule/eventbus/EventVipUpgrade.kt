package com.jalmezo.commonmodule.eventbus

/**
 * The user's VIP level went up (notice message).
 */
class EventVipUpgrade

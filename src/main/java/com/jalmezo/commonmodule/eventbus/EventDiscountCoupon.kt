package com.jalmezo.commonmodule.eventbus

/**
 * A discount coupon for the user (notice message).
 */
class EventDiscountCoupon

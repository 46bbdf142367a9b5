package com.jalmezo.commonmodule.eventbus

/**
 * A discount coupon for the user (notice message): the bonus diamonds (cuptonInfo) and video-chat
 * cards it gives, or for an automatic coupon (sendType 2) its discount ratio in percent; an
 * optional picture (couponPopSkin) replaces the built-in one.
 */
class EventDiscountCoupon {
    var couponPopSkin: String? = null
    var cuptonInfo = 0
    var videoChatCard = 0
    var sendType = 0
    var ratio = 0
}

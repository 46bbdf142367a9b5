package com.jalmezo.commonmodule.entity.honorwall

/** A user's received-gift honor wall (/giftList/receiveGiftHonorList): the lit and the not yet lit gifts. */
class ReceiveGiftHonorEntity {
    var litGiftHonorResult: LitGiftHonorResult? = null
    var unLitGiftHonorResult: LitGiftHonorResult? = null
}

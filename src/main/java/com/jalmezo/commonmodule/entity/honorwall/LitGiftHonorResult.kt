package com.jalmezo.commonmodule.entity.honorwall

/** The gifts a host's honor wall shows in the live room (/giftList/giftHonorFloatInfo). */
class LitGiftHonorResult {
    var honorGiftList: List<WallGiftInfo> = ArrayList()
}

package com.jalmezo.commonmodule.entity.honorwall

/** The gifts a host's honor wall shows in the live room (/giftList/giftHonorFloatInfo), with the lit and total counts. */
class LitGiftHonorResult {
    var honorGiftList: MutableList<WallGiftInfo> = ArrayList()
    var litCount: Int = 0
    var totalCount: Int = 0
}

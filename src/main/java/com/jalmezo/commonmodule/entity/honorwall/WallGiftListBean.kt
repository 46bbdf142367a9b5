package com.jalmezo.commonmodule.entity.honorwall

/** A page of a user's gift wall (/giftList/giftHonorList): its gifts, and how many of the total are lit. */
class WallGiftListBean {
    var honorGiftList: MutableList<WallGiftInfo> = ArrayList()
    var litCount: Int = 0
    var totalCount: Int = 0
}

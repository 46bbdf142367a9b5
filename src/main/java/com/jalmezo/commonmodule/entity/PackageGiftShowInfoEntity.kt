package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** Whether the gift board shows the backpack tab (/giftListConfig/queryPackageGiftsListShowFlag): 1 shows it. */
@Keep
data class PackageGiftShowInfoEntity(
    var showPackageGiftListFlag: Int = 0,
)

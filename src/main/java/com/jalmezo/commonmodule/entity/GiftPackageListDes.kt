package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The gifts in my backpack (knapsack). */
@Keep
data class GiftPackageListDes(
    var listResult: MutableList<GiftPackageListItem> = ArrayList(),
)

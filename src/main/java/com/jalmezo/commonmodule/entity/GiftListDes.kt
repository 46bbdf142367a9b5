package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One page of a gift board tab: its gifts, the tab's total count, and the page it was asked for. */
@Keep
data class GiftListDes(
    var totalCount: Int = 0,
    var page: Int = 0,
    var listResult: MutableList<GiftListItem> = ArrayList(),
)

package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A user's poster covers (/userSetUp/getUserHistoryCover): the one in use and all of them. */
@Keep
data class UserHistoryCoverEntity(
    var currentCover: String? = null,
    var coverList: MutableList<Cover> = ArrayList(),
)

package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** A page of the explore ranking (/discover/getExploreRank). */
@Keep
data class FemaleLiveListResult(
    var rankList: MutableList<FemaleLiveListEntity> = ArrayList(),
)

package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * My progress on an upgradable gift (/gift/getUpgradeInfo): the levels reached (myLevel), the sends counted
 * (myProcess) over the last statisticsDays days, the sends the whole ladder needs, and its levels.
 */
@Keep
data class GiftUploadInfoEntity(
    var giftId: Long = 0L,
    var myLevel: Int = 0,
    var myProcess: Int = 0,
    var curTotalProcess: Int = 0,
    var statisticsDays: Int = 0,
    var upgradeList: MutableList<Upgrade> = ArrayList(),
)

/*
 * Result holder whose rank list starts as an empty ArrayList, never null.
 */
package com.jalmezo.commonmodule.entity

import com.jalmezo.chat.entity.LiveListEntity

class LiveListResult {

    /**
     * The private setter means only code in this class can change it.
     */
    var isRecommendRank: Int//是否是推荐榜单 0否 1是
        private set

    val rankList: MutableList<LiveListEntity>

    init {
        this.isRecommendRank = 0
        this.rankList = ArrayList<LiveListEntity>()
    }

}

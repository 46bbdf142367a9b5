/*
 * Pairs an externally read-only rank flag with a caller-filled entry list.
 */
package com.jalmezo.chat.entity

import com.jalmezo.chat.entity.LiveListEntity

class LiveListResult {
    var isRecommendRank = 0
        private set

    /**
     * The reference is fixed, so entries are changed in place.
     */
    val rankList = mutableListOf<LiveListEntity>()
}

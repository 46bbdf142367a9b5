/*
 * Holds totalCount and a FansRankEntity list, defaulting to 0 and empty; totalCount is not tied to
 * the list size.
 */
package com.jalmezo.chat.entity

data class FansRankFilterInfo(
        val totalCount:Int = 0,
        val rankList: List<FansRankEntity> = mutableListOf()
)

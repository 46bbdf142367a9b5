/*
 * Holds a mutable rank list and a nullable myselfRankInfo, which callers must null-check.
 */
package com.jalmezo.chat.entity

data class ChametRankEntity(
        val rankList: MutableList<Rank>, val myselfRankInfo: MyselfRankInfo?
)

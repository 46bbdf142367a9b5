/*
 * Immutable holder for an app key, an app token and a show flag.
 */
package com.jalmezo.commonmodule.entity

data class ChametAdEntranceInfo(
        val appKey: String,
        val appToken: String,
        val showFlag: Int
)

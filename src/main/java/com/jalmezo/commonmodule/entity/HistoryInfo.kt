/*
 * One history entry holding an open time and a sort value, both defaulting to zero.
 */
package com.jalmezo.commonmodule.entity

data class HistoryInfo (
    val openTime: Long = 0,
    val sort: Int = 0

)

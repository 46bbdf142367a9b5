/*
 * Holds a maximum duration value and a list of integer interval values.
 */
package com.jalmezo.chat.entity

data class FreeFastMatchConfigEntity(
    val maxDuartion: Long,
    val showInterval: List<Int>
)

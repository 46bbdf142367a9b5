/*
 * Carries a game number, game type and optional bizCode as one value.
 */
package com.jalmezo.commonmodule.entity

data class EventOpenGameDetailsEntity(
    val gameNo: String,
    val bizGameType: Int,
    val bizCode: String?
)

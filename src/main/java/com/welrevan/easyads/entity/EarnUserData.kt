package com.welrevan.easyads.entity

/**
 * An earn rank: its entries and the current user's own entry.
 */
data class EarnUserData(
    val earnList: List<EarnUserInfo> = emptyList(),
    val userinfo: EarnUserInfo? = null
)

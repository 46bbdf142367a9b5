package com.jalmezo.commonmodule.recharge

/**
 * Maps the source of a no-balance call dialog to the page code that the recharge dialog reports
 * (DialogVideoChatLimitActivity and the fast-match no-balance guide).
 */
object RechargeSourceMapper {
    @JvmStatic
    fun toRechargeSource(source: Int): Int = when (source) {
        3 -> 303
        4 -> 6
        9 -> 304
        10 -> 301
        11 -> 302
        14 -> 200
        15 -> 100
        17, 18 -> 4
        else -> 2
    }
}

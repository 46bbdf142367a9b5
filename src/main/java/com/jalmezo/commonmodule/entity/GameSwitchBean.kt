/*
 * Carries a game type's show flag and sequence number.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class GameSwitchBean(
    val gameType: Int,
    val isShow: Int,
    val seq: Int,
) {
    /**
     * Only exactly 1 counts as shown; any other value returns false.
     */
    fun needShow(): Boolean {
        return isShow == 1
    }
}

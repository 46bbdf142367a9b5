/*
 * Pairs an immutable sdkRoomId with a userid, and @Keep protects it from shrinking.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class PkEndLineInfo(
        val sdkRoomId: Long,
        val userid: Long) {
    override fun toString(): String {
        return "PkEndLineInfo(sdkRoomId=$sdkRoomId, userid=$userid)"
    }
}

/*
 * Holds one reminder user's ID, picture and sex, kept by @Keep.
 */
package com.jalmezo.commonmodule.limitedgift.model

import androidx.annotation.Keep

@Keep
data class RemindUserInfo(
    var userId: Long,
    var userPic: String,
    var sex: Int,
)

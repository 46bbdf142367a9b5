/*
 * Holds one user's earnings entry: a raw Long amount alongside ready-made text fields and an
 * upList flag.
 */
package com.welrevan.easyads.entity

import androidx.annotation.Keep

@Keep
data class EarnUserInfo(
    val uid: String,
    val name: String,
    val earns: Long,
    val earnDesc: String,
    val createTime: String,
    val timeDesc: String,
    val rankDesc: String,
    val upList: Boolean
)

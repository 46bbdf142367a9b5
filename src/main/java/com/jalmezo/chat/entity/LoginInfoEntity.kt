/*
 * Immutable login result holding a user id, tokens and account status flags.
 */
package com.jalmezo.chat.entity

/**
 * Only sendChannel may be null.
 */
data class LoginInfoEntity(
    val userid: Long,
    val loginToken: String,
    val registerToken: String,
    val phonecode: String,
    val isAccountDeleting: Int,
    val deleteTime: String,
    val isRegister: Int,
    val showDeviceLoginFlag: Int,
    val token: String,
    val sendChannel:String?,
)

/*
 * Immutable record of a login device's phone type and its bound, self-device, show-bind and
 * show-unbind flags.
 */
package com.jalmezo.commonmodule.entity

data class LoginDevice(
    val boundFlag: Int,
    val phoneType: String,
    val selfDeviceFlag: Int,
    val showBindFlag: Int,
    val showUnBindFlag: Int
)

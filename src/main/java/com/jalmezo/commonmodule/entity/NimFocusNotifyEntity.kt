package com.jalmezo.commonmodule.entity

/**
 * Someone followed or unfollowed the user (notice message).
 */
class NimFocusNotifyEntity {
    var from: Long = 0
    var to: Long = 0
    @get:JvmName("getIsFocus")
    var isFocus: Int = 0
    var timestamp: Long = 0
}

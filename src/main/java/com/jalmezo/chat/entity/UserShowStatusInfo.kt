/*
 * Holds a user id paired with a display status code.
 */
package com.jalmezo.chat.entity

data class UserShowStatusInfo(
    val userShowStatus: Int =0 ,
    val userid: Long = 0L
)

package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The customer-service account a user chats with. */
@Keep
class CSUser {
    var userid: Long = 0
    var name: String? = null
    var pic: String? = null
    var language: String? = null
}

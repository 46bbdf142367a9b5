/*
 * Serializable match-card record whose overlay expiry time defaults to 60 when omitted.
 */
package com.jalmezo.commonmodule.db.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FastMatchCardEnd344Entity(
    val sid: Long, val showNext: Boolean, val desc: String, val videoChatOverlayExpireTime: Int = 60
) : Serializable

/*
 * Holds one user's numeric id and picture string.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class AIUser(
    var userid: Long,
    var userpic: String
)

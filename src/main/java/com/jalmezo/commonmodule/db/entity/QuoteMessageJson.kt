/*
 * Pairs a sign string with a JSON content string, both empty by default.
 */
package com.jalmezo.commonmodule.db.entity

import androidx.annotation.Keep

@Keep
data class QuoteMessageJson(
    var sign: String = "",
    var contentJson: String = "",
)

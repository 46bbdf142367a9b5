package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One tag of a user: its name and the icon shown before it. */
@Keep
data class TagDetail(
    var tagName: String? = null,
    var tagTabUrl: String? = null,
)

/*
 * Carries guide text and two button labels, each defaulting to empty.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class NewPlayerGuideContent(
    val content: String? = "",
    val button1: String? = "",
    val button2:String? = ""
)

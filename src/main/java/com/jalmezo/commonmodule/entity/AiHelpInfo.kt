/*
 * Holds three strings, each empty by default; `appKey`, `domain` and `appId` are the fields.
 */
package com.jalmezo.commonmodule.entity

data class AiHelpInfo(
    val appKey: String = "",
    val domain: String = "",
    val appId: String = ""
)

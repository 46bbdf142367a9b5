/*
 * Carries a title, message, button label and link, with type defaulting to 1.
 */
package com.jalmezo.commonmodule.entity

data class NimRefundSystemEntity(
    val buttonDesc: String?,
    val buttonLink: String?,
    val message: String?,
    val title: String?,
    val type: Int = 1
)

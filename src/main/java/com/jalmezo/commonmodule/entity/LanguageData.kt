/*
 * Groups LanguageEntity items under a type code and its description; unlike the other entities
 * here, it is not Serializable.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.chat.entity.LanguageEntity

@Keep
data class LanguageData(
    val dataType: Int,
    val dataTypeDesc: String,
    val data: List<LanguageEntity>,
)

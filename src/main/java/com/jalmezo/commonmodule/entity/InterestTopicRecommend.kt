/*
 * Serializable pair of a recommended topic's icon string and its text, both nullable.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class InterestTopicRecommend(
    var recommendTopicsIcon: String?,
    var recommendTopics: String?
) :Serializable

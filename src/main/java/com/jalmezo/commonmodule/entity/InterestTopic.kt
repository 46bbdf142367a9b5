/*
 * Serializable topic block with a title, an optional same-tag detail and a nullable list of
 * recommended topics; every nested type is also Serializable.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class InterestTopic (
    var topicsTitle: String?,
    var showSameTagFlag: Int,
    var sameTagDetail: InterestTopicSame?,
    var recommendTopicsList: ArrayList<InterestTopicRecommend>?
) :Serializable

/*
 * Serializable same-interest group holding a title, an icon and a nullable list of InterestTag
 * entries.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class InterestTopicSame(
    var sameTagTitle: String?,
    var sameTagIcon: String?,
    var allSameInterestTags: ArrayList<InterestTag>?
):Serializable

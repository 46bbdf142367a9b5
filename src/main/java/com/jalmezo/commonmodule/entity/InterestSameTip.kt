/*
 * Serializable holder of one shared-interest tip: id, tag icon, title, and all matching tags.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class InterestSameTip(
    var sid: Long,
    var sameTagIcon: String?,
    var sameTagTitle: String?,
    var allSameInterestTags: List<InterestTag>?
) : Serializable

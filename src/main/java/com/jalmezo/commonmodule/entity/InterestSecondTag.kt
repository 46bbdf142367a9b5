/*
 * Mutable, Serializable record of one tag, with its tab type, tag type, an Int selected flag and a
 * nullable name.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class InterestSecondTag(
    var tagTabType: Int,
    var tagType: Int,
    var tagSelectedFlag: Int,
    var tagName: String?
) :Serializable

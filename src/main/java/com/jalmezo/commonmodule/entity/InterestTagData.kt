/*
 * Read-only, Serializable group of second-level tags under one tab, with the tab's name and icon;
 * the tag list may be null.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class InterestTagData(
    val tagTabType: Int,
    val tagTabName: String?,
    val tagTabIcon: String?,
    val tagList: ArrayList<InterestSecondTag>?
) :Serializable

/*
 * Holds one offer's descriptive, task and progress data, where every field has a default (zero,
 * empty string or empty list), so an instance can be built with any subset of the values. Most
 * fields are fixed after construction, but five are declared var and can be changed later.
 */
package com.welrevan.easyads.entity

/**
 * Equality, hashCode and copy cover every constructor property, including the var ones, so
 * changing one alters the hash of an instance already stored in a hashed set or map.
 */
data class OffersInfo(
    val channel: Int = 0,
    val creative: List<OfferResource> = emptyList(),
    val video: List<OfferResource> = emptyList(),
    val currencyIcon: String = "",
    val doneTaskCount: Int = 0,
    val duration: Int = 0,
    var groupDirection: Int = 0,
    val icon: String = "",
    val isRecommend: Int = 0,
    val offerDescription: String = "",
    val offerId: String = "",
    val offerName: String = "",
    val packageName: String = "",
    val payout: String = "",
    val previewUrl: String = "",
    val shortDescription: String = "",
    val durationDesc: String = "",
    val storeRating: Double = 0.0,
    val taskGroups: List<TaskGroup> = emptyList(),
    val totalTaskCount: Int = 0,
    val tracking: String = "",
    val type: Int = 0,
    val undoneTaskCount: Int = 0,
    val processInfos: List<OfferProcessInfo> = emptyList(),
    val processStrategy: String = "",
    val processTaskInstruction: String = "",
    var defaultProcessInfo: String = "",
    var processSwitch: Int = 0,
    val cutdownTimes: Long = 0,
    var nextTaskGuideTaskId: String = "",
    var nextTaskGuideTaskGroupId: String = ""
)

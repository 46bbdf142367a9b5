/*
 * Bundles a purchase offer's status codes, price text, store product id and optional option lists.
 */
package com.jalmezo.commonmodule.entity.recharge

/**
 * Every field but jumpUrl is var; both lists may be null.
 */
data class RechargeAlbumPlusEntity(
    var subscribeStatus: Int,
    var defaultPurchaseType: Int,
    var source: Int,
    var surplusDays: Int,
    var localizedPrice: String,
    var samplePhotoUrl: String,
    var googleProductId: String,
    var rechargeTypeSelected: Int,
    var rechargeTypes: MutableList<RechargeType>?,
    var rewardTexts: MutableList<RewardText>?,
    val jumpUrl: String,
    var subsCountTxt: String,
    var isGiveMemberSurplus: Int,
)

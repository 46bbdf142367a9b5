package com.jalmezo.commonmodule.entity.recharge

/**
 * A tab of the recharge page: its type (1 Google Play, 2 recommended channels, 3 agents), its
 * title, background and corner mark, and whether the server selects it.
 */
data class RechargeTabEntity(
    val tabType: Int = 0,
    val tabName: String? = "",
    val tabNameColor: String? = "",
    val tabBackgroundUrl: String? = "",
    var tabSelectedFlag: Int = 0,
    val subscriptInfo: SubscriptInfo? = null,
)

/** The corner mark of a recharge tab: a picture, or a text (with an optional "[img]") on a background. */
data class SubscriptInfo(
    val subscriptPic: String? = "",
    val backgroundUrl: String? = "",
    val showText: String = "",
    val showTextPic: String? = "",
)

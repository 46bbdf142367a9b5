/*
 * Groups gift, user collection and user info into one object.
 */
package com.jalmezo.module_dialog.blindboxgift.bean

data class BlindBoxInfoBean(
    val giftInfo: GiftInfo,
    val userCollectiveInfo: UserCollectiveInfo,
    val userInfo: UserInfo
)

package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

/**
 * 盲盒信息类
 */
data class BlindBoxInfoBean(val giftInfo: GiftInfo, val userCollectiveInfo: UserCollectiveInfo, val userInfo: UserInfo)

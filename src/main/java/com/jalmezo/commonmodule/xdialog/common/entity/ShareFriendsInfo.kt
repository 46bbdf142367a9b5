/*
 * Describes one friend in a share list, with profile, country and status fields plus a selection
 * flag.
 */
package com.jalmezo.commonmodule.xdialog.common.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.DynamicResource

/**
 * isSelect is the only var, so an item can be toggled in place; it also counts in the generated
 * equals.
 */
@Keep
data class ShareFriendsInfo(
    val countryFlagUrl: String,
    val countryLanguage: String,
    val countryName: String,
    val countryNameAbbr: String,
    val countryNo: Long,
    val dynamicResource: DynamicResource,
    val nickName: String,
    val roomRole: Int,
    val sex: Int,
    val sweetCount: Int,
    val updateTime: Int,
    val userIsReachable: Int,
    val userPic: String,
    val userShowStatus: Int,
    val userid: Long,
    val videoState: Int,
    val vlevel: Int,
    var isSelect : Boolean = false // 选中状态
)

package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

/**
 * A woman of the discover lists (explore, nearby, friends): who she is, where from and what she speaks,
 * her status (userShowStatus), price and covers, her moments, and what the card shows (personalizedType:
 * 1 moments, else the introduction).
 */
@Keep
data class FemaleLiveListEntity(
    var userid: Long = 0L,
    var nickName: String? = null,
    var userPic: String? = null,
    var sex: Int = 0,
    var vlevel: Int = 0,
    var countryId: Int = 0,
    var countryName: String? = null,
    var nationalFlagUrl: String? = null,
    var cityName: String? = null,
    var commonLanguageNo: String? = null,
    var commonLanguageName: String? = null,
    var userShowStatus: Int = 0,
    var isfocus: Int = 0,
    var chatCardFlag: Int = 0,
    var chatPrice: Int = 0,
    var introduce: String? = null,
    var sweetCount: Int = 0,
    var personalizedType: Int = 0,
    var coverUrlList: List<String> = ArrayList(),
    var momentResources: List<MomentListEntity>? = null,
)

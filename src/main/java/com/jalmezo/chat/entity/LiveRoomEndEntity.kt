package com.jalmezo.chat.entity

/**
 * Every field defaults to 0 or an empty string, so absent values show as 0 or blank rather than
 * null.
 */
class LiveRoomEndEntity {
    var ownerId: Long = 0                 // 主播id
    var userpic: String = ""                 // 主播头像
    var username: String = ""                 // 主播名称
    var countryNo: Int = 0                 // 国家编码
    var countryName: String = ""                 // 国家名称
    var countryFlagUrl: String = ""                 // 国家国旗
    var languageNo: String = ""                 // 语言编码
    var languageName: String = ""                 // 语言文案
    var roomId: Long = 0                 // 房间id
    var secondLanguageNo: String = ""                 // 第二语言
    var secondLanguageName: String = ""                 // 第二语言文案
    var userCount: Int = 0                 // 观众
    var age: Int = 0                 // 年龄
    var sex: Int = 0                 // 性别

    var userLevel: Int = 0                 // 等级
    var earning: Long = 0                 // 主播收益
    var duration: Long = 0                 // 直播时长
    /**
     * Any value other than 1 counts as not following.
     */
    var isFocus: Int = 0                // 是否关注主播 0：未关注 1：已关注
    var commission: Long = 0
}

/*
 * Mutable settings for hidden and mystery room entry, with an expiry in minutes and a rule page
 * URL; every field has a default.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class HideInfoEntity(
    /**
     * 是否展示隐身进房参数。0: 隐藏，1: 展示
     */
    var showHideFlag: Int = 0,
    var hideSwitch: Int = 0,
    //隐身过期时间，时长，多少分钟过期
    var hideExpireTime: Int = 0,
    /**
     * 控制开关，为 1 时，可以显示神秘进房选项
     */
    var mysterySwitch: Int = 0,
    /**
     * 神秘进房了解更多跳转页面
     */
    var ruleUrl: String = ""
)

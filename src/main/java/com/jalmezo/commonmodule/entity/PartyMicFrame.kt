/*
 * A mic seat frame with two picture URLs and integer locked and chooseFlag values.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class PartyMicFrame(
    // 麦位框 id
    var borderId: Int = 0,
    // 麦位框图片
    var borderPicUrl: String = "",
    var borderPicUrl2: String = "",
    // SVIP 等级
    var svipLevel: Int = 0,
    var locked: Int = 0,
    var chooseFlag: Int = 0
)

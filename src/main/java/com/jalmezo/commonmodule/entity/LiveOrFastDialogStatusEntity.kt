/*
 * Status flags; @JvmField exposes popUpWindowStatus as a plain Java field.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
class LiveOrFastDialogStatusEntity {
    @JvmField
    var popUpWindowStatus = 0
    var forceCheckCoverFlag = 0
    var chatCardNum = 0 //缓存多少条聊天记录
}

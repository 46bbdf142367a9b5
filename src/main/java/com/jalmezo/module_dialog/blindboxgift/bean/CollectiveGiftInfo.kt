/*
 * One gift's collection state; giftOpenedCount is mutable, unlike the other fields.
 */
package com.jalmezo.module_dialog.blindboxgift.bean

data class CollectiveGiftInfo(
    val giftCollectiveId: Int,
    val giftCount: Int,
    val giftName: String,
    val giftUrl: String,
    val isNew: Int,
    var giftOpenedCount:Int
)

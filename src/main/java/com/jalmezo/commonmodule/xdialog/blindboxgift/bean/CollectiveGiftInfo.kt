package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

/**
 * Đã sưu tầm项目
 */
data class CollectiveGiftInfo(val giftCollectiveId: Int = 0,
                              val giftCount: Int = 0,
                              val giftName: String = "",
                              val giftUrl: String,
                              val isNew: Int = 0,
                              var giftOpenedCount: Int = 0)

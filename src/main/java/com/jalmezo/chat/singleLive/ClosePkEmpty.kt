package com.jalmezo.chat.singleLive

/** 关闭 PK 弹窗：空回调 */
internal object ClosePkEmpty : () -> Unit { override fun invoke() {} }

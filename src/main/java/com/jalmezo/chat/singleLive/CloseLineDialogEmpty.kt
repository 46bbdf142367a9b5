package com.jalmezo.chat.singleLive

/** 关闭连麦弹窗：空回调 */
internal object CloseLineDialogEmpty : () -> Unit { override fun invoke() {} }

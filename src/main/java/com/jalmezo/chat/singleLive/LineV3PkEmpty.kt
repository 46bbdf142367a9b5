package com.jalmezo.chat.singleLive

/** 连麦 PK：空回调 */
internal object LineV3PkEmpty : () -> Unit { override fun invoke() {} }

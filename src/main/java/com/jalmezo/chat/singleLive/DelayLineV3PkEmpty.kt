package com.jalmezo.chat.singleLive

/** 延迟连麦 PK：空回调 */
internal object DelayLineV3PkEmpty : () -> Unit { override fun invoke() {} }

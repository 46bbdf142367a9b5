package com.jalmezo.chat.singleLive

/** SVIP 神秘人检查：空回调 */
internal object SVipMysteryEmpty : () -> Unit { override fun invoke() {} }

package com.jalmezo.chat.singleLive

/** 观众端申请连麦：空回调 */
internal object AudienceJoinLineEmpty : () -> Unit { override fun invoke() {} }

/*
 * Ends the PK stage when this side started the PK and exits it otherwise, using the fragment's
 * bizCode and pkUserId.
 */
package com.jalmezo.chat.singleLive

/** 连麦 PK：发起者→endLivePkStage，非发起者→exitLivePk */
internal class LineV3PkAction(private val isPkStarter: Boolean, private val fragment: LiveBottomFragment) : () -> Unit {
    override fun invoke() {
        if (isPkStarter) fragment.mLivePKLineVm.endLivePkStage(fragment.bizCode, fragment.pkUserId, "")
        else fragment.mLivePKLineVm.exitLivePk(fragment.bizCode, fragment.pkUserId)
    }
}

/*
 * Passes each LitGiftHonorResult straight to the onSuccessful function it was built with, adding
 * nothing.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.honorwall.LitGiftHonorResult

private class GiftHonorFloatInfoCallback(
    private val onSuccessful: (LitGiftHonorResult) -> Unit
) : (LitGiftHonorResult) -> Unit {
    override fun invoke(it: LitGiftHonorResult) = onSuccessful(it)
}

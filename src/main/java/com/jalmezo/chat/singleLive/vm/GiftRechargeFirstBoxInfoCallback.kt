/*
 * Forwards each RechargeGiftPackInfoEntity it receives, unchanged, to the onSuccessful function
 * given at construction.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.recharge.RechargeGiftPackInfoEntity

private class GiftRechargeFirstBoxInfoCallback(
    private val onSuccessful: (RechargeGiftPackInfoEntity) -> Unit
) : (RechargeGiftPackInfoEntity) -> Unit {
    override fun invoke(it: RechargeGiftPackInfoEntity) = onSuccessful(it)
}

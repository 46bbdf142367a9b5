/*
 * Writes a translation's targetText into the live message and republishes the message on
 * giftBoxLiveData; a null translation leaves everything untouched.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity

private class TranslateTextForHostCallback(
    private val liveMsg: LiveMsgEntity,
    private val vm: LiveVM
) : (TranslateEntity?) -> Unit {
    override fun invoke(it: TranslateEntity?) = it?.let {
        liveMsg.translateContent = it.targetText
        vm.giftBoxLiveData.value = liveMsg
    } ?: Unit
}

/*
 * Applies a translation to a live message and republishes it on giftBoxLiveData; a null result
 * does nothing.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.util.CMVerifyUtils

private class TranslateTextWithGeminiCallback(
    private val content: String,
    private val liveMsg: LiveMsgEntity,
    private val vm: LiveVM
) : (TranslateEntity?) -> Unit {
    override fun invoke(it: TranslateEntity?) = it?.let { tData ->
        if (CMVerifyUtils.isBlank(tData.targetText)) tData.targetText = content
        // A blank targetText was first replaced by the original content, so the message carries
        // untranslated text rather than an empty translation.
        liveMsg.translateContent = tData.targetText
        vm.giftBoxLiveData.value = liveMsg
    } ?: Unit
}

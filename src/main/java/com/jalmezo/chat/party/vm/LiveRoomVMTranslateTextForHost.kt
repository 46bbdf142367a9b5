/*
 * Stores the translation's target text on the message and sets the message as the value of
 * operateSelfData. A null translation leaves both untouched.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity

internal class LiveRoomVMTranslateTextForHost(
    private val entity: LiveMsgEntity,
    private val viewModel: LiveRoomVM
) : (TranslateEntity?) -> Unit {

    override fun invoke(translateEntity: TranslateEntity?) {
        translateEntity?.let {
            entity.translateContent = it.targetText
            viewModel.operateSelfData.value = entity
        }
    }

}

/*
 * Puts a translation on the message and sets the message as the value of operateSelfData. A null
 * translation is ignored.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.util.CMVerifyUtils

internal class LiveRoomVMTranslateTextWithGemini(
    private val content: String,
    private val entity: LiveMsgEntity,
    private val viewModel: LiveRoomVM
) : (TranslateEntity?) -> Unit {

    override fun invoke(translateEntity: TranslateEntity?) {
        translateEntity?.apply {
            // fall back to the original text when the translation is blank
            if (CMVerifyUtils.isBlank(targetText)) {
                // This writes back into the translation object itself, so its targetText changes
                // for every holder of that object.
                targetText = content
            }
            entity.translateContent = targetText
            viewModel.operateSelfData.value = entity
        }
    }

}

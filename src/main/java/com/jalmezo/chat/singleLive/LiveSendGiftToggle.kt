/*
 * Handles the one-click gift switch. It saves the choice as 1 or 0 and, if a one-click gift is
 * already set, re-enables its button, sends it and refreshes its state.
 */
package com.jalmezo.chat.singleLive

import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity

/**
 * 一键送礼开关：保存设置；已有一键送礼信息时启用按钮并发送一键送礼。
 */
internal class LiveSendGiftToggle(
    private val fragment: LiveBottomFragment,
    private val getterIds: Long
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // This key includes the user id, so each account keeps its own setting, while the remind
        // key below is shared.
        SPUtils.getInstance().put("live_send_gift_one_click" + User.get().me.getUserId(), if (isChecked) 1 else 0)
        SPUtils.getInstance().put("live_send_gift_remind", if (isChecked) 1 else 0)
        // Without a oneClickGift only the settings are saved. The send runs whether the switch was
        // turned on or off.
        if (fragment.oneClickGift != null) {
            fragment.mBinding.clOneClickGift.setEnabled(true)
            // A null bizCode skips the send, but the state refresh below still runs.
            fragment.bizCode?.let {
                // The gift id, energy cost, quick count, free flag and naming info all come from
                // oneClickGift. getterIds is the value given at construction.
                fragment.sendOneClickGift(OneClickSendGiftInfoEntity(it, getterIds, fragment.oneClickGift!!.getGiftid(),
                    fragment.oneClickGift!!.getEnergy_consume(), fragment.oneClickGift!!.getQuickCount(), fragment.giftKey,
                    1, 3, fragment.oneClickGift!!.isFree(), fragment.oneClickGift!!, fragment.oneClickGift!!.getNamingUserInfo()))
            }
            fragment.updateOneClickGiftState()
        }
    }
}

package com.jalmezo.chat.mine.page

import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.xdialog.ShowLoadingUtils
import tb.e_2

internal class SetAnonymousFlagCallback(
    private val activity: LiveIdolsRankFullActivity,
    private val anonymousFlag:Int
) : (String?) -> Unit{
    override fun invoke(it: String?) {
        ShowLoadingUtils.currentPopup?.dismiss()
        ShowLoadingUtils.currentPopup = null
        activity.mBinding.apply {
            // Sets the selection from anonymousFlag so the icon matches the flag that was sent.
            ivMyAnonymityStatus.isSelected = anonymousFlag == 1
            // 通知匿名状态已变更
            e_2.b().f(EventCenter(2387, anonymousFlag))
        }
    }
}

/*
 * When the greeting request succeeds, ignores its String result and shows a centered toast with
 * the label_say_hi_successfully text.
 */
package com.jalmezo.chat.singleLive.vm

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.nim.R

private object SendMassMsgSubscribeCallback : (String) -> Unit {
    override fun invoke(it: String) = ToastUtils.showCenterTost(
        Utils.getApp().resources.getString(R.string.label_say_hi_successfully)
    )
}

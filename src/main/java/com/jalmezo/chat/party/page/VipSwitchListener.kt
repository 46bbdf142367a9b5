/*
 * Refuses to turn the private-room switch on unless the flag given is 1. It toasts an unlock hint
 * and unchecks the switch, while turning it off always passes.
 */
package com.jalmezo.chat.party.page

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.check.ImageSwitchButton
import com.jalmezo.nim.R

class VipSwitchListener(private val vipUnlocked: Int) :
    ImageSwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: ImageSwitchButton, isChecked: Boolean) {
        if (vipUnlocked != 1 && isChecked) {
            ToastUtils.showCenterTost(
                Utils.getApp().getString(R.string.party_vip_private_unlock_tip)
            )
            // Posted so the uncheck runs after the current change callback returns.
            buttonView.post { buttonView.setChecked(false) }
        }
    }
}

/*
 * Turns a gift-sending failure into UI by errorCode: a recharge dialog for low balance, a
 * consume-restriction dialog, or the error's own show().
 */
package com.jalmezo.chat.singleLive.vm

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.rxhttp.errorMsg
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R

private object SendRemindGiftErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Code 10016 opens the recharge dialog on the application context with the
        // insufficient-balance label.
        if (it.errorCode == 10016) RechargeDialogHelper.showRechargeDialog(
            Utils.getApp(),
            102,
            Utils.getApp().getString(R.string.label_insufficient_balance_top_up),
        )
        else if (it.errorCode != 10105 && it.errorCode != 10106) it.show()
        else if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) CustomDialog.showRestrictConsumeDialog(
            ActivityUtils.getTopActivity(),
            if (it.errorCode == 10105) 1 else 2,
            1,
            102,
            it.errorMsg
        )
    }
}

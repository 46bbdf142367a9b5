/*
 * Error callback for reminder-gift sends that reacts according to errorCode. It shows a recharge
 * dialog, a restriction dialog on the top activity, or falls back to the shared show helper for
 * every other code. The value 202 is passed unchanged to both dialogs.
 */
package com.jalmezo.chat.party.vm

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.errorCode
import com.jalmezo.commonmodule.rxhttp.errorMsg
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R

//region 发送礼物
internal object LiveRoomVMSendRemindGiftError :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        // 10016: balance too low, offer a top-up
        if (t.errorCode == 10016) {
            RechargeDialogHelper.showRechargeDialog(
                Utils.getApp(), 202,
                Utils.getApp().getString(R.string.label_insufficient_balance_top_up)
            )
        } else if (t.errorCode == 10105 || t.errorCode == 10106) {
            // 10105 and 10106 open the restriction dialog as type 1 or 2
            if (ActivityUtils.isActivityAlive(
                    ActivityUtils.getTopActivity()
                )
            ) {
                // This runs only when the top activity is alive; otherwise these two codes show
                // nothing at all. The restriction type comes from the code, so 10106 gives 2, and
                // the message comes from errorMsg.
                val topActivity = ActivityUtils.getTopActivity()
                CustomDialog.showRestrictConsumeDialog(
                    topActivity,
                    if (t.errorCode == 10105) 1 else 2,
                    1,
                    202,
                    t.errorMsg
                )
            }
        } else {
            show(t)
        }
    }
}

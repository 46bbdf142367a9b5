package com.jalmezo.commonmodule.xdialog.fastmatch

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows the reward-box bonus (RandomMatchBonusDialog2) for the beans the box gave; a tap outside does not close it.
 */
object RewardIntegralDialog {
    fun show(context: Context, rewardIntegral: Long) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(RandomMatchBonusDialog2(context, rewardIntegral))
            .show()
    }
}

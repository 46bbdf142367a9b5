/*
 * Stores big_win_not_tip as the inverse of the tip flag, then tells the dialog to send the gift.
 */
package com.jalmezo.commonmodule.bigwin

import prefs.PreferenceUtil

class NotTipToggleListener(private val dialog: BigWinDialog) : (Boolean) -> Unit {
    override fun invoke(tip: Boolean) {
        PreferenceUtil.putBoolean("big_win_not_tip", !tip)
        dialog.onSendGift()
    }
}

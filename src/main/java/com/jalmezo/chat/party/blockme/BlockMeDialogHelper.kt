package com.jalmezo.chat.party.blockme

import android.app.Activity
import com.jalmezo.chat.party.blockme.dialog.BlockMeDiagramDialog
import com.jalmezo.chat.party.view.BlockMeCommonDialog
import com.jalmezo.chat.party.view.BlockMeNoBalanceDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Shows the block-me game's popups (its diagram, a tip, the no-balance top-up) and closes them all when the room
 * leaves the game.
 */
object BlockMeDialogHelper {
    private val showing = ArrayList<BasePopupView>()

    private fun show(activity: Activity, popup: BasePopupView) {
        showing.removeAll { !it.isShow }
        showing.add(XPopup.Builder(activity).asCustom(popup).show())
    }

    fun show(activity: Activity) = show(activity, BlockMeDiagramDialog(activity))

    fun showTipDialog(activity: Activity, tips: String, showDoubleBtn: Boolean, onConfirm: () -> Unit) =
        show(activity, BlockMeCommonDialog(activity, tips, showDoubleBtn, onConfirm))

    fun showTopUpDialog(activity: Activity, bizCode: String?, code: Int, title: String, content: String, showTopUp: Boolean) =
        show(activity, BlockMeNoBalanceDialog(activity, bizCode, code, title, content, showTopUp, null))

    fun dismissAll() {
        showing.forEach { it.dismiss() }
        showing.clear()
    }
}

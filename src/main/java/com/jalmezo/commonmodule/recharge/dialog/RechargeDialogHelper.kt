package com.jalmezo.commonmodule.recharge.dialog

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.entity.recharge.RechargeType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Opens the recharge popups over the top activity (callers often hand in the application):
 * the recharge dialog with the source that asks for it (reported with the purchase), the
 * subscription dialog, the payment-channel picker and the order-status message.
 */
object RechargeDialogHelper {

    private fun show(context: Context?, popup: (Activity) -> BasePopupView) {
        val activity = context as? Activity ?: ActivityUtils.getTopActivity() ?: return
        XPopup.Builder(activity).asCustom(popup(activity)).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showRechargeDialog(context: Context?, source: Int = 0, title: String? = "", callType: Int = 0) {
        show(context) { RechargeDialogNew(it, source, title ?: "", callType) }
    }

    @JvmStatic
    fun showSubscription(context: Context?, payType: Int, preselectedType: Int) {
        show(context) { RechargeSubsDialog(it, payType, preselectedType) }
    }

    @JvmStatic
    fun showPayerTypes(context: Context?, selectedType: Int, types: List<RechargeType>, onChangeType: (RechargeType) -> Unit) {
        show(context) { RechargeRecommendTypeDialog(it, selectedType, types, onChangeType) }
    }

    @JvmStatic
    fun showMessage(context: Context?, message: String) {
        show(context) { RechargeTipDialog(it, message) }
    }
}

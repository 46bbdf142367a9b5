/*
 * Shows a tip in a screen-wide bottom popup whose OK button only dismisses it.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRechargeTipBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge

class RechargeTipDialog(
    context: Context,
    private val tipMessage: String
) : BottomPopupViewEdge(context) {
    var mBinding: DialogRechargeTipBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_recharge_tip

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()

        mBinding = DataBindingUtil.bind<DialogRechargeTipBinding>(popupImplView)

        // An empty tipMessage falls back to the label_recharge_tip_msg string resource, so the
        // popup never shows blank text. Any non-empty message is shown as given.
        mBinding?.tvTip?.text = if (TextUtils.isEmpty(tipMessage)) {
            context.getString(R.string.label_recharge_tip_msg)
        } else tipMessage

        mBinding?.tvBtnOk?.setOnClickListener { dismiss() }
    }
}

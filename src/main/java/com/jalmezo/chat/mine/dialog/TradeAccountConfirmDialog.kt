/*
 * Shows a centered confirmation popup with the account, the formatted diamond amount, the user
 * name and the user ID passed to the constructor. onCreate writes these values once after binding
 * the layout. Cancel only dismisses the popup, while confirm dismisses it and then calls
 * onConfirmListener.
 */
package com.jalmezo.chat.mine.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogTradeAccountConfirmBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 *desc: 交易账号信息确认弹窗
 */
class TradeAccountConfirmDialog(context: Context, var userName: String, var userId: Long, var diamondAmount: Long, var account: String, var onConfirmListener: () -> Unit) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds the inflated layout, so every use goes through safe calls.
     */
    var mBinding: DialogTradeAccountConfirmBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trade_account_confirm
    }

    /**
     * Caps the popup at the screen width minus 48dp in total. On a 1080px screen at density 3 that
     * is 1080 - 144 = 936px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)

        mBinding?.tvAccount?.text = account
        mBinding?.tvDiamondAmount?.text = StringUtils.formatString(diamondAmount)
        mBinding?.tvUserName?.text = userName
        mBinding?.tvUserId?.text = userId.toString()
        mBinding?.tvCancel?.setOnClickListener { onCancelClick(it) }
        mBinding?.tvConfirm?.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View){
        dismiss()
    }

    /**
     * The listener runs only once the dismiss has finished, so anything it opens appears after the
     * popup is gone.
     */
    private fun onConfirmClick(view: View){
        dismissWith {
            onConfirmListener.invoke()
        }
    }

}

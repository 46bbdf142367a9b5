/*
 * Shows a centered popup that confirms a deposit amount and optionally displays rules text; the
 * confirm button only closes the popup.
 */
package com.jalmezo.chat.hometab.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogDepositConfirmBinding
import com.jalmezo.commonmodule.util.StringUtils
import ui.clickWithDebounce

class TradeAccountDepositDialog(context: Context,
                                private val amount:Long,
                                private val rules:String?) : CenterPopupView(context){

    private var binding: DialogDepositConfirmBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_deposit_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    private fun initView() {
        binding?.tvAmount?.text = StringUtils.formatString(amount)
        // A null or empty rules string leaves whatever text the layout already defines.
        if (!rules.isNullOrEmpty()){
            binding?.tvRules?.text = rules
        }
        // The confirm button only dismisses the popup and does nothing with the amount.
        binding?.btnConfirm?.clickWithDebounce {
            dismiss()
        }
    }

}

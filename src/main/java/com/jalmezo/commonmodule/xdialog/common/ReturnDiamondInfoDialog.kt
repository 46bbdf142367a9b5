/*
 * Shows a centered informational popup with a tip text and one confirm button that dismisses it.
 * onCreate binds the layout and then calls bindViews, which replaces the tip with a config value
 * only when that value is non-empty.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogReturnDiamondInfoLayoutBinding
import com.jalmezo.commonmodule.manager.ConfigManager

class ReturnDiamondInfoDialog(context: Context) : CenterPopupView(context) {
    var binding: DialogReturnDiamondInfoLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_return_diamond_info_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        bindViews()
    }

    private fun bindViews(){
        // If binding returned null, nothing is filled in and the confirm button gets no listener.
        binding?.let {
            // Tip text comes from config; escaped "\n" sequences become line breaks
            val chatFreeTip = ConfigManager.getInstance().getString("m2371", "")
            if(!TextUtils.isEmpty(chatFreeTip)){
                it.tip.text = chatFreeTip.replace("\\n","\n")
            }

            it.confirm.setOnClickListener { dismiss() }
        }
    }

}

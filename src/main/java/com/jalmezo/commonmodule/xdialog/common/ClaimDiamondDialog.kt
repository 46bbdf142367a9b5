/*
 * Centered popup that shows a diamond amount, formatted by StringUtils.formatString, and closes
 * when its confirm view is tapped.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogClaimDiamondLayoutBinding
import com.jalmezo.commonmodule.util.StringUtils

class ClaimDiamondDialog(context: Context, private val diamonds: Long) : CenterPopupView(context) {

    /**
     * Null until onCreate binds it, so setupViews reaches the views through a safe call.
     */
    var binding: DialogClaimDiamondLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_claim_diamond_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Bound after super.onCreate, once popupImplView exists from the layout named in
        // getImplLayoutId.
        binding = DataBindingUtil.bind(popupImplView)
        setupViews()
    }

    private fun setupViews() {
        binding?.run {
            diamondCount.text = StringUtils.formatString(diamonds)
            confirm.setOnClickListener { view ->
                dismiss()
            }
        }
    }
}

/*
 * Centered popup whose confirm view starts an app update check through UpdateAppTask and then
 * closes the popup.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogClaimUpdateLayoutBinding
import com.jalmezo.commonmodule.update.UpdateAppTask

class ClaimUpdateDialog(context: Context) : CenterPopupView(context) {

    var binding: DialogClaimUpdateLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_claim_update_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Bound only after super.onCreate has set up popupImplView from getImplLayoutId's layout;
        // binding stays null before that.
        binding = DataBindingUtil.bind(popupImplView)
        setupViews()
    }

    private fun setupViews() {
        binding?.run {
            // The update check is started before dismiss, so it runs even though the popup closes
            // right after.
            confirm.setOnClickListener { view ->
                UpdateAppTask.checkUpdateApp(true,null,null)
                dismiss()
            }
        }
    }
}

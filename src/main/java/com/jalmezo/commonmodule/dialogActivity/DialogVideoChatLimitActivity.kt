/*
 * Shows a centered, full-width, dialog-style activity with the content text from the intent. When
 * type is 1 it offers a negative and a positive button, and for any other type it offers one
 * button. The positive button opens the recharge dialog with the mapped source and then finishes.
 */
package com.jalmezo.commonmodule.dialogActivity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityDialogVideochatLimitBinding
import com.jalmezo.commonmodule.recharge.RechargeSourceMapper
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper

@Route(path = "/modulecommon/videochatlimit")
class DialogVideoChatLimitActivity : BaseAppActivity(), View.OnClickListener {

    @JvmField
    var content: String? = null

    @JvmField
    var type = 0

    @JvmField
    var source = 0

    lateinit var binding: ActivityDialogVideochatLimitBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityDialogVideochatLimitBinding>(
                this,
                R.layout.activity_dialog_videochat_limit
        )
        binding.setClick(this)
        val window = window
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // The dialog closes only through one of its buttons, since outside taps are disabled here.
        setFinishOnTouchOutside(false)
        binding.dialogMsg.text = content

        // type 1 selects the two-button layout. Every other value, including the default 0, shows
        // only the single button.
        binding.negativeBtn.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.positiveBtn.visibility = if (type == 1) View.VISIBLE else View.GONE
        binding.singleBtn.visibility = if (type == 1) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.negative_btn) {
            finish()
        } else if (v?.id == R.id.positive_btn) {
            // maps the source of this dialog to the page code of the recharge dialog
            val pageFrom = RechargeSourceMapper.toRechargeSource(source)
            RechargeDialogHelper.showRechargeDialog(
                    this,
                    pageFrom,
                    getString(R.string.label_insufficient_balance_top_up)
            )
            // This activity finishes right after asking RechargeDialogHelper to show the recharge
            // dialog, so it does not stay on the back stack beneath it.
            finish()
        } else if (v?.id == R.id.single_btn) {
            finish()
        }
    }
}

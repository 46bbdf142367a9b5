/*
 * Enables the report dialog's positive button, and gives it the active background, only while the
 * field holds text that is non-empty after trimming.
 */
package com.jalmezo.commonmodule.xdialog.report.dialog

import android.text.Editable
import android.text.TextWatcher
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogEditReportMsgBinding

class ReportTextWatcher(private val binding: DialogEditReportMsgBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field instead of s; for example, "  " trims to empty and disables the button.
        binding.positiveBtn.isEnabled = binding.editReportContent.text.toString().trim { it <= ' ' }.isNotEmpty()
        binding.positiveBtn.setBackgroundResource(if (binding.editReportContent.text.toString().trim { it <= ' ' }.isNotEmpty()) R.drawable.shape_positive_btn_cir21 else R.drawable.shape_positive_btn_unenable_cir21)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

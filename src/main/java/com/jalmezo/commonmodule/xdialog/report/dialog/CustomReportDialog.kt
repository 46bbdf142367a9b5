/*
 * A dialog collects free-text report content and passes the trimmed text to confirm when the
 * positive button is tapped. bindView binds the layout and attaches a ReportTextWatcher that keeps
 * the positive button in step with the field.
 */
package com.jalmezo.commonmodule.xdialog.report.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogEditReportMsgBinding
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog

class CustomReportDialog(private val confirm: (String) -> Unit) : BaseDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_edit_report_msg
    }

    private var binding: DialogEditReportMsgBinding? = null

    override fun bindView(view: View) {
        // Listeners are attached only when binding is non-null.
        binding = DataBindingUtil.bind(view)
        binding?.let { binding ->
            binding.editReportContent.addTextChangedListener(ReportTextWatcher(binding))
            binding.positiveBtn.setOnClickListener {
                // Spaces and control characters at both ends are dropped from the report text
                val content = binding.editReportContent.text.toString().trim { it <= ' ' }
                // The dialog is dismissed before confirm runs, so the callback sees a closing
                // dialog.
                dismiss()
                confirm(content)
            }
            binding.negativeBtn.setOnClickListener {
                dismiss()
            }
        }
    }

}

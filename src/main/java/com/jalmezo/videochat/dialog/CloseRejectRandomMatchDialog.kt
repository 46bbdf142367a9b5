/*
 * Defines a dialog inflated from dialog_closereject_random_match with cancel and confirm buttons.
 * Each button is wired to CloseDialogCallbacks with this dialog and an index: 0 for cancel and 1
 * for confirm.
 */
package com.jalmezo.videochat.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.DialogCloserejectRandomMatchBinding
import dialogaction.CloseDialogCallbacks

class CloseRejectRandomMatchDialog : BaseDialog() {

    /**
     * 绑定 databinding
     */
    private lateinit var mViewDataBing: DialogCloserejectRandomMatchBinding
    var onAction: ((Boolean, Int) -> Unit)? = null
    override fun getLayoutRes(): Int {
        return R.layout.dialog_closereject_random_match
    }

    override fun bindView(v: View) {
        // The non-null assertion throws if the view has no data binding for this layout.
        mViewDataBing = DataBindingUtil.bind<DialogCloserejectRandomMatchBinding>(v)!!
        mViewDataBing.cancelView.setOnClickListener(CloseDialogCallbacks(this, 0))
        mViewDataBing.confirmView.setOnClickListener(CloseDialogCallbacks(this, 1))
    }

    override fun getFragmentTag() = "CloseRejectRandomMatchDialog"


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

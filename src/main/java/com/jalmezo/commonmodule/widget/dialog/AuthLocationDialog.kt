package com.jalmezo.commonmodule.widget.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jalmezo.commonmodule.R

/** Asks the user to allow location access in the settings; OK and Cancel go to the listener. */
class AuthLocationDialog : DialogFragment() {

    private var dialogActionListener: OnDialogActionListener? = null

    interface OnDialogActionListener {
        fun doOkAction()

        fun doCancelAction()
    }

    fun setDialogActionListener(listener: OnDialogActionListener?) {
        dialogActionListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.label_auth_location_title)
            .setMessage(R.string.label_auth_location_content)
            .setPositiveButton(R.string.label_auth_location_setting) { _, _ -> dialogActionListener?.doOkAction() }
            .setNegativeButton(R.string.label_auth_location_cancel) { _, _ -> dialogActionListener?.doCancelAction() }
            .create()
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}

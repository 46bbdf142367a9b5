package com.welrevan.easyads.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A task group's or an offer's rule: its title and its text (HTML).
 */
class EasyAdsTipDialog : DialogFragment() {
    var ruleTitle = ""
    var ruleContent = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(ruleTitle)
            .setMessage(Html.fromHtml(ruleContent))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        fun newInstance() = EasyAdsTipDialog()
    }
}

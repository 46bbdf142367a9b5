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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            ruleTitle = it.getString(KEY_RULE_TITLE) ?: ruleTitle
            ruleContent = it.getString(KEY_RULE_CONTENT) ?: ruleContent
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_RULE_TITLE, ruleTitle)
        outState.putString(KEY_RULE_CONTENT, ruleContent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(ruleTitle)
            .setMessage(Html.fromHtml(ruleContent))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val KEY_RULE_TITLE = "rule_title"
        private const val KEY_RULE_CONTENT = "rule_content"

        fun newInstance() = EasyAdsTipDialog()
    }
}

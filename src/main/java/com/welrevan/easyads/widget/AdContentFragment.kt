package com.welrevan.easyads.widget

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * An offer's whole description (HTML).
 */
class AdContentFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(Html.fromHtml(arguments?.getString(ARG_CONTENT).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_CONTENT = "content"

        fun newInstance(content: String?) = AdContentFragment().apply {
            arguments = Bundle().apply { putString(ARG_CONTENT, content) }
        }
    }
}

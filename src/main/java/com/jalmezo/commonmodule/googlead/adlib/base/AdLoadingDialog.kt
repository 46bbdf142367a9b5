package com.jalmezo.commonmodule.googlead.adlib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * A spinner shown while an ad is being prepared.
 */
class AdLoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProgressBar(inflater.context)
    }

    companion object {
        fun newInstance() = AdLoadingDialog()
    }
}

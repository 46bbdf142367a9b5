/*
 * Web-view fragment shown as a dialog that outside taps do not cancel. Tapping the root view or
 * calling dismissDialog hides it, sets dismissed and notifies closeListener.
 */
package com.caltaro.module_games.topwheel

import android.os.Bundle
import com.jalmezo.commonmodule.databinding.FragmentBaseWebviewBinding
import com.jalmezo.commonmodule.webview.BaseWebViewFragment
import listener.DismissListener

class TopWheelMainFragment : BaseWebViewFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var closeListener: listener.DismissListener? = null
    var dismissed = false

    /**
     * A tap on the root view dismisses the dialog.
     */
    override fun initView() {
        super.initView()
        (mBinding as FragmentBaseWebviewBinding).rootView.setOnClickListener { dismissDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getCancelOutside(): Boolean {
        return false
    }

    fun dismissDialog() {
        // hide() keeps the dialog instance instead of dismissing it, and dismissed records that it
        // was closed here.
        dialog?.hide()
        dismissed = true
        closeListener?.onDismiss()
    }
}

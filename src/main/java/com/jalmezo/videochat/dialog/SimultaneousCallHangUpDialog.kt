/*
 * Shows a confirmation dialog for a simultaneous-call hang-up whose cancel and confirm buttons
 * both only close it.
 */
package com.jalmezo.videochat.dialog

import com.jalmezo.videochat.R

import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.videochat.databinding.VideoDialogSimultaneousCallHangupBinding
class SimultaneousCallHangUpDialog : BaseDialog() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var mViewBinding: VideoDialogSimultaneousCallHangupBinding

    override fun bindView(v: View) {
        mViewBinding = DataBindingUtil.bind<VideoDialogSimultaneousCallHangupBinding>(v)!!
        // Neither button reports a result, so callers cannot tell cancel from confirm.
        mViewBinding.cancelView.setOnClickListener {
            dismiss()
        }
        mViewBinding.confirmView.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_dialog_simultaneous_call_hangup
    }
}

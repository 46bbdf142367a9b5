/*
 * A bottom dialog with a microphone switch and a leave action, both reported to an optional
 * MicListener. newInstance stores the starting mic-volume flag in the arguments, onCreate reads it
 * back, and bindView shows it inverted, so the switch is checked when the flag is false. Toggling
 * updates the flag and passes the negated checked state to the listener. The height is fixed at
 * 122dp.
 */
package com.jalmezo.chat.module_chat_group.page.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupUpMicBinding
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import mic.MicListener
import density.DensityUtil

class GroupUpMicDialog : BaseBottomDialog() {
    lateinit var mViewBinding: DialogGroupUpMicBinding

    private var listener: MicListener? = null

    private var micVolumeOn = false
    /**
     * Returns this so it can be chained after newInstance; the listener is held only in this field
     * and not in the arguments, so a recreated dialog has none.
     */
    fun withListener(listener: MicListener): GroupUpMicDialog {
        this.listener = listener
        return this
    }

    companion object Factory {
        fun newInstance(micVolumeOn: Boolean): GroupUpMicDialog {
            val dialog = GroupUpMicDialog()
            val bundle = Bundle()
            bundle.putBoolean("groupMicVolume", micVolumeOn)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_group_up_mic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        micVolumeOn = arguments?.getBoolean("groupMicVolume") ?: false
    }

    override fun bindView(v: View) {
        mViewBinding = DataBindingUtil.bind(v)!!
        // Example: micVolumeOn true leaves the switch unchecked, and false checks it.
        mViewBinding.switchMicrophone.setChecked(!micVolumeOn)

        mViewBinding.switchMicrophone.setOnCheckedChangeListener { button, isChecked ->
            micVolumeOn = !isChecked
            // Checking the switch sends false and sets the flag to false; unchecking sends true.
            listener?.onMicStateChanged(!isChecked)
        }

        mViewBinding.leaveZone.setOnClickListener {
            listener?.onLeaveZone()
        }

    }

    override fun getHeight(): Int {
        return DensityUtil.dpToPx(Utils.getApp(), 122f)
    }
}

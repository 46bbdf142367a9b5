/*
 * Shows a bottom-sheet dialog that asks the user to confirm blocking a named user. The name
 * travels through fragment arguments: newInstance stores it, onCreate reads it back, and initView
 * shows it and wires both buttons. Confirm notifies the listener set through setListener and then
 * dismisses, while cancel only dismisses.
 */
package com.jalmezo.commonmodule.xdialog.report

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBlockUserConfirmBinding
import com.jalmezo.commonmodule.widget.dialog.base.fragment.BaseBottomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import android.os.Bundle
import ui.clickWithDebounce

/**
 * 确认拉黑对话框
 * 显示确认提示，用户确认后执行拉黑操作
 */
class BlockUserConfirmDialog : BaseBottomDialogFragment<DialogBlockUserConfirmBinding>() {

    /**
     * Held only in memory, not in the arguments Bundle; when it is null, confirm just dismisses
     * the dialog.
     */
    private var listener: BlockListener? = null

    private val dialogConfig: DialogConfig = DialogConfig.bottomDialogWrap()

    private var userName: String = ""

    override fun getLayoutResId(): Int = R.layout.dialog_block_user_confirm

    override fun getDialogConfig(): DialogConfig = dialogConfig

    override fun getDimAmount(): Float = 0.5f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, the name falls back to an empty string.
        userName = arguments?.getString(ARG_USER_NAME) ?: ""
    }

    override fun initView() {
        dataBinding.apply {
            tvUsername.text = userName

            // 确认拉黑
            btnBlock.clickWithDebounce {
                // The listener runs before the dialog is dismissed.
                getListener()?.onConfirm()
                dismissDialog()
            }

            // 取消
            btnCancel.clickWithDebounce {
                dismissDialog()
            }
        }
    }

    override fun initData() {}

    fun getListener(): BlockListener? = listener

    fun setListener(listener: BlockListener?) {
        this.listener = listener
    }

    interface BlockListener {
        fun onConfirm()
    }

    companion object {
        private const val ARG_USER_NAME = "arg_user_name"

        /**
         * The name goes into the arguments Bundle so that it survives fragment recreation, which
         * the listener does not.
         */
        fun newInstance(userName: String): BlockUserConfirmDialog {
            val dialog = BlockUserConfirmDialog()
            val args = Bundle()
            args.putString(ARG_USER_NAME, userName)
            dialog.arguments = args
            return dialog
        }
    }
}

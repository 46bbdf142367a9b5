/*
 * A centered confirmation dialog that shows a tip naming a user, a toggle row and confirm and
 * cancel buttons. The user name and id come in through newInstance, are read back in onCreate, and
 * initView then uses them. On confirm with the toggle selected, it first sends
 * HttpCommonWrapper.pullBlackMenu for the user id and only calls callback and dismisses when that
 * request ends. Otherwise it calls callback and dismisses at once. The caller sets callback; if it
 * stays null, confirm only closes the dialog.
 */
package com.jalmezo.commonmodule.xdialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogKickOutConfirmBinding
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment
import com.jalmezo.commonmodule.util.ScreenUtils
import graphics.ColorUtils
import ui.clickWithDebounce
import listener.KickOutCallback

class KickOutConfirmDialog : NewBaseBindingDialogFragment<DialogKickOutConfirmBinding>() {
    
    override fun getLayoutResId(): Int = R.layout.dialog_kick_out_confirm

    /**
     * Touching outside does not close the dialog, so it closes only through the cancel or confirm
     * actions in initView.
     */
    override val dialogConfig: DialogConfig = DialogConfig.centerDialog().apply {
        backgroundDrawable = ColorUtils.instance.buildDrawable(ScreenUtils.dp2px(24f), Color.WHITE)
        canceledOnTouchOutside = false
        widthPercentage = 0.88f
    }
    
    private var userName: String = ""
    var callback: KickOutCallback? = null
    private var userId: Long = 0L
    
    companion object {
        private const val ARG_USER_NAME = "arg_user_name"
        private const val ARG_USER_ID = "arg_user_id"
        
        /**
         * The values go into the arguments Bundle rather than fields, so they survive when Android
         * recreates the fragment and onCreate can read them again.
         */
        fun newInstance(userName: String, userId: Long): KickOutConfirmDialog {
            val dialog = KickOutConfirmDialog()
            val args = Bundle()
            args.putString(ARG_USER_NAME, userName)
            args.putLong(ARG_USER_ID, userId)
            dialog.arguments = args
            return dialog
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, the name falls back to "" and the id falls back to 0L.
        userName = arguments?.getString(ARG_USER_NAME) ?: ""
        userId = arguments?.getLong(ARG_USER_ID) ?: 0L
    }
    
    override fun getDimAmount(): Float {
        return 0.4f
    }
    
    @SuppressLint("CheckResult")
    override fun initView() {
        dataBinding.run {
            // Formats the tip string with userName, then hands the tip, the name and a color
            // resource to SpanStringUtils.highStr.
            tvTitle.text = SpanStringUtils.highStr(
                resources.getString(R.string.kick_out_confirm_tip, userName),
                userName,
                R.color.color_9B44FD
            )
            
            llCheckBox.clickWithDebounce {
                // The toggle state is kept only in checkBox.isSelected, and the confirm handler
                // reads it from there.
                checkBox.isSelected = !checkBox.isSelected
            }
            
            tvConfirm.clickWithDebounce {
                if (checkBox.isSelected) {
                    HttpCommonWrapper.pullBlackMenu(userId, 0)
                        .doFinally {
                            callback?.confirm()
                            dismissDialog()
                        }
                        .subscribe()
                } else {
                    callback?.confirm()
                    dismissDialog()
                }
            }
            
            tvCancel.clickWithDebounce {
                dismissDialog()
            }
        }
    }
    
    /**
     * No data is loaded; everything comes from the arguments.
     */
    override fun initData() = Unit
}

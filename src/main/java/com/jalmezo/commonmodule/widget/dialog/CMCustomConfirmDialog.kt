/*
 * Shows a centered confirmation popup with an optional title, an optional body and either one or
 * two buttons. On creation the inflated view is bound first, then initView fills the text and
 * picks the button mode, then bindListener wires the clicks. Both helpers do nothing if binding
 * fails. Every button dismisses the popup before it runs its callback.
 */
package com.jalmezo.commonmodule.widget.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogCustomConfirmBinding
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils

/**
 * left labels the cancel button and also selects the button mode; right labels whichever confirm
 * button is shown. Both listeners must be passed but may be null, in which case the button only
 * dismisses.
 */
class CMCustomConfirmDialog(
        val context: Activity,
        val left: String = "",
        val right: String = "",
        val title: CharSequence = "",
        val content: CharSequence = "",
        val onCancelListener: (() -> Unit)?,
        val onConfirmListener: (() -> Unit)?
) :
        CenterPopupView(context) {

    /**
     * Stays null until onCreate binds popupImplView, so the helpers reach it through safe calls.
     */
    private var mBinding: DialogCustomConfirmBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_confirm
    }

    /**
     * Caps the width at the screen width minus 48dp in total. On a 1080px screen where 48dp is
     * 144px, this gives 936px.
     */
    override fun getMaxWidth(): Int {
        val width = ScreenUtils.getScreenWidth(CMApplication.getApplication())
        val horizontalPadding = ScreenUtils.dp2px(CMApplication.getApplication(), 48f)
        return width - horizontalPadding
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
        bindListener()
    }

    private fun bindListener() {
        mBinding?.apply {
            tvConfirm.setOnClickListener(OnMultiClickListener {
                dismiss()
                onConfirmListener?.invoke()
            })
            tvCancel.setOnClickListener(OnMultiClickListener {
                dismiss()
                onCancelListener?.invoke()
            })
            tvConfirmSingle.setOnClickListener(OnMultiClickListener {
                dismiss()
                onConfirmListener?.invoke()
            })

            // Line counts are only known after layout, so align multi-line text to the start afterwards
            Handler(Looper.getMainLooper()).post {
                // A title or body that fits on one line keeps the gravity set in the layout; a
                // blank one is skipped because initView already hid it.
                if (CMVerifyUtils.isNotBlank(title) && tvTitle.lineCount > 1) {
                    tvTitle.gravity = android.view.Gravity.START
                }
                if (CMVerifyUtils.isNotBlank(content) && tvContent.lineCount > 1) {
                    tvContent.gravity = android.view.Gravity.START
                }
            }
        }
    }

    private fun initView() {
        mBinding?.apply {
            if (CMVerifyUtils.isBlank(title)) tvTitle.visibility = View.GONE else tvTitle.text = title
            if (CMVerifyUtils.isBlank(content)) tvContent.visibility = View.GONE else tvContent.text = content
            // A blank left means single-button mode: both paired buttons are hidden and only
            // tvConfirmSingle shows, so no button can trigger onCancelListener.
            if (CMVerifyUtils.isBlank(left)) {
                tvConfirm.visibility = View.GONE
                tvCancel.visibility = View.GONE
                tvConfirmSingle.visibility = View.VISIBLE
            } else {
                tvCancel.text = left
                tvConfirm.visibility = View.VISIBLE
                tvCancel.visibility = View.VISIBLE
                tvConfirmSingle.visibility = View.GONE
            }
            tvConfirm.text = right
            tvConfirmSingle.text = right
        }
    }
}

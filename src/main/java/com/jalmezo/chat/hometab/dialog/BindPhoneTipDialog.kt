/*
 * Asks the user to confirm binding or unbinding a device, with the user's name and the phone type
 * highlighted in the title. showBindFlag 1 means bind, and any other value means unbind. Unbinding
 * swaps the two button labels. The callback runs only from the button labelled confirm, after the
 * popup is dismissed.
 */
package com.jalmezo.chat.hometab.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.databinding.DialogCustomDoubleBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.nim.R

class BindPhoneTipDialog(
    context: Context,
    val showBindFlag: Int,
    val phoneType: String,
    val onConfirmListener: () -> Unit
) : CenterPopupView(context) {

    /**
     * This is nullable because bind may return no binding, so every use goes through safe calls.
     */
    var mBinding: DialogCustomDoubleBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_double
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Both values are passed wrapped in single quotes. The spans below therefore widen each
        // match by one character on each side so the quotes are colored too.
        val title = SpannableString(
            Utils.getApp().resources.getString(
                if (showBindFlag == 1) {
                    R.string.label_bind_device_tip
                } else {
                    R.string.label_unbound_device_tip
                },
                "'${User.get().me.name}'",
                "'${phoneType}'"
            )
        )
        val name = User.get().me.name
        // E.g. if the quoted name starts at index 4, "Ann" is found at 5, giving a span from 4 to
        // 8. A missing name gives -2 and a name at index 0 gives -1, so no span is set in those
        // cases.
        val nameStart = title.indexOf(name) - 1
        if (nameStart >= 0) {
            val nameEnd = nameStart + User.get().me.name.length + 1 + 1
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD)),
                nameStart, nameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Uses the same quote-inclusive range as the name, based on the first occurrence of
        // phoneType.
        val phonStart = title.indexOf(phoneType) - 1
        if (phonStart >= 0) {
            val phoneEnd = phonStart + phoneType.length + 1 + 1
            title.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD)),
                phonStart, phoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mBinding?.tvTitle?.text = title
        mBinding?.tvContent?.visibility = View.GONE
        //如果绑定则显示cancel 解绑显示确认
        mBinding?.tvCancel?.text =
            Utils.getApp().resources.getString(if (showBindFlag == 1) R.string.cancel else R.string.confirm)
        mBinding?.tvConfirm?.text =
            Utils.getApp().resources.getString(if (showBindFlag == 1) R.string.confirm else R.string.cancel)
        // Dismisses first, then calls onConfirmListener only when unbinding, where this button is
        // labelled confirm.
        mBinding?.tvCancel?.setOnClickListener {
            dismiss()
            if (showBindFlag == 1) return@setOnClickListener
            onConfirmListener()
        }
        // This mirrors the listener above: when binding, this button is labelled confirm and runs
        // the callback after dismissing.
        mBinding?.tvConfirm?.setOnClickListener {
            dismiss()
            if (showBindFlag != 1) return@setOnClickListener
            onConfirmListener()
        }
    }
}

package com.jalmezo.module_dialog.common

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import app.core.common.CommonDrawableRes
import app.core.common.CommonStringRes
import app.core.common.util.SpanUtils
import app.core.dialog.IdRes
import app.core.dialog.LayoutRes

import unnamed.FastMatchClickListener

/**
 * <pre>
 *     desc   : 快速匹配引导弹窗
 * </pre>
 */
class FastMatchGuideDialog(
    context: Context,
    private val subsidyIntegral: Int,
    val onConfirm: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = LayoutRes.dialog_fast_match_guide

    override fun onCreate() {
        // subsidyIntegral is formatted into the string. The resource text must contain "[bean]"
        // for the bean image to be placed.
        val dialogMsg = getResources().getString(
            CommonStringRes.fast_match_subsidy_dialog_msg,
            subsidyIntegral
        )

        val spanMsg = SpannableString(dialogMsg).apply {
            SpanUtils.setSpanImage(
                this,
                dialogMsg, "[bean]",
                CommonDrawableRes.rank_list_bean
            )
        }
        findViewById<TextView>(IdRes.dialog_msg).text = spanMsg
        // Both buttons share FastMatchClickListener, told apart by index: 0 is cancel, 1 is
        // confirm.
        findViewById<TextView>(IdRes.btn_cancel).setOnClickListener(
            FastMatchClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(IdRes.btn_confirm).setOnClickListener(
            FastMatchClickListener(
                1,
                this
            )
        )
    }
}

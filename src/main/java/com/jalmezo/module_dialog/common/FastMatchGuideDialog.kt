/*
 * Popup that explains the fast-match subsidy. The subsidy amount is formatted into a string
 * resource, and the "[bean]" marker is replaced by an image span. Cancel and confirm are both
 * handled by FastMatchClickListener, which receives this dialog and a code, 0 for cancel and 1 for
 * confirm. onConfirm is stored as a public property and is not invoked in this class.
 */
package com.jalmezo.module_dialog.common

import com.jalmezo.module_dialog.R

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView

import app.core.common.util.SpanUtils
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

    override fun getImplLayoutId(): Int = R.layout.dialog_fast_match_guide

    override fun onCreate() {
        // subsidyIntegral fills the format argument of the message resource, so the resource must
        // contain the "[bean]" marker for the image span to find it.
        val dialogMsg = getResources().getString(
            R.string.fast_match_subsidy_dialog_msg,
            subsidyIntegral
        )

        val spanMsg = SpannableString(dialogMsg).apply {
            SpanUtils.setSpanImage(
                this,
                dialogMsg, "[bean]",
                R.drawable.rank_list_bean
            )
        }
        findViewById<TextView>(R.id.dialog_msg).text = spanMsg
        // Code 0 marks the cancel button. The confirm button below uses code 1 with the same
        // listener class.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
            FastMatchClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener(
            FastMatchClickListener(
                1,
                this
            )
        )
    }
}

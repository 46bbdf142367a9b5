/*
 * Centered dialog whose message states subsidyIntegral, with a bean picture in place of the [bean]
 * token. Cancel only closes it; confirm closes it and then runs onConfirm. Views are looked up
 * through a small id cache.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SpanStringUtils

class FastMatchGuideDialog(context: Context, private val subsidyIntegral: Int, val onConfirm: () -> Unit) :
    CenterPopupView(context) {
    companion object{

        const val DEFAULT_VALUE = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_match_guide
    }

    override fun onCreate() {
        val template = resources.getString(R.string.fast_match_subsidy_dialog_msg, subsidyIntegral)
        val msgContent = SpannableString(template)
        // SpanStringUtils.replaceRes receives the span, its source text, the token and the
        // drawable.
        SpanStringUtils.replaceRes(msgContent,template,"[bean]", R.drawable.rank_list_bean)
        (findCachedView(R.id.dialog_msg) as TextView).text = msgContent
        (findCachedView(R.id.btn_cancel) as TextView).setOnClickListener {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            dismiss()
        }
        (findCachedView(R.id.btn_confirm) as TextView).setOnClickListener {
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            dismiss()
            // dismiss is called first, so onConfirm runs while the dialog is already closing.
            onConfirm()
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Only views that are found get cached. A missing id returns null and is looked up again on
     * the next call, and the callers' casts then fail on the null.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}

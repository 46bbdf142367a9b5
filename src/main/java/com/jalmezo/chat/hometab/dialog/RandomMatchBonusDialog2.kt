/*
 * Shows a centered, screen-wide reward popup for an amount passed at construction. onCreate sets a
 * chest icon and a title of the formatted amount with an icon after it. It also sets a fixed
 * message and a button that dismisses. Views are fetched through a per-instance id cache.
 */
package com.jalmezo.chat.hometab.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.caltaro.chamet.R
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils

class RandomMatchBonusDialog2(context: Context?, private val amount: Long) : CenterPopupView(context) {
    /**
     * The width cap is the full screen width, so the popup may span the whole screen.
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth(context)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_random_match_bonus2
    }

    override fun onCreate() {
        val drawable = resources.getDrawable(R.mipmap.common_icon_bean)
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set to its
        // intrinsic size or the icon does not show.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        findCachedView(R.id.iv_gift_type_icon).let {
            it as ImageView
            it.setImageResource(R.mipmap.common_icon_treasure_chest)
        }
        findCachedView(R.id.dialog_title_txt).let {
            it as TextView
            it.setCompoundDrawables(null, null, drawable, null)
            it.text = StringUtils.formatString(amount)
        }
        findCachedView(R.id.dialog_content_txt).let {
            it as TextView
            it.text = resources.getText(R.string.label_random_match_bonus)
        }
        findCachedView(R.id.btn_Awesome).let {
            it as TextView
            it.setOnClickListener {
                dismiss()
            }
        }
    }

    private val mCachedView: MutableMap<Int, View> = mutableMapOf()

    /**
     * Only non-null results are cached, so an id absent from the layout is searched again on each
     * call, and the callers' casts throw on that null.
     */
    fun findCachedView(id: Int): View? {
        var view = mCachedView[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                mCachedView[id] = view
            }
        }
        return view
    }
}

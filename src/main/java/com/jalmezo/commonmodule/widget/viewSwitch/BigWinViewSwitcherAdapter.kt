/*
 * Supplies and fills the item views that CMViewSwitcher rotates. getItemView inflates a fresh copy
 * of layoutResId, bindItemView writes one dataList entry into its MarqueeTextView and starts the
 * scroll, and stopMarque stops that scroll before the view leaves. The caller keeps the index, and
 * both position-taking calls ignore a null view or a position outside dataList.
 */
package com.jalmezo.commonmodule.widget.viewSwitch

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.eventbus.BigWinRewardBannerEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.MarqueeTextView
import org.greenrobot.eventbus.EventBus

open class BigWinViewSwitcherAdapter constructor(
        private val context: Context,
        private val dataList: List<BigWinRewardBannerEntity>,
        @LayoutRes private val layoutResId: Int
) {
    private val layoutInflater: LayoutInflater
    private val paint = Paint()

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    fun getItemView(): View {
        // The null parent returns the view unattached; the switcher's factory adds it to the
        // switcher.
        return layoutInflater.inflate(layoutResId, null)
    }

    val size: Int
        get() = dataList.size

    fun bindItemView(position: Int, view: View?) {
        view?: return

        Log.v("ViewSwitcherAdapter", "bindItemView position=$position")
        if (position < 0 || position >= dataList.size) {
            return
        }
        val entity = dataList[position]
        val tvContent = view.findViewById<MarqueeTextView>(R.id.textView)
        entity.winInfo = entity.winInfo
        // A winEnergy of 0 shows winInfo as plain text. Any other value wraps it in a
        // SpannableString and hands it to SpanStringUtils.replaceRes with the "[diamonds]" token
        // and the diamond drawable.
        if(entity.winEnergy == 0L){
            tvContent.text = entity.winInfo
        }else {
            val hasGotSpanStr: SpannableString = SpannableString(entity.winInfo)
            SpanStringUtils.replaceRes(
                hasGotSpanStr,
                entity.winInfo ?: "",
                "[diamonds]",
                R.drawable.all_icon_general_diamond
            )
            tvContent.text = hasGotSpanStr
        }

        tvContent.startAnim()
        // Each bind replaces the listener, so a click posts JUMP_BIG_WIN_HISTORY with the userId
        // of the entry bound last. DoubleClickUtil, keyed by this view with 300, drops repeats.
        tvContent.setOnClickListener {
            if(!DoubleClickUtil.isDoubleClick(view.toString(), 300)){
                EventBus.getDefault().post(EventCenter<Long>(EventConstant.JUMP_BIG_WIN_HISTORY, entity.userId))
            }
        }
    }

    fun stopMarque(position: Int, view: View?){
        view?: return
        Log.v("ViewSwitcherAdapter", "stopMarque position=$position")
        if (position < 0 || position >= dataList.size) {
            return
        }
        val entity = dataList[position]
        val tvContent = view.findViewById<MarqueeTextView>(R.id.textView)
        tvContent.stopAnim()
    }
}

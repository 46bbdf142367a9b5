/*
 * Reward popup with a treasure chest icon and a title showing the bean amount; its only button
 * closes it.
 */
package com.jalmezo.commonmodule.xdialog.fastmatch

import android.content.Context
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRandomMatchBonus2Binding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 * 奖励弹窗
 */
class RandomMatchBonusDialog2(context: Context, private val beanAmount: Long) : CenterPopupView(context) {

    private var binding: DialogRandomMatchBonus2Binding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_random_match_bonus2
    }

    /**
     * Uses the full screen width instead of the popup's default maximum width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<DialogRandomMatchBonus2Binding>(
            popupImplView
        )


        binding?.ivGiftTypeIcon?.setImageResource(R.drawable.common_icon_treasure_chest)
        // The literal "[bean]" marker plus the formatted amount goes to
        // SpanStringUtils.makeBeanSpToSize with size 20f, which builds the styled title.
        binding?.dialogTitleTxt?.text =
            SpanStringUtils.makeBeanSpToSize(SpannableString("[bean]" + StringUtils.formatString(beanAmount)), 20f)

        // Closing is the button's only action; nothing is reported or posted.
        binding?.btnAwesome?.setOnClickListener { dismiss() }
    }
}

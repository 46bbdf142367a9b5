/*
 * Centered popup that shows the extra energy from winInfo. onCreate binds the inflated layout and
 * formats winExtraEnergy with a leading [diamond] marker. It passes that text to
 * SpanStringUtils.makeDiamondBSp at size 32, and the finish button closes the popup.
 */
package com.jalmezo.commonmodule.bigwin

import android.content.Context
import android.text.SpannableString
import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBigWinExtraRewordBinding
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 * des:额外增加的能量提示弹窗
 */
class BigWinExtraRewordDialog(context: Context, private val winInfo: BigWinLastWinDetail) :
    CenterPopupView(context) {
    var binding: DialogBigWinExtraRewordBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_win_extra_reword
    }

    override fun getMaxWidth(): Int {
        // The popup may be as wide as the whole screen.
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        val string = StringUtils.formatString(winInfo.winExtraEnergy)
        val str = "[diamond]$string"
        val spannableString = SpannableString(str)

        binding?.let {
            // The energy text picks one of three preset sizes, 24, 25 or 26 dp, whichever fits the
            // view.
            it.tvEnergy.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(24, 25, 26),TypedValue.COMPLEX_UNIT_DIP)
            it.tvEnergy.text =
                SpanStringUtils.makeDiamondBSp(spannableString, 32f)
            it.finish.setOnClickListener(OnMultiClickListener { dismiss() })
        }
    }
}

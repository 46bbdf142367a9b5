/*
 * Confirmation popup that shows a gift count, the total energy for that count, the recipient's
 * avatar and a checkbox. onCreate builds the message from a string resource, replaces its
 * [diamonds] marker with a diamond drawable and its [gift] marker with an image loaded from
 * giftUrl, and wires the checkbox and confirm button. Confirm passes the checkbox state to
 * onResult, then dismisses. In this class no other path calls onResult.
 */
package com.jalmezo.commonmodule.bigwin

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBigWinSendGiftConfirmBinding
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.CenterUrlImageSpan

class BigWinFirstSendGiftConfirmDialog(
    context: Context,
    val positionInfo: LiveRoomPositionInfo?,
    val giftUrl: String?,
    val giftCount: Int,
    val giftEnergy: Long,
    val onResult: (tip: Boolean) -> Unit
) : CenterPopupView(context) {
    private var binding: DialogBigWinSendGiftConfirmBinding? = null

    private fun onCheckBoxClick(view: View) {
        binding?.checkBox?.let {
            it.isSelected = !it.isSelected
        }
    }

    private fun onConfirmClick(view: View) {
        // The choice is held in isSelected, not a checked state. It starts true in onCreate, so
        // confirming without touching the checkbox reports true.
        binding?.checkBox?.let {
            onResult(it.isSelected)
        }
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_big_win_send_gift_confirm
    }

    override fun getMaxWidth(): Int {
        // Screen width minus 48dp leaves a 24dp margin on each side.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // The total energy is giftCount times giftEnergy. For example, 3 gifts at 100 each show
        // 300.
        val text = Utils.getApp().getString(
            R.string.label_big_win_first_confirm,
            giftCount.toString(),
            StringUtils.formatString(giftCount * giftEnergy)
        )
        val spannableString = SpannableString(text)
        SpanStringUtils.replaceRes(spannableString, text, "[diamonds]", R.drawable.all_icon_general_diamond)
        // The image span covers the six characters of the [gift] marker and is sized to 26sp.
        val index = text.indexOf("[gift]")
        val imageSize = ScreenUtils.sp2px(Utils.getApp(), 26f)
        spannableString.setSpan(
            CenterUrlImageSpan.newInstance(context, giftUrl, binding?.tvSend, imageSize),
            index,
            index + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvSend?.text = spannableString

        binding?.checkBox?.isSelected = true
        binding?.checkBox?.setOnClickListener(::onCheckBoxClick)

        // The avatar is filled in only when position info is given, shown at width scale 90
        // without the level badge.
        positionInfo?.let {
            binding?.userHead?.setUserInfo(it.userpic, it.userLevel, it.sex, it.getUserPicFrameUrl())
                ?.widthScale(90)
                ?.hideUserLevelInfo()
                ?.show()
        }

        // Enlarges the checkbox touch area by 6dp, because the box itself is a small target.
        ViewUtil.expandTouchArea(binding?.checkBox, ScreenUtils.dp2px(context, 6f))

        binding?.confirm?.setOnClickListener(::onConfirmClick)
    }
}

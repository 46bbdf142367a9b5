/*
 * Shows a centered confirmation popup before a guide gift is sent: the user's head image, a send
 * label, the gift picture, its count and its total diamond cost. The checkbox starts from the
 * "live_send_gift_remind" preference, and a tap flips it. Confirm passes the checkbox state to
 * onResult, reports the click and then closes the popup. The popup reads the preference but never
 * writes it, so saving the choice is left to the onResult caller.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogLiveSendGiftConfirmLayoutBinding
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.view.ViewUtil

/**
 *  新人引导礼物送出时的确认弹窗
 */
class LiveSendGiftConfirmDialog(
    context: Context,
    val guideGiftConfig: GuideGiftConfig,
    val userPic: String,
    val level: Int,
    val sex: Int,
    val userName: String,
    val userPicFrameUrl: String,
    val onResult: (remind: Boolean) -> Unit
) : CenterPopupView(context) {

    var mBinding: DialogLiveSendGiftConfirmLayoutBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_send_gift_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.userHead?.apply {
            // Each call in the chain uses ?., so a null result at any step skips the rest of the
            // chain, including show().
            setUserInfo(userPic, level, sex, userPicFrameUrl)?.widthScale(90)?.hideUserLevelInfo()?.show()
        }
        // This runs after the head view is set up, so an empty picture URL still hides it.
        if(TextUtils.isEmpty(userPic)){
            mBinding?.userHead?.visibility = View.GONE
        }
        // Only the label resource depends on userName. The name itself is never put into the text.
        if (TextUtils.isEmpty(userName)) {
            mBinding?.tvName?.text = resources.getString(R.string.live_guide_send_me)
        } else {
            mBinding?.tvName?.text = resources.getString(R.string.label_naming_gift_send)
        }
        ImageUtil.getInstance().loadResizeImgCenterCrop(
            Utils.getApp(),
            guideGiftConfig.giftUrl,
            mBinding?.giftImage,
            100, 100, -1
        )
        findViewById<TextView>(R.id.giftCount).text = "×${guideGiftConfig.giftNumber}"
        // The shown cost is the per-gift energy times the count. For example, 10 × 3 gives
        // "([diamond] 30)", after formatString, with the span helper applied at size 18f.
        findViewById<TextView>(R.id.diamondCount)
            .text = SpanStringUtils.makeDiamondSpToSize(
            SpannableString("([diamond] ${StringUtils.formatString(guideGiftConfig.energyConsume * guideGiftConfig.giftNumber)}" + ")"),
            18f
        )
        // The default of 1 means the box starts checked when no value has been stored yet.
        val remind =
            SPUtils.getInstance().getInt("live_send_gift_remind", 1)//发送礼物前是否弹窗提示
        // Data binding names its fields after view ids, so this sets the same checkBox view that
        // is looked up again below.
        mBinding?.checkBox?.isSelected = remind == 1
        var checkBox = findViewById<ImageView>(R.id.checkBox)
        checkBox.setOnClickListener {
            checkBox.isSelected = !checkBox.isSelected
        }
        // Adds 6dp around the small checkbox icon so it is easier to tap.
        ViewUtil.expandTouchArea(checkBox, ScreenUtils.dp2px(context, 6f))
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            onResult(checkBox.isSelected)
            AnalyticsLog.reportGuideSendGiftConfirmClick()
            dismiss()
        }
    }
}

/*
 * Shows a centered popup that offers to send a fans gift so the user can reach the rank given in
 * the entity, and records a remind preference when it closes. initView fills in the price, image
 * and title and wires the send button and the remind row. Tapping the remind row toggles the
 * selected state of ivSelectFlag. onDismiss reads that state, so the preference is sent however
 * the popup closes, including after a send.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogLiveFansSendGiftBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import org.greenrobot.eventbus.EventBus

class LiveFansSendGiftDialog(
    context: Context,
    private val liveFansGiftInfo: PromoteRankingGiftEntity,
    val sourceType: Int
) : CenterPopupView(context) {

    var mBinding: DialogLiveFansSendGiftBinding? = null


    private fun initView() {
        mBinding?.let {
            it.ivSelectFlag.isSelected = false
            // Price and count are joined as plain text, so a price of 10 and a count of 3 give "10
            // x3".
            val priceInfo =
                liveFansGiftInfo.giftPrice.toString() + " x" + liveFansGiftInfo.giftCount
            it.tvGiftPriceNum.text = priceInfo
        }
        val pic = StringUtils.getScaleImageUrl(
            liveFansGiftInfo.giftUrl,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )
        ImageUtil.instance.loadImage(
            Utils.getApp(),
            pic,
            mBinding?.ivGiftPic,
            R.drawable.img_defalut_gray_logo
        )
        mBinding?.let {
            mBinding?.let {
                it.tvLiveFansTitle.text = Utils.getApp().resources.getString(
                    if (liveFansGiftInfo.toRankNo == 1) {
                        R.string.label_be_the_top
                    } else {
                        R.string.label_be_the_no
                    }, liveFansGiftInfo.toRankNo
                )
            }
            it.tvSendGiftBtn.setOnClickListener { view -> onSendGiftClick(view) }
            // When the entity does not ask for the tip, the row is gone and cannot be tapped, so
            // the flag stays unselected and onDismiss sends nothing.
            it.llRemindStatus.visibility =
                if (liveFansGiftInfo.isNeedShowTipDialog) View.VISIBLE else View.GONE
            it.llRemindStatus.setOnClickListener { view -> onRemindStatusClick(view) }
        }
    }

    private fun onSendGiftClick(view: View) {
        // Drops taps that arrive within DoubleClickUtil.doubleClickTime of the previous one, so a
        // fast double tap does not send the gift twice.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        // The lambda posts REFRESH_LIVE_FANS_INFO so listeners reload fan data, then dismisses,
        // which in turn runs onDismiss.
        HttpCommonRequest.sendRushListGift(liveFansGiftInfo, sourceType) {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_LIVE_FANS_INFO)) //赠送成功
            dismiss()
        }
    }

    private fun onRemindStatusClick(view: View) {
        mBinding?.ivSelectFlag?.let {
            it.isSelected = !it.isSelected
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_fans_send_gift
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    override fun onDismiss() {
        super.onDismiss()
        mBinding?.ivSelectFlag?.let {
            if (it.isSelected) {
                HttpCommonRequest.setFansGiftRemindStatus()
            }
        }
    }
}

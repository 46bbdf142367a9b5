/*
 * A centred popup that offers to send the configured moment gift to a moment's author. When it is
 * created, it reads the gift settings from MomentSendGiftManager and dismisses itself if no gift
 * id has been loaded yet. Otherwise it shows the gift image, title and price, and the send button
 * posts the values read at creation to /gift/sendgift. On success it turns off the user's gift
 * pop-up flag, posts SEND_MOMENT_GIFT_SUCCESS with the momentId on EventBus, and dismisses. Error
 * codes lead to a recharge dialog or a restriction dialog, and any other error is shown directly.
 * After an error the popup stays open.
 */
package com.jalmezo.moment.dialog

import android.content.Context
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogMomentSendGiftTipBinding
import density.DensityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

/**
 * momentId is sent as sceneId and is also the event payload. toUserId becomes the getterid of the
 * gift request.
 */
class SendMomentGiftDialog(context: Context, private val momentId: String, val toUserId: Long) : CenterPopupView(context) {
    var mBinding: DialogMomentSendGiftTipBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_moment_send_gift_tip
    }

    /**
     * Lets the popup grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(getContext())
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so it can be bound to the generated
        // binding class.
        mBinding = DataBindingUtil.bind(popupImplView)
        val giftId = MomentSendGiftManager.getInstance().getGiftId()
        // getGiftId starts a background reload when the config is missing. A popup opened too
        // early closes at once, while one opened after the response arrives can succeed.
        if (giftId <= 0) {
            dismiss()
            return
        }
        val giftUrl = MomentSendGiftManager.getInstance().getGiftUrl()
        val imageView = mBinding?.ivGiftPic
        // The image is resized to a 120dp square, with bg_default_pic as the placeholder.
        CMGlideUtils.loadResizeImg(giftUrl, imageView!!, DensityUtil.dpToPx(Utils.getApp(), 120f), DensityUtil.dpToPx(Utils.getApp(), 120f), R.drawable.bg_default_pic)
        val energyConsume = MomentSendGiftManager.getInstance().getEnergyConsume()
        val giftCount = MomentSendGiftManager.getInstance().getGiftCount()
        val giftName = MomentSendGiftManager.getInstance().getGiftName()

        mBinding?.run {
            run {
                title?.let {
                    // The format string gets the gift name and the count as text, so a count of 3
                    // is passed as "3".
                    val finalTitle: String = String.format(Utils.getApp().getString(R.string.moment_group_send_gift_title), giftName, giftCount.toString())
                    it.text = finalTitle
                }
            }

            run {
                tvGiftPrice?.let {
                    // With energyConsume 50 and giftCount 2, the text is "[diamond]", then 50 as
                    // formatted by StringUtils, then "X2". makeDiamondSpToSize then processes it
                    // with size 13f.
                    val content = "[diamond]${StringUtils.formatString(energyConsume)}X${giftCount}"
                    val ss = SpannableString(content)
                    it.text = SpanStringUtils.makeDiamondSpToSize(ss, 13f)
                }

            }

            run {
                tvSendGift?.setOnClickListener {
                    // Taps within 300 ms of the previous one are ignored, so a double tap does not
                    // send two gifts.
                    if (DoubleClickUtil.isDoubleClick(300)) {
                        return@setOnClickListener
                    }

                    // giftId, giftCount and energyConsume are locals captured at onCreate, so a
                    // config change while the popup is open does not alter this request.
                    RxHttp.postEncryptJson("/gift/sendgift")
                            .add("getterid", toUserId)
                            .add("giftid", giftId)
                            .add("count", giftCount)
                            .add("energy_consume", energyConsume)
                            .add("souceType", 12)
                            .add("sceneId", momentId)
                            .toObservableResponse<GiftSendResult>(GiftSendResult::class.java)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ data: GiftSendResult? ->
                                /**
                                 * 礼物赠送成功
                                 *
                                 */
                                MomentSendGiftManager.Companion.getInstance().disableGiftPopUp()

                                // Listeners can use momentId to tell which moment received the
                                // gift.
                                EventBus.getDefault().post(EventCenter(EventConstant.SEND_MOMENT_GIFT_SUCCESS, momentId))
                                this@SendMomentGiftDialog.dismiss()
                            }, OnError { error: ErrorInfo ->
                                if (error.errorCode == 10016) {
                                    // Code 10016 opens the recharge dialog with the
                                    // insufficient-balance label text.
                                    RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 600, Utils.getApp().resources.getString(R.string.label_insufficient_balance_top_up))
                                } else if (error.errorCode == 10105 || error.errorCode == 10106) {
                                    // The restriction dialog is shown only while the top activity
                                    // is alive: mode 1 for 10105 and mode 2 for 10106.
                                    if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                        CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(), if (error.errorCode == 10105) 1 else 2, 1, 600, error.errorMsg)
                                    }
                                } else {
                                    // Any other error code is handled by ErrorInfo.show().
                                    error.show()
                                }
                            })
                }
            }
        }
    }
}

/*
 * Shows a centered first-recharge offer with the bonus ratio, the energy amounts, the price and a
 * countdown to the offer's end. onCreate binds the layout and fills the texts from the entity.
 * beforeShow turns the entity's end time into remaining seconds and starts a one-second ticker
 * that writes HH:MM:SS and closes the dialog once the time runs out. The buy button opens the
 * recharge H5 page with the user id appended and then dismisses. onDismiss disposes the ticker so
 * that it stops updating the view after the dialog closes.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogMoreRechargeTipBinding
import com.jalmezo.commonmodule.entity.PayerMaxFirstRechargeEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class RechargeMoreFirstInfoDialog constructor(
    context: Context,

    private var firstRechargeEntity: PayerMaxFirstRechargeEntity,
    private var rechargeH5Url: String
) :
    CenterPopupView(context) {
    var mBinding: DialogMoreRechargeTipBinding? = null
    private var expireDisposable: Disposable? = null
    /**
     * The ticker reads and decrements this value each second, and startCountdown overwrites it.
     */
    var downTime //倒计时总时间（单位为秒）所剩时间
            = 0L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_recharge_tip
    }

    public override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
        AnalyticsLog.reportPayInfo("0", "2")
    }

    private fun initView() {
        mBinding?.tvExtraRatio?.setGradientColor(Color.parseColor("#FF79E8"), Color.parseColor("#9B44FD"), 1)
        mBinding?.tvExtraRatio?.text = firstRechargeEntity.firstRechargeInfo.extraRatio.toString() + "%"
        mBinding?.tvEnergyReal?.text = StringUtils.formatString(firstRechargeEntity.firstRechargeInfo.baseEnergy)
        mBinding?.tvEnergyRatio?.text = StringUtils.formatString(firstRechargeEntity.firstRechargeInfo.finalEnergy)
        mBinding?.tvLocalPrice?.text = firstRechargeEntity.firstRechargeInfo.rechargeMoney
        mBinding?.btnBuyNow?.setOnClickListener {
            onBuyNowClick(it)
        }
    }

    private fun padTwoDigits(value: Int): String {
        // Pads one-digit values with a leading zero: 5 gives "05", 12 gives "12", and 123 stays
        // "123".
        return if (value > 9) value.toString() else "0$value"
    }

    /**
     * 立刻充能
     */
    private fun onBuyNowClick(view: View) {
        // With no URL the tap does nothing and the dialog stays open.
        if (TextUtils.isEmpty(rechargeH5Url)) {
            return
        }
        AnalyticsLog.reportPayInfo("1", "2")
        // Appends the current user id as a query parameter and writes the result back to the
        // field.
        rechargeH5Url = "$rechargeH5Url?userid=${User.get().userId}"
        // URLs that start with http or https go to openUrl; anything else is handed to
        // openExternal.
        if (!rechargeH5Url.startsWith("https") && !rechargeH5Url.startsWith("http")) {
            WebNavigator.openExternal(ActivityUtils.getTopActivity(), rechargeH5Url)
        } else {
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), rechargeH5Url)
        }
        dismiss()
    }

    /**
     * 倒计时 计时单位：秒
     *
     * @param second 秒数
     */
    private fun startCountdown(second: Long?) {
        downTime = second ?: 0
        // Zero or negative time, including a null argument, stops any running ticker and returns
        // without showing a time or dismissing.
        if (downTime <= 0) {
            expireDisposable?.dispose()
            expireDisposable = null
            return
        }
        // If a ticker is already running, only downTime is replaced and that ticker continues from
        // the new value.
        if (expireDisposable == null) {
            // The first tick fires at once and then every second; ticks are observed on the main
            // thread so they can update the view.
            expireDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    //时
                    val hour = floor((downTime / 3600).toDouble())
                    //分
                    val minute = floor((downTime / 60).toDouble()) - hour * 60
                    //秒
                    val second = downTime - hour * 3600 - minute * 60
                    // Example: downTime 3725 gives hour 1, minute 62 - 60 = 2 and second 3725 -
                    // 3600 - 120 = 5, shown as "01:02:05"; the divisions are on Long, so floor
                    // changes nothing.
                    val resultTime = padTwoDigits(hour.toInt()) +
                            ":" +
                            padTwoDigits(minute.toInt()) +
                            ":" +
                            padTwoDigits(second.toInt())
                    // The time is written before the decrement, so "00:00:00" shows for one tick;
                    // the next tick drops downTime below zero, which stops the ticker and closes
                    // the dialog.
                    mBinding?.tvLastTime?.text = resultTime
                    //商品剩余时间为0时 结束倒计时轮询
                    downTime--
                    if (downTime < 0) {
                        expireDisposable?.dispose()
                        expireDisposable = null
                        dismiss()
                    }
                }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // endTime is compared with System.currentTimeMillis, so it is in milliseconds; the
        // division truncates, e.g. 90,500 ms left gives 90 seconds, and an offer already past gets
        // no countdown.
        startCountdown((firstRechargeEntity.firstRechargeInfo.endTime - System.currentTimeMillis()) / 1000)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the ticker when the popup is dismissed, so it no longer writes to the view.
        expireDisposable?.dispose()
        expireDisposable = null
    }

    override fun getMaxWidth(): Int {
        // Caps the width at 327 dp converted to pixels.
        return ScreenUtils.dp2px(Utils.getApp(), 327f)
    }
}

/*
 * A small floating box counts down the seconds left on a gift pack offer. setRechargeDataInfo
 * shows or hides the box and starts the countdown. startCountdown ticks once a second on the main
 * thread, formats the remaining seconds as HH:MM:SS and decrements downTime. Once downTime drops
 * below zero, it hides the box and disposes the timer. Tapping the box writes the remaining
 * seconds back into the pack before opening the recharge dialog.
 */
package com.jalmezo.chat.singleLive.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.databinding.LayoutFirstRechargeBoxSmallWindowBinding
import com.jalmezo.commonmodule.entity.recharge.GiftPackInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.nim.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.math.floor

class FirstRechargeBoxDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var countdownDisposable:Disposable? = null
    var downTime:Long = 0
    private var viewBinding: LayoutFirstRechargeBoxSmallWindowBinding

    /**
     * 5 becomes "05" and 12 stays "12".
     */
    fun formatTwoDigits(number: Int): String {
        return if (number > 9) number.toString() else "0$number"
    }
    /**
     * Does nothing when no timer is running, so repeated calls are harmless.
     */
    fun cancelCountdown(){
        if(countdownDisposable != null){
            countdownDisposable!!.dispose()
            countdownDisposable = null
        }
    }
    /**
     * A timer starts only when none is running. A call made while one runs keeps the current
     * downTime and ignores the new endTime.
     */
    fun startCountdown(giftPackInfo:GiftPackInfo){
        if(giftPackInfo.endTime<=0){
            viewBinding.rbRootView.visibility = View.GONE
            if(countdownDisposable != null){
                countdownDisposable!!.dispose()
                countdownDisposable = null
            }
            downTime = 0
            return
        }
        if (countdownDisposable == null) {
            downTime = giftPackInfo.endTime
            // The initial delay is 0, so the first value appears at once instead of after one
            // second.
            countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // downTime / 3600 is integer division on a Long. For 3725: hour 1, minute 62 -
                    // 60 = 2, second 3725 - 3600 - 120 = 5, shown as "01:02:05".
                    val hour = floor((downTime/3600).toDouble())
                    val minute = floor((downTime/60).toDouble())-hour*60
                    val second = (downTime-hour*3600) - minute*60
                    val formattedWithLeadingZeros = "${formatTwoDigits(hour.toInt())}:${formatTwoDigits(minute.toInt())}:${formatTwoDigits(second.toInt())}"
                    viewBinding.tvEndTime.text = formattedWithLeadingZeros
                    downTime-- // 更新间隔为1秒
                    if(downTime < 0){
                        viewBinding.rbRootView.visibility = View.GONE
                        if(countdownDisposable != null){
                            countdownDisposable!!.dispose()
                            countdownDisposable = null
                        }
                    }
                }
        }
    }
    init {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_first_recharge_box_small_window, this, true)
    }
    fun setRechargeDataInfo(giftPackInfo:GiftPackInfo){
        // Only exactly 0 returns here. A negative endTime takes the else branch, where
        // startCountdown hides the box.
        if(giftPackInfo.endTime == 0L){
            viewBinding.rbRootView.visibility = View.GONE
            return
        }else{
            viewBinding.rbRootView.visibility = View.VISIBLE
            startCountdown(giftPackInfo)
            // Listeners are set again on each call, so they use the latest giftPackInfo.
            // DoubleClickUtil drops rapid repeated taps.
            viewBinding.vcClose.setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return@setOnClickListener
                }
                viewBinding.rbRootView.visibility = View.GONE
                if(countdownDisposable != null){
                    countdownDisposable!!.dispose()
                    countdownDisposable = null
                }
            }
            viewBinding.rbRootView.setOnClickListener {
                //重新计算倒计时时间
                giftPackInfo.endTime = downTime
                val topActivity = ActivityUtils.getTopActivity()
                AppDialogManage.showFirstRechargeBoxDialog(topActivity,giftPackInfo)
            }
        }
    }
}

/*
 * Shows a centered popup that counts down, plays a box-opening animation and then asks the server
 * to claim the reward box. onCreate either starts a one-second countdown or, when no time is left,
 * goes straight to the opening animation. The countdown takes the same opening path once
 * remainingSeconds drops below zero. When the animation ends, a 500 ms timer starts the claim
 * request in a coroutine on the IO dispatcher, and its result is handled on the main thread. Both
 * Rx subscriptions are disposed on dismiss and on destroy, and the coroutine scope is cancelled on
 * destroy.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRewardBoxBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.PAGListenerAdapter
import com.jalmezo.commonmodule.widget.RawPagImageView
import com.jalmezo.commonmodule.xdialog.common.entity.RewardBoxOpenResult
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.commonmodule.util.ScreenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGView
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit

/**
 *desc:           开蜜蜂宝箱弹窗
 */
class RewardBoxDialog(context: Context,
                      val packetId : Long,
                      val bizCode : String,
                      private val totalSeconds: Int,
                      private var remainingSeconds: Int) : CenterPopupView(context) {
    private var binding: DialogRewardBoxBinding? = null
    private var countdownDisposable: Disposable? = null
    private var requestDisposable: Disposable? = null
    /**
     * Set in getPopupWidth and used as the divisor for the dot's minimum percent in
     * startCountdown; at zero the float division gives Infinity, which the progress clamp then
     * pins to 100.
     */
    private var contentWidth = 0// 可显示内容的实际宽度
    /**
     * Created only on first use; the SupervisorJob keeps one failed child from cancelling the
     * scope. onDestroy reads value, so it builds the scope if it was never used, just to cancel
     * it.
     */
    private val coroutineScopeLazy: Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    private fun getLiveBoxOpenResult(){
        // The request and the suspending await run on the IO dispatcher; UI and EventBus work is
        // moved to Main below.
        coroutineScopeLazy.value.launch {
            try {
                val responseResult = RxHttp.postEncryptJson("/live/box/receiveNewBeeBox")
                    .add("bizCode",bizCode)
                    .add("packetId",packetId)
                    .add("deviceId", DeviceInfoUtil.getUniqueID())
                    .add("userPortrait", User.get().me.userPic)
                    .add("userName",User.get().me.name)
                    .add("countryNo", User.get().me.countryNo)
                    .toAwaitResponse<RewardBoxOpenResult>()
                    .await()
                withContext(Dispatchers.Main){
                    // RESET_OPEN_BOX is posted on success and on failure alike, so listeners reset
                    // whichever way the claim ends.
                    EventBus.getDefault().post(EventCenter<Unit>(EventConstant.RESET_OPEN_BOX))
                    // The trailing lambda ignores its result, so nothing here depends on how the
                    // ad call turns out.
                    ChametADManage.init(ActivityUtils.getTopActivity(), 6) { adShowResult, chametResult, showName -> }
                    //补充能量上报
                    reportFillUpScene(packetId,responseResult.receivedEnergy)
                    //开箱子成功
                    BigWinDialogHelper.showBoxSuccessDialog(context, responseResult.gameType, responseResult.totalEnergy)
                    BigWinDialogHelper.dismissBoxDialog()
                    //取消请求
                    requestDisposable?.dispose()
                }
            }catch (e: CancellationException){
                // Rethrown so that the scope cancelled in onDestroy is not caught by the generic
                // handler below and shown as an error.
                throw e
            }catch (e: Exception){
                // The error is shown while still on the IO dispatcher, before the switch to Main
                // that dismisses the popup.
                ErrorInfo(e).show()
                withContext(Dispatchers.Main){
                    EventBus.getDefault().post(EventCenter<Unit>(EventConstant.RESET_OPEN_BOX))
                    dismiss()
                }
            }
        }
    }

    private fun onOpenButtonClick(view: View) {
        // The click only acts while the countdown is still running; once remainingSeconds reaches
        // zero or below, the click does nothing.
        if (remainingSeconds > 0){
            BigWinDialogHelper.dismissBoxDialog()
            //取消请求
            requestDisposable?.dispose()
        }
    }
    //补充能量上报
    private fun reportFillUpScene(packetId: Long,receivedEnergy: Long){
        var activity = ActivityUtils.getTopActivity()
        activity?.let {
            val topActivityName = it.javaClass.simpleName
            // Scene code 1 for these two activity names, 2 for the LiveRoom ones, 0 otherwise;
            // when there is no top activity nothing is reported.
            if (topActivityName.contains("LiveAudienceActivity") || topActivityName.contains("LiveHostActivity")){
                AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId,receivedEnergy,1)
            }else if (topActivityName.contains("LiveRoomAudienceActivity") || topActivityName.contains("LiveRoomHostActivity")){
                AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId,receivedEnergy,2)
            }else {//不在直播间内
                AnalyticsLog.reportFillUpRewardBoxReceiveScene(packetId,receivedEnergy,0)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reward_box
    }

    override fun getPopupWidth(): Int {
        val maxWidth = ScreenUtils.dp2px(context,327F)// 箱子的最大宽度
        val redundancyWidth = ScreenUtils.dp2px(context,96F)// 背景的冗余宽度
        // Example: 327 dp minus 96 dp leaves 231 dp, converted to pixels, as the width the
        // progress dot can travel.
        contentWidth = maxWidth - redundancyWidth
        return maxWidth
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.pagBoxOpen?.setOnClickListener { onOpenButtonClick(it) }
        // Only exactly zero skips the countdown; a negative value starts it, and its immediate
        // first tick drops below zero and opens the box.
        if (remainingSeconds == 0) {
            // 倒计时已结束，直接显示开启
            binding?.countDownLayout?.visibility = View.GONE
            openRewardBox()
        } else {
            startCountdown()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.dispose()
        requestDisposable?.dispose()
        coroutineScopeLazy.value.cancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        countdownDisposable?.dispose()
        requestDisposable?.dispose()
    }

    private fun openRewardBox() {
        binding?.countDownLayout?.visibility = View.GONE
        binding?.pagBoxOpen?.run {
            // A single loop makes onAnimationEnd fire once, after one play.
            loops = 1
            setSource("box_open_bg.pag")
            flush()
            addListener(object : PAGListenerAdapter() {
                override fun onAnimationEnd(view: PAGView) {
                    visibility = View.GONE
                    // Kept in requestDisposable so that dismissing within the 500 ms wait stops
                    // the claim request from starting.
                    requestDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()).subscribe {
                        getLiveBoxOpenResult()
                    }
                }
            })
            startAnimation()
        }

    }

    private fun startCountdown() {
        countdownDisposable?.dispose()
        binding?.lightPag?.setScaleMode(3)
        binding?.surplusTime?.visibility = View.VISIBLE
        // With zero initial delay the first tick runs at once. For total 10 and remaining 10 there
        // are 11 ticks, and the box opens on the tick that takes remaining from 0 to -1.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            remainingSeconds--
            val passedSeconds = totalSeconds - remainingSeconds// 已走时间
            val percent = passedSeconds * 1F * 100 / totalSeconds// 此时在进度条中的百分比
            // 小圆点的宽度36dp，不能超出屏幕
            val pointWidth = ScreenUtils.dp2px(Utils.getApp(), 36F)
            // Example: 36 dp over 231 dp gives about 15.6, truncated to 15, so the first tick's 10
            // percent is raised to 15.
            val limitPercent = pointWidth * 100F / contentWidth//小圆点占据最大宽度的最小100%比例
            var progress = percent.toInt().coerceAtLeast(limitPercent.toInt())// 防止小圆点超出
            // Clamps to 100 when remainingSeconds goes negative and percent goes past 100.
            progress = progress.coerceAtMost(100)// 防止进度条超出最大进度
            binding?.surplusTime?.text = remainingSeconds.toString() + "s"

            binding?.progressBar?.progress = progress
            if (remainingSeconds < 0) {
                // Nulled after disposing so that the later dispose calls in onDismiss and
                // onDestroy find nothing left to cancel.
                countdownDisposable?.dispose()
                countdownDisposable = null
                openRewardBox()
            }
        }
    }
}

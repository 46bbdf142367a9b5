/*
 * Shows a red packet waiting popup with the sender's name, avatar and energy total, and a
 * countdown after which the packet can be claimed. onCreate binds the layout and calls bindData,
 * which copies the remaining and total seconds from the RedPacketInfo and then either shows the
 * open state at once or starts the countdown. The countdown pairs a Timer with a ValueAnimator
 * that drives the progress bar over the same seconds; the Timer's ticks are posted to the
 * main-thread handler, which decrements surplusTime. Once surplusTime reaches zero, tapping the
 * time text requests the packet through BigWinManager, and onDismiss stops the timer, pending
 * posts, requests and animation.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.databinding.PacketWaitingDialogBinding
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.eventbus.EventLiveGoPersonCard
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible

class PacketWaitingDialog(
    context: Context,
    val bizCode: String?,
    private val redPacketInfo: RedPacketInfo?,
    private val callback: ((Boolean) -> Unit)?
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the popup view, so every use goes through a safe call.
     */
    private var binding: PacketWaitingDialogBinding? = null
    private var timer: Timer? = null
    private var surplusTime = 0 // 剩余时间 单位：秒
    private var totalCountdownTime = 0 // 总共需要的倒计时 单位：秒
    private var animator: ValueAnimator? = null

    /**
     * Main-looper handler, so timer ticks, which fire on the Timer's own thread, touch views only
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the claim request so onDismiss can dispose it if the popup closes before the reply.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private fun bindData() {
        redPacketInfo?.let {
            surplusTime = it.surplusTime
            totalCountdownTime = it.totalCountdownTime
            binding?.let { bind ->
                bind.tvUserName.text = resources.getString(R.string.packet_waiting_from, it.winUserName)
                bind.tvDiamondCount.text = StringUtils.formatString(it.totalEnergy)
                bind.ivHead.setUserInfo(
                    StringUtils.getScaleImageUrl(
                        it.winUserPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    it.userLevel,
                    it.sex,
                    it.getUserPicFrameUrl()
                ).widthScale(72).show()
                // A zero or negative remaining time means the packet is already openable, so no
                // timer or animation is started.
                if (it.surplusTime <= 0) {
                    showOpenState()
                } else {
                    startCountdown()
                }
            }
        }
        // Listeners are set even when redPacketInfo is null; clicks then fall back to packet id 0
        // or do nothing.
        binding?.countDownTime?.setOnClickListener(this)
        binding?.ivHead?.setOnClickListener(this)
    }

    private fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue: Any = valueAnimator.animatedValue
        // The value runs from surplusTime down to 0; e.g. a total of 60 s with 30 s left starts at
        // 30*100/60 = 50 and falls to 0. totalCountdownTime is positive here because the animator
        // is only created after the check in startProgressAnimation.
        val progress = (animatedValue as Float * 100f) / totalCountdownTime
        // The bar fills forward from 0, so it takes the share left without the sign.
        binding?.countDownProgress?.progress = progress.toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.packet_waiting_dialog
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.dp2px(context, 269f)
    }

    private fun showOpenState() {
        binding?.let {
            it.countDownTime?.let { textView ->
                textView.setTextColor(textView.resources.getColor(R.color.color_8F3901))
                textView.text = Utils.getApp().resources.getString(R.string.packet_waiting_open)
            }
        }
        // The progress bar is hidden once the packet can be opened.
        binding?.countDownProgress?.let { view ->
            view.gone()
        }
    }

    private fun startCountdown() {
        // Shows the starting value right away, because the first timer tick only comes one second
        // later.
        binding?.countDownTime?.text = TimeUtil.convertCountDownTime(surplusTime)
        scheduleTimer()
        // 开启倒计时进度动画
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // Skips the bar when no total is known, which also keeps onAnimationUpdate from dividing
        // by zero.
        if (totalCountdownTime <= 0) return
        binding?.let {
            it.countDownProgress?.visible()
        }
        // The duration matches the remaining seconds so the bar empties with the last tick, e.g.
        // 30 s left gives a 30000 ms run.
        animator = ValueAnimator.ofFloat(surplusTime.toFloat(), 0f).setDuration(surplusTime * 1000L)
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener { onAnimationUpdate(it) }
        animator?.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.countDownTime -> {
                if (DoubleClickUtil.isDoubleClick(300)) return
                // Claims are only sent once the countdown has run out; earlier taps are ignored.
                if (surplusTime <= 0) {
                    // On success the caller gets true and the popup closes; the disposable is kept
                    // so dismissing drops a pending request.
                    val disposable = BigWinManager.receiveBigWinPacket(bizCode, redPacketInfo?.packetId ?: 0L) {
                        callback?.invoke(true)
                        dismiss()
                    }
                    compositeDisposable.add(disposable)
                }
            }

            R.id.ivHead -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                redPacketInfo?.let {
                    // Asks over EventBus for the winner's person card, passing an empty second
                    // argument.
                    EventBus.getDefault().post(EventLiveGoPersonCard(it.winUserId, ""))
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before bindData, which reads it.
        binding = DataBindingUtil.bind(getPopupImplView())
        bindData()
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
        timer = null
        // Drops tick posts already queued by the timer thread, so none runs after dismiss.
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.dispose()
        animator?.cancel()
    }

    private fun onCountdownTick() {
        binding?.countDownTime?.let {
            if (surplusTime > 0) {
                surplusTime -= 1
                // The tick that reaches zero stops the timer and animator and switches to the open
                // state instead of showing 0.
                if (surplusTime == 0) {
                    timer?.cancel()
                    showOpenState()
                    animator?.cancel()
                } else {
                    it.text = TimeUtil.convertCountDownTime(surplusTime)
                }
            } else {
                timer?.cancel()
                showOpenState()
            }
        }
    }

    private fun scheduleTimer() {
        // Without packet info there is nothing to count down.
        if (redPacketInfo == null) {
            return
        }
        // Cancels any earlier timer so two never tick together.
        timer?.cancel()
        timer = Timer().also {
            // First tick after 1000 ms, then every 1000 ms at a fixed rate; each run only posts to
            // the main handler.
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    handler.post {
                        onCountdownTick()
                    }
                }
            }, 1000, 1000)
        }
    }
}

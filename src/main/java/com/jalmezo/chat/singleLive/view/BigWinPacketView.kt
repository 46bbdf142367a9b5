/*
 * Shows a red packet that first counts down and then loops an icon animation; tapping it either
 * claims the packet or shows its dialog. bindPacket stores the room, packet and result callback,
 * then applies them. A positive countdownTime starts a one-second Timer whose ticks are posted to
 * the main thread, and reaching zero hides the countdown and starts the animation, which restarts
 * one second after each end. Detaching calls releaseResources, which cancels the timer,
 * animations, pending posts and requests.
 */
package com.jalmezo.chat.singleLive.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewPacketLayoutBinding
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.animator.PacketAnimator
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import java.util.Timer
import java.util.TimerTask
import io.reactivex.disposables.CompositeDisposable
class BigWinPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var binding: ViewPacketLayoutBinding? = null
    private var roomId: String? = null
    private var redPacketInfo: RedPacketInfo? = null
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var countdownTimer: Timer? = null
    /**
     * Seconds left on the countdown; onClick treats zero or below as ready to claim and anything
     * higher as a reason to show the dialog.
     */
    private var remainingSeconds: Int = 0
    private var iconAnimator: AnimatorSet? = null
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_packet_layout,
            this,
            true
        )
        setOnClickListener(this)
    }

    /**
     * 绑定数据
     */
    fun bindPacket(roomId: String?, info: RedPacketInfo?, onResult: (Boolean) -> Unit) {
        this.roomId = roomId
        this.redPacketInfo = info
        this.resultCallback = onResult
        applyPacketInfo()
    }

    private fun stopCountdown() {
        binding?.countDownTime?.visibility = View.GONE
        // The animator starts right away, so removing all queued posts just after this only drops
        // leftover ticks and restarts, not this start.
        startIconAnimation() // 倒计时结束后启动动画
        countdownTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 主逻辑：设置UI与状态
     */
    private fun applyPacketInfo() {
        binding?.apply {
            if (iconAnimator == null) {
                // Created once and reused across bindPacket calls; later calls only retarget it.
                iconAnimator = PacketAnimator.newInstance(ivPacketIcon!!)
            }
            redPacketInfo?.let { packet ->
                remainingSeconds = packet.countdownTime
                if (remainingSeconds > 0) {
                    stopAnimations()
                    countDownTime.visibility = View.VISIBLE
                    countDownTime.text = TimeUtil.convertCountDownTime(remainingSeconds)
                    startCountdownTimer()
                } else {
                    countDownTime.visibility = View.GONE
                    startIconAnimation()
                }
            }
        }
    }


    private fun stopAnimations() {
        binding?.ivPacketIcon?.clearAnimation()
        // The listener is removed before cancel because cancel also reports the animation as
        // ended, which would otherwise post another restart.
        iconAnimator?.removeListener(animationListener)
        iconAnimator?.cancel()
        mainHandler.removeCallbacks(restartIconRunnable)
    }


    /**
     * 单秒倒计时推进逻辑
     */
    private fun tickCountdownStep() {
        binding?.countDownTime?.let { tv ->
            if (remainingSeconds > 0) {
                tv.visibility = View.VISIBLE
                // Decrements, then checks: starting from 3, the ticks show 2, then 1, and the
                // third tick reaches 0 and calls stopCountdown.
                if (--remainingSeconds == 0) {
                    stopCountdown()
                } else {
                    tv.text = TimeUtil.convertCountDownTime(remainingSeconds)
                }
            } else {
                // Handles ticks that were already queued after the count reached zero.
                stopCountdown()
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun startCountdownTimer() {
        redPacketInfo ?: return
        countdownTimer?.cancel()
        countdownTimer = Timer().apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // A TimerTask runs on the Timer's own thread, so the tick is posted to the
                    // main looper before it touches any view.
                    mainHandler.post { tickCountdownStep() }
                }
            }, 1000L, 1000L)
        }
    }

    /**
     * 启动图标动画
     */
    private fun startIconAnimation() {
        // Clearing first keeps the listener from being added twice, which would post two restarts
        // per cycle.
        stopAnimations()
        binding?.ivPacketIcon?.let {
            iconAnimator?.setTarget(it)
            iconAnimator?.addListener(animationListener)
            iconAnimator?.start()
        }
    }

    private val restartIconRunnable = Runnable { iconAnimator?.start() }

    /**
     * 动画监听器
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            mainHandler.postDelayed(restartIconRunnable, 1000L)
        }
    }


    override fun onClick(v: View) {
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }
        if (remainingSeconds <= 0) {
            compositeDisposable.add(
                BigWinManager.receiveBigWinPacket(
                    roomId, redPacketInfo?.packetId ?: 0L
                ) {
                    resultCallback?.invoke(true)
                })
        } else {
            // The dialog gets the current remaining seconds through surplusTime, not the value
            // first bound.
            redPacketInfo?.surplusTime = remainingSeconds
            BigWinDialogHelper.showPacketDialog(context, roomId, redPacketInfo, resultCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }

    /**
     * 释放所有资源
     */
    fun releaseResources() {
        countdownTimer?.cancel()
        countdownTimer = null
        stopAnimations()
        mainHandler.removeCallbacksAndMessages(null)
        // clear, unlike dispose, leaves the container usable if the view is bound again after
        // release.
        compositeDisposable.clear()
    }
}

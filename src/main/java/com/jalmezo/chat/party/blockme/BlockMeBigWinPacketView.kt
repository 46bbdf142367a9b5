/*
 * Shows a floating red-packet pendant that is either counting down or playing an open animation.
 * setPacket stores the room, packet and result callback, then updateView picks the state from the
 * packet's countdownTime. A background Timer posts a tick to the main thread each second;
 * tickCountDown lowers countDownSeconds and, at zero, stopCountDown switches to the open
 * animation. A click either claims the packet once the countdown is over or opens a dialog with
 * the remaining seconds. release stops the timer, the animation, queued ticks and subscriptions,
 * and runs on detach.
 */
package com.jalmezo.chat.party.blockme

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.BlockMeViewPacketLayoutBinding
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import java.util.Timer
import java.util.TimerTask
import ui.ViewUtils2
import io.reactivex.disposables.CompositeDisposable
/**
 * 弹抢红包浮窗控件
 */
class BlockMeBigWinPacketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    private val logTag = "BlockMeSecondPendantView"
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var binding: BlockMeViewPacketLayoutBinding? = null
    private var redPacketInfo: RedPacketInfo? = null
    private var roomId: String? = null
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var countDownTimer: Timer? = null
    /**
     * Remaining seconds. It is set in updateView and lowered only on the main thread by
     * tickCountDown, and onClick reads it to pick its branch.
     */
    private var countDownSeconds = 0


    /**
     * Runs on the main thread through mainHandler. Starting from 2, the first tick shows the text
     * for 1, and the next reaches 0 and calls stopCountDown. A tick that arrives when the value is
     * already 0 just stops again.
     */
    private fun tickCountDown() {
        binding?.run {
            val tvCountDown = countDownTime
            if (countDownSeconds > 0) {
                tvCountDown.visibility = VISIBLE
                // The value is lowered before the zero check, so the text for 0 is never shown.
                --countDownSeconds
                if (countDownSeconds == 0) {
                    stopCountDown()
                } else {
                    tvCountDown.setText(TimeUtil.convertCountDownTime(countDownSeconds))
                }
            } else {
                stopCountDown()
            }

        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.block_me_view_packet_layout, this, true)
        this.setOnClickListener(this)
    }

    fun setPacket(roomId: String?, redPacketInfo: RedPacketInfo?, onResult: (Boolean) -> Unit) {
        this.roomId = roomId
        this.redPacketInfo = redPacketInfo
        resultCallback = onResult
        updateView()
    }


    /**
     * Removing queued callbacks drops ticks that were already posted but have not run yet.
     */
    fun stopCountDown() {
        binding?.countDownTime?.visibility = GONE
        showOpenAnimation()
        countDownTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onClick(v: View) {
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }
        // This is true once the countdown has ended or when the packet had no countdown.
        if (countDownSeconds <= 0) {
            println("$logTag open packet in pendant")
            // When no packet is set, 0L is sent as the packet id. The disposable is kept so
            // release can clear it.
            compositeDisposable.add(BigWinManager.receiveBigWinPacket(roomId, redPacketInfo?.packetId ?: 0L) {
                resultCallback?.invoke(true)
            })
        } else {
            // Writes the live remaining seconds into the shared packet, so the dialog continues
            // from the current value.
            redPacketInfo?.surplusTime = countDownSeconds
            BigWinDialogHelper.showPacketDialog(context, roomId, redPacketInfo, resultCallback)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After a detach, the countdown starts again only through a new setPacket call.
        release()
    }

    fun release() {
        println("$logTag BigWinPacketView release")
        countDownTimer?.cancel()
        countDownTimer = null
        releaseAnimation()
        mainHandler.removeCallbacksAndMessages(null)
        // clear, unlike dispose, lets the composite accept later subscriptions.
        compositeDisposable.clear()
    }

    fun releaseAnimation() {
        println("$logTag release animation")
        binding?.pagPacket?.stopAnimation()
    }

    /**
     * 开启抢红包开发动画
     */
    fun showOpenAnimation() {
        binding?.run {
            ViewUtils2.show(pagPacket)
            ViewUtils2.hide(ivPacketIcon)
            ViewUtils2.hide(countDownTime)
            pagPacket.setSource("block_me_party_motion_open.pag", true)
        }
    }

    private fun updateView() {
        binding?.run {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text fits at 8, 10 or 12 sp.
            countDownTime.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(8, 10, 12), 2)
            redPacketInfo?.run {
                countDownSeconds = countdownTime
                if (countDownSeconds > 0) {
                    // Stops an open animation left over from an earlier packet before the
                    // countdown is shown.
                    releaseAnimation()
                    pagPacket.visibility = GONE
                    countDownTime.visibility = VISIBLE
                    ivPacketIcon.visibility = VISIBLE
                    countDownTime.setText(TimeUtil.convertCountDownTime(countDownSeconds))
                    startCountDownTimer()
                } else {
                    countDownTime.visibility = GONE
                    showOpenAnimation()
                }
            }
        }
    }

    private fun startCountDownTimer() {
        if (redPacketInfo == null) {
            return
        }
        // Cancels any earlier timer so repeated setPacket calls never run two timers that would
        // both decrement the count.
        countDownTimer?.cancel()
        countDownTimer = Timer()
        println("$logTag startCountDownTimer" + " in pendant")
        // The first run is after 1000 ms, then one runs every 1000 ms on the timer's own thread,
        // so the view work is posted to the main thread.
        countDownTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mainHandler.post { tickCountDown() }
            }
        }, 1000, 1000)
    }
}

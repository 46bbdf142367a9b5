/*
 * Shows three reels and a bet button inside a scalable container, then spins each reel to a given
 * reward index. The gaming flag decides whether bet clicks reach the listener: reset clears it,
 * setPlaying sets it directly, and setBetEnable sets it to the opposite of the button's enabled
 * state. startSpin gives the reels staggered durations and runs the caller's callback on the main
 * thread after the longest one ends. The pending callback is dropped on detach.
 */
package com.caltaro.module_games.bucket.lucky_pro.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LuckyProWheelLayoutBinding
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProRewardInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import listener.GameInfoListener
import helper.BetBarHelper

class LuckyProWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ZoomContainer(context, attrs, defStyleAttr) {
    var onWheelListener: GameInfoListener? = null

    /*是否在游戏中*/
    @Volatile
    private var gaming = false

    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun isPlaying(): Boolean {
        return gaming
    }

    private var binding: LuckyProWheelLayoutBinding? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lucky_pro_wheel_layout, this, true)
        // Runs after inflation, so binding is already set when reset and the click wiring use it.
        initViews()
    }

    fun initViews() {
        binding?.run {
            reset()
            BetBarHelper.adjustLayout(resources, binding)
            ivBet.setOnClickListener(OnMultiClickListener(1000L) {
                // Bet clicks are ignored while gaming is true, even if the button is still
                // enabled.
                if (isPlaying()) {
                    return@OnMultiClickListener
                }
                onWheelListener?.onBetClick()
            })
        }
    }

    fun reset() {
        binding?.run {
            ivBet.isSelected = false
            ivBet.isEnabled = true
            gaming = false
            wheelPicker0.reset()
            wheelPicker1.reset()
            wheelPicker2.reset()
        }
    }

    fun startSpin(info: LuckyProRewardInfo?, callback: ((Unit) -> Unit)?) {
        val intItems = info?.rewardNumbers ?: return
        // A null info, null numbers or any count other than three returns without spinning, and
        // the callback never runs.
        if (intItems.size != 3) return

        binding?.wheelPicker0?.scrollToIndex(intItems[0], 4000)
        binding?.wheelPicker1?.scrollToIndex(intItems[1], 4500)
        binding?.wheelPicker2?.scrollToIndex(intItems[2], 5000)
        // Removes a callback still pending from an earlier spin, so only the latest spin reports.
        // Its 5000 ms delay matches the slowest reel's duration.
        uiHandler.removeCallbacksAndMessages(null)
        uiHandler.postDelayed({
            callback?.invoke(Unit)
        }, 5000L)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun setBetEnable(gaming: Boolean) {
        binding?.ivBet?.isEnabled = gaming
        // Passing true enables the button and clears gaming. Passing false disables it and marks
        // gaming, which blocks clicks in two ways.
        this.gaming = !gaming
    }

    fun setBetSelected(gaming:Boolean){
        binding?.ivBet?.isSelected = gaming
    }

    fun setPlaying(play: Boolean) {
        gaming = play
    }

}

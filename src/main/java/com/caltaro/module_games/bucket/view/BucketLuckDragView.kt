/*
 * A closable floating panel that mirrors the current lucky game round, switching between a betting
 * countdown, a drawing notice and a result view. Content comes from the singleton
 * BucketLuckyGameControl, either from its cached gameInfo or from an initGameInfoAndBetConfig
 * callback. Later round changes arrive through gameListener while it is registered with the
 * singleton BucketLuckyGameSubject. Registration follows visibility and window attachment:
 * setVisibility and onAttachedToWindow subscribe only while VISIBLE, and hiding or detaching
 * unsubscribes. Every state path ends in showGameStatus, which picks the group to show, and
 * countdownJob holds the bet timer.
 */
package com.caltaro.module_games.bucket.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckySmallWindowBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameObserver
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import kotlinx.coroutines.Job

/**
 * 小窗口
 */
class BucketLuckDragView @JvmOverloads constructor(context: Context, attrs: AttributeSet? =
                                                   null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Reported to the subject through gameListener.getBizCode; it stays null until bindBizCode is
     * called.
     */
    private var bizCode: String? = null
    private val binding: LayoutBucketLuckySmallWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bucket_lucky_small_window, this, true)

    init {
        //适配文字大小
        binding.tvResultTip.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(9, 10, 11, 12), TypedValue.COMPLEX_UNIT_SP)
        // Closing goes through the overridden setVisibility, so it also unsubscribes gameListener.
        binding.ivClose.setOnClickListener(OnMultiClickListener{
            visibility = View.GONE
        })
    }

    private val gameControllerLazy: Lazy<BucketLuckyGameControl> = lazy { BucketLuckyGameControl.getInstance() }
    private val gameController: BucketLuckyGameControl get() = gameControllerLazy.value

    /**
     * During a move the parent is asked not to intercept, so a scrolling container cannot take
     * over the gesture; up or cancel gives interception back. Down and any other action pass
     * through unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                LogUtils.d("dispatchTouchEvent ACTION_MOVE ")
                parent.requestDisallowInterceptTouchEvent(true)
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (ev.action == MotionEvent.ACTION_CANCEL) {
                    LogUtils.d("dispatchTouchEvent ACTION_CANCEL ")
                } else {
                    LogUtils.d("dispatchTouchEvent ACTION_UP ")
                }
                parent.requestDisallowInterceptTouchEvent(false)
                return super.dispatchTouchEvent(ev)
            }
            else -> {
                return super.dispatchTouchEvent(ev)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The code is always stored, but the controller is pointed at this game and reloaded only when
     * isTest is true and the panel is already visible; otherwise nothing is loaded here.
     */
    fun bindBizCode(bizCode: String, gameId: Int, gameType: Int, isTest: Boolean) {
        this.bizCode = bizCode
        if (isTest && visibility == View.VISIBLE) {
            gameController.setBizInfo(bizCode, gameId, gameType)
            gameController.initGameInfoAndBetConfig {
                showGameStatus(it)
            }
        }
    }

    /**
     * Values 0 through 26 pick the drawable of the same number; anything else, such as 30 or -1,
     * falls to wheel_number_27.
     */
    private fun showResultNumber(info: BucketLuckyGameInfo) {
        binding.ivResult.setBackgroundResource(when (info.winResult) {
            0 -> R.drawable.wheel_number_0
            1 -> R.drawable.wheel_number_1
            2 -> R.drawable.wheel_number_2
            3 -> R.drawable.wheel_number_3
            4 -> R.drawable.wheel_number_4
            5 -> R.drawable.wheel_number_5
            6 -> R.drawable.wheel_number_6
            7 -> R.drawable.wheel_number_7
            8 -> R.drawable.wheel_number_8
            9 -> R.drawable.wheel_number_9
            10 -> R.drawable.wheel_number_10
            11 -> R.drawable.wheel_number_11
            12 -> R.drawable.wheel_number_12
            13 -> R.drawable.wheel_number_13
            14 -> R.drawable.wheel_number_14
            15 -> R.drawable.wheel_number_15
            16 -> R.drawable.wheel_number_16
            17 -> R.drawable.wheel_number_17
            18 -> R.drawable.wheel_number_18
            19 -> R.drawable.wheel_number_19
            20 -> R.drawable.wheel_number_20
            21 -> R.drawable.wheel_number_21
            22 -> R.drawable.wheel_number_22
            23 -> R.drawable.wheel_number_23
            24 -> R.drawable.wheel_number_24
            25 -> R.drawable.wheel_number_25
            26 -> R.drawable.wheel_number_26
            else -> R.drawable.wheel_number_27
        })
    }

    /**
     * Unsubscribes and stops the bet countdown, so neither of them updates this panel after it
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setSubscribed(false)
        countdownJob?.cancel()
    }

    /**
     * Only a visible panel subscribes and refreshes; a hidden one waits for
     * setVisibility(VISIBLE).
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            setSubscribed(true)
            initGameInfo()
        }
    }

    private fun initGameInfo() {
        // With no cached round there is nothing to draw, so the panel keeps its current content.
        val info: BucketLuckyGameInfo = gameController.gameInfo?:return
        // In BET the round is reloaded and drawn from the callback; every other status is drawn
        // straight from the cached info.
        if (info.gameStatus == GameStatusEnum.BET) {
            gameController.initGameInfoAndBetConfig {
                showGameStatus(it)
            }
        } else {
            showGameStatus(info)
        }
    }

    private var countdownJob: Job? = null

    /**
     * Forwards round status changes to showGameStatus; dynamic bet info goes to the interface
     * default and is not shown here.
     */
    private val gameListener = object : BucketLuckyGameObserver {
        override fun getBizCode(): String? {
            return bizCode
        }

        override fun onGameStatus(gameInfo: BucketLuckyGameInfo) {
            //切状态，显示相应的view
            showGameStatus(gameInfo)
        }

        override fun onDynamicBetInfo(dynamicOddInfo: BucketLuckyGameDynamicBetInfo) {
            super.onDynamicBetInfo(dynamicOddInfo)
        }
    }

    /**
     * 显示下注界面
     */
    private fun showBetting(info: BucketLuckyGameInfo) {
        //显示下注界面
        binding.groupBet.visibility = View.VISIBLE
        binding.groupResult.visibility = View.GONE
        binding.tvDraw.visibility = View.GONE
        // Cancelling first keeps a single timer writing to tvBetTime when a new BET status
        // arrives.
        countdownJob?.cancel()
        // Counts down from surplusSeconds: a nonzero value shows as, for example, 12s, and 0 swaps
        // the bet group for the drawing text without waiting for a COMPETITION status. The
        // trailing lambda is empty.
        countdownJob = gameController.getTimerJob(info.surplusSeconds, { seconds ->
            if (seconds == 0) {
                binding.groupBet.visibility = View.GONE
                binding.tvDraw.visibility = View.VISIBLE
            } else {
                binding.tvBetTime.text = "${seconds}s"
            }
        }) {
        }
    }

    /**
     * 已封盘,显示开奖中
     */
    private fun showDrawing() {
        binding.groupBet.visibility = View.GONE
        binding.groupResult.visibility = View.GONE
        binding.tvDraw.visibility = View.VISIBLE
    }

    /**
     * 显示开奖结果
     */
    @SuppressLint("SetTextI18n")
    private fun showResult(info: BucketLuckyGameInfo) {
        binding.groupBet.visibility = View.GONE
        binding.tvDraw.visibility = View.GONE
        binding.groupResult.visibility = View.VISIBLE
        showResultNumber(info)
        // rewardNumberType is shown in parentheses beside the result number image.
        binding.tvResult.text = "(${info.rewardNumberType})"
        when (info.gameResult) {
            GameResultEnum.LOSE -> {
                binding.tvResultTip.setText(R.string.you_lose)
            }
            GameResultEnum.WINNING -> {
                binding.tvResultTip.setText(R.string.you_win)
            }
            else -> {
                // The round was neither a win nor a loss for this user, so the tip reports how
                // many players won: a winnerCount of 3 formats winners_num with 3, and 0 shows
                // no_winners.
                if (info.winnerCount == 0) {
                    binding.tvResultTip.text = resources.getString(R.string.no_winners)
                } else {
                    binding.tvResultTip.text = resources.getString(R.string.winners_num, info.winnerCount)

                }
            }
        }
    }

    /**
     * A call with the current value returns early, so nothing is reloaded and addObserver is not
     * called again. Becoming VISIBLE loads the round before the view is shown; any other value
     * unsubscribes.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == getVisibility()) {
            return
        }
        if (visibility == View.VISIBLE) {
            initGameInfo()
        }
        setSubscribed(visibility == View.VISIBLE)
        super.setVisibility(visibility)
    }

    /**
     * 显示相应的游戏界面
     */
    private fun showGameStatus(info: BucketLuckyGameInfo) {
        //切状态，显示相应的view
        when (info.gameStatus) {
            // Statuses other than BET, COMPETITION and RESULT leave the panel as it is.
            GameStatusEnum.BET -> {
                showBetting(info)
            }
            GameStatusEnum.COMPETITION -> {
                showDrawing()
            }
            GameStatusEnum.RESULT -> {
                showResult(info)
            }
            else -> {

            }
        }
    }

    /**
     * Adds or removes gameListener on the singleton subject; callers decide from visibility and
     * attachment.
     */
    private fun setSubscribed(subscribed: Boolean) {
        if (subscribed) {
            BucketLuckyGameSubject.getInstance().addObserver(gameListener)
        } else {
            BucketLuckyGameSubject.getInstance().removeObserver(gameListener)
        }
    }
}

/*
 * A ConstraintLayout that runs one lucky-box betting round. The player picks numbers in the
 * selector view, and the controller's current gear sets the stake for each number. A bet bar shows
 * the total stake and enables its add, subtract and bet buttons. Selection changes and gear
 * changes both go through refreshBets, which rebuilds the per-number stake map and the total
 * before redrawing the bar. Pressing bet opens a confirm container, and confirming sends the map
 * and total to the controller. Game-status updates from outside lock or unlock betting and drive
 * three wheel pickers toward the result numbers.
 */
package com.caltaro.module_games.bucket.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyBoxBetBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.luckynumber.LuckyNumberViewUtils
import com.caltaro.module_games.bucket.view.BucketLuckyMainView
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastHelper
import listener.BetChangedListener

class BucketLuckyBoxBetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutBucketLuckyBoxBetBinding
    /**
     * Sum of the values in betDiamondMap, rebuilt from zero by calculateBets; this is the amount
     * the confirm button sends.
     */
    private var totalDiamond = 0L
    private var toastHelper: ToastHelper? = null

    var mRefreshDiamondListener: RefreshDiamondListener? = null
    private var betChangedListener: BetChangedListener? = null

    /**
     * Set during COMPETITION and cleared in BET; while set, all three bet-bar handlers return
     * before doing anything.
     */
    private var betLocked = false
    private var gameStatus = GameStatusEnum.DEFAULT
    /**
     * Selected numbers, replaced as a whole every time the selector reports a change.
     */
    private val curSelectList by lazy { ArrayList<Int>() }
    /**
     * Maps each selected number to its stake at the current gear; rebuilt together with
     * totalDiamond.
     */
    private val betDiamondMap = HashMap<Int, Long>()

    private val gameController by lazy { BucketLuckyGameControl.getInstance() }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_bucket_lucky_box_bet, this, true
        )
        initViews()
    }

    private fun initViews() {
        toastHelper = ToastHelper(binding.tvToast)
        LuckyNumberViewUtils.showMyBetDiamond(binding, 0L)
        LuckyNumberViewUtils.setupBetWheels(resources, binding)
        bindListeners()
    }

    /**
     * The bar uses isSelected as its enabled flag, and the click handlers check that flag. For
     * example, two selected numbers at 100 each show "200", and bet is enabled only when no
     * recharge is needed.
     */
    private fun updateBetBar() {
        val totalCount = betDiamondMap.entries.sumOf {
            it.value
        }
        val betBar = binding.includeBetBar
        // curSelectList is never null, so this is effectively an emptiness check that falls back
        // to the reset state.
        if (curSelectList.isNullOrEmpty()) {
            resetBetBar()
        } else {
            betBar.tvBetDiamond.text = StringUtils.formatString(totalCount)
            betBar.btnBetSub.isSelected =
                !gameController.needsRecharge() && gameController.hasPreviousGear()
            betBar.btnBetAdd.isSelected = !gameController.needsRecharge() && gameController.hasNextGear()
            betBar.btnBet.isSelected =
                !gameController.needsRecharge() && totalCount > 0
        }
    }

    /**
     * Disables all three buttons, then shows either the insufficient-balance text with the diamond
     * icon hidden, or "0" with the icon shown.
     */
    private fun resetBetBar() {
        val betBar = binding.includeBetBar
        betBar.btnBetSub.isSelected = false
        betBar.btnBetAdd.isSelected = false
        betBar.btnBet.isSelected = false
        if (gameController.needsRecharge()) {
            betBar.tvBetDiamond.text = resources.getString(R.string.insufficient_Balance)
            betBar.ivBetDiamond.visibility = GONE
        } else {
            betBar.tvBetDiamond.text = "0"
            betBar.ivBetDiamond.visibility = VISIBLE
        }
    }

    /**
     * Clears the selector first and then the list, so refreshBets recomputes an empty map and a
     * zero total.
     */
    private fun resetSelection() {
        binding.viewBSEO.clearBets()
        curSelectList.clear()
        refreshBets()
    }

    /**
     * Asks the controller for each selected number's stake at the current gearIndex and
     * accumulates the total in the same pass.
     */
    private fun calculateBets() {
        println("LuckyProTag curBetGearIndex:${gameController.gearIndex}")
        totalDiamond = 0L
        betDiamondMap.clear()
        curSelectList.forEach { k ->
            val v = gameController.getMaxBetForNumber(k)
            betDiamondMap[k] = v
            totalDiamond += v
        }
        println("LuckyProTag curBetDiamondMap:$betDiamondMap")
    }

    private fun refreshBets() {
        calculateBets()
        updateBetBar()
    }

    private fun bindListeners() {
        with(binding.includeBetBar) {
            // Checks run in order: lock, then recharge (which opens recharge), then the enabled
            // flag, so the gear only moves when updateBetBar saw hasNextGear.
            btnBetAdd.setOnClickListener(OnMultiClickListener(100L) {
                if (betLocked) {
                    return@OnMultiClickListener
                }
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }
                if (!btnBetAdd.isSelected) {
                    return@OnMultiClickListener
                }
                // A new gear changes every number's stake, so the map, total and bar are all
                // recomputed.
                gameController.gearIndex = gameController.gearIndex + 1
                refreshBets()
            })

            btnBetSub.setOnClickListener(OnMultiClickListener(100L) {
                if (betLocked) {
                    return@OnMultiClickListener
                }
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }
                if (!btnBetSub.isSelected) {
                    return@OnMultiClickListener
                }
                // Mirrors add; it is reachable only when hasPreviousGear was true at the last bar
                // update.
                gameController.gearIndex = gameController.gearIndex - 1
                refreshBets()
            })

            btnBet.setOnClickListener(OnMultiClickListener {
                if (betLocked) {
                    return@OnMultiClickListener
                }
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }
                if (!btnBet.isSelected) {
                    return@OnMultiClickListener
                }

                // A zero total sends the player to recharge instead of opening the confirm
                // container.
                if (totalDiamond == 0L) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }

                // The confirm container opens with the total filled in only when the suspend
                // manager allows betting.
                if (gameController.gameSuspendManager.checkBetAllowed()) {
                    binding.diamondCount.text = StringUtils.formatString(totalDiamond)
                    setBetContainerVisible(true)
                }
            })
        }

        // The close button and a tap on the container backdrop both dismiss it without betting.
        binding.close.setOnClickListener(OnMultiClickListener {
            setBetContainerVisible(false)
        })

        binding.betContainer.setOnClickListener(OnMultiClickListener {
            setBetContainerVisible(false)
        })

        binding.viewBSEO.apply {
            setGameType(2)
            // Each selection change replaces the list and recomputes stakes and the bar.
            onBetChanged = { numbers ->
                curSelectList.clear()
                curSelectList.addAll(numbers)
                println("LuckyProTag curSelectList:$curSelectList")
                refreshBets()
            }
        }

        // Stores 8 under last_play_game_type, hides the container, then submits the total and map
        // with the argument 4.
        binding.confirm.setOnClickListener(OnMultiClickListener {
            SPUtils.getInstance().put("last_play_game_type", 8)
            setBetContainerVisible(false)
            println("LuckyProTag doBet---------------------------------")
            println("LuckyProTag curBetDiamondMap:$betDiamondMap")
            println("LuckyProTag totalCount:$totalDiamond")
            println("LuckyProTag sourceType:${gameController.stage}")

            gameController.doLiveBet(
                totalDiamond,
                betDiamondMap,
                4
            ) { diamond ->
                LuckyNumberViewUtils.showMyBetDiamond(
                    binding,
                    gameController.totalBetEnergy
                )
                mRefreshDiamondListener?.onRefresh(diamond)
                resetSelection()
            }
        })
    }

    /**
     * Picks one of three behaviours from surplusSeconds. At or above endScrollSecond the wheels
     * scroll freely; for example, 5 seconds above it gives (5+2)*1100 = 7700.
     */
    fun spinWheels(info: BucketLuckyGameInfo, surplusSeconds: Int) {
        setWheelVisible(true)
        if (surplusSeconds >= BucketLuckyMainView.endScrollSecond) {
            binding.wheelPicker0.setLuckyScroll((surplusSeconds - BucketLuckyMainView.endScrollSecond + 2) * 1100)
            binding.wheelPicker1.setLuckyScroll((surplusSeconds - BucketLuckyMainView.endScrollSecond + 2) * 1100)
            binding.wheelPicker2.setLuckyScroll((surplusSeconds - BucketLuckyMainView.endScrollSecond + 2) * 1100)
        } else if (surplusSeconds < BucketLuckyMainView.defaultEndSecond) {
            val numbers = info.rewardNumbers ?: return
            if (numbers.size != 3) return
            setWheelVisible(true)
            binding.wheelPicker0.scrollToIndex(numbers[0], 3)
            binding.wheelPicker1.scrollToIndex(numbers[1], 3)
            binding.wheelPicker2.scrollToIndex(numbers[2], 3)
        } else {
            // Between the two thresholds, the controller's current reward numbers are used with
            // staggered stop times.
            gameController.gameInfo?.rewardNumbers?.let {
                spinWheelsToResult(it, surplusSeconds)
            }
        }
    }

    fun setBetContainerVisible(visible: Boolean) {
        binding.betContainer.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * RESULT only schedules hiding the wheels and returns, so the countdown, stored status and
     * lock are left as they were.
     */
    fun onGameInfoChanged(info: BucketLuckyGameInfo) {
        if (info.gameStatus == GameStatusEnum.RESULT) {
            scheduleHideWheel()
            return
        }
        updateCountdown(BucketLuckyMainView.surplusSeconds, info)
        LuckyNumberViewUtils.showChangeGameBtnForBet(
            info,
            4,
            binding,
            betChangedListener
        )
        gameStatus = info.gameStatus
        setBetContainerVisible(false)
        // BET unlocks the view, shows the running bet total, clears the selection and enables the
        // selector.
        if (info.gameStatus == GameStatusEnum.BET) {
            betLocked = false
            LuckyNumberViewUtils.showMyBetDiamond(binding, gameController.totalBetEnergy)
            resetSelection()
            binding.viewBSEO.setEnable(true)
        } else if (info.gameStatus == GameStatusEnum.COMPETITION) {
            betLocked = true
            resetSelection()
            binding.viewBSEO.setEnable(false)
            spinWheels(info, BucketLuckyMainView.surplusSeconds)
        }
    }

    fun updateCountdown(surplusSeconds: Int, info: BucketLuckyGameInfo) {
        binding.tvCountDownTime.text = "${surplusSeconds}s"
        // Highlights the countdown during the last 10 seconds of BET only.
        binding.tvCountDownTime.isSelected = info.gameStatus == GameStatusEnum.BET && surplusSeconds <= 10
    }

    fun onCountdownTick(surplusSeconds: Int, info: BucketLuckyGameInfo) {
        updateCountdown(surplusSeconds, info)
    }

    fun setBetChangedListener(listener: BetChangedListener) {
        this.betChangedListener = listener
    }

    /**
     * Showing hides the mask; hiding shows the mask and also resets all three pickers.
     */
    fun setWheelVisible(show: Boolean) {
        if (show) {
            binding.ivWheelMask.visibility = GONE
            binding.wheelContent.visibility = VISIBLE
        } else {
            binding.ivWheelMask.visibility = VISIBLE
            binding.wheelContent.visibility = GONE
            binding.wheelPicker0.reset()
            binding.wheelPicker1.reset()
            binding.wheelPicker2.reset()
        }
    }

    fun scheduleHideWheel() {
        // Posted on wheelPicker0, so setWheelVisible(false) runs 300 ms later on that view's
        // queue.
        binding.wheelPicker0.postDelayed({
            setWheelVisible(false)
        }, 300L)
    }

    /**
     * Stop times are staggered by 500 ms; with surplusSeconds = 5 the wheels get 3500, 4000 and
     * 4500, so they stop left to right.
     */
    fun spinWheelsToResult(result: List<Int>, surplusSeconds: Int) {
        if (result.size != 3) return

        setWheelVisible(true)
        binding.wheelPicker0.scrollToIndex(result[0], (surplusSeconds * 1000) - 1500)
        binding.wheelPicker1.scrollToIndex(result[1], (surplusSeconds * 1000) - 1000)
        binding.wheelPicker2.scrollToIndex(result[2], (surplusSeconds * 1000) - 500)
    }

    /**
     * 接口
     */
    interface RefreshDiamondListener {
        /**
         * Receives the diamond value passed to the doLiveBet callback.
         */
        fun onRefresh(diamond: Long)
    }
}

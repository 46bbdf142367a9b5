/*
 * Hosts the bucket lucky game screen: a betting view (gameBet), a result view (gameResult) and an
 * info bar with bet counters and the user's balance. The BucketLuckyGameView callbacks drive it.
 * updateGameInfo switches between betting and result and refreshes the counters, updateCountdown
 * sends each tick to the child that matches the status, and showRewardNumbers spins the bet view's
 * wheels. Buttons only forward to the shared controller, whose betConfig also supplies the balance
 * shown. Showing the view resets it to the betting state, and hiding it clears the main-thread
 * handler queue.
 */
package com.caltaro.module_games.bucket.luckybox

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.databinding.LayoutBucketLuckyBoxMainBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.luckynumber.LuckyNumberViewUtils
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import gameview.BucketLuckyGameView
import listener.BetChangedListener

class BucketLuckyBoxMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BucketLuckyGameView {

    /**
     * The singleton is first fetched on first access, here only inside click handlers and
     * callbacks.
     */
    private val gameController by lazy { BucketLuckyGameControl.getInstance() }
    private var listener: BetChangedListener? = null
    /**
     * Bound to the main looper; setVisibility(GONE) clears all its queued callbacks and messages.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Declared before init because property initializers run in order and initListener reads
     * binding. Since it is attached to the root, the layout's children become children of this
     * view.
     */
    private val binding = LayoutBucketLuckyBoxMainBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        initListener()
    }

    private fun initListener() {
        // The bet view pushes the user's new balance here whenever it changes it.
        binding.gameBet.mRefreshDiamondListener = object : BucketLuckyBoxBetView.RefreshDiamondListener {
            override fun onRefresh(diamond: Long) {
                binding.includeBetInfoLayout.tvMyDiamond.text = StringUtils.formatString(diamond)
            }
        }

        binding.ivRank.setOnClickListener(OnMultiClickListener(click = {
            gameController.openRecordList()
        }))

        binding.ivIntroduce.setOnClickListener(OnMultiClickListener(click = {
            gameController.openRulePage()
        }))

        binding.ivHistory.setOnClickListener(OnMultiClickListener(click = {
            gameController.openBetHistory()
        }))

        binding.includeBetInfoLayout.myDiamondLayout.setOnClickListener(OnMultiClickListener(click = {
            gameController.openRechargeForGame()
        }))
    }

    /**
     * Visibility and fades come first, then counters, then the bet view. The result view is only
     * filled in during RESULT.
     */
    override fun updateGameInfo(info: BucketLuckyGameInfo, changedStatus: Boolean) {
        updateBetResultViews(info, changedStatus)
        setDynamicBetInfo(info)
        binding.gameBet.onGameInfoChanged(info)
        if (info.gameStatus == GameStatusEnum.RESULT) {
            binding.gameResult.showGameResult(info)
        }
    }

    private fun setDynamicBetInfo(info: BucketLuckyGameInfo) {
        with(binding.includeBetInfoLayout) {
            tvBetPeopleCount.text = StringUtils.formatCarBetString(info.betUsers.toLong())
            tvBetDiamondCount.text = StringUtils.formatCarBetString(info.betTotalEnergy)
            // With no betConfig yet, the balance label keeps its previous text.
            gameController.betConfig?.let {
                tvMyDiamond.text = StringUtils.formatString(it.rechargeEnergy)
            }
        }
    }

    /**
     * Only the two shared counters change here; the user's own balance is refreshed through
     * refreshEnergy.
     */
    override fun onBetInfoChanged(info: BucketLuckyGameDynamicBetInfo) {
        with(binding.includeBetInfoLayout) {
            tvBetPeopleCount.text = StringUtils.formatCarBetString(info.betUsers.toLong())
            tvBetDiamondCount.text = StringUtils.formatCarBetString(info.betTotalEnergy)
        }
    }

    /**
     * COMPETITION ticks go to the bet view like BET ticks; any other status drops the tick.
     */
    override fun updateCountdown(countdownTimeLeft: Int, info: BucketLuckyGameInfo) {
        when (info.gameStatus) {
            GameStatusEnum.RESULT -> binding.gameResult.updateCountDown(countdownTimeLeft, info)
            GameStatusEnum.BET, GameStatusEnum.COMPETITION -> binding.gameBet.onCountdownTick(countdownTimeLeft, info)
            else -> Unit
        }
    }

    override fun refreshEnergy() {
        gameController.betConfig?.let {
            binding.includeBetInfoLayout.tvMyDiamond.text = StringUtils.formatString(it.rechargeEnergy)
        }
    }

    override fun setVisibility(visibility: Int) {
        // super runs first so this view's own visibility is already updated before its children
        // are reset.
        super.setVisibility(visibility)
        // Reset to the betting state when shown, drop pending callbacks when hidden
        when (visibility) {
            View.VISIBLE -> {
                // Both alphas go back to 1 because the fades in updateBetResultViews may have left
                // one of them at 0.
                binding.gameResult.setAlpha(1.0f)
                binding.gameResult.visibility = View.GONE
                binding.gameBet.setAlpha(1.0f)
                binding.gameBet.setWheelVisible(false)
            }
            // Only GONE clears pending callbacks; INVISIBLE keeps them.
            View.GONE -> mHandler.removeCallbacksAndMessages(null)
            else -> Unit
        }
    }

    override fun showRewardNumbers(resultList: List<Int>, seconds: Int) {
        binding.gameBet.spinWheelsToResult(resultList, seconds)
    }

    /**
     * The listener is kept here and handed to the bet view, which reports bet changes through it.
     */
    fun setListener(listener: BetChangedListener) {
        this.listener = listener
        binding.gameBet.setBetChangedListener(listener)
    }

    /**
     * When changedStatus is false, switching is animated: for example, RESULT fades the result
     * view in and the bet view to alpha 0 over 350 ms. When it is true, the views snap without
     * animation.
     */
    fun updateBetResultViews(info: BucketLuckyGameInfo, changedStatus: Boolean) {
        if (!changedStatus) {
            when (info.gameStatus) {
                GameStatusEnum.BET -> {
                    LuckyNumberViewUtils.fadeView(binding.gameResult, false)
                    binding.gameBet.animate().setDuration(350).alpha(1.0f).start()
                }
                GameStatusEnum.RESULT -> {
                    LuckyNumberViewUtils.fadeView(binding.gameResult, true)
                    binding.gameBet.animate().setDuration(350).alpha(0f).start()
                }
                else -> Unit
            }
            // Returning keeps the animated path from falling through to the instant switch below.
            return
        }
        // Any non-RESULT status, including COMPETITION, shows the bet view and hides the result
        // view.
        if (info.gameStatus == GameStatusEnum.RESULT) {
            binding.gameBet.setAlpha(0f)
            binding.gameResult.visibility = View.VISIBLE
        } else {
            binding.gameBet.setAlpha(1.0f)
            binding.gameResult.visibility = View.GONE
        }
    }
}

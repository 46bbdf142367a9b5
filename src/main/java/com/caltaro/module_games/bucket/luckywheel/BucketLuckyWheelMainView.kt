package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.databinding.LayoutBucketLuckyWheelMainBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameDynamicBetInfo
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.luckynumber.LuckyNumberViewUtils
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import gameview.BucketLuckyGameView
import listener.BetChangedListener

/**
 * Wheel mode of the bucket lucky game: the player picks sectors of the turntable, confirms the
 * stake, and the pointer spins to the drawn sector; the result panel shows the round's outcome.
 */
class BucketLuckyWheelMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BucketLuckyGameView {

    private val gameController by lazy { BucketLuckyGameControl.getInstance() }
    private val binding = LayoutBucketLuckyWheelMainBinding.inflate(LayoutInflater.from(context), this, true)
    private var listener: BetChangedListener? = null
    private var betMap = HashMap<Int, Long>()
    private var totalBet = 0L

    init {
        binding.wheelTurnTableView.setListener(object : BucketLuckyWheelTurnTableView.BetChangeListener {
            override fun onBetChanged(betMap: HashMap<Int, Long>, totalBet: Long, hasAngle: Boolean) {
                this@BucketLuckyWheelMainView.betMap = betMap
                this@BucketLuckyWheelMainView.totalBet = totalBet
                binding.wheelBetView.updateCurrentBetInfo(hasAngle, totalBet)
            }
        })
        binding.wheelBetView.mBetViewListener = object : BucketLuckyWheelBetView.BetViewListener {
            override fun onBetAmountChanged() {
                binding.wheelTurnTableView.refreshAll()
            }

            override fun onBet() {
                binding.betDiamondCount.text = StringUtils.formatString(totalBet)
                setConfirmVisible(true)
            }
        }
        binding.betClose.setOnClickListener { setConfirmVisible(false) }
        binding.betConfirmBg.setOnClickListener { setConfirmVisible(false) }
        // The stake shown in the confirm panel is the one sent; the selection is cleared after.
        binding.betConfirm.setOnClickListener(OnMultiClickListener {
            SPUtils.getInstance().put("last_play_game_type", 8)
            setConfirmVisible(false)
            gameController.doLiveBet(totalBet, HashMap(betMap), 2) {
                binding.wheelBetTopView.updateUserInfo()
                binding.wheelTurnTableView.resetBetDisplay()
                binding.wheelBetView.resetBetState()
            }
        })
    }

    private fun setConfirmVisible(visible: Boolean) {
        binding.confirmBgLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun updateGameInfo(info: BucketLuckyGameInfo, isStart: Boolean) {
        setConfirmVisible(false)
        LuckyNumberViewUtils.showChangeGameBtnForWheelMain(info, 2, binding, listener)
        binding.wheelBetTopView.updateUserInfo()
        binding.wheelBetTopView.updateCurrentBetInfo(info.betUsers, info.betTotalEnergy)
        binding.wheelTurnTableView.updateGame(info, isStart)
        binding.wheelBetView.updateGameStatus(info)
        if (info.gameStatus == GameStatusEnum.RESULT) {
            binding.wheelResultView.setGameResult(info)
            binding.wheelResultView.visibility = View.VISIBLE
        } else {
            binding.wheelResultView.visibility = View.GONE
        }
    }

    override fun onBetInfoChanged(info: BucketLuckyGameDynamicBetInfo) {
        binding.wheelBetTopView.updateCurrentBetInfo(info.betUsers, info.betTotalEnergy)
        binding.wheelTurnTableView.updateOdds(info)
    }

    override fun updateCountdown(seconds: Int, info: BucketLuckyGameInfo) {
        binding.countDownTv.text = "${seconds}s"
    }

    override fun showRewardNumbers(numbers: List<Int>, seconds: Int) {
        binding.wheelTurnTableView.spinWheel(seconds)
    }

    override fun refreshEnergy() {
        binding.wheelBetTopView.updateUserInfo()
        binding.wheelTurnTableView.refreshAll()
    }

    fun setListener(listener: BetChangedListener) {
        this.listener = listener
    }
}

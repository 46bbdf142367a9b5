/*
 * Bet control panel with a bet button, minus and plus buttons that step through bet gears, and a
 * diamond amount label. Every tap passes three gates in order: the game must be in BET status, the
 * balance must not need a recharge, and the button must be selected. Here, the selected state acts
 * as the enabled flag, and only updateCurrentBetInfo turns it on. Gear steps write the
 * controller's gearIndex and then notify mBetViewListener. The owner recomputes and pushes the new
 * sum back through updateCurrentBetInfo.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyWheelBetBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

class BucketLuckyWheelBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val gameController by lazy { BucketLuckyGameControl.getInstance() }
    private var binding: LayoutBucketLuckyWheelBetBinding
    /**
     * Starts at DEFAULT, so all taps are ignored until updateGameStatus delivers BET.
     */
    private var gameStatus = GameStatusEnum.DEFAULT
    /**
     * Must be assigned before any accepted tap, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBetViewListener: BetViewListener

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bucket_lucky_wheel_bet,
            this,
            true
        )
        binding.run {
            // The label starts at a zero amount, built from the diamond marker text by
            // makeDiamondSp.
            tvBetDiamond.text = SpanStringUtils.makeDiamondSp(SpannableString("[diamond]" + "0"))
        }
        bindListeners()
    }

    private fun bindListeners() {
        binding.run {
            btnBet.setOnClickListener(OnMultiClickListener {
                if (gameStatus != GameStatusEnum.BET) return@OnMultiClickListener
                // The bet button opens recharge through openRechargeForBet, while the minus and
                // plus buttons use openRechargeForGame.
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForBet()
                    return@OnMultiClickListener
                }
                // btnBet is selected only when the sum is above zero and no recharge is needed;
                // the suspend manager then gets the final say.
                if (btnBet.isSelected && gameController.gameSuspendManager.checkBetAllowed()) {
                    mBetViewListener.onBet()
                }
            })
            btnBetSub.setOnClickListener(OnMultiClickListener(100) {
                if (gameStatus != GameStatusEnum.BET) return@OnMultiClickListener
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }
                // btnBetSub is selected only when the controller reports a previous gear, so the
                // decrement stays within the controller's gears.
                if (!btnBetSub.isSelected) return@OnMultiClickListener
                gameController.gearIndex = gameController.gearIndex - 1
                mBetViewListener.onBetAmountChanged()
            })
            btnBetAdd.setOnClickListener(OnMultiClickListener(100) {
                if (gameStatus != GameStatusEnum.BET) return@OnMultiClickListener
                if (gameController.needsRecharge()) {
                    gameController.openRechargeForGame()
                    return@OnMultiClickListener
                }
                // Likewise, btnBetAdd is selected only when hasNextGear was true at the last
                // update.
                if (!btnBetAdd.isSelected) return@OnMultiClickListener
                gameController.gearIndex = gameController.gearIndex + 1
                mBetViewListener.onBetAmountChanged()
            })
        }
    }

    /**
     * 复位下注相关UI
     */
    fun resetBetState() {
        // Clearing all three selections disables every tap until updateCurrentBetInfo is called
        // with hasBet true.
        binding.btnBetSub.isSelected = false
        binding.btnBetAdd.isSelected = false
        binding.btnBet.isSelected = false
        // When a recharge is needed, the insufficient balance text replaces the zero amount.
        if (gameController.needsRecharge()) {
            binding.tvBetDiamond.text =
                resources.getString(R.string.insufficient_Balance)
        } else {
            binding.tvBetDiamond.text = SpanStringUtils.makeDiamondSp(SpannableString("[diamond]" + "0"))
        }
    }

    /**
     * 更新活动状态
     */
    fun updateGameStatus(bucketLuckyGameInfo: BucketLuckyGameInfo) {
        gameStatus = bucketLuckyGameInfo.gameStatus
        // Every status change, including a switch into BET, clears the buttons and the label.
        resetBetState()
    }

    /**
     * 更新按钮可用状态
     */
    fun updateCurrentBetInfo(hasBet: Boolean, sum: Long) {
        // No bet is treated exactly like a reset.
        if (!hasBet) {
            resetBetState()
            return
        }
        binding.run {
            tvBetDiamond.text = SpanStringUtils.makeDiamondSp(SpannableString("[diamond]" + StringUtils.formatString(sum)))
            // Example: sum 500, no recharge needed, at the first gear with more gears above gives
            // minus unselected, plus selected and bet selected.
            binding.btnBetSub.isSelected = !gameController.needsRecharge() && gameController.hasPreviousGear()
            binding.btnBetAdd.isSelected = !gameController.needsRecharge() && gameController.hasNextGear()
            binding.btnBet.isSelected = !gameController.needsRecharge() && sum > 0
        }
    }

    interface BetViewListener {
        fun onBetAmountChanged()
        fun onBet()
    }
}

/*
 * A betting bar with decrease, increase and confirm buttons above a diamond amount label, wired to
 * the shared BucketLuckyGameControl instance and to a host-supplied BetViewListener. A tap acts
 * only while the cached gameStatus is BET, and it opens the recharge dialog whenever
 * needsRecharge() is true. Otherwise each button's isSelected flag gates the action.
 * updateBetAmount sets those flags and refreshButtons clears them, so the host must call
 * updateStatus and then updateBetAmount before any tap changes the gear or confirms a bet.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.IncludeLuckyNumberMultiBetBarLayoutBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils

class BucketLuckyNumberBetView : ConstraintLayout {
    private val controller by lazy { BucketLuckyGameControl.getInstance() }
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Starts as DEFAULT and changes only in updateStatus for BET or COMPETITION, so taps do
     * nothing until the first updateStatus with BET.
     */
    private var gameStatus = GameStatusEnum.DEFAULT
    private lateinit var binding: IncludeLuckyNumberMultiBetBarLayoutBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // attachToRoot is true, so the inflated layout's views become children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.include_lucky_number_multi_bet_bar_layout, this, true
        )
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnBet.setOnClickListener(OnMultiClickListener {
            if (gameStatus == GameStatusEnum.BET) {
                if (controller.needsRecharge()) {
                    controller.openRechargeDialog()
                } else if (binding.btnBet.isSelected && controller.gameSuspendManager.checkBetAllowed()) {
                    mBetViewListener.onBetConfirmed()
                }
            }
        })

        // The sub and add buttons pass 100L to OnMultiClickListener, while the confirm button uses
        // its default.
        binding.btnBetSub.setOnClickListener(OnMultiClickListener(100L) {
            if (gameStatus == GameStatusEnum.BET) {
                if (controller.needsRecharge()) {
                    controller.openRechargeDialog()
                } else if (binding.btnBetSub.isSelected) {
                    // btnBetSub is selected only when hasPreviousGear() held at the last
                    // updateBetAmount, which keeps the decrement within the available gears.
                    controller.gearIndex -= 1
                    mBetViewListener.onBetCountChanged()
                }
            }
        })

        binding.btnBetAdd.setOnClickListener(OnMultiClickListener(100L) {
            if (gameStatus == GameStatusEnum.BET) {
                if (controller.needsRecharge()) {
                    controller.openRechargeDialog()
                } else if (binding.btnBetAdd.isSelected) {
                    controller.gearIndex += 1
                    mBetViewListener.onBetCountChanged()
                }
            }
        })
    }

    /**
     * 重置多选界面押注按钮
     */
    fun refreshButtons() {
        binding.btnBetSub.isSelected = false
        binding.btnBetAdd.isSelected = false
        binding.btnBet.isSelected = false
        // With a recharge needed, the label shows the insufficient-balance text and the diamond
        // icon is hidden; otherwise the label reads "0".
        if (controller.needsRecharge()) {
            binding.tvBetDiamond.text = resources.getString(R.string.insufficient_Balance)
            binding.ivBetDiamond.visibility = View.GONE
        } else {
            binding.ivBetDiamond.visibility = View.VISIBLE
            binding.tvBetDiamond.text = 0.toString()
        }

    }

    fun updateStatus(gameInfo: BucketLuckyGameInfo, switchStatus: Boolean) {
        // In COMPETITION the bar stays visible, but its buttons are deselected and taps are
        // ignored because gameStatus is not BET.
        if (gameInfo.gameStatus == GameStatusEnum.BET || gameInfo.gameStatus == GameStatusEnum.COMPETITION) {
            visibility = View.VISIBLE
            gameStatus = gameInfo.gameStatus
            refreshButtons()
        } else {
            visibility = View.GONE
        }
    }

    /**
     * 更新多选界面押注按钮
     */
    fun updateBetAmount(mP: Int, amount: Long) {
        // An mP of 0 resets the bar. For example, mP=2, amount=500 and no next gear selects sub
        // and confirm but leaves add deselected, unless a recharge is needed.
        if (mP == 0) {
            refreshButtons()
        } else {
            binding.ivBetDiamond.visibility = View.VISIBLE
            binding.tvBetDiamond.text = StringUtils.formatString(amount)
            binding.btnBetSub.isSelected = !controller.needsRecharge() && controller.hasPreviousGear()
            binding.btnBetAdd.isSelected = !controller.needsRecharge() && controller.hasNextGear()
            binding.btnBet.isSelected = !controller.needsRecharge() && amount > 0
        }
    }

    /**
     * The host must set this before a tap reaches onBetCountChanged or onBetConfirmed, or the
     * lateinit access throws.
     */
    lateinit var mBetViewListener: BetViewListener


    interface BetViewListener {
        fun onBetCountChanged()
        fun onBetConfirmed()
    }
}

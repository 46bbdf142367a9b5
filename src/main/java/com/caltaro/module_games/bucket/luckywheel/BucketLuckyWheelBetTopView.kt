/*
 * Header strip of the lucky wheel bet screen. It inflates its layout into itself through data
 * binding and routes four taps to navigation methods on the shared game controller singleton. The
 * owner calls its two update methods to redraw the account balance and the running totals of
 * locked bets. The controller is fetched lazily, so it is first looked up on the first tap or
 * update.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyWheelBetTopBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils

class BucketLuckyWheelBetTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Same singleton that BucketLuckyWheelBetView reads, so both views see one betConfig and one
     * gear state.
     */
    private val mController by lazy { BucketLuckyGameControl.getInstance() }
    private var binding: LayoutBucketLuckyWheelBetTopBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // With attachToRoot true, the layout's children become direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bucket_lucky_wheel_bet_top,
            this,
            true
        )

        bindListeners()
    }

    private fun bindListeners() {
        binding.run {
            // Tapping the balance area goes straight to recharge.
            wheelBalanceLayout.setOnClickListener(OnMultiClickListener { mController.openRechargeForBet() })
            introduce.setOnClickListener(OnMultiClickListener { mController.openRulePage() })
            rank.setOnClickListener(OnMultiClickListener { mController.openRecordList() })
            ivBetHistory.setOnClickListener(OnMultiClickListener { mController.openBetHistory() })
        }
    }

    ////////////////////////// update function /////////////////////
    /**
     * 更新account info to UI
     */
    fun updateUserInfo() {
        // If no bet config is loaded yet, the method returns and the previous balance text stays
        // on screen.
        val betConfig = mController.betConfig ?: return
        val diamond = betConfig.rechargeEnergy
        binding.balance.text = StringUtils.formatDotMoneyString(diamond)
    }

    /**
     * 更新锁定下注相关数据
     */
    fun updateCurrentBetInfo(currentBetNum: Int, sumEnergy: Long) {
        // The bettor count is shown as a plain integer, while the energy sum goes through the
        // dotted money formatter.
        binding.betUserCount.text = currentBetNum.toString()
        binding.betDiamondCount.text = StringUtils.formatDotMoneyString(sumEnergy)
    }
}

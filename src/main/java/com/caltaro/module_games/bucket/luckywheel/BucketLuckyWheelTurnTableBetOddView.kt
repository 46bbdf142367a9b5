/*
 * Shows one bet option's payout multiplier and its probability text in an inflated item layout;
 * the info overload fills both fields and forces the view visible, while the String overload only
 * replaces the probability text.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caltaro.games.databinding.ItemBucketLuckyWheelGameBetOddBinding
import com.caltaro.module_games.bucket.data.BucketLuckyWheelDynamicOddInfo

class BucketLuckyWheelTurnTableBetOddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ItemBucketLuckyWheelGameBetOddBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 赔率,获奖几率展示
     */
    fun setOddsInfo(info: BucketLuckyWheelDynamicOddInfo) {
        visibility = View.VISIBLE
        // The multiplier is prefixed with X, so a showOdd of 2.5 shows as X2.5.
        binding.tvOdd.text = "X${info.showOdd}"
        binding.tvProbability.text = "${info.odd}"
    }

    /**
     * 展示中奖率
     */
    fun setOddsInfo(odd: String) {
        binding.tvProbability.text = odd
    }

}

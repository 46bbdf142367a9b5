/*
 * Binds a grid of numbers that can be picked. Each row shows its bet energy, a selection
 * background and a progress bar. The bar comes from how far a number's odds in oddMap sit from its
 * odds in oddInfos. The caller fills the public state and calls updateOdds or updateHeatStatus,
 * which refresh the first 28 rows, and each bind then reads that state. selectedNumbers,
 * userBetInfos and energyMap are matched against the row position, while oddInfos and oddMap are
 * looked up by the number shown.
 */
package com.caltaro.module_games.bucket.adapter

import android.view.View
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemBucketLuckyNumberNumBinding
import com.caltaro.module_games.bucket.data.BucketLuckyNumberDynamicOddInfo
import com.caltaro.module_games.bucket.data.BucketLuckyNumberUserBetInfo
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import drawable.BackgroundDrawableFactory

/**
 * 幸运数字选号列表 适配器
 *
 */

class BucketLuckyNumberAdapter(data: List<Int>, private val layoutType: Int = 8) : BaseAdapter<Int, ItemBucketLuckyNumberNumBinding>(data,R.layout.item_bucket_lucky_number_num) {

    /**
     * Number to odd as last pushed by updateOdds; while this map is empty every row's ratio is
     * 1.0.
     */
    var oddMap = HashMap<Int, Float>()
    var heatStatusMap = HashMap<Int, Int>()

    /**
     * Holds row positions, not number values; a row is selected when its position is in this list.
     */
    var selectedNumbers = ArrayList<Int>()

    /**
     * Placed bets; the first whose userNumber equals a row's position gives that row's base
     * energy.
     */
    var userBetInfos: List<BucketLuckyNumberUserBetInfo> = ArrayList()
    /**
     * Extra energy keyed by position, added to the base only while that row is selected.
     */
    var energyMap = HashMap<Int, Long>()

    /**
     * Reference odds indexed by the number itself, so oddInfos[item] must line up with item;
     * numbers past its end use 1.0.
     */
    var oddInfos: List<BucketLuckyNumberDynamicOddInfo> = ArrayList()

    override fun onBindViewHolder(binding: ItemBucketLuckyNumberNumBinding, item: Int, position: Int) {
        bindNumberItem(binding, item, position)
    }
    
    private fun bindNumberItem(binding: ItemBucketLuckyNumberNumBinding, item: Int, position: Int) {
        // The listener is replaced on each bind, so the callback reports the current position and
        // number to mOnChildClick, if it is set.
        binding.clNumButton.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, item)
        })
        val isSelected = selectedNumbers.contains(position)
        binding.clNumButton.isSelected = isSelected
        binding.tvNumber.text = item.toString()
        // 获取当前数值的赔率
        val nowOdd = if (oddInfos.size > item){
            oddInfos[item].odd.toDouble()
        }else{
            1.0
        }
        // Ratio of the pushed odd to the reference odd, e.g. 6.0 / 5.0 gives 1.2; a number missing
        // from a non-empty oddMap gives 0.0, which hides the bar.
        val oddSurplus = if (oddMap.size > 0){
            OperationsUtil.div(oddMap[item]?.toDouble() ?: 0.0,nowOdd,2)
        }else{
            1.0
        }

        // Layout type 16 drops the progress bar and its spacer; any other type shows them and
        // sizes the bar.
        if (layoutType == 16) {
            binding.cvProgress.visibility = View.GONE
            binding.space.visibility = View.GONE
        }else{
            binding.cvProgress.visibility = View.VISIBLE
            binding.space.visibility = View.VISIBLE
            updateProgress(binding, oddSurplus)
        }

        // 下注的能量

        var energy = 0L
        // Base energy comes from the first matching bet only; later bets on the same position are
        // ignored.
        for (userBetInfo in userBetInfos) {
            if (userBetInfo.userNumber == position) {
                energy = userBetInfo.energy
                break
            }
        }
        // Selected rows add the energyMap energy and turn grey while the total is still zero;
        // unselected rows keep the normal background but still show their placed energy.
        if (binding.clNumButton.isSelected) {
            val hoverEnergy = energyMap[position] ?: 0L
            energy += hoverEnergy
            if (energy == 0L) {
                binding.clNumButton.setBackgroundResource(R.drawable.game_ln_but_number_grey)
            } else {
                binding.clNumButton.setBackgroundResource(R.drawable.game_ln_but_number_select)
            }
        } else {
            binding.clNumButton.setBackgroundResource(R.drawable.game_ln_but_number_normal)
        }

        binding.tvBettingDiamonds.text = energy.toString()
    }

    /**
     * Maps the ratio onto a bar of up to two 15dp segments. Below 0.80 the bar is hidden, and from
     * 0.80 to 1.00 the left segment fills. Above 1.00 the left segment is full and a right one
     * grows, and above 1.20 the full red bar replaces both. The indicator image goes white, yellow
     * or red with the band.
     */
    fun updateProgress(binding: ItemBucketLuckyNumberNumBinding, oddSurplus: Double) {
        if (oddSurplus >= 0.80) {
            binding.cvProgress.visibility = View.VISIBLE
            binding.bottomBg.setBackground(BackgroundDrawableFactory.progressBottomBackground())
            binding.leftProgress.setBackground(BackgroundDrawableFactory.progressLeftBackground())
            binding.rightProgress.setBackground(BackgroundDrawableFactory.progressRightBackground())
            binding.maxProgress.setBackground(BackgroundDrawableFactory.progressMaxBackground())
            // Each band starts from this reset so views left visible by an earlier bind of the
            // recycled row are hidden again.
            binding.bottomBg.visibility = View.VISIBLE
            binding.leftProgress.visibility = View.GONE
            binding.rightProgress.visibility = View.GONE
            binding.maxProgress.visibility = View.GONE
            if (oddSurplus > 1.20) {
                binding.bottomBg.visibility = View.GONE
                binding.maxProgress.visibility = View.VISIBLE
                binding.progressIndicator.setImageResource(R.drawable.game_ln_pic_red)
            } else if (oddSurplus > 1.00) {
                binding.leftProgress.visibility = View.VISIBLE
                binding.leftProgress.layoutParams.width = ScreenUtils.dp2px(15f)
                binding.rightProgress.visibility = View.VISIBLE
                // The right width grows linearly over 1.00 to 1.20, e.g. 1.1 gives 7.5dp plus 1dp;
                // at exactly 1.20 it is 16dp and the bottom background is hidden.
                binding.rightProgress.layoutParams.width =
                    (ScreenUtils.dp2px(15f) * ((oddSurplus - 1.0) / 0.2)).toInt() + ScreenUtils.dp2px(
                        1f
                    )
                binding.progressIndicator.setImageResource(R.drawable.game_ln_pic_yellow)
                if (oddSurplus == 1.20) {
                    binding.bottomBg.visibility = View.GONE
                }
            } else if (oddSurplus == 1.00) {
                binding.leftProgress.visibility = View.VISIBLE
                binding.leftProgress.layoutParams.width = ScreenUtils.dp2px(15f)
                binding.progressIndicator.setImageResource(R.drawable.game_ln_pic_yellow)
                binding.rightProgress.visibility = View.GONE
            } else {
                binding.leftProgress.visibility = View.VISIBLE
                // e.g. 0.9 gives (0.9 - 0.8) / 0.2 = 0.5 of 15dp, about 7.5dp after truncation;
                // exactly 0.8 gives zero width.
                binding.leftProgress.layoutParams.width =
                    (ScreenUtils.dp2px(15f) * ((oddSurplus - 0.8) / 0.2)).toInt()
                binding.progressIndicator.setImageResource(R.drawable.game_ln_pic_white)
            }
            // Widths were changed on the existing layoutParams objects, so a layout pass is
            // requested for them to take effect.
            binding.cvProgress.requestLayout()
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the row.
            binding.cvProgress.visibility = View.INVISIBLE
        }
    }

    /**
     * An empty list wipes all odds; a non-empty one merges into oddMap and keeps entries for
     * numbers it omits. Only rows 0 to 27 are refreshed.
     */
    fun updateOdds(oddList: List<BucketLuckyNumberDynamicOddInfo>) {
        if (oddList.isEmpty()) {
            oddMap.clear()
        } else {
            oddList.forEach {
                oddMap[it.number] = it.odd
            }
        }
        notifyItemRangeChanged(0, 28)
    }

    /**
     * Merges heat status by number and refreshes the same first 28 rows.
     */
    fun updateHeatStatus(oddList: List<BucketLuckyNumberDynamicOddInfo>) {
        oddList.forEach {
            heatStatusMap[it.number] = it.heatStatus
        }
        notifyItemRangeChanged(0, 28)
    }
}

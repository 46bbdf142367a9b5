/*
 * Binds the list of past draw results, each a numeric string, in one of four styles chosen by
 * displayMode. onBindViewHolder sizes the divider from containerWidth, wires the row click and
 * marks the first row as new. It then hands the string to bindResult, which hides every result
 * view and shows the one the mode needs. A change to displayMode or containerWidth shows only on
 * rows bound after it.
 */
package com.caltaro.module_games.bucket.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemBucketLuckyNumberHistoryBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.torvenix.common.utils.CMApplication

/**
 * 历史开奖展示类型 适配器
 * 0:大小 1:单双 2:数字 3:4色
 */
class BucketLuckyNumberResultHistoryAdapter :
    BaseAdapter<String, ItemBucketLuckyNumberHistoryBinding>(R.layout.item_bucket_lucky_number_history) {

    /**
     * 0 shows a big/small image, 1 an odd/even image, 2 the plain number, and 3 the number on a
     * background that combines both; other values leave all result views hidden.
     */
    var displayMode = 0

    //item宽度，用于适配当前屏幕动态设置下划线宽度
    var containerWidth = 0

    override fun onBindViewHolder(
        binding: ItemBucketLuckyNumberHistoryBinding,
        item: String,
        position: Int,
    ) {
        // The divider width is containerWidth less the dp_24 dimension. It is set only while
        // positive and different from the current width, so a containerWidth of zero keeps the
        // layout's own width.
        val margin =
            CMApplication.getApplication().getResources().getDimensionPixelOffset(R.dimen.dp_24)
        if ((containerWidth - margin > 0) && (binding.vLeftLine.getLayoutParams().width != containerWidth - margin)) {
            binding.vLeftLine.setLayoutParams(binding.vLeftLine.getLayoutParams().apply {
                width = containerWidth - margin
            })
        }
        // Reports the row view, position and raw string to mOnChildClick, if it is set.
        binding.getRoot().setOnClickListener {
            mOnChildClick?.onItemChildClick(it, position, item)
        }
        // Only the row at position 0 carries the new tag.
        binding.vNewTag.visibility = if (position == 0) View.VISIBLE else View.GONE
        bindResult(binding,item)
    }

    /**
     * 不同显示模式绑定显示结果元素
     */
    fun bindResult(binding:ItemBucketLuckyNumberHistoryBinding,s:String) {
        // Hiding all three views first means a recycled row shows only the view the current mode
        // picks.
        binding.resultNumber.visibility = View.GONE
        binding.mixResultNumber.visibility = View.GONE
        binding.statusImage.visibility = View.GONE
        binding.resultNumber.text = s
        binding.mixResultNumber.text = s
        // toInt throws NumberFormatException for a string that is not a whole number.
        val number = s.toInt()
        when (displayMode){
            0 -> {
                // 大小
                binding.statusImage.visibility = View.VISIBLE
                // 14 and above counts as big, e.g. 13 shows the small image.
                if (number >= 14) {
                    binding.statusImage.setImageResource(R.drawable.game_ln_history_b)
                } else {
                    binding.statusImage.setImageResource(R.drawable.game_ln_history_s)
                }
            }
            1 -> {
                // 单双
                binding.statusImage.visibility = View.VISIBLE
                // Even numbers, including 0, take the even image.
                if (number % 2 == 0) {
                    binding.statusImage.setImageResource(R.drawable.game_ln_history_e)
                } else {
                    binding.statusImage.setImageResource(R.drawable.game_ln_history_o)
                }
            }
            2 -> {
                // 数字
                binding.resultNumber.visibility = View.VISIBLE
            }
            3 -> {
                binding.mixResultNumber.visibility = View.VISIBLE
                // Parity, then size, picks one of four backgrounds, e.g. 15 is odd and at least
                // 14, so it gets game_ln_history_bo.
                if (number % 2 == 0) {
                    // 双
                    if (number >= 14) {
                        // 大
                        binding.mixResultNumber.background =
                            ContextCompat.getDrawable(Utils.getApp(), R.drawable.game_ln_history_be)
                    } else {
                        // 小
                        binding.mixResultNumber.background =
                            ContextCompat.getDrawable(Utils.getApp(), R.drawable.game_ln_history_se)
                    }
                } else {
                    // 单
                    if (number >= 14) {
                        // 大
                        binding.mixResultNumber.background =
                            ContextCompat.getDrawable(Utils.getApp(), R.drawable.game_ln_history_bo)
                    } else {
                        // 小
                        binding.mixResultNumber.background =
                            ContextCompat.getDrawable(Utils.getApp(), R.drawable.game_ln_history_so)
                    }
                }
            }
        }
    }
}

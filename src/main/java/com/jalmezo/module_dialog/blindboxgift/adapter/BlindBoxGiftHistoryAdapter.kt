/*
 * Fills one blind box history row: hands the record to the layout's data binding, sets the level
 * badge from sex and vlevel, builds the reward line with the bean icon in place of its marker, and
 * writes the completion time.
 */
package com.jalmezo.module_dialog.blindboxgift.adapter

import android.text.SpannableString
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ImageLoader
import com.jalmezo.commonmodule.util.ImageUrlUtils
import com.jalmezo.commonmodule.util.SpanUtils
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxGiftHistoryInfo
import com.jalmezo.module_dialog.databinding.ItemBlindBoxGiftHistoryBinding

/**
 *@desc 盲盒历史记录
 */
class BlindBoxGiftHistoryAdapter(data: List<BlindBoxGiftHistoryInfo>):BaseAdapter<BlindBoxGiftHistoryInfo,ItemBlindBoxGiftHistoryBinding>(data,R.layout.item_blind_box_gift_history) {

    override fun convert(binding: ItemBlindBoxGiftHistoryBinding, item: BlindBoxGiftHistoryInfo?, position: Int) {
        // A null item leaves the row untouched.
        item?.run {
            binding.giftHistoryInfo=this
            binding.levelView.setLevel(item.sex, item.vlevel)

            // The reward is passed through ImageUrlUtils.formatNumber as a string before it fills
            // the string resource.
            val content= BaseApplication.getInstance().resources.getString(R.string.blind_box_gift_history_success_money,ImageUrlUtils.formatNumber(rewardIntegrals.toString()))
            val spannableString= SpannableString(content)
            val showText=spannableString.toString()
            // "[diamond]" in the text is shown as the bean icon
            SpanUtils.setImageSpan(spannableString, showText, "[diamond]", com.jalmezo.commonmodule.R.drawable.all_icon_bean)
            binding.tvRewardIntegrals.text=spannableString
            binding.tvCollectiveCompletedTime.text=colletiveCompletedTime

            binding.avatarView.setOnClickListener {
            }
            // Runs the binding of giftHistoryInfo now instead of on the next frame, so the row
            // never shows a previously bound record.
            binding.executePendingBindings()
        }

    }
}

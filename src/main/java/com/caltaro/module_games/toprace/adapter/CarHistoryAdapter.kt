/*
 * Binds each race reward record to a history row showing its start time, winning car image, winner
 * count and prize total, with a background tint that alternates from row to row.
 */
package com.caltaro.module_games.toprace.adapter

import android.graphics.Color
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dHistoryBinding
import com.caltaro.module_games.toprace.entity.Race3DGameRewardRecordBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class CarHistoryAdapter(
    data: List<Race3DGameRewardRecordBean>,
) : BaseAdapter<Race3DGameRewardRecordBean, ItemRace3dHistoryBinding>(data,
    R.layout.item_race_3d_history) {
    override fun onBindViewHolder(
        binding: ItemRace3dHistoryBinding,
        item: Race3DGameRewardRecordBean,
        position: Int,
    ) {
        // Even positions get a fully transparent white and odd positions a faint translucent
        // white, so position 0 is clear, position 1 is tinted, and so on.
        binding.lytTitle.setBackgroundColor(Color.parseColor(if (position % 2 == 0) "#00FFFFFF" else "#0DFFFFFF"))
        binding.tvTime.text = item.gameStartTime
        CMGlideUtils.loadImg(item.winCarUrl, binding.ivResult)
        binding.tvWinners.text = item.winners.toString()
        // The prize total is formatted and placed into the image-span string together with the
        // diamond drawable.
        binding.tvPrizes.text =
            SpanStringUtils.makeSp(R.string.img_s, StringUtils.formatString(item.winTotalEnergy), R.drawable.racing_3d_icon_diamond)
    }
}

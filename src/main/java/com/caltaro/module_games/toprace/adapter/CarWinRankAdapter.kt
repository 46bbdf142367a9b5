/*
 * Binds a ranking entry to a winner row showing a rank badge or number, avatar, nickname, country
 * flag, VIP level and energy won. Ranks 1 to 3 pick one of three medal drawables, and higher ranks
 * show a two-digit number taken from the row position. The two rank views are toggled on each
 * bind, so a recycled row never keeps the wrong one visible.
 */
package com.caltaro.module_games.toprace.adapter

import android.view.View
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dWinRankBinding
import com.caltaro.module_games.toprace.entity.Race3DGameRankBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class CarWinRankAdapter protected constructor() :
    BaseAdapter<Race3DGameRankBean.GameRankBean, ItemRace3dWinRankBinding>(0) {
    override fun onBindViewHolder(
        binding: ItemRace3dWinRankBinding,
        item: Race3DGameRankBean.GameRankBean,
        position: Int,
    ) {
        // The top three ranks show an icon instead of a number
        binding.ivRank.visibility = if (item.no in 1..3) View.VISIBLE else View.GONE
        // A rank of 0 or below fails both the 1..3 test and the > 3 test, so it hides both the
        // icon and the number.
        binding.tvRank.visibility = if (item.no <= 3) View.GONE else View.VISIBLE
        if (item.no > 3) {
            // The number shown comes from the list position, not item.no, padded to two digits:
            // zero-based position 3 shows "04" and 11 shows "12".
            binding.tvRank.text = if (position + 1 < 10) "0${position + 1}" else (position + 1).toString()
        } else if (item.no == 1) {
            // Only one medal drawable is set per bind, so a recycled row that showed rank 1 is
            // overwritten when it shows rank 2 or 3.
            binding.ivRank.setImageResource(R.drawable.rank_3d_icon_first)
        } else if (item.no == 2) {
            binding.ivRank.setImageResource(R.drawable.rank_3d_icon_second)
        } else if (item.no == 3) {
            binding.ivRank.setImageResource(R.drawable.rank_3d_icon_third)
        }
        CMGlideUtils.loadImg(item.userPic, binding.ivWinner)
        binding.tvName.text = item.nickName
        CMGlideUtils.loadImg(item.countryFlagUrl, binding.ivCountry)
        // The level view receives the user's sex as well as the level value.
        binding.vipUserLevel.setLevel(item.sex, item.vlevel)
        // The energy total is formatted and placed into the won label next to the diamond
        // drawable, in the same style as the history rows.
        binding.tvWinEnergy.text =
            SpanStringUtils.makeSp(R.string.label_race_car_won, StringUtils.formatString(item.energys), R.drawable.racing_3d_icon_diamond)
    }
}

/*
 * Binds one row of a PK win ranking list from MyLivePkWinInfo. Each row shows the avatar, name,
 * country flag, level badge, a localized win count, and a rank shown as a cup for 1 to 3 or a
 * zero-padded number otherwise. Avatar taps are forwarded to the base adapter's child-click
 * listener with position and item. The win-count text color is written twice during a bind, and
 * the later write decides the color that is shown.
 */
package com.jalmezo.chat.singleLive.adapter

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLivePkRankBinding
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class LivePkRankListAdapter(
    data: MutableList<MyLivePkWinInfo>,
    var pkSide: Boolean = true
) :
    BaseAdapter<MyLivePkWinInfo, ItemLivePkRankBinding>(
        data,
        R.layout.item_live_pk_rank
    ) {

    /**
     * Cup drawables for ranks 1 to 3, read at index no minus one.
     */
    val rankCupList = arrayListOf<Int>(
        R.drawable.icon_live_range_1,
        R.drawable.icon_live_range_2,
        R.drawable.icon_live_range_3
    )

    override fun onBindViewHolder(
        binding: ItemLivePkRankBinding,
        data: MyLivePkWinInfo,
        position: Int
    ) {

        // Loads the avatar through loadHeadPicImage with a sex-based default head; the URL is
        // first given the 300x300 resize suffix.
        ImageUtil.getInstance()
            .loadHeadPicImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    data.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                binding.ivInviteUserPic,
                ResourceUtils.getDefaultHead(data.sex)
            )
        binding.ivInviteUserPic.setOnClickListener {
            mOnChildClick?.onItemChildClick(it, position, data)
        }

        binding.tvName.text = data.username
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    data.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                ),
                binding.nationalFlagIv, R.drawable.live_nav_icon_unknow
            )
        binding.ivVipLevel.setLevel(data.sex, data.userLevel, true)
        // Formats label_wins_count with winCount as its argument.
        Utils.getApp().resources.getString(R.string.label_wins_count, data.winCount)
            .also { binding.tvWinCount.text = it }
        // Picks a per-rank color for ranks 1, 2 and 3, and a shared color for every other rank.
        when (data.no) {
            1 -> {
                binding.tvWinCount.setTextColor(Color.parseColor("#FFAC0B"))
            }
            2 -> {
                binding.tvWinCount.setTextColor(Color.parseColor("#79B5FF"))
            }

            3 -> {
                binding.tvWinCount.setTextColor(Color.parseColor("#FCAF85"))
            }
            else -> {
                binding.tvWinCount.setTextColor(Color.parseColor("#A19CAA"))
            }
        }
        // Both visibilities are set on every bind so a recycled row switches cleanly between the
        // cup and the number.
        binding.tvNo.visibility = if (data.no > 3) View.VISIBLE else View.GONE
        binding.ivUserRankCup.visibility = if (data.no > 3) View.GONE else View.VISIBLE

        // For example, no = 3 shows rankCupList[2], no = 5 shows "05" and no = 10 shows "10".
        if (data.no < 4) {
            binding.ivUserRankCup.setImageResource(rankCupList[data.no - 1])
        } else if (data.no < 10) {
            "0${data.no}".also { binding.tvNo.text = it }
        } else {
            binding.tvNo.text = data.no.toString()
        }
        // This call runs after the when block and overrides its color. Ranks 1 to 3 end in
        // color_9B44FD; any other value, including 0 or negative, ends in color_95909D.
        binding.tvWinCount.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (data.no >= 1 && data.no < 4) R.color.color_9B44FD else R.color.color_95909D
            )
        )
    }


}

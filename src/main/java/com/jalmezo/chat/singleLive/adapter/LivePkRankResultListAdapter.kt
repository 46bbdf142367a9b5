/*
 * Binds one row of a PK result history list from MyLivePkWinInfo. Each row shows the avatar, name,
 * country flag, level badge, an outcome label and a time line. The outcome comes from status: 1 is
 * a win in the highlight color, 2 is a loss, and any other value is a draw. Both loss and draw use
 * the muted color. Avatar taps go to the base adapter's child-click listener with position and
 * item.
 */
package com.jalmezo.chat.singleLive.adapter

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLivePkRankResultBinding
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class LivePkRankResultListAdapter(
    data: MutableList<MyLivePkWinInfo>,
    var pkSide: Boolean
) :
    BaseAdapter<MyLivePkWinInfo, ItemLivePkRankResultBinding>(
        data,
        R.layout.item_live_pk_rank_result
    ) {

    override fun onBindViewHolder(
        binding: ItemLivePkRankResultBinding,
        data: MyLivePkWinInfo,
        position: Int
    ) {
        // The avatar URL gets the 300x300 resize suffix, and the placeholder depends on the user's
        // sex.
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    data.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ), binding.ivInviteUserPic, ResourceUtils.getDefaultHead(data.sex)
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
        // Only status 1 gets color_9B44FD; status 2 and any unknown status share color_95909D.
        binding.tvPkResult.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (data.status == 1) R.color.color_9B44FD else R.color.color_95909D
            )
        )
        // Every status outside 1 and 2, including 0, falls through to the draw label.
        binding.tvPkResult.text = Utils.getApp().resources.getString(
            when (data.status) {
                1 -> R.string.label_win
                2 -> R.string.label_lose
                else -> R.string.label_draw
            }
        )
        "${data.pkTime} ${Utils.getApp().resources.getString(R.string.label_random_pk)}".also {
            // Shows pkTime as given, followed by a space and the localized label_random_pk text;
            // for example, pkTime "12:30" gives "12:30 " plus that label.
            binding.tvPkTime.text = it
        }

    }
}

/*
 * Binds one row of a PK fans ranking list per MyLivePkWinInfo. Each row shows the avatar (with a
 * sex-based placeholder), name, country flag, level badge, a rank marker and the formatted energy.
 * The rank marker is a cup image for ranks 1 to 3 and a two-digit number otherwise. Avatar taps go
 * to the base adapter's child-click listener, along with the row position and item.
 */
package com.jalmezo.chat.singleLive.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLivePkFansRankBinding
import com.jalmezo.chat.entity.MyLivePkWinInfo
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class LivePkFansRankListAdapter(
    data: MutableList<MyLivePkWinInfo>,
    var pkSide: Int = 1
) :
    BaseAdapter<MyLivePkWinInfo, ItemLivePkFansRankBinding>(
        data,
        R.layout.item_live_pk_fans_rank
    ) {

    /**
     * Cup drawables indexed by rank minus one, so rank 1 uses index 0 and rank 3 uses index 2;
     * only ranks 1 to 3 read from it.
     */
    val rankCupList = arrayListOf<Int>(
        R.drawable.icon_live_range_1,
        R.drawable.icon_live_range_2,
        R.drawable.icon_live_range_3
    )

    override fun onBindViewHolder(
        binding: ItemLivePkFansRankBinding,
        data: MyLivePkWinInfo,
        position: Int
    ) {
        // The avatar URL gets a resize and quality suffix from getScaleImageUrl before loading,
        // and the placeholder is chosen from the user's sex.
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    data.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                binding.ivInviteUserPic,
                ResourceUtils.getDefaultHead(data.sex)
            )
        binding.ivInviteUserPic.setOnClickListener {
            // Safe call: if no child-click listener has been set on the base adapter, taps do
            // nothing.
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
        // The final true argument is passed through to the level view's setLevel as is.
        binding.ivVipLevel.setLevel(data.sex, data.userLevel, true)
        // The cup and the number text are mutually exclusive, and both visibilities are set on
        // every bind, so a recycled row never keeps the other rank style.
        binding.ivUserRankCup.visibility = if (data.no > 3) View.GONE else View.VISIBLE
        binding.tvNo.visibility = if (data.no > 3) View.VISIBLE else View.GONE

        // Worked ranks: no = 2 shows rankCupList[1]; no = 7 shows "07"; no = 12 shows "12". Ranks
        // below 10 are zero-padded to two digits.
        if (data.no < 4) {
            binding.ivUserRankCup.setImageResource(rankCupList[data.no - 1])
        } else if (data.no < 10) {
            "0${data.no}".also { binding.tvNo.text = it }
        } else {
            binding.tvNo.text = data.no.toString()
        }

        // Energy is shown through StringUtils.formatString, not as the raw value.
        binding.tvWinEnergy.text = StringUtils.formatString(data.energy)

    }

    fun updatePkSide(data: Int) {
        this.pkSide = data
    }

}

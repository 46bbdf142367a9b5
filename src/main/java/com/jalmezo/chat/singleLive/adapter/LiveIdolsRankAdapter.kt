/*
 * Binds each IdolsRank entry to a row built from the layout given to BaseAdapter. For every
 * position, the avatar view receives the picture, level, sex and optional frame URL, and is shown
 * at width scale 56 without level info. The name text, a resized country flag and the VIP level
 * view are filled from the same entry.
 */
package com.jalmezo.chat.singleLive.adapter

import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLiveIdolsRankBinding
import com.jalmezo.chat.entity.IdolsRank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class LiveIdolsRankAdapter : BaseAdapter<IdolsRank, ItemLiveIdolsRankBinding> {
    constructor(data: ArrayList<IdolsRank>) : super(data, R.layout.item_live_idols_rank)

    override fun onBindViewHolder(
        binding: ItemLiveIdolsRankBinding,
        idolsRank: IdolsRank,
        position: Int
    ) {
        binding.rlUserHead.setUserInfo(
            idolsRank.userPic,
            idolsRank.vlevel,
            idolsRank.sex,
            idolsRank.dynamicResource?.userPicFrameUrl
        )
            .hideUserLevelInfo()
            .widthScale(56)
            .show()
        binding.tvUserName.text = idolsRank.nickName
        // The flag URL gets an image-processing parameter that fits it within 100 by 100 at full
        // quality, and a local drawable is passed as the final argument.
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    idolsRank.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                ),
                binding.civUserCountry,
                com.jalmezo.nim.R.drawable.live_nav_icon_unknow
            )
        binding.vipUser.setLevel(idolsRank.sex, idolsRank.vlevel, false)
    }
}

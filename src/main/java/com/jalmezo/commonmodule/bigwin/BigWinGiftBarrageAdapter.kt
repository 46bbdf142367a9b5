package com.jalmezo.commonmodule.bigwin

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBigWinBarrageBinding
import com.jalmezo.commonmodule.eventbus.BigWinBarrage
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** The Big Win dialog's barrage: the latest senders, each with head and name. */
class BigWinGiftBarrageAdapter(data: List<BigWinBarrage>) :
    BaseAdapter<BigWinBarrage, ItemBigWinBarrageBinding>(data, R.layout.item_big_win_barrage) {
    override fun onBindViewHolder(binding: ItemBigWinBarrageBinding, data: BigWinBarrage, position: Int) {
        binding.tvName.text = data.userName
        CMGlideUtils.loadImg(data.userPic, binding.ivHead)
    }
}

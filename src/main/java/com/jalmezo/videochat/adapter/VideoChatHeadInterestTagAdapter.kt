/*
 * Shows each interest tag as an image loaded from tagTabUrl, with its name beside it. A null tag
 * sets the name to null and passes a null URL to the loader, which is given the tip icon as its
 * fallback drawable.
 */
package com.jalmezo.videochat.adapter

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemInterestTagHeadVcBinding
import com.jalmezo.commonmodule.entity.InterestTag
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.videochat.R

class VideoChatHeadInterestTagAdapter(data: MutableList<InterestTag>) : BaseAdapter<InterestTag, ItemInterestTagHeadVcBinding>(data, R.layout.item_interest_tag_head_vc) {
    override fun onBindViewHolder(binding: ItemInterestTagHeadVcBinding, tag: InterestTag?, position: Int) {
        ImageUtil.getInstance().loadImage(Utils.getApp(),
         tag?.tagTabUrl, binding.ivTagPic,
            R.drawable.icon_vc_interest_tip)

        binding.tvTagName.text = tag?.tagName
    }
}

/*
 * Binds the rewards list shown after a successful first recharge. Each item gets its visual from
 * the same priority order: SVGA animation, then remote image, then diamond icon with return
 * percentage, then placeholder. Each row also toggles a bottom separator based on its distance
 * from the end of the list and shows the item's validity text when present.
 */
package com.jalmezo.commonmodule.recharge.adapter

import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemFirstRechargeSuccessChildBinding
import com.jalmezo.commonmodule.entity.ExtraRewardEntity
import com.jalmezo.commonmodule.util.StringUtils

class GetFirstRechargeRewardListAdapter(data: MutableList<ExtraRewardEntity>) : BaseAdapter<ExtraRewardEntity, ItemFirstRechargeSuccessChildBinding>(data, R.layout.item_first_recharge_success_child) {

    override fun onBindViewHolder(
        binding: ItemFirstRechargeSuccessChildBinding,
        item: ExtraRewardEntity,
        position: Int
    ) {
        // The order of checks decides which visual wins when an item carries more than one source;
        // the SVGA URL is checked first.
        if (!TextUtils.isEmpty(item.extraGiftSvgaUrl)) {
            binding.svgaReward.setSource(item.extraGiftSvgaUrl ?: "")
            binding.svgaReward.startAnim()
            binding.svgaReward.visibility = View.VISIBLE
            binding.ivRewardPic.visibility = View.GONE
            binding.tvRewardContent.text = " x${item.extraGiftCount}"
        } else if (!TextUtils.isEmpty(item.extraGiftUrl) || item.isDiamond == 1) {
            binding.svgaReward.visibility = View.GONE
            binding.ivRewardPic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.extraGiftUrl)) {
                Glide.with(Utils.getApp())
                    .load(StringUtils.getScaleImageUrl(item.extraGiftUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"))
                    .placeholder(R.drawable.gift_empty_pic)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.ivRewardPic)
                binding.tvRewardContent.text = " x${item.extraGiftCount} "
            } else {
                binding.ivRewardPic.setImageResource(R.drawable.all_icon_general_diamond)
                binding.tvRewardContent.text = " +${item.returnPercent}% "
            }
        } else {
            binding.svgaReward.visibility = View.GONE
            binding.ivRewardPic.visibility = View.VISIBLE
            // Cancelling any Glide request on the recycled view keeps a pending load from
            // overwriting the placeholder.
            Glide.with(Utils.getApp()).clear(binding.ivRewardPic)
            binding.ivRewardPic.setImageResource(R.drawable.gift_empty_pic)
            binding.tvRewardContent.text = " x${item.extraGiftCount} "
        }
        // The separator is hidden on the last three positions once the list has three or more
        // items. Example with 5 items: positions 0 and 1 (5-0=5, 5-1=4 > 3) show it, and positions
        // 2–4 hide it. With fewer than 3 items every row shows it.
        binding.bottomLine.visibility = if (data.size < 3 || data.size - position > 3) View.VISIBLE else View.GONE
        binding.tvRewardName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_B5AEC0))
        // INVISIBLE rather than GONE keeps the text's space, so rows without validity info keep
        // the same height.
        if (TextUtils.isEmpty(item.extraGiftVaildInfo)) {
            binding.tvRewardName.visibility = View.INVISIBLE
        } else {
            binding.tvRewardName.visibility = View.VISIBLE
            binding.tvRewardName.text = item.extraGiftVaildInfo
        }
    }
}

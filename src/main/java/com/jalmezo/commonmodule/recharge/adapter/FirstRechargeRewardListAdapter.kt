/*
 * Renders each extra reward as a fixed-width cell whose width is computed so that all items share
 * the screen width. For each item, one visual is chosen in priority order: an SVGA animation, then
 * a remote image, then a diamond icon with a return percentage, and finally a placeholder.
 * layoutStyle is read on every bind. It sets the horizontal margin used in the width formula and
 * decides whether the reward name is shown.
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
import com.jalmezo.commonmodule.databinding.ItemFirstRechargeRewardChildBinding
import com.jalmezo.commonmodule.entity.ExtraRewardEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 * layoutStyle is only read while binding, so changing it affects only rows that are bound
 * afterwards.
 */
class FirstRechargeRewardListAdapter(data: MutableList<ExtraRewardEntity>, var layoutStyle: Int) :
    BaseAdapter<ExtraRewardEntity, ItemFirstRechargeRewardChildBinding>(
        data,
        R.layout.item_first_recharge_reward_child
    ) {
    companion object


    /**
     * 计算item宽度
     */
    fun calcItemWidth(style: Int): Int {
        // Each style subtracts a different dp margin plus 12dp per gap between items, then divides
        // the rest by the item count. Example for style 0, a 1080px screen at density 3 and 3
        // items: (1080 - 234 - 72) / 3 = 258px, using integer division.
        return when (style) {
            0 -> (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 78f) - ScreenUtils.dp2px(Utils.getApp(), (data.size - 1) * 12f)) / data.size
            1 -> (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 40f) - ScreenUtils.dp2px(Utils.getApp(), (data.size - 1) * 12f)) / data.size
            2 -> (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 88f) - ScreenUtils.dp2px(Utils.getApp(), (data.size - 1) * 12f)) / data.size
            else -> (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 76f) - ScreenUtils.dp2px(Utils.getApp(), (data.size - 1) * 12f)) / data.size
        }
    }

    override fun onBindViewHolder(
        binding: ItemFirstRechargeRewardChildBinding,
        item: ExtraRewardEntity,
        position: Int
    ) {
        // 设置宽度
        binding.llContentView.layoutParams.width = calcItemWidth(layoutStyle)
        // The last cell gets a 20dp trailing spacer and the first a 20dp leading spacer (next
        // statement). Every other edge gets 6dp, so the row has wider outer padding than the gaps
        // between cells.
        binding.lineEnd.layoutParams.width =
            if (position == data.size - 1) ScreenUtils.dp2px(Utils.getApp(), 20f) else ScreenUtils.dp2px(
                Utils.getApp(),
                6f
            )
        binding.lineStart.layoutParams.width = if (position == 0) ScreenUtils.dp2px(Utils.getApp(), 20f) else ScreenUtils.dp2px(
            Utils.getApp(),
            6f
        )
        // The SVGA URL is checked first, so an item that has both an SVGA and a static image URL
        // shows only the animation.
        if (!TextUtils.isEmpty(item.extraGiftSvgaUrl)) {
            binding.svgaReward.setSource(item.extraGiftSvgaUrl ?: "")
            binding.svgaReward.startAnim()
            binding.svgaReward.visibility = View.VISIBLE
            binding.ivRewardPic.visibility = View.GONE
            binding.tvRewardContent.text = " x${item.extraGiftCount} "
        } else if (!TextUtils.isEmpty(item.extraGiftUrl) || item.isDiamond == 1) {
            // Reached when there is an image URL or the item is flagged as diamond; a URL takes
            // precedence over the diamond icon.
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
                // A diamond reward with no image shows the generic diamond icon and a "+N%" return
                // instead of a count.
                binding.ivRewardPic.setImageResource(R.drawable.all_icon_general_diamond)
                binding.tvRewardContent.text = " +${item.returnPercent}% "
            }
        } else {
            binding.svgaReward.visibility = View.GONE
            binding.ivRewardPic.visibility = View.VISIBLE
            // Clearing any Glide request on this recycled ImageView first stops an earlier load
            // from later replacing the placeholder.
            Glide.with(Utils.getApp()).clear(binding.ivRewardPic)
            binding.ivRewardPic.setImageResource(R.drawable.gift_empty_pic)
            binding.tvRewardContent.text = " x${item.extraGiftCount} "
        }
        // Only styles 1 and 2 show the reward name, in white; every other style hides it.
        if (layoutStyle == 1 || layoutStyle == 2) {
            binding.tvRewardName.visibility = View.VISIBLE
            binding.tvRewardName.text = item.extraGiftName
            binding.tvRewardName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
        } else {
            binding.tvRewardName.visibility = View.GONE
        }
    }
}

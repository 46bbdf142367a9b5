/*
 * Binds a user's received gifts into grid cells. A cell uses either a limited layout (rank and
 * count over a limited background) or a normal layout (count over a background chosen by gift
 * energy). After the content is set, a shrink factor is computed: the screen width, split into
 * four columns, against a 76dp design width. When cells are narrower than that, the rank
 * background, the count and the gift picture are scaled down around the container center.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityUserDetailGiftItemBinding
import com.jalmezo.chat.entity.UserDetailReceiveGiftEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.giftlayout.GiftRankManage
import com.jalmezo.nim.R

/**
 * When wide is true, 72dp of horizontal margin is subtracted instead of 24dp in the scale
 * calculation.
 */
class UserDetailGiftListItemAdapter(data: MutableList<UserDetailReceiveGiftEntity?>, var wide: Boolean) :
    BaseAdapter<UserDetailReceiveGiftEntity, ActivityUserDetailGiftItemBinding>(data, R.layout.activity_user_detail_gift_item) {

    override fun onBindViewHolder(binding: ActivityUserDetailGiftItemBinding, item: UserDetailReceiveGiftEntity,
                                  position: Int) {
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.giftUrl,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            binding.imgGiftPic)

        // Each branch sets the visibility of both view groups, so a recycled cell never keeps the
        // other layout's views.
        if (item.limitedGiftNum > 0) {
            binding.limitedBg.visibility = View.VISIBLE
            binding.limitedGiftCount.visibility = View.VISIBLE
            binding.tvLimitedRank.visibility = View.VISIBLE

            binding.vGiftRankBg.visibility = View.GONE
            binding.tvNumbers.visibility = View.GONE

            binding.limitedBg.background = Utils.getApp().resources.getDrawable(R.drawable.limited_wall_bg_top)
            binding.limitedGiftCount.text = "\u00d7${item.giftCount}"
            binding.tvLimitedRank.text = " No.${item.limitedGiftNum} "

        } else {
            binding.limitedBg.visibility = View.GONE
            binding.limitedGiftCount.visibility = View.GONE
            binding.tvLimitedRank.visibility = View.GONE

            binding.vGiftRankBg.visibility = View.VISIBLE
            binding.tvNumbers.visibility = View.VISIBLE

            binding.tvNumbers.text = "\u00d7${item.giftCount}"
            // GiftRankManage chooses the background resource from giftEnergy.
            binding.vGiftRankBg.setBackgroundResource(GiftRankManage.getGiftRankBgResource(item.giftEnergy))
        }
        // Example at 3x density on a 1080px screen: not wide gives (1080 - 72) / 4 = 252 over 228,
        // about 1.1. Wide gives (1080 - 216) / 4 = 216 over 228, about 0.95. The division by 4 is
        // integer division, done before the float conversion.
        val scale =
            ((ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(if (wide) 72f else 24f)) / 4).toFloat() / ScreenUtils.dp2px(
                76f)
        // Scale is applied only below 1; at or above 1 the views keep whatever scale they already
        // have.
        if (scale < 1) {
            val width = binding.clContent.width
            val height = binding.clContent.height
            // Width and height are 0 before the first layout, so a cell bound before it is
            // measured is left unscaled. The pivots use half of the container's size.
            if (width != 0 && height != 0) {
                binding.vGiftRankBg.scaleX = scale
                binding.vGiftRankBg.scaleY = scale
                binding.vGiftRankBg.pivotX = (width / 2).toFloat()
                binding.vGiftRankBg.pivotY = (height / 2).toFloat()

                binding.tvNumbers.scaleX = scale
                binding.tvNumbers.scaleY = scale
                binding.tvNumbers.pivotX = (width / 2).toFloat()
                binding.tvNumbers.pivotY = (height / 2).toFloat()

                binding.imgGiftPic.scaleX = scale
                binding.imgGiftPic.scaleY = scale
                binding.imgGiftPic.pivotX = (width / 2).toFloat()
                binding.imgGiftPic.pivotY = (height / 2).toFloat()
            }
        }
    }
}

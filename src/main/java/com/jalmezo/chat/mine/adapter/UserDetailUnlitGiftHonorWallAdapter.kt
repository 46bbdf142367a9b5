/*
 * Binds honor-wall gifts that are not yet lit. Each cell shows the gift picture, a grayscale copy
 * of it with gift_empty_pic as fallback, and the gift's energy as formatted text. highlighted is
 * mutable and sets the two divider widths on each bind.
 */
package com.jalmezo.chat.mine.adapter

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemUserDetailGiftHonorUnlitWallBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class UserDetailUnlitGiftHonorWallAdapter(
    data: MutableList<WallGiftInfo>,
    var highlighted: Boolean
) :
    BaseAdapter<WallGiftInfo, ItemUserDetailGiftHonorUnlitWallBinding>(data,
        R.layout.item_user_detail_gift_honor_unlit_wall) {

    override fun onBindViewHolder(binding: ItemUserDetailGiftHonorUnlitWallBinding, item: WallGiftInfo, position: Int) {
        binding.imgGiftPic.let {
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.giftUrl,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), it)
        }
        // The same resized URL is loaded again through ImageUtil's gray loader into the mark view.
        binding.imgGiftPicMark.let {
            ImageUtil.getInstance()
                .loadGrayImage(Utils.getApp(), StringUtils.getScaleImageUrl(item.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    it, R.drawable.gift_empty_pic)
        }
        binding.tvNumbers.text = StringUtils.formatString(item.giftEnergy)
        // Auto-size chooses among preset sizes 9, 10, 11 and 12. Unit 1 is
        // TypedValue.COMPLEX_UNIT_DIP, so long energy numbers shrink toward 9dp.
        binding.tvNumbers.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(9, 10, 11, 12), 1)

        // 4dp when highlighted, else 1dp.
        binding.line.layoutParams.width = ScreenUtils.dp2px(if (highlighted) 4f else 1f)
        binding.line2.layoutParams.width = ScreenUtils.dp2px(if (highlighted) 4f else 1f)
    }
}

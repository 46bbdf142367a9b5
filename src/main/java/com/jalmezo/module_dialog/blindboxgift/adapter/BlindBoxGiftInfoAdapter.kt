/*
 * Fills one row of the blind box gift grid: loads the gift image resized to fit 300 by 300, grays
 * it out and hides the count when giftCount is zero, and otherwise shows the count as x followed
 * by the number.
 */
package com.jalmezo.module_dialog.blindboxgift.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ImageLoader
import com.jalmezo.commonmodule.util.ImageUrlUtils
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.blindboxgift.bean.CollectiveGiftInfo
import com.jalmezo.module_dialog.databinding.ItemBlindBoxGiftInfoBinding

class BlindBoxGiftInfoAdapter(data: MutableList<CollectiveGiftInfo>):BaseAdapter<CollectiveGiftInfo,ItemBlindBoxGiftInfoBinding>(data,
    R.layout.item_blind_box_gift_info) {

    override fun convert(binding: ItemBlindBoxGiftInfoBinding, item: CollectiveGiftInfo?, position: Int) {
        item?.let {
            ImageLoader.getInstance().loadImage(
                BaseApplication.getInstance(),
                ImageUrlUtils.getImageUrl(
                    item!!.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ), binding.ivBlindIcon
            )
            // gifts not yet collected are shown in grayscale
            val matrix =  ColorMatrix()
            // Saturation 0 makes the color filter grayscale.
            matrix.setSaturation(0F)
            // Setting null for nonzero counts clears any gray filter left on the same view by an
            // earlier bind; giftCount 0 gives gray, while 3 gives full color and x3.
            binding.ivBlindIcon.colorFilter = if(item!!.giftCount==0) ColorMatrixColorFilter(matrix) else null
            binding.tvNum.visibility=if(item!!.giftCount==0) View.GONE else View.VISIBLE
            binding.tvNum.text="x${item!!.giftCount}"

            // Applies pending binding expressions at once.
            binding.executePendingBindings()
        }

    }
}

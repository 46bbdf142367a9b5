/*
 * Fills one row of opened gifts: loads the gift image resized to fit 300 by 300 and shows
 * giftOpenedCount as a bare number, hiding it when the count is zero.
 */
package com.jalmezo.module_dialog.blindboxgift.adapter

import android.view.View
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ImageLoader
import com.jalmezo.commonmodule.util.ImageUrlUtils
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.blindboxgift.bean.CollectiveGiftInfo
import com.jalmezo.module_dialog.databinding.ItemOpenedGiftInfoBinding

class OpenedGiftInfoAdapter(data: MutableList<CollectiveGiftInfo>):BaseAdapter<CollectiveGiftInfo,ItemOpenedGiftInfoBinding>(data,R.layout.item_opened_gift_info) {

    override fun convert(binding: ItemOpenedGiftInfoBinding, item: CollectiveGiftInfo?, position: Int) {
        // A null item skips the row.
        item?.run {
            ImageLoader.getInstance().loadImage(
                BaseApplication.getInstance(),
                ImageUrlUtils.getImageUrl(
                    item.giftUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ), binding.blindIconView
            )
            // This reads giftOpenedCount, the only var field, and applies no grayscale filter or x
            // prefix; a count of 2 shows as 2.
            binding.tvNum.visibility=if(item.giftOpenedCount==0) View.GONE else View.VISIBLE
            binding.tvNum.text="${item.giftOpenedCount}"
            binding.executePendingBindings()
        }
    }
}

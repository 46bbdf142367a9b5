/*
 * Shows each collected gift as an image plus an opened count. It casts the untyped list items to
 * CollectiveGiftInfo and the row binding to the opened-gift layout binding.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemOpenedGiftInfoBinding
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.CollectiveGiftInfo

class OpenedGiftInfoAdapter(list: List<*>) : BaseAdapter<Any?, ViewDataBinding>(list, R.layout.item_opened_gift_info) {

    override fun onBindViewHolder(binding: ViewDataBinding, item: Any?, position: Int) {
        val itemBinding = binding as ItemOpenedGiftInfoBinding
        val info = item as CollectiveGiftInfo?
        info?.let {
            // The gift URL is passed with an image-processing query that asks for a fit within 300
            // by 300 at quality 100.
            ImageUtil.getInstance().loadImage(BaseApplication.instance, StringUtils.getScaleImageUrl(it.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), itemBinding .giftImage)
            // A count of 0 hides the label, though its text is still set to "0" below.
            itemBinding.openedCountText.visibility = if (it.giftOpenedCount == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            itemBinding.openedCountText.text = it.giftOpenedCount.toString()
            itemBinding.executePendingBindings()
        }
    }

}

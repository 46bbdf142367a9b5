/*
 * Shows moment thumbnails as square cells of itemSize pixels. Images load as scaled 200x200
 * versions; other resource types load a video cover and show the video switch icon. When
 * showLastBadge is true, the final cell also shows a second overlay image.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupVisitorTipMomentItemBinding
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class GroupVisitorTipMomentInfoAdapter(val showLastBadge: Boolean, list: List<MomentListItemEntity>,private val itemSize: Int) : BaseAdapter<MomentListItemEntity, ItemGroupVisitorTipMomentItemBinding>(
    list,
    R.layout.item_group_visitor_tip_moment_item
) {
    override fun onBindViewHolder(
        binding: ItemGroupVisitorTipMomentItemBinding,
        item: MomentListItemEntity,
        position: Int
    ) {
        // Layout params are rebuilt on every bind, so each cell is itemSize by itemSize whatever
        // the item layout declares.
        val params = ViewGroup.LayoutParams(itemSize, itemSize)
        binding.rootView.layoutParams = params

        // resourceType 1 is an image; anything else is a video shown by its cover
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            if (item.resourceType == 1) StringUtils.getScaleImageUrl(
                item.resourceUrl,
                "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
            ) else ResourceUtils.getVideoCoverUrl(item.resourceUrl), binding.imgMomentPic, R.drawable.placeholder
        )
        binding.imgMomentVideoSwitch.visibility = if (item.resourceType == 1) View.GONE else View.VISIBLE
        // Only the last position gets the badge: with 4 moments, that is position 3.
        binding.imgMomentPic2.visibility = if (showLastBadge && position == getData().size - 1) View.VISIBLE else View.GONE
    }
}

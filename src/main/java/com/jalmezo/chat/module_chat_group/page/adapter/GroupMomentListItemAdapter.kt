/*
 * Binds a member's moment thumbnails as images or video covers. When hasMore is set, the last
 * position becomes a "more" tile that shows an overlay and no video marker.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMomentItemBinding
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

/**
 * desc   : 成员动态列表适配器
 */
class GroupMomentListItemAdapter(val hasMore: Boolean, data: List<MomentListItemEntity>) : BaseAdapter<MomentListItemEntity, ListitemGroupMomentItemBinding>(data, R.layout.listitem_group_moment_item) {

    override fun onBindViewHolder(binding: ListitemGroupMomentItemBinding, item: MomentListItemEntity, position: Int) {
        ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                if (item.resourceType == 1) StringUtils.getScaleImageUrl(item.resourceUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100") else ResourceUtils.getVideoCoverUrl(item.resourceUrl),
                binding.imgMomentPic)
        if (item.resourceType == 1) {
            binding.imgMomentVideoSwitch.visibility = View.GONE
        } else {
            // With hasMore on and 6 items, position 5 is the "more" tile, so its video marker
            // stays hidden even for a video.
            if (hasMore && position == getData().size - 1) {
                binding.imgMomentVideoSwitch.visibility = View.GONE
            } else {
                binding.imgMomentVideoSwitch.visibility = View.VISIBLE
            }
        }
        // The overlay appears only on the "more" tile and is cleared on every other row.
        if (hasMore && position == getData().size - 1) {
            binding.imgMomentPic2.visibility = View.VISIBLE
        } else {
            binding.imgMomentPic2.visibility = View.GONE
        }
    }
}

/*
 * Shows moment thumbnails in a wrapped list, where the row at lastIndex acts as the "more" tile
 * with an overlay and no video marker. lastIndex is set from outside and is not taken from the
 * data on each bind.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMomentWrapItemBinding
import com.jalmezo.chat.module_chat_group.http.entity.MomentListItemEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class GroupMomentListWrapAdapter : BaseAdapter<MomentListItemEntity, ListitemGroupMomentWrapItemBinding>(R.layout.listitem_group_moment_wrap_item) {

    /**
     * Starts at the data size at construction minus one, which is -1 when the list is empty, until
     * setLastIndex replaces it.
     */
    private var lastIndex = getData().size - 1

    override fun onBindViewHolder(binding: ListitemGroupMomentWrapItemBinding, item: MomentListItemEntity, position: Int) {
        var imgUrl = ResourceUtils.getResourceHeadUrl(item.resourceUrl)
        // Type 2 swaps the head image for the video's cover frame. Other types keep the head URL,
        // and whichever URL is used is then scaled to fit within 300x300.
        imgUrl = if (item.resourceType == 2) ResourceUtils.getVideoCoverUrl(item.resourceUrl) else imgUrl
        ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(imgUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                binding.imgMomentPic,
                R.color.color_F2F2FB
        )
        // The video marker is hidden for images and for the "more" tile.
        if (item.resourceType == 1 || position == lastIndex) {
            binding.imgMomentVideoSwitch.visibility = View.GONE
        } else {
            binding.imgMomentVideoSwitch.visibility = View.VISIBLE
        }
        if (position == lastIndex) {
            //RTL布局时水平翻转
            if (LanguageUtil.isNeedRtl()) {
                // Mirrors the overlay image horizontally for right-to-left layouts.
                binding.imgMomentPic2.rotationY = 180f
            }
            binding.imgMomentPic2.visibility = View.VISIBLE
        } else {
            binding.imgMomentPic2.visibility = View.GONE
        }
    }

    fun setLastIndex(lastIndex: Int) {
        // Rows already bound keep their old state until they are rebound, so the caller should set
        // this before the data is shown or refresh afterwards.
        this.lastIndex = lastIndex
    }
}

/*
 * Fills each row of the list of users who received diamonds from a packet. The row binding gets
 * the whole record. When the record exists, the avatar loads with a resize and quality query
 * appended and falls back to a default avatar chosen by the user's sex. The avatar click is handed
 * to ItemClickListener together with this adapter, the row position and the item.
 */
package com.jalmezo.module_dialog.chatgroup.adapter

import com.jalmezo.module_dialog.R

import android.text.SpannableString

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.module_dialog.databinding.ItemOpenPacketListBinding
import com.jalmezo.module_dialog.entity.UserReceive

import app.core.common.ext.helper.GroupNavigator
import app.core.common.util.ImageLoader
import app.core.common.util.ImageUrlUtils
import app.core.common.util.SpanUtils
import app.core.dialog.chatgroup.adapter.ItemClickListener

/**
 * <pre>
 *     desc   : 群聊钻石红包领取列表适配器
 * </pre>
 */
class ChatGroupDiamondOpenedAdapter(data: MutableList<UserReceive>) : BaseAdapter<UserReceive, ItemOpenPacketListBinding>(data, R.layout.item_open_packet_list) {
    override fun convert(binding: ItemOpenPacketListBinding, item: UserReceive?, position: Int) {
        binding.setUserReceive(item)
        // Only the avatar load depends on a non-null item; the click listener and the diamond text
        // below are still set when the item is null.
        item?.let {
            ImageLoader.getInstance().loadImage(Utils.getApp(), ImageUrlUtils.appendStyle(item.getUserPic(), "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"), binding.ivHeadImg, GroupNavigator.defaultAvatar(it.getSex()))
        }
        binding.ivHeadImg.setOnClickListener(ItemClickListener(this, position, item))
        // The formatted energy is followed by the "[diamond]" marker. SpanUtils.setSpanSize then
        // changes the same spannable in place at size 10, because apply discards its return value.
        binding.tvGetDiamonds.text = SpannableString(
            (if (item != null) ImageUrlUtils.formatNumber(item.getEnergy()) else null) + "[diamond]"
        ).apply { SpanUtils.setSpanSize(this, 10.0f) }
    }
}

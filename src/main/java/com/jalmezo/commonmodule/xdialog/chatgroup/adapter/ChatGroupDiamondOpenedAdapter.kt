/*
 * Binds each row of a list of UserReceive records: the item goes into the layout's data binding,
 * then the adapter sets the avatar, the level badge and an amount label that is either a bean or a
 * diamond span. beanMode is fixed when the adapter is built, so every row in one adapter uses the
 * same icon type. Avatar taps are forwarded through mOnChildClick with the row position and item.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup.adapter

import android.text.SpannableString
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemOpenPacketListBinding
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.UserReceive

/**
 * 群聊组件：红包领取记录列表适配器
 */
class ChatGroupDiamondOpenedAdapter(
    private val beanMode: Boolean,
    mInfos: MutableList<UserReceive>
) : BaseAdapter<UserReceive, ItemOpenPacketListBinding>(mInfos, R.layout.item_open_packet_list) {

    /**
     * item may be null. The image and level steps sit inside apply blocks so they are skipped for
     * a null item, but the click listener and amount label are still set.
     */
    override fun onBindViewHolder(binding: ItemOpenPacketListBinding, item: UserReceive?, position: Int) {
        binding.setData(item)
        item?.apply {
            // The avatar URL gets an image-processing suffix that fits it within 600x600. The
            // default head drawable is chosen from the user's sex.
            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    item.userPic,
                    "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
                ),
                binding.civUserHead,
                ResourceUtils.getDefaultHead(item.sex)
            )
        }
        // The listener is attached even when no child-click callback is set; the safe call simply
        // does nothing then.
        binding.civUserHead.setOnClickListener { mOnChildClick?.onItemChildClick(it, position, item) }

        item?.apply {
            binding.vipUserLevel.setLevel(item.sex, item.userLev)
        }
        // The "[bean]" or "[diamond]" prefix is placed before the formatted energy value, and the
        // matching SpanStringUtils helper sizes the span at 14f.
        binding.tvGetDiamonds.text = if (beanMode) {
            SpanStringUtils.makeBeanSpToSize(
                SpannableString("[bean]" + (item?.let { StringUtils.formatString(it.energy) })),
                14f
            )
        } else {
            SpanStringUtils.makeDiamondSpToSize(
                SpannableString("[diamond]" + (item?.let { StringUtils.formatString(it.energy) })),
                14f
            )
        }

    }
}

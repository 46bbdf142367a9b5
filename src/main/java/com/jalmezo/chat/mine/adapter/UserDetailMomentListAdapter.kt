/*
 * Binds a user's moment resources into square thumbnails sized from itemSize, loading a picture
 * only when resourceType is 1.
 */
package com.jalmezo.chat.mine.adapter

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemUserDetailMomentBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.nim.R

class UserDetailMomentListAdapter(data: MutableList<MomentResourceEntity?>) :
    BaseAdapter<MomentResourceEntity, ItemUserDetailMomentBinding>(data, R.layout.item_user_detail_moment) {

    // Side length of a square item: screen width minus 56dp, split into three columns
    var itemSize = (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(56f)) / 3

    /**
     * Both sides are set from itemSize, and the params are assigned back so the view lays out at
     * that square size. For example, a 1080px screen at 3x density gives (1080 - 168) / 3 = 304px.
     */
    override fun onBindViewHolder(binding: ItemUserDetailMomentBinding, item: MomentResourceEntity, position: Int) {
        val layoutParams = binding.ivMomentPic.layoutParams
        layoutParams.width = itemSize
        layoutParams.height = itemSize
        binding.ivMomentPic.layoutParams = layoutParams

        // Only type 1 starts a load, resized to fit 600 by 600, with the moment default drawable
        // as placeholder.
        if (item.resourceType == 1) {
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.resourceUrl,
                "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"),
                binding.ivMomentPic,
                placeholderId = R.drawable.icon_chat_user_card_moment_default)
        }
    }
}

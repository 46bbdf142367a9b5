/*
 * Binds room-manager rows with a nickname, a country flag, a level badge and an avatar with frame
 * and status. Images are requested through resize query strings. Taps on the remove button, avatar
 * and nickname all go to mOnChildClick with the same position and entity. The listener must
 * therefore tell them apart by the view it receives.
 */
package com.jalmezo.chat.live.adapter

import com.jalmezo.chat.databinding.ItemLiveSettingManagerBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.RoomManagerEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class LiveSettingManagerAdapter(data: MutableList<RoomManagerEntity>) :
    BaseAdapter<RoomManagerEntity, ItemLiveSettingManagerBinding>(
        data, R.layout.item_live_setting_manager
    ) {

    override fun onBindViewHolder(
        binding: ItemLiveSettingManagerBinding,
        entity: RoomManagerEntity,
        position: Int
    ) {
        // Stores the bound position on the content view as its tag.
        binding.clContent.tag = position
        binding.liveQueueNick.text = entity.userName
        // Requests the flag scaled to fit 100x100. live_nav_icon_unknow is the fallback image.
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(entity.countryFlag,
            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
            binding.nationalFlagIv,
            R.drawable.live_nav_icon_unknow
        )
        binding.liveQueueLevel.setLevel(entity.sex, entity.lev)
        binding.remove.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        // The avatar is requested at 300x300, shown with status and frame but without level info,
        // at width scale 48.
        binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(entity.headPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            entity.lev,
            entity.sex,
            entity.getUserPicFrame())
            .setShowUserStatus(entity.userState)
            .hideUserLevelInfo()
            .widthScale(48)
            .show()
        // The avatar and nickname send the same event, so only the view argument separates them.
        binding.rlHead.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        binding.liveQueueNick.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        binding.executePendingBindings()
    }
}

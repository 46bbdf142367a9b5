/*
 * Binds each row of a friend selection list. It gives the avatar URL a 300x300 resize spec and
 * passes it, with the VIP level, sex and frame URL, to the head view.
 */
package com.jalmezo.chat.module_chat_group.page.friend

import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupMyFriendSelectBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils

class GroupFriendSelectListAdapter(data: List<FriendDetailInfoEntity>) :
    BaseAdapter<FriendDetailInfoEntity, ItemGroupMyFriendSelectBinding>(data, R.layout.item_group_my_friend_select) {
    override fun onBindViewHolder(
        binding: ItemGroupMyFriendSelectBinding,
        item: FriendDetailInfoEntity,
        position: Int
    ) {

        val userPic = StringUtils.getScaleImageUrl(
            item.userPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )

        // The settings are chained on the object that setUserInfo returns, and show() is called
        // last.
        binding.rlUserHead.setUserInfo(userPic, item.vlevel, item.sex, item.userFrameUrl)
            .hideLevelFrame().widthScale(54).show()
    }
}

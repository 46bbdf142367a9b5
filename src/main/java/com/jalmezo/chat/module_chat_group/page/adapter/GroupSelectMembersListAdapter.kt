package com.jalmezo.chat.module_chat_group.page.adapter

import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupManageFriendSelectBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils

/**
 * The members picked on the manage page, shown as a row of heads above the list.
 */
class GroupSelectMembersListAdapter(data: List<GroupMembersEntity>) :
    BaseAdapter<GroupMembersEntity, ItemGroupManageFriendSelectBinding>(data, R.layout.item_group_manage_friend_select) {
    override fun onBindViewHolder(binding: ItemGroupManageFriendSelectBinding, item: GroupMembersEntity, position: Int) {
        binding.item = item
        val userPic = StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        binding.rlUserHead.setUserInfo(userPic, item.userLev, item.sex, item.userPicFrameUrl)
            .hideLevelFrame().widthScale(54).show()
    }
}

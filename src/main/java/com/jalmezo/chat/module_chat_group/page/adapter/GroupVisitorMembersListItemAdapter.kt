package com.jalmezo.chat.module_chat_group.page.adapter

import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ItemVisitorMemberBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils

/** The visitors of a group, one head and name each, in the group's manage page. */
class GroupVisitorMembersListItemAdapter(data: List<GroupMembersEntity>) :
    BaseAdapter<GroupMembersEntity, ItemVisitorMemberBinding>(data, R.layout.item_visitor_member) {

    override fun onBindViewHolder(binding: ItemVisitorMemberBinding, item: GroupMembersEntity, position: Int) {
        binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), item.userLev, item.sex, item.userPicFrameUrl)
            .widthScale(48)
            .show()
        binding.tvVisitorName.text = item.username
    }
}

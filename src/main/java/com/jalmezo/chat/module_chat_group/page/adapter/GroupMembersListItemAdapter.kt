/*
 * Binds the grid of group-member tiles. Each item is a member avatar with a name, or an action
 * tile selected by its add value: 1 shows the add icon and 2 shows the remove icon. Name
 * visibility is set after the branch, for every kind of tile.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ListitemGroupMembersListBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils

/**
 * desc   :圈成员列表
 */
class GroupMembersListItemAdapter(val activity: Activity, data: List<GroupMembersEntity>) :
        BaseAdapter<GroupMembersEntity, ListitemGroupMembersListBinding>(data, R.layout.listitem_group_members_list) {

    override fun onBindViewHolder(binding: ListitemGroupMembersListBinding, item: GroupMembersEntity, position: Int) {
        // Any add value other than 1 or 2 is treated as a real member.
        when (item.add) {
            1 -> {
                binding.rlHead.visibility = View.GONE
                binding.rlAdd.visibility = View.VISIBLE
                binding.fontIconAdd.text = activity.resources.getString(R.string.all_icon_add)
            }
            2 -> {
                binding.rlHead.visibility = View.GONE
                binding.rlAdd.visibility = View.VISIBLE
                binding.fontIconAdd.text = activity.resources.getString(R.string.all_icon_remove)
            }
            else -> {
                binding.rlHead.visibility = View.VISIBLE
                binding.rlAdd.visibility = View.GONE
                // The avatar URL is scaled to fit within 300x300, and the chained calls set the
                // role badge and a width scale of 58 before show() renders the avatar.
                binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), item.userLev, item.sex, item.userPicFrameUrl)
                        .showGroupRole(item.role)
                        .widthScale(58)
                        .show()
                //成员名字
                binding.tvGroupMemberName.text = item.username
            }
        }
        // INVISIBLE rather than GONE keeps the name's space, so tiles with an empty username stay
        // the same height as the others.
        binding.tvGroupMemberName.visibility = if (TextUtils.isEmpty(item.username)) View.INVISIBLE else View.VISIBLE
    }
}

/*
 * Binds selectable member rows for the group management screens. Two inputs control the select
 * icon: listType, fixed at construction, and selectMode, changed through setSelectMode. Every row
 * also gets a role-coloured label, a level badge and a selected or unselected icon taken from
 * item.isSelect.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupFriendListBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User

/**
 * desc   :成员列表适配器
 */
class GroupMembersManageListAdapter(
        val listType: Int,
        data: List<GroupMembersEntity>) :
        BaseAdapter<GroupMembersEntity, ItemGroupFriendListBinding>(data, R.layout.item_group_friend_list) {
    //选择模式：0为转让圈主，其余按角色决定是否显示选择框
    private var selectMode = -1

    override fun onBindViewHolder(binding: ItemGroupFriendListBinding, item: GroupMembersEntity, position: Int) {
        binding.item = item
        // Role 1 gets the red label, and every other role gets the yellow one.
        if (item.role == 1) {
            binding.fivUserRole.setBackgroundResource(R.drawable.group_lobby_portrait_label_red)
        } else {
            binding.fivUserRole.setBackgroundResource(R.drawable.group_lobby_portrait_label_yellow)
        }
        binding.vipUserLevel.setLevel(item.sex, item.userLev)
        // The current user (User.get().userId) can never select themselves in any mode. The
        // default mode -1 falls to the else branch, which also hides selection for roles 1 and 2.
        when (selectMode) {
            0 -> {
                // In transfer mode, members with canTransferOwner 0 get a dimming overlay, and
                // only members with canTransferOwner 1 can be selected.
                binding.vUnSelect.visibility = if (item.canTransferOwner == 0) View.VISIBLE else View.GONE
                binding.isShowSelectIcon = item.userId != User.get().userId && item.canTransferOwner == 1
            }
            1 -> {
                binding.isShowSelectIcon = item.userId != User.get().userId
            }
            2 -> {
                // In mode 2, listType 1 lets every other member be selected. Any other list type
                // excludes roles 1 and 2, as the default does.
                if (listType == 1) {
                    binding.isShowSelectIcon = item.userId != User.get().userId
                } else {
                    binding.isShowSelectIcon = item.role != 1 && item.role != 2 && item.userId != User.get().userId
                }
            }
            else -> {
                binding.isShowSelectIcon = item.role != 1 && item.role != 2 && item.userId != User.get().userId
            }
        }

        binding.tvSelectIcon.text = Utils.getApp().resources.getString(if (item.isSelect) R.string.all_icon_select else R.string.all_icon_select_normal)
    }

    fun setSelectMode(selectMode: Int) {
        // Rows already on screen keep their old selection state until the list is rebound.
        this.selectMode = selectMode
    }
}

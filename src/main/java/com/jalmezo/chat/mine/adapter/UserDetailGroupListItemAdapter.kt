/*
 * Binds a user's group entries, where type 2 marks a family group and any other type a public
 * group. The type decides the flag icon, the title string, the text colors and the card
 * background. The constructor's sex value picks the his or her form of the title. The group's own
 * name goes in the location line and its member count goes in parentheses.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityUserDetailGroupItemBinding
import com.jalmezo.chat.entity.UserFamilyAndVisitorGroupEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

/**
 * sex 1 selects the his titles; any other value, including 0, selects the her titles.
 */
class UserDetailGroupListItemAdapter(data: MutableList<UserFamilyAndVisitorGroupEntity?>, val userUid: Long,
                                     val sex: Int) :
    BaseAdapter<UserFamilyAndVisitorGroupEntity, ActivityUserDetailGroupItemBinding>(data,
        R.layout.activity_user_detail_group_item) {

    override fun onBindViewHolder(binding: ActivityUserDetailGroupItemBinding, item: UserFamilyAndVisitorGroupEntity,
                                  position: Int) {
        ImageUtil.getInstance().loadImage(Utils.getApp(), item.poster, binding.imgGroupPic)
        if (item.type == 2) {
            binding.ivFamilyFlag.visibility = View.VISIBLE
        } else {
            binding.ivFamilyFlag.visibility = View.GONE
        }

        // Example: type 2 with sex 1 gives label_his_family_group; type 1 with sex 2 gives
        // label_her_public_group.
        val name: String
        if (item.type == 2) {
            name = if (sex == 1) {
                Utils.getApp().getString(R.string.label_his_family_group)
            } else {
                Utils.getApp().getString(R.string.label_her_family_group)
            }
        } else {
            name = if (sex == 1) {
                Utils.getApp().getString(R.string.label_his_public_group)
            } else {
                Utils.getApp().getString(R.string.label_her_public_group)
            }
        }
        binding.tvGroupName.text = name
        // A userCount of 12 renders as (12).
        binding.tvGroupMember.text = "(${item.userCount})"
        binding.tvGroupLocationName.text = item.name

        // In right-to-left languages the go-arrow container is mirrored by rotating it 180 degrees
        // around its vertical axis.
        if (LanguageUtil.isNeedRtl()) {
            binding.llGroupsListGo.rotationY = 180f
        }

        // Both branches set all three text colors and the background, so a recycled card carries
        // no styling from the other type.
        if (item.type == 2) {
            binding.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
            binding.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_C99AFF))
            binding.tvGroupLocationName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_C99AFF))

            binding.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_family)
        } else {
            binding.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_1C004C))
            binding.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_95909D))
            binding.tvGroupLocationName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_95909D))

            binding.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_general)
        }
    }
}

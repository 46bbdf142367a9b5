/*
 * Binds each group row on a user's detail screen, switching between family group and public group
 * styling based on the item's type. The viewer's sex picks the his or her wording of the tag
 * label.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemUserVisitorGroupListBinding
import com.jalmezo.chat.entity.UserFamilyAndVisitorGroupEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class UserVisitorGroupListAdapter(data: MutableList<UserFamilyAndVisitorGroupEntity>,private val viewerSex: Int) :
    BaseAdapter<UserFamilyAndVisitorGroupEntity,ItemUserVisitorGroupListBinding>(data, R.layout.item_user_visitor_group_list) {

    override fun onBindViewHolder(holder: ItemUserVisitorGroupListBinding, item: UserFamilyAndVisitorGroupEntity, position: Int) {
        // The poster is loaded with the application context and a circular placeholder is used
        // when there is no image.
        ImageUtil.getInstance().loadImage(Utils.getApp(),item.poster,holder.imgGroupPic, R.drawable.ic_placeholder_circle)
        // Only type 2 counts as a family group, and every other type value falls into public group
        // styling.
        if (item.type==2){
            holder.ivFamilyFlag.visibility=View.VISIBLE
        }else{
            holder.ivFamilyFlag.visibility=View.GONE
        }
        holder.tvGroupName.text=item.name
        // The member count is wrapped in parentheses, so userCount 12 shows "(12)".
        holder.tvGroupMember.text="(${item.userCount})"
        if (item.type==2){
            // viewerSex 1 selects the his label, and any other value, including unknown ones,
            // selects the her label.
            val typeTxtRID=if (viewerSex== 1) R.string.label_his_family_group else R.string.label_her_family_group
            holder.tvGroupTag.text=Utils.getApp().resources.getString(typeTxtRID)

            // Both branches set the same colours and background, so a reused row never keeps the
            // other group type's styling.
            holder.tvGroupTag.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_9B44FD))
            holder.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_C99AFF))
            holder.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_C99AFF))
            holder.fivNext.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_C99AFF))
            holder.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_family)
        }else{
            val typeTxtRID=if (viewerSex== 1) R.string.label_his_public_group else R.string.label_her_public_group
            holder.tvGroupTag.text=Utils.getApp().resources.getString(typeTxtRID)

            holder.tvGroupTag.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_1C004C))
            holder.tvGroupMember.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_95909D))
            holder.tvGroupName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_95909D))
            holder.fivNext.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_95909D))
            holder.clOneFamilyGroup.setBackgroundResource(R.drawable.bg_user_detail_groups_general)
        }
    }
}

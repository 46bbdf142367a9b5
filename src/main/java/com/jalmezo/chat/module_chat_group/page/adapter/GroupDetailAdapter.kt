package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupDetailDetailBinding
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupDetailMomentsBinding
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity
import com.jalmezo.chat.module_chat_group.page.entity.GroupDetailEntity
import com.jalmezo.chat.module_chat_group.page.entity.GroupDetailEnum
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

/**
 * The group's public page: the group's detail first (name, cover, introduction, members by sex and
 * country, creation time), then its moments (author, text, pictures, praises, comments and gifts);
 * a tap on a moment's author, picture, text or action goes to the page with the row.
 */
class GroupDetailAdapter(data: MutableList<GroupDetailEntity>) : BaseMultiItemAdapter<GroupDetailEntity>(data) {

    init {
        addItemType(GroupDetailEnum.ITEM_TYPE_DETAIL, R.layout.item_group_detail_detail)
        addItemType(GroupDetailEnum.ITEM_TYPE_MOMENT, R.layout.item_group_detail_moments)
    }

    override fun getItemViewType(position: Int): Int = mData[position].itemType

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val item = data as GroupDetailEntity
        if (binding is ItemGroupDetailDetailBinding) {
            item.groupDetailEntity?.let { bindDetail(binding, it) }
        } else if (binding is ItemGroupDetailMomentsBinding) {
            item.momentListItemEntity?.let { bindMoment(binding, it, position) }
        }
    }

    private fun bindDetail(binding: ItemGroupDetailDetailBinding, detail: GroupRoomDetailEntity) {
        binding.tvGroupName.text = detail.name
        ImageUtil.getInstance().loadImage(Utils.getApp(), detail.poster, binding.imgGroupHeadPic, 0, 0)
        ImageUtil.getInstance().loadImage(Utils.getApp(), detail.poster, binding.ivBgContent, 0, 0)
        binding.ivFamilyFlag.visibility = if (detail.type == 2) View.VISIBLE else View.GONE
        binding.tvGroupIntroduce.text = detail.description
        binding.tvGroupFemaleNumber.text = detail.womanCount.toString()
        binding.tvGroupMaleNumber.text = detail.manCount.toString()
        ImageUtil.getInstance().loadImage(Utils.getApp(), detail.theMostCountryFlagUrl, binding.imgGroupHostCountry, 0, 0)
        binding.tvGroupCountryNumber.text = detail.theMostCount.toString()
        binding.tvGroupCreateTime.text = detail.groupCreateTime
        binding.tvGroupDetailMembersNum.text = detail.userCount.toString()
        binding.llGroupIdentityLeader.visibility = if (detail.role == 4) View.VISIBLE else View.GONE
        binding.llGroupIdentityVisitor.visibility = if (detail.isInGroup != 1 && detail.isVisitor) View.VISIBLE else View.GONE
    }

    /** A moment's card; its author, picture, text and actions go to the page with this row. */
    fun bindMoment(binding: ItemGroupDetailMomentsBinding, entity: MomentListEntity, position: Int) {
        ImageUtil.getInstance().loadHeadPicImage(Utils.getApp(), entity.userPic, binding.ivUserHead, ResourceUtils.getDefaultHead(entity.sex))
        binding.tvUsername.text = entity.username
        binding.ivVipLevel.setLevel(entity.sex, entity.userLev)
        binding.ivSexIcon.setImageResource(if (entity.sex == 0) R.drawable.personal_icon_female else R.drawable.personal_icon_male)
        binding.tvContent.text = entity.content
        binding.tvContent.visibility = if (entity.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvPublishTime.text = TimeHelper.getTimeString(entity.publishTime, true)
        binding.nineLayout.setPicList(entity.resources ?: emptyList())
        binding.nineLayout.setOnItemChildClick { view, viewIndex, _ ->
            view.tag = viewIndex
            childClickListener.onItemChildClick(view, position, mData[position])
        }
        binding.tvZanNum.text = entity.praiseNum.toString()
        binding.ivZanSelect.visibility = if (entity.isPraised == 1) View.VISIBLE else View.GONE
        binding.ivZan.visibility = if (entity.isPraised == 1) View.GONE else View.VISIBLE
        binding.tvCommentNum.text = entity.commentNum.toString()
        binding.tvGiftNum.text = entity.giftNum.toString()
        binding.ivGiftSelect.visibility = if (entity.isSendGift == 1) View.VISIBLE else View.GONE
        binding.ivGiftUnSelect.visibility = if (entity.isSendGift == 1) View.GONE else View.VISIBLE
        for (view in listOf(binding.ivUserHead, binding.tvContent, binding.llZan, binding.llGift, binding.llMore,
            binding.flFollow, binding.llComment)) {
            view.setOnClickListener { childClickListener.onItemChildClick(it, position, mData[position]) }
        }
    }

    /** The row laid out in view is drawn again from its moment, e.g. after a gift was sent on it. */
    fun updateItemView(view: View, position: Int) {
        val binding = DataBindingUtil.getBinding<ItemGroupDetailMomentsBinding>(view) ?: return
        mData[position].momentListItemEntity?.let { bindMoment(binding, it, position) }
    }
}

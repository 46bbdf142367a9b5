/*
 * Shows the receivers of a red packet in a list with one row type, binding avatar, name, amount,
 * country flag and level from each RewardEntity. Later pages arrive through appendData, which
 * merges them into the backing data and notifies only the added range. Taps on the avatar are
 * passed on to the base adapter's child click listener.
 */
package com.jalmezo.chat.redpacket

import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.databinding.ItemRedPacketResultListLayoutBinding
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.common.entity.RewardEntity
import com.jalmezo.nim.R

class RedPacketResultListAdapter(val dataList: MutableList<RewardEntity>) :
    BaseMultiItemAdapter<RewardEntity>(dataList) {

    companion object {
        const val TYPE_ITEM = 1
    }

    init {
        addItemType(TYPE_ITEM, R.layout.item_red_packet_result_list_layout)
    }

    /**
     * Every position maps to TYPE_ITEM, which matches the only layout registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }


    // 追加数据
    fun appendData(list: List<RewardEntity>) {
        // The old count must be taken before the merge so the inserted range can be worked out
        // afterwards.
        val start = itemCount
        DataUtil.removeDuplicate(this.data, list)
        // Whatever removeDuplicate left in data past the old count is announced as inserted:
        // growing from 10 to 17 entries notifies 7 rows starting at 10.
        notifyItemRangeInserted(start, this.data.size - start)
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // Data that is not a RewardEntity leaves the row unbound, with no error.
        val item = data as? RewardEntity ?: return
        if (binding is ItemRedPacketResultListLayoutBinding) {
            val boundItem = binding
            bindItem(boundItem, item, position)
            // Only the avatar view gets a click listener; the rest of the row is not clickable.
            setItemClickListeners(listOf(boundItem.ivHeadView), position, item)
        }
    }

    private fun bindItem(
        binding: ItemRedPacketResultListLayoutBinding,
        item: RewardEntity,
        position: Int
    ) {
        //头像
        binding.ivHeadView.setUserInfo(
            StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            item.userLevel,
            item.sex,
            item.getUserPicFrameUrl()
        ).widthScale(48).show()

        binding.tvUserName.text = item.username

        //送钻的数量
        binding.tvDiamondCount.text = StringUtils.formatString(item.energy)

        //国旗
        val countryIconUrl = StringUtils.getScaleImageUrl(
            item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
        // The unknown-country icon is used as the placeholder when the flag URL fails or is empty.
        CMGlideUtils.loadImg(countryIconUrl, binding.ivCountryFlag, R.drawable.live_nav_icon_unknow, -1, null, 1)

        // 用户等级
        binding.vipDrawable.setLevel(item.sex, item.userLevel, false)
    }

    private fun setItemClickListeners(views: List<View>, position: Int, data: RewardEntity) {
        for (view in views) {
            view.setOnClickListener { v ->
                dispatchItemClick(view, position, data, v)
            }
        }
    }

    /**
     * Does nothing when no child click listener has been set.
     */
    fun dispatchItemClick(view: View, position: Int, data: RewardEntity, clickView: View) {
        childClickListener?.onItemChildClick(view, position, data)
    }
}

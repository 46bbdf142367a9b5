/*
 * Binds reward result rows: each RewardEntity fills an avatar, name, formatted energy count and
 * level badge, and clicks on the avatar reach the adapter's child click listener together with the
 * row's position and item.
 */
package com.jalmezo.commonmodule.xdialog.common.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRewardBoxResultListLayoutBinding
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.common.entity.RewardEntity

class RewardListAdapter(data: List<RewardEntity>) : BaseAdapter<RewardEntity, ItemRewardBoxResultListLayoutBinding>(data, R.layout.item_reward_box_result_list_layout) {

    override fun onBindViewHolder( binding: ItemRewardBoxResultListLayoutBinding,  item: RewardEntity,  position: Int) {
        // The avatar is loaded as a 50dp square, center-cropped, and
        // ResourceUtils.getDefaultHead(item.sex) is passed as its default image.
        ImageUtil.getInstance().loadResizeImgCenterCrop(binding.userPic.context,item.userPic,binding.userPic,ScreenUtils.dp2px(Utils.getApp(),50f),ScreenUtils.dp2px(Utils.getApp(),50f),ResourceUtils.getDefaultHead(item.sex))
        binding.userName.text=item.username
        binding.diamondCount.text= StringUtils.formatString(item.energy)
        binding.vipDrawable.setLevel(item.sex,item.userLevel)
        addChildClickListeners(listOf(binding.userPic), position, item)
    }

    /**
     * Forwards clicks on the given child views to the child click listener.
     */
    fun addChildClickListeners(views: List<View>, position: Int, entity: RewardEntity) {
        for (view in views) {
            // setOnClickListener replaces any earlier listener, so a rebound view keeps one
            // listener holding the latest position and entity; when mOnChildClick is null, the ?.
            // call skips the click.
            view.setOnClickListener { mOnChildClick?.onItemChildClick(view, position, entity) }
        }
    }

}

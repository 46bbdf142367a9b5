/*
 * Binds a live room member into a compact avatar row. A divider line shows only when userLevel is
 * above 7, and it is wider on the last item. VIP members get a badge, and only non-VIP members
 * pass their regular level to the avatar. A null entity binds nothing.
 */
package com.jalmezo.chat.live.adapter

import ui.ViewUtils2

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalmezo.chat.databinding.ItemLiveMemberBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

class LiveMemberAdapter(private val activity: Activity, data: MutableList<LiveMemberEntity>) :
    BaseAdapter<LiveMemberEntity, ItemLiveMemberBinding>(data, R.layout.item_live_member) {

    override fun onBindViewHolder(binding: ItemLiveMemberBinding, entity: LiveMemberEntity?, position: Int) {
        entity?.let {
            // The divider must sit in a ConstraintLayout or this cast throws; the params are
            // edited and then reassigned so the new width takes effect.
            val params: ConstraintLayout.LayoutParams = binding.line.layoutParams as ConstraintLayout.LayoutParams
            binding.line.visibility = if (entity.userLevel > 7) View.VISIBLE else View.GONE
            // The last item, at position data.size - 1, gets a 12 dp line, and every other item
            // gets a 6 dp one.
            if(position == data.size-1){
                params.width = ScreenUtils.dp2px(activity, 12F)
            }else{
                params.width = ScreenUtils.dp2px(activity, 6F)
            }
            binding.line.layoutParams = params
            val userLevel = entity.userLevel
            // normalLevel stays 0 for VIP members; e.g. currentVipLevel 3 with userLevel 10 passes
            // 0 to setUserInfo, while currentVipLevel 0 passes 10.
            var normalLevel = 0
            if(entity.currentVipLevel>0){
                ViewUtils2.show(binding.sVipLevel)
                binding.sVipLevel.setLevel(entity.currentVipLevel)
            }else{
                ViewUtils2.hide(binding.sVipLevel)
                normalLevel = userLevel
            }
            binding.rlHead.setUserInfo(
                StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                normalLevel,
                entity.sex,
                entity.userPicFrameUrl
            )
                .widthScale(44)
                .show()

            binding.executePendingBindings()
        }

    }
}

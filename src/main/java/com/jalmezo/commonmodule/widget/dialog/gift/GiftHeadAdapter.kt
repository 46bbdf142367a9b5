/*
 * Binds each LiveRoomPositionInfo seat into a gift-recipient head item. Selection drives the
 * avatar border colour and the enabled state of the badges. The role flags isGroup and isHost
 * decide which host badge is shown. When isSingle is true, a selected seat also gets the guest
 * marker and a hook label.
 */
package com.jalmezo.commonmodule.widget.dialog.gift

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemGiftHeadMemberBinding
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class GiftHeadAdapter(data: MutableList<LiveRoomPositionInfo>, val isSingle:Boolean) :
    BaseAdapter<LiveRoomPositionInfo, com.jalmezo.commonmodule.databinding.ItemGiftHeadMemberBinding>(data,
        R.layout.item_gift_head_member){
    override fun onBindViewHolder(
        binding: ItemGiftHeadMemberBinding,
        data: LiveRoomPositionInfo,
        position: Int
    ) {
        binding.data = data
        // Selected seats get the F4C11F border and all others the B5AEC0 one.
        if(data.isSelected){
            binding.ivHead.setBorderColor(Utils.getApp().resources.getColor(R.color.color_F4C11F))
        }else{
            binding.ivHead.setBorderColor(Utils.getApp().resources.getColor(R.color.color_B5AEC0))
        }
        // Asks for the avatar resized to fit within 300x300 at quality 100, which keeps list
        // images small.
        val scaleImageUrl = StringUtils.getScaleImageUrl(
            data.userpic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )
        // sex 0 falls back to the female placeholder and any other value to the male one.
        CMGlideUtils.loadImg(scaleImageUrl,binding.ivHead, if (data.sex == 0) {
            R.drawable.src_res_common_images_personal_pic_female
        } else {
            R.drawable.src_res_common_images_personal_pic_male
        }, type = 1)
        // The enabled state follows selection, so the badges' selector backgrounds can switch
        // look.
        binding.ivSelectGuest.isEnabled = data.isSelected
        binding.ivSelectHost.isEnabled = data.isSelected
        binding.ivSelectGroupHost.isEnabled = data.isSelected
        // Applies binding.data now, so the layout's binding expressions run before the manual view
        // changes below.
        binding.executePendingBindings()
        if(isSingle && data.isSelected){
            binding.ivSelectGuest.isEnabled = true
            binding.ivSelectGuest.visibility = View.VISIBLE
            binding.tvRank.visibility = View.VISIBLE
            binding.tvRank.setText(R.string.icon_hook)
        }
        // In a group, isHost 1 shows the badge with the host background and isHost 2 with the
        // admin background; any other value hides it. Outside a group, only isHost 1 shows
        // ivSelectHost.
        if (data.isGroup == 1) {
            binding.ivSelectGroupHost.visibility = if(data.isHost == 1 || data.isHost == 2)View.VISIBLE else View.GONE
            binding.ivSelectGroupHost.setBackgroundResource(
                 if(data.isHost == 1) R.drawable.selector_group_gift_host_position_bg else R.drawable.selector_group_gift_admin_position_bg
            )
        } else {
             binding.ivSelectHost.visibility =  if(data.isHost == 1)View.VISIBLE else View.GONE
        }

    }

}

/*
 * Shows room members as avatars and highlights those with isSelected. Each bind first applies the
 * layout's data binding. It then sets the border colour, avatar, selection icons and, when
 * showRank is set, a rank mark by hand.
 */
package com.jalmezo.commonmodule.bigwin

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBigWinGiftHeadMemberBinding
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/**
 * @Description BigWin礼物人员
 */
class BigWinGiftHeadAdapter(data: List<LiveRoomPositionInfo>,private val showRank: Boolean) :
    BaseAdapter<LiveRoomPositionInfo, ItemBigWinGiftHeadMemberBinding>(data, R.layout.item_big_win_gift_head_member) {
    override fun onBindViewHolder(
        binding: ItemBigWinGiftHeadMemberBinding,
        data: LiveRoomPositionInfo,
        position: Int
    ) {
        binding.setData(data)
        // The border colour follows isSelected. The avatar placeholder below is female for sex 0
        // and male for any other value.
        if(data.isSelected){
            binding.ivHead.setBorderColor(Utils.getApp().resources.getColor(R.color.color_ff4e65))
        }else{
            binding.ivHead.setBorderColor(Utils.getApp().resources.getColor(R.color.color_979797))
        }
        //头像(默认女)
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(data.userpic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding.ivHead,
            if (data.sex == 0) R.drawable.src_res_common_images_personal_pic_female else R.drawable.src_res_common_images_personal_pic_male,
            scaleType = CMGlideUtils.ScaleType.CENTER_CROP
        )
        binding.ivSelectGuest.isEnabled = data.isSelected
        binding.ivSelectHost.isEnabled = data.isSelected
        //立即执行绑定，刷新界面
        binding.executePendingBindings()

        //显示排名
        if(showRank && data.isSelected){
            // The rank mark appears only when showRank is set and the member is selected; tvRank
            // shows the hook icon string rather than a number.
            binding.ivSelectGuest.isEnabled = true
            binding.ivSelectGuest.visibility = View.VISIBLE
            binding.tvRank.visibility = View.VISIBLE
            binding.tvRank.setText(R.string.icon_hook)
        }
        // The host icon depends only on isHost == 1, whatever the selection state.
        binding.ivSelectHost.visibility = if(data.isHost == 1) View.VISIBLE else View.GONE
       
    }

}

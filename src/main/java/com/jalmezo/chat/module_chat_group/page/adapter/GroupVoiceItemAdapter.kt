/*
 * Binds one voice seat per GroupGetVoiceMemberEntity. A seat with isUpMic set shows the member's
 * avatar with level, sex, group role and frame; any other seat shows an empty placeholder. For
 * occupied seats, the mute icon and the SVGA sound wave follow the member's mic state and sound
 * level.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.LayoutGroupVoiceBtnBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.util.StringUtils
import device.DeviceUtils2

class GroupVoiceItemAdapter(list: List<GroupGetVoiceMemberEntity>) : BaseAdapter<GroupGetVoiceMemberEntity, LayoutGroupVoiceBtnBinding>(
    list,
    R.layout.layout_group_voice_btn
) {
    override fun onBindViewHolder(
        binding: LayoutGroupVoiceBtnBinding,
        entity: GroupGetVoiceMemberEntity,
        position: Int
    ) {
        if (entity.isUpMic){
            binding.rlHead.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            var frameUrl:String? = ""
            entity.dynamicResource?.let {
                // An animated PAG frame is used when its URL is set and the device supports PAG.
                // Otherwise a non-empty static frame is used at 300x300 scale. With neither, or no
                // dynamicResource, the frame URL stays empty.
                if (!TextUtils.isEmpty(it.userPicFramePagUrl) && DeviceUtils2.isPagSupported())
                    frameUrl = it.userPicFramePagUrl
                else if (!TextUtils.isEmpty(it.userPicFrameUrl)){
                    frameUrl = StringUtils.getScaleImageUrl(it.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                }
            }
            binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),entity.userLev,entity.sex,frameUrl).showGroupRole(entity.role).widthScale(58).show()
            // The wave runs only while the mic is open (isOpenMic == 1) and isShowSoundLevel is
            // true. It is stopped whenever it is hidden, so no animation keeps running behind a
            // hidden view.
            if (entity.isOpenMic == 1)
            {
                binding.rlMute.visibility = View.GONE
                if (entity.isShowSoundLevel) {
                    binding.svgaWave.visibility = View.VISIBLE
                    binding.svgaWave.startAnimation()
                } else {
                    binding.svgaWave.visibility = View.GONE
                    binding.svgaWave.stopAnimation()
                }
            }else{
                binding.rlMute.visibility = View.VISIBLE
                binding.svgaWave.visibility = View.GONE
                binding.svgaWave.stopAnimation()
            }
        }else{
            binding.emptyView.visibility = View.VISIBLE
            binding.rlHead.visibility = View.GONE
        }
    }

    /**
     * Every holder is marked non-recyclable before binding, so a seat's view is not handed to
     * another position and keeps its own avatar and animation state.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }
}

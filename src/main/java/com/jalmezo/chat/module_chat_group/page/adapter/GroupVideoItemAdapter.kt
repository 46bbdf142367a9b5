/*
 * Binds one seat cell of a group voice room from a GroupGetVoiceMemberEntity. An occupied seat
 * shows the user's avatar with level, sex and role, and an empty seat shows a placeholder. For an
 * occupied seat, the microphone state chooses between a mic-off icon and an animated sound-level
 * indicator, and the animation runs only while the entity's isShowSoundLevel flag is set. Each
 * holder is marked non-recyclable before the base adapter binds it.
 */
package com.jalmezo.chat.module_chat_group.page.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.LayoutGroupVoiceBtnBinding
import com.jalmezo.chat.module_chat_group.page.entity.GroupGetVoiceMemberEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.util.StringUtils

class GroupVideoItemAdapter(data: List<*>) : BaseAdapter(data, R.layout.layout_group_voice_btn) {
    override fun onBindViewHolder(v: ViewDataBinding, data: Any?, position: Int) {
        val binding = v as LayoutGroupVoiceBtnBinding
        val entity = data as GroupGetVoiceMemberEntity
        if (entity.isUpMic()) {
            binding.headView.visibility = View.VISIBLE
            binding.emptySeatView.visibility = View.GONE
            // The avatar URL gets an image-resize query (fit within 300x300 at quality 100)
            // through StringUtils.getScaleImageUrl before it reaches the chained head-view
            // builder, which ends in show().
            binding.headView.setUserInfo(StringUtils.getScaleImageUrl(entity.getUserPic(), "x-oss-process=" + "image/resize,m_lfit,w_300,h_300/quality,q_100"), entity.getUserLev(), entity.getSex()).showGroupRole(entity.getRole()).widthScale(58).show()
            // isOpenMic returns an Int, and only 1 counts as open; 0 or any other value takes the
            // mic-off branch.
            if (entity.isOpenMic() == 1) {
                binding.micOffView.visibility = View.GONE
                if (entity.isShowSoundLevel) {
                    binding.soundLevelView.visibility = View.VISIBLE
                    binding.soundLevelView.startAnimation()
                } else {
                    binding.soundLevelView.visibility = View.GONE
                    // The animation is stopped, not just hidden, whenever the indicator goes away.
                    binding.soundLevelView.stopAnimation()
                }
            } else {
                binding.micOffView.visibility = View.VISIBLE
                binding.soundLevelView.visibility = View.GONE
                binding.soundLevelView.stopAnimation()
            }
        } else {
            binding.emptySeatView.visibility = View.VISIBLE
            binding.headView.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A holder that is not recyclable is not reused for another position, so visibility and a
        // running sound-level animation set for one seat are not carried into another seat's cell.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }
}

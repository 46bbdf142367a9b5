/*
 * Binds each match-earnings record into a row showing the avatar and country flag as resized
 * images, the name, an earnings label with the total, the formatted chat time and a follow button.
 * The button is hidden when the record's isFocus is 1. Tapping it asks the shared fast-match
 * controller to follow the sender. The callback then broadcasts a refresh event carrying the
 * sender's id and hides the button.
 */
package com.jalmezo.videochat.adapter

import android.view.View

import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.videochat.R
import com.jalmezo.videochat.control.FastMatchController
import com.jalmezo.videochat.databinding.ItemFemaleMatchEarnBinding
import com.jalmezo.videochat.entity.FemaleMatchEarnEntity

import org.greenrobot.eventbus.EventBus

class FemaleMatchEarnAdapter(data: MutableList<FemaleMatchEarnEntity>) : BaseAdapter<FemaleMatchEarnEntity, ItemFemaleMatchEarnBinding>(data, R.layout.item_female_match_earn) {

    /**
     * Fetched on first use, which is the first follow tap, not when the adapter is built.
     */
    private val mMatchController by lazy { FastMatchController.getInstance() }

    override fun onBindViewHolder(binding: ItemFemaleMatchEarnBinding,
                                  item: FemaleMatchEarnEntity, position: Int) {
        // The OSS query asks for a resize that fits within 300x300 at full quality; the default
        // head image is the fallback.
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.fromUserPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            binding.ivHead, ResourceUtils.getDefaultHead(), type = 1)
        binding.tvUserName.text = item.fromUserName
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.fromUserCountryFlag,
            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.ivCountryPic)

        binding.tvTotalEarn.text = CMApplication.getApplication().getString(R.string.label_earnings) + ":" + item.totalEarn
        binding.tvMatchTime.text = TimeUtil.formatSeconds1(item.chatTime)
        // Only isFocus == 1 hides the button, and any other value shows it. Visibility is set on
        // every bind because recycled views keep the previous row's state.
        binding.ivAddFriend.visibility = if (item.isFocus == 1) View.GONE else View.VISIBLE

        binding.ivAddFriend.setOnClickListener(OnMultiClickListener {
            // The lambda is the callback for addFollowFromEntity. When the controller invokes it,
            // it posts the refresh event first and then hides the button on this bound view.
            mMatchController.addFollowFromEntity(item, {
                EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, item.fromUserId))
                binding.ivAddFriend.visibility = View.GONE
            })
        })

    }
}

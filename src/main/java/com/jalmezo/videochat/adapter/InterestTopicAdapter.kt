/*
 * Binds interest-topic suggestions into rows showing the topic text and a resized icon. The tapped
 * row's entity goes back to the caller through onSendClick, so the adapter itself sends nothing.
 */
package com.jalmezo.videochat.adapter

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.InterestTopicRecommend
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.ItemInterestTopicBinding

class InterestTopicAdapter(data: MutableList<InterestTopicRecommend>,
                           val onSendClick: (InterestTopicRecommend) -> Unit
) : BaseAdapter<InterestTopicRecommend, ItemInterestTopicBinding>(data, R.layout.item_interest_topic) {
    override fun onBindViewHolder(binding: ItemInterestTopicBinding, item: InterestTopicRecommend, position: Int) {
        binding.tvTopic.text = item.recommendTopics

        // The OSS query fits the icon within 300x300 at full quality, and the tip drawable is the
        // placeholder.
        ImageUtil.getInstance().loadImage(Utils.getApp(),
            StringUtils.getScaleImageUrl(item.recommendTopicsIcon,
             "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding.ivTopic,
            R.drawable.icon_vc_interest_tip)

        // Each bind installs a new listener that captures this row's item, so a recycled view
        // reports the item it currently shows.
        binding.ivSend.setOnClickListener(OnMultiClickListener {
            onSendClick.invoke(item)
        })
    }
}

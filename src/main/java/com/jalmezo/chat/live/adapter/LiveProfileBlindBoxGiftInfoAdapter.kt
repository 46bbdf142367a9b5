/*
 * Binds one collected-gift row by casting the generic binding and item to the gift-collect types.
 * It loads the gift picture, scaled to fit 300 by 300, into the image view and shows progress as
 * current over total.
 */
package com.jalmezo.chat.live.adapter

import androidx.databinding.ViewDataBinding

import com.jalmezo.chat.databinding.ItemLiveProfileCollectGiftBinding
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.blindboxgift.bean.UserInfCollectGiftInfo

class LiveProfileBlindBoxGiftInfoAdapter protected constructor() :
    BaseAdapter(0) {

    override fun onBindViewHolder(
        binding: ViewDataBinding?,
        mData: Any?,
        position: Int
    ) {
        val binding = binding as ItemLiveProfileCollectGiftBinding
        val data = mData as UserInfCollectGiftInfo?

        if (data != null) {

            ImageUtil.getInstance().loadImage(
                BaseApplication.c, StringUtils.getScaleImageUrl(
                    data.collectiveGiftPicUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                binding.giftImage
            )
            // Example: collectiveSchedule 3 and collectiveScheduleTotal 10 show "3/10". When the
            // item is null, none of the views are touched.
            binding.collectScheduleText.text = "${data.collectiveSchedule}/${data.collectiveScheduleTotal}"
            binding.executePendingBindings()
        }

    }
}

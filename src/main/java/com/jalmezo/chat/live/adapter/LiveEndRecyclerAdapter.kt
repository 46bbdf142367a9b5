/*
 * Binds each ended-live entry into an ItemLiveEndBinding row. It loads the owner's picture resized
 * to 86 by 120 dp with a sex-based placeholder, toggles two SVGA animations and a party icon from
 * the entry's flags, and picks the status label from roomType. Each branch sets every visibility
 * it touches, so a recycled row does not keep the previous entry's state.
 */
package com.jalmezo.chat.live.adapter

import android.content.Context
import android.view.View

import com.jalmezo.chat.databinding.ItemLiveEndBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

class LiveEndRecyclerAdapter(
    val context: Context,
    data: MutableList<LiveListEntity>
) : BaseAdapter<LiveListEntity, ItemLiveEndBinding>(data, R.layout.item_live_end) {

    override fun onBindViewHolder(binding: ItemLiveEndBinding, item: LiveListEntity, position: Int) {
        // A null ownerPic becomes an empty string, so getResizeUrl always receives a non-null
        // argument.
        val ownerPic = item.ownerPic ?: ""
        ImageUtil.getInstance().loadImage(
            context,
            ImageUtil.getInstance().getResizeUrl(
                context,
                ownerPic,
                ScreenUtils.dp2px(context, 86F),
                ScreenUtils.dp2px(context, 120F)
            ),
            binding.ivBigHead,
            ResourceUtils.getPopularDefaultVideo(item.sex)
        )
        //是否请求进度
        if(item.isShowProgress==1){
            binding.svgaCountDown.visibility = View.VISIBLE
            binding.svgaCountDown.startAnimation()
        }else {
            binding.svgaCountDown.visibility = View.GONE
        }
        // roomType 1 hides the animated status and shows the static party icon; every other value,
        // including 2, starts and shows svgaStatus.
        if (item.roomType == 1) {
            binding.svgaStatus.visibility = View.GONE
            binding.ivPartyStatus.visibility = View.VISIBLE
        } else {
            binding.svgaStatus.startAnimation()
            binding.svgaStatus.visibility = View.VISIBLE
            binding.ivPartyStatus.visibility = View.GONE
        }
        binding.tvStatus.text =
            if (item.roomType == 2) context.resources.getString(R.string.label_title_live_single) else context.resources.getString(
                R.string.label_title_live
            )

        binding.executePendingBindings()
    }
}

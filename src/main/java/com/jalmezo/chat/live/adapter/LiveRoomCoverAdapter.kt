/*
 * Feeds live room covers to a looping list: any non-empty list reports a huge count, and each
 * position is folded back onto the real data by modulo. Each holder loads a blurred, resized owner
 * picture sized to half the screen width and hides the image for the selected entry.
 */
package com.jalmezo.chat.live.adapter

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

import net.aihelp.R

class LiveRoomCoverAdapter(info: List<LiveListEntity>) : SimpleAdapter<LiveListEntity>(info) {

    // Endless paging: any non-empty list reports the maximum count
    override fun getItemCount() = if(mInfos == null || mInfos.size == 0) 0 else Int.MAX_VALUE

    override fun getLayoutId(position: Int): Int = com.jalmezo.nim.R.layout.item_live_room_cover

    override fun getViewHolder(b: View?, position: Int): SimpleHolder {
        return object: SimpleHolder(b!!){
            override fun setData(item: Any?, position: Int) {
                val data = item as LiveListEntity
                val image = b?.findViewById<View>(R.id.image) as ImageView
                val screenWidth = Utils.getApp().resources.displayMetrics.widthPixels
                // Width is half of the screen minus 31 dp; e.g. a 1080 px screen at density 3
                // gives (1080 - 93) / 2 = 493 px, and the height is that width times
                // heightWidthRatio, truncated.
                val width = (screenWidth - ScreenUtils.dp2px(Utils.getApp(),31F)) / 2
                val imageHeight=(width* ImageUtil.heightWidthRatio).toInt()
                ImageUtil.getInstance().loadLiveImageCoverBlur(image.context,
                    image,
                    ImageUtil.getInstance().getResizeUrl(image.context,data.ownerPic ?: "",width,imageHeight),
                    ResourceUtils.getPopularDefaultVideo(data.sex)
                )
                image.setVisibility(if(data.selected) View.GONE else View.VISIBLE)
            }
        }
    }

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        // Modulo maps the virtual position onto the data; e.g. with 3 entries, position 7 binds
        // entry 1. getItemCount returns 0 for an empty list, so no bind ever divides by zero.
        holder.setData(mInfos[position % mInfos.size], position)
    }
}

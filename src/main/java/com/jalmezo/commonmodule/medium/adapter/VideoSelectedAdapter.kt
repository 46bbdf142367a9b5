/*
 * Binds the strip of videos already chosen. Each cell shows a thumbnail, and a 2 dp purple border
 * marks the row at selectedPosition. The remove icon passes its item to closeClick.
 */
package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoSelectedBinding
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class VideoSelectedAdapter(
    data: MutableList<VideoItem>,
    private val closeClick: (VideoItem) -> Unit
) :
    BaseAdapter<VideoItem, ItemAlbumVideoSelectedBinding>(data, R.layout.item_album_video_selected) {

    /**
     * The default of -1 matches no row, so nothing is highlighted. Assigning a new value does not
     * redraw the list; the old and new rows must be rebound.
     */
    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: ItemAlbumVideoSelectedBinding,
        item: VideoItem,
        position: Int,
    ) {
        // Thumbnails are squares of one fifth of the screen height. For example, 2400 px gives
        // 480.
        val width = ScreenUtils.getScreenHeight(CMApplication.getApplication()) / 5
        // A missing thumbnail path is replaced with an empty string before loading.
        CMGlideUtils.loadWithBuilder(item.thumbnails ?: "", binding.ivPhoto).also {
            it.fixXY = Pair(width, width)
            it.placeholderId = R.color.color_282828
        }.apply()
        binding.ivPhoto.setBorderColor(Color.parseColor("#9B44FD"))
        // Both branches set the width, so that reused cells lose a stale border.
        if (position == selectedPosition) {
            binding.ivPhoto.setBorderWidth(ScreenUtils.dp2px(2F))
        } else {
            binding.ivPhoto.setBorderWidth(0)
        }
        binding.ivUnselect.setOnClickListener {
            closeClick(item)
        }
    }

}

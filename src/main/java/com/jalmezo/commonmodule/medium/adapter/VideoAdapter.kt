/*
 * Binds video grid cells for an album picker. It shows the thumbnail, the formatted duration and a
 * selection dim with a badge, and reports taps on the select icon through selectedClick. It does
 * not change the selection itself.
 */
package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumVideoBinding
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class VideoAdapter(
    data: MutableList<VideoItem>, private val selectedClick: (VideoItem) -> Unit
) :
    BaseAdapter<VideoItem, ItemAlbumVideoBinding>(data, R.layout.item_album_video) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: ItemAlbumVideoBinding, item: VideoItem, position: Int) {
        // Stores the row index on the item at every bind, so the item reflects its current
        // position.
        item.position = position
        // Selected items get a half-transparent black overlay, and unselected items get a fully
        // transparent one. This resets recycled cells.
        binding.ivPhoto.setColorFilter(
            Color.parseColor(
                if (item.isSelected) {
                    "#88000000"
                } else {
                    "#00000000"
                }
            )
        )
        // The square load size is screen height divided by 3. For example, 2400 px gives 800.
        val width = ScreenUtils.getScreenHeight(CMApplication.getApplication()) / 3
        // A null thumbnail path becomes an empty string before it is handed to the loader.
        CMGlideUtils.loadWithBuilder(item.thumbnails ?: "", binding.ivPhoto).also {
            it.fixXY = Pair(width, width)
            it.placeholderId = R.color.color_282828
        }.apply()
        binding.tvDuration.text = item.formatSeconds()
        binding.ivSelect.isSelected = item.isSelected
        binding.tvSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The badge always reads "1" when visible, unlike photo cells, which show each item's seq.
        binding.tvSelect.text = "1"
        binding.ivSelect.setOnClickListener {
            selectedClick(item)
        }
    }

}

/*
 * Binds photo grid cells for an album picker. Each bind dims the photo and shows a sequence badge
 * when the item is selected, and clears both otherwise. Tapping the select icon only passes the
 * item to selectedClick; this adapter never changes isSelected or seq itself.
 */
package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoBinding
import com.example.album.entity.PhotoItem
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class PhotoAdapter(data: MutableList<PhotoItem>, private val selectedClick: (PhotoItem) -> Unit) :
    BaseAdapter<PhotoItem, ItemAlbumPhotoBinding>(data, R.layout.item_album_photo) {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: ItemAlbumPhotoBinding,
        item: PhotoItem,
        position: Int,
    ) {
        // Writes the current row index back into the item on every bind, so the item carries its
        // latest position.
        item.position = position
        // The alpha 0x88 black overlay darkens a selected photo, and the fully transparent color
        // removes the overlay. Both branches are needed because cells are recycled.
        binding.ivPhoto.setColorFilter(
            Color.parseColor(
                if (item.isSelected) {
                    "#88000000"
                } else {
                    "#00000000"
                }
            )
        )
        // The load size is a square one third of the screen height. For example, a 2400 px screen
        // gives an 800x800 request.
        val width = ScreenUtils.getScreenHeight(CMApplication.getApplication()) / 3
        CMGlideUtils.loadWithBuilder(item.finalLoadPath, binding.ivPhoto).also {
            it.fixXY = Pair(width, width)
            it.placeholderId = R.color.color_282828
        }.apply()
        binding.ivSelect.isSelected = item.isSelected
        binding.tvSelect.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        // The badge shows the item's pick order, for example seq 2 shows "2". It is hidden when
        // the item is not selected.
        binding.tvSelect.text = "" + item.seq
        binding.ivSelect.setOnClickListener {
            selectedClick(item)
        }
    }

}

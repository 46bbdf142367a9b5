/*
 * Binds the strip of already-chosen photos. The row whose position equals selectedPosition gets a
 * 2 dp purple border. Tapping the remove icon passes that item to closeClick.
 */
package com.jalmezo.commonmodule.medium.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoSelectedBinding
import com.example.album.entity.PhotoItem
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class PhotoSelectedAdapter(
    data: MutableList<PhotoItem>,
    private val closeClick: (PhotoItem) -> Unit
) :
    BaseAdapter<PhotoItem, ItemAlbumPhotoSelectedBinding>(data, R.layout.item_album_photo_selected) {

    /**
     * -1 means no row is highlighted, because positions start at 0. Changing this value does not
     * redraw anything; the affected rows must be notified to rebind.
     */
    var selectedPosition = -1

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: ItemAlbumPhotoSelectedBinding,
        item: PhotoItem,
        position: Int,
    ) {
        // The thumbnail size is one fifth of the screen height. For example, 2400 px gives
        // 480x480.
        val width = ScreenUtils.getScreenHeight(CMApplication.getApplication()) / 5
        CMGlideUtils.loadWithBuilder(item.finalLoadPath, binding.ivPhoto).also {
            it.fixXY = Pair(width, width)
            it.placeholderId = R.color.color_282828
        }.apply()
        binding.ivPhoto.setBorderColor(Color.parseColor("#9B44FD"))
        // The border width is set on both branches so that a recycled cell does not keep an old
        // highlight.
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

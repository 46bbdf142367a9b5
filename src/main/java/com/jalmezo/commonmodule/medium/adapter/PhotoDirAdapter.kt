package com.jalmezo.commonmodule.medium.adapter

import com.example.album.entity.PhotoAlbum
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoDirBinding
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** The photo picker's album list: each album's first photo, name and photo count. */
class PhotoDirAdapter(data: MutableList<PhotoAlbum>) :
    BaseAdapter<PhotoAlbum, ItemAlbumPhotoDirBinding>(data, R.layout.item_album_photo_dir) {

    override fun onBindViewHolder(binding: ItemAlbumPhotoDirBinding, item: PhotoAlbum, position: Int) {
        item.photos.firstOrNull()?.let { CMGlideUtils.loadImg(it.finalLoadPath, binding.ivPhoto, R.color.color_282828) }
        binding.tvAlbumName.text = item.name
        binding.tvPhotoCount.text = item.photos.size.toString()
    }
}

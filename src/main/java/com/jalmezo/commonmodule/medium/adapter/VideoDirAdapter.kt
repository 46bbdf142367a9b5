package com.jalmezo.commonmodule.medium.adapter

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumPhotoDirBinding
import com.jalmezo.commonmodule.medium.entity.VideoAlbum
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** The video picker's album list: each album's first thumbnail, name and video count. */
class VideoDirAdapter(data: MutableList<VideoAlbum>) :
    BaseAdapter<VideoAlbum, ItemAlbumPhotoDirBinding>(data, R.layout.item_album_photo_dir) {

    override fun onBindViewHolder(binding: ItemAlbumPhotoDirBinding, item: VideoAlbum, position: Int) {
        item.videoList.firstOrNull()?.let { CMGlideUtils.loadImg(it.thumbnails, binding.ivPhoto, R.color.color_282828) }
        binding.tvAlbumName.text = item.name
        binding.tvPhotoCount.text = item.videoList.size.toString()
    }
}

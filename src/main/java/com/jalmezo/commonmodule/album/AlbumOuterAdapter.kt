/*
 * Shows a list of album gallery entries, each as a photo pager row or a video player row chosen by
 * the entry's albumType (1 photo, 2 video). Photo rows keep a "page/total" counter in step with
 * the inner pager and report each page change to AlbumManager under this adapter's albumId. Video
 * rows give the entry's first resource to AlbumVideoView. The host calls onItemVisible when a row
 * becomes the current one: a video row starts playing, and any other row releases all players.
 */
package com.jalmezo.commonmodule.album

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.databinding.ItemPhotoAlbumGalleryLayoutBinding
import com.jalmezo.commonmodule.databinding.ItemVideoAlbumGalleryLayoutBinding
import com.jalmezo.commonmodule.entity.AlbumGalleryData
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.util.DataUtil
import drawable.BackgroundDrawableFactory

class AlbumOuterAdapter(private val albumId: Long, data: MutableList<AlbumGalleryData>) :
    BaseMultiItemAdapter<AlbumGalleryData>(data) {

    init {
        // These type ids must match the albumType values that getItemViewType returns, or rows get
        // no layout.
        addItemType(1, R.layout.item_photo_album_gallery_layout)
        addItemType(2, R.layout.item_video_album_gallery_layout)
    }

    override fun getItemCount(): Int {
        if (data == null) {
            return 0
        }
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position out of range, or a null list, falls back to type 1, the photo layout.
        return data?.getOrNull(position)?.albumType ?: 1
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // The branch is picked from the binding's class, not from albumType, so each layout always
        // gets its own binder.
        val item = data as AlbumGalleryData
        if (binding is ItemPhotoAlbumGalleryLayoutBinding) {
            bindPhotoItem(binding, item, position)
        } else if (binding is ItemVideoAlbumGalleryLayoutBinding) {
            bindVideoItem(binding, item, position)
        }
    }

    private fun bindPhotoItem(binding: ItemPhotoAlbumGalleryLayoutBinding, item: AlbumGalleryData, position: Int) {
        val photoContainer = binding.innerContainer
        binding.indicator.background = BackgroundDrawableFactory.createDarkBackground()
        // The counter is reset to the first page on every bind; an entry with 5 resources shows
        // "1/5" until the pager reports a change.
        binding.indicator.text = "${1}/${item.albumResourceList.size}"
        photoContainer.bindData(item, position)
        photoContainer.getViewPager2()?.let {
            binding.bottomIndicator.attachToPager(it)
        }
        photoContainer.setOnInnerPageChangeListener(object : OnInnerPageChangeListener {
            override fun onPageViewAttached(view: View?) = Unit

            override fun onPageViewDetached() = Unit

            override fun onPageChanged(holder: Any?, position: Int, scrollDirection: ScrollDirection) {
                // This position is the inner page index, counted from 0, and it shadows the
                // adapter position; index 2 of 5 shows "3/5".
                binding.indicator.text = "${position + 1}/${item.albumResourceList.size}"
                AlbumManager.reportAlbumViewed(albumId, item, position)
            }

            override fun onPageScrollStarted() = Unit

            override fun onPageScrollEnded() = Unit

            override fun onPageSelected(position: Int) = Unit
        })
    }

    private fun bindVideoItem(binding: ItemVideoAlbumGalleryLayoutBinding, item: AlbumGalleryData, position: Int) {
        val contentItem = item.albumResourceList.getOrNull(0)
        // The player is only shown when a first resource exists and its URL is non-empty;
        // otherwise it is hidden and never set up.
        var isLayoutChange = contentItem != null && !TextUtils.isEmpty(contentItem.resourceUrl)
        if (isLayoutChange) {
            binding.videoView.visibility = View.VISIBLE
            // The adapter's albumId goes in as the first argument of bindResource.
            binding.videoView.bindResource(albumId, item, contentItem)
        } else {
            binding.videoView.visibility = View.GONE
        }
    }

    fun onItemVisible(position: Int, holder: View?) {
        if (holder == null) {
            return
        }
        val item = data.getOrNull(position)
        if (item != null) {
            if (item.albumType == 2) {
                // holder must be the row's root view so that findViewById can reach the player;
                // photo rows have no such view.
                val player = holder.findViewById<AlbumVideoView>(R.id.videoView)
                player?.startVideoAfterPreloading()
            } else {
                // Any row that is not a video stops every player, so audio from a row scrolled
                // away does not keep playing.
                Jzvd.releaseAllVideos()
            }
        }
    }

    /**
     * 添加数据
     */
    fun appendData(data: List<AlbumGalleryData>) {
        // The size is taken before the merge, so only the tail that grew is notified; going from
        // 10 to 13 items inserts 3 at 10, and a batch that adds nothing notifies a range of 0.
        val lastSize = itemCount
        DataUtil.removeDuplicate(getData(), data)
        notifyItemRangeInserted(lastSize, this.data.size - lastSize)
    }
}

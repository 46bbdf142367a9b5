/*
 * Binds a card's gallery items into one of five layouts chosen by each item's itemType: a single
 * image, a private photo album shown as a stack of up to three thumbnails, a private video album
 * with blurred previews, a public album photo with album details, and a public album video handed
 * to its own video view. Image target sizes are computed once at construction from the screen size
 * and shared by every bind method, and on tablets the cover size is halved. onBindViewHolder
 * dispatches on the binding's class to the matching bind method. It then wires click and
 * long-click on chosen views to listeners held by the base adapter, reporting the bind-time
 * position and item.
 */
package com.jalmezo.chat.recommend.card.adapter

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemCardGalleryImageLayoutBinding
import com.jalmezo.chat.databinding.ItemCardGalleryPrivatePhotoAlbumLayoutBinding
import com.jalmezo.chat.databinding.ItemCardGalleryPrivateVideoAlbumLayoutBinding
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumPhotoLayoutBinding
import com.jalmezo.chat.databinding.ItemCardGalleryPublicAlbumVideoLayoutBinding
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.GalleryItem
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

import drawable.BackgroundDrawableFactory
import device.DeviceUtils2

import java.util.Locale

/**
 * entity is kept for the adapter's lifetime and is only passed on to public-video binds; data goes
 * to the base adapter, which owns the list read by getItemCount and getItemViewType.
 */
class CardInnerAdapter(val entity: LiveListEntity, data: List<GalleryItem>) :
    BaseMultiItemAdapter<GalleryItem>(data) {
    // Cover images are loaded at 80% of the area left for the card
    var maxImageWidth =
        ((ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(24f)) * 0.8f).toInt()
    /**
     * Height subtracts 107 dp and the status bar before taking 80%, then truncates like the width.
     */
    var maxImageHeight =
        ((ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.dp2px(107f) - ScreenUtils.getStatusBarHeight(
            Utils.getApp()
        )) * 0.8f).toInt()

    /**
     * Initializers and init blocks run in source order, so this halving sees the values above (806
     * becomes 403), while itemWidth below is computed afterwards and is not halved.
     */
    init {
        if (DeviceUtils2.isTablet()) {
            maxImageWidth /= 2
            maxImageHeight /= 2
        }
    }

    // Pivot of the stacked private album thumbnails (3:4)
    val itemWidth =
        ((ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(24f)) * 0.54f).toInt()
    /**
     * Multiplying before dividing keeps integer precision: 544 * 4 / 3 = 725, whereas 544 / 3 * 4
     * would give 724.
     */
    val itemHeight = itemWidth * 4 / 3

    /**
     * These numbers are the values getItemViewType returns from GalleryItem.itemType, so a new
     * type needs an entry here and a branch in onBindViewHolder.
     */
    init {
        addItemType(
            1,
            R.layout.item_card_gallery_image_layout
        )
        addItemType(
            2,
            R.layout.item_card_gallery_private_photo_album_layout
        )
        addItemType(
            3,
            R.layout.item_card_gallery_private_video_album_layout
        )
        addItemType(
            4,
            R.layout.item_card_gallery_public_album_photo_layout
        )
        addItemType(
            5,
            R.layout.item_card_gallery_public_album_video_layout
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty rather than failing.
        if (data == null) {
            return 0
        }
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or an out-of-range position falls back to type 1, the plain image layout.
        return data?.getOrNull(position)?.itemType ?: 1
    }

    fun bindPrivatePhotoAlbum(
        binding: ItemCardGalleryPrivatePhotoAlbumLayoutBinding,
        item: GalleryItem,
        position: Int
    ) {
        binding.tvAlbumTitle.text = item.itemAlbumTitle
        binding.tvAlbumDesc.text = item.itemAlbumDesc
        binding.tvCount.text = item.itemAlbumResCount.toString()
        binding.tvDate.text = TimeUtil.getAlbumCreateTimeStr(item.itemAlbumUpdateTime)
        // The pivot is the point (itemWidth, itemHeight) in each view's own coordinates, so any
        // scale or rotation applied to image2 and image3 turns about that point.
        binding.image2.pivotX = itemWidth.toFloat()
        binding.image2.pivotY = itemHeight.toFloat()
        binding.image3.pivotX = itemWidth.toFloat()
        binding.image3.pivotY = itemHeight.toFloat()

        // Backgrounds are reset on every bind so a recycled row starts from the default look.
        binding.image1.background = BackgroundDrawableFactory.createDefaultBackground()
        binding.image2.background = BackgroundDrawableFactory.createDefaultBackground()
        binding.image3.background = BackgroundDrawableFactory.createDefaultBackground()
        // Cleared first because the loads below reach image2 only with at least two entries and
        // image3 only with three; a two-entry album leaves image3 empty instead of showing a
        // previous row's picture.
        binding.image2.setImageDrawable(null)
        binding.image3.setImageDrawable(null)
        if (CollectionUtils.isNotEmpty(item.itemPrivateList)) {
            // The first entry fills the large cover at the shared maximum size.
            ImageUtil.getInstance().loadAlbumImage(
                Utils.getApp(),
                ImageUtil.getInstance().getResizeUrl(
                    Utils.getApp(),
                    AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(0)?.itemUrl),
                    maxImageWidth,
                    maxImageHeight
                ),
                binding.ivCover,
                R.drawable.card_private_cover_bg
            )
            // The same first entry is loaded again at 240 x 320 dp into image1, the front of the
            // stack.
            ImageUtil.getInstance().loadAlbumImage(
                Utils.getApp(),
                ImageUtil.getInstance().getResizeUrl(
                    Utils.getApp(),
                    AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(0)?.itemUrl),
                    ScreenUtils.dp2px(240f),
                    ScreenUtils.dp2px(320f)
                ), binding.image1, R.drawable.card_private_cover_bg
            )
            if (item.itemPrivateList.size > 1) {
                // The second entry goes to image2, passing -1 where the other loads pass a
                // placeholder drawable.
                ImageUtil.getInstance().loadAlbumImage(
                    Utils.getApp(),
                    ImageUtil.getInstance().getResizeUrl(
                        Utils.getApp(),
                        AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(1)?.itemUrl),
                        ScreenUtils.dp2px(240f),
                        ScreenUtils.dp2px(320f)
                    ), binding.image2, -1
                )
            }
            if (item.itemPrivateList.size > 2) {
                ImageUtil.getInstance().loadAlbumImage(
                    Utils.getApp(),
                    ImageUtil.getInstance().getResizeUrl(
                        Utils.getApp(),
                        AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(2)?.itemUrl),
                        ScreenUtils.dp2px(240f),
                        ScreenUtils.dp2px(320f)
                    ), binding.image3, -1
                )
            }
        }

    }

    fun bindPrivateVideoAlbum(
        binding: ItemCardGalleryPrivateVideoAlbumLayoutBinding,
        item: GalleryItem,
        position: Int
    ) {
        binding.tvAlbumTitle.text = item.itemAlbumTitle
        binding.tvAlbumDesc.text = item.itemAlbumDesc
        binding.tvDate.text = TimeUtil.getAlbumCreateTimeStr(item.itemAlbumUpdateTime)
        binding.image1.background = BackgroundDrawableFactory.createDefaultBackground()

        if (CollectionUtils.isNotEmpty(item.itemPrivateList)) {
            // Duration comes from the first entry; a missing entry or null duration shows 0
            // seconds.
            binding.tvDuration.text =
                TimeUtil.formatSeconds(item.itemPrivateList.getOrNull(0)?.itemDuration ?: 0L)
            // Both the cover and image1 use the first entry through loadCardImageBlur with the
            // same value 15, differing only in target size.
            ImageUtil.getInstance().loadCardImageBlur(
                Utils.getApp(),
                binding.ivCover,
                ImageUtil.getInstance().getResizeUrl(
                    Utils.getApp(),
                    AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(0)?.itemUrl),
                    maxImageWidth,
                    maxImageHeight
                ),
                15,
                R.drawable.card_private_cover_bg
            )

            ImageUtil.getInstance().loadCardImageBlur(
                Utils.getApp(),
                binding.image1,
                ImageUtil.getInstance().getResizeUrl(
                    Utils.getApp(),
                    AlbumManager.resolveAlbumUrl(item.itemPrivateList.getOrNull(0)?.itemUrl),
                    ScreenUtils.dp2px(240f),
                    ScreenUtils.dp2px(320f)
                ), 15, R.drawable.card_private_cover_bg
            )
        }
    }

    fun bindPublicAlbumPhoto(
        binding: ItemCardGalleryPublicAlbumPhotoLayoutBinding,
        item: GalleryItem,
        position: Int
    ) {
        val resizeUrl = AlbumManager.resolveAlbumUrl(item.itemUrl)
        // The GIF test runs on the resolved url before resizing; Locale.ROOT keeps the lowercase
        // step independent of the device language, so "A.GIF" matches, and a null url counts as
        // not GIF.
        val isGif = if (resizeUrl != null) {
            println("loadAlbumTag:$resizeUrl")
            resizeUrl.lowercase(Locale.ROOT).endsWith(".gif")
        } else {
            false
        }
        ImageUtil.getInstance().loadAlbumImage(
            Utils.getApp(),
            ImageUtil.getInstance()
                .getResizeUrl(Utils.getApp(), resizeUrl, maxImageWidth, maxImageHeight),
            binding.ivCover,
            R.drawable.discover_default,
            isGif,
        )
        //显示相册信息
        if (item.itemIndex > 1) {
            // Album details show only on the item with itemIndex 1 or lower; later items of the
            // same album hide the group.
            binding.photoAlbumInfoGroup.visibility = View.GONE
        } else {
            binding.photoAlbumInfoGroup.visibility = View.VISIBLE
            binding.tvAlbumTitle.text = item.itemAlbumTitle
            binding.tvAlbumDesc.text = item.itemAlbumDesc
            binding.tvDate.text = TimeUtil.getAlbumCreateTimeStr(item.itemAlbumUpdateTime)
        }
        // For example, itemIndex 3 in an album of 12 shows "3/12".
        binding.tvIndex.text = "${item.itemIndex}/${item.itemAlbumResCount}"
    }

    fun bindPublicAlbumVideo(
        binding: ItemCardGalleryPublicAlbumVideoLayoutBinding,
        item: GalleryItem,
        position: Int
    ) {
        binding.tvAlbumTitle.text = item.itemAlbumTitle
        binding.tvAlbumDesc.text = item.itemAlbumDesc
        binding.tvDate.text = TimeUtil.getAlbumCreateTimeStr(item.itemAlbumUpdateTime)
        // Unlike the private video album, the duration is the item's own, not its first entry's.
        binding.tvDuration.text = TimeUtil.formatSeconds(item.itemDuration)
        // With an empty url the video view is not bound and is hidden.
        if (TextUtils.isEmpty(item.itemUrl).not()) {
            binding.videoView.visibility = View.VISIBLE
            // The card entity is passed along with the item so the video view has both.
            binding.videoView.bindItem(entity, item)
        } else {
            binding.videoView.visibility = View.GONE
        }
    }

    /**
     * Plain images use the shared maximum size and the discover_default placeholder, with no GIF
     * flag unlike bindPublicAlbumPhoto.
     */
    fun bindImage(binding: ItemCardGalleryImageLayoutBinding, item: GalleryItem, position: Int) {
        ImageUtil.getInstance().loadAlbumImage(
            Utils.getApp(),
            ImageUtil.getInstance().getResizeUrl(
                Utils.getApp(),
                AlbumManager.resolveAlbumUrl(item.itemUrl),
                maxImageWidth, maxImageHeight
            ),
            binding.ivCover,
            R.drawable.discover_default
        )
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // The cast is unchecked, so a null or non-GalleryItem value throws ClassCastException
        // here.
        val galleryItem = data as GalleryItem
        when (binding) {
            is ItemCardGalleryImageLayoutBinding -> {
                //图片
                bindImage(binding, galleryItem, position)
                setClickListeners(listOf(binding.ivCover), position, galleryItem)
                setLongClickListeners(listOf(binding.ivCover), position, galleryItem)
            }

            is ItemCardGalleryPrivatePhotoAlbumLayoutBinding -> {
                bindPrivatePhotoAlbum(binding, galleryItem, position)
                // Private albums take clicks on both image1 and the cover, but long presses only
                // on the cover.
                setClickListeners(listOf(binding.image1, binding.ivCover), position, galleryItem)
                setLongClickListeners(listOf(binding.ivCover), position, galleryItem)
            }

            is ItemCardGalleryPrivateVideoAlbumLayoutBinding -> {
                bindPrivateVideoAlbum(binding, galleryItem, position)
                setClickListeners(listOf(binding.image1, binding.ivCover), position, galleryItem)
                setLongClickListeners(listOf(binding.ivCover), position, galleryItem)
            }

            is ItemCardGalleryPublicAlbumPhotoLayoutBinding -> {
                bindPublicAlbumPhoto(binding, galleryItem, position)
                setClickListeners(listOf(binding.ivCover), position, galleryItem)
                setLongClickListeners(listOf(binding.ivCover), position, galleryItem)
            }

            is ItemCardGalleryPublicAlbumVideoLayoutBinding -> {
                // No click or long-click listeners are set for public album videos here.
                bindPublicAlbumVideo(binding, galleryItem, position)
            }
        }
    }

    fun setClickListeners(
        viewList: List<View>,
        position: Int,
        item: GalleryItem
    ) {
        viewList.forEach {
            // The lambda reports the outer view from forEach and the position captured at bind
            // time; nothing happens while childClickListener is null.
            it.setOnClickListener { _ ->
                childClickListener?.onItemChildClick(it, position, item)
            }
        }
    }

    fun setLongClickListeners(
        viewList: List<View>,
        position: Int,
        item: GalleryItem
    ) {
        viewList.forEach {
            // Returning true consumes the long press even when no listener is set, so a click is
            // not also delivered for it.
            it.setOnLongClickListener { view ->
                mOnItemLongClickListener?.onItemLongClick(parentView, view, item, position)
                true
            }
        }
    }
}

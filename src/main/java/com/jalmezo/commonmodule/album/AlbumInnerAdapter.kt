/*
 * Binds album photos for the inner pager: every item uses view type 1 and the single photo layout.
 * The fields set in init fix the display bounds once. Item height is scaled from screenWidth,
 * while maxWidth and maxHeight cap the size asked for in the resized image URL. bindItem resolves
 * the URL through AlbumManager, flags GIFs and hands everything to ImageUtil.
 */
package com.jalmezo.commonmodule.album

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.databinding.ItemAlbumInnerPhotoLayoutBinding
import com.jalmezo.commonmodule.entity.AlbumItemResource
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.blankj.utilcode.util.DeviceUtils
import java.util.Locale

class AlbumInnerAdapter : BaseMultiItemAdapter<AlbumItemResource> {

    companion object

    var screenWidth = 0

    var maxWidth = 0
    var maxHeight = 0

    init {
        addItemType(
            1,
            R.layout.item_album_inner_photo_layout
        )
        screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        // Both caps are 80% of the screen, with height measured below the status bar. For example,
        // 1080 x 2340 with an 80px status bar gives 864 x 1808, halved to 432 x 904 on a tablet.
        maxWidth = (ScreenUtils.getScreenWidth(Utils.getApp()) * 0.8f).toInt()
        maxHeight =
            ((ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.getStatusBarHeight(Utils.getApp())) * 0.8f).toInt()
        if (DeviceUtils.isTablet()) { //兼容平板
            maxWidth /= 2
            maxHeight /= 2
        }
    }

    constructor(data: MutableList<AlbumItemResource>) : super(data)

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // data must be a non-null AlbumItemResource, since this cast throws otherwise. Bindings of
        // any other type are ignored.
        val resource = data as AlbumItemResource
        when (binding) {
            is ItemAlbumInnerPhotoLayoutBinding -> {
                bindItem(binding, resource, position)
            }
        }
    }


    fun bindItem(
        binding: ItemAlbumInnerPhotoLayoutBinding,
        resource: AlbumItemResource,
        position: Int
    ) {
        if (resource.width > 0 && resource.height > 0) {
            binding.ivCover.scaleType = ImageView.ScaleType.FIT_XY
            val layoutParams = binding.ivCover.layoutParams
            if (layoutParams != null) {
                // Keeps the photo's aspect at full screen width, so FIT_XY fills that box without
                // distortion. For example, a 1200 x 1600 photo on a 1080px screen gets 1080 *
                // 1.333 = 1440px of height.
                val radio = resource.height.toFloat() / resource.width
                layoutParams.height = (screenWidth * radio).toInt()
            }
        } else {
            // 无宽高数据，展示资源时只做最佳分辨率显示，不做拉伸压缩
            binding.ivCover.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // GIF 过滤
        var gifFilter = false
        val tag = AlbumManager.resolveAlbumUrl(resource.resourceUrl)
        if (tag != null) {
            System.out.println("loadAlbumTag:" + tag)
            // Locale.ROOT makes .GIF match on any device locale. The check runs on the resolved
            // URL, not on resourceUrl.
            val lowerUrl = tag.lowercase(Locale.ROOT)
            gifFilter = lowerUrl.endsWith(".gif")
        }
        ImageUtil.getInstance().loadAlbumImage(
            Utils.getApp(),
            ImageUtil.getInstance().getResizeUrl(Utils.getApp(), tag, maxWidth, maxHeight),
            binding.ivCover, -1, gifFilter
        )
    }

    /**
     * Returns 1 for every position to match the only type registered in init.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return data?.let { data.size } ?: 0
    }


}

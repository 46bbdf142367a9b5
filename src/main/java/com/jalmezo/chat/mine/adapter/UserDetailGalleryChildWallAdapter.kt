/*
 * Binds the cells of one horizontal gallery strip. Each cell shows a prop as a static picture or
 * as a PAG animation, and an optional play icon. isLarge picks the 56dp cell size and allows
 * animation for the first three cells. A non-null tag set during binding marks a cell for
 * animation. onViewAttachedToWindow then starts the animation and onViewRecycled stops it, so the
 * two must stay paired with the binding.
 */
package com.jalmezo.chat.mine.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemGalleryChildListBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.entity.GalleryViewDetailEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.RawPagSmallImageView
import device.DeviceUtils2

public class UserDetailGalleryChildWallAdapter(data: List<GalleryViewDetailEntity>, private val isLarge: Boolean) :
    BaseAdapter<GalleryViewDetailEntity, ItemGalleryChildListBinding>(data, R.layout.item_gallery_child_list) {

    override fun onBindViewHolder(binding: ItemGalleryChildListBinding, item: GalleryViewDetailEntity, position: Int) {
        // Fits four cells across the screen after removing 60dp. For example, a 1080px screen at
        // density 3 removes 180px, giving 900 / 4 = 225px per cell.
        val screenWidth = (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 20f * 3)) / 4
        binding.root.layoutParams.width = screenWidth
        // The picture area is a square: 56dp in large mode and 68dp otherwise.
        binding.clPropContent.layoutParams.width =
            ScreenUtils.dp2px(Utils.getApp(), if (isLarge) 56f else 68f)
        binding.clPropContent.layoutParams.height =
            ScreenUtils.dp2px(Utils.getApp(), if (isLarge) 56f else 68f)

        // Only the first three cells in large mode may animate. An animation is used when toolPag
        // is non-empty and the device supports PAG; otherwise the static picture is used.
        if (isLarge && position<3){
            binding.ivIconPlay.visibility = View.GONE
            if (!TextUtils.isEmpty(item.toolPag) && DeviceUtils2.isPagSupported()){
                binding.svgaProp.visibility = View.VISIBLE
                binding.ivPropPic.visibility = View.GONE
                binding.svgaProp.setSource(item.toolPag ?: "")
                // Only the null check in onViewAttachedToWindow reads this tag, so the text stored
                // does not matter.
                binding.svgaProp.tag = "item.toolPag"
            }else{
                binding.svgaProp.visibility = View.GONE
                binding.ivPropPic.visibility = View.VISIBLE
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        item.toolPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    binding.ivPropPic,
                    R.drawable.backpack_icon_empty_56
                )
            }
        }else{
            // All other cells show a static picture. In large mode, a play icon marks cells that
            // also have a toolPag.
            binding.svgaProp.visibility = View.GONE
            binding.ivPropPic.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.toolPic)){
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        item.toolPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    binding.ivPropPic,
                    if (isLarge) R.drawable.backpack_icon_empty_56 else R.drawable.backpack_icon_empty_68
                )

                if (isLarge) {
                    binding.ivIconPlay.visibility =
                        if (TextUtils.isEmpty(item.toolPag)) View.GONE else View.VISIBLE
                } else {
                    binding.ivIconPlay.visibility = View.GONE
                }
            }else{
                // With no toolPic, the size-matched empty placeholder is shown and the play icon
                // is hidden.
                binding.ivIconPlay.visibility = View.GONE
                binding.ivPropPic.setImageResource(
                    if (isLarge)
                        R.drawable.backpack_icon_empty_56 else R.drawable.backpack_icon_empty_68
                )
            }
        }

    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Starts playback on attach, and only for cells whose tag was set during binding.
        if (DeviceUtils2.isPagSupported()) {
            val svgaImageView = holder.itemView.findViewById<RawPagSmallImageView>(R.id.svga_prop)
            if (svgaImageView.tag!=null) {
                svgaImageView.startAnimation()
            }
        }

    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        super.onViewRecycled(holder)
        if (DeviceUtils2.isPagSupported()) {
            // Stops playback on recycle, so a reused view does not keep playing the previous
            // cell's animation.
            holder.itemView.findViewById<RawPagSmallImageView>(R.id.svga_prop).stopAnimation()
        }
    }

}

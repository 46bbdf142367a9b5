/*
 * Binds StickersItemBean rows and keeps per-position download subscriptions for cancelLoad to
 * dispose. Row 0 is always drawn as the close entry. Other rows show the sticker picture, a
 * selected state for finished downloads, a gray filter when the user's level is too low, and the
 * download progress. Each bound row gets a StickerClickListener.
 */
package com.jalmezo.commonmodule.xdialog.sticker

import com.jalmezo.commonmodule.R

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import androidx.databinding.ViewDataBinding
import click.StickerClickListener
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemStickerLayoutBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.StickersItemBean
import io.reactivex.disposables.Disposable
import level.LevelUtil
/**
 * 贴纸适配器
 */
class StickerAdapter(data: List<*>) : BaseAdapter(data, R.layout.item_sticker_layout) {
    private var position = 0

    /**
     * 贴纸下载回调列表
     */
    private var disposables = mutableMapOf<Int, Disposable>()

    /**
     * 取消贴纸下载
     */
    fun cancelLoad(position: Int) {
        // Disposes and removes the subscription stored for this position, so a second call does
        // nothing. A position with no entry is ignored.
        if (disposables.isNotEmpty()) {
            val disposable =
                disposables[position]
            if (disposable != null) {
                disposable.dispose()
                disposables.remove(position)
            }
        }
    }

    override fun onBindViewHolder(binding: ViewDataBinding, item: Any?, position: Int) {
        val binding = binding as ItemStickerLayoutBinding
        // A null item binds nothing, not even a click listener, so the row keeps whatever its view
        // last showed.
        val data = item as StickersItemBean?
        if(data != null){
            binding.stickersItemBean = data
            binding.progress.tag = position
            /**
             * 取消特效
             */
            if (position==0) {
                // Row 0 ignores the item's own picture and progress.
                binding.setSelected(false)
                binding.image.setImageResource(R.drawable.sticker_icon_close)
            }else{
                binding.setSelected(data.isDownload && data.downloadStatus == 0)
                ImageUtil.getInstance().loadImage(Utils.getApp(), data.stickerPicUrl, binding.image)
                if (data.minLevel > 0) {
                    /**
                     * 前端需要根据用户等级来进行灰色处理
                     */
                    val userLevel = if (User.get().isMale) LevelUtil.getUserLevel() else User.get().me.redLev
                    val colorMatrix = ColorMatrix()
                    colorMatrix.setSaturation(0f)
                    // For example, with minLevel 5, a userLevel of 3 gives a zero-saturation
                    // filter and the sticker turns gray. A userLevel of 5 or more gives null and
                    // full color.
                    val filter = if (userLevel < data.minLevel) ColorMatrixColorFilter(colorMatrix) else null
                    binding.image.colorFilter = filter
                } else {
                    // 清除滤镜
                    binding.image.colorFilter = null
                }
                binding.progress.progress = data.downloadProgress
            }
            binding.container.setOnClickListener(
                StickerClickListener(data, this, binding, position)
            )
        }
    }
}

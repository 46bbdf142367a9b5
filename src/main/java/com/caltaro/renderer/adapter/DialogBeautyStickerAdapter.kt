/*
 * Binds sticker rows. The reset item shows a fixed drawable; other items load stickerPicUrl and
 * show a download icon or progress. When a minimum level is set, a level badge is shown, and the
 * image is greyed out if the current user's level is below that minimum. selectedPosition is
 * resynced from the beans' flags by findSelectedIndex, and selectPosition moves the flag and
 * refreshes both rows.
 */
package com.caltaro.renderer.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ItemBeautyStickerBinding
import com.caltaro.renderer.entity.BeautyStickerBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class DialogBeautyStickerAdapter(val beans:ArrayList<BeautyStickerBean>): BaseAdapter<BeautyStickerBean,ItemBeautyStickerBinding>(beans,R.layout.item_beauty_sticker) {

    /**
     * Starts at 0, so the first selectPosition call clears item 0's flag, and selectPosition(0)
     * returns early before any sync.
     */
    var selectedPosition = 0;
    fun findSelectedIndex(){
        beans.forEachIndexed{
                index, bean ->
            if(bean.isSelected){
                selectedPosition = index
            }
        }
    }

    override fun onBindViewHolder(binding: ItemBeautyStickerBinding, item: BeautyStickerBean, position: Int) {
        binding.apply {
            ivDownload.setVisibility(View.GONE)
            vipLevel.setVisibility(View.GONE)
            progress.setVisibility(View.GONE)

            // The color filter is cleared because a reused row may still carry an earlier grey
            // filter.
            if(item.isReset){
                ivBg.setColorFilter(null)
                ivBg.setImageResource(R.drawable.ic_beauty_normal)
            }else {
                ivDownload.setVisibility(if(item.isNeedDownload && item.downloadStatus == 0) View.VISIBLE else View.GONE)
                CMGlideUtils.loadImg(item.stickerPicUrl, ivBg)
                if (item.minLevel > 0) {
                    // Male users are compared by vlevel, and all others by redLev.
                    val myLevel = if (User.get().isMale) User.get().me.vlevel else User.get().me.redLev
                    // For example, with minLevel 3, myLevel 2 sets saturation 0 and greys the
                    // image, while myLevel 3 leaves no filter.
                    ivBg.setColorFilter(if (myLevel < item.minLevel) {
                        val cm = ColorMatrix()
                        cm.setSaturation(0f)
                        ColorMatrixColorFilter(cm)
                    } else null)
                    vipLevel.setVisibility(View.VISIBLE)
                    vipLevel.setLevel(item.getMinLevel())
                } else {
                    ivBg.setColorFilter(null)
                    vipLevel.setVisibility(View.GONE)
                }
                if(item.isNeedDownload && item.downloadStatus == 1){
                    progress.setProgress(item.downloadProgress)
                    progress.setVisibility(View.VISIBLE)
                }
            }
            // ivMask is the only selection cue in this row.
            ivMask.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 由外部手动调节点选中状态并提供对外接口
     */
    fun selectPosition(position:Int){
        if (selectedPosition == position) {
            return
        }
        val select = beans.getOrNull(position)
        // The flag is cleared through the old index rather than through a held bean.
        beans.getOrNull(selectedPosition)?.isSelected = false;
        select?.isSelected = true;
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
    }
}

/*
 * Binds filter entries into list rows, showing either a bundled drawable or a remote image with
 * its download icon or progress, and tracks one selected filter. The selection can be seeded from
 * the beans' flags (findSelectedFilter), set by index (selectPosition) or set by resource path
 * (selectByPath). Each of these keeps selectedPosition and selectedFilter pointing at the same
 * bean, and the last two flip isSelected on the old and new beans and refresh both rows.
 */
package com.caltaro.renderer.adapter

import android.graphics.Typeface
import android.view.View
import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ItemBeautyFilterBinding
import com.caltaro.renderer.entity.BeautyFilterBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class DialogBeautyFilterAdapter(val beans:ArrayList<BeautyFilterBean>): BaseAdapter<BeautyFilterBean,ItemBeautyFilterBinding>(beans,R.layout.item_beauty_filter) {

    private var selectedFilter:BeautyFilterBean? = null
    var selectedPosition = -1;

    fun getSelectedFilter(): BeautyFilterBean?{
        return selectedFilter
    }
    fun findSelectedFilter(){
        beans.forEachIndexed{
            index, bean ->
            if(bean.isSelected){
                selectedPosition = index
                selectedFilter = bean
            }
        }
    }

    override fun onBindViewHolder(binding: ItemBeautyFilterBinding, item: BeautyFilterBean, position: Int) {
        binding.apply {
            // Rows are reused, so the download icon and progress bar are hidden first, and only
            // the remote-image branch may show them again.
            ivDownload.setVisibility(View.GONE)
            progress.setVisibility(View.GONE)
            // A positive resource id means a bundled preview; otherwise the image is loaded from
            // filterPicUrl.
            if(item.filterResource > 0){
                ivBg.setImageResource(item.filterResource)
            }else {
                CMGlideUtils.loadImg(item.filterPicUrl, ivBg)
                // For items that need a download, downloadStatus 0 shows the download icon and
                // downloadStatus 1 shows the progress bar filled to downloadProgress.
                ivDownload.setVisibility(if(item.isNeedDownload && item.downloadStatus == 0) View.VISIBLE else View.GONE)
                if(item.isNeedDownload && item.downloadStatus == 1){
                    progress.setProgress(item.downloadProgress)
                    progress.setVisibility(View.VISIBLE)
                }
            }
            tvItem.setText(item.filterName)
            tvItem.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            ivMask.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
            tvItem.setSelected(item.isSelected)
        }
    }

    /**
     * Returns the bean now selected for path, or null when no bean has that path. A null path
     * while a reset filter is selected returns that filter unchanged.
     */
    fun selectByPath(path: String?): BeautyFilterBean?{
        if(selectedFilter?.isReset == true && path == null){
            return selectedFilter
        }
        // Matching the current selection's path, null included, returns early without redrawing
        // anything.
        if(selectedFilter?.filterResourcePath == path){
            return selectedFilter
        }

        // The first bean whose path equals path wins. When none matches, the current selection is
        // left as it was.
        for(index in 0..beans.size-1){
            val bean = beans.get(index)
            if(bean.filterResourcePath == path){
                selectedFilter?.isSelected = false
                bean.isSelected = true
                notifyItemChanged(selectedPosition)
                notifyItemChanged(index)
                selectedPosition = index
                selectedFilter = bean
                return bean
            }
        }
        return null
    }

    /**
     * 由外部调节点选中状态并提供对外接口
     */
    fun selectPosition(position:Int){
        if (selectedPosition == position) {
            return
        }
        val select = beans.getOrNull(position)
        // Unlike selectByPath, the old flag is cleared through the index in selectedPosition
        // rather than through the held bean.
        beans.getOrNull(selectedPosition)?.isSelected = false;
        select?.isSelected = true;
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)

        selectedPosition = position
        selectedFilter = beans.getOrNull(position);
    }
}

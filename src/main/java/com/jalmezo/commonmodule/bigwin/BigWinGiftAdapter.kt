/*
 * Shows a list of BigWinGuidGift items and keeps track of one chosen gift, which is marked by
 * defaultChooseFlag == 1. Call resolveDefaultChoice after the data is set to pick up a preset
 * choice. After that, selectGift moves the flag, selectedPosition and selectedGift together.
 * onBindViewHolder then redraws each row from its flag alone.
 */
package com.jalmezo.commonmodule.bigwin

import android.view.View
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemBigWinGiftBinding
import com.jalmezo.commonmodule.eventbus.BigWinGuidGift
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/**
 * @Description BigWin礼物列表adapter
 */
class BigWinGiftAdapter(gifts: List<BigWinGuidGift>) :
    BaseAdapter<BigWinGuidGift, ItemBigWinGiftBinding>(gifts, R.layout.item_big_win_gift) {

    /**
     * A value of -1 means nothing is chosen; getOrNull in selectGift then finds no item at that
     * index.
     */
    var selectedPosition = -1
        private set

    var selectedGift: BigWinGuidGift? = null
        private set

    /**
     * Each flagged gift overwrites the previous one, so with flags at indices 1 and 3 the choice
     * ends at 3. If no gift is flagged, the -1/null state is kept.
     */
    fun resolveDefaultChoice(): Unit = mData.forEachIndexed { index, gift ->
        if (gift.defaultChooseFlag == 1) {
            selectedPosition = index
            selectedGift = gift
        }
    }


    override fun onBindViewHolder(binding: ItemBigWinGiftBinding, data: BigWinGuidGift, position: Int) {
        // The flag, not selectedPosition, decides the look, so rows stay correct only while
        // selectGift keeps the two in step.
        if(data.defaultChooseFlag == 1){
            binding.ivGift.visibility = View.GONE
            binding.ivGiftBig.visibility = View.VISIBLE
            binding.ivGiftBg.visibility = View.VISIBLE
        }else{
            binding.ivGift.visibility = View.VISIBLE
            binding.ivGiftBig.visibility = View.GONE
            binding.ivGiftBg.visibility = View.INVISIBLE
        }
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(data.guideGiftPic,"x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"), binding.ivGiftBig, R.drawable.ic_placeholder_circle, scaleType = CMGlideUtils.ScaleType.CENTER_CROP)
        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(data.guideGiftPic,"x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"),binding.ivGift,R.drawable.ic_placeholder_circle, scaleType = CMGlideUtils.ScaleType.CENTER_CROP)
    }

    fun selectGift(position: Int): Boolean {
        // Choosing the already chosen row changes nothing and returns false.
        if (selectedPosition == position) {
            return false
        }
        mData.getOrNull(selectedPosition)?.defaultChooseFlag = 0
        mData.getOrNull(position)?.defaultChooseFlag = 1
        // Both the old and new rows are redrawn, so the old one loses its enlarged look.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        selectedPosition = position
        selectedGift = mData.getOrNull(position)
        return true
    }
}

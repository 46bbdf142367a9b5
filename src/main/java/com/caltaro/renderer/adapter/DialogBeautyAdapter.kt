/*
 * Binds beauty resource items into list rows (name, icon, and bold or selected styling) and tracks
 * one selected item and its index. findSelectedBean seeds that selection from the beans' own
 * isSelected flags. selectPosition then moves the flag from the old bean to the new one and asks
 * both rows to redraw.
 */
package com.caltaro.renderer.adapter

import android.graphics.Typeface
import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ItemPhotoBeautyBinding
import com.caltaro.renderer.entity.BeautyResourceBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

class DialogBeautyAdapter(val beans:ArrayList<BeautyResourceBean>): BaseAdapter<BeautyResourceBean,ItemPhotoBeautyBinding>(beans,R.layout.item_photo_beauty) {
    private var selectedBean:BeautyResourceBean? = null
    /**
     * -1 means nothing is tracked until findSelectedBean or selectPosition runs.
     */
    var selectedPosition = -1;

    fun getSelectedBean(): BeautyResourceBean?{
        return selectedBean
    }
    fun findSelectedBean(){
        // If several beans are flagged, the last flagged one wins, because each match overwrites
        // the previous one.
        beans.forEachIndexed{
            index, bean ->
            if(bean.isSelected){
                selectedPosition = index
                selectedBean = bean
            }
        }
    }

    override fun onBindViewHolder(binding: ItemPhotoBeautyBinding, item: BeautyResourceBean, position: Int) {
        binding.apply {
            tvItem.setText(item.nameRes)
            tvItem.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            ivIcon.setImageResource(item.iconRes)
            tvItem.setSelected(item.isSelected)
            ivBg.setSelected(item.isSelected)
        }
    }

    /**
     * 由外部调用调节点选中状态并提供对外接口
     */
    fun selectPosition(position:Int){
        // Reselecting the current position returns early, so no flags change and no rows redraw.
        if (selectedPosition == position) {
            return
        }
        // An out-of-range position gives null. The old bean is still cleared, so no bean ends up
        // flagged, yet selectedPosition still takes the given position.
        val select = beans.getOrNull(position)
        selectedBean?.isSelected = false;
        select?.isSelected = true;
        // Both the old and new rows are refreshed so onBindViewHolder re-reads their isSelected
        // flags.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)

        selectedPosition = position
        selectedBean = select;
    }
}

package com.caltaro.renderer.adapter

import android.graphics.Typeface
import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ItemPhotoBeautyBinding
import com.caltaro.renderer.entity.PhotoBeautyItem
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

/** The photo beauty page's row of beauty items; the selected one is drawn bold and highlighted. */
class PhotoBeautyAdapter(items: ArrayList<PhotoBeautyItem>) :
    BaseAdapter<PhotoBeautyItem, ItemPhotoBeautyBinding>(items, R.layout.item_photo_beauty) {

    override fun onBindViewHolder(binding: ItemPhotoBeautyBinding, item: PhotoBeautyItem, position: Int) {
        binding.apply {
            tvItem.setText(item.nameRes)
            tvItem.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
            ivIcon.setImageResource(item.iconRes)
            tvItem.isSelected = item.isSelected
            ivBg.isSelected = item.isSelected
        }
    }
}

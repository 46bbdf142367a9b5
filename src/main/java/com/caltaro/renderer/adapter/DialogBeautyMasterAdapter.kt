/*
 * Shows only the name text and icon of each master beauty resource row, and keeps no selection
 * state, unlike the other beauty adapters.
 */
package com.caltaro.renderer.adapter

import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ItemPhotoBeautyBinding
import com.caltaro.renderer.entity.BeautyResourceMasterBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter

class DialogBeautyMasterAdapter(val beans:ArrayList<BeautyResourceMasterBean>): BaseAdapter<BeautyResourceMasterBean,ItemPhotoBeautyBinding>(beans,R.layout.item_photo_beauty) {

    override fun onBindViewHolder(binding: ItemPhotoBeautyBinding, item: BeautyResourceMasterBean, position: Int) {
        binding.apply {
            tvItem.setText(item.nameRes)
            ivIcon.setImageResource(item.iconRes)
        }
    }
}

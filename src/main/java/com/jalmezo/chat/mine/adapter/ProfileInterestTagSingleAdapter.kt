/*
 * Binds one interest-tag group per row: its tab name, its tab icon, and its tag list rendered by
 * InterestTagTextLabelLayout in labelMode. Label selections from every row are funneled to a
 * single adapter-wide listener registered through setOnLabelClickListener.
 */
package com.jalmezo.chat.mine.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemProfileIntersetTagLayoutBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.InterestSecondTag
import com.jalmezo.commonmodule.entity.InterestTagData
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.labellayout.InterestTagTextLabelLayout
import com.jalmezo.nim.R

class ProfileInterestTagSingleAdapter (data: MutableList<InterestTagData>, var labelMode: Int)
    : BaseAdapter<InterestTagData, ItemProfileIntersetTagLayoutBinding>(data, R.layout.item_profile_interset_tag_layout) {

    /**
     * Callers can read this from outside but can assign it only through setOnLabelClickListener;
     * while it is null, selections are dropped.
     */
    var labelClickListener:InterestTagTextLabelLayout.OnLabelClickListener?= null
        private set

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: ItemProfileIntersetTagLayoutBinding, item: InterestTagData?, position: Int) {
        binding.tvLabelTitle.setText(item?.tagTabName)
        ImageUtil.getInstance().loadImage(Utils.getApp(), item?.tagTabIcon, binding.ivLabelTitle)
        binding.label.setLabels(item?.tagList, labelMode)
        binding.label.setOnContactsClickListener(object: InterestTagTextLabelLayout.OnLabelClickListener{
            // The tabTypePic passed in by the layout is ignored and replaced with this row's
            // tagTabIcon, or with an empty string when the row or its icon is null.
            override fun onLabelSelected(tag: InterestSecondTag?, tabTypePic: String) {
                labelClickListener?.onLabelSelected(tag,item?.tagTabIcon?: "")
            }
        })
    }

    fun setOnLabelClickListener(listener: InterestTagTextLabelLayout.OnLabelClickListener) {
        labelClickListener = listener
    }

}

/*
 * Binds motion-graph entries into list rows. An entry flagged isGotoGiphy gets a fixed button
 * drawable as the image background, and any other entry has expressionPicUrl loaded by Glide
 * behind a placeholder.
 */
package com.jalmezo.commonmodule.xdialog.common.adapter

import com.jalmezo.commonmodule.R

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.databinding.MotionGraphListItemBinding
import com.jalmezo.commonmodule.xdialog.common.entity.MotionGraphEntity
class MotionListItemAdapter(data: List<MotionGraphEntity>, var context: Context) : BaseAdapter<MotionGraphEntity, MotionGraphListItemBinding>(data, R.layout.motion_graph_list_item) {

    override fun onBindViewHolder(binding: MotionGraphListItemBinding, item: MotionGraphEntity, position: Int) {
        if(item.isGotoGiphy){
            // Only the background is set here, so an image drawn into the view would cover it.
            binding.image.background = ContextCompat.getDrawable(context, R.drawable.group_chat_motion_giphy_btn)
        }else{
            Glide.with(binding.image).load(item.expressionPicUrl).placeholder(R.drawable.placeholder)
                .into(binding.image as ImageView)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Recycling is off, so a giphy row's background is not carried into another row's holder
        // through the recycle pool.
        holder.setIsRecyclable(false)
    }
}

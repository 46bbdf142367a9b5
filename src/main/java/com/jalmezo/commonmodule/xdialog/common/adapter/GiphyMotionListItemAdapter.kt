package com.jalmezo.commonmodule.xdialog.common.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.MotionGraphListItemBinding
import com.jalmezo.commonmodule.xdialog.common.entity.Data

/** The GIFs of a Giphy search, each shown from its downsized url. */
class GiphyMotionListItemAdapter(data: List<Data>, var context: Context) :
    BaseAdapter<Data, MotionGraphListItemBinding>(data, R.layout.motion_graph_list_item) {

    override fun onBindViewHolder(binding: MotionGraphListItemBinding, item: Data, position: Int) {
        Glide.with(binding.image).load(item.images.downsized.url).placeholder(R.drawable.placeholder).into(binding.image as ImageView)
    }
}

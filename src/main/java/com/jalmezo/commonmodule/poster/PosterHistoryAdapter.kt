package com.jalmezo.commonmodule.poster

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.UploadPosterItemPosterHistoryBinding
import com.jalmezo.commonmodule.entity.Cover
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/**
 * The grid of the user's earlier posters: each cover, and a mark on the selected one.
 */
class PosterHistoryAdapter(val context: Context, data: MutableList<Cover>) :
    BaseAdapter<Cover, UploadPosterItemPosterHistoryBinding>(data, R.layout.upload_poster_item_poster_history) {

    override fun onBindViewHolder(binding: UploadPosterItemPosterHistoryBinding, item: Cover, position: Int) {
        val root = binding.root
        root.findViewById<ImageView>(R.id.iv_poster_pic)?.let {
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.coverUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), it, R.drawable.bg_default_pic)
        }
        root.findViewById<View>(R.id.iv_select)?.visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }
}

/*
 * Binds moment resource items into one row layout. Video resources (resourceType 2) load their
 * cover into the player's poster. If playVideo is set, they also play in a loop from a proxy-cache
 * URL. Every other resource, and a null model, loads a scaled picture into ivResourcePic.
 */
package com.jalmezo.chat.live.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveWaitMomentResourceBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.nim.R
import proxycache.VideoProxyCache

class LiveWaitMomentAdapter(data: MutableList<MomentResourceEntity?>) : BaseAdapter<MomentResourceEntity?, ItemLiveWaitMomentResourceBinding>(data, R.layout.item_live_wait_moment_resource) {
    override fun onBindViewHolder(binding: ItemLiveWaitMomentResourceBinding, model: MomentResourceEntity?, position: Int) {
        binding.setItem(model)
        // A null model fails this check and takes the else branch, where getScaleResourceUrl is
        // called through ?. and so passes null to loadImage.
        if (model != null && model.resourceType == 2) {
            ImageUtil.getInstance().loadImage(Utils.getApp(), ResourceUtils.getVideoCoverUrl(model.resourceUrl), binding.videoPlayer.posterImageView, R.drawable.placeholder_f2f2fb)
            if (model.playVideo) {
                // The player is given the URL returned by VideoProxyCache for resourceUrl, not
                // resourceUrl itself. Setting looping on the data source before setUp makes the
                // clip repeat.
                val proxyUrl: String = VideoProxyCache.getProxy(Utils.getApp()).getProxyUrl(model.resourceUrl)
                val cn: JZDataSource = JZDataSource(proxyUrl, "")
                cn.looping = true
                binding.videoPlayer.setUp(cn, 0, JZMediaCustom::class.java)
                val posterImageView: ImageView? = binding.videoPlayer.posterImageView
                // The poster view is nullable here. When it exists it is made visible before
                // startVideo, so the cover loaded above stays shown.
                if (posterImageView != null) {
                    posterImageView.visibility = View.VISIBLE
                }
                binding.videoPlayer.startVideo()
            }
        } else {
            ImageUtil.getInstance().loadImage(Utils.getApp(), model?.getScaleResourceUrl(), binding.ivResourcePic, false)
        }
    }
}

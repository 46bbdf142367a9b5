package com.welrevan.easyads.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

/**
 * An offer's videos and images as banner pages; a video page plays its clip.
 */
class MyBannerAdapter(private val context: Context, data: List<BannerListBean>) :
    BannerAdapter<MyBannerAdapter.BannerListBean, RecyclerView.ViewHolder>(data) {
    private val videoViews = ArrayList<VideoView>()

    class BannerListBean {
        var video = false
        var url = ""
    }

    private class Holder(view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = if (getRealData(getRealPosition(position)).video) 1 else 0

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) VideoView(context).also { videoViews.add(it) } else ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(view)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: BannerListBean, position: Int, size: Int) {
        val view = holder.itemView
        if (view is VideoView) {
            view.setVideoPath(data.url)
            view.start()
        } else if (view is ImageView) {
            Glide.with(context).load(data.url).into(view)
        }
    }

    fun stopVideo() {
        for (videoView in videoViews) videoView.stopPlayback()
    }
}

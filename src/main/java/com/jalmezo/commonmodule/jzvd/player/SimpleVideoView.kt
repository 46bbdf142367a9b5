/*
 * A compact JzvdStd player view whose controls are reduced to a start button, poster and retry
 * layout, where a tap anywhere toggles playback. The loadVideo variants set the poster from a
 * cover URL, route the video through VideoProxyCache and call setUp with the JZMediaCustom engine.
 * loadLocalVideo plays a local path and loads its cover with Glide. The poster stays until
 * progress reports a duration above 200.
 */
package com.jalmezo.commonmodule.jzvd.player

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import cn.jzvd.JzvdStd
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import proxycache.VideoProxyCache

class SimpleVideoView : JzvdStd {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_simple_videoview_layout
    }

    override fun changeUiToNormal() {
        // Screens 0 and 1 get the same visibility layout; any other screen value leaves the
        // controls as they are.
        when (screen) {
            0 -> {
                setAllControlsVisiblity(
                    VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE,
                    INVISIBLE, INVISIBLE
                )
                updateStartImage()
            }
            1 -> {
                setAllControlsVisiblity(
                    VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE,
                    INVISIBLE, INVISIBLE
                )
                updateStartImage()
            }
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Forwarding the tap to the start button makes any tap on the view start or pause
        // playback, not just a tap on the button itself.
        startButton.performClick()
    }

    override fun setAllControlsVisiblity(
        topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int,
        posterImg: Int, bottomPro: Int, retryLayout: Int
    ) {
        // All arguments except startBtn, posterImg and retryLayout are ignored: the top and bottom
        // bars, the loading spinner and the bottom progress bar are always hidden.
        topContainer.setVisibility(GONE)
        bottomContainer.setVisibility(GONE)
        startButton.setVisibility(startBtn)
        loadingProgressBar.setVisibility(GONE)
        // The poster's visibility only changes in the normal or auto-complete state, so during
        // playback it keeps whatever visibility it had.
        if (isStartOrCompletionState()) {
            posterImageView.setVisibility(posterImg)
        }
        bottomProgressBar.setVisibility(GONE)
        mRetryLayout.setVisibility(retryLayout)
    }

    override fun updateStartImage() {
        super.updateStartImage()
        startButton.setImageResource(R.drawable.new_card_video_play_icon)
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // Once a duration above 200 is reported, the poster is hidden; a duration of 200 or less
        // keeps it on screen.
        if (duration > 200) {
            posterImageView.setVisibility(GONE)
        }
    }


    fun loadVideo(videoUrl: String?) {
        // A null URL returns before any poster or data source is set, so the view keeps its
        // previous content.
        if (videoUrl == null) return
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            ResourceUtils.getVideoCoverUrl(videoUrl),
            posterImageView,
            ResourceUtils.getImagePlaceholder()
        )

        //缓存地址
        val proxyVideoUrl = VideoProxyCache.getProxy(Utils.getApp()).getProxyUrl(videoUrl)
        // The player opens the proxied URL, not the original, and screen 0 selects the first
        // branch in changeUiToNormal.
        setUp(
            JZDataSource(proxyVideoUrl, ""),
            0,
            JZMediaCustom::class.java
        )
    }

    fun loadVideo(videoUrl: String?, width: Int, height: Int) {
        if (videoUrl == null) return
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            ResourceUtils.getVideoCoverUrlWithWH(videoUrl, width, height),
            posterImageView,
            ResourceUtils.getImagePlaceholder()
        )

        //缓存地址
        val proxyVideoUrl = VideoProxyCache.getProxy(Utils.getApp()).getProxyUrl(videoUrl)
        setUp(
            JZDataSource(proxyVideoUrl, ""),
            0,
            JZMediaCustom::class.java
        )
    }

    fun loadLocalVideo(path: String?, coverUrl: String?) {
        if (path == null) return
        posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null or empty coverUrl falls back to the video path itself as the poster source.
        CMGlideUtils.loadImg(coverUrl?.takeIf { it.isNotEmpty() } ?: path, posterImageView)

        setUp(
            JZDataSource(Uri.parse(path).toString(), ""),
            0,
            JZMediaCustom::class.java
        )
    }




    /** Before the first start, or after playback has finished: the poster may show. */
    private fun isStartOrCompletionState() = state == STATE_NORMAL || state == STATE_AUTO_COMPLETE
}

/*
 * Shows one gallery video inside a card as a JzvdStd subclass. bindItem stores the owner and item
 * ids, sizes the poster to the item's aspect ratio, loads the cover, and sets up a proxied data
 * source played through JZMediaCustom, so it must run before playback. The visibility overrides
 * hide the stock top and bottom bars, loading bar and bottom progress bar, and mirror progress and
 * buffering into the layout's own SeekBar. Progress callbacks hide the poster and report one album
 * view once the position passes AlbumManager's threshold; hasReportedView is cleared on every
 * bindItem and startVideoAfterPreloading.
 */
package com.jalmezo.chat.recommend.card.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.SeekBar
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.entity.GalleryItem
import com.jalmezo.chat.entity.LiveListEntity
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import cn.jzvd.JzvdStd
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import proxycache.VideoProxyCache

class CardVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JzvdStd(context, attrs) {

    private var seekBar: SeekBar? = null
    private var ownerId: Long = 0
    private var itemPrivate = false
    private var hasReportedView = false
    private var resourceId = ""
    private var albumId = ""
    /**
     * Cover width is the screen width minus 24dp. Height starts at the screen height and is
     * replaced only when an item has dimensions; otherwise it keeps its previous value.
     */
    private var coverWidth = ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(24f)
    private var coverHeight = ScreenUtils.getScreenHeight(Utils.getApp())

    override fun getLayoutId(): Int {
        return R.layout.layout_video
    }

    /**
     * Left empty so the start button keeps its layout size.
     */
    override fun changeStartButtonSize(size: Int) {}

    override fun changeUiToNormal() {
        // Screen modes other than normal and fullscreen leave the UI untouched.
        when (screen) {
            SCREEN_NORMAL, SCREEN_FULLSCREEN -> {
                setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE,
                    INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE)
                updateStartImage()
            }
        }
    }

    /**
     * 绑定条目数据，设置封面与视频配置
     */
    fun bindItem(entity: LiveListEntity, galleryItem: GalleryItem) {
        hasReportedView = false
        this.seekBar = findViewById(R.id.seekBar)
        this.ownerId = entity.ownerId
        this.itemPrivate = galleryItem.itemPrivate
        this.albumId = galleryItem.itemAlbumId
        this.resourceId = galleryItem.itemResourceId

        // Height follows the item's aspect ratio. For example, 1080x1920 with coverWidth 1000
        // gives 1920/1080*1000 = 1777.
        if (galleryItem.itemWidth > 0 && galleryItem.itemHeight > 0) {
            // 设置封面的高度
            posterImageView.layoutParams.apply {
                posterImageView.layoutParams.height = (galleryItem.itemHeight * 1f / galleryItem.itemWidth * coverWidth).toInt()
            }
            coverHeight = (galleryItem.itemHeight * 1f / galleryItem.itemWidth * coverWidth).toInt()
        } else {
            // 兼容没有宽高的情况下，这里设置封面为自适应
            posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        // The same resolved URL feeds both the sized cover request and the proxied video source.
        val finalUrl = AlbumManager.resolveAlbumUrl(galleryItem.itemUrl)
        ImageUtil.getInstance().loadAlbumImage(Utils.getApp(), ResourceUtils.getVideoCoverUrlWithWH(finalUrl, coverWidth, coverHeight), posterImageView, -1)
        val proxyUrl: String = VideoProxyCache.getProxy(Utils.getApp()).getProxyUrl(finalUrl)
        setUp(JZDataSource(proxyUrl, ""), SCREEN_NORMAL, JZMediaCustom::class.java)
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // A tap on the video also runs the start button's click handling.
        startButton.performClick()
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        // The poster stays visible until a progress callback reports a duration above 200.
        if (duration > 200) {
            posterImageView.visibility = GONE
        }
        // The threshold is in seconds and the position in milliseconds; a threshold of 3 reports
        // once the position passes 3000. With an empty albumId or resourceId the flag stays false,
        // so the check repeats but never reports.
        if (!hasReportedView && position > AlbumManager.getNotifyExposeVideoSeconds() * 1000) {
            if (!TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(resourceId)) {
                hasReportedView = true
                HttpCommonWrapper.reportAlbumView(ownerId, albumId, resourceId)
            }
        }
        seekBar?.progress = progress
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        seekBar?.progress = 0
        seekBar?.secondaryProgress = 0
    }

    override fun setAllControlsVisiblity(topCon: Int, bottomCon: Int, startBtn: Int, loadingPro: Int,
            posterVisible: Int, bottomProgress: Int, retryVisible: Int) {
        // Ignores topCon, bottomCon, loadingPro and bottomProgress and always hides those
        // controls.
        topContainer.visibility = GONE
        bottomContainer.visibility = GONE
        startButton.visibility = startBtn
        loadingProgressBar.visibility = GONE
        // Poster visibility changes only in the normal or auto-complete state; in other states the
        // poster keeps its current visibility.
        if (isStartOrCompletionState()) {
            posterImageView.visibility = posterVisible
        }
        bottomProgressBar.visibility = GONE
        mRetryLayout.visibility = retryVisible
    }

    private fun isStartOrCompletionState() = state == STATE_NORMAL || state == STATE_AUTO_COMPLETE

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        seekBar?.secondaryProgress = bufferProgress
    }

    override fun startVideoAfterPreloading() {
        super.startVideoAfterPreloading()
        // Cleared after the superclass starts playback, so each restart can report again.
        hasReportedView = false
    }

    override fun updateStartImage() {
        super.updateStartImage()
        // The custom play icon replaces whatever image the superclass chose for the current state.
        startButton.setImageResource(R.drawable.new_card_video_play_icon)
    }
}

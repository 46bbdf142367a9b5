/*
 * A JzvdStd player for a single album video. Its top bar, bottom bar, loading spinner and bottom
 * progress bar are always hidden, leaving only the start button, the poster and the retry layout.
 * bindResource has to run before playback: it stores the ids, sizes the poster to the video's
 * aspect ratio, loads the cover, and sets up playback through a VideoProxyCache URL. While the
 * video plays, onProgress hides the poster, copies progress to an optional seekBar, and reports
 * one view once playback passes AlbumManager's threshold in seconds. startVideoAfterPreloading
 * clears the report flag, so each new start may report again.
 */
package com.jalmezo.commonmodule.album

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.AlbumGalleryData
import com.jalmezo.commonmodule.entity.AlbumItemResource
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import cn.jzvd.JzvdStd
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import proxycache.VideoProxyCache
class AlbumVideoView : JzvdStd {

    /**
     * Looked up in bindResource and null until then, so progress updates before binding are
     * skipped.
     */
    var seekBar: SeekBar? = null

    var screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())

    /**
     * bindResource replaces this with the scaled poster height, and it is then used to size the
     * cover request.
     */
    var screenHeight = ScreenUtils.getScreenHeight(Utils.getApp())

    private var userId: Long = 0

    private var albumId: String = ""

    private var resourceId: String = ""

    /**
     * Copied from the gallery data; when true, no view is reported at all.
     */
    private var userViewed = false

    /**
     * Makes sure onProgress sends at most one report per start.
     */
    private var hasReportedView = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_album_videoview_layout
    }

    /**
     * Left empty so the start button keeps the size set in the layout.
     */
    override fun changeStartButtonSize(size: Int) {
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        // Passes a tap on the video area to the start button's click handling.
        startButton.performClick()
    }

    override fun updateStartImage() {
        super.updateStartImage()
        startButton.setImageResource(R.drawable.new_card_video_play_icon)
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        topContainer.visibility = View.GONE
        bottomContainer.visibility = View.GONE
        startButton.visibility = startBtn
        loadingProgressBar.visibility = View.GONE
        // The poster's visibility is only changed in the normal and completed states, so once
        // onProgress has hidden it during playback it stays hidden.
        if (isStartOrCompletionState()) {
            posterImageView.visibility = posterImg
        }
        bottomProgressBar.visibility = View.GONE
        mRetryLayout.visibility = retryLayout
    }

    override fun startVideoAfterPreloading() {
        super.startVideoAfterPreloading()
        hasReportedView = false
    }

    override fun changeUiToNormal() {
        when (screen) {
            // Any other screen value leaves the controls as they are.
            0, 1 -> {
                setAllControlsVisiblity(View.VISIBLE, View.INVISIBLE, View.VISIBLE,
                    View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE)
                updateStartImage()
            }
        }
    }

    override fun onProgress(progress: Int, position: Long, duration: Long) {
        super.onProgress(progress, position, duration)
        if (duration > 200) {
            posterImageView.visibility = View.GONE
        }
        // Report the view once after the video has played long enough
        if (!hasReportedView && !userViewed && position > AlbumManager.getNotifyExposeVideoSeconds() * 1000
            && !TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(resourceId)) {
            // The flag is set before the request, so later progress ticks skip the report; with a
            // threshold of 3 seconds, the first tick past 3000 ms sends it.
            hasReportedView = true
            HttpCommonWrapper.reportAlbumView(userId, albumId, resourceId)
        }
        seekBar?.progress = progress
    }

    override fun setBufferProgress(bufferProgress: Int) {
        super.setBufferProgress(bufferProgress)
        seekBar?.secondaryProgress = bufferProgress
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        // Both bars are cleared so a new start does not show the old progress or buffer.
        seekBar?.progress = 0
        seekBar?.secondaryProgress = 0
    }

    /** Before the first start, or after playback has finished: the poster may show. */
    private fun isStartOrCompletionState() = state == STATE_NORMAL || state == STATE_AUTO_COMPLETE

    /** Whether a video is being prepared or played. */
    fun hasPlayingTask() = state == STATE_PREPARING || state == STATE_PREPARING_PLAYING || state == STATE_PLAYING

    fun bindResource(userId: Long, albumGalleryData: AlbumGalleryData, contentItem: AlbumItemResource?) {
        // A null resource leaves the player unbound, with no ids and no data source.
        contentItem?:return
        seekBar = findViewById(R.id.seekBar)
        this.userId = userId
        albumId = albumGalleryData.albumId
        resourceId = contentItem.resourceId
        userViewed = albumGalleryData.userViewed
        if (contentItem.width > 0 && contentItem.height > 0) {
            val params = posterImageView.layoutParams
            // The height is scaled to the screen width by the video's ratio; a 720x1280 video on a
            // screen 1080 wide gives a ratio of about 1.78 and a height of 1920.
            val ratio = contentItem.height * 1.0f / contentItem.width
            params.height = (screenWidth * ratio).toInt()
            screenHeight = (screenWidth * ratio).toInt()
        } else {
            // With no known size the poster keeps its layout height and fits the image inside it.
            posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        // The resolved URL is used for both the cover image and the playback source.
        val originUrl = AlbumManager.resolveAlbumUrl(contentItem.resourceUrl)
        ImageUtil.getInstance().loadAlbumImage(Utils.getApp(), ResourceUtils.getVideoCoverUrlWithWH(originUrl, screenWidth, screenHeight), posterImageView, -1)
        // Playback streams through the proxy URL, not the direct address.
        val proxyUrl = VideoProxyCache.getProxy(Utils.getApp()).getProxyUrl(originUrl)
        val dataSource = JZDataSource(proxyUrl, "")
        setUp(dataSource, 0, JZMediaCustom::class.java)
    }

}

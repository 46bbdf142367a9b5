/*
 * Shows a full-screen video preview that opens by growing out of a view on the calling screen and
 * closes by shrinking back toward it. start puts the source view's size and on-screen position
 * into the intent, and setupVideoSource reads them along with a local path or remote URL, sets the
 * cover image and player source, and starts playback. onStart turns those values into a scale
 * ratio and pivot and runs the entry animation once. finish first runs the reverse animation and
 * only really closes on the second call, made when that animation ends, while the lifecycle
 * callbacks pause, resume and release the player.
 */
package com.jalmezo.commonmodule.medium.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.danikula.videocache.HttpProxyCacheServer
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivtyVideoPreviewBinding
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.medium.widget.VideoPreviewView
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import proxycache.VideoProxyCache

/**
 * Description: 视频预览界面
 */
class VideoPreviewActivity: BaseAppActivity() {

    private lateinit var binding: ActivtyVideoPreviewBinding
    private lateinit var localPath: String
    private lateinit var remoteUrl: String
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var viewPointX: Int = 0
    private var viewPointY: Int = 0
    /**
     * Stays 1 unless onStart overwrites it, so without a source size the exit animation only fades
     * and does not scale.
     */
    private var scaleRatio: Float = 1f
    /**
     * Default pivot is the screen centre, used when no source size was passed in the intent.
     */
    private var pivotX: Float = (ScreenUtils.getScreenWidth(Utils.getApp()) / 2).toFloat()
    private var pivotY: Float = (ScreenUtils.getScreenHeight(Utils.getApp()) / 2).toFloat()

    // 代理视频缓存
    val proxyCacheServer: HttpProxyCacheServer by lazy {
        VideoProxyCache.getProxy(CMApplication.getApplication())
    }

    /**
     * Makes goOnPlayOnResume run only after an actual onPause, not on the first onResume.
     */
    private var wasPaused = false
    /**
     * The first finish() call sets this and starts the exit animation; the second call, from the
     * animation's end, reaches super.finish().
     */
    private var finishing = false
    /**
     * onStart runs again whenever the activity returns to the foreground, so this keeps the entry
     * animation to a single run.
     */
    private var entryAnimated = false


    companion object {
        fun start(
            context: Activity,
            localPath: String,
            remoteUrl: String,
            view: View
        ) {
            // getLocationOnScreen fills this array with the view's top-left x and y in screen
            // coordinates.
            val intArray = IntArray(2)
            view.getLocationOnScreen(intArray)
            val intent = Intent(context, VideoPreviewActivity::class.java)
                .putExtra("key_local_path", localPath)
                .putExtra("key_remote_url", remoteUrl)
                .putExtra("key_view_width", view.width)
                .putExtra("key_view_height", view.height)
                .putExtra("key_view_point_x", intArray[0])
                .putExtra("key_view_point_y", intArray[1])
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // 仅在 Android 8.0 且窗口为半透明或悬浮时解除屏幕方向锁定
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                unlockScreenOrientation()
            }
        }
        // 沉浸式
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // initView must run first, because setupVideoSource and bindListeners both read the
        // lateinit binding it assigns.
        initView()
        setupVideoSource()
        bindListeners()
    }
    
    private fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activty_video_preview)
    }

    private fun setupVideoSource() {
        // Missing extras become empty strings, and a blank localPath selects the remote branch, so
        // if both are missing the remote branch gets an empty URL.
        localPath = intent.getStringExtra("key_local_path") ?: ""
        remoteUrl = intent.getStringExtra("key_remote_url") ?: ""
        viewWidth = intent.getIntExtra("key_view_width", 0)
        viewHeight = intent.getIntExtra("key_view_height", 0)
        viewPointX = intent.getIntExtra("key_view_point_x", 0)
        viewPointY = intent.getIntExtra("key_view_point_y", 0)

        // 视频本地
        if (CMVerifyUtils.isNotBlank(localPath)) {
            CMGlideUtils.loadImg(
                localPath, binding.videoPlayer.posterImageView,
                scaleType =  CMGlideUtils.ScaleType.FIT_CENTER)
            val dataSource = JZDataSource(localPath, "")
            binding.videoPlayer.setUp(dataSource, 0, JZMediaCustom::class.java)
        }
        // 视频远程
        else {
            val videoCoverUrl = ResourceUtils.getVideoCoverUrl(remoteUrl)
            CMGlideUtils.loadImg(
                videoCoverUrl, binding.videoPlayer.posterImageView,
                scaleType =  CMGlideUtils.ScaleType.FIT_CENTER)
            // Remote video is played through the proxy cache URL rather than the original URL;
            // proxyCacheServer is created lazily on this first use.
            val proxyUrl = proxyCacheServer.getProxyUrl(remoteUrl)
            val dataSource = JZDataSource(proxyUrl, "")
            binding.videoPlayer.setUp(dataSource, 0, JZMediaCustom::class.java)
        }

        // 默认直接播放
        binding.videoPlayer.startVideo()
    }
    
    /**
     * Keeps ivPlay in step with the player: after a click it is hidden only for states 1 or 5, and
     * it is shown again on completion or error.
     */
    private val playerListener = object : VideoPreviewView.PreviewListener {
        override fun onPreviewClick() {
            binding.videoPlayer.startPlayback()
            // 播放器状态为 1 或 5 时隐藏播放按钮
            binding.ivPlay.visibility = when(binding.videoPlayer.state) {
                1, 5 -> View.GONE
                else -> View.VISIBLE
            }
        }

        override fun onComplete() {
            binding.ivPlay.visibility = View.VISIBLE
        }

        override fun onError() {
            binding.ivPlay.visibility = View.VISIBLE
        }
    }
    
    private fun bindListeners() {
        binding.ivBack.setOnClickListener(OnMultiClickListener {finish()})
        binding.videoPlayer.setPreviewListener(playerListener)
    }

    /**
     * Two-phase close: the first call only starts the animations, and hideAnimator's end listener
     * calls finish() again to really close.
     */
    override fun finish() {
        if (finishing) {
            super.finish()
        } else {
            finishing = true

            // 背景动画
            AnimatorUtil.alphaAnimator(
                view = findViewById(android.R.id.content), duration = 240L,
                isHide = false)

            // 控件动画
            hideAnimator(binding.videoPlayer)
        }
    }

    /**
     * Fades the view from 1 to 0 and shrinks it from 1 to scaleRatio over 240 ms around the pivot
     * saved in onStart, so it shrinks back toward the source view's centre.
     */
    fun hideAnimator(animatorView: View) {
        val alphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "alpha", 1f, 0f)
        val scaleXAnimator:ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "scaleX", 1f, scaleRatio)
        val scaleYAnimator:ObjectAnimator = ObjectAnimator.ofFloat(animatorView, "scaleY", 1f, scaleRatio)
        alphaAnimator.duration = 240L
        scaleXAnimator.duration = 240L
        scaleYAnimator.duration = 240L
        animatorView.pivotX = pivotX
        animatorView.pivotY = pivotY
        AnimatorSet().apply {
            playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // By now finishing is true, so this call goes straight to super.finish().
                    finish()
                }
            })
        }.start()
    }

    override fun onDestroy() {
        // Releases every Jzvd player when the activity is destroyed.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (wasPaused) {
            wasPaused = false
            Jzvd.goOnPlayOnResume()
        }
    }

    override fun onStart() {
        super.onStart()

        // 初始动画
        if (!entryAnimated
            && viewWidth != 0
            && viewHeight != 0) {
            entryAnimated = true
            // 比例
            scaleRatio = OperationsUtil.div(viewWidth.toDouble(), ScreenUtils.getScreenWidth(Utils.getApp()).toDouble(), 2).toFloat()
            // 位移点
            pivotX = (viewPointX + (viewWidth / 2)).toFloat()
            pivotY = (viewPointY + (viewHeight / 2)).toFloat()
            // 初始化
            binding.videoPlayer.scaleX = scaleRatio
            binding.videoPlayer.scaleY = scaleRatio
            // 背景动画
            AnimatorUtil.alphaAnimator(
                view = findViewById(android.R.id.content), duration = 240L,
                isHide = true)
            // 视频动画
            showAnimator(binding.videoPlayer)
        }
    }

    /**
     * Mirror of hideAnimator: fades in from 0 to 1 and grows from scaleRatio to 1 over 240 ms
     * around the same pivot, with no end listener.
     */
    fun showAnimator(animatorView: View) {
        val alphaAnimator = ObjectAnimator.ofFloat(animatorView,"alpha", 0f, 1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(animatorView, "scaleX", scaleRatio, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(animatorView, "scaleY", scaleRatio, 1f)
        alphaAnimator.duration = 240L
        scaleXAnimator.duration = 240L
        scaleYAnimator.duration = 240L
        animatorView.pivotX = pivotX
        animatorView.pivotY = pivotY
        AnimatorSet().apply {
            playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
        }.start()
    }
}

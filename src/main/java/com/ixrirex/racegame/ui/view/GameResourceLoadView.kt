/*
 * A loading overlay that fetches race resource info, has ResourceLoadUtils bring local resources
 * up to date, then fetches game info and passes both results to onResourceLoadEndListener.
 * Download progress comes back through onProgress on a background coroutine and is moved to the
 * main thread, where setupProgress animates the width of cardView2 toward a fraction of
 * progressViewWidth. The fields loaded and versionRetried are shared by load and loadResource: the
 * first decides whether the overlay fades in, and the second caps restarts after a version
 * mismatch. When the view detaches, the listener and progress callback are dropped and all running
 * coroutines are cancelled.
 */
package com.ixrirex.racegame.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.RacegameLoadingBinding
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.entity.RaceGameResInfo
import com.ixrirex.racegame.utils.ProgressCallback
import com.ixrirex.racegame.utils.ResourceLoadUtils
import java.util.concurrent.CancellationException
import rxhttp.wrapper.utils.javaTypeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class GameResourceLoadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ProgressCallback {

    var onResourceLoadEndListener: OnResourceLoadEndListener? = null
    lateinit var mViewBinding: RacegameLoadingBinding

    var mBizCode: String? = null
    /**
     * Only the value 3 is sent to the server as source 3. Every other value is sent as 2.
     */
    var mSource: Int = 2
    /**
     * Becomes true only after a full successful load. load() reads it to skip the fade-in.
     */
    private var loaded = false
    private var versionRetried = false
    var animator: ValueAnimator? = null
    /**
     * The bar width in pixels for a ratio of 1.0. For example, with 900 px a ratio of 0.25 targets
     * 225 px.
     */
    val progressViewWidth = resources.getDimensionPixelOffset(R.dimen.dp_309)
    private val resourceLoadUtils = ResourceLoadUtils()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. Work runs on IO by default,
     * and UI steps switch to Main explicitly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Must run on the main thread. It animates from the bar's current measured width, so repeated
     * calls continue smoothly rather than restarting from zero.
     */
    private fun setupProgress(progressRatio: Double) {
        mViewBinding.butRefresh.visibility = GONE
        mViewBinding.textView.text = context.getString(R.string.loading_please_wait_for_a_moment)
        // Cancelling the previous animator stops two animations from writing the width at once.
        animator?.cancel()
        animator = ValueAnimator.ofInt(
            mViewBinding.cardView2.width,
            (progressViewWidth * progressRatio).toInt()
        ).apply {
            addUpdateListener {
                LogUtils.d(it.animatedValue as Int)
                mViewBinding.cardView2.layoutParams =
                    mViewBinding.cardView2.layoutParams.apply {
                        // A computed width of 0 is written as 1 px, the same collapsed width that
                        // showLoadFailed uses.
                        width = (it.animatedValue as Int).takeIf { width -> width != 0 } ?: 1
                    }
            }
            // A reset to zero animates in 50 ms. Progress steps take 100 ms.
            if (progressRatio == 0.0) {
                duration = 50
            } else {
                duration = 100
            }
            start()
        }
    }

    /**
     * Called from the download's coroutine. The ratio is current over max as a double, so 30 of
     * 120 gives 0.25.
     */
    override suspend fun onProgress(maxLength: Int, currentLength: Int) {
        withContext(Dispatchers.Main) {
            setupProgress(currentLength * 1.0 / maxLength)
        }
    }

    init {
        initView()
    }

    fun initView() {
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.racegame_loading,
            this,
            true
        )

        // A manual retry resets the bar and reloads without the reward box.
        mViewBinding.butRefresh.setOnClickListener {
            setupProgress(0.0)
            loadResource(false)
        }

        // Mirrors the image horizontally for right-to-left languages.
        if (LanguageUtil.isNeedRtl()) {
            mViewBinding.imageView.rotationY = 180f
        }
    }

    /**
     * If loading is still unfinished after 500 ms, the view fades to full opacity, so quick loads
     * never show the overlay.
     */
    fun load() {
        setupProgress(0.0)
        loadResource(true)
        scope.launch(Dispatchers.Main) {
            delay(500)
            if (!loaded) {
                animate().alpha(1f).setDuration(200).start()
            }
        }
    }

    fun loadResource(withRewardBox: Boolean = false) {
        scope.launch {
            try {
                val resourceInfo = RxHttp.postEncryptJson("/race/getRaceCarAndRoadInfo")
                    .toAwait(BaseRxHttp.wrapResponseParser<RaceGameResInfo>(javaTypeOf<RaceGameResInfo>()))
                    .await()

                // Passes this view as the ProgressCallback, so download progress reaches
                // onProgress.
                val localVersion = resourceLoadUtils.loadResource(resourceInfo, this@GameResourceLoadView)
                // If the download is incomplete, the load stops before any game info is requested.
                if (!localVersion.hasDownloadFinish) {
                    withContext(Dispatchers.Main) {
                        showLoadFailed()
                    }
                    return@launch
                }

                // Only this first request sends withRewardBox. The polling requests below leave it
                // out.
                var gameInfo: RaceGameInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                    .add("raceGameType", 1)
                    .add("withRewardBox", if (withRewardBox) 1 else 0)
                    .add("bizCode", mBizCode)
                    .add("source", if (mSource == 3) 3 else 2)
                    .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(javaTypeOf<RaceGameInfo>()))
                    .await()

                var count = 0
                // Ask again once a second, at most three times, while status is 2 or no seconds remain
                while ((gameInfo.status == 2 || gameInfo.surplusSeconds == 0) && count < 3) {
                    count++
                    delay(1000)
                    gameInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                        .add("raceGameType", 1)
                        .add("bizCode", mBizCode)
                        .add("source", if (mSource == 3) 3 else 2)
                        .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(javaTypeOf<RaceGameInfo>()))
                        .await()
                }

                // A version mismatch starts the whole load again without the reward box. A second
                // mismatch in a row shows the failure UI instead.
                if (resourceInfo.resourceVersion != gameInfo.resourceVersion) {
                    if (!versionRetried) {
                        versionRetried = true
                        // Launches a new coroutine in the same scope, which starts again from the
                        // resource request. versionRetried stays true there, so a second mismatch
                        // goes to the failure branch.
                        loadResource(false)
                    } else {
                        versionRetried = false
                        withContext(Dispatchers.Main) {
                            showLoadFailed()
                        }
                    }
                    return@launch
                }
                // A matching version clears the flag, so a later mismatch gets a fresh restart.
                versionRetried = false

                // The version is stored only after the server's game info confirms it.
                ResourceLoadUtils.setVersion(resourceInfo.resourceVersion)
                loaded = true
                withContext(Dispatchers.Main) {
                    onResourceLoadEndListener?.onResourceLoadEnd(localVersion, gameInfo)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                // A null message is reported as "UNKNOWN".
                AnalyticsLog.reportReportRaceGameException(e.message ?: "UNKNOWN")
                // Cancellation from onDetachedFromWindow is logged but leaves the UI alone,
                // because the view is already leaving.
                if (e !is CancellationException) {
                    withContext(Dispatchers.Main) {
                        showLoadFailed()
                    }
                }
            }
        }
    }

    /**
     * Must run on the main thread. It stops the bar, collapses it to 1 px and shows the refresh
     * button.
     */
    fun showLoadFailed() {
        animator?.cancel()
        mViewBinding.textView.text = context.getString(R.string.load_failed_refresh_again)
        mViewBinding.butRefresh.visibility = VISIBLE
        mViewBinding.cardView2.layoutParams = mViewBinding.cardView2.layoutParams.apply {
            width = 1
        }
    }

    override fun onDetachedFromWindow() {
        onResourceLoadEndListener = null
        resourceLoadUtils.clearProgressCallback()
        // Cancelling with CancellationException lets the catch in loadResource skip
        // showLoadFailed.
        scope.cancel(CancellationException())
        super.onDetachedFromWindow()
    }
}

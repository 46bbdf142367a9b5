/*
 * A loading card for the 3D race that plays a PAG intro animation while the round info and bet
 * config are fetched, and hands the result to a registered GameInfoListener. Showing the view
 * starts the animation and the request, and any other visibility stops both. The progress bar is a
 * child card whose width is animated to half of maxWidth when the request begins and to the full
 * width on success. The listener is then called 100 ms later on a main-thread handler. On failure
 * a refresh text replaces the tip, and clicking it repeats the request.
 */
package com.caltaro.module_games.toprace.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutRace3dLoadingBinding
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.util.LanguageUtil
import org.libpag.PAGFile

class Race3DGameLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    interface GameInfoListener {
        fun onSuccess(gameInfo: Race3DGameInfo)
    }

    private var progressAnimator: ValueAnimator? = null
    private var loadListener: GameInfoListener? = null
    private val mGameControllerLazy = lazy { Race3DGameController.getInstance() }
    private val mGameController by mGameControllerLazy
    /**
     * Full width of the progress bar in pixels; progress fractions are multiplied by it.
     */
    private val maxWidth = resources.getDimensionPixelOffset(R.dimen.dp_315)
    private val handleLazy = lazy { Handler(Looper.getMainLooper()) }
    private val handle by handleLazy

    private lateinit var viewBinding: LayoutRace3dLoadingBinding


    init {
        viewBinding = LayoutRace3dLoadingBinding.inflate(LayoutInflater.from(context), this, true)
        loadAnimation()
        bindRefreshClick()
    }

    private fun bindRefreshClick() {
        viewBinding.tvRefresh.setOnClickListener(this::onRefreshClick)
    }

    private fun onRefreshClick(view: View) {
        viewBinding.tvRefresh.visibility = View.GONE
        viewBinding.tvLoadingTip.visibility = View.VISIBLE
        requestData()
    }

    /**
     * Picks the right-to-left asset when the language needs it. Text layers 0 to 3 are replaced
     * with localized strings only when the file has more than three text layers, so a file with
     * fewer keeps its built-in text.
     */
    private fun loadAnimation() {
        val pagFile = if (LanguageUtil.isNeedRtl()) {
            PAGFile.Load(Utils.getApp().assets, "racing_motion_start_ar.pag")
        } else {
            PAGFile.Load(Utils.getApp().assets, "racing_motion_start.pag")
        }
        if (pagFile.numTexts() > 3) {
            var textData = pagFile.getTextData(0)
            textData.text = resources.getString(R.string.race_progress_bet_car_name)
            pagFile.replaceText(0, textData)
            textData = pagFile.getTextData(1)
            textData.text = resources.getString(R.string.race_progress_bet_money)
            pagFile.replaceText(1, textData)
            textData = pagFile.getTextData(2)
            textData.text = resources.getString(R.string.race_progress_bet_car_hint)
            pagFile.replaceText(2, textData)
            textData = pagFile.getTextData(3)
            textData.text = resources.getString(R.string.race_progress_railway_hint)
            pagFile.replaceText(3, textData)
        }
        viewBinding.pagLoading.setScaleMode(1)
        viewBinding.pagLoading.composition = pagFile
        viewBinding.pagLoading.setRepeatCount(0)
    }

    private fun stopLoading() {
        viewBinding.pagLoading.stopAnimation()
        progressAnimator?.cancel()
        progressAnimator = null
    }

    private fun startLoading() {
        viewBinding.tvRefresh.visibility = View.GONE
        viewBinding.tvLoadingTip.visibility = View.VISIBLE
        val params = viewBinding.cardViewProgress.layoutParams
        // Resetting to one pixel makes the next animator, which starts from the current width,
        // grow from an almost empty bar.
        params.width = 1
        viewBinding.cardViewProgress.layoutParams = params
        viewBinding.pagLoading.startAnimation()
        requestData()
    }

    private fun requestData() {
        // For example, with maxWidth 630 the bar animates to 315 here and to 630 on success.
        setupProgress(0.5)
        mGameController.initRaceGameInfoAndBetConfig({
            setupProgress(1.0)
            // The delay equals the animator duration, so the bar has time to reach full width
            // before the listener runs. release removes this pending call.
            handle.postDelayed({
                loadListener?.onSuccess(it)
            }, 100L)
        }, {
            showRefreshButton()
        })
    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        val params = viewBinding.cardViewProgress.layoutParams
        // A width of 0 is replaced by 1, so the bar never has a zero width.
        params.width = if (animation.animatedValue as Int == 0) 1 else (animation.animatedValue as Int)
        viewBinding.cardViewProgress.layoutParams = params
    }

    private fun setupProgress(progressOff: Double) {
        viewBinding.tvRefresh.visibility = View.GONE
        viewBinding.tvLoadingTip.visibility = View.VISIBLE
        progressAnimator?.cancel()
        // The animator starts from the bar's current width, so a cancelled animation continues
        // from where the bar stopped instead of jumping back.
        progressAnimator = ValueAnimator.ofInt(viewBinding.cardViewProgress.layoutParams.width, (maxWidth * progressOff).toInt())
        progressAnimator?.addUpdateListener {
            onProgressUpdate(it)
        }
        progressAnimator?.duration = 100
        progressAnimator?.start()
    }

    fun setLoadListener(loadListener: GameInfoListener) {
        this.loadListener = loadListener
    }


    /**
     * Stops the animation, drops the pending success callback and forgets the listener, so no
     * result is delivered after this call.
     */
    fun release() {
        stopLoading()
        handle.removeCallbacksAndMessages(null)
        loadListener = null
    }


    /**
     * 展示刷新按钮，需要手动点击刷新
     */
    fun showRefreshButton() {
        // Cancelling leaves the bar at whatever partial width it had reached when the request
        // failed.
        progressAnimator?.cancel()
        viewBinding.tvRefresh.visibility = View.VISIBLE
        viewBinding.tvLoadingTip.visibility = View.GONE
    }


    override fun setVisibility(visibility: Int) {
        // There is no check for an unchanged value, so setting VISIBLE again resets the bar and
        // starts a new request.
        if (visibility == View.VISIBLE)
            startLoading()
        else
            stopLoading()
        super.setVisibility(visibility)
    }
}

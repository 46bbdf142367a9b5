/*
 * Panel for the top race game with a rewarded-ad entry. Taps on the game icon go to the listener's
 * onClick, taps on the root to onDismiss. Ad set-up is deferred: setRootVisible arms needInitAd,
 * and the next setVisibility(VISIBLE) consumes the flag and runs initADView once. adShowing marks
 * a successful ad init, so detaching from the window resets the ad manager.
 */
package com.caltaro.module_games.race.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.databinding.LayoutBucketTopRaceBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import listener.DismissListener

class BucketTopRaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var mViewBind: LayoutBucketTopRaceBinding
    /**
     * Set by setRootVisible(true) and cleared when the ad set-up runs, so each arming yields one
     * init.
     */
    var needInitAd = false
    private var listener: DismissListener? = null
    /**
     * True after a successful ad init; checked on detach to decide whether to reset the ad
     * manager.
     */
    private var adShowing = false
    /**
     * Biz code from the latest setRaceInfo call; empty until then.
     */
    var lastBizCode: String = ""

    init {
        mViewBind = LayoutBucketTopRaceBinding.inflate(LayoutInflater.from(context), this, true)
        // 点击事件的监听
        bindClickListeners()
    }

    private fun bindClickListeners() {
        mViewBind.ivGame.setOnClickListener(OnMultiClickListener { _ ->
            listener?.onClick()
            AnimatorUtil.clickFeedbackAnimator(mViewBind.ivGame, 400)
        })

        // Registering a listener makes gameMain clickable, so taps on it are consumed there.
        mViewBind.gameMain.setOnClickListener(View.OnClickListener {

        })

        mViewBind.rootView.setOnClickListener(OnMultiClickListener {
            listener?.onDismiss()
        })
    }

    private fun initADView() {
        // The ad manager is initialised against the current top activity rather than this view's
        // context.
        val activity: Activity = ActivityUtils.getTopActivity()
        // 10 为本页面的广告位
        ChametADManage.init(activity, 10) { initSuccess, packageName, version ->
            if (initSuccess) {
                adShowing = true
                AnalyticsLog.reportADShown(10)
                // On each tick with time left, the animated view is shown (its source loaded only
                // when it turns visible) with seconds - 1 formatted, e.g. 61 shows
                // formatSeconds(60); at 0 or below the animation stops and the static ad button
                // returns.
                ChametADManage.updateCountDownCallback { seconds ->
                    if (seconds > 0) {
                        if (mViewBind.pagFreeAdv.visibility != View.VISIBLE) {
                            mViewBind.pagFreeAdv.visibility = View.VISIBLE
                            mViewBind.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                        }
                        mViewBind.ivFreeAdvertising.visibility = View.INVISIBLE
                        mViewBind.pagFreeAdv.setText(TimeUtil.formatSeconds(seconds - 1))
                    } else {
                        mViewBind.pagFreeAdv.stopAnimation()
                        mViewBind.pagFreeAdv.visibility = View.INVISIBLE
                        mViewBind.ivFreeAdvertising.visibility = View.VISIBLE
                    }
                }
                // Applies the current leftTime at once with the same rules as the tick callback,
                // so the view is right before the first tick.
                if (ChametADManage.leftTime > 0) {
                    mViewBind.pagFreeAdv.visibility = View.VISIBLE
                    mViewBind.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                    mViewBind.pagFreeAdv.setText(TimeUtil.formatSeconds(ChametADManage.leftTime - 1))
                    mViewBind.ivFreeAdvertising.visibility = View.INVISIBLE
                } else {
                    mViewBind.pagFreeAdv.stopAnimation()
                    mViewBind.pagFreeAdv.visibility = View.INVISIBLE
                    mViewBind.ivFreeAdvertising.visibility = View.VISIBLE
                }
            } else {
                // On failed init both ad views are hidden.
                mViewBind.pagFreeAdv.stopAnimation()
                mViewBind.pagFreeAdv.visibility = View.INVISIBLE
                mViewBind.ivFreeAdvertising.visibility = View.INVISIBLE
            }
        }
        // The click handler is attached whatever the init result; it reports the click for slot
        // 10, shows the watch-video prompt, and prints any exception instead of throwing.
        mViewBind.ivFreeAdvertising.setOnClickListener {
            try {
                val context = context
                if (context != null) {
                    AnalyticsLog.reportADClick(10)
                    ChametADManage.showWatchVideoTips(context)
                }
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attachment starts with adShowing false.
        adShowing = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (adShowing) {
            adShowing = false
            // The ad manager is reset only when an init succeeded.
            ChametADManage.reset()
        }
    }

    fun setRaceInfo(bizCode: String, currentGameType: Int, level: Int) {
        mViewBind.gameMain.loadGame(bizCode, currentGameType, level)
        lastBizCode = bizCode
    }

    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    override fun setVisibility(visibility: Int) {
        // The flag is checked before super so the ad set-up runs when the view is made visible.
        if (visibility == View.VISIBLE && needInitAd) {
            needInitAd = false
            initADView()
        }
        super.setVisibility(visibility)
    }

    fun setRootVisible(show: Boolean) {
        // Only true has an effect: it arms the ad init and shows the inner root; false changes
        // nothing.
        if (show) {
            needInitAd = true
            mViewBind.rootView.visibility = View.VISIBLE
        }
    }

    fun setGameMainActive(active: Boolean) {
        mViewBind.gameMain.updateBucketVisibility(active)
    }

}

/*
 * A custom layout that inflates the race game panel and wires taps on the game icon and the root
 * area to a DismissListener. When shown, it starts an ad through ChametADManage. The init callback
 * and a countdown callback switch between a PAG countdown animation and a free-advertising icon.
 * adShown marks a successful init, so that detaching resets the ad manager only in that case and
 * only once.
 */
package com.caltaro.module_games.race.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.databinding.LayoutBucketRaceGameBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import listener.DismissListener

class BucketRaceGameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Calls go through ?., so taps before setListener do nothing.
     */
    private var listener: DismissListener? = null
    /**
     * Set only when the ad init callback reports success. It is cleared on attach and when detach
     * resets the manager.
     */
    private var adShown :Boolean = false
    var mBinding: LayoutBucketRaceGameBinding
    private var bizCode = ""

    init {
        // attachToParent true adds the inflated layout as this view's child. bindListeners must
        // follow, since it uses mBinding.
        mBinding = LayoutBucketRaceGameBinding
            .inflate(LayoutInflater.from(context), this, true)
        bindListeners()
    }

    private fun bindListeners() {
        // Notifies the listener first, then plays a 400 ms feedback animation on the icon.
        mBinding.ivGame.setOnClickListener(OnMultiClickListener(click = {
            listener?.onClick()
            AnimatorUtil.clickFeedbackAnimator(mBinding.ivGame, 400L)
        }))
        mBinding.gameMain.setOnClickListener {
            onGameMainClick(it)
        }
        // Tapping the root area asks the listener to dismiss.
        mBinding.rootView.setOnClickListener(OnMultiClickListener(click = {
            listener?.onDismiss()
        }))
    }

    private fun onGameMainClick(view:View){

    }

    fun bindGame(bizCode: String, fromSource:Int, role:Int){
        mBinding.gameMain.setupRace(bizCode, fromSource, role)
        this.bizCode = bizCode
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts with no ad recorded. A detach without a fresh successful init
        // therefore skips the reset.
        adShown = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(adShown){
            // Clearing first means a repeated detach won't reset the manager again.
            adShown = false
            ChametADManage.reset()
        }
    }

    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    /**
     * Only true acts; false changes neither visibility nor the ad. Each show(true) reruns initAd,
     * which also re-registers the icon's click listener.
     */
    fun show(isVisible : Boolean){
        if(isVisible){
            mBinding.rootView.visibility = View.VISIBLE
            initAd()
        }
    }

    /**
     * Affects gameMain only, not the icon or the root area.
     */
    fun setGameEnabled(enabled:Boolean) = mBinding.gameMain.setEnabled(enabled)

    /**
     * 初始化广告
     */
    fun initAd() {
        // Uses the top activity and 3, the same number passed to both analytics reports.
        ChametADManage.init(ActivityUtils.getTopActivity(), 3) { isSuccess, isError, isShowing ->
            if (isSuccess) {
                adShown = true
                AnalyticsLog.reportADShown(3)
                // Ticks above zero set the animation source only when it first becomes visible, so
                // later ticks just update the text. The text shows seconds - 1: a tick of 10 shows
                // formatSeconds(9). At zero or below, the animation stops and the free-ad icon
                // returns.
                ChametADManage.updateCountDownCallback { seconds ->
                    if (seconds > 0) {
                        if (mBinding.pagFreeAdv.visibility != View.VISIBLE) {
                            mBinding.pagFreeAdv.visibility = View.VISIBLE
                            mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                        }
                        mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
                        mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(seconds - 1))
                    } else {
                        mBinding.pagFreeAdv.stopAnimation()
                        mBinding.pagFreeAdv.visibility = View.INVISIBLE
                        mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                    }
                }
                // Applies the current leftTime at once instead of waiting for the first tick, with
                // the same minus-one offset.
                if (ChametADManage.leftTime > 0) {
                    mBinding.pagFreeAdv.visibility = View.VISIBLE
                    mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                    mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(ChametADManage.leftTime - 1))
                    mBinding.ivFreeAdvertising.visibility = View.INVISIBLE

                } else {
                    mBinding.pagFreeAdv.stopAnimation()
                    mBinding.pagFreeAdv.visibility = View.INVISIBLE
                    mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                }
            } else {
                // On failure, both the animation and the icon are hidden; INVISIBLE keeps their
                // layout space.
                mBinding.pagFreeAdv.stopAnimation()
                mBinding.pagFreeAdv.visibility = View.INVISIBLE
                mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
            }
        }
        mBinding.ivFreeAdvertising.setOnClickListener {
            // An exception from analytics or the tips dialog is printed rather than propagated out
            // of the click handler.
            try {
                context?.let {
                    AnalyticsLog.reportADClick(3)
                    ChametADManage.showWatchVideoTips(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

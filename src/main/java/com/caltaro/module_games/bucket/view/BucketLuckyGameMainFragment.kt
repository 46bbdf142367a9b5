/*
 * Shows the bucket lucky game as a dialog anchored to the bottom of the screen. onCreate reads
 * role, business code and source from the arguments. initView then passes those values to the game
 * view and wires up the free-advertising controls. Those controls follow callbacks from
 * ChametADManage, which is initialised with the id 11. While the ad is ready, a PAG countdown
 * animation and a static button take turns based on the remaining time. The manager is reset when
 * the view is destroyed.
 */
package com.caltaro.module_games.bucket.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.FragmentBucketLuckyMainBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

@Route(path = "/modulegames/game_bucket_lucky_main")
class BucketLuckyGameMainFragment : BaseDataBindingDialog<FragmentBucketLuckyMainBinding>() {

    /**
     * These three fields are filled from the arguments in onCreate, which runs before initView, so
     * the game view receives the argument values rather than these defaults.
     */
    var role: Int = 0
    var bizCode: String = ""

    var fromSource: Int = -1

    override fun getLayoutRes(): Int = R.layout.fragment_bucket_lucky_main

    override fun initView() {

        mBinding.gameMain.setupGame(bizCode, fromSource, role)

        mBinding.gameMain.setOnClickListener {
            onGameMainClick(it)
        }

        setupADView()
    }

    private fun setupADView() {
        // The callback passes ready, loading and failed flags, but only isReady is read, so the
        // loading and failed states both fall to the else branch.
        ChametADManage.init(ActivityUtils.getTopActivity(), 11) { isReady, isLoading, isFailed ->
            if (isReady) {
                AnalyticsLog.reportADShown(11)
                ChametADManage.updateCountDownCallback {
                    // 更新UI，显示剩余时间
                    if (it > 0) {
                        // The visibility check means the PAG source is set and flushed only when
                        // the countdown first shows; later ticks only update the text.
                        if (mBinding.pagFreeAdv.visibility != View.VISIBLE) {
                            mBinding.pagFreeAdv.visibility = View.VISIBLE
                            mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                            mBinding.pagFreeAdv.flush()
                        }
                        mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
                        // Shows one second less than the reported value; for example, it = 60
                        // formats 59 seconds.
                        mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(it - 1))
                    } else {
                        mBinding.pagFreeAdv.stopAnimation()
                        mBinding.pagFreeAdv.visibility = View.INVISIBLE
                        mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                    }
                }

                // Sets the starting state from leftTime right away, so the view matches the
                // remaining time without waiting for a countdown callback.
                if (ChametADManage.leftTime > 0) {
                    mBinding.pagFreeAdv.visibility = View.VISIBLE
                    mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                    mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(ChametADManage.leftTime - 1L))
                    mBinding.pagFreeAdv.flush()
                    mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
                } else {
                    mBinding.pagFreeAdv.stopAnimation()
                    mBinding.pagFreeAdv.visibility = View.INVISIBLE
                    mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                }
            } else {
                mBinding.pagFreeAdv.stopAnimation()
                mBinding.pagFreeAdv.visibility = View.INVISIBLE
                // Unlike the zero-countdown case, the button is hidden as well, so no ad control
                // shows while the ad is not ready.
                mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
            }
        }
        mBinding.ivFreeAdvertising.setOnClickListener {
            try {
                // A click does nothing when the dialog has no context, and any exception from
                // reporting or showing the tips is caught and printed.
                context?.let {
                    AnalyticsLog.reportADClick(11)
                    ChametADManage.showWatchVideoTips(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to 0, an empty string and 1 respectively.
        role = arguments?.getInt("key_role", 0) ?: 0
        bizCode = arguments?.getString("key_bizCode", "") ?: ""
        fromSource = arguments?.getInt("from_source", 1) ?: 1
    }

    private fun onGameMainClick(it: View) {

    }

    override fun setTheme(): Int = R.style.BottomDialog

    override fun getGravity(): Int = Gravity.BOTTOM


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared ad manager each time the dialog's view is destroyed, pairing with the
        // init call in setupADView.
        ChametADManage.reset()
    }

}

/*
 * Shows a bottom-anchored dialog that hosts the lucky-pro game view and a free-ad entry for ad
 * slot 12. onCreate copies role, bizCode and source from the arguments into fields, and initView
 * hands them to the game view through sendBet. The dialog closes when that view fires onResult.
 * The ad area is driven by ChametADManage: its init callback picks between a PAG countdown
 * animation and a static icon, and a countdown callback keeps them in sync on every tick.
 * onDestroyView calls ChametADManage.reset.
 */
package com.caltaro.module_games.bucket.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.FragmentLuckyProMainBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

@Route(path = "/modulegames/game_bucket_lucky_pro_main")
class LuckyProMainFragment : BaseDataBindingDialog<FragmentLuckyProMainBinding>() {
    private var role: Int = 0
    private var bizCode: String = ""
    /**
     * When the "from_source" argument is absent, onCreate sets this to 1, so -1 is only the value
     * before onCreate runs.
     */
    private var fromSource: Int = -1

    override fun initView() {
        mBinding.luckyProMain.apply {
            sendBet(bizCode,fromSource,role)
            // An empty listener still makes the view clickable, so taps on it are consumed and do
            // not pass through to whatever lies behind it.
            setOnClickListener {
                //ignore
            }
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state has been saved.
            onResult = {
                dismissAllowingStateLoss()
            }
        }
        initADView()
    }

    private fun initADView() {
        // Only freeShown is read from the three flags; 12 is the same slot number reported to
        // AnalyticsLog.
        ChametADManage.init(ActivityUtils.getTopActivity(), 12) { freeShown: Boolean, countDownRunning: Boolean, canAdvertising: Boolean ->
            if (freeShown) {
                AnalyticsLog.reportADShown(12)
                // On each tick, a positive leftTime shows the animation, but the source is set
                // only when the view is not already visible, so later ticks just update the text.
                // A zero or negative leftTime swaps back to the static icon.
                ChametADManage.updateCountDownCallback { leftTime: Long ->
                    if (leftTime > 0) {
                        if (mBinding.pagFreeAdv.visibility != View.VISIBLE) {
                            mBinding.pagFreeAdv.visibility = View.VISIBLE
                            mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                            mBinding.pagFreeAdv.flush()
                        }
                        mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
                        // The text shows one second less than leftTime, so leftTime 30 is
                        // displayed as TimeUtil.formatSeconds(29).
                        mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(leftTime - 1))
                    } else {
                        mBinding.pagFreeAdv.stopAnimation()
                        mBinding.pagFreeAdv.visibility = View.INVISIBLE
                        mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                    }
                }
                // This applies the current leftTime right away, so the view is correct before the
                // first countdown tick arrives.
                if (ChametADManage.leftTime > 0) {
                    mBinding.pagFreeAdv.visibility = View.VISIBLE
                    mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                    mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(ChametADManage.leftTime - 1))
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
                // When no free ad is shown, both the animation and the icon are hidden, which
                // leaves nothing tappable.
                mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
            }
        }

        mBinding.ivFreeAdvertising.setOnClickListener { v: View? ->
            try {
                val context = context
                // If the fragment is detached, the click does nothing; any exception from
                // reporting or the tips dialog is only printed.
                if (context != null) {
                    AnalyticsLog.reportADClick(12)
                    ChametADManage.showWatchVideoTips(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        role = arguments?.getInt("key_role", 0)?: 0
        bizCode = arguments?.getString("key_bizCode", "")?: ""
        fromSource = arguments?.getInt("from_source", 1)?: 1
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_lucky_pro_main
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChametADManage.reset()
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}

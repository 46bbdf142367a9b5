/*
 * Shows the apple game as a bottom-anchored dialog and logs how long it stayed open. Arguments are
 * copied into fields in onCreate, and initView passes them to the game view. initView also records
 * the start time, and onDestroy measures the play time from it. initADView switches between an
 * animated countdown and a free-ad button, driven by callbacks from ChametADManage. onDestroyView
 * resets that manager's state.
 */
package com.caltaro.module_games.apple.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.FragmentAppleMasterMainBinding
import com.caltaro.module_games.apple.view.AppleMasterMainView
import com.jalmezo.commonmodule.entity.PlayGameLog
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import org.greenrobot.eventbus.EventBus

/**
 * The route path lets this dialog be looked up and created through ARouter instead of by a direct
 * constructor call.
 */
@Route(path = "/modulegames/game_apple_master_main")
class AppleMasterMainFragment : BaseDataBindingDialog<FragmentAppleMasterMainBinding>() {

    private var role : Int = 0
    private var targetUserId: Long = 0
    private var playStartTime = 0L
    private var bizCode : String = ""
    private var fromSource = -1
    private var minPlayMillis = 5 * 1000  //计入游戏时长的最低阈值

    override fun getLayoutRes(): Int {
        return R.layout.fragment_apple_master_main
    }

    override fun initView() {

        // The game is configured with values read from arguments in onCreate. In the fragment
        // lifecycle, onCreate runs before the view is built.
        mBinding.gameMain.setupGame(
            bizCode = bizCode,
            goldGroup = fromSource,
            bizType = role,
            delay = 0L

        )
        // Setting even an empty listener makes the game view clickable, so the game view consumes
        // taps on itself.
        mBinding.gameMain.setOnClickListener {
        }
        mBinding.gameMain.mOnAppleMasterListener = (object :
            AppleMasterMainView.OnAppleMasterListener {
            override fun onPacketWon() {
                this@AppleMasterMainFragment.dismiss()
            }
        })
        // A tap on the root view that reaches its listener closes the dialog.
        // dismissAllowingStateLoss avoids the exception plain dismiss can throw after the state
        // has been saved.
        mBinding.rootView.setOnClickListener {
            this@AppleMasterMainFragment.dismissAllowingStateLoss()
        }

        initADView()
        playStartTime = System.currentTimeMillis()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        targetUserId = arguments?.getLong("toUserId",0) ?: 0
        bizCode = arguments?.getString("key_bizCode", "") ?: ""
        // The fallback is 1 whether the key or the whole bundle is missing, so the field's initial
        // -1 is always replaced here.
        fromSource = arguments?.getInt("from_source", 1) ?: 1
        role = arguments?.getInt("key_role", 0) ?: 0
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroy() {
        super.onDestroy()
        val playEndTime = System.currentTimeMillis()
        val durationMill = playEndTime - playStartTime
        // The test is strict, so exactly 5000 ms is not logged. For example, 4800 ms posts nothing
        // and 12000 ms posts a PlayGameLog carrying 12000.
        if (durationMill > minPlayMillis) {
            val playGameLog = PlayGameLog(fromSource, 6, durationMill)
            EventBus.getDefault().post(EventCenter<PlayGameLog>(EventConstant.PLAY_GAME_TIME_LOG, playGameLog))
        }

    }

    private fun initADView() {
        val topActivity = ActivityUtils.getTopActivity()
        ChametADManage.init(topActivity, 6) { adShown, _, _ ->
            if (adShown) {
                AnalyticsLog.reportADShown(6)
                // Each tick shows one second less than the value reported. For example,
                // currentSeconds 3 is displayed as the formatted value of 2. At zero, the
                // animation is replaced by the free-ad button.
                ChametADManage.updateCountDownCallback { currentSeconds ->
                    if (currentSeconds > 0) {
                        // The source is set only when the view is not already visible, so later
                        // ticks update the text without restarting the animation.
                        if (mBinding.pagFreeAdv.visibility != View.VISIBLE) {
                            mBinding.pagFreeAdv.visibility = View.VISIBLE
                            mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                        }
                        mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
                        mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(currentSeconds - 1))
                    } else {
                        mBinding.pagFreeAdv.stopAnimation()
                        mBinding.pagFreeAdv.visibility = View.INVISIBLE
                        mBinding.ivFreeAdvertising.visibility = View.VISIBLE
                    }
                }

                // Sets the initial state from leftTime right away rather than waiting for the next
                // countdown tick, using the same minus-one display.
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
                // When no ad is available, both the countdown and the free-ad button are hidden.
                mBinding.pagFreeAdv.stopAnimation()
                mBinding.pagFreeAdv.visibility = View.INVISIBLE
                mBinding.ivFreeAdvertising.visibility = View.INVISIBLE
            }
        }

        mBinding.ivFreeAdvertising.setOnClickListener {
            try {
                // Nothing is reported or shown if the fragment is detached, and any exception from
                // the tips dialog is printed instead of propagated.
                context?.let {
                    AnalyticsLog.reportADClick(6)
                    ChametADManage.showWatchVideoTips(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChametADManage.reset()
    }

}

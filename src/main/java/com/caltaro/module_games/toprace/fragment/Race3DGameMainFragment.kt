/*
 * Shows the race game as a bottom-aligned dialog fragment. onCreate reads the business code,
 * source and role from the arguments, and initView passes them to the game view's loadGame, so
 * those fields must be set before initView runs. Taps on the root view dismiss the dialog, and
 * taps inside the game view are swallowed. It also sets up ad slot 10, whose countdown switches
 * the UI between an animated timer and a free-ad icon. onDestroyView resets the shared ad manager.
 */
package com.caltaro.module_games.toprace.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.FragmentRace3dMainBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

/**
 * 文件描述：冲榜游戏页面 *
 */
@Route(path = "/modulegames/game_top_race_main")
class Race3DGameMainFragment : BaseDataBindingDialog<FragmentRace3dMainBinding>() {
    /**
     * These defaults are replaced in onCreate from the fragment arguments.
     */
    private var role = 0
    private var bizCode: String =""
    private var fromSource = -1

    override fun getLayoutRes(): Int {
        return R.layout.fragment_race_3d_main
    }


    override fun initView() {
        // Uses the values read in onCreate.
        mBinding.gameMain.loadGame(bizCode,fromSource,role)
        // 拦截点击，避免点击游戏区域时关闭弹窗
        mBinding.gameMain.setOnClickListener {

        }
        mBinding.rootView.setOnClickListener {
            dismissAllowingStateLoss()
        }


        initADView()
    }
    private fun initADView(){
        // Slot 10 is the same id used by the shown and click reports below.
        ChametADManage.init(ActivityUtils.getTopActivity(), 10) { isSuccess, isAdShow, isAdCanShow ->
            if(isSuccess){
                AnalyticsLog.reportADShown(10)
                // Each tick with a positive count shows the animated timer. setSource only runs
                // when the timer was not already visible, so the animation is not restarted every
                // second. A count of 61 shows formatSeconds(60).
                ChametADManage.updateCountDownCallback {
                    if (it > 0) {
                        if(mBinding.pagFreeAdv.visibility != View.VISIBLE) {
                            mBinding.pagFreeAdv.visibility = View.VISIBLE
                            mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                        }
                        mBinding.ivFreeAdvertising.visibility =View.INVISIBLE
                        mBinding.pagFreeAdv.setText(TimeUtil.formatSeconds(it - 1))
                    }else{
                        mBinding.pagFreeAdv.stopAnimation()
                        mBinding.pagFreeAdv.visibility =View.INVISIBLE
                        mBinding.ivFreeAdvertising.visibility =View.VISIBLE

                    }
                }
                // Applies the same choice once from the current leftTime, so the right view shows
                // before the first countdown tick.
                if (ChametADManage.leftTime>0) {
                    mBinding.pagFreeAdv.visibility = View.VISIBLE
                    mBinding.pagFreeAdv.setSource("ad_pag_video_2.pag", true)
                    mBinding.pagFreeAdv.setText(
                        TimeUtil.formatSeconds(
                            ChametADManage.leftTime - 1
                        )
                    )
                    mBinding.ivFreeAdvertising.visibility =View.INVISIBLE
                }else{
                    mBinding.pagFreeAdv.stopAnimation()
                    mBinding.pagFreeAdv.visibility =View.INVISIBLE
                    mBinding.ivFreeAdvertising.visibility =View.VISIBLE
                }
            }else{
                // When init fails, both the timer and the free-ad icon are hidden.
                mBinding.pagFreeAdv.stopAnimation()
                mBinding.pagFreeAdv.visibility =View.INVISIBLE
                mBinding.ivFreeAdvertising.visibility =View.INVISIBLE
            }
        }
        mBinding.ivFreeAdvertising.setOnClickListener {
            try {
                // If the fragment is detached and context is null, the click does nothing.
                context?.let { currentContext ->
                    AnalyticsLog.reportADClick(10)
                    ChametADManage.showWatchVideoTips(currentContext)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bizCode = arguments?.getString("key_bizCode", "") ?: ""
        // A missing argument gives 1 here, not the field's initial -1.
        fromSource = arguments?.getInt("from_source", 1) ?: 1
        role = arguments?.getInt("key_role", 0) ?: 0
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the ad manager's state whenever this view is torn down.
        ChametADManage.reset()
    }

}

/*
 * Fills the race game's bet panel from the fragment's bet config and game info. It stamps the
 * shown game number onto the config, sets the energy and bettor totals, mirrors images for
 * right-to-left languages and binds each car row. It then returns an animator for the panel.
 */
package com.ixrirex.racegame.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.ixrirex.racegame.databinding.RacegameStartCarItemBinding

/**
 * 下注信息更新
 */
fun betInfoViewUpdate(mFragment: RaceGameMainFragment): ObjectAnimator? {
    // The let block's last expression, the animator, becomes the return value; a null
    // betConfigInfo skips every update and yields null.
    return mFragment.betConfigInfo?.let {
        // If raceGameInfo is null, the config's gameNo becomes null.
        mFragment.betConfigInfo?.gameNo = mFragment.raceGameInfo?.gameNo
        // 动态改变字体大小
        mFragment.mBinding?.llGameMain?.betTotalEnergyView?.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(
                10,
                12,
                14,
                16
            ), TypedValue.COMPLEX_UNIT_SP
        )
        // Both views pick among 10, 12, 14 and 16 sp so that large formatted counts still fit.
        mFragment.mBinding?.llGameMain?.betUsersView?.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(
                10,
                12,
                14,
                16
            ), TypedValue.COMPLEX_UNIT_SP
        )
        // 设置下注的总额
        mFragment.mBinding?.llGameMain?.betTotalEnergyView?.text =
            StringUtils.formatString(mFragment.raceGameInfo?.betTotalEnergy.toString())
        // 设置下注的人数
        mFragment.mBinding?.llGameMain?.betUsersView?.text =
            StringUtils.formatString(mFragment.raceGameInfo?.betUsers.toString())

        // 下注人数和能量消耗根据语种镜像
        if (LanguageUtil.isNeedRtl()) {
            mFragment.mBinding?.llGameMain?.ivDiamondBg?.rotationY = 180f
        }

        // Row i pairs the i-th bet bean with the i-th child of carBetRoot, so the layout needs at
        // least as many children as the list has entries.
        for (i in 0 until it.liveCarBetBeanList.size) {
            // The !! throws out of this function when no car info exists for the carId.
            val carInfo = mFragment.raceResUtils.getCarInfo(it.liveCarBetBeanList[i].carId)!!
            // Binds the existing child view instead of inflating a new one; the !! throw if
            // mBinding or the binding is null.
            DataBindingUtil.bind<RacegameStartCarItemBinding>(mFragment.mBinding!!.llGameMain.carBetRoot[i])!!
                .apply {
                    // 车身和灯背景颜色更换
                    this.carBgColorView.setBackgroundColor(Color.parseColor(carInfo.carBgColor))
                    // 游戏的极品车信息
                    ImageUtil.instance.loadImage(
                        Utils.getApp(), carInfo.carPicPath, this.car
                    )
                    // 下注车的每辆车车头是根据语种镜像
                    if (LanguageUtil.isNeedRtl()) {
                        this.car.rotationY = 180f
                    }
                    // A zero total hides the icon and shows "-"; for example, 0 shows "-" with no
                    // icon, while 1200 shows the icon and the formatted 1200.
                    this.betDiamondIcon.visibility =
                        if (it.liveCarBetBeanList[i].totalEnergy != 0L) View.VISIBLE else View.GONE
                    this.betDiamond.text =
                        if (it.liveCarBetBeanList[i].totalEnergy != 0L) StringUtils.formatString(
                            it.liveCarBetBeanList[i].totalEnergy
                        ) else "-"
                    // The same rule applies to the user's own bet, keyed on myBetEnergy.
                    this.betUserIcon.visibility =
                        if (it.liveCarBetBeanList[i].myBetEnergy != 0L) View.VISIBLE else View.GONE
                    this.betUser.text =
                        if (it.liveCarBetBeanList[i].myBetEnergy != 0L) StringUtils.formatString(
                            it.liveCarBetBeanList[i].myBetEnergy
                        ) else "-"

                }

        }
        // Animates clGameBetInfo over 500 ms; this is the same container that betInfoViewError
        // hides on failure.
        AnimatorUtil.alphaAnimator(
            mFragment.mBinding?.llGameMain?.clGameBetInfo,
            500L,
            true
        )
    }
}

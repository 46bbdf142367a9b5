/*
 * Swaps the fragment's free-ad area on each countdown tick: while seconds remain, the PAG view
 * shows a countdown; at zero or below, it stops and gives way to the static icon.
 */
package com.ixrirex.racegame.ui

import android.view.View
import com.jalmezo.commonmodule.util.TimeUtil

/**
 * 广告倒计时回调：
 * - 根据剩余秒数显示/隐藏 PAG 广告视图
 * - 当 remainingSeconds <= 0 时停止动画并显示图标
 * @param fragment 以主 Fragment 作为宿主（用于访问 binding）
 */
internal class AdCountdownCallback(private val fragment: RaceGameMainFragment) : (Long) -> Unit {
    override fun invoke(remainingSeconds: Long) {
        if (remainingSeconds > 0) {
            // setSource runs only when the view is not yet visible, not on every tick.
            val shouldReload = fragment.binding?.pagFreeAdv == null || fragment.binding?.pagFreeAdv?.visibility != View.VISIBLE
            if (shouldReload) {
                fragment.binding?.pagFreeAdv?.visibility = View.VISIBLE
                fragment.binding?.pagFreeAdv?.setSource("ad_pag_video_2.pag", true)
            }
            fragment.binding?.ivFreeAdvertising?.visibility = View.GONE
            fragment.binding?.pagFreeAdv?.apply {
                // Shows one less than the given count, so 5 formats 4.
                setText(TimeUtil.formatSeconds(remainingSeconds - 1))
            }
        } else {
            fragment.binding?.pagFreeAdv?.stopAnimation()
            fragment.binding?.pagFreeAdv?.visibility = View.GONE
            fragment.binding?.ivFreeAdvertising?.visibility = View.VISIBLE
        }
    }
}

/*
 * Reacts to visibility changes of the ad entry in the game room. When fully visible, it logs an
 * impression and registers the countdown callback. It then shows either the animated timer or the
 * static icon, depending on the time left; otherwise it hides both.
 */
package com.jalmezo.chat.party.page

import android.view.View
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog

private class AdVisibilityCallback(
    private val adSourceType: Int,
    private val fragment: LiveRoomBottomFragment,
) : (Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(isFullyVisible: Boolean, intersectRatio: Boolean, intersectRatio2: Boolean) {
        if (isFullyVisible) {
            AnalyticsLog.reportADShown(adSourceType)
            // Registering this lets later countdown ticks keep the same two views in step.
            ChametADManage.updateCountDownCallback(FreeAdCountdownCallback(fragment))
            // A leftTime of 5 displays the formatted value of 4; at zero or below, the static icon
            // replaces the animation.
            if (ChametADManage.leftTime > 0) {
                fragment.gameRoomBinding?.pagFreeAdvGame?.visibility = View.VISIBLE
                fragment.gameRoomBinding?.pagFreeAdvGame?.setSource("ad_pag_video_2.pag", true)
                fragment.gameRoomBinding?.pagFreeAdvGame?.setText(
                    TimeUtil.formatSeconds1(ChametADManage.leftTime - 1)
                )
                fragment.gameRoomBinding?.pagFreeAdvGame?.flush()
                fragment.gameRoomBinding?.ivFreeAdvertisingGame?.visibility = View.INVISIBLE
            } else {
                fragment.gameRoomBinding?.pagFreeAdvGame?.stopAnimation()
                fragment.gameRoomBinding?.pagFreeAdvGame?.visibility = View.INVISIBLE
                fragment.gameRoomBinding?.ivFreeAdvertisingGame?.visibility = View.VISIBLE
            }
        } else {
            fragment.gameRoomBinding?.pagFreeAdvGame?.stopAnimation()
            fragment.gameRoomBinding?.pagFreeAdvGame?.visibility = View.INVISIBLE
            fragment.gameRoomBinding?.ivFreeAdvertisingGame?.visibility = View.INVISIBLE
        }
    }
}

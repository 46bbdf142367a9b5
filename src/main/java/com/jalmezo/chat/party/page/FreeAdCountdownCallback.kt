/*
 * Applies each countdown tick to the free-ad views. A positive second count keeps the animation
 * shown with the time, and zero or less restores the static icon.
 */
package com.jalmezo.chat.party.page

import android.view.View
import com.jalmezo.commonmodule.util.TimeUtil

private class FreeAdCountdownCallback(private val fragment: LiveRoomBottomFragment) : (Long) -> Unit {
    override fun invoke(second: Long) {
        if (second > 0) {
            // Loads the animation only if not yet visible, so later ticks just refresh its text.
            if (fragment.gameRoomBinding?.pagFreeAdvGame?.visibility != View.VISIBLE) {
                fragment.gameRoomBinding?.pagFreeAdvGame?.visibility = View.VISIBLE
                fragment.gameRoomBinding?.pagFreeAdvGame?.setSource("ad_pag_video_2.pag", true)
                fragment.gameRoomBinding?.pagFreeAdvGame?.flush()
            }
            fragment.gameRoomBinding?.ivFreeAdvertisingGame?.visibility = View.INVISIBLE
            // Tick 10 shows the formatted value 9.
            fragment.gameRoomBinding?.pagFreeAdvGame?.setText(TimeUtil.formatSeconds(second - 1))
        } else {
            fragment.gameRoomBinding?.pagFreeAdvGame?.stopAnimation()
            fragment.gameRoomBinding?.pagFreeAdvGame?.visibility = View.INVISIBLE
            fragment.gameRoomBinding?.ivFreeAdvertisingGame?.visibility = View.VISIBLE
        }
    }
}

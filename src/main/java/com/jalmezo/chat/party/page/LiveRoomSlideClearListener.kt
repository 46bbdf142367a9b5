/*
 * Drives the live room's slide-to-clear gesture by toggling overlay views on the host's info
 * fragment. Clearing hides the special-effects and global-win layouts, makes the logo fully
 * opaque, switches the effects controller and reports state 1. Restoring shows those layouts
 * again, hides the logo and reports state 0. While the user drags, the logo's alpha tracks the
 * offset.
 */
package com.jalmezo.chat.party.page

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.OnSlideClearListenerImpl

class LiveRoomSlideClearListener(private val hostFragment: LiveRoomHostFragment): OnSlideClearListenerImpl() {
    override fun onCleared() {
        try {
            // The pending seat count is set to 1 on clear and 0 on restore, the same value passed
            // to onSlideStateChanged.
            LiveRoomHostFragment.setPendingSeatCount(hostFragment, 1)

            LiveRoomHostFragment.getInfoFragment(hostFragment)?.apply {
                binding?.llSpecialEffectsContent?.root?.visibility = View.GONE

                binding?.liveIconLogo?.logoRoot?.let {
                    it.alpha = 1f
                }
                binding?.globalWinLayout?.visibility = View.GONE

                effectsController().switchRoom()

                onSlideStateChanged(1)
            }

        } catch (e: Exception) {
        }
    }

    override fun onRestored() {
        try {
            LiveRoomHostFragment.setPendingSeatCount(hostFragment, 0)

            LiveRoomHostFragment.getInfoFragment(hostFragment)?.apply {


                binding?.llSpecialEffectsContent?.root?.visibility = View.VISIBLE

                binding?.liveIconLogo?.logoRoot?.let {
                    it.alpha = 0f
                }
                binding?.globalWinLayout?.visibility = View.VISIBLE

                onSlideStateChanged(0)
            }
        } catch (e: Exception) {
        }
    }

    override fun onSliding(slideOffset: Float) {
        LiveRoomHostFragment.getInfoFragment(hostFragment)?.apply {
            binding?.liveIconLogo?.logoRoot?.let {
                // Alpha is the absolute offset divided by the screen width. A 540px drag on a
                // 1080px screen gives 0.5, and a leftward drag gives the same value.
                it.alpha =Math.abs(slideOffset) / ScreenUtils.getScreenWidth(Utils.getApp()).toFloat()
            }
        }
    }
}

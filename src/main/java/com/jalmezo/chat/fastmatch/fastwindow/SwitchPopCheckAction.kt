/*
 * Handles a switch-pop check result for the male fast-match screen. When switching is allowed, it
 * builds a UserInfo from g_2.a() and the current user's picture and sex, and clears the
 * GlobalState tag. It then asks MatchManager to switch using the fragment's callId and session,
 * and finishes the host activity.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import matchflow.MatchManager
import cn.jzvd.g_2
import com.jalmezo.chat.entity.CheckSwitchPopEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import kotlin.jvm.internal.Lambda
import appstate.GlobalState

class SwitchPopCheckAction(
    private val fragment: BaseFastMaleVideoFragment
) : Lambda<Unit>(1), (CheckSwitchPopEntity) -> Unit {
    override fun invoke(p1: CheckSwitchPopEntity) {
        val canSwitch = p1.canSwitch
        // Only a canSwitch value of exactly 1 acts; any other value leaves the screen unchanged.
        if (canSwitch == 1) {
            val userInfo = UserInfo()
            userInfo.userId = g_2.a()
            userInfo.userPic = User.get().me.userPic
            userInfo.sex = User.get().me.sex
            GlobalState.Holder.instance().tag=false
            MatchManager.getInstance().switchMatch(userInfo, fragment.callId, fragment.viewModel().session())
            fragment.mActivity.finish()
        }
    }
}

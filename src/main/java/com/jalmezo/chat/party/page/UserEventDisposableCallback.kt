/*
 * When invoked, moves to the accepted video-chat screen, building VideoChatAcceptedFragment from
 * the event and the host's biz code and role. The new fragment replaces the content container of
 * the hosting activity, which is either the host or the audience live-room activity; any other
 * activity type gets no replacement.
 */
package com.jalmezo.chat.party.page

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment

class UserEventDisposableCallback(private val eventInfo:EventAvInfo,private val hostFragment: LiveRoomHostFragment): (Long) -> Unit  {
    override fun invoke(p1: Long) {
        LogUtils.d("准备调整到被叫页面")
        val fragment = VideoChatAcceptedFragment.newInstance(eventInfo, LiveRoomHostFragment.getBizCode(hostFragment), LiveRoomHostFragment.getRole(hostFragment), 1)
        val mActivity: BaseAppActivity = hostFragment.mActivity
        if (mActivity is LiveRoomHostActivity) {
            mActivity.replaceFragment(android.R.id.content, fragment)
        } else if (mActivity is LiveRoomAudienceActivity) {
            mActivity.replaceFragment(net.aihelp.R.id.content, fragment)
        }
        // In block-me rooms, the block-me fragment is then removed on the host activity but only
        // hidden on the audience activity.
        if (LiveRoomHostFragment.isBlockMeRoomOf(hostFragment)) {
            if (hostFragment.mActivity is LiveRoomHostActivity) {
                hostFragment.activity.let {
                    if(it is LiveRoomHostActivity) it.removeBlockMeFragment()
                }

            } else if (hostFragment.mActivity is LiveRoomAudienceActivity) {
                hostFragment.activity.let {
                    if(it is LiveRoomAudienceActivity) it.hideBlockMeFragment()
                }
            }
        }
    }
}

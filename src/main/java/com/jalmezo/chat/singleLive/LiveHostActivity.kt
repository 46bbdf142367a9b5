/*
 * Runs the host side of a live broadcast: on creation it keeps the screen on, clears the
 * "key_live_setting" preferences and adds a LiveWrapperFragment carrying the host role and three
 * routed flags. isOpen, isNeedFaceCheck and gameThemeType are read only when that wrapper is first
 * added, so later changes are not passed on. Back presses and a 1v1 end event are answered by
 * finishing, by posting MSG_CLOSE_LIVEROOM for subscribers to close the room, or by swapping in an
 * end page.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/oversea/live_host")
class LiveHostActivity:BaseAppActivity() {

    @JvmField
    var isOpen:Boolean = false

    @JvmField
    var isNeedFaceCheck = 0

    @JvmField
    var gameThemeType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lambda is invoked at once, so immersiveStatusBar simply receives false, and it is
        // assigned before super.onCreate runs.
        immersiveStatusBar = {
            false
        }()
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Wipes every entry in the "key_live_setting" store, so each host session starts without
        // saved live settings.
        SPUtils.getInstance("key_live_setting").clear()
        addLiveWrapperFragment()
    }

    override fun isEventBusEnabled() = true

    override fun onDestroy() {
        // Asks any open lucky-gift win dialog to hide before the activity tears down.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
        super.onDestroy()
        ByteDanceRepo.getInstance().resetStickerState()
    }

    private fun addLiveWrapperFragment() {
        // If a wrapper already exists nothing happens, so no second wrapper is stacked and sticker
        // state is not cleared again.
        if (findFragmentByClass(LiveWrapperFragment::class.java) == null) {
            val bundle = Bundle()
            bundle.putInt("key_role", LiveRole.HOST.code)
            bundle.putBoolean("isOpen",isOpen)
            bundle.putInt("gameThemeType",gameThemeType)
            bundle.putInt("isNeedFaceCheck",isNeedFaceCheck)
            addFragment(android.R.id.content, LiveWrapperFragment.newInstance(bundle))
            ByteDanceRepo.getInstance().clearStickerState()
        }
    }

    override fun onBackPressed() {
        // While an accepted video chat is shown, back only posts the close event and leaves
        // closing to its subscribers.
        if(findFragmentByClass(VideoChatAcceptedFragment::class.java) != null){
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
            return
        }
        var liveWrapperFragment = findFragmentByClass(LiveWrapperFragment::class.java) as LiveWrapperFragment?
        if(liveWrapperFragment == null){
            this.finish()
            return
        }
        var livePrepareFragment = liveWrapperFragment.findFragmentByClass(LivePrepareFragment::class.java) as LivePrepareFragment?
        if(livePrepareFragment != null && livePrepareFragment!!.isPrepareViewVisible() == true){
            livePrepareFragment?.exitLive()
            this.finish()
        }else{
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoom1v1ToEnd) {
        showRoomEndFragment(event.bizCode, event.role)
    }

    fun showRoomEndFragment(bizCode: String?, role: Int) {
        // Further end events are ignored once an end page is present, so the content is replaced
        // only once.
        if (findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
            replaceFragment(android.R.id.content,
                LiveRoomEndFragment.newInstance(bizCode, role, 0))
        }
    }

}

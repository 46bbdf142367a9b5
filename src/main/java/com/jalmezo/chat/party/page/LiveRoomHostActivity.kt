/*
 * Runs the host side of a live room. On create it keeps the screen on, adds one
 * LiveRoomHostFragment carrying the face-check flag and the host role, and clears the
 * "key_live_setting" preference store. Back presses and two EventBus events either post
 * MSG_CLOSE_LIVEROOM, finish the activity, or swap in LiveRoomEndFragment. The role field is
 * updated through the start callback and passed on to the end fragment. blockMeFragment holds the
 * single block overlay so onDestroy can remove it.
 */
package com.jalmezo.chat.party.page

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.live.dispatcher.LiveRoomSubject
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import callback.LiveStartCallBack
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间主播界面
 */
@Route(path = "/oversea/liveroom_host")
class LiveRoomHostActivity : BaseAppActivity(), LiveStartCallBack {
    @JvmField
    var needFaceCheck = 0
    var blockMeFragment: LiveRoomBlockMeFragment? = null
    /**
     * Starts at 1 until onRoleChanged replaces it.
     */
    var role = 1


    override fun isEventBusEnabled(): Boolean {
        return true
    }


    override fun onBackPressed() {
        val acceptedFragment = findFragmentByClass(VideoChatAcceptedFragment::class.java)
        // While an accepted video chat is shown, back only requests a close.
        if(acceptedFragment!=null){
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
            return
        }

        val fragment = findFragmentByClass(LiveRoomHostFragment::class.java)
        if (fragment == null){
            finish()
        }else{
            val prepareFragment = fragment.findFragmentByClass(LiveRoomPrepareFragment::class.java)
            // With no prepare fragment, or a hidden one, back posts a close request; only a
            // visible prepare fragment lets back finish at once.
            if(prepareFragment==null||prepareFragment.isHidden){
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
            }else{
                finish()
            }
        }
    }
    private fun showHostFragment() {
        // This guard stops a second host fragment being added.
        if (findFragmentByClass(LiveRoomHostFragment::class.java) == null){
            val bundle = Bundle()
            bundle.putInt("isNeedFaceCheck", needFaceCheck)
            bundle.putInt("key_role", LiveRole.HOST.code)
            val fragment = LiveRoomHostFragment.newInstance(bundle)
            // Registering this activity lets onRoleChanged receive role updates.
            fragment.setStartLiveCallBack(this)
            ByteDanceRepo.getInstance().clearStickerState()
            addFragment(android.R.id.content, fragment)
        }
    }

    override fun onRoleChanged(role: Int){
        this.role = role
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        showHostFragment()

        // This empties the whole store on every creation.
        SPUtils.getInstance("key_live_setting").clear()
    }

    override fun onDestroy() {
        // The block overlay, heartbeat and subject observer are torn down before super.onDestroy.
        removeBlockMeFragment()
        NiMHeartLiveRoomManager.stopSendHeart()
        LiveRoomSubject.getInstance().unbindObserver()
        super.onDestroy()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
        ByteDanceRepo.getInstance().resetStickerState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoom1v1ToEnd) {
        // A second end event does not replace an end fragment that is already shown.
        if (findFragmentByClass(LiveRoomEndFragment::class.java) == null){
            replaceFragment(android.R.id.content, LiveRoomEndFragment.newInstance(event.bizCode, event.role, role))
        }
    }

    fun showBlockMeFragment(userId: Long, type: Int, bizCode: String) {
        if (findFragmentByClass(LiveRoomBlockMeFragment::class.java) == null){
            blockMeFragment = LiveRoomBlockMeFragment.newInstance(userId, type, bizCode, LiveRole.HOST.code)
            blockMeFragment?.let {
                addFragment(android.R.id.content, it)
            }
        }
    }

    fun removeBlockMeFragment() {
        // It is removed only while a reference is held and the fragment is still found.
        if (blockMeFragment != null && findFragmentByClass(LiveRoomBlockMeFragment::class.java) != null){
            removeFragment(blockMeFragment!!)
            blockMeFragment = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveHeartException) {
        // If the end fragment is showing, it stays; otherwise a heartbeat exception finishes the
        // activity.
        if (findFragmentByClass(LiveRoomEndFragment::class.java) == null){
            finish()
        }
    }
}

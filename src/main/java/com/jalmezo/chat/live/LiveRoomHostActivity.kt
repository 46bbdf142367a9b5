/*
 * Shows the live room for the host and keeps the screen on. On first creation it adds a
 * LiveRoomHostFragment carrying the routed face-check flag and the host role, and resets
 * LiveStateHelper. On every creation it clears the "key_live_setting" preferences. Back closes the
 * activity while the prepare page is visible; otherwise it posts a close-room message. EventBus
 * events either open a LiveRoomEndFragment once or finish the activity. onDestroy stops the
 * heartbeat and resets state unless the activity is being recreated.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.nim.R
import events.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s7.LiveStateHelper
import com.gyf.immersionbar.ImmersionBar
import com.jalmezo.commonmodule.eventbus.EventConstant

@Route(path = "/oversea/liveroom_host")
class LiveRoomHostActivity : BaseAppActivity() {

    /**
     * Set by the routing injector from the "isNeedFaceCheck" extra, and left at 0 when that extra
     * is missing. onCreate passes it on to the host fragment.
     */
    @JvmField
    @Autowired(name = "isNeedFaceCheck")
    var needFaceCheck = 0


    override fun regEvent(): Boolean {
        return true
    }

    override fun onBackPressed() {
        val fragment = findFragmentByClass(LiveRoomHostFragment::class.java)
        if (fragment == null) {
            finish()
            return
        }

        // This is null when the host fragment never added a child under that tag, and in that case
        // the close-room message is posted.
        val fragmentTagPrepare = fragment.childFragmentManager.findFragmentByTag(
            "LiveRoomPrepareFragment"
        )

        //准备页可见时按返回直接关闭页面
        if (fragmentTagPrepare != null && !fragmentTagPrepare.isHidden) {
            finish()
        } else {
            //否则发送结束事件
            Analytics.post(EventConstant.MSG_CLOSE_LIVEROOM, EventBus.getDefault())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2F)
            .statusBarColor(R.color.white)
            .init()

        // On recreation the fragment manager restores the old host fragment. This check stops a
        // second one from being stacked over it, and also skips the state reset.
        if (findFragmentByClass(LiveRoomHostFragment::class.java) == null) {
            val bundleData = Bundle()
            bundleData.putInt("isNeedFaceCheck", needFaceCheck)
            bundleData.putInt("key_role", LiveRole.HOST.code)

            addFragment(
                android.R.id.content,
                LiveRoomHostFragment().apply {
                    arguments = bundleData
                })

            LiveStateHelper.reset()
        }
        // This runs on every creation, including recreation, so the "key_live_camera_off" choice
        // stored by the invitation dialog does not outlive this screen.
        SPUtils.getInstance("key_live_setting").clear()
    }


    override fun onDestroy() {
        // The heartbeat stops before super tears down fragments. State is reset only after they
        // are gone, and is kept when the activity is being recreated.
        NiMHeartLiveRoomManager.stopSendHeart()
        super.onDestroy()
        if (!isChangingConfigurations) {
            LiveStateHelper.reset()
        }
    }

    /**
     * @param uiEventBus 接收1v1聊天结束的通知，弹出直播间结算页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(uiEventBus: EventLiveRoom1v1ToEnd) {
        //已有结算页，不再弹出
        if (null == findFragmentByClass(LiveRoomEndFragment::class.java)) {
            val fragment: LiveRoomEndFragment = LiveRoomEndFragment.newInstance(
                uiEventBus.getBizCode(),
                uiEventBus.getRole(),
                1
            )
            // Replacing the content container swaps out the host fragment, so the end page takes
            // the whole screen.
            replaceFragment(android.R.id.content, fragment)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(uiEventBus: EventLiveHeartException) {
        //没有结算页时直接关闭页面
        if (null == findFragmentByClass(LiveRoomEndFragment::class.java)) {
            // When an end page is already showing, the activity stays open so that page remains
            // visible.
            finish()
        }
    }

}

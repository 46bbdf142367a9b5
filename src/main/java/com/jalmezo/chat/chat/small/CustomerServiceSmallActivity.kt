/*
 * Hosts a customer service fragment built from intent extras. Through EventBus it asks for the
 * live drag view to be hidden while this screen is visible and shown again once it stops. A
 * close-window event finishes the activity.
 */
package com.jalmezo.chat.chat.small

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/oversea/Customer_service_small")
class CustomerServiceSmallActivity : BaseAppActivity(){


    /**
     * Opts this activity in to EventBus, which onUserEvent relies on to receive the close event.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("name") ?: ""
        // A missing userid extra becomes -1 rather than failing, just as missing string extras
        // become empty strings.
        val userid = intent.getLongExtra("userid", -1)
        val pic = intent.getStringExtra("pic") ?: ""
        val language = intent.getStringExtra("language") ?: ""
        val secondLanguage = intent.getStringExtra("secondLanguage") ?: ""

        // The fragment is placed in android.R.id.content, so it fills the whole window content
        // area.
        addFragment(android.R.id.content, CustomerServiceSmallFragment.newInstance(name, userid, pic,language,secondLanguage))
        EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW, false))
    }

    override fun onRestart() {
        super.onRestart()
        // Hiding is repeated here because onRestart is not called on the first start, which
        // onCreate covers.
        EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW, false))
    }

    override fun onStop() {
        super.onStop()
        // Once the screen is no longer visible, the drag view is asked to show again.
        EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW,true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        LogUtils.d("MessageCenterSmallActivity", " revce  = "+eventCenter.eventCode)
        // Only LIVE_ROOM_CLOSE_MESSAGE_WINDOW is acted on, and finish() runs on the main thread;
        // every other code is only logged.
        when(eventCenter.eventCode){
            EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW->{
                finish()
            }
        }
    }

}

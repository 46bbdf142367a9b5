/*
 * Declares a full-screen blind-box opening popup that cannot be closed with the back key and
 * reacts to one event-bus event. Its onUserEvent handler runs on the main thread and calls d() for
 * event code 2062, and n() unregisters the dialog from the default EventBus.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.eventbus.EventCenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenBlindBoxDialog(context: Context) : FullScreenPopupView(context) {

    lateinit var giftAnimatorSet: AnimatorSet

    /**
     * Returning true for KEYCODE_BACK consumes that key before super sees it; every other key, and
     * a null event, goes through the normal dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 屏蔽返回键
        return event?.keyCode == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event)
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_blind_box_gift
    }

    public override fun m() {
        throw NullPointerException()
    }

    fun getBundle(): Bundle? {
        return null
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return null
    }



    public override fun n() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Event codes other than 2062 are ignored.
        when (eventCenter.eventCode) {
            2062 -> d()
        }
    }

    var currentPosition: Int = 0

    private fun setBeforeOpeningView(isShow: Boolean) {
        throw NullPointerException()
    }

    private fun setDuringOpeningView(isShow: Boolean) {
        throw NullPointerException()
    }

    companion object {

        @JvmStatic
        fun onOpeningStarted(dialog: OpenBlindBoxDialog) {
            dialog.setDuringOpeningView(true)
            dialog.setBeforeOpeningView(false)
        }
    }
}

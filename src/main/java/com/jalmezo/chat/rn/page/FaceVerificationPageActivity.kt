/*
 * Shows the face verification fragment as this screen's whole content and passes it the "rnPage"
 * extra from the launching intent. While the screen is open, an incoming live call event opens a
 * call dialog, unless a VideoChatAskedFragment is already present. Accepting the call sets the
 * shared GlobalState flag and starts handling through AcceptCallConsumer, bound to this activity's
 * lifecycle. onDestroy sets the flag back to false, and the back key does nothing here.
 */
package com.jalmezo.chat.rn.page

import io.reactivex.Flowable

import android.os.Bundle
import b4.AcceptCallConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.live.LiveRoomCallReceiveDialogFragment
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.util.WindowUtil
import com.jalmezo.videochat.VideoChatAskedFragment
import com.jalmezo.videochat.verification.FaceVerificationPageFragment
import m4.CallAcceptListener
import match.GlobalState
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import requests.bindLifecycle

@Route(path = "/oversea/face_verification")
class FaceVerificationPageActivity :BaseAppActivity(){
    lateinit var faceVerificationFragment: FaceVerificationPageFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setStatusBarFontToBlack(window)
        WindowUtil.setTranslucentStatusBar(window)
        val bundle =  Bundle()
        // When the extras or the key are missing, toString() on null gives the text "null", and
        // that text is what the fragment receives.
        val pageName = intent.extras?.getString("rnPage").toString()
        bundle.putString("rnPage",pageName)
        faceVerificationFragment = FaceVerificationPageFragment().apply{
            arguments = bundle
        }
        addFragment(android.R.id.content, faceVerificationFragment!!)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag that onAccept sets to true, so it reads false once this activity is
        // destroyed.
        GlobalState.Holder.instance().flag = false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // Skips the dialog when the fragment manager already holds a fragment with this tag and
        // this type.
        if (supportFragmentManager.findFragmentByTag("VideoChatAskedFragment") is VideoChatAskedFragment){
            return
        }
        LogUtils.json(event)
        val dialog = LiveRoomCallReceiveDialogFragment.newInstance(event.eventAvInfo, event.isSimultaneousCall)
        dialog.acceptListener = object : CallAcceptListener {
            override fun onAccept(info: EventAvInfo, simultaneous: Boolean) {
                LogUtils.d("FaceVerification视频聊拨打请求"+",点击accept",)
                GlobalState.Holder.instance().flag = true;
                // Handle the accepted call after a one second delay, bound to this activity's lifecycle
                Flowable.s(1L, TimeUnit.SECONDS)
                    .bindLifecycle(this@FaceVerificationPageActivity)
                    .a(AcceptCallConsumer(this@FaceVerificationPageActivity, simultaneous, info))
                dialog.dismiss()
            }
        }
        dialog.show(supportFragmentManager)
    }
    override fun regEvent(): Boolean {
        return true;
    }
    /**
     * There is no super call, so the back key neither finishes this activity nor pops its
     * fragment.
     */
    override fun onBackPressed() {
    }
}

/*
 * Hosts a fast-match screen. start packs launch options into intent extras, and initView reads
 * them back, turning null strings into empty ones, to build a FemaleFastMatchFragment over the
 * window content. Main-thread event-bus events go to that fragment, and every handler stops once a
 * VideoChatAcceptedFragment is showing. acceptMatchedCall waits one second, ends matching and
 * swaps in the accepted-call fragment. finish and onDestroy clear the matching state and any
 * pending delays.
 */
package com.jalmezo.videochat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.FaceVerificationResult
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import statusbar.StatusBarHelper
import java.util.concurrent.TimeUnit

class FemaleFastMatchActivity : BaseAppActivity() {
    /**
     * These defaults match the ones initView reads, so an omitted argument arrives as the same
     * value.
     */
    companion object Launcher {
        @JvmStatic
        fun start(
            context: Context,
            bizCode: String? = null,
            sid: Long = 0,
            bannedDes: String? = null,
            bannedButton: String? = null,
            needWait: Boolean = false,
            endCode: Int = 0,
            receiverType: Int = -1,
        ) {
            context.startActivity(
                Intent(context, FemaleFastMatchActivity::class.java)
                    .putExtra("bizCode", bizCode)
                    .putExtra("sid", sid)
                    .putExtra("bannedDes", bannedDes)
                    .putExtra("bannedButton", bannedButton)
                    .putExtra("needWait", needWait)
                    .putExtra("endCode", endCode)
                    .putExtra("receiverType", receiverType)
            )
        }
    }

    private fun initView() {
        val bizCode = intent.getStringExtra("bizCode") ?: ""
        val sid = intent.getLongExtra("sid", 0)
        val bannedDes = intent.getStringExtra("bannedDes") ?: ""
        val bannedButton = intent.getStringExtra("bannedButton") ?: ""
        val needWait = intent.getBooleanExtra("needWait", false)
        val endCode = intent.getIntExtra("endCode", 0)
        val receiverType = intent.getIntExtra("receiverType", -1)
        val fragment = FemaleFastMatchFragment.createInstance(
            bizCode, sid,
            bannedDes,
            bannedButton,
            needWait,
            endCode,
            receiverType,
        )
        // The field keeps the fragment so that events, the accept swap and finish can reach it.
        addFragment(android.R.id.content, fragment)
        this.fragment = fragment
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is cleared before super.onCreate, so any read of it in the base onCreate sees
        // false.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        initView()
        StatusBarHelper.setStatusBar(window, window.decorView, false)
    }

    /**
     * It is null after an accept swap or after finish, which turns later fragment calls into
     * no-ops.
     */
    @Volatile
    private var fragment: FemaleFastMatchFragment? = null

    /**
     * Holds the pending accept delays, which onDestroy disposes.
     */
    private val acceptTimers = CompositeDisposable()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SimultaneousCallCalledSwitch) {
        if (supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) return
        // Only a switch to sid 0 from a nonzero oldSid counts as a cancel; for example, oldSid 42
        // to sid 0 cancels call 42.
        if (event.sid == 0L && event.oldSid != 0L) {
            fragment?.onCallCancelled(event.oldSid)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        if (supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) return
        LogUtils.json(event)
        fragment?.onReceiveCall(event)
    }

    fun acceptMatchedCall(data: EventLiveReceCall) {
        LiveConfig.getInstance().setFastMatching(false)
        acceptTimers.add(Flowable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { 
                // If finish or an earlier accept already cleared the fragment, the swap is
                // skipped, so two quick accepts replace it only once.
                if (fragment == null) return@subscribe
                fragment?.destroyMatching()
                fragment = null
                // The simultaneous-call flag goes onto the intent and source becomes 1 before the
                // accepted fragment is built.
                intent?.putExtra("isSimultaneouslyDial", data.isSimultaneousCall)
                data.eventAvInfo.source = 1
                val target = VideoChatAcceptedFragment.newInstance(data.eventAvInfo)
                // The tag is the class's simple name, which is what the findFragmentByTag checks
                // look for; commitAllowingStateLoss lets the swap commit even after state is
                // saved.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                    .replace(android.R.id.content, target, target.javaClass.simpleName)
                    .commitAllowingStateLoss()
            })
    }

    override fun onDestroy() {
        acceptTimers.clear()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // A heartbeat timeout closes the screen unless the call was already accepted.
            EventConstant.MATCH_WAIT_HEART_TIME_OUT -> {
                if (supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) return
                finish()
            }

            EventConstant.FACE_VERIFICATION_AUDIT_NOTIFY -> {
                if (supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) return
                // A null payload ends handling here.
                val result = (event.data as FaceVerificationResult?) ?: return
                fragment?.onFaceVerificationResult(result)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Matching is switched off after super.finish, and the field is then nulled so
        // destroyMatching runs only once.
        LiveConfig.getInstance().setFastMatching(false)
        if (fragment != null) {
            fragment?.destroyMatching()
            fragment = null
        }
    }
}

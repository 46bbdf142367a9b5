/*
 * Hosts the face verification fragment and passes it the rnPage and proactiveFlag extras from the
 * intent. With EventBus enabled, an incoming-call event opens a call dialog unless an
 * accepted-call fragment is already showing. Accepting marks the user as watching and starts a
 * one-second timer. When it fires, the verification fragment's resources are released and the
 * content container is replaced with the accepted-call fragment. finish clears the watching flag
 * and releases the fragment; onDestroy disposes the timer.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.caltaro.renderer.widget.BeautyDownloadDialog
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.WindowUtil
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.verification.FaceByteVerificationPageFragment

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/oversea/face_verification")
class FaceVerificationPageActivity : BaseAppActivity() {

    var proactiveFlag = 0// read from the intent and passed on to the verification page

    /**
     * Kept so its resources can be released on finish or when a call is accepted. It is nulled
     * after release so these paths release it at most once.
     */
    var fragment: FaceByteVerificationPageFragment? = null

    private var rnPage = ""
    private var timerDisposable: Disposable? = null
    override fun isEventBusEnabled(): Boolean = true

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setStatusBarFontToBlack(window)
        WindowUtil.setTranslucentStatusBar(window)
        val arguments = Bundle()
        // Missing extras default to an empty string and 0.
        rnPage = intent.extras?.getString("rnPage") ?: ""
        proactiveFlag = intent.extras?.getInt("proactiveFlag") ?: 0
        arguments.putString("rnPage", rnPage)
        arguments.putInt("proactiveFlag", proactiveFlag)
        val page = FaceByteVerificationPageFragment.newInstance(arguments)
        // This is the same container the accepted-call fragment later replaces.
        addFragment(android.R.id.content, page)
        fragment = page
        BeautyDownloadDialog.checkCertificateDialog(this)
    }

    override fun finish() {
        super.finish()
        // Cleared on every finish, including after the call-accept path has set it to true.
        LiveConfig.getInstance().setWatching(false)

        fragment?.let {
            it.releaseResources()
            fragment = null
        }
    }

    override fun onDestroy() {
        // Disposed before super so a pending timer cannot run the fragment swap on a destroyed
        // activity.
        timerDisposable?.dispose()
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveReceCall: EventLiveReceCall) {
        val videoChatAcceptedFragment =
            supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment")
        // This tag matches the simpleName tag used in the replace below, so further call events
        // are ignored once a call has been accepted.
        if (videoChatAcceptedFragment is VideoChatAcceptedFragment) {
            return
        }

        LogUtils.json(eventLiveReceCall)
        CommonDialogManage.showCallReceiveDialog(
            this,
            eventLiveReceCall.eventAvInfo,
            eventLiveReceCall.isSimultaneousCall
        ) { eventInfo: EventAvInfo, isSimultaneousCall: Boolean ->
            LiveConfig.getInstance().setWatching(true)
            // The one-second wait is scheduled on the io scheduler and observed on the main
            // thread, so the fragment transaction runs on the UI thread.
            timerDisposable = Flowable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    fragment?.releaseResources()
                    fragment = null

                    // The flag is written into the activity's own intent, not into the fragment's
                    // arguments.
                    intent?.putExtra("isSimultaneouslyDial", isSimultaneousCall)
                    eventInfo.source = 5
                    val acceptedFragment = VideoChatAcceptedFragment.newInstance(eventInfo)
                    // commitAllowingStateLoss lets the swap go ahead even if the activity has
                    // already saved its state.
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                        )
                        .replace(
                            android.R.id.content,
                            acceptedFragment,
                            acceptedFragment.javaClass.simpleName
                        )
                        .commitAllowingStateLoss()
                }

        }
    }
}

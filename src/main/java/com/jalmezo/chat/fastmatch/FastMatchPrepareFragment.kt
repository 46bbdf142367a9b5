/*
 * Shows the local camera preview and a control screen before a fast match starts, and shows
 * incoming calls as a dialog. onViewCreated binds the ZegoEngine preview to the layout's texture
 * view. For users whose sex is 0 it also starts a one-second timer that feeds
 * FastMatchTimerConsumer. Button taps go through onClick, which starts the match through the host
 * wait activity, closes the page, or opens the beauty, makeup and sticker dialogs. The companion
 * functions give the timer consumer access to the timer subscription and the binding, so both
 * exist only between view creation and view destruction.
 */
package com.jalmezo.chat.fastmatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentFastMatchPrepareBinding
import com.jalmezo.chat.fastmatch.fastwindow.FastFemaleMatchWaitActivity
import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchWaitActivity
import com.jalmezo.chat.live.LiveRoomCallReceiveDialogFragment
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyMakeUpDialog
import com.jalmezo.nim.R
import com.jalmezo.videochat.VideoChatAskedFragment
import com.jalmezo.videochat.dialog.StickersDialog
import com.jalmezo.videochat.zegobase.ZegoEngine
import shared.app.chat.fastmatch.FastMatchCallDialogListener
import shared.app.chat.fastmatch.FastMatchTimerConsumer
import shared.app.common.util.click.FastClickUtils
import shared.app.common.screen.StatusBarUtils
import shared.app.video.MatchStateManager
import shared.app.video.render.PreviewCanvas
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FastMatchPrepareFragment : BaseMvvmFragment(), View.OnClickListener{
    var matchType = 0

    /**
     * The interval subscription is null while no timer runs. onDestroyView and disposeTimer both
     * dispose it and reset it to null.
     */
    private var timerDisposable: Disposable? = null
    private lateinit var binding: FragmentFastMatchPrepareBinding

    fun stopPreview() {
        ZegoEngine.getEngine().stopPreview()
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.btn_live -> {
                // Matching is handed to whichever of the two wait activities hosts this fragment,
                // along with this fragment's arguments. Any other host ignores the tap.
                if (activity is FastFemaleMatchWaitActivity) {
                    (activity as? FastFemaleMatchWaitActivity)?.startMatch(arguments)
                } else if(activity is FastMaleMatchWaitActivity) {
                    (activity as? FastMaleMatchWaitActivity)?.startMatch(arguments)
                }
            }
            com.caltaro.chamet.R.id.closeTv -> {
                // The open-page flag is cleared before the preview stops and the activity
                // finishes.
                MatchStateManager.getInstance().isMatchPageOpen = false
                ZegoEngine.getEngine().stopPreview()
                activity?.finish()
            }
            com.caltaro.chamet.R.id.btn_makeup -> {
                // When isFastClick reports a tap within 500 ms of the last one, the handler
                // returns early, so repeated taps don't stack duplicate dialogs.
                if (FastClickUtils.isFastClick(500L)) return
                BeautyMakeUpDialog().show(childFragmentManager, "makeup")
            }
            com.caltaro.chamet.R.id.btn_beauty -> {
                if (FastClickUtils.isFastClick(500L)) return
                BeautyBottomDialog().show(childFragmentManager, "beauty")
            }
            com.caltaro.chamet.R.id.btn_sticker -> {
                if (FastClickUtils.isFastClick(500L)) return
                StickersDialog.newInstance(3).show(childFragmentManager)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, com.caltaro.chamet.R.layout.fragment_fast_match_prepare, container, false)
        // Setting the binding's clickListener routes the layout's button clicks into onClick.
        binding.clickListener = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops ticks from reaching the consumer after the view and its binding are
        // torn down.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // If the activity already holds a VideoChatAskedFragment under that tag, the incoming call
        // dialog is not shown.
        if (mActivity.supportFragmentManager.findFragmentByTag("VideoChatAskedFragment") is VideoChatAskedFragment) {
            return
        }
        LogUtils.json(event)
        val liveRoomCallReceiveDialogFragment = LiveRoomCallReceiveDialogFragment.newInstance(event.eventAvInfo, event.isSimultaneousCall)
        // The listener receives both this fragment and the dialog, so it can act on either one
        // when the call is answered or refused.
        liveRoomCallReceiveDialogFragment.setOnCallListener(FastMatchCallDialogListener(this, liveRoomCallReceiveDialogFragment))
        liveRoomCallReceiveDialogFragment.show(childFragmentManager)
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = binding.statusBar.layoutParams
        // The spacer view is sized to the system status bar height, so the content starts below
        // it.
        params.height = StatusBarUtils.getStatusBarHeight(activity)
        binding.statusBar.layoutParams = params
        // The local canvas is bound to the texture view and the current user id before the preview
        // starts. A paused camera is then resumed.
        ZegoEngine.getEngine().setLocalCanvas(PreviewCanvas(binding.prepareTextureView, User.get().userId))
        ZegoEngine.getEngine().startPreview()
        if (ZegoEngine.getEngine().isCameraPaused()) {
            ZegoEngine.getEngine().resumeCamera()
        }
        if (User.get().me.sex == 0) {
            // interval(0, 1, SECONDS) emits 0 at once and then 1, 2, 3 and so on each second, and
            // observeOn delivers each tick on the main thread.
            timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FastMatchTimerConsumer(this));
        }
    }

    companion object {
        // Used by the timer consumer to stop the countdown and reach the views.
        @JvmStatic
        fun disposeTimer(fragment: FastMatchPrepareFragment) {
            // After the first call the field is null, so a repeated call does nothing.
            fragment.timerDisposable?.dispose()
            fragment.timerDisposable = null
        }

        @JvmStatic
        fun getBinding(fragment: FastMatchPrepareFragment): FragmentFastMatchPrepareBinding {
            // binding is lateinit, so calling this before onCreateView throws
            // UninitializedPropertyAccessException.
            return fragment.binding
        }
    }


}
